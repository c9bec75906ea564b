/*
 * Holds one record of 21 fields: charges as ints, several states, dates and texts as Strings,
 * flags as booleans and a reference to a Doctor. The getters and setters store and return values
 * unchanged, with no validation and no value derived from another. Unlike the other beans in this
 * package, it does not implement Serializable.
 */
package com.evdero.yiwancheng;

/**
 * 已完成实体类
 *
 */
public class YiWanChengBean {

	private String addDate;
	private String appNum;
	/**
	 * carFree (int) and isCarFree (boolean) are two fields sharing the setter name setCarFree, so
	 * the argument type picks the field. setCarFree(5) sets the amount, while setCarFree(true)
	 * sets the flag; getCarFree() reads the int and isCarFree() reads the boolean.
	 */
	private int carFree;
	private boolean isCarFree;// 上门费
	/**
	 * Charges are plain ints: whole numbers only, and any value, including negatives, is accepted.
	 */
	private int questionCharge;// 咨询服务费（图文服务）
	/**
	 * state, customerState, applyState and customerDisplayState are independent Strings; no set of
	 * allowed values is enforced here, and none is computed from another.
	 */
	private String state;
	private String customerState;
	private String applyDetailsAddress;// 地址
	private String diseaseDesc;// 病情描述
	private String applyDate;// 申请时间
	private String applyState;// 在线问诊服务状态
	private int id;
	private boolean isOnlineQuestionPackage;// 是否为在线问诊
	/**
	 * A String rather than a boolean, so any text is accepted.
	 */
	private String sureOrNot;
	private boolean isRemove;
	/**
	 * An int defaulting to 0, with nothing here tying it to the charges.
	 */
	private int questionNum;
	private String pickUpTime;
	private int serviceCharge;
	private String customerDisplayState; // 显示状态
	private String msg; // 描述
	/**
	 * Stored and returned as the same reference; null until setDoctor is called.
	 */
	private Doctor doctor;    //医生

	public String getCustomerDisplayState() {
		return customerDisplayState;
	}

	public void setCustomerDisplayState(String customerDisplayState) {
		this.customerDisplayState = customerDisplayState;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	

	public Doctor getDoctor() {
		return doctor;
	}

	public void setDoctor(Doctor doctor) {
		this.doctor = doctor;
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

	public String getCustomerState() {
		return customerState;
	}

	public void setCustomerState(String customerState) {
		this.customerState = customerState;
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

	public boolean isOnlineQuestionPackage() {
		return isOnlineQuestionPackage;
	}

	public void setOnlineQuestionPackage(boolean isOnlineQuestionPackage) {
		this.isOnlineQuestionPackage = isOnlineQuestionPackage;
	}

	public String getSureOrNot() {
		return sureOrNot;
	}

	public void setSureOrNot(String sureOrNot) {
		this.sureOrNot = sureOrNot;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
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

	/**
	 * Overload taking an int, so it writes the carFree amount and leaves the isCarFree flag
	 * untouched.
	 */
	public void setCarFree(int carFree) {
		this.carFree = carFree;
	}

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	
	

	/**
	 * Leaves out customerDisplayState, msg and doctor, so two beans that differ only in those
	 * fields print the same text; its field order also differs from the declaration order.
	 */
	@Override
	public String   toString() {
		return "YiWanChengBean [isCarFree=" + isCarFree + ", questionCharge="
				+ questionCharge + ", state=" + state + ", customerState="
				+ customerState + ", applyDetailsAddress="
				+ applyDetailsAddress + ", diseaseDesc=" + diseaseDesc
				+ ", applyDate=" + applyDate + ", applyState=" + applyState
				+ ", id=" + id + ", isOnlineQuestionPackage="
				+ isOnlineQuestionPackage + ", sureOrNot=" + sureOrNot
				+ ", isRemove=" + isRemove + ", questionNum=" + questionNum
				+ ", appNum=" + appNum + ", pickUpTime=" + pickUpTime
				+ ", carFree=" + carFree + ", addDate=" + addDate
				+ ", serviceCharge=" + serviceCharge + "]";
	}

	
	
	

}
