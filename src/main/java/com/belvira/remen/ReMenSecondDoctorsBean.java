/*
 * Data for one doctor cell: id, relative head image path, real name, title and a hospital object.
 * ReMenGridAdapter reads all of them, and the fields are public as well as exposed through getters
 * and setters.
 */
package com.belvira.remen;

import java.io.Serializable;

public class ReMenSecondDoctorsBean  implements Serializable {

	public int id;
	public String headImag;
	public String doctorRealName;
	public String titleLeval;
	/**
	 * May be null, because ReMenGridAdapter checks both this object and its name before use.
	 */
	public ReMenThreedDoctorsBean hospital;
	public String getDoctorRealName() {
		return doctorRealName;
	}
	public void setDoctorRealName(String doctorRealName) {
		this.doctorRealName = doctorRealName;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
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
	public ReMenThreedDoctorsBean getHospital() {
		return hospital;
	}
	public void setHospital(ReMenThreedDoctorsBean hospital) {
		this.hospital = hospital;
	}
	
}
