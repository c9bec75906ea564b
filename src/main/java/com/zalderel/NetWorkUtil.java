package com.zalderel;

/** Network helper; holds the connection type handed to NetChangeObserver. */
public class NetWorkUtil {
	public enum NetType {
		WIFI, MOBILE
	}
}
