/*
 * Mutable serializable record holding an id, a by-city flag, a money amount and a question count,
 * all set and read through plain accessors with no checks, so negative or zero values are stored
 * as given.
 */
package com.evdero.yiwancheng;

import java.io.Serializable;

/** 
 * 问诊城市    问诊题量    问诊金额 
 */
public class CityQuestionBean implements Serializable{
	private int id;
	private boolean isByCitySetting;
	private int  money;
	private int   questionNum;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public boolean isByCitySetting() {
		return isByCitySetting;
	}
	public void setByCitySetting(boolean isByCitySetting) {
		this.isByCitySetting = isByCitySetting;
	}
	public int getQuestionNum() {
		return questionNum;
	}
	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}
	public int getMoney() {
		return money;
	}
	public void setMoney(int money) {
		this.money = money;
	}
	
}
