/*
 * Serializable record of one apply entry that groups a customer, a doctor and a local guide object
 * with dates, states, charges and counts. Each getter and setter reads or writes one field with no
 * checks or conversion. Dates and states stay as whatever strings the caller sets, and nested
 * objects may be null. toString builds one line from the fields and includes each nested object's
 * own toString output.
 */
package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and streams written before the change no longer deserialize. A
 * non-null customer, doctor or localGuide must also be serializable, or writing it throws
 * NotSerializableException.
 */
public class BeanappApply implements Serializable {
	private String addDate;
	private String applyDate;
	private String applyDetailsAddress;
	private String applyState;
	private String appNum;
	/**
	 * The String carFree here and the boolean isCarFree below are separate fields. setCarFree is
	 * overloaded, so setCarFree("x") and setCarFree(true) update different values, and neither is
	 * derived from the other.
	 */
	private String carFree;
	private BeanappApplyCustomer customer;
	private String customerDisplayState;
	private String customerState;
	private String diseaseDesc;
	private BeanappApplyDoctor doctor;
	private int id;
	private boolean isCarFree;
	private boolean isOnlineQuestionPackage;
	private boolean isRemove;
	private BeanappApplyLocalGuide localGuide;
	private String modifyDate;
	private String pickUpTime;
	private int questionCharge;
	private int questionNum;
	/**
	 * applyDate, secondApplyDate and thirdApplyDate are independent strings, with no ordering or
	 * format check between them.
	 */
	private String secondApplyDate;
	/**
	 * Held as a double while questionCharge is an int, so arithmetic that mixes the two is carried
	 * out in double.
	 */
	private double serviceCharge;
	private String state;
	private String sureOrNot;
	private String thirdApplyDate;
	private String visitTime;
	/**
	 * Defaults to false and is read through isEvaed().
	 */
	private boolean evaed;
	
	public boolean isEvaed() {
		return evaed;
	}
	public void setEvaed(boolean evaed) {
		this.evaed = evaed;
	}
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getApplyDetailsAddress() {
		return applyDetailsAddress;
	}
	public void setApplyDetailsAddress(String applyDetailsAddress) {
		this.applyDetailsAddress = applyDetailsAddress;
	}
	public String getApplyState() {
		return applyState;
	}
	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}
	public String getAppNum() {
		return appNum;
	}
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}
	/**
	 * Returns the String field; the boolean field is read with isCarFree().
	 */
	public String getCarFree() {
		return carFree;
	}
	public void setCarFree(String carFree) {
		this.carFree = carFree;
	}
	public BeanappApplyCustomer getCustomer() {
		return customer;
	}
	public void setCustomer(BeanappApplyCustomer customer) {
		this.customer = customer;
	}
	public String getCustomerDisplayState() {
		return customerDisplayState;
	}
	public void setCustomerDisplayState(String customerDisplayState) {
		this.customerDisplayState = customerDisplayState;
	}
	public String getCustomerState() {
		return customerState;
	}
	public void setCustomerState(String customerState) {
		this.customerState = customerState;
	}
	public String getDiseaseDesc() {
		return diseaseDesc;
	}
	public void setDiseaseDesc(String diseaseDesc) {
		this.diseaseDesc = diseaseDesc;
	}
	public BeanappApplyDoctor getDoctor() {
		return doctor;
	}
	public void setDoctor(BeanappApplyDoctor doctor) {
		this.doctor = doctor;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public boolean isCarFree() {
		return isCarFree;
	}
	/**
	 * Overload of the String setter above, chosen by argument type; it writes only the boolean
	 * field.
	 */
	public void setCarFree(boolean isCarFree) {
		this.isCarFree = isCarFree;
	}
	/**
	 * Getters for is-prefixed booleans drop the prefix, so bean tools name these properties
	 * onlineQuestionPackage and remove.
	 */
	public boolean isOnlineQuestionPackage() {
		return isOnlineQuestionPackage;
	}
	public void setOnlineQuestionPackage(boolean isOnlineQuestionPackage) {
		this.isOnlineQuestionPackage = isOnlineQuestionPackage;
	}
	public boolean isRemove() {
		return isRemove;
	}
	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}
	public BeanappApplyLocalGuide getLocalGuide() {
		return localGuide;
	}
	public void setLocalGuide(BeanappApplyLocalGuide localGuide) {
		this.localGuide = localGuide;
	}
	public String getModifyDate() {
		return modifyDate;
	}
	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}
	public String getPickUpTime() {
		return pickUpTime;
	}
	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}
	public int getQuestionCharge() {
		return questionCharge;
	}
	public void setQuestionCharge(int questionCharge) {
		this.questionCharge = questionCharge;
	}
	public int getQuestionNum() {
		return questionNum;
	}
	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}
	public String getSecondApplyDate() {
		return secondApplyDate;
	}
	public void setSecondApplyDate(String secondApplyDate) {
		this.secondApplyDate = secondApplyDate;
	}
	public double getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getSureOrNot() {
		return sureOrNot;
	}
	public void setSureOrNot(String sureOrNot) {
		this.sureOrNot = sureOrNot;
	}
	public String getThirdApplyDate() {
		return thirdApplyDate;
	}
	public void setThirdApplyDate(String thirdApplyDate) {
		this.thirdApplyDate = thirdApplyDate;
	}
	public String getVisitTime() {
		return visitTime;
	}
	public void setVisitTime(String visitTime) {
		this.visitTime = visitTime;
	}
	/**
	 * Lists every field except evaed. A null field prints as "null", and a nested object prints
	 * through its own toString.
	 */
	@Override
	public String toString() {
		return "BeanappApply [addDate=" + addDate + ", applyDate=" + applyDate + ", applyDetailsAddress="
				+ applyDetailsAddress + ", applyState=" + applyState + ", appNum=" + appNum + ", carFree=" + carFree
				+ ", customer=" + customer + ", customerDisplayState=" + customerDisplayState + ", customerState="
				+ customerState + ", diseaseDesc=" + diseaseDesc + ", doctor=" + doctor + ", id=" + id + ", isCarFree="
				+ isCarFree + ", isOnlineQuestionPackage=" + isOnlineQuestionPackage + ", isRemove=" + isRemove
				+ ", localGuide=" + localGuide + ", modifyDate=" + modifyDate + ", pickUpTime=" + pickUpTime
				+ ", questionCharge=" + questionCharge + ", questionNum=" + questionNum + ", secondApplyDate="
				+ secondApplyDate + ", serviceCharge=" + serviceCharge + ", state=" + state + ", sureOrNot=" + sureOrNot
				+ ", thirdApplyDate=" + thirdApplyDate + ", visitTime=" + visitTime + "]";
	}
	
}
