/*
 * Plain data holder for a doctor record: name, phone, codes, description, star level, skill,
 * email, head image path, money and order counters, flags, and the ThreehospitalBean it belongs
 * to. Unlike the city and district beans, it does not implement Serializable. DingDanFirstAdapter
 * reads its real name, invitation code, head image path and hospital name to fill a row.
 */
package com.evdero.zhengzaijinxing;

public class SecounDoctorBean {
	
	/**
	 * Money amounts here are whole ints, unlike the double serviceCharge in ZhengzaiJinxingBean.
	 */
	private int outMoney;
	
	private String doctorRealName;

	private String doctorPwd;

	private String doctorPhone;

	/**
	 * inviterCode and invitationCode are two separate fields, and the adapter reads
	 * invitationCode, not this one.
	 */
	private String inviterCode;

	private boolean isSendMsg;

	private String detailsDescription;

	private String starLevel;

	private boolean isRemove;

	private int id;

	private String invitationCode;

	private String skill;

	private String email;

	private int doctorAccout;

	/**
	 * Holds only a path: DingDanFirstAdapter puts HeadUrl.headurl in front of it to build the
	 * image URL.
	 */
	private String headImag;

	private int orders;

	private int inComeMoney;

	private boolean isHotDoctor;

	/**
	 * DingDanFirstAdapter calls getHospital().getHospitalName() without a null check, so any
	 * doctor shown there needs a hospital.
	 */
	private ThreehospitalBean hospital;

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

	/**
	 * Boolean fields named isX expose isX() and setX(), and the setter drops the "is" prefix, so
	 * isSendMsg is set through setSendMsg.
	 */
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

	public ThreehospitalBean getHospital() {
		return hospital;
	}

	public void setHospital(ThreehospitalBean hospital) {
		this.hospital = hospital;
	}

}
