package com.elrivia.yuyueshijian;

import java.io.Serializable;

/** Date of a bookable day (yuyueTimeBean.applyDate); no member is read yet. */
public class applyDateBean implements Serializable {
}
