/*
 * One department entry in the popular list: its id, its name and the doctors shown in its grid.
 * ReMenListAdapter shows the name and hands the doctors list to a ReMenGridAdapter.
 */
package com.belvira.remen;

import java.io.Serializable;
import java.util.List;

public class ReMenFirstBean implements Serializable {
	private int id;
	private String techOfficeName;
	private List<ReMenSecondDoctorsBean> doctors;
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
	public List<ReMenSecondDoctorsBean> getDoctors() {
		return doctors;
	}
	public void setDoctors(List<ReMenSecondDoctorsBean> doctors) {
		this.doctors = doctors;
	}
	
}
