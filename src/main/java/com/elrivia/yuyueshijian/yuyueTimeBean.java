/*
 * Holds one doctor's bookable-time record for one date: morning, afternoon and whole-day
 * availability flags, booked head counts for each half-day, and a nested applyDateBean. Setters
 * assign without checks, so unset ints read 0, booleans false and applyDate null.
 */
package com.elrivia.yuyueshijian;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * renaming a field breaks reading older serialized copies. Serializing a non-null applyDate also
 * needs applyDateBean to be Serializable.
 */
public class yuyueTimeBean implements Serializable {

	private int id;// : 0,//预约时间主键
	private int doctorId;// : 0,//医生ID
	private boolean applyAm;// : true,//上午能否预约（true/false）
	private boolean applyPm;// : true,//下午能否预约
	private boolean isApply;// : true,//某一天能否预约
	private int amCusNuM;// : 0,//上午预约人数
	private int pmCusNum;// : 0,//下午预约人数
	private applyDateBean applyDate;// : null,//对应日期

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public boolean isApplyAm() {
		return applyAm;
	}

	public void setApplyAm(boolean applyAm) {
		this.applyAm = applyAm;
	}

	public boolean isApplyPm() {
		return applyPm;
	}

	public void setApplyPm(boolean applyPm) {
		this.applyPm = applyPm;
	}

	/**
	 * The isApply()/setApply() pair names a JavaBeans boolean property "apply", not "isApply".
	 */
	public boolean isApply() {
		return isApply;
	}

	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}

	public int getAmCusNuM() {
		return amCusNuM;
	}

	public void setAmCusNuM(int amCusNuM) {
		this.amCusNuM = amCusNuM;
	}

	public int getPmCusNum() {
		return pmCusNum;
	}

	public void setPmCusNum(int pmCusNum) {
		this.pmCusNum = pmCusNum;
	}

	public applyDateBean getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(applyDateBean applyDate) {
		this.applyDate = applyDate;
	}

	@Override
	public String toString() {
		return "yuyueTimeBean [id=" + id + ", doctorId=" + doctorId
				+ ", applyAm=" + applyAm + ", applyPm=" + applyPm + ", isApply="
				+ isApply + ", amCusNuM=" + amCusNuM + ", pmCusNum=" + pmCusNum
				+ ", applyDate=" + applyDate + "]";
	}
}
