package com.cytalia.register;

/** Answer to the registration request; wodeRegisterActivity toasts by code (4000-4057). */
public class RegisTerBeanSuccess {
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
