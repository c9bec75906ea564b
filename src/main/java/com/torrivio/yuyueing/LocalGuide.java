/*
 * Holds one local guide account: login details, contact data, a grade, balances and two running
 * sums for income and withdrawals. Each setter stores its argument and each getter returns it
 * without checks, so unset strings are null, ints 0 and booleans false. Doctor and NotZhiFuApply
 * both hold a LocalGuide and print it through their own toString.
 */
package com.torrivio.yuyueing;

/**当地导游bean类
 */

public class LocalGuide {
    /**
     * accountBalance, reflectBalance, sumOut and sumInCome are four separate ints. No method here
     * derives one from another, so callers keep them consistent themselves.
     */
    private int accountBalance;// : 0,//账户总额
    private String guidePwd;// : "",//导游密码
    private String regDate;// : "",//注册时间
    private String inviterCode;// : "",//邀请者邀请码
    /**
     * A plain int with no range check; an unset guide reads 0.
     */
    private int myGrade;// : 0,//导游评级
    private boolean isSendMsg;// : true,//是否消息推送
    private int reflectBalance;// : 0,//可提现金额
    private int id;// : 0,//主键
    private boolean isRemove;// : true,//数据锁
    private String invitationCode;// : "",//注册者邀请码
    private String email;// : "",//注册者邮箱
    private String guidePhone;// : "",//导游手机号-账号
    private String headImage;// : "",//导游头像
    private String guideName;// : "",//导游真实姓名
    private int sumOut;// : 0,//提现记录总金额
    private int sumInCome;// : 0,//预约收入金额

    public void setAccountBalance(int accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setGuidePwd(String guidePwd) {
        this.guidePwd = guidePwd;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public void setMyGrade(int myGrade) {
        this.myGrade = myGrade;
    }

    /**
     * setIsSendMsg and getIsSendMsg form a JavaBeans property named "isSendMsg", matching Customer
     * and differing from Doctor's "sendMsg".
     */
    public void setIsSendMsg(boolean isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public void setReflectBalance(int reflectBalance) {
        this.reflectBalance = reflectBalance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRemove(boolean isRemove) {
        this.isRemove = isRemove;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuidePhone(String guidePhone) {
        this.guidePhone = guidePhone;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setSumOut(int sumOut) {
        this.sumOut = sumOut;
    }

    public void setSumInCome(int sumInCome) {
        this.sumInCome = sumInCome;
    }

    public int getAccountBalance() {
        return accountBalance;
    }

    public String getGuidePwd() {
        return guidePwd;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public int getMyGrade() {
        return myGrade;
    }

    public boolean getIsSendMsg() {
        return isSendMsg;
    }

    public int getReflectBalance() {
        return reflectBalance;
    }

    public int getId() {
        return id;
    }

    public boolean getIsRemove() {
        return isRemove;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getEmail() {
        return email;
    }

    public String getGuidePhone() {
        return guidePhone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getGuideName() {
        return guideName;
    }

    public int getSumOut() {
        return sumOut;
    }

    public int getSumInCome() {
        return sumInCome;
    }

    @Override
    public String toString() {
        // Strings are quoted and nulls print as 'null'. Because every field is listed, a Doctor or
        // NotZhiFuApply holding this guide repeats all of it in its own output.
        return "LocalGuide{" +
                "accountBalance=" + accountBalance +
                ", guidePwd='" + guidePwd + '\'' +
                ", regDate='" + regDate + '\'' +
                ", inviterCode='" + inviterCode + '\'' +
                ", myGrade=" + myGrade +
                ", isSendMsg=" + isSendMsg +
                ", reflectBalance=" + reflectBalance +
                ", id=" + id +
                ", isRemove=" + isRemove +
                ", invitationCode='" + invitationCode + '\'' +
                ", email='" + email + '\'' +
                ", guidePhone='" + guidePhone + '\'' +
                ", headImage='" + headImage + '\'' +
                ", guideName='" + guideName + '\'' +
                ", sumOut=" + sumOut +
                ", sumInCome=" + sumInCome +
                '}';
    }
}
