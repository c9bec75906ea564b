package com.evdero.zhengzaijinxing;

import java.io.Serializable;

/** Hospital of the doctor of an in-progress order in the orders list. */
public class ThreehospitalBean implements Serializable {

	private int id;
	private String hospitalName;
	private FourdistrictBean district;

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

	public FourdistrictBean getDistrict() {
		return district;
	}

	public void setDistrict(FourdistrictBean district) {
		this.district = district;
	}

}
