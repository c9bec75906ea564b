/*
 * Serializable holder for a local guide: numeric id, name, phone and head image value, each with a
 * plain getter and setter. localGuideThreeBean and BeanappApplyDoctorLocalGuide extend it without
 * adding fields, so changes here reach both.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

/** Local guide (escort) of an order. */
public class BeanappApplyLocalGuide implements Serializable {

	private int id;
	private String guideName;
	private String guidePhone;
	private String headImage;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGuideName() {
		return guideName;
	}

	public void setGuideName(String guideName) {
		this.guideName = guideName;
	}

	public String getGuidePhone() {
		return guidePhone;
	}

	public void setGuidePhone(String guidePhone) {
		this.guidePhone = guidePhone;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

}
