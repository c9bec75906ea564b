/*
 * Serializable holder for a hospital district: numeric id, district name and a nested
 * DoctorHospitalDistrictCity. The nested city is serialized with it, so that type must also be
 * serializable for writing to succeed.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;

/** District of a doctor's hospital. */
public class DoctorHospitalDistrict implements Serializable {

	private int id;
	private String districtName;
	private DoctorHospitalDistrictCity city;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public DoctorHospitalDistrictCity getCity() {
		return city;
	}

	public void setCity(DoctorHospitalDistrictCity city) {
		this.city = city;
	}

}
