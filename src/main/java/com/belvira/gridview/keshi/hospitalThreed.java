package com.belvira.gridview.keshi;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of a doctor's department (keshiItemDoctorUrl); the hospital record of DoctorHospital. */
public class hospitalThreed extends DoctorHospital {

}
