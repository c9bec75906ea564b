/*
 * Mutable bean for one department record: private fields, a setter and a getter for each, and a
 * toString that lists them all. The accessors for booleans also use the get/setIs prefix, as in
 * getIsRemove. techOffice and hospital are typed as plain Object, so a caller has to know what was
 * stored in them before casting.
 */
package com.torrivio.yuyueing;

/**
 * 科室
 */
public class TechOffice {
	/**
	 * Zero until setId is called, because nothing else sets it.
	 */
	private int id;
	private boolean isRemove;
	private int doctorsNum;
	/**
	 * Untyped, holding whatever object the caller set.
	 */
	private Object techOffice;
	private String imageUrl;
	private String techOfficeName;
	private boolean isParent;
	private int orders;
	private boolean isHospitals;
	/**
	 * Untyped like techOffice; toString prints it through its own toString, or "null".
	 */
	private Object hospital;
	private boolean isHotTechOffice;

	/**
	 * Leaves every field at its Java default: 0, false or null.
	 */
	public TechOffice() {
		super();
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public void setDoctorsNum(int doctorsNum) {
		this.doctorsNum = doctorsNum;
	}

	public void setTechOffice(Object techOffice) {
		this.techOffice = techOffice;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setTechOfficeName(String techOfficeName) {
		this.techOfficeName = techOfficeName;
	}

	public void setIsParent(boolean isParent) {
		this.isParent = isParent;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

	public void setIsHospitals(boolean isHospitals) {
		this.isHospitals = isHospitals;
	}

	public void setHospital(Object hospital) {
		this.hospital = hospital;
	}

	public void setIsHotTechOffice(boolean isHotTechOffice) {
		this.isHotTechOffice = isHotTechOffice;
	}

	public int getId() {
		return id;
	}

	public boolean getIsRemove() {
		return isRemove;
	}

	public int getDoctorsNum() {
		return doctorsNum;
	}

	public Object getTechOffice() {
		return techOffice;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTechOfficeName() {
		return techOfficeName;
	}

	public boolean getIsParent() {
		return isParent;
	}

	public int getOrders() {
		return orders;
	}

	public boolean getIsHospitals() {
		return isHospitals;
	}

	public Object getHospital() {
		return hospital;
	}

	public boolean getIsHotTechOffice() {
		return isHotTechOffice;
	}

	/**
	 * Quotes only the two String fields; an unset name prints as 'null' inside the quotes.
	 */
	@Override
	public String toString() {
		return "TechOffice{" +
				"id=" + id +
				", isRemove=" + isRemove +
				", doctorsNum=" + doctorsNum +
				", techOffice=" + techOffice +
				", imageUrl='" + imageUrl + '\'' +
				", techOfficeName='" + techOfficeName + '\'' +
				", isParent=" + isParent +
				", orders=" + orders +
				", isHospitals=" + isHospitals +
				", hospital=" + hospital +
				", isHotTechOffice=" + isHotTechOffice +
				'}';
	}

}
