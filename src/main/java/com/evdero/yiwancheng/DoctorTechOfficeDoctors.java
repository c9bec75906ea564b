/*
 * Holds one doctor record, the element type of DoctorTechOffice's doctors list. It has 25 private
 * fields behind plain getters and setters that store and return values as given, with no checks.
 * Its fields match DoctorHospitalDoctorsTechOfficeDoctors one for one, except that hospital here
 * has type DoctorTechOfficeDoctorsHospital, so neither class is assignable to the other. Because
 * it is Serializable, an office's doctor list serializes these objects and, through them, each
 * nested hospital. toString prints every field in declaration order.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;

/**
 * 医生实体类
 *
 */
public class DoctorTechOfficeDoctors implements Serializable {
	
	private String detailsDescription;		// 简介
	private String doctor;					// 账号
	/**
	 * An int account value kept apart from the String doctor field above; each is set on its own,
	 * and nothing here keeps them consistent.
	 */
	private int doctorAccout;  
	private String doctorPhone;  
	private String doctorPwd;
	private String doctorRealName;
	private String email;
	private String headImag;
	/**
	 * Java serialization writes this nested object along with the doctor, so its class must be
	 * serializable too or writing throws NotSerializableException; null is written as null.
	 */
	private DoctorTechOfficeDoctorsHospital hospital;	// 医院
	private int id;
	/**
	 * Money fields are plain ints: whole numbers only, wrapping past 2,147,483,647, and the
	 * setters accept negatives.
	 */
	private int inComeMoney;
	private String invitationCode;
	/**
	 * Neither inviterCode nor invitationCode is derived from or checked against the other here.
	 */
	private String inviterCode;
	/**
	 * Accessors named isDoctorHealper() and setDoctorHealper() make JavaBeans introspection call
	 * the property doctorHealper; the same holds for hotDoctor, reged, remove and sendMsg.
	 */
	private boolean isDoctorHealper;
	private boolean isHotDoctor;
	private boolean isReged;
	private boolean isRemove;
	private boolean isSendMsg;
	private int orders;
	private int outMoney;
	/**
	 * Kept as a String, so any date format or text is accepted unparsed.
	 */
	private String regDate;
	private String skill;	// 技能
	/**
	 * Any text is accepted here, so ordering by level would be a text comparison, not a numeric
	 * one.
	 */
	private String starLevel;	// 星星级别
	private String techOffice;
	private String titleLeval;	// 职称
	
	
	public String getDetailsDescription() {
		return detailsDescription;
	}
	public void setDetailsDescription(String detailsDescription) {
		this.detailsDescription = detailsDescription;
	}
	public String getDoctor() {
		return doctor;
	}
	public void setDoctor(String doctor) {
		this.doctor = doctor;
	}
	public int getDoctorAccout() {
		return doctorAccout;
	}
	public void setDoctorAccout(int doctorAccout) {
		this.doctorAccout = doctorAccout;
	}
	public String getDoctorPhone() {
		return doctorPhone;
	}
	public void setDoctorPhone(String doctorPhone) {
		this.doctorPhone = doctorPhone;
	}
	public String getDoctorPwd() {
		return doctorPwd;
	}
	public void setDoctorPwd(String doctorPwd) {
		this.doctorPwd = doctorPwd;
	}
	public String getDoctorRealName() {
		return doctorRealName;
	}
	public void setDoctorRealName(String doctorRealName) {
		this.doctorRealName = doctorRealName;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getHeadImag() {
		return headImag;
	}
	public void setHeadImag(String headImag) {
		this.headImag = headImag;
	}
	public DoctorTechOfficeDoctorsHospital getHospital() {
		return hospital;
	}
	public void setHospital(DoctorTechOfficeDoctorsHospital hospital) {
		this.hospital = hospital;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getInComeMoney() {
		return inComeMoney;
	}
	public void setInComeMoney(int inComeMoney) {
		this.inComeMoney = inComeMoney;
	}
	public String getInvitationCode() {
		return invitationCode;
	}
	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}
	public String getInviterCode() {
		return inviterCode;
	}
	public void setInviterCode(String inviterCode) {
		this.inviterCode = inviterCode;
	}
	public boolean isDoctorHealper() {
		return isDoctorHealper;
	}
	public void setDoctorHealper(boolean isDoctorHealper) {
		this.isDoctorHealper = isDoctorHealper;
	}
	public boolean isHotDoctor() {
		return isHotDoctor;
	}
	public void setHotDoctor(boolean isHotDoctor) {
		this.isHotDoctor = isHotDoctor;
	}
	public boolean isReged() {
		return isReged;
	}
	public void setReged(boolean isReged) {
		this.isReged = isReged;
	}
	public boolean isRemove() {
		return isRemove;
	}
	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}
	public boolean isSendMsg() {
		return isSendMsg;
	}
	public void setSendMsg(boolean isSendMsg) {
		this.isSendMsg = isSendMsg;
	}
	public int getOrders() {
		return orders;
	}
	public void setOrders(int orders) {
		this.orders = orders;
	}
	public int getOutMoney() {
		return outMoney;
	}
	public void setOutMoney(int outMoney) {
		this.outMoney = outMoney;
	}
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	public String getSkill() {
		return skill;
	}
	public void setSkill(String skill) {
		this.skill = skill;
	}
	public String getStarLevel() {
		return starLevel;
	}
	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}
	public String getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(String techOffice) {
		this.techOffice = techOffice;
	}
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	
	
	/**
	 * Plain concatenation: null Strings print as null, and hospital goes through its own toString,
	 * so a null hospital prints as null without throwing.
	 */
	@Override
	public String toString() {
		return "DoctorTechOfficeDoctors [detailsDescription="
				+ detailsDescription + ", doctor=" + doctor + ", doctorAccout="
				+ doctorAccout + ", doctorPhone=" + doctorPhone
				+ ", doctorPwd=" + doctorPwd + ", doctorRealName="
				+ doctorRealName + ", email=" + email + ", headImag="
				+ headImag + ", hospital=" + hospital + ", id=" + id
				+ ", inComeMoney=" + inComeMoney + ", invitationCode="
				+ invitationCode + ", inviterCode=" + inviterCode
				+ ", isDoctorHealper=" + isDoctorHealper + ", isHotDoctor="
				+ isHotDoctor + ", isReged=" + isReged + ", isRemove="
				+ isRemove + ", isSendMsg=" + isSendMsg + ", orders=" + orders
				+ ", outMoney=" + outMoney + ", regDate=" + regDate
				+ ", skill=" + skill + ", starLevel=" + starLevel
				+ ", techOffice=" + techOffice + ", titleLeval=" + titleLeval
				+ "]";
	}
	
	
	
	
	
	
	
	
}
