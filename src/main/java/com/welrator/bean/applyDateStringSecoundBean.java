package com.welrator.bean;

import com.elrivia.dingdan.confirm.applyDateStringSeoundBean;

/** Apply date of a new order (applyUrl reply); same shape as applyDateStringSeoundBean. */
public class applyDateStringSecoundBean extends applyDateStringSeoundBean {
}
