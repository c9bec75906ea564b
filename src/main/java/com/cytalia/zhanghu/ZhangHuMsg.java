/*
 * Carries one customer's account record: names, contact data, location, balances, identity
 * details, codes, flags and profile text, each with a plain getter and setter. It implements
 * Serializable, so it can be passed where a Serializable is taken, such as an Intent extra. Every
 * field is a String or a primitive. toString lists every field, with sex first.
 */
package com.cytalia.zhanghu;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to read.
 */
public class ZhangHuMsg  implements Serializable
{
	private String customerName;
	private String cityName;
	private String provinceName;
	private String customerPhone;
	/**
	 * Stored as a double, like accountBalance, so an amount such as 0.1 is kept as the nearest
	 * binary value and sums can differ in the last digits.
	 */
	private double reflectBalance;
	/**
	 * Boolean fields named isX get getters named isX() and setters named setX(); for example
	 * isDiagnosis has isDiagnosis() and setDiagnosis(). auditStatus, which lacks the prefix, uses
	 * isAuditStatus().
	 */
	private boolean isDiagnosis;
	/**
	 * Until set, id and the other numeric fields hold 0 or 0.0, booleans hold false and strings
	 * stay null.
	 */
	private int id;
	private boolean isSendMsg;
	private boolean auditStatus;
	private String invitationCode;
	/**
	 * age and myQueNum are ints with no range check, so any value, negatives included, is
	 * accepted.
	 */
	private int age;
	private String customerPwd;
	private String idNumber;
	private int myQueNum;
	/**
	 * A separate field from reflectBalance; setting one never changes the other.
	 */
	private double accountBalance;
	private String idPhoto;
	/**
	 * The registration date is kept as a String; no parsing or format check happens here.
	 */
	private String regDate;
	private String inviterCode;
	private String cid;
	private String disctrictName;
	private String email;
	private String address;
	private String headImage;
	private String illnessDesc;
	private String realName;
	private boolean isRemove;
	/**
	 * Declared last but printed first by toString.
	 */
	private String sex;
	
	
	
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public String getCustomerPhone() {
		return customerPhone;
	}
	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	public double getReflectBalance() {
		return reflectBalance;
	}
	public void setReflectBalance(double reflectBalance) {
		this.reflectBalance = reflectBalance;
	}
	public boolean isDiagnosis() {
		return isDiagnosis;
	}
	public void setDiagnosis(boolean isDiagnosis) {
		this.isDiagnosis = isDiagnosis;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public boolean isSendMsg() {
		return isSendMsg;
	}
	public void setSendMsg(boolean isSendMsg) {
		this.isSendMsg = isSendMsg;
	}
	public boolean isAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(boolean auditStatus) {
		this.auditStatus = auditStatus;
	}
	public String getInvitationCode() {
		return invitationCode;
	}
	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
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
	public int getMyQueNum() {
		return myQueNum;
	}
	public void setMyQueNum(int myQueNum) {
		this.myQueNum = myQueNum;
	}
	public double getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(double accountBalance) {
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
	public String getInviterCode() {
		return inviterCode;
	}
	public void setInviterCode(String inviterCode) {
		this.inviterCode = inviterCode;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public String getDisctrictName() {
		return disctrictName;
	}
	public void setDisctrictName(String disctrictName) {
		this.disctrictName = disctrictName;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getHeadImage() {
		return headImage;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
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
	public boolean isRemove() {
		return isRemove;
	}
	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}
	/**
	 * Builds the text by concatenation, so null strings show as "null" and booleans as true or
	 * false.
	 */
	@Override
	public String toString() {
		return "ZhangHuMsg [sex=" + sex + ", customerName=" + customerName
				+ ", cityName=" + cityName + ", provinceName=" + provinceName
				+ ", customerPhone=" + customerPhone + ", reflectBalance="
				+ reflectBalance + ", isDiagnosis=" + isDiagnosis + ", id="
				+ id + ", isSendMsg=" + isSendMsg + ", auditStatus="
				+ auditStatus + ", invitationCode=" + invitationCode + ", age="
				+ age + ", customerPwd=" + customerPwd + ", idNumber="
				+ idNumber + ", myQueNum=" + myQueNum + ", accountBalance="
				+ accountBalance + ", idPhoto=" + idPhoto + ", regDate="
				+ regDate + ", inviterCode=" + inviterCode + ", cid=" + cid
				+ ", disctrictName=" + disctrictName + ", email=" + email
				+ ", address=" + address + ", headImage=" + headImage
				+ ", illnessDesc=" + illnessDesc + ", realName=" + realName
				+ ", isRemove=" + isRemove + "]";
	}
	
	
}
