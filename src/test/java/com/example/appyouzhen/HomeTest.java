/*
 * Robolectric tests that drive the app's launch screen, guide pages and main screen against the
 * BackendServer test backend. They check which screen each tap starts, the extras it carries, and
 * the texts, toasts and dialogs that are shown. Each test that uses main() keeps the activity
 * controller in a field so that closeMain can pause, stop and destroy the screen afterwards.
 * Started screens are read one at a time from Robolectric's queue of started intents through next
 * and classOf. Server answers are awaited with Backend.waitFor, and the main looper is idled where
 * posted work must run first. Tests that swap a BackendServer route put the old handler back in a
 * finally block.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvira.citylistdisplay.Appointment_City;
import com.android.volley.CacheDispatcher;
import com.belvira.gridview.keshi.KeshiActivity;
import com.cytalia.xiaoxi.MyMessages_Activity;
import com.evdero.detailsanddingdanconfrimbean.DingDanStateAvtivity;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.MainActivity;
import com.example.appyouzhen.activity.PersonalMsgActivity;
import com.example.appyouzhen.activity.SearchShouYeActivity;
import com.example.appyouzhen.activity.UndeActivity;
import com.example.appyouzhen.activity.WelcomeActivity;
import com.example.appyouzhen.activity.YouZhenBannerActivity;
import com.example.appyouzhen.activity.shareActivity;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.activity.wodeSheZhiActivity;
import com.example.appyouzhen.activity.yuyue_KeshiActivity;
import com.example.appyouzhen.activity.yuyue_selectedhospitalActivity;
import com.example.appyouzhen.doctor.DoctorYuYue;
import com.example.appyouzhen.fragment.Fragment_yuyue;
import com.example.appyouzhen.mywenzhen.MyWenZhenActivity;
import com.example.appyouzhen.shoucang.MyShouCangActivity;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.wode.zhanghu.Activityzhanghu_main;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Set by main() and read by closeMain; it is null when no main screen was built, or when a
	 * test has already destroyed the screen and cleared the field.
	 */
	private ActivityController<MainActivity> controller;

	@After
	public void closeMain() {
		if (controller != null) {
			// Runs the same pause, stop and destroy sequence that closedMainScreenLocatesNoMore
			// uses before it checks that no city is stored any more.
			controller.pause().stop().destroy();
		}
	}

	private static void put(String key, String value) {
		// Writes through the application context rather than an activity, so the values are in
		// place before any activity is built.
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), key, value);
	}

	private static Class<?> next(Activity a) {
		// Robolectric removes the intent from the queue when it returns it, so each call consumes
		// one start. A second call after a single start gives null.
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : classOf(i);
	}

	private static Class<?> classOf(Intent i) {
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into a test failure, so callers need no throws clause
			// for it.
			throw new AssertionError(e);
		}
	}

	private MainActivity main() throws Exception {
		// setup() takes the activity through create, start, resume and visible in one call.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity a = controller.get();
		// Runs the work that was posted to the main looper during setup, so views and tabs that
		// are created asynchronously exist before the caller looks them up.
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	private static String text(Activity a, int id) {
		// Throws if the id is missing from the current layout or is not a TextView. Callers
		// therefore wait for the view before they read it.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void firstRunOpensTheGuideLaterRunsLogInAndOpenTheMainScreen() throws Exception {
		Backend.start();
		// On a first run (the isFirstcount flag is not stored yet), the launch screen starts the
		// guide and finishes itself.
		UndeActivity first = Robolectric.buildActivity(UndeActivity.class).setup().get();
		assertEquals(WelcomeActivity.class, next(first));
		assertTrue(first.isFinishing());

		// Clears the first-run flag and stores the credentials, so the second launch screen logs
		// in by itself and never shows the guide.
		AbSharedUtil.putBoolean(RuntimeEnvironment.getApplication(), "isFirstcount", false);
		put("name", "13800000000");
		put("password", "123456");
		UndeActivity later = Robolectric.buildActivity(UndeActivity.class).setup().get();
		// Logging in is asynchronous. The stored user appears only after the server has answered,
		// and it then carries id 1 and invitation code YZ0001.
		Backend.waitFor(() -> CidSave.getLoginUser() != null);
		assertEquals(1, CidSave.getLoginUser().getId());
		assertEquals("YZ0001", CidSave.getLoginUser().getInvitationCode());
		// Advances the looper's clock by two seconds. The main screen is expected only after this
		// much simulated time has passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class, next(later));
		assertTrue(later.isFinishing());
	}

	@Test
	public void guidePagesMoveTheDotAndTheLastPageEntersTheApp() throws Exception {
		Backend.start();
		WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) a.findViewById(R.id.welcome_viewPager);
		android.view.ViewGroup dots = (android.view.ViewGroup) a.findViewById(R.id.llayout_dots);
		// Four guide pages; the enter button stays hidden while the pager is on any earlier page.
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(View.GONE, a.findViewById(R.id.jinru_youzhen).getVisibility());
		// Jumps straight to the last page (index 3) without animation. The dot at index 3 must
		// then use dot_0, which marks the current page, and dot 0 must fall back to dot_1.
		pager.setCurrentItem(3, false);
		assertEquals(R.drawable.dot_0, shadowOf(((ImageView) dots.getChildAt(3)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.dot_1, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
		a.findViewById(R.id.jinru_youzhen).performClick();
		assertEquals(MainActivity.class, next(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void mainTabsWhenLoggedOutBackAsksAndTheCityIsStored() throws Exception {
		Backend.start();
		// Cleared first, so the assertion that follows proves the main screen itself stored the
		// city.
		CidSave.setLocationcityname(null);
		MainActivity a = main();
		assertEquals("上海市", CidSave.getLocationcityname());
		// Opening the main screen stores false under isFirstcount; the default of true would be
		// returned only if nothing were stored.
		assertFalse(AbSharedUtil.getBoolean(a, "isFirstcount", true));
		a.findViewById(R.id.bottom_dingdan).performClick();
		// When logged out, the orders tab still opens and its list still loads, but a toast says
		// that logging in is required. The wait below lets that load finish before the tab
		// changes.
		assertEquals("登录后才能使用某些功能", ShadowToast.getTextOfLatestToast());
		Backend.waitFor(() -> a.findViewById(R.id.dingdan_lv_zzjx) != null && !((PullToRefreshListView) a.findViewById(R.id.dingdan_lv_zzjx)).isRefreshing());
		a.findViewById(R.id.bottom_wode).performClick();
		Backend.waitFor(() -> a.findViewById(R.id.login_btn) != null && a.findViewById(R.id.login_btn).isShown());
		// The back key does not close the screen at once; it raises a confirmation dialog.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("确定要退出吗", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void homeTabShowsServerDataAndItsTapsOpenTheirScreens() throws Exception {
		Backend.start();
		MainActivity a = main();
		GridView grid = (GridView) a.findViewById(R.id.yuyue_gridviews);
		ListView hot = (ListView) a.findViewById(R.id.yuyue_listview);
		ViewPager banner = (ViewPager) a.findViewById(R.id.yuyue_viewpager);
		// Banner pages, grid, hot list, hotline number and tip text arrive separately, so the test
		// waits for all five before asserting.
		Backend.waitFor(() -> grid.getAdapter() != null && hot.getAdapter() != null && banner.getChildCount() > 0
				&& text(a, R.id.yuyue_dianhuanumber).length() > 0 && text(a, R.id.yuyue_appointment_tips).length() > 0);
		assertEquals("4008200000", text(a, R.id.yuyue_dianhuanumber));
		assertTrue(text(a, R.id.yuyue_appointment_tips).startsWith("健康小贴士"));
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals(View.GONE, a.findViewById(R.id.tv_tips).getVisibility());
		assertEquals(2, banner.getAdapter().getCount());
		// Tapping the first banner page opens the banner screen with the page's URL built on
		// HeadUrl.headurl.
		banner.getChildAt(0).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(YouZhenBannerActivity.class, classOf(i));
		assertEquals(HeadUrl.headurl + "page/banner1.html", i.getStringExtra("bannerUrl"));
		// Grid position 0 carries the department as an int id (1) plus its name. Position 3 starts
		// a screen without any keshiId extra.
		grid.performItemClick(null, 0, 0);
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(yuyue_KeshiActivity.class, classOf(i));
		assertEquals(1, i.getIntExtra("keshiId", -1));
		assertEquals("内科", i.getStringExtra("keshiName"));
		grid.performItemClick(null, 3, 0);
		assertFalse(shadowOf(a).getNextStartedActivity().hasExtra("keshiId"));
		// Builds the first row straight from the adapter, so the test does not depend on the list
		// having been laid out.
		View row = hot.getAdapter().getView(0, null, hot);
		assertEquals("内科", ((TextView) row.findViewById(R.id.remenkeshi_tv)).getText().toString());
		assertEquals(4, ((GridView) row.findViewById(R.id.yuyue_listview_item_gridview)).getAdapter().getCount());
		row.findViewById(R.id.remen_quanbu).performClick();
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(KeshiActivity.class, classOf(i));
		// The same department reaches KeshiActivity as the String "1", but reaches
		// yuyue_KeshiActivity as the int 1.
		assertEquals("1", i.getStringExtra("keshiId"));
		a.findViewById(R.id.appointment_search).performClick();
		assertEquals(SearchShouYeActivity.class, next(a));
		a.findViewById(R.id.yuyue_dingwei_tv).performClick();
		assertEquals(Appointment_City.class, next(a));
	}

	@Test
	public void hospitalListWithoutAKnownCityFallsBackToShanghai() throws Exception {
		Backend.start();
		MainActivity a = main();
		// Cleared after main(), which has already stored 上海市. With no known city, the hospital
		// list must receive 上海, without the trailing 市.
		CidSave.setLocationcityname(null);
		a.findViewById(R.id.linear_hoslist).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(yuyue_selectedhospitalActivity.class, classOf(i));
		assertEquals("上海", i.getStringExtra("CityName"));
	}

	/**
	 * Needs the login form of the profile tab to be showing; otherwise the findViewById calls
	 * return null.
	 */
	private static void login(MainActivity a, String phone, String pwd) {
		((EditText) a.findViewById(R.id.login_usernames)).setText(phone);
		((EditText) a.findViewById(R.id.login_userpwds)).setText(pwd);
		a.findViewById(R.id.login_btn).performClick();
	}

	@Test
	public void logInFromTheProfileTabShowsTheProfile() throws Exception {
		Backend.start();
		MainActivity a = main();
		a.findViewById(R.id.bottom_wode).performClick();
		// Lets the profile tab's login form be created before login() looks up its fields.
		shadowOf(Looper.getMainLooper()).idle();
		login(a, "13800000000", "123456");
		Backend.waitFor(() -> a.findViewById(R.id.wode_login) != null && a.findViewById(R.id.wode_login).isShown());
		assertEquals(1, CidSave.getLoginUser().getId());
		assertEquals("13800000000", AbSharedUtil.getString(a, "name"));
		// After a successful login the profile view replaces the form, so the login button is no
		// longer in the view tree.
		assertNull(a.findViewById(R.id.login_btn));
	}

	@Test
	public void logInOnAProfileTabMadeAgainAfterARotationShowsTheProfile() throws Exception {
		Backend.start();
		main().findViewById(R.id.bottom_wode).performClick();
		// Recreates the activity as a rotation would. Logging in must then work on the tab that
		// was restored on the new instance.
		controller.recreate();
		MainActivity a = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		login(a, "13800000000", "123456");
		Backend.waitFor(() -> a.findViewById(R.id.wode_login) != null && a.findViewById(R.id.wode_login).isShown());
	}

	@Test
	public void refusedLogInShowsTheServerMessageAndClosesTheDialog() throws Exception {
		Backend.start();
		MainActivity a = main();
		a.findViewById(R.id.bottom_wode).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// An empty user name is refused at once with a toast, which is asserted without waiting
		// for the server.
		login(a, "", "123456");
		assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());
		login(a, "13800000000", "654321");
		Backend.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// Even when the server refuses the login, the progress dialog must be closed and no user
		// stored.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(CidSave.getLoginUser());
		// The server fails (HTTP 500, a customer row without a password): the user is told.
		BackendServer.start().store.find("customers", "id", 1).remove("customerPwd");
		login(a, "13800000000", "123456");
		Backend.waitFor(() -> "登录失败！".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
		// An answer that is no JSON object: the user is told too.
		ShadowToast.reset();
		// route returns the handler it replaces. It is kept in going so that the finally block can
		// restore the normal login route.
		BackendServer.Api going = BackendServer.start().route(AppYouZhenUrl.UserLoginUrl, r -> "<html>");
		try {
			login(a, "13800000000", "123456");
			Backend.waitFor(() -> "登录失败！".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
		} finally {
			BackendServer.start().route(AppYouZhenUrl.UserLoginUrl, going);
		}
	}

	@Test
	public void profileTabShowsTheCustomerAndItsRowsOpenTheirScreens() throws Exception {
		// Starts with a logged-in customer, so the profile tab shows the customer instead of the
		// login form.
		Backend.login();
		MainActivity a = main();
		a.findViewById(R.id.bottom_wode).performClick();
		Backend.waitFor(() -> a.findViewById(R.id.wode_name_value) != null && text(a, R.id.wode_name_value).length() > 0);
		assertEquals("王小明", text(a, R.id.wode_name_value));
		assertEquals("男", text(a, R.id.wode_sex_value));
		assertEquals("30", text(a, R.id.wode_age));
		assertEquals("13800000000", text(a, R.id.wode_tel_value));
		// The rows and screens arrays are paired by index, so both must keep the same length and
		// order.
		int[] rows = { R.id.wode_Linear, R.id.wode_zhanghuImg, R.id.wode_linearmsg, R.id.wode_linear_wenzhen,
				R.id.wode_linear_shoucang, R.id.wode_shezhiimg, R.id.my_shared };
		Class<?>[] screens = { PersonalMsgActivity.class, Activityzhanghu_main.class, MyMessages_Activity.class,
				MyWenZhenActivity.class, MyShouCangActivity.class, wodeSheZhiActivity.class, shareActivity.class };
		for (int i = 0; i < rows.length; i++) {
			a.findViewById(rows[i]).performClick();
			assertEquals(screens[i], next(a));
		}
		// With the user cleared, the messages row shows a toast and starts nothing.
		CidSave.user = null;
		a.findViewById(R.id.wode_linearmsg).performClick();
		assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
		assertNull(next(a));
		// Tapping the login header here starts the login screen, removes the stored name and
		// finishes the main screen.
		a.findViewById(R.id.wode_login).performClick();
		assertEquals(wodeLoginActivity.class, next(a));
		assertNull(AbSharedUtil.getString(a, "name"));
		assertTrue(a.isFinishing());
	}

	/** Opens the orders tab and waits for its in-progress list of one order. */
	private static PullToRefreshListView ordersTab(MainActivity a) throws Exception {
		// The list view exists only once the orders tab has been created, so the test waits for it
		// before waiting for the rows.
		a.findViewById(R.id.bottom_dingdan).performClick();
		Backend.waitFor(() -> a.findViewById(R.id.dingdan_lv_zzjx) != null);
		PullToRefreshListView lv = (PullToRefreshListView) a.findViewById(R.id.dingdan_lv_zzjx);
		// Waits for exactly one order and for the refresh to end, so callers can read it at once.
		Backend.waitFor(() -> Backend.rows(lv.getRefreshableView()) == 1 && !lv.isRefreshing());
		return lv;
	}

	@Test
	public void ordersTabListsBothKindsAndOpensTheirScreens() throws Exception {
		Backend.login();
		MainActivity a = main();
		PullToRefreshListView lv = ordersTab(a);
		ListView list = lv.getRefreshableView();
		// Adapter position 1 is the first order; position 0 belongs to the list's header.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("张伟", ((TextView) row.findViewById(R.id.dingdan_main_item_name)).getText().toString());
		assertEquals("20161201000001", ((TextView) row.findViewById(R.id.dingdan_main_number)).getText().toString());
		list.performItemClick(row, 1, 0);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(DingDanStateAvtivity.class, classOf(i));
		assertEquals(1, i.getIntExtra("applyId", -1));
		// Removing doctor 4's picture makes the completed order's head image fall back to
		// image_error.
		BackendServer.start().store.find("doctors", "id", 4).remove("headImag");
		a.findViewById(R.id.dingdan_ywc).performClick();
		Backend.waitFor(() -> "已完成".equals(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.dingdan_main_item_state)).getText().toString()));
		ImageView head = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.dingdan_main_item_head);
		assertEquals(R.drawable.image_error, shadowOf(head.getDrawable()).getCreatedFromResId());
		list.performItemClick(null, 1, 0);
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(DoctorYuYue.class, classOf(i));
		// A completed order passes applyId to DoctorYuYue as the String "2", while an order in
		// progress passes the int 1.
		assertEquals("2", i.getStringExtra("applyId"));
	}

	@Test
	public void ordersTabKeepsTheChosenTabsListWhenTheOtherTabAnswersLate() throws Exception {
		Backend.login();
		BackendServer s = BackendServer.start();
		MainActivity a = main();
		PullToRefreshListView lv = ordersTab(a);
		ListView list = lv.getRefreshableView();
		AtomicBoolean answered = new AtomicBoolean();
		// Replaces the in-progress route with one that answers an empty list late and then records
		// that it has answered.
		BackendServer.Api going = s.route(AppYouZhenUrl.DingDanFirstUrl, r -> {
			s.store.wait(1000);// lets the completed tab's request through first
			answered.set(true);
			return "[]";
		});
		try {
			// Taps the in-progress tab and then the completed tab, so the completed answer comes
			// back first.
			a.findViewById(R.id.dingdan_zzjx).performClick();
			a.findViewById(R.id.dingdan_ywc).performClick();
			// Passes only after the late empty answer has arrived and the list still shows the
			// completed order. The late answer must not overwrite the tab that was chosen.
			Backend.waitFor(() -> answered.get() && Backend.rows(list) == 1
					&& "已完成".equals(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.dingdan_main_item_state)).getText().toString()));
		} finally {
			s.route(AppYouZhenUrl.DingDanFirstUrl, going);
		}
	}

	@Test
	public void ordersListDraggedDownReloadsAndDraggedUpAsksForMore() throws Exception {
		Backend.login();
		MainActivity a = main();
		PullToRefreshListView lv = ordersTab(a);
		// Moves order 1 to another customer, so a reload finds no orders for the logged-in
		// customer.
		BackendServer.start().store.find("applies", "id", 1).put("customerId", 9);
		// A top-to-bottom drag pulls down to reload; the bottom-to-top drag further on asks for
		// more.
		Backend.drag(lv, 10, lv.getHeight() - 10);
		Backend.waitFor(() -> "暂无订单".equals(ShadowToast.getTextOfLatestToast()) && !lv.isRefreshing());
		assertEquals(0, Backend.rows(lv.getRefreshableView()));
		Backend.drag(lv, lv.getHeight() - 10, 10);
		Backend.waitFor(() -> "暂无更多订单".equals(ShadowToast.getTextOfLatestToast()) && !lv.isRefreshing());
	}

	/** Live threads running code of the class or of its inner classes. */
	private static long threadsIn(Class<?> c) {
		// Counts live threads that have any stack frame whose class name starts with the given
		// name. Inner classes such as Name$1 match, and so does any class whose name merely begins
		// with the same text.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace())
				.anyMatch(e -> e.getClassName().startsWith(c.getName()))).count();
	}

	@Test
	public void homeTabViewMadeAgainKeepsOneBannerThreadItsPagesAndTheImageQueues() throws Exception {
		Backend.start();
		MainActivity a = main();
		// Reads the main screen's private field by reflection to get the home tab fragment.
		Fragment home = ReflectionHelpers.getField(a, "fragmentYuyue");
		ListView hot = (ListView) a.findViewById(R.id.yuyue_listview);
		Backend.waitFor(() -> ((ViewPager) a.findViewById(R.id.yuyue_viewpager)).getChildCount() > 0
				&& ((GridView) a.findViewById(R.id.yuyue_gridviews)).getAdapter() != null && hot.getAdapter() != null);
		// Building a hot-list row loads its images. The thread count taken after this is the
		// baseline.
		hot.getAdapter().getView(0, null, hot);
		long queues = threadsIn(CacheDispatcher.class);
		// Detaching and attaching the fragment rebuilds its view without building a new fragment.
		a.getSupportFragmentManager().beginTransaction().detach(home).attach(home).commit();
		a.getSupportFragmentManager().executePendingTransactions();
		ViewPager banner = (ViewPager) home.getView().findViewById(R.id.yuyue_viewpager);
		// Waits until exactly one thread runs Fragment_yuyue code, so rebuilding the view must not
		// leave a second banner thread behind.
		Backend.waitFor(() -> banner.getChildCount() > 0 && threadsIn(Fragment_yuyue.class) == 1);
		assertEquals(2, banner.getAdapter().getCount());
		ListView hotAgain = (ListView) home.getView().findViewById(R.id.yuyue_listview);
		Backend.waitFor(() -> hotAgain.getAdapter() != null);
		hotAgain.getAdapter().getView(0, null, hotAgain);
		hotAgain.getAdapter().getView(0, null, hotAgain);
		// Building rows on the rebuilt view must add no request-queue threads beyond the baseline.
		assertTrue(threadsIn(CacheDispatcher.class) <= queues);
	}

	@Test
	public void closedMainScreenLocatesNoMore() throws Exception {
		Backend.start();
		main();
		controller.pause().stop().destroy();
		// Cleared so closeMain does not destroy the screen a second time.
		controller = null;
		CidSave.setLocationcityname(null);
		// Six seconds of simulated time pass after destroy. The city must stay null, which shows
		// that no location result is stored any more.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertNull(CidSave.getLocationcityname());
	}
}
