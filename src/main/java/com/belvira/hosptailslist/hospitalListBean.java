package com.belvira.hosptailslist;

import com.evdero.yiwancheng.DoctorHospital;

/** One hospital of a city's list (CityListUrl, SerchCityListUrl); the hospital record of DoctorHospital. */
public class hospitalListBean extends DoctorHospital {

}
