package com.cytalia.msgtips;

/** Reply of paying an appointment from the account balance (yonghuyueUrl): code and msg. */
public class zhanghuApply {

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
