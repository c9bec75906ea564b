package com.synevia;

import com.evdero.yiwancheng.CityQuestionBean;

/** A city's question package (money, questionNum): the same record as CityQuestionBean. */
public class QuestionMoneyAndNum extends CityQuestionBean {

}
