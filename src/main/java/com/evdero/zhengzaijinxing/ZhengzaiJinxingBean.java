/*
 * Plain data holder for one order entry as DingDanFirstAdapter lists it, holding its state text,
 * dates, charges, counts, flags and the SecounDoctorBean it is tied to. The adapter shows appNum,
 * customerDisplayState and the doctor's details, so the doctor must be set before the bean reaches
 * it.
 */
package com.evdero.zhengzaijinxing;

public class ZhengzaiJinxingBean {
	
	private String customerDisplayState;
	
	/**
	 * addDate and pickUpTime are kept as raw strings, and nothing here parses or checks their
	 * format.
	 */
	private String addDate;

	private int questionCharge;

	private int id;

	private boolean isOnlineQuestionPackage;

	private boolean isRemove;

	private int questionNum;

	private long appNum;

	private String pickUpTime;

	/**
	 * Two members share the carFree name: this boolean, reached through isCarFree() and
	 * setCarFree(boolean), and the int below, reached through getCarFree() and setCarFree(int).
	 * Only the setter's parameter type tells the two setters apart.
	 */
	private boolean isCarFree;

	private int carFree;

	/**
	 * This is the only fractional charge, while questionCharge is a whole int.
	 */
	private double serviceCharge;

	private SecounDoctorBean doctor;

	public String getCustomerDisplayState() {
		return customerDisplayState;
	}

	public void setCustomerDisplayState(String customerDisplayState) {
		this.customerDisplayState = customerDisplayState;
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

	public long getAppNum() {
		return appNum;
	}

	public void setAppNum(long appNum) {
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

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	public double getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public SecounDoctorBean getDoctor() {
		return doctor;
	}

	public void setDoctor(SecounDoctorBean doctor) {
		this.doctor = doctor;
	}

}
