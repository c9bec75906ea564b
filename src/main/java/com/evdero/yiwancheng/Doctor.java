/*
 * Mutable holder for one doctor record: text, int and flag fields plus a nested DoctorHospital and
 * DoctorTechOffice, each set and read through accessors that store and return values as given,
 * with no checks. The row adapter reads the head image name, the real name and the hospital's name
 * from it. Flag fields named isX use accessors named isX() and setX(), dropping the prefix in the
 * setter.
 */
package com.evdero.yiwancheng;

public class Doctor {
	 	     private  String           detailsDescription;
	 	     /**
	 	      * A String, unlike the int doctorAccout beside it; the two are separate fields and
	 	      * nothing here links them.
	 	      */
	 	     private  String           doctor               ;
	 	     private  int                   doctorAccout         ;
	 	     private   String           doctorPhone          ;
	 	     private   String           doctorPwd            ;
	 	     private   String           doctorRealName       ;
	 	     private   String           email                ;
	 	     /**
	 	      * Holds only the part of the picture path that the adapter appends to
	 	      * HeadUrl.headurl; null or an empty string makes the adapter load no picture.
	 	      */
	 	     private   String           headImag             ;
	 	     /**
	 	      * A full hospital object, while the doctors listed inside a hospital keep their
	 	      * hospital as a String, so a hospital's doctors do not point back to a hospital
	 	      * object.
	 	      */
	 	     private   DoctorHospital           hospital             ;
	 	     private   int                id                   ;
	 	     /**
	 	      * Money amounts are whole ints; any fractional part or unit scaling is up to the code
	 	      * that fills them.
	 	      */
	 	     private   int                  inComeMoney          ;
	 	     private   String           invitationCode       ;
	 	      private  String          inviterCode          ;
	 	     private   boolean            isDoctorHealper      ;
	 	     private   boolean            isHotDoctor          ;
	 	     private   boolean            isReged              ;
	 	     private   boolean            isRemove             ;
	 	     private   boolean            isSendMsg            ;
	 	     private   int                  orders               ;
	 	     private   int                  outMoney             ;
	 	     /**
	 	      * Kept as raw text; no date parsing or format check happens here.
	 	      */
	 	     private   String           regDate              ;
	 	     private   String           skill                ;
	 	     /**
	 	      * Held as text, so any numeric comparison needs parsing first.
	 	      */
	 	     private   String           starLevel            ;
	 	     private   DoctorTechOffice           techOffice           ;
	 	     private   String           titleLeval           ;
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
	/**
	 * Returns the stored reference, so changes made to the returned hospital show up in this
	 * doctor; the adapter reads its name without a null check.
	 */
	public DoctorHospital getHospital() {
		return hospital;
	}
	public void setHospital(DoctorHospital hospital) {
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
	 * Returns the stored DoctorTechOffice reference, which is null if it was never set.
	 */
	public DoctorTechOffice getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(DoctorTechOffice techOffice) {
		this.techOffice = techOffice;
	}
	public String getTitleLeval() {
		return titleLeval;
	}
	public void setTitleLeval(String titleLeval) {
		this.titleLeval = titleLeval;
	}
	/**
	 * Builds one line from every field in declaration order. The nested hospital and techOffice
	 * print through their own toString, so the hospital's district and full doctors list appear
	 * too, and unset object fields print as null.
	 */
	@Override
	public String toString() {
		return "Doctor [detailsDescription=" + detailsDescription + ", doctor=" + doctor + ", doctorAccout="
				+ doctorAccout + ", doctorPhone=" + doctorPhone + ", doctorPwd=" + doctorPwd + ", doctorRealName="
				+ doctorRealName + ", email=" + email + ", headImag=" + headImag + ", hospital=" + hospital + ", id="
				+ id + ", inComeMoney=" + inComeMoney + ", invitationCode=" + invitationCode + ", inviterCode="
				+ inviterCode + ", isDoctorHealper=" + isDoctorHealper + ", isHotDoctor=" + isHotDoctor + ", isReged="
				+ isReged + ", isRemove=" + isRemove + ", isSendMsg=" + isSendMsg + ", orders=" + orders + ", outMoney="
				+ outMoney + ", regDate=" + regDate + ", skill=" + skill + ", starLevel=" + starLevel + ", techOffice="
				+ techOffice + ", titleLeval=" + titleLeval + "]";
	}
	
}
