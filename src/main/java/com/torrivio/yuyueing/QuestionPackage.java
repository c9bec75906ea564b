/*
 * Holds one question package offer: its id, a flag for how the count is set, the number of
 * questions included and the price. Setters store values unchecked, so an unset package reads id
 * 0, false, 0 questions and 0 money.
 */
package com.torrivio.yuyueing;

/**问诊包bean类
 */

public class QuestionPackage {

    private int id;// : 0,//问诊包编号主键（0给的是普通问诊包需要顾客自己填写收费）
    /**
     * getIsByCitySetting/setIsByCitySetting form a JavaBeans property named "isByCitySetting", not
     * "byCitySetting".
     */
    private boolean isByCitySetting;// : true,//是否顾客填写数目（true 04给的是城市设定价格）
    private int questionNum;// : 0,//包含问诊次数
    private int money;// : 0,//金额

    public void setId(int id) {
        this.id = id;
    }

    public void setIsByCitySetting(boolean isByCitySetting) {
        this.isByCitySetting = isByCitySetting;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public boolean getIsByCitySetting() {
        return isByCitySetting;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public int getMoney() {
        return money;
    }

    @Override
    public String toString() {
        return "QuestionPackage{" +
                "id=" + id +
                ", isByCitySetting=" + isByCitySetting +
                ", questionNum=" + questionNum +
                ", money=" + money +
                '}';
    }
}
