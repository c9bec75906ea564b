/*
 * Holds one customer record of 23 fields as a mutable Serializable object, adding inviterCode to
 * the fields of chongzhiBean and storing sex as a String and accountBalance as a long. Each setter
 * stores its argument unchecked and each getter returns it, and toString prints all 23 fields in
 * declaration order. Unset fields keep Java defaults: null, 0 or false.
 */
package com.cytalia.personalmsg;

import java.io.Serializable;

public class SavePersonalMsg implements Serializable{
	private String customerName;
	private int myQueNum;
	private String sex;
	/**
	 * This is a primitive long, so it reads 0 when unset and is never null, unlike the Double in
	 * chongzhiBean; a fractional amount like 12.5 must be converted by the caller, and a cast
	 * gives 12.
	 */
	private long accountBalance;
	private String idPhoto;
	private String regDate;
	/**
	 * inviterCode is separate from invitationCode below; both are plain strings, and neither is
	 * checked against the other.
	 */
	private String inviterCode;
	/**
	 * The accessors expose these is-prefixed booleans as the JavaBeans properties sendMsg,
	 * diagnosis and remove.
	 */
	private boolean isSendMsg;
	/**
	 * reflectBalance is an int while accountBalance is a long, so the two amounts differ in range;
	 * an int holds at most 2147483647.
	 */
	private int reflectBalance;
	private String customerPhone;
	private boolean isDiagnosis;
	private boolean isRemove;
	private int id;
	private String invitationCode;
	private boolean auditStatus;
	private String address;
	private String email;
	private String headImage;
	/**
	 * This is a plain int with no range check, so negative or zero values are stored as given.
	 */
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
	public String isSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	/**
	 * Returns the primitive directly, so no unboxing takes place and no NullPointerException can
	 * occur here, even before any setter runs.
	 */
	public long getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(long accountBalance) {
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
	 * Built by string concatenation, so null String fields print as null and the call does not
	 * fail on a partly filled record.
	 */
	@Override
	public String toString() {
		return "SavePersonalMsg [customerName=" + customerName + ", myQueNum="
				+ myQueNum + ", sex=" + sex + ", accountBalance="
				+ accountBalance + ", idPhoto=" + idPhoto + ", regDate="
				+ regDate + ", inviterCode=" + inviterCode + ", isSendMsg="
				+ isSendMsg + ", reflectBalance=" + reflectBalance
				+ ", customerPhone=" + customerPhone + ", isDiagnosis="
				+ isDiagnosis + ", isRemove=" + isRemove + ", id=" + id
				+ ", invitationCode=" + invitationCode + ", auditStatus="
				+ auditStatus + ", address=" + address + ", email=" + email
				+ ", headImage=" + headImage + ", age=" + age
				+ ", illnessDesc=" + illnessDesc + ", realName=" + realName
				+ ", customerPwd=" + customerPwd + ", idNumber=" + idNumber
				+ "]";
	}
	
	
}
