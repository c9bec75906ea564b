/*
 * Serializable holder for three lists, apply, applyDateString and pickUpDateString, each with a
 * getter and setter. Build it in one step with the three-argument constructor, or create it empty
 * and fill it through the setters.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;
import java.util.List;

public class bean_app  implements Serializable{
	private List<BeanappApply> apply;
	private List<BeanappApplyDateString> applyDateString;
	private List<BeanappPickUpDateString> pickUpDateString;
	public List<BeanappApply> getApply() {
		return apply;
	}
	public void setApply(List<BeanappApply> applys) {
		this.apply = applys;
	}
	public List<BeanappApplyDateString> getApplyDateString() {
		return applyDateString;
	}
	public void setApplyDateString(List<BeanappApplyDateString> applyDateStrings) {
		this.applyDateString = applyDateStrings;
	}
	public List<BeanappPickUpDateString> getPickUpDateString() {
		return pickUpDateString;
	}
	public void setPickUpDateString(List<BeanappPickUpDateString> pickUpDateStrings) {
		this.pickUpDateString = pickUpDateStrings;
	}
	@Override
	public String toString() {
		return "bean_app [apply=" + apply + ", applyDateString="
				+ applyDateString + ", pickUpDateString=" + pickUpDateString
				+ "]";
	}
	/**
	 * Keeps the given list references without copying, so later changes to those lists show
	 * through this object.
	 */
	public bean_app(List<BeanappApply> apply,
			List<BeanappApplyDateString> applyDateString,
			List<BeanappPickUpDateString> pickUpDateString) {
		this.apply = apply;
		this.applyDateString = applyDateString;
		this.pickUpDateString = pickUpDateString;
	}
	/**
	 * Leaves all three lists null until a setter runs, so the getters return null rather than
	 * empty lists.
	 */
	public bean_app() {
	}
	
}
