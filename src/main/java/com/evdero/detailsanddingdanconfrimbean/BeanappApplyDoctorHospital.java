package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

/** Hospital of the order's doctor. */
public class BeanappApplyDoctorHospital implements Serializable {

	private int id;
	private String hospitalName;
	private String detailAddress;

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

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

}
