/*
 * A serializable value holder for one doctor's profile and account figures: name, phone, email,
 * hospital, skill, registration date, star rating, income and payout amounts, ordering, and
 * removed or hot flags. Each field is public and also has a getter and setter, so callers may read
 * or write it either way with the same result. Nothing is checked or derived. toString is the only
 * method that does more than return or assign one field.
 */
package com.belvira.remen;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and data serialized before such a change can no longer be read
 * back.
 */
public class ReMenThreehospitalBean implements Serializable{

	public int outMoney;
	public String doctorRealName;
	
	public String regDate;
	public String detailsDescription;
	public String doctorPhone;
	public String starLevel;//评分星级
	public int id;
	public boolean isRemove;
	public String invitationCode;
	public String skill;
	public int order;
	public String email;
	public int doctorAccout;
	public String headImag;
	public int inComeMoney;
	public boolean isHotDoctor;
	
	public String hospital;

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

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Under JavaBeans naming, this pair exposes a boolean property called "remove", not
	 * "isRemove". Tools that bind by property name see that name. The same holds for the
	 * "hotDoctor" pair below.
	 */
	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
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

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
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

	public String getHospital() {
		return hospital;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order inside brackets. Null strings print as "null", so
		// an empty bean shows zeros, false and null rather than failing.
		return "ReMenThreehospitalBean [outMoney=" + outMoney
				+ ", doctorRealName=" + doctorRealName + ", regDate=" + regDate
				+ ", detailsDescription=" + detailsDescription
				+ ", doctorPhone=" + doctorPhone + ", starLevel=" + starLevel
				+ ", id=" + id + ", isRemove=" + isRemove + ", invitationCode="
				+ invitationCode + ", skill=" + skill + ", order=" + order
				+ ", email=" + email + ", doctorAccout=" + doctorAccout
				+ ", headImag=" + headImag + ", inComeMoney=" + inComeMoney
				+ ", isHotDoctor=" + isHotDoctor + ", hospital=" + hospital
				+ "]";
	}
	
	
	
}
