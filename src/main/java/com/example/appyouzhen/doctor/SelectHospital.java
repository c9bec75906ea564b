package com.example.appyouzhen.doctor;

/** One hospital of the doctor-list filter (queryHospitalByTid). */
public class SelectHospital {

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
