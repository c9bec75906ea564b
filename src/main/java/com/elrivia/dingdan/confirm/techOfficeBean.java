package com.elrivia.dingdan.confirm;

/** 科室
 */
public class techOfficeBean {

	/**
	 * Holds only the name; unlike DoctorMsgtechOfficesBean, there is no id here.
	 */
	private String techOfficeName;

	public String getTechOfficeName() {
		return techOfficeName;
	}

	public void setTechOfficeName(String techOfficeName) {
		this.techOfficeName = techOfficeName;
	}
}
