package com.example.appyouzhen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.concurrent.Callable;

import android.os.Looper;

import backend.BackendServer;

/** Test helper: the backend stand-in, fresh for each test, and waiting for the app's answers. */
public class Backend {

	public static BackendServer start() throws Exception {
		BackendServer s = BackendServer.start();
		s.store.reset();
		return s;
	}

	/** Runs the main looper until the condition holds; fails after 10 s. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out waiting for the app");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}
}
