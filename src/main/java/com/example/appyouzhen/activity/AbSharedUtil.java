package com.example.appyouzhen.activity;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes the app's settings in the preferences file "app_share". */
public class AbSharedUtil {

	private static final String SHARED_PATH = "app_share";

	private static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(SHARED_PATH, Context.MODE_PRIVATE);
	}

	/** @return the value, or null when none is stored */
	public static String getString(Context context, String key) {
		return getSharedPreferences(context).getString(key, null);
	}

	public static void putString(Context context, String key, String value) {
		getSharedPreferences(context).edit().putString(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return getSharedPreferences(context).getBoolean(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		getSharedPreferences(context).edit().putBoolean(key, value).commit();
	}
}
