/*
 * Holds one flat record that pairs a customer profile (contact details, identity, province, city
 * and district names, balances and status flags) with two extra strings, code and msg, through one
 * getter and setter per field and a toString that prints all 28 fields. Each accessor only stores
 * or returns its field without checks, so the object never rejects or derives a value. Only the
 * default constructor exists, so every field starts as null, 0 or false until a setter runs.
 */
package com.cytalia.login;

/**
 * Unlike chongzhiBean, youhuiListBean and SavePersonalMsg, this class does not implement
 * Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
 */
public class LoginSuccessBean {
	/**
	 * Sex is held here as a String, whereas chongzhiBean keeps it as a boolean, so copying between
	 * the two needs an explicit conversion.
	 */
	private String sex;
	private String provinceName;
	private String cityName;
	private String disctrictName;
	private String customerPhone;
	private int reflectBalance;
	/**
	 * As in the other beans, the accessors isDiagnosis, isRemove and isSendMsg and their setters
	 * give JavaBeans property names without the is prefix.
	 */
	private boolean isDiagnosis;
	private int id;
	private boolean isRemove;
	private boolean auditStatus;
	private String invitationCode;
	private int age;
	private String customerPwd;
	private String idNumber;
	private int myQueNum;
	/**
	 * Stored as an int, while chongzhiBean uses Double and SavePersonalMsg uses long; a fractional
	 * amount cannot be kept here, and a cast such as (int) 99.9 yields 99.
	 */
	private int accountBalance;
	private String idPhoto;
	private String regDate;
	private String inviterCode;
	private boolean isSendMsg;
	/**
	 * code, like msg further down, is an ordinary string with no link to the profile fields in
	 * this class; both stay null unless a setter runs.
	 */
	private String code;
	private String customerName;
	private String email;
	/**
	 * The JavaBeans property follows this spelling, adress, so a property-based mapper binds only
	 * a key spelled that way, unlike address in the other beans.
	 */
	private String adress;
	private String headImage;
	private String illnessDesc;
	private String realName;
	private String msg;
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getDisctrictName() {
		return disctrictName;
	}
	public void setDisctrictName(String disctrictName) {
		this.disctrictName = disctrictName;
	}
	public String getCustomerPhone() {
		return customerPhone;
	}
	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	public int getReflectBalance() {
		return reflectBalance;
	}
	public void setReflectBalance(int reflectBalance) {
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
	public boolean isRemove() {
		return isRemove;
	}
	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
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
	public int getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(int accountBalance) {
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
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getAdress() {
		return adress;
	}
	public void setAdress(String adress) {
		this.adress = adress;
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
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	/**
	 * Concatenates all 28 fields in declaration order; nulls print as null, so the call does not
	 * fail on unset fields.
	 */
	@Override
	public String toString() {
		return "LoginSuccessBean [sex=" + sex + ", provinceName="
				+ provinceName + ", cityName=" + cityName + ", disctrictName="
				+ disctrictName + ", customerPhone=" + customerPhone
				+ ", reflectBalance=" + reflectBalance + ", isDiagnosis="
				+ isDiagnosis + ", id=" + id + ", isRemove=" + isRemove
				+ ", auditStatus=" + auditStatus + ", invitationCode="
				+ invitationCode + ", age=" + age + ", customerPwd="
				+ customerPwd + ", idNumber=" + idNumber + ", myQueNum="
				+ myQueNum + ", accountBalance=" + accountBalance
				+ ", idPhoto=" + idPhoto + ", regDate=" + regDate
				+ ", inviterCode=" + inviterCode + ", isSendMsg=" + isSendMsg
				+ ", code=" + code + ", customerName=" + customerName
				+ ", email=" + email + ", adress=" + adress + ", headImage="
				+ headImage + ", illnessDesc=" + illnessDesc + ", realName="
				+ realName + ", msg=" + msg + "]";
	}
	
	
	
	
	
}
