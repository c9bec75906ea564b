/*
 * Serializable holder for an order's customer, with a numeric id and the illness description, read
 * and written through plain getters and setters.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

/** Customer of an order. */
public class BeanappApplyCustomer implements Serializable {

	private int id;
	private String illnessDesc;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getIllnessDesc() {
		return illnessDesc;
	}

	public void setIllnessDesc(String illnessDesc) {
		this.illnessDesc = illnessDesc;
	}

}
