/*
 * Holds one doctor's record as a plain mutable bean: each private field has a getter and setter
 * that store or return it as given, with no checks, no links between fields and only Java's
 * defaults (false, 0, null) until set. The hospital and technical office are nested beans held by
 * reference, so a caller that keeps the object it passed in can still change what this bean
 * returns. Boolean fields follow JavaBeans naming, so a field such as isHotDoctor is exposed as
 * the property hotDoctor through isHotDoctor() and setHotDoctor().
 */
package com.elrivia.detailsmessage;

/**医生信息
 */
@SuppressWarnings("serial")
public class DoctorData{

	
	/**
	 * Read through isDoctorHealper() and written through setDoctorHealper(), so a JavaBeans tool
	 * names this property doctorHealper; isSendMsg, isRemove, isReged and isHotDoctor follow the
	 * same pattern.
	 */
	private boolean isDoctorHealper;
	/**
	 * outMoney and inComeMoney are int, so these amounts hold whole numbers only, while sibling
	 * beans keep serviceCharge as a double.
	 */
	private int outMoney;
	private String doctorRealName;
	private String doctorPwd;
	private String inviterCode;
	private boolean isSendMsg;
	private String detailsDescription;
	private String doctorPhone;
	/**
	 * starLevel and titleLeval are plain strings here, whereas doctorThreeBean also carries the
	 * title as a separate TitleLevelBean object.
	 */
	private String starLevel;
	private boolean isRemove;
	private int id;
	private String invitationCode;
	private String skill;
	private String email;
	private int doctorAccout;
	private int orders;
	private String headImag;
	private int inComeMoney;
	private String titleLeval;
	private boolean isReged;
	private boolean isHotDoctor;
	/**
	 * setHospital keeps the passed reference rather than a copy, so later changes to that object
	 * show through getHospital.
	 */
	private DoctorMsghospitalBean hospital;
	/**
	 * These accessors come before the techOffice declaration; Java resolves the field wherever it
	 * is declared in the class, so the order has no effect.
	 */
	public DoctorMsgtechOfficesBean getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(DoctorMsgtechOfficesBean techOffice) {
		this.techOffice = techOffice;
	}
	private DoctorMsgtechOfficesBean techOffice;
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
	public int getOrders() {
		return orders;
	}
	public void setOrders(int orders) {
		this.orders = orders;
	}
	public String getHeadImag() {
		return headImag;
	}
	public void setHeadImag(String headImag) {
		this.headImag = headImag;
	}
	public int getInComeMoney() {
		return inComeMoney;
	}
	public void setInComeMoney(int inComeMoney) {
		this.inComeMoney = inComeMoney;
	}
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	public boolean isReged() {
		return isReged;
	}
	public void setReged(boolean isReged) {
		this.isReged = isReged;
	}
	public boolean isHotDoctor() {
		return isHotDoctor;
	}
	public void setHotDoctor(boolean isHotDoctor) {
		this.isHotDoctor = isHotDoctor;
	}
	public DoctorMsghospitalBean getHospital() {
		return hospital;
	}
	public void setHospital(DoctorMsghospitalBean hospital) {
		this.hospital = hospital;
	}
	
}
