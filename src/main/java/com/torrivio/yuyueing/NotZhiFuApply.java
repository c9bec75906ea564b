/*
 * Holds one booking order record: links to the customer, doctor and local guide objects, the
 * chosen dates and times, the charges and the question-package usage. Setters store values
 * unchecked and getters return them as stored. Several time fields and hospital are typed Object,
 * so callers cast them back to whatever they stored. toString calls toString on the nested
 * Customer, Doctor and LocalGuide, so one call renders the whole linked graph, with the guide
 * appearing again inside the doctor when both are set.
 */
package com.torrivio.yuyueing;

public class NotZhiFuApply {
	/**
	 * isCarFree and carFree are unrelated fields, and setting one never changes the other.
	 * getIsCarFree/setIsCarFree form a boolean property "isCarFree", while getCarFree/setCarFree
	 * form an int property "carFree".
	 */
	private boolean isCarFree;// : true,//是否免专车
	private int questionCharge;// : 0,//留言板问答收费
	/**
	 * visitTime, pickUpTime, secondApplyDate and thirdApplyDate are Object, whereas applyDate is a
	 * String, so the first date and the alternatives may hold different types.
	 */
	private Object visitTime;// : null,//走访时第三种第四种类型的选择时间（0：12-2   1：2-4）
	private String applyDetailsAddress;// : "",//就诊详细地址
	private String diseaseDesc;// : "",//病症详细描述
	private String applyDate;// : "",//就诊时间
	private String applyState;// : "",//预约单状态
	private int id;// : 0,//预约单主键
	private boolean isOnlineQuestionPackage;// : true,//是否使用在线问诊包（1/0）
	private boolean isRemove;// : true,//数据锁
	/**
	 * Stored as given; nothing here checks it against isOnlineQuestionPackage or any
	 * QuestionPackage count.
	 */
	private int questionNum;// : 0,//本次预约使用的问诊次数
	private String appNum;// : "",//预约单号

	private Object pickUpTime;// : null,//接机时间
	private int carFree;// : 0,//免专车费
	private Object secondApplyDate;// : null,//第二种类型（选时间）的第二时间
	private Object thirdApplyDate;// : null,//第二种类型（选时间）的第三时间
	private int serviceCharge;// : 0,//预约服务金额
	/**
	 * Typed Object here, unlike Doctor's hospital, which is a Hospital, so the value from
	 * getHospital needs a cast before Hospital methods can be called.
	 */
	private Object hospital;// : null,//yy_hospital=lh_id外键对应
	private LocalGuide localGuide;// : null,//yy_local_guide=ld_id外键对应
	private Customer customer;// : null,//yy_customer=cu_id外键对应
	private Doctor doctor;// : null,//yy_doctor=do_id外键对应

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public LocalGuide getLocalGuide() {
		return localGuide;
	}

	public void setLocalGuide(LocalGuide localGuide) {
		this.localGuide = localGuide;
	}

	public Doctor getDoctor() {
		return doctor;
	}

	public void setDoctor(Doctor doctor) {
		this.doctor = doctor;
	}

	public void setIsCarFree(boolean isCarFree) {
		this.isCarFree = isCarFree;
	}

	public void setQuestionCharge(int questionCharge) {
		this.questionCharge = questionCharge;
	}

	public void setVisitTime(Object visitTime) {
		this.visitTime = visitTime;
	}

	public void setApplyDetailsAddress(String applyDetailsAddress) {
		this.applyDetailsAddress = applyDetailsAddress;
	}

	public void setDiseaseDesc(String diseaseDesc) {
		this.diseaseDesc = diseaseDesc;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}

	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsOnlineQuestionPackage(boolean isOnlineQuestionPackage) {
		this.isOnlineQuestionPackage = isOnlineQuestionPackage;
	}

	public void setIsRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}

	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	public void setPickUpTime(Object pickUpTime) {
		this.pickUpTime = pickUpTime;
	}

	public void setCarFree(int carFree) {
		this.carFree = carFree;
	}

	public void setSecondApplyDate(Object secondApplyDate) {
		this.secondApplyDate = secondApplyDate;
	}

	public void setThirdApplyDate(Object thirdApplyDate) {
		this.thirdApplyDate = thirdApplyDate;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setHospital(Object hospital) {
		this.hospital = hospital;
	}

	public boolean getIsCarFree() {
		return isCarFree;
	}

	public int getQuestionCharge() {
		return questionCharge;
	}

	public Object getVisitTime() {
		return visitTime;
	}

	public String getApplyDetailsAddress() {
		return applyDetailsAddress;
	}

	public String getDiseaseDesc() {
		return diseaseDesc;
	}

	public String getApplyDate() {
		return applyDate;
	}

	public String getApplyState() {
		return applyState;
	}

	public int getId() {
		return id;
	}

	public boolean getIsOnlineQuestionPackage() {
		return isOnlineQuestionPackage;
	}

	public boolean getIsRemove() {
		return isRemove;
	}

	public int getQuestionNum() {
		return questionNum;
	}

	public String getAppNum() {
		return appNum;
	}

	public Object getPickUpTime() {
		return pickUpTime;
	}

	public int getCarFree() {
		return carFree;
	}

	public Object getSecondApplyDate() {
		return secondApplyDate;
	}

	public Object getThirdApplyDate() {
		return thirdApplyDate;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public Object getHospital() {
		return hospital;
	}

	@Override
	public String toString() {
		// Strings are single-quoted, so null prints as 'null'. Object fields print through
		// whatever toString their stored value has.
		return "NotZhiFuApply{" + "isCarFree=" + isCarFree
				+ ", questionCharge=" + questionCharge + ", visitTime="
				+ visitTime + ", applyDetailsAddress='" + applyDetailsAddress
				+ "', diseaseDesc='" + diseaseDesc + "', applyDate='" + applyDate
				+ "', applyState='" + applyState + "', id=" + id
				+ ", isOnlineQuestionPackage=" + isOnlineQuestionPackage
				+ ", isRemove=" + isRemove + ", questionNum=" + questionNum
				+ ", appNum='" + appNum + "', pickUpTime=" + pickUpTime
				+ ", carFree=" + carFree + ", secondApplyDate="
				+ secondApplyDate + ", thirdApplyDate=" + thirdApplyDate
				+ ", serviceCharge=" + serviceCharge + ", hospital=" + hospital
				+ ", localGuide=" + localGuide + ", customer=" + customer
				+ ", doctor=" + doctor + "}";
	}

}
