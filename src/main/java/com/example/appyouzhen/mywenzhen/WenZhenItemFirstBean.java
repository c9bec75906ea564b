/*
 * Holds one consultation dialogue: the apply it belongs to, the remaining question count and its
 * messages. It can be Java-serialized only if the stored list and its customerQuestionSecoundBean
 * elements are Serializable too.
 */
package com.example.appyouzhen.mywenzhen;

import java.io.Serializable;
import java.util.List;

/** One conversation returned by duihuaUrl: its apply, the questions left and the messages. */
public class WenZhenItemFirstBean implements Serializable {

	private int applyId;

	// 剩余可提问数
	private int questionNum;

	/**
	 * Null until setCustomerQuestion runs; the getter and setter pass the same reference, so a
	 * caller's edits show through this bean.
	 */
	private List<customerQuestionSecoundBean> customerQuestion;

	public int getApplyId() {
		return applyId;
	}

	public void setApplyId(int applyId) {
		this.applyId = applyId;
	}

	public int getQuestionNum() {
		return questionNum;
	}

	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}

	public List<customerQuestionSecoundBean> getCustomerQuestion() {
		return customerQuestion;
	}

	public void setCustomerQuestion(List<customerQuestionSecoundBean> customerQuestion) {
		this.customerQuestion = customerQuestion;
	}

}
