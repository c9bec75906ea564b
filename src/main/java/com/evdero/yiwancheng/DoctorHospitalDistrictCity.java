/*
 * Serializable city record with a name, a group letter, an id, hot-city and removed flags and an
 * int order, set and read through unchecked accessors.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;

public class DoctorHospitalDistrictCity implements Serializable{
	private  String          cityName     ;
 	/**
 	 * Stored as a String of any length; nothing here limits it to a single letter.
 	 */
 	private  String         groupLetter  ;
 	private  int                id           ;
 	private  boolean            isHotCity    ;
	private  boolean            isRemove     ;
 	/**
 	 * Plain int kept for callers; this class does not sort by it or check it for duplicates.
 	 */
 	private  int                order        ;
 	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getGroupLetter() {
		return groupLetter;
	}
	public void setGroupLetter(String groupLetter) {
		this.groupLetter = groupLetter;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public boolean isHotCity() {
		return isHotCity;
	}
	public void setHotCity(boolean isHotCity) {
		this.isHotCity = isHotCity;
	}
	public boolean isRemove() {
		return isRemove;
	}
	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}

 	 @Override
	public String toString() {
		return "DoctorHospitalDistrictCity [cityName=" + cityName + ", groupLetter=" + groupLetter + ", id=" + id
				+ ", isHotCity=" + isHotCity + ", isRemove=" + isRemove + ", order=" + order + "]";
	}
}
