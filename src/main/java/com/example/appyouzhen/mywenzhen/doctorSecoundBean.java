/*
 * Holds one doctor's profile and account figures as a plain serializable bean. Each private field
 * is read through a getter and written through a setter that stores the value exactly as given,
 * with no checks and no link to any other field. A toString dumps the whole state, so callers
 * build an instance field by field through the setters and read it back the same way.
 */
package com.example.appyouzhen.mywenzhen;

import java.io.Serializable;

public class doctorSecoundBean implements Serializable {
	/**
	 * Boolean fields named isX pair with the accessors isX() and setX(), so under JavaBeans rules
	 * this property is doctorHealper, not isDoctorHealper. The same holds for isRemove, isReged,
	 * isSendMsg and isHotDoctor.
	 */
	private boolean isDoctorHealper;
	/**
	 * Money amounts here and in inComeMoney are plain ints, so they hold whole units with no
	 * fractional part, and an amount that was never set reads as 0.
	 */
	private int outMoney;
	private String doctorRealName; // 真实姓名
	private String sex; // 性别
	private String doctorPwd; // 密码
	private String cityName; // 城市
	private String provinceName; // 省名
	private String detailsDescription; // 个人简介
	private String doctorPhone; // 医生电话
	private boolean isRemove;
	/**
	 * Starts at 0 until setId is called, so a 0 here cannot be told apart from an id that was
	 * never filled in.
	 */
	private int id;
	private String invitationCode; // 邀请码
	/**
	 * An unset age reads as 0, and setAge accepts any int, negatives included.
	 */
	private int age; // 年龄
	private boolean isReged; // 注册是否成功
	/**
	 * Kept as raw text; this class does no date parsing or format check, so any format the sender
	 * uses is stored unchanged.
	 */
	private String regDate; // 注册时间
	private boolean isSendMsg;
	private String cid;
	/**
	 * Stored as a String rather than a number, so any comparison or sort on it is textual unless
	 * the caller converts it first. For example, "10" sorts before "9".
	 */
	private String starLevel; // 星级
	private String disctrictName; // 乡镇名字
	private String skill;
	private String email; // 电子邮箱
	/**
	 * Like id, this field and orders start at 0 and take whatever int their setter is given.
	 */
	private int doctorAccout;
	private int orders;
	/**
	 * Stored exactly as given; whether it is a full address or a relative path is left to the code
	 * that reads it.
	 */
	private String headImag; // 头像

	private int inComeMoney;

	private boolean isHotDoctor;

	private String titleLeval;
	
	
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

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getDoctorPwd() {
		return doctorPwd;
	}

	public void setDoctorPwd(String doctorPwd) {
		this.doctorPwd = doctorPwd;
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

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public boolean isReged() {
		return isReged;
	}

	public void setReged(boolean isReged) {
		this.isReged = isReged;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public boolean isSendMsg() {
		return isSendMsg;
	}

	public void setSendMsg(boolean isSendMsg) {
		this.isSendMsg = isSendMsg;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}

	public String getDisctrictName() {
		return disctrictName;
	}

	public void setDisctrictName(String disctrictName) {
		this.disctrictName = disctrictName;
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

	/**
	 * Lists every field in declaration order as name=value pairs. String fields that were never
	 * set print as null, ints as 0 and booleans as false.
	 */
	@Override
	public String toString() {
		return "doctorSecoundBean [isDoctorHealper=" + isDoctorHealper
				+ ", outMoney=" + outMoney + ", doctorRealName="
				+ doctorRealName + ", sex=" + sex + ", doctorPwd=" + doctorPwd
				+ ", cityName=" + cityName + ", provinceName=" + provinceName
				+ ", detailsDescription=" + detailsDescription
				+ ", doctorPhone=" + doctorPhone + ", isRemove=" + isRemove
				+ ", id=" + id + ", invitationCode=" + invitationCode
				+ ", age=" + age + ", isReged=" + isReged + ", regDate="
				+ regDate + ", isSendMsg=" + isSendMsg + ", cid=" + cid
				+ ", starLevel=" + starLevel + ", disctrictName="
				+ disctrictName + ", skill=" + skill + ", email=" + email
				+ ", doctorAccout=" + doctorAccout + ", orders=" + orders
				+ ", headImag=" + headImag + ", inComeMoney=" + inComeMoney
				+ ", isHotDoctor=" + isHotDoctor + ", titleLeval=" + titleLeval
				+ "]";
	}

}
