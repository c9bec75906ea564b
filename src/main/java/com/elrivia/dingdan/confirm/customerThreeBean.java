package com.elrivia.dingdan.confirm;

import java.io.Serializable;

/** Customer of an in-progress order. */
public class customerThreeBean implements Serializable {

	private int id;
	private String illnessDesc;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getIllnessDesc() {
		return illnessDesc;
	}

	public void setIllnessDesc(String illnessDesc) {
		this.illnessDesc = illnessDesc;
	}

}
