/*
 * Serializable office record with nine private fields, plain getters and setters that store values
 * unchanged, and a toString that prints each field in declaration order.
 */
package com.zenlevia;

import java.io.Serializable;

/**
 * Flat office record with the same fields as KeshiFirstBean. It has neither the techOffice
 * string nor the sub-office list that YijiKeshiBean carries.
 */
public class techOfficesBean implements Serializable {
	private int id;
	private boolean isRemove;
	private int doctorsNum;
	private String imageUrl;
	private String techOfficeName;
	private boolean isParent;
	/**
	 * orders is an int, as in KeshiFirstBean and YijiKeshiBean, not the boolean used in
	 * TechOffices.
	 */
	private int orders;
	private boolean isHospitals;
	private boolean isHotTechOffice;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The boolean accessors follow the isX/setX pattern, so tools that map through accessors see
	 * properties named remove, parent, hospitals and hotTechOffice.
	 */
	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public int getDoctorsNum() {
		return doctorsNum;
	}

	public void setDoctorsNum(int doctorsNum) {
		this.doctorsNum = doctorsNum;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTechOfficeName() {
		return techOfficeName;
	}

	public void setTechOfficeName(String techOfficeName) {
		this.techOfficeName = techOfficeName;
	}

	public boolean isParent() {
		return isParent;
	}

	public void setParent(boolean isParent) {
		this.isParent = isParent;
	}

	public int getOrders() {
		return orders;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

	public boolean isHospitals() {
		return isHospitals;
	}

	public void setHospitals(boolean isHospitals) {
		this.isHospitals = isHospitals;
	}

	public boolean isHotTechOffice() {
		return isHotTechOffice;
	}

	public void setHotTechOffice(boolean isHotTechOffice) {
		this.isHotTechOffice = isHotTechOffice;
	}

	@Override
	public String toString() {
		// A null string field prints as null. The output is plain concatenation with no quoting or
		// escaping of values.
		return "techOfficesBean [id=" + id + ", isRemove=" + isRemove
				+ ", doctorsNum=" + doctorsNum + ", imageUrl=" + imageUrl
				+ ", techOfficeName=" + techOfficeName + ", isParent="
				+ isParent + ", orders=" + orders + ", isHospitals="
				+ isHospitals + ", isHotTechOffice=" + isHotTechOffice + "]";
	}

	
}
