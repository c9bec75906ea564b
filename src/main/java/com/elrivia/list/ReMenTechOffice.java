/*
 * Department record with an integer id and a name; only the name is read when a doctor row is
 * bound.
 */
package com.elrivia.list;

public class ReMenTechOffice {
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
