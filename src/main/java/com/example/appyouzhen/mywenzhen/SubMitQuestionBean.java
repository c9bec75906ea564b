package com.example.appyouzhen.mywenzhen;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply to a submitted question: code, msg and the number of questions still left. */
public class SubMitQuestionBean extends PwdBean {
	private int questionNum;

	public int getQuestionNum() {
		return questionNum;
	}

	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}
}
