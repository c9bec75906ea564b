package com.belvira.xiaoxieshi;

/** Health tip shown in the home tab's marquee (TipsUrl). */
public class jiangkangTipsBean {

	private String descr;

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

}
