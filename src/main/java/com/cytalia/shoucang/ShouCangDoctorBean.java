/*
 * Serializable record pairing a string id with a secounddoctorBean; wodeShouCangAdapter reads
 * every row's details through getDoctor, so doctor must be set before a row is rendered.
 */
package com.cytalia.shoucang;

import java.io.Serializable;

public class ShouCangDoctorBean implements Serializable{

	private String id;
	private secounddoctorBean doctor;
	

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public secounddoctorBean getDoctor() {
		return doctor;
	}
	public void setDoctor(secounddoctorBean doctor) {
		this.doctor = doctor;
	}
	@Override
	public String toString() {
		return "ShouCangDoctorBean [id=" + id + ", doctor=" + doctor + "]";
	}
	
	
	
}
