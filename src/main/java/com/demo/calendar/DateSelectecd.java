/*
 * Keeps one date string in a static field shared by every caller.
 */
package com.demo.calendar;

public class DateSelectecd {
	 public static String date;

	public static String getDate() {
		return date;
	}

	public static void setDate(String date) {
		DateSelectecd.date = date;
	}
	 
}
