package com.evdero.yiwancheng;

/** Hospital of a department's doctor; same shape as DoctorHospital. */
public class DoctorHospitalDoctorsTechOfficeDoctorsHospital extends DoctorHospital {
}
