package com.example.appyouzhen.fragment;

/** Answer to the password change: code 4000 or 4050-4055 and the text PwdActivity shows. */
public class PwdBean {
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
