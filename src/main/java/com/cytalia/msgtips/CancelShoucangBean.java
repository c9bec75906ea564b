package com.cytalia.msgtips;

/** Reply to un-collecting a doctor: code and msg. */
public class CancelShoucangBean {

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
