/*
 * Holds a doctor record nested in an application as a serializable bean. It has the same scalar
 * fields as DoctorData plus serviceCharge, and it adds title_Leval and localGuide; the office and
 * hospital use their own techOfficeBean and hospitalFourBean types. Accessors store and return
 * values unchanged, and nested beans are kept by reference. toString builds a one-line dump of the
 * scalar fields and the hospital but leaves some fields out, so its text cannot tell apart two
 * instances that differ only in those fields.
 */
package com.elrivia.dingdan.confirm;

import java.io.Serializable;

/** 医生
 */
@SuppressWarnings("serial")
public class doctorThreeBean implements Serializable{

    /**
     * title_Leval holds a TitleLevelBean while titleLeval holds a plain string; each setter writes
     * only its own field, so setting one leaves the other as it was.
     */
    private TitleLevelBean title_Leval;
	/**
	 * By JavaBeans naming, the is-prefixed boolean fields are exposed as the properties
	 * doctorHealper, remove, reged, sendMsg and hotDoctor.
	 */
	private boolean isDoctorHealper;
	private int outMoney;
	private String doctorRealName;
	private String doctorPwd;
	private String detailsDescription;
	private String doctorPhone;
	private boolean isRemove;
	private int id;
	private String invitationCode;
	private boolean isReged;
	private String inviterCode;
	private boolean isSendMsg;
	private String starLevel;
	private String skill;
	private String email;
	private int doctorAccout;
	private String headImag;
	private int orders;
	private int inComeMoney;
	private boolean isHotDoctor;
	private String titleLeval;
	/**
	 * serviceCharge is a double, unlike the int money fields such as outMoney and inComeMoney.
	 */
	private double serviceCharge;
	private hospitalFourBean hospital;
	/**
	 * techOfficeBean carries only a name, whereas DoctorData and DoctorMsgBean use
	 * DoctorMsgtechOfficesBean, which also has an id; moving an office between these beans means
	 * copying the name across by hand.
	 */
	private techOfficeBean techOffice;
	/**
	 * localGuide is stored and returned by reference only, with no copying or checks.
	 */
	private localGuideThreeBean localGuide;
	
	public double getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public techOfficeBean getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(techOfficeBean techOffice) {
		this.techOffice = techOffice;
	}
	public TitleLevelBean getTitle_Leval() {
		return title_Leval;
	}
	public void setTitle_Leval(TitleLevelBean title_Leval) {
		this.title_Leval = title_Leval;
	}
	public localGuideThreeBean getLocalGuide() {
		return localGuide;
	}
	public void setLocalGuide(localGuideThreeBean localGuide) {
		this.localGuide = localGuide;
	}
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
	public boolean isReged() {
		return isReged;
	}
	public void setReged(boolean isReged) {
		this.isReged = isReged;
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
	public String getStarLevel() {
		return starLevel;
	}
	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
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
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	public hospitalFourBean getHospital() {
		return hospital;
	}
	public void setHospital(hospitalFourBean hospital) {
		this.hospital = hospital;
	}
	@Override
	public String toString() {
		// Lists each field from isDoctorHealper through titleLeval and then hospital, whose own
		// toString is called, and a null hospital prints as null. title_Leval, serviceCharge,
		// techOffice and localGuide are left out, so two beans that differ only in those fields
		// print the same text.
		return "doctorThreeBean [isDoctorHealper=" + isDoctorHealper
				+ ", outMoney=" + outMoney + ", doctorRealName="
				+ doctorRealName + ", doctorPwd=" + doctorPwd
				+ ", detailsDescription=" + detailsDescription
				+ ", doctorPhone=" + doctorPhone + ", isRemove=" + isRemove
				+ ", id=" + id + ", invitationCode=" + invitationCode
				+ ", isReged=" + isReged + ", inviterCode=" + inviterCode
				+ ", isSendMsg=" + isSendMsg + ", starLevel=" + starLevel
				+ ", skill=" + skill + ", email=" + email + ", doctorAccout="
				+ doctorAccout + ", headImag=" + headImag + ", orders="
				+ orders + ", inComeMoney=" + inComeMoney + ", isHotDoctor="
				+ isHotDoctor + ", titleLeval=" + titleLeval + ", hospital="
				+ hospital + "]";
	}

}
