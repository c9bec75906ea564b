/*
 * Groups three lists for orders, apply entries, apply date strings and pick-up date strings, in
 * one serializable bean. Its plain accessors store and return the lists as given, and its toString
 * prints all three.
 */
package com.welrator.bean;

import java.io.Serializable;
import java.util.List;

public class OrderFirstBean implements Serializable{

	private List<applySecoundBean> apply;              
	private List<applyDateStringSecoundBean> applyDateString;    
	private List<pickUpDateStringsecoundBean> pickUpDateString;       


	
	public List<applySecoundBean> getApply() {
		return apply;
	}

	public void setApply(List<applySecoundBean> apply) {
		this.apply = apply;
	}

	public List<applyDateStringSecoundBean> getApplyDateString() {
		return applyDateString;
	}

	public void setApplyDateString(List<applyDateStringSecoundBean> applyDateString) {
		this.applyDateString = applyDateString;
	}

	public List<pickUpDateStringsecoundBean> getPickUpDateString() {
		return pickUpDateString;
	}

	public void setPickUpDateString(List<pickUpDateStringsecoundBean> pickUpDateString) {
		this.pickUpDateString = pickUpDateString;
	}

	@Override
	public String toString() {
		// Each list prints through its own toString, which prints every element. A list that was
		// never set appears as null.
		return "OrderFirstBean [apply=" + apply + ", applyDateString="
				+ applyDateString + ", pickUpDateString=" + pickUpDateString
				+ "]";
	}

	
	
}
