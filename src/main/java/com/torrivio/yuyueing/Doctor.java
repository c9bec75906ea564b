/*
 * Holds one doctor record: login and profile fields, money counters, status flags, a list of
 * TechOffice entries, and references to a LocalGuide and a Hospital. Setters store what they are
 * given and getters hand the same objects back, so a Doctor shares its list, guide and hospital
 * with whoever set them. toString renders the record and calls toString on each nested object,
 * putting the guide, hospital and offices inside one line.
 */
package com.torrivio.yuyueing;

import java.util.List;

/**
 * Boolean accessors use the JavaBeans is/set form, as in isRemove()/setRemove(). The bean
 * properties are therefore "remove", "reged", "sendMsg", "hotDoctor" and "doctorHealper", not the
 * field names with their is prefix.
 */
public class Doctor {
    private boolean isDoctorHealper;

    /**
     * outMoney, doctorAccout and inComeMoney are independent ints: none is computed from another,
     * and any value, negative included, is stored as given.
     */
    private int outMoney;
    /**
     * Stays null until setLocalGuide is called; when set, its full toString appears inside this
     * doctor's toString.
     */
    private LocalGuide localGuide;

    private String doctorRealName;// : "",//真实姓名
    private String doctorPwd;// : "",//密码
    /**
     * Held by reference: setTechOffices keeps the caller's list and getTechOffices returns that
     * same list, so a change made through either side shows up in this Doctor.
     */
    private List<TechOffice> techOffices;// : [],//科室

    private String detailsDescription;// : "",//详细描述
    private String doctorPhone;// : "",//电话 账号
    private String doctor;// : "",//医生名字
    private boolean isRemove;// : true,//数据锁
    private int id;// : 0,//编号主键
    private String invitationCode;// : "",//邀请码
    private boolean isReged;// : true,//注册点击确定即为true
    /**
     * A String here, while Customer keeps its registration date as Object.
     */
    private String regDate;// : "",//注册日期
    private String inviterCode;// : "",//邀请者邀请码
    private boolean isSendMsg;// : true,//是否消息推送
    private String starLevel;// : "",//明星等级(明星医生)

    private String skill;// : "",//擅长
    private String email;// : "",//邮箱
    private int doctorAccout;// : 0,//医生账户总额
    private String headImag;// : "",//医生头像链接
    private int orders;// : 0,//订单数
    private int inComeMoney;// : 0,//收入
    /**
     * A free String with no field note, stored and returned unchanged.
     */
    private String titleLeval;
    private boolean isHotDoctor;// : true,//热度
    private Hospital hospital;// : null,//所在医院

    public boolean isDoctorHealper() {
        return isDoctorHealper;
    }

    public void setDoctorHealper(boolean doctorHealper) {
        isDoctorHealper = doctorHealper;
    }

    public int getOutMoney() {
        return outMoney;
    }

    public void setOutMoney(int outMoney) {
        this.outMoney = outMoney;
    }

    public LocalGuide getLocalGuide() {
        return localGuide;
    }

    public void setLocalGuide(LocalGuide localGuide) {
        this.localGuide = localGuide;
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

    public List<TechOffice> getTechOffices() {
        return techOffices;
    }

    public void setTechOffices(List<TechOffice> techOffices) {
        this.techOffices = techOffices;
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

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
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

    public void setReged(boolean reged) {
        isReged = reged;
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

    public void setSendMsg(boolean sendMsg) {
        isSendMsg = sendMsg;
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

    public String getTitleLeval() {
        return titleLeval;
    }

    public void setTitleLeval(String titleLeval) {
        this.titleLeval = titleLeval;
    }

    public boolean isHotDoctor() {
        return isHotDoctor;
    }

    public void setHotDoctor(boolean hotDoctor) {
        isHotDoctor = hotDoctor;
    }

    public Hospital getHospital() {
        return hospital;
    }

    public void setHospital(Hospital hospital) {
        this.hospital = hospital;
    }

    @Override
    public String toString() {
        // A null techOffices prints as null; a list prints through List.toString, which shows each
        // TechOffice's own toString inside brackets.
        return "Doctor [isDoctorHealper=" + isDoctorHealper + ", outMoney="
                + outMoney + ", localGuide=" + localGuide + ", doctorRealName="
                + doctorRealName + ", doctorPwd=" + doctorPwd
                + ", techOffices=" + techOffices + ", detailsDescription="
                + detailsDescription + ", doctorPhone=" + doctorPhone
                + ", doctor=" + doctor + ", isRemove=" + isRemove + ", id=" + id
                + ", invitationCode=" + invitationCode + ", isReged=" + isReged
                + ", regDate=" + regDate + ", inviterCode=" + inviterCode
                + ", isSendMsg=" + isSendMsg + ", starLevel=" + starLevel
                + ", skill=" + skill + ", email=" + email + ", doctorAccout="
                + doctorAccout + ", headImag=" + headImag + ", orders="
                + orders + ", inComeMoney=" + inComeMoney + ", titleLeval="
                + titleLeval + ", isHotDoctor=" + isHotDoctor + ", hospital="
                + hospital + "]";
    }

}
