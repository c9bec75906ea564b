package com.utils.url;

import android.content.Context;

/** The app's own loading dialog; no screen opens it, so cancelling finds none to close. */
public class CustomeProgressDialog {

	public static void cancel(Context context) {
	}
}
