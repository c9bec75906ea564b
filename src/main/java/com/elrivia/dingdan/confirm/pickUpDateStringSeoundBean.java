package com.elrivia.dingdan.confirm;

/** Pick-up date of an in-progress order; same shape as applyDateStringSeoundBean. */
public class pickUpDateStringSeoundBean extends applyDateStringSeoundBean {
}
