/*
 * Holds one doctor record as plain private fields, each with a getter and a setter, plus a
 * toString that prints them all. Because it is Serializable, instances can be put into intents or
 * bundles as extras. No method validates or derives anything, so every value is exactly what was
 * last set. Unset fields keep Java's defaults: false for booleans, 0 for ints and null for
 * strings.
 */
package com.welrevik.bingtodoctor;

import java.io.Serializable;

public class FindDoctorBean implements Serializable {
	/**
	 * For boolean fields named isX, the accessors are isX() and setX(), so JavaBeans introspection
	 * sees the property without the "is" prefix; for example, isDoctorHealper appears as
	 * doctorHealper.
	 */
	private boolean isDoctorHealper;
	/**
	 * outMoney and inComeMoney are ints, so they cannot hold fractional values.
	 */
	private int outMoney;
	private boolean sex;
	private String doctorRealName;
	private String doctorPwd;
	/**
	 * regDate is kept as the raw string that was set; nothing in this class parses or checks its
	 * format.
	 */
	private String regDate;
	private String inviterCode;
	private boolean isSendMsg;
	private String detailsDescription;
	private String doctorPhone;
	/**
	 * id stays 0 until it is set, which cannot be told apart from a record whose id really is 0.
	 */
	private int id;
	private int starLevel;
	private boolean isRemove;
	private String invitationCode;
	private String skill;
	private String email;
	private int doctorAccout;
	private String headImag;
	private int orders;
	private int inComeMoney;
	private boolean isHotDoctor;
	private boolean isReged;
	private String titleLeval; // 医生职称
	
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

	public boolean isSex() {
		return sex;
	}

	public void setSex(boolean sex) {
		this.sex = sex;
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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(int starLevel) {
		this.starLevel = starLevel;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	/**
	 * invitationCode and inviterCode are separate fields with their own accessors, so setting one
	 * leaves the other unchanged.
	 */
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

	/**
	 * Concatenates every field in declaration order, and null strings print as "null", so the
	 * result is never null, even for a bean with nothing set.
	 */
	@Override
	public String toString() {
		return "FindDoctorBean [isDoctorHealper=" + isDoctorHealper
				+ ", outMoney=" + outMoney + ", sex=" + sex
				+ ", doctorRealName=" + doctorRealName + ", doctorPwd="
				+ doctorPwd + ", regDate=" + regDate + ", inviterCode="
				+ inviterCode + ", isSendMsg=" + isSendMsg
				+ ", detailsDescription=" + detailsDescription
				+ ", doctorPhone=" + doctorPhone + ", id=" + id
				+ ", starLevel=" + starLevel + ", isRemove=" + isRemove
				+ ", invitationCode=" + invitationCode + ", skill=" + skill
				+ ", email=" + email + ", doctorAccout=" + doctorAccout
				+ ", headImag=" + headImag + ", orders=" + orders
				+ ", inComeMoney=" + inComeMoney + ", isHotDoctor="
				+ isHotDoctor + ", isReged=" + isReged + ", titleLeval="
				+ titleLeval + "]";
	}

	
}
