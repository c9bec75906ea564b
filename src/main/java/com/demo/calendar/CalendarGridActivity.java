package com.demo.calendar;

import android.app.Activity;

/** SHELL (to be written): choosing the date. */
public class CalendarGridActivity extends Activity {
}
