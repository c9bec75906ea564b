/*
 * Holds one customer account record as a flat set of fields: identity and contact details,
 * balances, status flags and illness notes. Each setter only stores its argument and each getter
 * returns it, so the class keeps no invariants of its own. Unset strings and regDate stay null,
 * ints 0 and booleans false. It does not implement Serializable, unlike yuyueTimeBean.
 */
package com.torrivio.yuyueing;

/**
 * Boolean accessors here use the get prefix, as in getIsSendMsg/setIsSendMsg. Under JavaBeans
 * naming that makes the properties "isSendMsg", "isDiagnosis", "isRemove" and so on, whereas
 * Doctor's isSendMsg()/setSendMsg() yield "sendMsg".
 */
public class Customer {

    private String customerName;// : "",顾客姓名
    private int myQueNum;// : 0,//当前排队预约数
    private boolean sex;// : true,//true 代表男  false 代表女
    /**
     * accountBalance and reflectBalance are set separately, and the class neither relates one to
     * the other nor rejects negative values.
     */
    private int accountBalance;// : 0,//账户下余额
    private String idPhoto;// : "",//身份证照片链接
    /**
     * regDate is typed Object, so a reader gets back exactly what was stored and must cast it;
     * Doctor and LocalGuide keep their registration date as a String.
     */
    private Object regDate;// : null,//注册时间
    private String inviterCode;// : "",//邀请者邀请码
    private boolean isSendMsg;// : true,//是否消息推送
    private int reflectBalance;// : 0,//可提现余额
    private String customerPhone;// : "",//顾客电话---账号
    private boolean isDiagnosis;// : true,//是否接受医生诊断
    private boolean isRemove;// : true,//数据锁
    private int id;// : 0,//主键
    private boolean auditStatus;// : true,//顾客审核状态（审核  已通过））
    private String invitationCode;// : "",//注册者邀请码
    private String email;// : "",//注册者邮箱
    private String address;// : "",//地址信息
    private String headImage;// : "",//顾客头像
    private int age;// : 0,//顾客年龄
    private String illnessDesc;// : "",//病症简述
    private String realName;// : "",//顾客真实名字
    private String customerPwd;// : "",//顾客密码
    private String idNumber;// : "",//身份证号码
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMyQueNum(int myQueNum) {
        this.myQueNum = myQueNum;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setAccountBalance(int accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public void setRegDate(Object regDate) {
        this.regDate = regDate;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public void setIsSendMsg(boolean isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public void setReflectBalance(int reflectBalance) {
        this.reflectBalance = reflectBalance;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setIsDiagnosis(boolean isDiagnosis) {
        this.isDiagnosis = isDiagnosis;
    }

    public void setIsRemove(boolean isRemove) {
        this.isRemove = isRemove;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAuditStatus(boolean auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCustomerPwd(String customerPwd) {
        this.customerPwd = customerPwd;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getMyQueNum() {
        return myQueNum;
    }

    /**
     * A Customer whose sex was never set returns false here, which the field's note maps to
     * female.
     */
    public boolean getSex() {
        return sex;
    }

    public int getAccountBalance() {
        return accountBalance;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public Object getRegDate() {
        return regDate;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public boolean getIsSendMsg() {
        return isSendMsg;
    }

    public int getReflectBalance() {
        return reflectBalance;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public boolean getIsDiagnosis() {
        return isDiagnosis;
    }

    public boolean getIsRemove() {
        return isRemove;
    }

    public int getId() {
        return id;
    }

    public boolean getAuditStatus() {
        return auditStatus;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getAge() {
        return age;
    }

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public String getRealName() {
        return realName;
    }

    public String getCustomerPwd() {
        return customerPwd;
    }

    public String getIdNumber() {
        return idNumber;
    }

    @Override
    public String toString() {
        // Fields are concatenated in declaration order with strings quoted, so a null string shows
        // as 'null'. regDate prints through whatever toString its stored object has.
        return "Customer{" +
                "customerName='" + customerName + '\'' +
                ", myQueNum=" + myQueNum +
                ", sex=" + sex +
                ", accountBalance=" + accountBalance +
                ", idPhoto='" + idPhoto + '\'' +
                ", regDate=" + regDate +
                ", inviterCode='" + inviterCode + '\'' +
                ", isSendMsg=" + isSendMsg +
                ", reflectBalance=" + reflectBalance +
                ", customerPhone='" + customerPhone + '\'' +
                ", isDiagnosis=" + isDiagnosis +
                ", isRemove=" + isRemove +
                ", id=" + id +
                ", auditStatus=" + auditStatus +
                ", invitationCode='" + invitationCode + '\'' +
                ", email='" + email + '\'' +
                ", address='" + address + '\'' +
                ", headImage='" + headImage + '\'' +
                ", age=" + age +
                ", illnessDesc='" + illnessDesc + '\'' +
                ", realName='" + realName + '\'' +
                ", customerPwd='" + customerPwd + '\'' +
                ", idNumber='" + idNumber + '\'' +
                '}';
    }
}
