/*
 * Serializable holder for a single technical office name, used by doctorThreeBean; the string is
 * stored and returned unchanged.
 */
package com.elrivia.dingdan.confirm;

import java.io.Serializable;

/** 科室
 */
@SuppressWarnings("serial")
public class techOfficeBean implements Serializable {

	private String techOfficeName;

	public String getTechOfficeName() {
		return techOfficeName;
	}

	public void setTechOfficeName(String techOfficeName) {
		this.techOfficeName = techOfficeName;
	}
}
