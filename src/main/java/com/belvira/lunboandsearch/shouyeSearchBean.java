/*
 * Holds one doctor record returned by a search, with flat fields plus nested Hospital and
 * TechOffice objects. SearchshouyeAdapter reads the real name, title, head image path, star level,
 * service charge, hospital name and department name. Every other field is only stored and returned
 * by plain getters and setters. No method validates or converts a value, so any conversion, such
 * as parsing the star level, happens in the caller.
 */
package com.belvira.lunboandsearch;

public class shouyeSearchBean {

	/**
	 * Kept as a double. SearchshouyeAdapter casts it to int for display, which drops any fraction.
	 */
	private double serviceCharge;
	/**
	 * SearchshouyeAdapter dereferences this without a null check, so it must be set before a row
	 * is bound.
	 */
	private Hospital hospital;
	/**
	 * Same precondition as hospital, because its techOfficeName is read for the department line.
	 */
	private TechOffice techOffice;
	private String code;
	private String msg;
	private boolean isDoctorHealper;
	private int outMoney;
	private String doctorRealName;
	private String sex;
	private String doctorPwd;
	private String cityName;
	private String provinceName;
	private String detailsDescription;
	private String doctorPhone;
	private boolean isRemove;
	private int id;
	private long invitationCode;
	private int age;
	private boolean isReged;
	private String regDate;
	private String inviterCode;
	private boolean isSendMsg;
	private String cid;
	/**
	 * A number in text form that SearchshouyeAdapter passes to Integer.parseInt, so it must parse
	 * as an int, for example "4".
	 */
	private String starLevel;
	private String disctrictName;
	private String skill;
	private String email;
	private int doctorAccout;
	private int orders;
	/**
	 * A path relative to HeadUrl.headurl, which SearchshouyeAdapter prefixes before loading.
	 */
	private String headImag;
	private int inComeMoney;
	private boolean isHotDoctor;
	/**
	 * Shown after the real name in the search row, with two tabs between them.
	 */
	private String titleLeval;
	private String zhifubao;
	public double getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public Hospital getHospital() {
		return hospital;
	}
	public void setHospital(Hospital hospital) {
		this.hospital = hospital;
	}
	public TechOffice getTechOffice() {
		return techOffice;
	}
	public void setTechOffice(TechOffice techOffice) {
		this.techOffice = techOffice;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public boolean isDoctorHealper() {
		return isDoctorHealper;
	}
	/**
	 * The setter drops the field's "is" prefix to match the isDoctorHealper getter. isRemove,
	 * isReged, isSendMsg and isHotDoctor follow the same pattern.
	 */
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
	public long getInvitationCode() {
		return invitationCode;
	}
	public void setInvitationCode(long invitationCode) {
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
	public String getZhifubao() {
		return zhifubao;
	}
	public void setZhifubao(String zhifubao) {
		this.zhifubao = zhifubao;
	}
	/**
	 * A non-static inner class, so each instance belongs to an enclosing shouyeSearchBean and
	 * cannot be created with new without one. It carries only hospitalName.
	 */
	public class Hospital {
		 private String hospitalName;

		public String getHospitalName() {
			return hospitalName;
		}

		public void setHospitalName(String hospitalName) {
			this.hospitalName = hospitalName;
		} 
	}

	/**
	 * Also a non-static inner class. Its titleLeval is separate from the outer bean's titleLeval.
	 * SearchshouyeAdapter shows the outer one and reads only techOfficeName from here.
	 */
	public class TechOffice {
		private String techOfficeName;
		private String titleLeval;

		public String getTitleLeval() {
			return titleLeval;
		}

		public void setTitleLeval(String titleLeval) {
			this.titleLeval = titleLeval;
		}

		public String getTechOfficeName() {
			return techOfficeName;
		}

		public void setTechOfficeName(String techOfficeName) {
			this.techOfficeName = techOfficeName;
		}
	}
	
}
