/*
 * Serializable bean for a doctor's tech office, holding a hospital object, counts, an ordering
 * value, an image URL, name strings and four flags, each set and read as given. It overrides no
 * toString, so printing it yields Object's class-name-and-hash form. Its id, isRemove, doctorsNum,
 * imageUrl, techOfficeName, isParent, orders, isHospitals and isHotTechOffice fields match those
 * of FindKeShiBean. FindKeShiBean lacks addDate, hospital and techOffice.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

public class BeanappApplyDoctorTechOffice implements Serializable {
	private String addDate;
	private int doctorsNum;
	/**
	 * Typed as BeanappApplyDoctorTechOfficeHospital, separate from the BeanappApplyDoctorHospital
	 * held directly by BeanappApplyDoctor; nothing here ties the two together.
	 */
	private BeanappApplyDoctorTechOfficeHospital hospital;
	private int id;
	private String imageUrl;
	private boolean isHospitals;
	private boolean isHotTechOffice;
	private boolean isParent;
	private boolean isRemove;
	private int orders;
	/**
	 * techOffice and techOfficeName are separate strings; setting one does not change the other.
	 */
	private String techOffice;
	private String techOfficeName;
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public int getDoctorsNum() {
		return doctorsNum;
	}
	public void setDoctorsNum(int doctorsNum) {
		this.doctorsNum = doctorsNum;
	}
	public BeanappApplyDoctorTechOfficeHospital getHospital() {
		return hospital;
	}
	public void setHospital(BeanappApplyDoctorTechOfficeHospital hospital) {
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
	
}
