/*
 * Holds one city as parsed from the city list response, with id, name, group letter and hot flag,
 * plus remove and order values.
 */
package com.belvira.citylistdisplay;

/**
 * 城市列表中的城市信息
 */
public class Appointment_CityBean 
{
	private String cityName;
	private String groupLetter;
	private int id;
	private boolean isHotCity;
	/**
	 * Not set by the parsing shown in Appointment_City, so for beans built there these two keep
	 * their defaults, false and 0.
	 */
	private boolean isRemove;

	private long order;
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
	public long getOrder() {
		return order;
	}
	public void setOrder(long order) {
		this.order = order;
	}
	/**
	 * Prints all six fields, including the two defaults.
	 */
	@Override
	public String toString() {
		return "Appointment_CityBean [cityName=" + cityName + ", groupLetter="
				+ groupLetter + ", id=" + id + ", isHotCity=" + isHotCity
				+ ", isRemove=" + isRemove + ", order=" + order + "]";
	}


}
