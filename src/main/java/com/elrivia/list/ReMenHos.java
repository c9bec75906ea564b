package com.elrivia.list;

import java.io.Serializable;

/** Hospital of a doctor in the doctor list. */
public class ReMenHos implements Serializable {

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
