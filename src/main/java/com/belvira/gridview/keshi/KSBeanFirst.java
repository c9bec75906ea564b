/*
 * Holds one doctor record from the JSON array that KeshiActivity parses with fastjson, including
 * the nested hospital and department objects. It has only accessors and a toString, with no
 * checks, so any value the server sends is stored unchanged. KeshiActivity reads the id to open a
 * doctor page. KeshiAdapter reads the picture path, title, hospital name, department name, service
 * fee, real name and star level to fill one list row. Being Serializable lets it be put into an
 * Intent or Bundle, as long as the nested beans are serializable too.
 */
package com.belvira.gridview.keshi;

import java.io.Serializable;

/**
 * 一级解析的bean
 */
public class KSBeanFirst implements Serializable {
	private boolean isDoctorHealper;// doctorHelper 助理医生
	/**
	 * Kept as a double, but KeshiAdapter truncates it to int for display, so 35.8 is shown as 35.
	 */
	private double serviceCharge;// serviceCharge 服务费
	private int outMoney;// outMoney 已提现
	/**
	 * KeshiAdapter shows it with "" appended, so a null name appears as the text null.
	 */
	private String doctorRealName;// doctorRealName 真实姓名
	private String sex;// sex 性别
	private String doctorPwd;// doctorPwd 密码
	/**
	 * Must be non-null for any record shown by KeshiAdapter, which calls getHospitalName on it for
	 * every row.
	 */
	private KSBeanSecoundhospital hospital;// hospital 所在医院
	/**
	 * Same requirement as hospital: KeshiAdapter reads its department name for every row.
	 */
	private KSbeanSecoundtechOffice techOffice;// techOffice 所在科室
	private String cityName;// cityName 所在城市
	private int intergral;// intergral 积分
	private String provinceName;// provinceName 所在省份
	private String detailsDescription;// detailsDescription 擅长细信息
	private String doctorPhone;// doctorPhone 医生手机号
	private boolean isRemove;// 逻辑删除
	/**
	 * KeshiActivity turns it into the doctorId string extra, so 42 is sent as "42".
	 */
	private int id;// id
	private String invitationCode;// invitationCode 邀请码
	private int age;// age 年龄
	private boolean isReged;// isReg 是否已经注册
	private String inviterCode;// inviterCode 邀请人code
	private boolean isSendMsg;// isSend 是否短信通知注册
	private String cid;// cid 用于消息推送的标志符
	/**
	 * Stored as text, but KeshiAdapter runs Integer.parseInt on it, so it must hold a whole number
	 * such as "4"; null or "4.5" throws NumberFormatException.
	 */
	private String starLevel;// starLevel 星级
	private String disctrictName;// disctrictName 所在区县
	private String skill;// skill 专业技能
	private String email;// email 邮箱
	private int doctorAccout;// doctorAccout 可提现账户
	private int orders;// orders 定单数
	/**
	 * A path, not a full URL: KeshiAdapter prefixes it with HeadUrl.headurl before loading.
	 */
	private String headImag;// headImag 头像
	private int inComeMoney;// inComeMoney 收入

	private boolean isHotDoctor;// 热门医生 isHotDoctor
	/**
	 * Shown as-is in the title field of each KeshiAdapter row.
	 */
	private String titleLeval;// 医生等级
	private String zhifubao;// 支付宝提现

	public double getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public KSbeanSecoundtechOffice getTechOffice() {
		return techOffice;
	}

	public void setTechOffice(KSbeanSecoundtechOffice techOffice) {
		this.techOffice = techOffice;
	}

	/**
	 * For is-prefixed booleans the JavaBean property name drops the prefix, so this pair defines
	 * the property doctorHealper; the same applies to remove, reged, sendMsg and hotDoctor.
	 */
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

	public int getIntergral() {
		return intergral;
	}

	public void setIntergral(int intergral) {
		this.intergral = intergral;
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

	public KSBeanSecoundhospital getHospital() {
		return hospital;
	}

	public void setHospital(KSBeanSecoundhospital hospital) {
		this.hospital = hospital;
	}

	/**
	 * Covers every field except serviceCharge and techOffice; hospital is printed through its own
	 * toString.
	 */
	@Override
	public String toString() {
		return "KSBeanFirst [isDoctorHealper=" + isDoctorHealper
				+ ", outMoney=" + outMoney + ", doctorRealName="
				+ doctorRealName + ", sex=" + sex + ", doctorPwd=" + doctorPwd
				+ ", cityName=" + cityName + ", intergral=" + intergral
				+ ", provinceName=" + provinceName + ", detailsDescription="
				+ detailsDescription + ", doctorPhone=" + doctorPhone
				+ ", isRemove=" + isRemove + ", id=" + id + ", invitationCode="
				+ invitationCode + ", age=" + age + ", isReged=" + isReged
				+ ", inviterCode=" + inviterCode + ", isSendMsg=" + isSendMsg
				+ ", cid=" + cid + ", starLevel=" + starLevel
				+ ", disctrictName=" + disctrictName + ", skill=" + skill
				+ ", email=" + email + ", doctorAccout=" + doctorAccout
				+ ", orders=" + orders + ", headImag=" + headImag
				+ ", inComeMoney=" + inComeMoney + ", isHotDoctor="
				+ isHotDoctor + ", titleLeval=" + titleLeval + ", zhifubao="
				+ zhifubao + ", hospital=" + hospital + "]";
	}

}
