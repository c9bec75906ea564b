/*
 * Stand-in for the Getui push SDK's PushManager: no push service can be reached here, so turning
 * push on or off does nothing.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

	private static final PushManager INSTANCE = new PushManager();

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
	}

	public void stopService(Context context) {
	}
}
