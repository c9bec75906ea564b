/*
 * Serializable hospital record reached through Doctor.getHospital(). It holds name, address,
 * phone, description and level text, an int id, a nested district and a list of doctors. Accessors
 * store and return values unchanged.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;
import java.util.List;

public class DoctorHospital implements Serializable{
	private  String            detailAddress;
 	private   DoctorHospitalDistrict     district      ;
 	/**
 	 * The setter keeps the caller's list and the getter hands back that same list, so edits made
 	 * through either side are shared; it is null if never set.
 	 */
 	private  List<DoctorHospitalDoctors> doctors      ;
 	private  String           hospitalDesc  ;
 	private  String          hospitalName  ;
 	private  String          hospitalPhone ;
 	private  int                 id            ;
 	private  String          level         ;
	public String getDetailAddress() {
		return detailAddress;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
	public DoctorHospitalDistrict getDistrict() {
		return district;
	}
	public void setDistrict(DoctorHospitalDistrict district) {
		this.district = district;
	}
	public List<DoctorHospitalDoctors> getDoctors() {
		return doctors;
	}
	public void setDoctors(List<DoctorHospitalDoctors> doctors) {
		this.doctors = doctors;
	}
	public String getHospitalDesc() {
		return hospitalDesc;
	}
	public void setHospitalDesc(String hospitalDesc) {
		this.hospitalDesc = hospitalDesc;
	}
	public String getHospitalName() {
		return hospitalName;
	}
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	public String getHospitalPhone() {
		return hospitalPhone;
	}
	public void setHospitalPhone(String hospitalPhone) {
		this.hospitalPhone = hospitalPhone;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	/**
	 * The doctors list prints each entry through its own toString, which in turn prints that
	 * doctor's tech office and its doctors, so the text grows with the size of the hospital.
	 */
	@Override
	public String toString() {
		return "DoctorHospital [detailAddress=" + detailAddress + ", district=" + district + ", doctors=" + doctors
				+ ", hospitalDesc=" + hospitalDesc + ", hospitalName=" + hospitalName + ", hospitalPhone="
				+ hospitalPhone + ", id=" + id + ", level=" + level + "]";
	}
	
}
