package com.cytalia.xiaoxi;

/** Order number (out_trade_no) handed out for a recharge before paying. */
public class MyChongzhiBean {
	private String appNum;

	public String getAppNum() {
		return appNum;
	}

	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}
}
