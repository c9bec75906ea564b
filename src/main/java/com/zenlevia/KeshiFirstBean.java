/*
 * Serializable record of one office with nine private fields, each reached only through a plain
 * getter and setter that does no checks and derives no values.
 */
package com.zenlevia;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding or removing a field changes it.
 */
public class KeshiFirstBean implements Serializable {
	
	private int	id;
	private boolean 	isRemove;
	private int 	doctorsNum;
	private String 	imageUrl;
	private String techOfficeName;
	private boolean	isParent ;
	/**
	 * orders is an int here, while TechOffices stores a field of the same name as a boolean.
	 */
	private int	 orders ;
	private boolean 	isHospitals;
	private boolean 	isHotTechOffice ;
	
	
	
	

	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * The boolean getters keep the is prefix and the setters drop it, as setRemove does for
	 * isRemove, which is the naming JavaBeans introspection expects for boolean properties.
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
	
	
	

}
