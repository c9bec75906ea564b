package com.utils.url;

/**
 * The backend's base address. It is a setting: the system property "appyouzhen.headurl",
 * which points at this machine by default.
 */
public class HeadUrl {

	public static String headurl = System.getProperty("appyouzhen.headurl", "http://127.0.0.1:18080/youzhen/");
}
