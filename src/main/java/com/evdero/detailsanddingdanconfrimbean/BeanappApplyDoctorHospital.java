package com.evdero.detailsanddingdanconfrimbean;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of the order's doctor. */
public class BeanappApplyDoctorHospital extends DoctorHospital {
}
