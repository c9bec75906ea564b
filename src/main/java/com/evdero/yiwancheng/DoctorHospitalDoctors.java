/*
 * Serializable doctor entry as it appears inside DoctorHospital.getDoctors(). It has the same
 * fields as Doctor, except that hospital is plain text and the tech office is a
 * DoctorHospitalDoctorsTechOffice. Every accessor stores or returns the value as given, so object
 * and list references are shared with the caller, and flag fields named isX pair with isX() and
 * setX().
 */
package com.evdero.yiwancheng;

import java.io.Serializable;

public class DoctorHospitalDoctors implements Serializable{
	private		String	   	detailsDescription;
	private		String	  	doctor;
	/**
	 * An int value, separate from the String doctor field; nothing links the two.
	 */
	private		int			doctorAccout;
	private		String	  	doctorPhone;
	private		String	  	doctorPwd;
	private		String	  	doctorRealName;
	private		String	  	email;
	/**
	 * Stored as given; nothing here checks it for null or an empty string.
	 */
	private		String	  	headImag;
	/**
	 * Text rather than a DoctorHospital object, so a hospital's doctor list holds no object link
	 * back to a hospital and toString does not recurse into one.
	 */
	private		String	  	hospital;
	private		int			id;
	/**
	 * Income and outgoing amounts are whole ints with no bound checks; a negative value is stored
	 * unchanged.
	 */
	private		int			inComeMoney;
	private		String	  	invitationCode;
	private		String	  	inviterCode;
	private		boolean		isDoctorHealper;
	private		boolean		isHotDoctor;
	private		boolean		isReged;
	private		boolean		isRemove;
	private		boolean		isSendMsg;
	/**
	 * Plain int; this class neither changes nor validates it after it is set.
	 */
	private		int			orders;
	private		int			outMoney;
	/**
	 * Kept as raw text with no date parsing or format check.
	 */
	private		String	  	regDate;
	private		String	  	skill;
	/**
	 * Held as text, so a numeric comparison needs parsing first.
	 */
	private		String	  	starLevel;
	/**
	 * Nested serializable department object, so serializing this doctor also serializes the
	 * department, including its doctors list.
	 */
	private		DoctorHospitalDoctorsTechOffice techOffice;
	private		String	  	titleLeval;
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
	public String getHospital() {
		return hospital;
	}
	public void setHospital(String hospital) {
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
	/**
	 * Returns the stored department reference; it is null when never set, so callers must check it
	 * before reading from it.
	 */
	public DoctorHospitalDoctorsTechOffice getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(DoctorHospitalDoctorsTechOffice techOffice) {
		this.techOffice = techOffice;
	}
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	/**
	 * Joins every field in declaration order. The tech office prints through its own toString,
	 * which lists its doctors, and unset object fields appear as null.
	 */
	@Override
	public String toString() {
		return "DoctorHospitalDoctors [detailsDescription=" + detailsDescription + ", doctor=" + doctor
				+ ", doctorAccout=" + doctorAccout + ", doctorPhone=" + doctorPhone + ", doctorPwd=" + doctorPwd
				+ ", doctorRealName=" + doctorRealName + ", email=" + email + ", headImag=" + headImag + ", hospital="
				+ hospital + ", id=" + id + ", inComeMoney=" + inComeMoney + ", invitationCode=" + invitationCode
				+ ", inviterCode=" + inviterCode + ", isDoctorHealper=" + isDoctorHealper + ", isHotDoctor="
				+ isHotDoctor + ", isReged=" + isReged + ", isRemove=" + isRemove + ", isSendMsg=" + isSendMsg
				+ ", orders=" + orders + ", outMoney=" + outMoney + ", regDate=" + regDate + ", skill=" + skill
				+ ", starLevel=" + starLevel + ", techOffice=" + techOffice + ", titleLeval=" + titleLeval + "]";
	}
	
}
