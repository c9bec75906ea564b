package com.example.appyouzhen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import backend.BackendServer;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.cytalia.login.LoginUserMsg;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.tools.Fiap;

/** Test helper: the backend stand-in, fresh for each test, and waiting for the app's answers. */
public class Backend {

	public static BackendServer start() throws Exception {
		BackendServer s = BackendServer.start();
		s.store.reset();
		CidSave.user = null;
		Fiap.setPaid(false);
		return s;
	}

	/** Leaves the app logged in as the seed customer, as a successful log-in does. */
	public static void login() throws Exception {
		JSONObject c = start().store.find("customers", "id", 1);
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "name", c.getString("customerPhone"));
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "password", c.getString("customerPwd"));
		CidSave.user = new LoginUserMsg();
		CidSave.user.setId(1);
		CidSave.user.setInvitationCode(c.getString("invitationCode"));
		CidSave.user.setAccountBalance(c.getDoubleValue("accountBalance"));
	}

	/** Rows the list shows, less its header and footer rows (a pull-to-refresh list's loading rows). */
	public static int rows(ListView lv) {
		return lv.getAdapter() == null ? 0 : lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
	}

	/** Closes the screen for good, then checks that the activity collector no longer holds it. */
	public static void assertReleasedOnDestroy(ActivityController<?> c) {
		c.pause().stop().destroy();
		assertFalse(ActivityCollector.activities.contains(c.get()));
	}

	/** A finger drag on the view (laid out in its window) from y0 to y1, moving 10 px at a time. */
	public static void drag(View v, int y0, int y1) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y0, 0));
		for (int i = 1; i <= Math.abs(y1 - y0) / 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, y0 + Integer.signum(y1 - y0) * i * 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10, y1, 0));
	}

	/**
	 * Runs the main looper until the condition holds, and still holds once the requests in flight
	 * have answered (some screens ask twice); fails after 10 s.
	 */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.call() || !settled(condition)) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out waiting for the app");
			}
			idle(10);
		}
	}

	private static boolean settled(Callable<Boolean> condition) throws Exception {
		idle(150);
		return condition.call();
	}

	private static void idle(long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}
}
