/*
 * Holds one doctor record as a plain JavaBean. Each private field is read and written only through
 * its matching getter and setter, which store and return values as given with no checks or
 * conversions. Unset fields keep Java's defaults: 0 for ints, false for booleans and null for
 * references. The hospital field nests a DoctorHospitalDoctorsTechOfficeDoctorsHospital object, so
 * a doctor carries its hospital along when it is serialized or printed. toString joins all 25
 * fields into one bracketed line.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;

/**
 * 医生实体类
 *
 */
public class DoctorHospitalDoctorsTechOfficeDoctors implements Serializable {
	
	private String detailsDescription;		// 简介
	/**
	 * doctor is a String while doctorAccout below is an int; they are separate fields, and nothing
	 * in this class keeps them consistent with each other or with doctorPhone.
	 */
	private String doctor;					// 账号
	private int doctorAccout;  //医生账户
	private String doctorPhone;  //医生账号
	private String doctorPwd;    //医生密码
	private String doctorRealName;  //医生姓名
	private String email;  //邮箱
	private String headImag;  //头像
	/**
	 * Java serialization writes this nested object together with the doctor, so its class must
	 * also be serializable or writing throws NotSerializableException; a null hospital is written
	 * as null.
	 */
	private DoctorHospitalDoctorsTechOfficeDoctorsHospital hospital;	// 医院
	private int id;
	/**
	 * Amounts are held as plain ints, so they are whole numbers only and wrap around past
	 * 2,147,483,647; setInComeMoney and setOutMoney accept any value, negatives included.
	 */
	private int inComeMoney;  //总收入
	/**
	 * invitationCode and inviterCode are two independent Strings; no method here derives one from
	 * the other or checks their format.
	 */
	private String invitationCode;  
	private String inviterCode; //邀请码
	/**
	 * Boolean fields named isX get accessors isX() and setX(), so JavaBeans introspection exposes
	 * the properties as doctorHealper, hotDoctor, reged, remove and sendMsg, not under the field
	 * names.
	 */
	private boolean isDoctorHealper;  //是否为医生助手（是否为管理员）
	private boolean isHotDoctor;  //是否为热门医生
	private boolean isReged;   
	private boolean isRemove;
	private boolean isSendMsg;
	private int orders;
	private int outMoney;  //总提出
	/**
	 * The date is kept as a String, not a date type, so no format is parsed or checked here.
	 */
	private String regDate; //注册日期
	private String skill;	// 技能
	/**
	 * starLevel is a String, not a number, so any text is accepted and comparing two levels would
	 * be a text comparison.
	 */
	private String starLevel;	// 星星级别
	private String techOffice; //科室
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
	public DoctorHospitalDoctorsTechOfficeDoctorsHospital getHospital() {
		return hospital;
	}
	public void setHospital(DoctorHospitalDoctorsTechOfficeDoctorsHospital hospital) {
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
	 * Builds the text by plain concatenation: null Strings print as null, booleans as true or
	 * false, and hospital is rendered through its own toString, so a null hospital prints as null
	 * without throwing.
	 */
	@Override
	public String toString() {
		return "DoctorHospitalDoctorsTechOfficeDoctors [detailsDescription="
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
