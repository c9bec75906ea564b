package com.belvira.phone;

/** Service hotline shown at the foot of the home tab (PhoneUrl). */
public class shouyePhoneBean {

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
