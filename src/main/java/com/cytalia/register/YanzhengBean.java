package com.cytalia.register;

/** Answer to the SMS-code request: code 4000 sent, 4050 failed. */
public class YanzhengBean {
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
