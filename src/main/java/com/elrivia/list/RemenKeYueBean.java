/*
 * Serializable doctor record with account, contact, money and status fields plus a nested hospital
 * object, offering plain getters and setters and no logic. ReMenKeshiSecoundAdapter reads
 * headImag, titleLeval, skill, doctorRealName, starLevel and the hospital's name to fill each row.
 * Java serialization writes the whole object, so writing it succeeds only if a non-null hospital
 * object is serializable as well.
 */
package com.elrivia.list;

import java.io.Serializable;

public class RemenKeYueBean implements Serializable{
	
	/**
	 * Each boolean flag starts false and each int starts at 0, so an unset field of those types
	 * reads as false or 0 rather than null.
	 */
	private boolean  isDoctorHealper;
	private int outMoney;
	private String doctorRealName;
	private String  doctorPwd;
	private String   inviterCode;
	private boolean isSendMsg;
	private String detailsDescription;
	private String doctorPhone;
	/**
	 * Star count kept as a string; the adapter passes it to Integer.parseInt, so it must hold
	 * digits such as "5".
	 */
	private String starLevel;
	private boolean   isRemove;
	private String id;
	private String   invitationCode;
	private String  skill;
	private String email;
	private int   doctorAccout;
	private String headImag;
	private int orders;
	private int inComeMoney;
	private boolean  isHotDoctor;
	private boolean isReged;
	private String titleLeval;
	/**
	 * Nested hospital; the adapter calls getHospitalName on it without a null check.
	 */
	private KeYueSecoundhospitalBean hospital;
	/**
	 * Boolean getters keep the field names while setters drop the is prefix, so setDoctorHealper
	 * writes isDoctorHealper, and the same holds for isSendMsg, isRemove, isHotDoctor and isReged.
	 */
	public boolean isDoctorHealper() {
		return isDoctorHealper;
	}
	public void setDoctorHealper(boolean isDoctorHealper) {
		this.isDoctorHealper = isDoctorHealper;
	}
	public int getOutMoney() {
		return outMoney;
	}
	public void setOutMoney(int outMoney) {
		this.outMoney = outMoney;
	}
	
	public String getDoctorRealName() {
		return doctorRealName;
	}
	public void setDoctorRealName(String doctorRealName) {
		this.doctorRealName = doctorRealName;
	}
	public String getDoctorPwd() {
		return doctorPwd;
	}
	public void setDoctorPwd(String doctorPwd) {
		this.doctorPwd = doctorPwd;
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
	public String getDetailsDescription() {
		return detailsDescription;
	}
	public void setDetailsDescription(String detailsDescription) {
		this.detailsDescription = detailsDescription;
	}
	public String getDoctorPhone() {
		return doctorPhone;
	}
	public void setDoctorPhone(String doctorPhone) {
		this.doctorPhone = doctorPhone;
	}
	public String getStarLevel() {
		return starLevel;
	}
	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}
	public boolean isRemove() {
		return isRemove;
	}
	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getInvitationCode() {
		return invitationCode;
	}
	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}
	public String getSkill() {
		return skill;
	}
	public void setSkill(String skill) {
		this.skill = skill;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public int getDoctorAccout() {
		return doctorAccout;
	}
	public void setDoctorAccout(int doctorAccout) {
		this.doctorAccout = doctorAccout;
	}
	public String getHeadImag() {
		return headImag;
	}
	public void setHeadImag(String headImag) {
		this.headImag = headImag;
	}
	public int getOrders() {
		return orders;
	}
	public void setOrders(int orders) {
		this.orders = orders;
	}
	public int getInComeMoney() {
		return inComeMoney;
	}
	public void setInComeMoney(int inComeMoney) {
		this.inComeMoney = inComeMoney;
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
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	public KeYueSecoundhospitalBean getHospital() {
		return hospital;
	}
	public void setHospital(KeYueSecoundhospitalBean hospital) {
		this.hospital = hospital;
	}
	
	

	/**
	 * Lists all 22 fields in declaration order as name=value pairs inside brackets; the hospital
	 * shows through its own toString, or as null when unset.
	 */
	@Override
	public String toString() {
		return "RemenKeYueBean [isDoctorHealper=" + isDoctorHealper
				+ ", outMoney=" + outMoney + ", doctorRealName="
				+ doctorRealName + ", doctorPwd=" + doctorPwd
				+ ", inviterCode=" + inviterCode + ", isSendMsg=" + isSendMsg
				+ ", detailsDescription=" + detailsDescription
				+ ", doctorPhone=" + doctorPhone + ", starLevel=" + starLevel
				+ ", isRemove=" + isRemove + ", id=" + id + ", invitationCode="
				+ invitationCode + ", skill=" + skill + ", email=" + email
				+ ", doctorAccout=" + doctorAccout + ", headImag=" + headImag
				+ ", orders=" + orders + ", inComeMoney=" + inComeMoney
				+ ", isHotDoctor=" + isHotDoctor + ", isReged=" + isReged
				+ ", titleLeval=" + titleLeval + ", hospital=" + hospital + "]";
	}

}
