package com.teldatix.search.doctor;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of a doctor found by hospital (HosFindDoctorUrl); the hospital record of DoctorHospital. */
public class hospitalBean extends DoctorHospital {

}
