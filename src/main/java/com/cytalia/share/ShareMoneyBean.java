package com.cytalia.share;

/** Total money earned by sharing, shown on the share screen. */
public class ShareMoneyBean {
	private double sumMoney;

	public double getSumMoney() {
		return sumMoney;
	}

	public void setSumMoney(double sumMoney) {
		this.sumMoney = sumMoney;
	}
}
