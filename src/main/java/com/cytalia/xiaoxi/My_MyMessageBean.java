/*
 * Holder for one message entry: its text, date and type as strings, and an amount as an int.
 */
package com.cytalia.xiaoxi;

/** One of my messages: text, date, type and the amount it concerns. */
public class My_MyMessageBean {
	private String messageContext;
	private String messageDate;
	private String messageType;
	/**
	 * An int holds only whole amounts.
	 */
	private int money;

	public String getMessageContext() {
		return messageContext;
	}

	public void setMessageContext(String messageContext) {
		this.messageContext = messageContext;
	}

	public String getMessageDate() {
		return messageDate;
	}

	public void setMessageDate(String messageDate) {
		this.messageDate = messageDate;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}
}
