/*
 * Represents one report image, an int id with its URL string, and serves as the element type of
 * HuoQuFirstMsg's reportImages list.
 */
package com.evretor;

import java.io.Serializable;

public class HuoQureportImagesBean implements Serializable{
	
	private int id;
	private String reportImageUrl;   //这个是url

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getReportImageUrl() {
		return reportImageUrl;
	}

	public void setReportImageUrl(String reportImageUrl) {
		this.reportImageUrl = reportImageUrl;
	}

}
