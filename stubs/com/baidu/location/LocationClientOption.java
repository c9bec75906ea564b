/*
 * Stand-in for the Baidu location SDK's LocationClientOption. The device stand-in
 * (LocationClient) gives the same fix whatever is set here, and repeats it each scan span.
 */
package com.baidu.location;

public class LocationClientOption {

	public static final int NetWorkFirst = 2;

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	public void setPriority(int priority) {
	}

	public void setProdName(String prodName) {
	}

	private int scanSpan;

	public void setScanSpan(int scanSpanMs) {
		scanSpan = scanSpanMs;
	}

	public int getScanSpan() {
		return scanSpan;
	}

	public void setAddrType(String addrType) {
	}
}
