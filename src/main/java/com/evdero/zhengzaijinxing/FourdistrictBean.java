/*
 * Serializable data holder for a district, with an int id, a removal flag, a name and the
 * FivecityBean it belongs to.
 */
package com.evdero.zhengzaijinxing;

import java.io.Serializable;

public class FourdistrictBean implements Serializable{
	private int id;

	private boolean isRemove;

	private String districtName;

	/**
	 * FivecityBean is also Serializable, so serializing a district carries its city along.
	 */
	private FivecityBean city;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public FivecityBean getCity() {
		return city;
	}

	public void setCity(FivecityBean city) {
		this.city = city;
	}

	@Override
	public String toString() {
		// The city is printed through its own toString, which nests the city's fields inside this
		// output.
		return "FourdistrictBean [id=" + id + ", isRemove=" + isRemove
				+ ", districtName=" + districtName + ", city=" + city + "]";
	}

}
