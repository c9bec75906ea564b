package com.belvira.gridview.keshi;

import com.lanvirex.yiyuantokeshi.FindKeShiBean;

/** One department cell of the home grid (GridViewUrl); a department record like FindKeShiBean. */
public class GridViewKeShiBean extends FindKeShiBean {

}
