/*
 * Plain mutable holder pairing an int id with a titleLevalName string, read and written only
 * through its getters and setters.
 */
package com.example.appyouzhen.doctor;

public class SelectDoctorGrade {

	private int id;
	private String titleLevalName;
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitleLevalName() {
		return titleLevalName;
	}
	public void setTitleLevalName(String titleLevalName) {
		this.titleLevalName = titleLevalName;
	}
	
	
	
}
