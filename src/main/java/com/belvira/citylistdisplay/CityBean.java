package com.belvira.citylistdisplay;

/** Reply of the city-id lookup (cityIdUrl): code "4000" with cityId, or an error code with msg. */
public class CityBean {

	private String code;
	private String msg;
	private int cityId;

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

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

}
