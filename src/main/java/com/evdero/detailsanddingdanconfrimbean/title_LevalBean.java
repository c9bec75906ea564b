package com.evdero.detailsanddingdanconfrimbean;

import java.io.Serializable;

import com.elrivia.dingdan.confirm.TitleLevelBean;

/** Title level (e.g. 主任医师) of the order's doctor. */
public class title_LevalBean extends TitleLevelBean implements Serializable {
}
