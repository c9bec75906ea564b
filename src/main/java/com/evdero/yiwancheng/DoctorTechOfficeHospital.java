package com.evdero.yiwancheng;

/** Hospital of a doctor's department; same shape as DoctorHospital. */
public class DoctorTechOfficeHospital extends DoctorHospital {
}
