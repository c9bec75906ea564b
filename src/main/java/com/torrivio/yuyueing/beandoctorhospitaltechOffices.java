/*
 * Serializable bean for one department in a hospital's department list, with the same field names
 * as TechOffice. Here hospital and techOffice are Strings rather than Objects. The boolean
 * accessors follow bean style with is and set, dropping "is" from the setter names, as in
 * setHospitals and isHospitals. Implementing Serializable lets instances pass through Java
 * serialization, for example inside a Bundle.
 */
package com.torrivio.yuyueing;

import java.io.Serializable;

/*
 * 医院的科室的列表实体类
 */
public class beandoctorhospitaltechOffices implements Serializable {

	private int doctorsNum;
	/**
	 * A String here, unlike TechOffice's Object field of the same name.
	 */
	private String hospital;
	private int id;
	private String imageUrl;
	private boolean isHospitals;
	private boolean isHotTechOffice;
	private boolean isParent;
	private boolean isRemove;
	private int orders;
	private String techOffice;
	private String techOfficeName;

	public int getDoctorsNum() {
		return doctorsNum;
	}

	public void setDoctorsNum(int doctorsNum) {
		this.doctorsNum = doctorsNum;
	}

	public String getHospital() {
		return hospital;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * The getter keeps the "is" prefix, while the matching setter drops it.
	 */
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

	public boolean isParent() {
		return isParent;
	}

	public void setParent(boolean isParent) {
		this.isParent = isParent;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public int getOrders() {
		return orders;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

	public String getTechOffice() {
		return techOffice;
	}

	public void setTechOffice(String techOffice) {
		this.techOffice = techOffice;
	}

	public String getTechOfficeName() {
		return techOfficeName;
	}

	public void setTechOfficeName(String techOfficeName) {
		this.techOfficeName = techOfficeName;
	}

	/**
	 * Prints each field unquoted in brackets, so a null String shows as null.
	 */
	@Override
	public String toString() {
		return "beandoctorhospitaltechOffices [doctorsNum=" + doctorsNum
				+ ", hospital=" + hospital + ", id=" + id + ", imageUrl="
				+ imageUrl + ", isHospitals=" + isHospitals
				+ ", isHotTechOffice=" + isHotTechOffice + ", isParent="
				+ isParent + ", isRemove=" + isRemove + ", orders=" + orders
				+ ", techOffice=" + techOffice + ", techOfficeName="
				+ techOfficeName + "]";
	}

}
