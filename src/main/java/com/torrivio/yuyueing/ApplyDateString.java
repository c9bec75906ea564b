/*
 * Carries the date and time option chosen on the booking detail page as two raw strings, with
 * plain accessors and a quoted toString.
 */
package com.torrivio.yuyueing;

/**
 * 预约详情页提交的时间bean类
 */

public class ApplyDateString {
    private String applyDate;// :"",//日期

    private String pickUpDate;// :0,//时间参数(0/1/2)

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' in quotes, the same as the string "null".
        return "ApplyDateString{" +
                "applyDate='" + applyDate + '\'' +
                ", pickUpDate='" + pickUpDate + '\'' +
                '}';
    }
}
