/*
 * Serializable sub-office record with ten private fields and plain accessors that store and return
 * values unchanged, plus a toString that prints every field in declaration order.
 */
package com.zenlevia;

import java.io.Serializable;

/**
 * Sub-office entry. YijiKeshiBean holds a list of these, and ZiKeshiAdapter shows its name and doctor
 * count.
 */
public class TechOffices implements Serializable{
	
	private int	doctorsNum;
	private int	id;
	private String 	imageUrl;	
	private boolean 	isHospitals;
	private boolean 	isHotTechOffice ;
	private boolean	isParent ;
	private boolean 	isRemove;
	/**
	 * orders is a boolean here, unlike the int orders in YijiKeshiBean and KeshiFirstBean, so its
	 * accessors are isOrders and setOrders(boolean).
	 */
	private boolean	 orders ;
	/**
	 * techOffice is a separate string from techOfficeName, and ZiKeshiAdapter reads only the name.
	 */
	private String 	techOffice ;
	private String techOfficeName;
	
	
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
	public boolean isOrders() {
		return orders;
	}
	public void setOrders(boolean orders) {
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
	@Override
	public String toString() {
		// String concatenation prints a null string field as null. When a YijiKeshiBean prints its
		// list, a standard List calls this method for each entry.
		return "TechOffices [doctorsNum=" + doctorsNum + ", id=" + id
				+ ", imageUrl=" + imageUrl + ", isHospitals=" + isHospitals
				+ ", isHotTechOffice=" + isHotTechOffice + ", isParent="
				+ isParent + ", isRemove=" + isRemove + ", orders=" + orders
				+ ", techOffice=" + techOffice + ", techOfficeName="
				+ techOfficeName + "]";
	}
	 
	
	
	
	
	

}
