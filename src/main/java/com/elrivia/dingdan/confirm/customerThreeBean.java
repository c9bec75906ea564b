package com.elrivia.dingdan.confirm;

import com.evdero.detailsanddingdanconfrimbean.BeanappApplyCustomer;

/** Customer of an in-progress order. */
public class customerThreeBean extends BeanappApplyCustomer {
}
