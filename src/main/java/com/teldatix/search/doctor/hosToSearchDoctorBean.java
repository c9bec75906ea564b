/*
 * Holds one doctor from the hospital search response. fastjson fills it through its setters,
 * HosToSearchAapter reads it for display and HosToDoctorActivity reads it for navigation.
 */
package com.teldatix.search.doctor;

public class hosToSearchDoctorBean {
	
	private hospitalBean hospital;//医院
	private String doctorRealName;//医生真实姓名
	private String headImag;//头像
	private String titleLeval;//级别
	/**
	 * Kept as a string; HosToSearchAapter parses it with Integer.parseInt before building the star
	 * grid.
	 */
	private String starLevel;//星级
	private String skill;//擅长
	/**
	 * Doctor id, passed to DoctorItemActivity as the doctorId extra in string form.
	 */
	private int id;
	public String getSkill() {
		return skill;
	}
	public void setSkill(String skill) {
		this.skill = skill;
	}
	public String getDoctorRealName() {
		return doctorRealName;
	}
	public void setDoctorRealName(String doctorRealName) {
		this.doctorRealName = doctorRealName;
	}
	public String getHeadImag() {
		return headImag;
	}
	public void setHeadImag(String headImag) {
		this.headImag = headImag;
	}
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	
	public hospitalBean getHospital() {
		return hospital;
	}
	public void setHospital(hospitalBean hospital) {
		this.hospital = hospital;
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
	
	
	
	
}
