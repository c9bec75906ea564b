package com.elrivia.list;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of a doctor in the doctor list. */
public class ReMenHos extends DoctorHospital {
}
