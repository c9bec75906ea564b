/*
 * Stand-in for the Umeng update SDK's UmengUpdateAgent: no update service can be reached here,
 * so an update check finds nothing.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
	}

	public static void update(Context context) {
	}
}
