/*
 * Stand-in for the Getui push SDK's PushManager: no push service can be reached here, so it only
 * records whether the app has turned push on or off.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

	private static final PushManager INSTANCE = new PushManager();

	private boolean started;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
		started = true;
	}

	public void stopService(Context context) {
		started = false;
	}
}
