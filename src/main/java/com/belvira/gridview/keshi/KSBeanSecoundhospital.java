package com.belvira.gridview.keshi;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of a department doctor (keshiItemDoctorUrl); the hospital record of DoctorHospital. */
public class KSBeanSecoundhospital extends DoctorHospital {

}
