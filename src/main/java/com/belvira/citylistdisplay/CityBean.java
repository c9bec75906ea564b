package com.belvira.citylistdisplay;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply of the city-id lookup (cityIdUrl): code "4000" with cityId, or an error code with msg. */
public class CityBean extends PwdBean {
	private int cityId;

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
}
