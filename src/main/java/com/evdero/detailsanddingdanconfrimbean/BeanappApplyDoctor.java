/*
 * Serializable profile of the doctor attached to an apply entry. It holds contact and account
 * strings, hospital, tech office and local guide objects, money and order counters, and status
 * flags. Every accessor reads or writes one field as given, with no validation, so strings may be
 * null or in any format. Nested objects are serialized with the doctor and are printed by toString
 * through their own toString, where one is defined.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime derives one from the class shape, so changing
 * fields breaks reading streams written under the old shape. Non-null hospital, localGuide,
 * techOffice and title_Leval objects must also be serializable, or writing throws
 * NotSerializableException.
 */
public class BeanappApplyDoctor implements Serializable{
	private int age;
	private String cid;
	private String cityName;
	private String detailsDescription;
	private String disctrictName;
	/**
	 * A string separate from doctorRealName; the accessors never keep the two in step.
	 */
	private String doctor;
	private int doctorAccout;
	private String doctorPhone;
	private String doctorPwd;
	private String doctorRealName;
	private String email;
	private String headImag;
	private BeanappApplyDoctorHospital hospital;
	private int id;
	/**
	 * inComeMoney and outMoney are ints while serviceCharge is a double, so totals that mix them
	 * are computed in double.
	 */
	private int inComeMoney;
	private String invitationCode;
	private String inviterCode;
	/**
	 * Each is-prefixed boolean defaults to false and is read by isX() and written by setX(), so
	 * bean tools name this property doctorHealper.
	 */
	private boolean isDoctorHealper;
	private boolean isHotDoctor;
	private boolean isReged;
	private boolean isRemove;
	private boolean isSendMsg;
	/**
	 * Typed as BeanappApplyDoctorLocalGuide, a different class from the BeanappApplyLocalGuide
	 * held by BeanappApply.
	 */
	private BeanappApplyDoctorLocalGuide localGuide;
	private int orders;
	private int outMoney;
	private String provinceName;
	private String regDate;
	private String sex;
	private String skill;
	private String starLevel;
	private BeanappApplyDoctorTechOffice techOffice;
	/**
	 * titleLeval, a String, and title_Leval, a title_LevalBean object, are independent fields;
	 * setting one leaves the other as it was.
	 */
	private String titleLeval;
	private String zhifubao;
	private title_LevalBean title_Leval;
	/**
	 * Defaults to 0.0 until set, and toString does not print it.
	 */
	private double serviceCharge;
	
	public double getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	/**
	 * Returns the title_Leval object, not the titleLeval string returned by getTitleLeval().
	 */
	public title_LevalBean getTitle_Leval() {
		return title_Leval;
	}
	public void setTitle_Leval(title_LevalBean title_Leval) {
		this.title_Leval = title_Leval;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getDetailsDescription() {
		return detailsDescription;
	}
	public void setDetailsDescription(String detailsDescription) {
		this.detailsDescription = detailsDescription;
	}
	public String getDisctrictName() {
		return disctrictName;
	}
	public void setDisctrictName(String disctrictName) {
		this.disctrictName = disctrictName;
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
	public BeanappApplyDoctorHospital getHospital() {
		return hospital;
	}
	public void setHospital(BeanappApplyDoctorHospital hospital) {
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
	public BeanappApplyDoctorLocalGuide getLocalGuide() {
		return localGuide;
	}
	public void setLocalGuide(BeanappApplyDoctorLocalGuide localGuide) {
		this.localGuide = localGuide;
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
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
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
	 * BeanappApplyDoctorTechOffice does not override toString, so the toString below prints this
	 * object in Object's default class-name-and-hash form rather than listing its fields.
	 */
	public BeanappApplyDoctorTechOffice getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(BeanappApplyDoctorTechOffice techOffice) {
		this.techOffice = techOffice;
	}
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	public String getZhifubao() {
		return zhifubao;
	}
	public void setZhifubao(String zhifubao) {
		this.zhifubao = zhifubao;
	}
	/**
	 * Prints every field except title_Leval and serviceCharge. Null fields appear as "null", and
	 * nested hospital and localGuide objects print through their own toString.
	 */
	@Override
	public String toString() {
		return "BeanappApplyDoctor [age=" + age + ", cid=" + cid + ", cityName=" + cityName + ", detailsDescription="
				+ detailsDescription + ", disctrictName=" + disctrictName + ", doctor=" + doctor + ", doctorAccout="
				+ doctorAccout + ", doctorPhone=" + doctorPhone + ", doctorPwd=" + doctorPwd + ", doctorRealName="
				+ doctorRealName + ", email=" + email + ", headImag=" + headImag + ", hospital=" + hospital + ", id="
				+ id + ", inComeMoney=" + inComeMoney + ", invitationCode=" + invitationCode + ", inviterCode="
				+ inviterCode + ", isDoctorHealper=" + isDoctorHealper + ", isHotDoctor=" + isHotDoctor + ", isReged="
				+ isReged + ", isRemove=" + isRemove + ", isSendMsg=" + isSendMsg + ", localGuide=" + localGuide
				+ ", orders=" + orders + ", outMoney=" + outMoney + ", provinceName=" + provinceName + ", regDate="
				+ regDate + ", sex=" + sex + ", skill=" + skill + ", starLevel=" + starLevel + ", techOffice="
				+ techOffice + ", titleLeval=" + titleLeval + ", zhifubao=" + zhifubao + "]";
	}
	
}
