/*
 * Serializable data holder for a city record, with a string id, removal and hot-city flags, an int
 * order, a group letter and a city name, plus a toString that prints every field.
 */
package com.evdero.zhengzaijinxing;

import java.io.Serializable;

/**
 * Implementing Serializable lets a FourdistrictBean that nests this city be serialized along with
 * it.
 */
public class FivecityBean implements Serializable{

	private String id;

	private boolean isRemove;

	private boolean isHotCity;

	private int order;

	private String groupLetter;

	private String cityName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public boolean isHotCity() {
		return isHotCity;
	}

	public void setHotCity(boolean isHotCity) {
		this.isHotCity = isHotCity;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getGroupLetter() {
		return groupLetter;
	}

	public void setGroupLetter(String groupLetter) {
		this.groupLetter = groupLetter;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	@Override
	public String toString() {
		// Null string fields print as "null" instead of throwing.
		return "FivecityBean [id=" + id + ", isRemove=" + isRemove
				+ ", isHotCity=" + isHotCity + ", order=" + order
				+ ", groupLetter=" + groupLetter + ", cityName=" + cityName
				+ "]";
	}

}
