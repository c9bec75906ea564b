/*
 * Holds one customer record of 22 fields (identity, contact, balances, status flags and
 * credentials) as a mutable Serializable object, with a getter and setter per field and a toString
 * that prints every field. Nothing is validated or derived: each setter stores its argument as
 * given and each getter returns the stored value, so any caller can change any field at any time.
 * Fields that are never set keep Java defaults, which is null for the object fields and 0 or false
 * for the primitives.
 */
package com.cytalia.chongzhi;

import java.io.Serializable;

public class chongzhiBean implements Serializable{
	private String customerName;
	private int myQueNum;
	private boolean sex;
	/**
	 * Unlike the other amounts here, this is a boxed Double, so it stays null until set and
	 * toString then prints accountBalance=null.
	 */
	private Double accountBalance;
	private String idPhoto;
	private String regDate;
	/**
	 * Because these booleans carry an is prefix, the JavaBeans accessors below expose them as
	 * sendMsg, diagnosis and remove, so a property-based mapper uses those names while a
	 * field-based one sees isSendMsg, isDiagnosis and isRemove.
	 */
	private boolean isSendMsg;
	/**
	 * This is an int, so a caller holding a fractional amount must convert it; a cast such as
	 * (int) 12.5 yields 12.
	 */
	private int reflectBalance;
	private String customerPhone;
	private boolean isDiagnosis;
	private boolean isRemove;
	/**
	 * As a primitive int, an id that was never set reads 0 rather than null.
	 */
	private int id;
	private String invitationCode;//邀请码
	private boolean auditStatus;
	private String address;
	private String email;
	private String headImage;
	private int age;
	private String illnessDesc;
	private String realName;
	private String customerPwd;
	private String idNumber;
	
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public int getMyQueNum() {
		return myQueNum;
	}
	public void setMyQueNum(int myQueNum) {
		this.myQueNum = myQueNum;
	}
	public boolean isSex() {
		return sex;
	}
	public void setSex(boolean sex) {
		this.sex = sex;
	}

	/**
	 * Returns the boxed value as it is; assigning the result to a primitive double unboxes it and
	 * throws NullPointerException while the field is still null.
	 */
	public Double getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(Double accountBalance) {
		this.accountBalance = accountBalance;
	}
	public String getIdPhoto() {
		return idPhoto;
	}
	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public boolean isSendMsg() {
		return isSendMsg;
	}
	public void setSendMsg(boolean isSendMsg) {
		this.isSendMsg = isSendMsg;
	}
	public int getReflectBalance() {
		return reflectBalance;
	}
	public void setReflectBalance(int reflectBalance) {
		this.reflectBalance = reflectBalance;
	}
	public String getCustomerPhone() {
		return customerPhone;
	}
	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	public boolean isDiagnosis() {
		return isDiagnosis;
	}
	public void setDiagnosis(boolean isDiagnosis) {
		this.isDiagnosis = isDiagnosis;
	}
	public boolean isRemove() {
		return isRemove;
	}
	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}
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
	public boolean isAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(boolean auditStatus) {
		this.auditStatus = auditStatus;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getHeadImage() {
		return headImage;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public String getIllnessDesc() {
		return illnessDesc;
	}
	public void setIllnessDesc(String illnessDesc) {
		this.illnessDesc = illnessDesc;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getCustomerPwd() {
		return customerPwd;
	}
	public void setCustomerPwd(String customerPwd) {
		this.customerPwd = customerPwd;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	/**
	 * Builds the text by concatenation in declaration order, so a null field appears as the word
	 * null instead of causing a failure.
	 */
	@Override
	public String toString() {
		return "chongzhiBean [customerName=" + customerName + ", myQueNum="
				+ myQueNum + ", sex=" + sex + ", accountBalance="
				+ accountBalance + ", idPhoto=" + idPhoto + ", regDate="
				+ regDate + ", isSendMsg=" + isSendMsg + ", reflectBalance="
				+ reflectBalance + ", customerPhone=" + customerPhone
				+ ", isDiagnosis=" + isDiagnosis + ", isRemove=" + isRemove
				+ ", id=" + id + ", invitationCode=" + invitationCode
				+ ", auditStatus=" + auditStatus + ", address=" + address
				+ ", email=" + email + ", headImage=" + headImage + ", age="
				+ age + ", illnessDesc=" + illnessDesc + ", realName="
				+ realName + ", customerPwd=" + customerPwd + ", idNumber="
				+ idNumber + "]";
	}

	
	
}
