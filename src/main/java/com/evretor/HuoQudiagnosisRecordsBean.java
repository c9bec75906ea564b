/*
 * Serializable record of one diagnosis: a numeric id, the description text and the date added as a
 * string. DingdanDetailsBeanZhenduan extends it unchanged, so any field change here affects both.
 */
package com.evretor;

import java.io.Serializable;

/** Element of HuoQuFirstMsg.diagnosisRecords: one diagnosis with its date. */
public class HuoQudiagnosisRecordsBean implements Serializable {

	private int id;
	private String desc;
	private String addDate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

}
