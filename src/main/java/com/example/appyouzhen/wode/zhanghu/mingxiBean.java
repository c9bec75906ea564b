/*
 * Holds one account-detail entry that fastjson parses from the server's JSON through its setters.
 * zhanghuMingxiAdapter then shows it as the entry date and a "content:money元" line.
 */
package com.example.appyouzhen.wode.zhanghu;

import java.io.Serializable;

public class mingxiBean implements Serializable{

	private String messageContext;//消息内容
	private double money;//消费金额
	private String jianOrNot;//是否减扣
	private String messageDate;//消息时间

	public String getMessageContext() {
		return messageContext;
	}

	public void setMessageContext(String messageContext) {
		this.messageContext = messageContext;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getJianOrNot() {
		return jianOrNot;
	}

	public void setJianOrNot(String jianOrNot) {
		this.jianOrNot = jianOrNot;
	}

	public String getMessageDate() {
		return messageDate;
	}

	public void setMessageDate(String messageDate) {
		this.messageDate = messageDate;
	}

	@Override
	public String toString() {
		// Prints all four fields for log output; money appears in Java's double form, e.g. 50.0.
		return "mingxiBean [messageContext=" + messageContext + ", money="
				+ money + ", jianOrNot=" + jianOrNot + ", messageDate="
				+ messageDate + "]";
	}
	
	

	
}
