/*
 * Serializable department record nested in DoctorHospitalDoctors. It holds the techOffice and
 * techOfficeName text, the hospital as text, an image URL, flags, an int orders value, and a list
 * of doctors with a separate doctor count. Accessors store and return values unchanged, and flag
 * fields named isX pair with isX() and setX().
 */
package com.evdero.yiwancheng;

import java.io.Serializable;
import java.util.List;

public class DoctorHospitalDoctorsTechOffice implements Serializable{
	/**
	 * Kept as raw text; no date parsing happens here.
	 */
	private String       addDate        ;
	/**
	 * The list is kept by reference and may be null; the getter returns it as stored, so callers
	 * see and make shared changes.
	 */
	private List<DoctorHospitalDoctorsTechOfficeDoctors> doctors        ;
	/**
	 * Stored apart from the doctors list; nothing here keeps it equal to doctors.size(), so the
	 * two can disagree after either setter.
	 */
	private int       doctorsNum    ;
	/**
	 * Text rather than an object, so this department holds no link back to a DoctorHospital.
	 */
	private String      hospital       ;
	private int         id             ;
	private String          imageUrl       ;
	private boolean         isHospitals    ;
	private boolean         isHotTechOffice;
	private boolean         isParent       ;
	private boolean         isRemove       ;
	private int         orders         ;
	private String      techOffice     ;
	private String    techOfficeName ;
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public List<DoctorHospitalDoctorsTechOfficeDoctors> getDoctors() {
		return doctors;
	}
	public void setDoctors(List<DoctorHospitalDoctorsTechOfficeDoctors> doctors) {
		this.doctors = doctors;
	}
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
	 * Prints the doctors list through each entry's toString; a null list prints as null.
	 */
	@Override
	public String toString() {
		return "DoctorHospitalDoctorsTechOffice [addDate=" + addDate + ", doctors=" + doctors + ", doctorsNum="
				+ doctorsNum + ", hospital=" + hospital + ", id=" + id + ", imageUrl=" + imageUrl + ", isHospitals="
				+ isHospitals + ", isHotTechOffice=" + isHotTechOffice + ", isParent=" + isParent + ", isRemove="
				+ isRemove + ", orders=" + orders + ", techOffice=" + techOffice + ", techOfficeName=" + techOfficeName
				+ "]";
	}
}
