/*
 * Stand-in for ShareSDK's ShareSDK: there is no outside account or service to set up.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
