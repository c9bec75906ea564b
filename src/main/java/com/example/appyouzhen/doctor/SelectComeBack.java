package com.example.appyouzhen.doctor;

public interface SelectComeBack {
	public void BackFromGrid(String citys);
	public void BackFromList(String doctors);
}
