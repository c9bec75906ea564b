package com.elrivia.dingdan.confirm;

import com.evdero.yiwancheng.DoctorHospital;

/** Hospital of the doctor of an in-progress order. */
public class hospitalFourBean extends DoctorHospital {
}
