/*
 * Serializable pair of date strings, filled through either the two-argument constructor or the
 * setters, with values stored as given.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

public class BeanappApplyDateString implements Serializable{
	private String applyDate;
	private String pickUpDate;
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getPickUpDate() {
		return pickUpDate;
	}
	public void setPickUpDate(String pickUpDate) {
		this.pickUpDate = pickUpDate;
	}
	@Override
	public String toString() {
		return "BeanappApplyDateString [applyDate=" + applyDate + ", pickUpDate=" + pickUpDate + "]";
	}
	public BeanappApplyDateString(String applyDate, String pickUpDate) {
		super();
		this.applyDate = applyDate;
		this.pickUpDate = pickUpDate;
	}
	/**
	 * Leaves both dates null until the setters are called.
	 */
	public BeanappApplyDateString() {
		super();
	}
	
}
