/*
 * Carries one customer's account record as a mutable, serializable bean: profile text, contact
 * details, identity fields, balances and status flags, each read and written through a plain
 * getter and setter with no checks or conversion. Nulls, negative ints and empty strings pass
 * through unchanged. It models the same user as HuoQuFirstMsg, but uses booleans and ints where
 * that class uses Strings.
 */
package com.evretor;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes that id, and forms serialized earlier will no longer read back.
 */
public class CustomerMsg implements Serializable{
	
	/**
	 * The balance is held as an int, so a fractional amount cannot be stored here. In
	 * HuoQuFirstMsg the same balance is a String.
	 */
	private int accountBalance;//账号余额
	/**
	 * Only true or false fits in this field, whereas HuoQuFirstMsg keeps illnessDesc as a String.
	 */
	private boolean illnessDesc;//病情描述
	private String district;//区域
	private int age;//年龄
	private String customerPwd;//密码
	private String idPhoto;//社保卡照片
	private String customerName;//用户名称
	private String customerPhone;//用户手机号
	private String headImage;//头像
	/**
	 * Boolean fields named isX get accessors isX() and setX(), so bean-introspection tools see the
	 * properties as remove, diagnosis and sendMsg rather than by their field names.
	 */
	private boolean isRemove;
	private String invitationCode;//自己的邀请码
	private String email;//用户邮箱
	private boolean isDiagnosis;//该用户就诊状态
	private boolean sex;//性别
	/**
	 * Like every int field here, this starts at 0 in a new instance, so an unset count reads as
	 * zero rather than as missing.
	 */
	private int myQueNum;//我享有的免费问题咨询次数
	private int reflectBalance;
	private boolean auditStatus;//审核状态
	private String otherCustInCode;//被邀请时填写的别的用户的邀请码
	private int id;
	/**
	 * The registration time is held as an unparsed String, so the caller must parse it before
	 * ordering or comparing dates.
	 */
	private String regDate;  //注册时间
	private boolean isSendMsg;
	private String idNumber;//用户身份证号
	private String address;//用户地址
	private String realName;
	
	
	
	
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

	public String getIdPhoto() {
		return idPhoto;
	}

	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}

	public int getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(int accountBalance) {
		this.accountBalance = accountBalance;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getOtherCustInCode() {
		return otherCustInCode;
	}

	public void setOtherCustInCode(String otherCustInCode) {
		this.otherCustInCode = otherCustInCode;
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

	public boolean isIllnessDesc() {
		return illnessDesc;
	}

	public void setIllnessDesc(boolean illnessDesc) {
		this.illnessDesc = illnessDesc;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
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

	
	
	
	
}
