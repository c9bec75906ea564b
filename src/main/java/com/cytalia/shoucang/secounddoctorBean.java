/*
 * Serializable data holder for one doctor's display details, with the hospital and tech office
 * names kept in nested Hospital and TechOffice objects. wodeShouCangAdapter reads these fields to
 * fill one list row and reaches the two names through getHospital and getTechOffice, so both
 * objects must be non-null when a row is shown.
 */
package com.cytalia.shoucang;

import java.io.Serializable;

/**
 * 搜藏的第二个类
 */
public class secounddoctorBean implements Serializable {

	private int id;
	private String doctorRealName;
	private String headImag;// 医生头像
	private Hospital hospital;
	private TechOffice techOffice;
	/**
	 * Kept as text but parsed with Integer.parseInt by wodeShouCangAdapter, so it must hold a
	 * decimal integer such as "4".
	 */
	private String starLevel;// 等级是星星
	/**
	 * The adapter casts this to int for display, so 120.5 is shown as 120.
	 */
	private double serviceCharge;// 服务费
	private String titleLeval;// 等级

	public double getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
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

	public String getDoctorRealName() {
		return doctorRealName;
	}

	public void setDoctorRealName(String doctorRealName) {
		this.doctorRealName = doctorRealName;
	}

	public Hospital getHospital() {
		return hospital;
	}

	public void setHospital(Hospital hospital) {
		this.hospital = hospital;
	}

	public TechOffice getTechOffice() {
		return techOffice;
	}

	public void setTechOffice(TechOffice techOffice) {
		this.techOffice = techOffice;
	}

	/**
	 * Non-static inner class: each instance belongs to an enclosing secounddoctorBean, and
	 * serializing it also serializes that enclosing object.
	 */
	public class Hospital implements Serializable {
		private String hospitalName;

		public String getHospitalName() {
			return hospitalName;
		}

		public void setHospitalName(String hospitalName) {
			this.hospitalName = hospitalName;
		}

	}

	public class TechOffice implements Serializable {
		private String techOfficeName;

		public String getTechOfficeName() {
			return techOfficeName;
		}

		public void setTechOfficeName(String techOfficeName) {
			this.techOfficeName = techOfficeName;
		}

	}

}
