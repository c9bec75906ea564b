/*
 * Holds one hospital id as static state shared across the whole process.
 */
package com.belvira.hosptailslist;

public class HospitalMsg {

	
	private static long id;

	public static long getId() {
		return id;
	}

	public static void setId(long id) {
		HospitalMsg.id = id;
	}
	
}
