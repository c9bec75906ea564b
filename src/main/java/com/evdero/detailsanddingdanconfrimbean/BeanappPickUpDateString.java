/*
 * Serializable pair of apply and pick-up date strings with the same fields, constructors and
 * toString layout as BeanappApplyDateString. The two differ only in class name, so one cannot be
 * passed where a parameter is declared as the other type.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

public class BeanappPickUpDateString implements Serializable{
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
		return "BeanappPickUpDateString [applyDate=" + applyDate + ", pickUpDate=" + pickUpDate + "]";
	}
	public BeanappPickUpDateString(String applyDate, String pickUpDate) {
		super();
		this.applyDate = applyDate;
		this.pickUpDate = pickUpDate;
	}
	/**
	 * Leaves both dates null until the setters run.
	 */
	public BeanappPickUpDateString() {
		super();
	}
	
}
