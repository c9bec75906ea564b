/*
 * Holds one doctor entry for a list row as plain fields with getters and setters and no logic.
 * RemenKeShiFirstAdapter reads the photo path, title, nested hospital and department objects,
 * service charge, name and star level to fill each row. hospital and techOffice must be set, and
 * starLevel must hold an integer string, before a row is bound.
 */
package com.elrivia.list;

public class ReMenDoctorList {
	/**
	 * Fee kept as a double; RemenKeShiFirstAdapter casts it to int, so 120.8 shows as 120.
	 */
	private double serviceCharge;
	private String id;
	/**
	 * 星级
	 */
	private String starLevel;

	/**
	 *医生姓名
	 */
	private String doctorRealName;
	/**
	 * Nested department object; only its name is read when a row is bound.
	 */
	private ReMenTechOffice techOffice;
	/**
	 * 专业技能
	 */
	private String skill;
	/**
	 * 是否收藏
	 */
	private boolean colled;
	
	/*
	 * 头像
	 */
	private String  headImag;


	/**
	 * 详细介绍
	 */
	
	private String detailsDescription;

	/**
	 * 职称
	 */
	private String titleLeval;
	
	public double getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	/**
	 * 所在医院
	 */
	private ReMenHos hospital;
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}

	public String getDoctorRealName() {
		return doctorRealName;
	}

	public void setDoctorRealName(String doctorRealName) {
		this.doctorRealName = doctorRealName;
	}

	public ReMenTechOffice getTechOffice() {
		return techOffice;
	}

	public void setTechOffice(ReMenTechOffice techOffice) {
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

	public ReMenHos getHospital() {
		return hospital;
	}

	public void setHospital(ReMenHos hospital) {
		this.hospital = hospital;
	}

}
