package com.elrivia.detailsmessage;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of the doctor shown on the doctor profile. */
public class DoctorMsghospitalBean extends DoctorHospital {
}
