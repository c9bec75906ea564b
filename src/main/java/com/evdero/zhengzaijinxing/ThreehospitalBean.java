package com.evdero.zhengzaijinxing;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of the doctor of an in-progress order in the orders list. */
public class ThreehospitalBean extends DoctorHospital {
}
