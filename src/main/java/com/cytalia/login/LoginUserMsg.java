/*
 * Plain holder for the logged-in user, filled through its setters. Only id, invitation code and
 * balance have getters. Name, sex, phone, registration date and head image can be set, but no
 * method reads them back.
 */
package com.cytalia.login;

/** The logged-in user, as the login answer gives it. */
public class LoginUserMsg {

	private int id;
	private String invitationCode;
	/**
	 * A double, so a balance with a fractional part keeps its decimals.
	 */
	private double accountBalance;
	private String realName;
	private String sex;
	private String customerPhone;
	private String regDate;
	private String headImage;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getInvitationCode() {
		return invitationCode;
	}
	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}
	public double getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(double accountBalance) {
		this.accountBalance = accountBalance;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
}
