package com.example.appyouzhen.mywenzhen;

/** Reply to a submitted question: code, msg and the number of questions still left. */
public class SubMitQuestionBean {

	private String code;

	private String msg;

	private int questionNum;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getQuestionNum() {
		return questionNum;
	}

	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}

}
