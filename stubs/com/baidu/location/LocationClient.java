/*
 * Stand-in for the Baidu location SDK's LocationClient, a device: once started, it gives its
 * listeners a fix on the main thread, and again each scan span of 1 s or more until stopped. The
 * fix's city is the system property "appyouzhen.city" (default 上海市; city names end in 市 as the
 * SDK gives them).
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
	private int scanSpan;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable scan = new Runnable() {
		@Override
		public void run() {
			deliverFix();
			handler.postDelayed(this, scanSpan);
		}
	};

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
		scanSpan = option.getScanSpan();
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
		deliverFix();
		if (scanSpan >= 1000) {
			handler.postDelayed(scan, scanSpan);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(scan);
	}

	public void requestLocation() {
		if (started) {
			deliverFix();
		}
	}

	private void deliverFix() {
		handler.post(() -> {
			BDLocation fix = new BDLocation(System.getProperty("appyouzhen.city", "上海市"));
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(fix);
			}
		});
	}
}
