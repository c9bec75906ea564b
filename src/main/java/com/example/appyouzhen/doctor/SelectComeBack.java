/*
 * Carries each filter adapter's chosen-id query string, empty when nothing is chosen.
 */
package com.example.appyouzhen.doctor;

public interface SelectComeBack {
	public void BackFromGrid(String tids);
	public void BackFromList(String hids);
}
