/*
 * Holds one consultation's applyId together with its customerQuestionBean list.
 * WenzhenDetailsAdapter draws one such bean per row, using the first entry of that list.
 */
package com.example.appyouzhen.mywenzhen;

import java.util.List;

public class WenZhenDetailsBean {

	private int applyId;

	private List<customerQuestionBean> customerQuestion;

	public int getApplyId() {
		return applyId;
	}

	public void setApplyId(int applyId) {
		this.applyId = applyId;
	}

	public List<customerQuestionBean> getCustomerQuestion() {
		return customerQuestion;
	}

	public void setCustomerQuestion(List<customerQuestionBean> customerQuestion) {
		this.customerQuestion = customerQuestion;
	}

}
