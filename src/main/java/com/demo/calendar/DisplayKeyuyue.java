/*
 * Serializable bean holding a doctor id, a date string and three flags. Each setter writes only
 * its own field, so setting applyAm or applyPm leaves isApply unchanged, and the reverse.
 */
package com.demo.calendar;

import java.io.Serializable;

public class DisplayKeyuyue implements Serializable{
	private boolean applyAm;
	private int doctorId;
	private boolean applyPm;
	/**
	 * Read through isApply() and written through setApply(), so bean tools see this property as
	 * "apply". Like the other flags it defaults to false.
	 */
	private boolean isApply;
	private String applyDate;
	public boolean isApplyAm() {
		return applyAm;
	}
	public void setApplyAm(boolean applyAm) {
		this.applyAm = applyAm;
	}
	public int getDoctorId() {
		return doctorId;
	}
	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}
	public boolean isApplyPm() {
		return applyPm;
	}
	public void setApplyPm(boolean applyPm) {
		this.applyPm = applyPm;
	}
	public boolean isApply() {
		return isApply;
	}
	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	
}
