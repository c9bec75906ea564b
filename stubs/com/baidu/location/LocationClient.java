/*
 * Stand-in for the Baidu location SDK's LocationClient, a device: once started, it gives its
 * listeners a fix on the main thread. The fix's city is the system property "appyouzhen.city"
 * (default 上海市; city names end in 市 as the SDK gives them).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
		deliverFix();
	}

	public void requestLocation() {
		if (started) {
			deliverFix();
		}
	}

	private void deliverFix() {
		new Handler(Looper.getMainLooper()).post(() -> {
			BDLocation fix = new BDLocation(System.getProperty("appyouzhen.city", "上海市"));
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(fix);
			}
		});
	}
}
