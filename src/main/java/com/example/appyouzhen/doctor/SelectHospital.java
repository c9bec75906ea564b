package com.example.appyouzhen.doctor;

import com.evdero.yiwancheng.DoctorHospital;

/** One hospital of the doctor-list filter (queryHospitalByTid). */
public class SelectHospital extends DoctorHospital {
}
