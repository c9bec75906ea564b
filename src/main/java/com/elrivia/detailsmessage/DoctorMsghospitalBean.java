package com.elrivia.detailsmessage;

import java.io.Serializable;

/** Hospital of the doctor shown on the doctor profile. */
public class DoctorMsghospitalBean implements Serializable {

	private int id;
	private String hospitalName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

}
