package com.belvira.remen;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of a hot-department doctor (RemenUrl); the hospital record of DoctorHospital. */
public class ReMenThreedDoctorsBean extends DoctorHospital {

}
