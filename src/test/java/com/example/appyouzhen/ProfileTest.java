/*
 * Robolectric tests of the profile screens: favourites, the account with its paged details,
 * recharge, messages and the personal information with its region picker. Each test starts logged
 * in as seed customer 1 on a freshly reset backend. It builds the screen, waits with
 * Backend.waitFor for the replies to fill it, then checks the views and the rows of the backend's
 * Store. The shared db field is fetched after the reset, so changes a test makes to it reach the
 * screens it opens next.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.cytalia.xiaoxi.MyMessages_Activity;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.MainActivity;
import com.example.appyouzhen.activity.PersonalMsgActivity;
import com.example.appyouzhen.doctor.DoctorItemActivity;
import com.example.appyouzhen.shoucang.MyShouCangActivity;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.tools.Fiap;
import com.example.appyouzhen.wode.zhanghu.Activitychongzhi;
import com.example.appyouzhen.wode.zhanghu.Activityzhanghu_main;
import com.example.appyouzhen.wode.zhanghu.zhanghuMingXi;
import com.fentero.datepicker.CityActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.utils.url.AppYouZhenUrl;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	private Store db;

	@Before
	public void setUp() throws Exception {
		// Resets the backend store and stores customer 1's phone, password and user in preferences
		// and CidSave, so every screen here opens as that customer.
		Backend.login();
		// BackendServer.start() is called directly, not through Backend.start(), so the store is
		// not reset a second time.
		db = BackendServer.start().store;
	}

	/**
	 * Rows that find returns are the live stored objects, so each call shows what the app's
	 * requests have changed, and writing to one changes the backend itself.
	 */
	private JSONObject customer() {
		return db.find("customers", "id", 1);
	}

	/**
	 * An EditText is a TextView too, so this reads input fields as well as labels.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/**
	 * Unwraps the pull-to-refresh widget to its inner ListView, whose adapter then counts the
	 * loading header and footer rows that Backend.rows subtracts.
	 */
	private static ListView list(Activity a, int id) {
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	@Test
	public void favouritesListTheCollectedDoctorsAndOpenOne() throws Exception {
		MyShouCangActivity a = Robolectric.buildActivity(MyShouCangActivity.class).setup().get();
		ListView lv = (ListView) a.findViewById(R.id.wode_shoucang_lv);
		// The adapter is only set once the reply has arrived, so a non-null adapter marks the list
		// as loaded.
		Backend.waitFor(() -> lv.getAdapter() != null);
		assertEquals(1, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("张伟", text(row, R.id.zhineng_doctorname));
		assertEquals("上海第一人民医院", text(row, R.id.remenkeshi_list_hosname));
		// The entry, with its doctor, can be written out whole, as an intent extra is.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(lv.getAdapter().getItem(0));
		// The click must start DoctorItemActivity, passing the doctor id as the string "1".
		lv.performItemClick(row, 0, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(DoctorItemActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("doctorId"));
	}

	@Test
	public void accountShowsBalancesRulesAndPagedDetails() throws Exception {
		ActivityController<Activityzhanghu_main> c = Robolectric.buildActivity(Activityzhanghu_main.class).setup();
		Activityzhanghu_main a = c.get();
		// Waits for both texts because each fills in only when its data arrives, and they need not
		// arrive together.
		Backend.waitFor(() -> text(a, R.id.my_account_accountyue).length() > 0 && text(a, R.id.guizeshuoming).length() > 0);
		// The balances appear as doubles turned into text, hence "500.0" rather than "500".
		assertEquals("500.0", text(a, R.id.my_account_accountyue));
		assertEquals("100.0", text(a, R.id.my_account_tixianjine));
		assertTrue(text(a, R.id.guizeshuoming).startsWith("1. 账户余额"));
		// The account reply for customer 1 must not carry the password field.
		assertFalse(AccountTest.post(AppYouZhenUrl.wodezhanghuUrl, "customer.id=1").contains("customerPwd"));
		// Withdrawal is refused with a dialog, even with a positive withdrawable amount.
		a.findViewById(R.id.my_account_tixian).performClick();
		assertEquals("对不起！暂时不能提现！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		a.findViewById(R.id.zhanghu_chongzhi).performClick();
		assertEquals(Activitychongzhi.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.my_account_mingxi).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		// The details screen is built from the intent the click started, so it gets the same
		// extras the app passed.
		zhanghuMingXi m = Robolectric.buildActivity(zhanghuMingXi.class, next).setup().get();
		ListView lv = list(m, R.id.mingxilv);
		// The first page holds 10 rows; the tips view stays hidden while rows exist.
		Backend.waitFor(() -> Backend.rows(lv) == 10);
		assertEquals(View.GONE, m.findViewById(R.id.mingxi_tips).getVisibility());
		// Adapter position 1 is the first data row; position 0 is the pull-to-refresh header.
		assertEquals("预约挂号 王芳:120.0元", text(lv.getAdapter().getView(1, null, lv), R.id.m_msg));
		m.onPullUpToRefresh(null);
		// A pull-up asks for the next page, and customer 1's details grow from 10 to 12 rows, so
		// the seed data has 12 of them.
		Backend.waitFor(() -> Backend.rows(lv) == 12);
		Backend.assertReleasedOnDestroy(c);
	}

	@Test
	public void rechargeShowsTheOfferOfTheCityAndCreditsThePayment() throws Exception {
		// The city is set before the screen is built, so the offer it requests is the one for 北京.
		CidSave.setChongzhi_cityName("北京");
		Activitychongzhi a = Robolectric.buildActivity(Activitychongzhi.class).setup().get();
		Backend.waitFor(() -> text(a, R.id.youhui_tvlist).length() > 0);
		assertEquals("*   充值200.0元送30.0元", text(a, R.id.youhui_tvlist));
		((EditText) a.findViewById(R.id.chongzhi_edit_money)).setText("200");
		// Marks the payment as completed; Backend.start sets this back to false for each test.
		Fiap.setPaid(true);
		a.findViewById(R.id.chongzhi_confirm_btn).performClick();
		Backend.waitFor(() -> a.isFinishing());
		assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
		// 500 before, plus the 200 paid, plus the 30 bonus of the offer, gives 730.
		assertEquals(730.0, customer().getDoubleValue("accountBalance"), 0.001);
		// The bonus is expected as the fourteenth of customer 1's detail rows, in the order the
		// store returns them.
		JSONObject bonus = db.all("accountDetails", "customerId", 1).get(13);
		assertEquals("充值赠送 30.0", bonus.getString("messageContext") + " " + bonus.getDoubleValue("money"));
	}

	@Test
	public void rechargeUnpaidCreditsNothing() throws Exception {
		// No setPaid here, so the payment stays incomplete as Backend.start left it.
		Activitychongzhi a = Robolectric.buildActivity(Activitychongzhi.class).setup().get();
		((EditText) a.findViewById(R.id.chongzhi_edit_money)).setText("150");
		a.findViewById(R.id.chongzhi_confirm_btn).performClick();
		Backend.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
		// Also waits for the offer text, so the screen's own request has answered before the
		// backend is checked.
		Backend.waitFor(() -> text(a, R.id.youhui_tvlist).length() > 0);
		assertFalse(a.isFinishing());
		assertEquals(500.0, customer().getDoubleValue("accountBalance"), 0.001);
		// A recharge row is still written for the customer, but it stays unpaid and the balance is
		// unchanged.
		assertFalse(db.find("recharges", "customerId", 1).getBooleanValue("paid"));
	}

	@Test
	public void messagesArePagedAndCloseFromEitherBackView() throws Exception {
		ActivityController<MyMessages_Activity> c = Robolectric.buildActivity(MyMessages_Activity.class).setup();
		MyMessages_Activity a = c.get();
		ListView lv = list(a, R.id.my_mymsg_list);
		Backend.waitFor(() -> Backend.rows(lv) == 10);
		// Position 1 again skips the header row.
		assertEquals("预约成功，请按时就诊:120元", text(lv.getAdapter().getView(1, null, lv), R.id.my_mymsg_msg1));
		a.onPullUpToRefresh(null);
		// As with the account details, the second page brings the total from 10 to 12.
		Backend.waitFor(() -> Backend.rows(lv) == 12);
		a.findViewById(R.id.wodexiaoxi_comback).performClick();
		assertTrue(a.isFinishing());
		// Once gone, the screen is no longer held among the open ones.
		Backend.assertReleasedOnDestroy(c);
	}

	@Test
	public void noMessagesToastsAndShowsNoRows() throws Exception {
		// Emptying the table before the screen opens makes the first request return no messages.
		db.table("messages").clear();
		MyMessages_Activity a = Robolectric.buildActivity(MyMessages_Activity.class).setup().get();
		Backend.waitFor(() -> "暂时您还没有消息!".equals(ShadowToast.getTextOfLatestToast()));
		// With no messages the list gets no adapter at all, not an empty one.
		assertNull(list(a, R.id.my_mymsg_list).getAdapter());
	}

	/** Drags a wheel by dy pixels and lets go. */
	private static void drag(View wheel, float dy) {
		// All events share down time 0, and the only move jumps the whole distance; the tests use
		// -5000 px to throw a wheel to its last item.
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, dy, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, dy, 0));
	}

	/** The profile tab's wode_Linear row opens the personal information. */
	private PersonalMsgActivity openPersonal(ActivityController<MainActivity> main) throws Exception {
		main.get().findViewById(R.id.bottom_wode).performClick();
		main.get().findViewById(R.id.wode_Linear).performClick();
		// The row opens the screen for a result, so its intent is read from the for-result queue.
		Intent open = shadowOf(main.get()).getNextStartedActivityForResult().intent;
		PersonalMsgActivity a = Robolectric.buildActivity(PersonalMsgActivity.class, open).setup().get();
		// The name arriving marks the profile request as answered.
		Backend.waitFor(() -> text(a, R.id.p_editname).equals("王小明"));
		assertEquals("13800000000", text(a, R.id.p_lianxiedit));
		return a;
	}

	@Test
	public void personalInformationIsEditedWithTheRegionPickerAndSaved() throws Exception {
		// Clears the region directly in the stored row, so the screen opens with no region.
		customer().fluentPut("provinceName", "").fluentPut("cityName", "").fluentPut("disctrictName", "");// no region yet, as a new customer
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		PersonalMsgActivity a = openPersonal(main);
		assertEquals("", text(a, R.id.cityselcted_list));
		((EditText) a.findViewById(R.id.p_editname)).setText("李华");
		// p_rb_nv is saved as sex false.
		a.findViewById(R.id.p_rb_nv).performClick();
		((EditText) a.findViewById(R.id.per_args)).setText("28");
		((EditText) a.findViewById(R.id.p_lianxiedit)).setText("13900000001");
		a.findViewById(R.id.qidi_display).performClick();
		// The region picker is started for a result, and its intent is built into a separate
		// CityActivity.
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		CityActivity city = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
		drag(city.findViewById(R.id.shen), -5000);// to the last province, 浙江
		drag(city.findViewById(R.id.shi), -5000);// to its last city, 宁波
		city.findViewById(R.id.diqu_confrim).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
		// The two activities are built separately, so the picker's result is handed back to the
		// personal screen by hand.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(city).getResultIntent());
		// Only the province and city wheels were dragged; the district is whatever the picker
		// shows for 宁波 without moving its wheel.
		assertEquals("浙江 宁波 海曙区", text(a, R.id.cityselcted_list));
		((EditText) a.findViewById(R.id.per_adress)).setText("中山东路1号");
		a.findViewById(R.id.savepermsg).performClick();
		Backend.waitFor(() -> a.isFinishing());
		JSONObject c = customer();
		assertEquals("李华", c.getString("realName"));
		assertFalse(c.getBooleanValue("sex"));
		assertEquals(28, c.getIntValue("age"));
		assertEquals("13900000001", c.getString("customerPhone"));
		// Saving a new phone also replaces the log-in name kept in preferences.
		assertEquals("13900000001", AbSharedUtil.getString(a, "name"));
		assertEquals("浙江/宁波/海曙区/中山东路1号", c.getString("provinceName") + "/" + c.getString("cityName") + "/"
				+ c.getString("disctrictName") + "/" + c.getString("address"));
		// Pausing and resuming makes the main screen show the saved name again.
		main.pause().resume();
		Backend.waitFor(() -> text(main.get(), R.id.wode_name_value).equals("李华"));
		assertFalse(AccountTest.post(AppYouZhenUrl.savePersonalUrl, "customer.id=1&customer.customerPhone=13900000001").contains("customerPwd"));
		// This class has no @After, so each test that builds MainActivity closes it itself.
		main.pause().stop().destroy();
	}

	@Test
	public void personalInformationRefusesAnEmptyPhoneAndOneThatAnotherCustomerUses() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		PersonalMsgActivity a = openPersonal(main);
		((EditText) a.findViewById(R.id.p_lianxiedit)).setText("");
		a.findViewById(R.id.savepermsg).performClick();
		// An empty phone is refused with a toast before anything is saved.
		Backend.waitFor(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
		// Puts a second customer with the new phone straight into the store, so the next save
		// meets a phone that is already in use.
		BackendServer.start().store.insert("customers", new JSONObject().fluentPut("customerPhone", "13900000001"));
		((EditText) a.findViewById(R.id.p_lianxiedit)).setText("13900000001");
		a.findViewById(R.id.savepermsg).performClick();
		Backend.waitFor(() -> "该手机号码已被使用".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
		// The refused save must leave the stored phone as it was.
		assertEquals("13800000000", customer().getString("customerPhone"));
		main.pause().stop().destroy();
	}
}
