/*
 * Serializable pair of an office id and its name, nested by DoctorData and DoctorMsgBean; both
 * values are stored and returned unchanged, and id is 0 until set.
 */
package com.elrivia.detailsmessage;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DoctorMsgtechOfficesBean implements Serializable{

	private int id;
	private String techOfficeName;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTechOfficeName() {
		return techOfficeName;
	}
	public void setTechOfficeName(String techOfficeName) {
		this.techOfficeName = techOfficeName;
	}
}
