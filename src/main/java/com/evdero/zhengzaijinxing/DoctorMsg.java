/*
 * Holds one int id in a static field that the whole process shares.
 */
package com.evdero.zhengzaijinxing;

public class DoctorMsg {
	
	public static int id;

	public static int getId() {
		return id;
	}

	public static void setId(int id) {
		DoctorMsg.id = id;
	}
}
