/*
 * Carries one row of the consultation list; fastjson fills it through its setters from each
 * element of the chakanwenzheUrl reply. MyWenZhenActivity passes applyId and doctorName on to the
 * detail screen. toString lists every field except addDate.
 */
package com.example.appyouzhen.mywenzhen;

import java.io.Serializable;

/***
 * 问诊列表项
 *
 */
public class WenZhenFirstBean implements Serializable {

	// 问题发起时间
	private String addDate;

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	public int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Sent as the apply.id extra when the row is tapped. From there it goes into the thread and
	 * submit requests.
	 */
	private int applyId;

	// 提问状态
	private boolean questionSate;

	// 医生头像
	private String doctorHeadImage;

	// 医生名称
	private String doctorName;

	// 开始提问的内容
	private String questionContext;

	public int getApplyId() {
		return applyId;
	}

	public void setApplyId(int applyId) {
		this.applyId = applyId;
	}

	/**
	 * A boolean getter named with "is", which JavaBeans and fastjson treat as the property
	 * questionSate.
	 */
	public boolean isQuestionSate() {
		return questionSate;
	}

	public void setQuestionSate(boolean questionSate) {
		this.questionSate = questionSate;
	}

	public String getDoctorHeadImage() {
		return doctorHeadImage;
	}

	public void setDoctorHeadImage(String doctorHeadImage) {
		this.doctorHeadImage = doctorHeadImage;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getQuestionContext() {
		return questionContext;
	}

	public void setQuestionContext(String questionContext) {
		this.questionContext = questionContext;
	}

	@Override
	public String toString() {
		return "WenZhenFirstBean [id=" + id + ", applyId=" + applyId + ", questionSate=" + questionSate + ", doctorHeadImage=" + doctorHeadImage
				+ ", doctorName=" + doctorName + ", questionContext=" + questionContext + "]";
	}

}
