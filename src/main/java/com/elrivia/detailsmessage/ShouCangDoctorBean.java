package com.elrivia.detailsmessage;

/** Reply to collecting a doctor: code and msg (callers read the result code from msg). */
public class ShouCangDoctorBean {

	private String code;
	private String msg;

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

}
