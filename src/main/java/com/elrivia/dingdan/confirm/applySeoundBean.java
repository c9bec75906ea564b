/*
 * Holds one application record as a serializable bean: status strings, dates kept as strings,
 * charges, counts, flags and nested customer and doctor beans. Every accessor stores or returns
 * its field unchanged, with no validation or derived values. Two fields share the carFree name,
 * the boolean isCarFree and the int carFree, and both are written through overloads of setCarFree,
 * so the static type of the argument decides which field changes.
 */
package com.elrivia.dingdan.confirm;

import java.io.Serializable;

@SuppressWarnings("serial")
public class applySeoundBean implements Serializable{

	/**
	 * customerDisplayState, state, applyState and sureOrNot are free strings; no enum or check
	 * limits the values they can hold.
	 */
	private String customerDisplayState;
	/**
	 * modifyDate, applyDate and addDate are strings, so comparing them compares text rather than
	 * time; for example "9" sorts after "10".
	 */
	private String modifyDate;
	/**
	 * Read by isCarFree() and written by setCarFree(boolean); setCarFree(true) updates only this
	 * flag and leaves the int carFree at its old value.
	 */
	private boolean isCarFree;
	/**
	 * questionCharge is an int and serviceCharge a double; in an expression that uses both, Java
	 * widens the int, so 5 plus 12.5 yields 17.5.
	 */
	private int questionCharge;
	private String state;
	private customerThreeBean customer;
	private String applyDetailsAddress;
	private String diseaseDesc;
	private String applyDate;
	private doctorThreeBean doctor;
	private boolean isOnlineQuestionPackage;
	private boolean isRemove;
	private String applyState;
	private int id;
	private int questionNum;
	private String appNum;
	private String pickUpTime;
	/**
	 * The int counterpart of isCarFree, read by getCarFree() and written by setCarFree(int);
	 * setCarFree(30) changes only this value and leaves the boolean untouched.
	 */
	private int carFree;
	private String sureOrNot;
	private String addDate;
	private double serviceCharge;
	
	public double getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public String getCustomerDisplayState() {
		return customerDisplayState;
	}

	public void setCustomerDisplayState(String customerDisplayState) {
		this.customerDisplayState = customerDisplayState;
	}
	public String getModifyDate() {
		return modifyDate;
	}
	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}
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
	public customerThreeBean getCustomer() {
		return customer;
	}
	public void setCustomer(customerThreeBean customer) {
		this.customer = customer;
	}
	public String getApplyDetailsAddress() {
		return applyDetailsAddress;
	}
	public void setApplyDetailsAddress(String applyDetailsAddress) {
		this.applyDetailsAddress = applyDetailsAddress;
	}
	public String getDiseaseDesc() {
		return diseaseDesc;
	}
	public void setDiseaseDesc(String diseaseDesc) {
		this.diseaseDesc = diseaseDesc;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public doctorThreeBean getDoctor() {
		return doctor;
	}
	public void setDoctor(doctorThreeBean doctor) {
		this.doctor = doctor;
	}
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
	public int getQuestionNum() {
		return questionNum;
	}
	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}
	public String getAppNum() {
		return appNum;
	}
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}
	public String getPickUpTime() {
		return pickUpTime;
	}
	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}
	public int getCarFree() {
		return carFree;
	}
	public void setCarFree(int carFree) {
		this.carFree = carFree;
	}
	public String getSureOrNot() {
		return sureOrNot;
	}
	public void setSureOrNot(String sureOrNot) {
		this.sureOrNot = sureOrNot;
	}
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	
	
}
