/*
 * Holds one department record as a Serializable JavaBean of thirteen private fields behind plain
 * getters and setters, with no validation. It links to a DoctorTechOfficeHospital and to a list of
 * DoctorTechOfficeDoctors. Serializing or printing an office therefore also walks through its
 * hospital and every listed doctor.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;
import java.util.List;

/**
 * 科室实体类
 *
 */
public class DoctorTechOffice implements Serializable {
	
	/**
	 * A String, so no date format is parsed or checked.
	 */
	private String addDate;
	/**
	 * getDoctors returns, and setDoctors stores, the very List reference passed in with no copy,
	 * so edits made through either side show in the other; null stays null.
	 */
	private List<DoctorTechOfficeDoctors> doctors;    // 医生
	/**
	 * Nothing here ties doctorsNum to doctors.size(). For example, after setDoctors with three
	 * doctors, doctorsNum stays 0 until setDoctorsNum is called.
	 */
	private int doctorsNum;  //科室医生数量
	private DoctorTechOfficeHospital hospital;	// 医院
	private int id;
	private String imageUrl;    //科室照片
	private boolean isHospitals;
	private boolean isHotTechOffice; //是否为常用科室
	private boolean isParent;  
	private boolean isRemove;
	private int orders;
	/**
	 * techOffice and techOfficeName are independent Strings; setting one leaves the other
	 * unchanged.
	 */
	private String techOffice;    // 科室
	private String techOfficeName; // 科室
	
	
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public List<DoctorTechOfficeDoctors> getDoctors() {
		return doctors;
	}
	public void setDoctors(List<DoctorTechOfficeDoctors> doctors) {
		this.doctors = doctors;
	}
	public int getDoctorsNum() {
		return doctorsNum;
	}
	public void setDoctorsNum(int doctorsNum) {
		this.doctorsNum = doctorsNum;
	}
	public DoctorTechOfficeHospital getHospital() {
		return hospital;
	}
	public void setHospital(DoctorTechOfficeHospital hospital) {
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
	 * With standard collections, the doctors list prints each element through its own toString, so
	 * the output grows with the number of doctors and includes each doctor's hospital too.
	 */
	@Override
	public String toString() {
		return "DoctorTechOffice [addDate=" + addDate + ", doctors=" + doctors
				+ ", doctorsNum=" + doctorsNum + ", hospital=" + hospital
				+ ", id=" + id + ", imageUrl=" + imageUrl + ", isHospitals="
				+ isHospitals + ", isHotTechOffice=" + isHotTechOffice
				+ ", isParent=" + isParent + ", isRemove=" + isRemove
				+ ", orders=" + orders + ", techOffice=" + techOffice
				+ ", techOfficeName=" + techOfficeName + "]";
	}
	
	
	
	
	
}
