package com.elrivia.dingdan.confirm;

import com.evdero.detailsanddingdanconfrimbean.BeanappApplyLocalGuide;

/** Local guide (escort) of the doctor of an in-progress order. */
public class localGuideThreeBean extends BeanappApplyLocalGuide {
}
