/*
 * Holds one order application as a mutable, serializable bean: charges and counts as ints, states,
 * dates and addresses as Strings, and a few boolean flags. It has plain accessors and a toString
 * that prints every one of its twenty fields. No value is checked or converted, so dates stay as
 * unparsed text and charges carry no stated unit.
 */
package com.welrator.bean;

import java.io.Serializable;

public class applySecoundBean implements Serializable{

	
	/**
	 * isCarFree and carFree share one property name. setCarFree is overloaded, so setCarFree(true)
	 * writes this boolean while setCarFree(5) writes the int carFree. The getters differ only in
	 * prefix: isCarFree() versus getCarFree().
	 */
	private boolean isCarFree;
	/**
	 * Charges are plain ints with no unit or range check, so negative or zero values are stored as
	 * given.
	 */
	private int questionCharge;
	private String state;
	private String  customerState;
	private String modifyDate;
	private String diseaseDesc;
	private boolean isRemove;
	private String applyState;
	private int id;
	private String appNum;
	/**
	 * Nothing ties carFree to isCarFree, so the int can be nonzero while the flag is false. Code
	 * that reads one must not assume the other agrees.
	 */
	private int  carFree;
	private String customerDisplayState;
	private String addDate;
	private String  sureOrNot;
	private String applyDetailsAddress;
	/**
	 * applyDate, addDate, modifyDate and pickUpTime are unparsed Strings, so sorting or comparing
	 * them depends on their text format.
	 */
	private String applyDate;
	/**
	 * Because this flag is named isX, it gets isOnlineQuestionPackage() and
	 * setOnlineQuestionPackage(), so bean tools call the property onlineQuestionPackage. isRemove
	 * likewise becomes remove.
	 */
	private boolean isOnlineQuestionPackage;
	private int questionNum;
	private String  pickUpTime;
	private int serviceCharge;
	
	
	
	
	public boolean isCarFree() {
		return isCarFree;
	}

	public void setCarFree(boolean isCarFree) {
		this.isCarFree = isCarFree;
	}

	public int getQuestionCharge() {
		return questionCharge;
	}

	public void setQuestionCharge(int questionCharge) {
		this.questionCharge = questionCharge;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCustomerState() {
		return customerState;
	}

	public void setCustomerState(String customerState) {
		this.customerState = customerState;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getDiseaseDesc() {
		return diseaseDesc;
	}

	public void setDiseaseDesc(String diseaseDesc) {
		this.diseaseDesc = diseaseDesc;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public String getApplyState() {
		return applyState;
	}

	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAppNum() {
		return appNum;
	}

	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	public int getCarFree() {
		return carFree;
	}

	public void setCarFree(int carFree) {
		this.carFree = carFree;
	}

	public String getCustomerDisplayState() {
		return customerDisplayState;
	}

	public void setCustomerDisplayState(String customerDisplayState) {
		this.customerDisplayState = customerDisplayState;
	}

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	public String getSureOrNot() {
		return sureOrNot;
	}

	public void setSureOrNot(String sureOrNot) {
		this.sureOrNot = sureOrNot;
	}

	public String getApplyDetailsAddress() {
		return applyDetailsAddress;
	}

	public void setApplyDetailsAddress(String applyDetailsAddress) {
		this.applyDetailsAddress = applyDetailsAddress;
	}

	public String getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}

	public boolean isOnlineQuestionPackage() {
		return isOnlineQuestionPackage;
	}

	public void setOnlineQuestionPackage(boolean isOnlineQuestionPackage) {
		this.isOnlineQuestionPackage = isOnlineQuestionPackage;
	}

	public int getQuestionNum() {
		return questionNum;
	}

	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}

	public String getPickUpTime() {
		return pickUpTime;
	}

	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	@Override
	public String toString() {
		// Every field is printed, including both carFree and isCarFree, so the output tells the
		// two apart.
		return "applySecoundBean [isCarFree=" + isCarFree + ", questionCharge="
				+ questionCharge + ", state=" + state + ", customerState="
				+ customerState + ", modifyDate=" + modifyDate
				+ ", diseaseDesc=" + diseaseDesc + ", isRemove=" + isRemove
				+ ", applyState=" + applyState + ", id=" + id + ", appNum="
				+ appNum + ", carFree=" + carFree + ", customerDisplayState="
				+ customerDisplayState + ", addDate=" + addDate
				+ ", sureOrNot=" + sureOrNot + ", applyDetailsAddress="
				+ applyDetailsAddress + ", applyDate=" + applyDate
				+ ", isOnlineQuestionPackage=" + isOnlineQuestionPackage
				+ ", questionNum=" + questionNum + ", pickUpTime=" + pickUpTime
				+ ", serviceCharge=" + serviceCharge + "]";
	}

	
	
}
