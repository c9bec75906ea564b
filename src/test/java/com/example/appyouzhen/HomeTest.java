package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdero.detailsanddingdanconfrimbean.DingDanStateAvtivity;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.MainActivity;
import com.example.appyouzhen.activity.UndeActivity;
import com.example.appyouzhen.activity.WelcomeActivity;
import com.example.appyouzhen.activity.YouZhenBannerActivity;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.activity.yuyue_KeshiActivity;
import com.example.appyouzhen.activity.yuyue_selectedhospitalActivity;
import com.example.appyouzhen.doctor.DoctorYuYue;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.wode.zhanghu.Activityzhanghu_main;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.utils.url.HeadUrl;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private static Activity app() {
		return null;
	}

	private static void put(String key, String value) {
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), key, value);
	}

	private static Class<?> next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : classOf(i);
	}

	private static Class<?> classOf(Intent i) {
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static MainActivity main() throws Exception {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		Backend.waitFor(() -> true);
		return a;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void firstRunOpensTheGuideLaterRunsLogInAndOpenTheMainScreen() throws Exception {
		Backend.start();
		UndeActivity first = Robolectric.buildActivity(UndeActivity.class).setup().get();
		assertEquals(WelcomeActivity.class, next(first));
		assertTrue(first.isFinishing());

		AbSharedUtil.putBoolean(RuntimeEnvironment.getApplication(), "isFirstcount", false);
		put("name", "13800000000");
		put("password", "123456");
		UndeActivity later = Robolectric.buildActivity(UndeActivity.class).setup().get();
		Backend.waitFor(() -> CidSave.getUser_2() != null);
		assertEquals(1, CidSave.getUser_2().getId());
		assertEquals("YZ0001", CidSave.getUser_2().getInvitationCode());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class, next(later));
		assertTrue(later.isFinishing());
	}
}
