package com.evdero.detailsanddingdanconfrimbean;

/** Local guide attached to the order's doctor; same shape as BeanappApplyLocalGuide. */
public class BeanappApplyDoctorLocalGuide extends BeanappApplyLocalGuide {
}
