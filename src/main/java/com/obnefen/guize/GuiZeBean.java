package com.obnefen.guize;

/** One rule text of the account rules. */
public class GuiZeBean {
	private String desc;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
