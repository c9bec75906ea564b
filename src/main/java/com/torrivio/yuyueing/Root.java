/*
 * Holds the booking preview reply, each part as a list of its own record type. Each getter returns
 * the stored list, or null when nothing was set.
 */
package com.torrivio.yuyueing;

import java.util.List;

/** Booking preview (YueYueingUrl): the doctor, date, fee, unpaid apply and question packages. */
public class Root {

    /**
     * Every part is a List, so a reader picks the element it needs and must allow for a null or
     * empty list.
     */
    private List<Doctor> doctor;
    /**
     * Holds ApplyDateString records, not text, despite the field name.
     */
    private List<ApplyDateString> applyDateString;
    private List<ServiceCharge> serviceCharge;
    private List<NotZhiFuApply> notZhiFuApply;
    private List<QuestionPackage> questionPackages;

    public List<Doctor> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<Doctor> doctor) {
        this.doctor = doctor;
    }

    public List<ApplyDateString> getApplyDateString() {
        return applyDateString;
    }

    public void setApplyDateString(List<ApplyDateString> applyDateString) {
        this.applyDateString = applyDateString;
    }

    public List<ServiceCharge> getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(List<ServiceCharge> serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public List<NotZhiFuApply> getNotZhiFuApply() {
        return notZhiFuApply;
    }

    public void setNotZhiFuApply(List<NotZhiFuApply> notZhiFuApply) {
        this.notZhiFuApply = notZhiFuApply;
    }

    public List<QuestionPackage> getQuestionPackages() {
        return questionPackages;
    }

    public void setQuestionPackages(List<QuestionPackage> questionPackages) {
        this.questionPackages = questionPackages;
    }

}
