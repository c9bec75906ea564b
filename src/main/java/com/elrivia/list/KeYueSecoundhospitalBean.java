package com.elrivia.list;

/** Hospital of a doctor in the bookable-doctor list; same shape as ReMenHos. */
public class KeYueSecoundhospitalBean extends ReMenHos {
}
