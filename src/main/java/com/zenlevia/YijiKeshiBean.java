/*
 * Serializable top-level office record with eleven private fields, one of them the sub-office
 * list. It has plain accessors and a toString that prints every field, nested entries included.
 */
package com.zenlevia;

import java.io.Serializable;
import java.util.List;

/**
 * One top-level office as bound by YijiKeshiAdapter: its name and doctor count, with its
 * sub-offices in techOffices.
 */
public class YijiKeshiBean implements Serializable {
	private int	doctorsNum;
	private int	id;
	private String 	imageUrl;	
	private boolean 	isHospitals;
	private boolean 	isHotTechOffice ;
	private boolean	isParent ;
	private boolean 	isRemove;
	/**
	 * orders is an int here, but it is a boolean in TechOffices.
	 */
	private int	 orders ;
	private String 	techOffice ;
	private String techOfficeName;
	/**
	 * The setter stores the caller's list reference, so later changes to that list show through
	 * this bean. The field stays null until it is set. Serializing the bean also serializes this
	 * list, so the List implementation must be serializable too.
	 */
	private List<TechOffices> techOffices;
	
	
	public int getDoctorsNum() {
		return doctorsNum;
	}
	public void setDoctorsNum(int doctorsNum) {
		this.doctorsNum = doctorsNum;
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
	public List<TechOffices> getTechOffices() {
		return techOffices;
	}
	public void setTechOffices(List<TechOffices> techOffices) {
		this.techOffices = techOffices;
	}
	@Override
	public String toString() {
		// The list is printed through its own toString, so each sub-office's full field dump
		// appears inside the brackets, and a bean with many sub-offices yields a long string.
		return "YijiKeshiBean [doctorsNum=" + doctorsNum + ", id=" + id
				+ ", imageUrl=" + imageUrl + ", isHospitals=" + isHospitals
				+ ", isHotTechOffice=" + isHotTechOffice + ", isParent="
				+ isParent + ", isRemove=" + isRemove + ", orders=" + orders
				+ ", techOffice=" + techOffice + ", techOfficeName="
				+ techOfficeName + ", techOffices=" + techOffices + "]";
	}
	
}
