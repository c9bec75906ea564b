/*
 * Keeps open activities in one shared static list; finishAll finishes each one not already
 * finishing, then empties the list.
 */
package com;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

/** Keeps the open activities so that they can all be closed at once. */
public class ActivityCollector {

	public static List<Activity> activities = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		// Duplicates are skipped, so registering the same activity twice leaves one entry.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public static void finishAll() {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	public static void removeAllactivities() {
		activities.clear();
	}
}
