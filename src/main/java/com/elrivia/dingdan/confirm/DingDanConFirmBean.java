/*
 * Groups three lists into one serializable order view: the application records and two kinds of
 * date-string entries. Getters return the stored list references, so a caller that changes a
 * returned list changes this bean.
 */
package com.elrivia.dingdan.confirm;

import java.io.Serializable;
import java.util.List;

/**订单查看
 */
@SuppressWarnings("serial")
public class DingDanConFirmBean implements Serializable{
	
	private List<applySeoundBean> apply;
	private List<applyDateStringSeoundBean> applyDateString;
	private List<pickUpDateStringSeoundBean> pickUpDateString;
	
	public List<applySeoundBean> getApply() {
		return apply;
	}

	public void setApply(List<applySeoundBean> apply) {
		this.apply = apply;
	}

	public List<applyDateStringSeoundBean> getApplyDateString() {
		return applyDateString;
	}

	public void setApplyDateString(List<applyDateStringSeoundBean> applyDateString) {
		this.applyDateString = applyDateString;
	}

	public List<pickUpDateStringSeoundBean> getPickUpDateString() {
		return pickUpDateString;
	}

	public void setPickUpDateString(List<pickUpDateStringSeoundBean> pickUpDateString) {
		this.pickUpDateString = pickUpDateString;
	}

	@Override
	public String toString() {
		// Concatenation calls each list's toString, which prints its elements' toString; a null
		// list shows as null, and applySeoundBean and applyDateStringSeoundBean elements have no
		// override, so they print as class name plus hash.
		return "DingDanConFirmBean [apply=" + apply + ", applyDateString="
				+ applyDateString + ", pickUpDateString=" + pickUpDateString
				+ "]";
	}
	
	
}
