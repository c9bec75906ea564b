/*
 * Holds one city record as a Serializable JavaBean of six private fields, stored and returned
 * unchanged through plain getters and setters and printed whole by toString. It is a separate type
 * from the two other city classes, despite the same fields.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;

/**
 * 城市实体类
 *
 */
public class DoctorTechOfficeHospitalDistrictCity implements Serializable {
	
	private String cityName;		// 城市名称
	private String groupLetter;		// 字母分组
	private int id;
	private boolean isHotCity;		// 是否最热门的城市
	/**
	 * Through isRemove() and setRemove(), JavaBeans introspection exposes this as property remove,
	 * and isHotCity as hotCity.
	 */
	private boolean isRemove;
	/**
	 * An int defaulting to 0; no method here checks or sorts by it.
	 */
	private int order;
	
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
	
	
	/**
	 * Concatenation prints null Strings as null, so an unset city still yields a full line.
	 */
	@Override
	public String toString() {
		return "DoctorTechOfficeHospitalDistrictCity [cityName=" + cityName
				+ ", groupLetter=" + groupLetter + ", id=" + id
				+ ", isHotCity=" + isHotCity + ", isRemove=" + isRemove
				+ ", order=" + order + "]";
	}
	
	
	
	
}
