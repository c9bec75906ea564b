/*
 * Holds one entry of an int id and two double amounts, rechargeMoney and sendMoney, through plain
 * getters and setters, with a toString that prints all three; unset amounts read 0.0, never null.
 */
package com.cytalia.chongzhi;

import java.io.Serializable;

public class youhuiListBean implements Serializable{
	private int id;
	private double rechargeMoney;
	private double sendMoney;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public double getRechargeMoney() {
		return rechargeMoney;
	}
	public void setRechargeMoney(double rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}
	public double getSendMoney() {
		return sendMoney;
	}
	public void setSendMoney(double sendMoney) {
		this.sendMoney = sendMoney;
	}
	@Override
	public String toString() {
		return "youhuiListBean [id=" + id + ", rechargeMoney=" + rechargeMoney
				+ ", sendMoney=" + sendMoney + "]";
	}
	
	
	
}
