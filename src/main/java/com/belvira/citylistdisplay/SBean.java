package com.belvira.citylistdisplay;

/** A city of the "S" group of the city list; same record as Appointment_CityBean. */
public class SBean extends Appointment_CityBean {

}
