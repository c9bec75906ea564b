/*
 * Holds a doctor profile as a serializable bean with a subset of DoctorData's fields, plus the
 * colled flag and a serviceCharge amount. Accessors store and return values unchanged, and the
 * office and hospital beans are kept by reference. Default Java serialization writes every
 * non-transient field, so the objects in techOffice and hospital are written along with this bean.
 */
package com.elrivia.detailsmessage;

import java.io.Serializable;

/** 个人信息
 */
@SuppressWarnings("serial")
public class DoctorMsgBean implements Serializable{
	
	/**
	 * colled is read with isColled() and stays false until setColled is called.
	 */
	private boolean colled;
	private int id;
	private String doctorRealName;
	private DoctorMsgtechOfficesBean techOffice;
	private String skill;
	private String headImag;
	private String detailsDescription;
	private String titleLeval;
	private DoctorMsghospitalBean hospital;
	private String starLevel;
	/**
	 * serviceCharge is a double, so decimal amounts are kept but follow binary floating-point
	 * rounding; for example 0.1 plus 0.2 gives 0.30000000000000004.
	 */
	private double serviceCharge;
	public double getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public String getStarLevel() {
		return starLevel;
	}
	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getDoctorRealName() {
		return doctorRealName;
	}
	public void setDoctorRealName(String doctorRealName) {
		this.doctorRealName = doctorRealName;
	}
	public DoctorMsgtechOfficesBean getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(DoctorMsgtechOfficesBean techOffice) {
		this.techOffice = techOffice;
	}
	public String getSkill() {
		return skill;
	}
	public void setSkill(String skill) {
		this.skill = skill;
	}
	public boolean isColled() {
		return colled;
	}
	public void setColled(boolean colled) {
		this.colled = colled;
	}
	public String getHeadImag() {
		return headImag;
	}
	public void setHeadImag(String headImag) {
		this.headImag = headImag;
	}
	public String getDetailsDescription() {
		return detailsDescription;
	}
	public void setDetailsDescription(String detailsDescription) {
		this.detailsDescription = detailsDescription;
	}
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	public DoctorMsghospitalBean getHospital() {
		return hospital;
	}
	public void setHospital(DoctorMsghospitalBean hospital) {
		this.hospital = hospital;
	}
	
}
