/*
 * Holds the department object nested inside each doctor record, and itself nests a hospitalThreed.
 * Fastjson fills it through its setters while parsing KSBeanFirst. Within these classes, only
 * techOfficeName is read, by KeshiAdapter.
 */
package com.belvira.gridview.keshi;

import java.io.Serializable;

/**
 * keshi 里面的 技术 --二级解析bean
 */
public class KSbeanSecoundtechOffice implements Serializable {
	private int id;// id
	private boolean isRemove;// 逻辑删除
	private int doctorsNum;// doctorsNum 医生数量
	private String imageUrl;// imageUrl 图片
	/**
	 * Printed by KeshiAdapter ahead of the service fee, separated from it by two tab characters.
	 */
	private String techOfficeName;// name 名称
	private boolean isParent;// isParent 是否有孩子
	private int orders;// orders排序
	private boolean isHospitals;
	private boolean isHotTechOffice;// 热门科室
	/**
	 * A second hospital object, typed hospitalThreed, separate from the one KSBeanFirst holds
	 * directly.
	 */
	private hospitalThreed hospital;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public int getDoctorsNum() {
		return doctorsNum;
	}

	public void setDoctorsNum(int doctorsNum) {
		this.doctorsNum = doctorsNum;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTechOfficeName() {
		return techOfficeName;
	}

	public void setTechOfficeName(String techOfficeName) {
		this.techOfficeName = techOfficeName;
	}

	/**
	 * As with the other is-prefixed booleans, the bean property defined by this pair is parent,
	 * not isParent.
	 */
	public boolean isParent() {
		return isParent;
	}

	public void setParent(boolean isParent) {
		this.isParent = isParent;
	}

	public int getOrders() {
		return orders;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

	public boolean isHospitals() {
		return isHospitals;
	}

	public void setHospitals(boolean isHospitals) {
		this.isHospitals = isHospitals;
	}

	public boolean isHotTechOffice() {
		return isHotTechOffice;
	}

	public void setHotTechOffice(boolean isHotTechOffice) {
		this.isHotTechOffice = isHotTechOffice;
	}

	public hospitalThreed getHospital() {
		return hospital;
	}

	public void setHospital(hospitalThreed hospital) {
		this.hospital = hospital;
	}

}
