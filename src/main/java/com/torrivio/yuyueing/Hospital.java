package com.torrivio.yuyueing;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of the doctor being booked. */
public class Hospital extends DoctorHospital {
}
