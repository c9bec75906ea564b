/*
 * Serializable title level record with an id, a name and an orders integer; doctorThreeBean holds
 * one in title_Leval next to its separate titleLeval string, and nothing keeps the two in step.
 */
package com.elrivia.dingdan.confirm;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TitleLevelBean implements Serializable {
	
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
