package com.example.appyouzhen.mywenzhen;

/** One message of WenZhenDetailsBean.customerQuestion: the same record as customerQuestionSecoundBean. */
public class customerQuestionBean extends customerQuestionSecoundBean {

}
