/*
 * Carries one message of a consultation thread, which fastjson fills through its setters.
 * WenZhenItemAdapter reads isHealper to choose the customer or doctor side. It also reads
 * custQuestion as the text and custHeadImage as the avatar path after HeadUrl.headurl.
 */
package com.example.appyouzhen.mywenzhen;

import java.io.Serializable;

public class customerQuestionSecoundBean implements Serializable {

	private String custHeadImage;

	private String custQuestion;

	// 名字
	private String custName;

	private String type;

	// 发言者身份：customer、doctor 或 doctorHealper
	private String isHealper;

	public String getCustHeadImage() {
		return custHeadImage;
	}

	public void setCustHeadImage(String custHeadImage) {
		this.custHeadImage = custHeadImage;
	}

	public String getCustQuestion() {
		return custQuestion;
	}

	public void setCustQuestion(String custQuestion) {
		this.custQuestion = custQuestion;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * WenZhenItemAdapter compares this value with equals, so the match is case-sensitive.
	 */
	public String getIsHealper() {
		return isHealper;
	}

	public void setIsHealper(String isHealper) {
		this.isHealper = isHealper;
	}

	@Override
	public String toString() {
		return "customerQuestionSecoundBean [custHeadImage=" + custHeadImage + ", custQuestion=" + custQuestion + ", custName=" + custName + ", type=" + type
				+ ", isHealper=" + isHealper + "]";
	}

}
