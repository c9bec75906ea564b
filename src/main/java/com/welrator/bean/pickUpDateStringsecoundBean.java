package com.welrator.bean;

import com.elrivia.dingdan.confirm.applyDateStringSeoundBean;

/** Pick-up date of a new order (applyUrl reply); same shape as applyDateStringSeoundBean. */
public class pickUpDateStringsecoundBean extends applyDateStringSeoundBean {
}
