package com.example.appyouzhen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

import android.os.Looper;
import android.os.SystemClock;

/**
 * The home tab's banner thread sleeps 2 s a turn; Robolectric's clock would only jump ahead,
 * so the thread would flood the main looper. Off the main thread, sleep for real.
 */
@Implements(SystemClock.class)
public class BackgroundSleep extends ShadowPausedSystemClock {
	@Implementation
	protected static void sleep(long millis) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			ShadowPausedSystemClock.sleep(millis);
		} else {
			try {
				Thread.sleep(millis);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
