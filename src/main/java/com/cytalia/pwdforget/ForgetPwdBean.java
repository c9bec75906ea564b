package com.cytalia.pwdforget;

/** Answer to the forgotten-password reset; PwdUpdateActivity toasts by code (4000-4055). */
public class ForgetPwdBean {
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
