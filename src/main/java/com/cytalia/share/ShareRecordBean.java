package com.cytalia.share;

/** One share record: the invited person, their head image and the money it earned. */
public class ShareRecordBean {
	private String realName;
	private String headImage;
	private double money;

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}
}
