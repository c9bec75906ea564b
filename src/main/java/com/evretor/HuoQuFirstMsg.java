/*
 * Bundles a user's profile fields with two lists, diagnosis records and report images, in one
 * mutable serializable bean whose accessors store and return values exactly as given. The profile
 * overlaps CustomerMsg but names some fields differently (disctrictName here, district there;
 * inviterCode here, otherCustInCode there). It also adds city, province and zhifubao strings, so
 * copying between the two classes must be done field by field.
 */
package com.evretor;

import java.io.Serializable;
import java.util.List;

public class HuoQuFirstMsg implements Serializable{
	
	
	/**
	 * Boolean fields named isX get accessors isX() and setX(), so bean tools see the properties
	 * sendMsg and diagnosis.
	 */
	private boolean isSendMsg;  //发送短信的状态
	private String inviterCode;//上级的邀请码
	private boolean isDiagnosis;  //是否可预约
	private boolean auditStatus; //审核状态
	private int age;
	/**
	 * This spelling carries into getDisctrictName and setDisctrictName, so any code or mapper that
	 * matches fields by name must use it.
	 */
	private String disctrictName;
	private String customerPwd;
	private String idNumber;  //身份证号
	private String customerName;  //昵称
	private String customerPhone;
	private int myQueNum; //我的免费问题咨询次数
	private String address;
	private String invitationCode;  //自己的邀请码，让别人填写
	private String  headImage;
	/**
	 * Both list getters return the stored list itself, so a caller that adds or removes elements
	 * changes this object. Each list is null until its setter runs.
	 */
	private List<HuoQudiagnosisRecordsBean>  diagnosisRecords;
	/**
	 * Each element is a HuoQureportImagesBean holding an id and an image URL. For this object to
	 * serialize, the list implementation and every element in it must be serializable too.
	 */
	private List<HuoQureportImagesBean> reportImages;
	private String realName; //真实姓名  
	private String cityName;
	private String provinceName;
	/**
	 * reflectBalance is an int while accountBalance is a String, so the two balances need
	 * different handling when compared or added.
	 */
	private int reflectBalance;
	/**
	 * sex, illnessDesc and accountBalance are Strings here but boolean or int in CustomerMsg, so
	 * values cannot be assigned across directly.
	 */
	private String sex;
	private String illnessDesc;//病情描述
	private String email;
	private String  zhifubao;  //支付宝账号
	private String  idPhoto;
	private String accountBalance;//账号余额
	/**
	 * id stays 0 until it is set, and callers cannot tell that apart from a real id of 0.
	 */
	private int id;
	
	
	
	public List<HuoQudiagnosisRecordsBean> getDiagnosisRecords() {
		return diagnosisRecords;
	}
	public void setDiagnosisRecords(List<HuoQudiagnosisRecordsBean> diagnosisRecords) {
		this.diagnosisRecords = diagnosisRecords;
	}
	public List<HuoQureportImagesBean> getReportImages() {
		return reportImages;
	}
	public void setReportImages(List<HuoQureportImagesBean> reportImages) {
		this.reportImages = reportImages;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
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
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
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
	/**
	 * Returns the balance text exactly as stored. Turning it into a number, and handling null or
	 * non-numeric text, is left to the caller.
	 */
	public String getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public String getIdPhoto() {
		return idPhoto;
	}
	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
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
	public String getZhifubao() {
		return zhifubao;
	}
	public void setZhifubao(String zhifubao) {
		this.zhifubao = zhifubao;
	}

	
}
