package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

/** Title level (e.g. 主任医师) of the order's doctor. */
public class title_LevalBean implements Serializable {

	private int id;
	private String titleLevalName;
	private int orders;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitleLevalName() {
		return titleLevalName;
	}

	public void setTitleLevalName(String titleLevalName) {
		this.titleLevalName = titleLevalName;
	}

	public int getOrders() {
		return orders;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

}
