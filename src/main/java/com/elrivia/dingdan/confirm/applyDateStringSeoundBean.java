/*
 * Serializable pair of an apply date and a pick-up date, both kept as raw strings with no parsing
 * or format check, so whatever text the caller sets is returned unchanged.
 */
package com.elrivia.dingdan.confirm;

import java.io.Serializable;

/**申请日期与接送日期
 */
@SuppressWarnings("serial")
public class applyDateStringSeoundBean implements Serializable{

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
	
}
