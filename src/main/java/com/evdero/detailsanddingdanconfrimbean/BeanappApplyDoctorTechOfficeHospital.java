package com.evdero.detailsanddingdanconfrimbean;

/** Hospital of the doctor's department; same shape as BeanappApplyDoctorHospital. */
public class BeanappApplyDoctorTechOfficeHospital extends BeanappApplyDoctorHospital {
}
