package com.evdero.yuyue.cancel;

/** Reply to cancelling an order: code and msg (callers read the result code from msg). */
public class DingDanCancel {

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
