/*
 * Drives the account screens under Robolectric against the backend that Backend.start() resets for
 * each test. Each test builds a screen, types into its fields and clicks, then checks toasts,
 * started intents, saved preferences, CidSave's logged-in user and the server's store rows.
 * Answers arrive off the main thread, so every check that depends on one goes through
 * Backend.waitFor, which idles the main looper until the condition holds. The helpers post and
 * loginRefusal ask the server directly, so expected texts come from the server rather than being
 * written into the test.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.BackendServer;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.MainActivity;
import com.example.appyouzhen.activity.PwdUpdateActivity;
import com.example.appyouzhen.activity.setAboutActivity;
import com.example.appyouzhen.activity.shareActivity;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.activity.wodeRegisterActivity;
import com.example.appyouzhen.activity.wodeSheZhiActivity;
import com.example.appyouzhen.activity.zhiqingActivity;
import com.example.appyouzhen.fragment.PwdActivity;
import com.example.appyouzhen.tools.CidSave;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obnefen.guize.GuiZeActivity;
import com.utils.url.AppYouZhenUrl;

/** The jobs of log in, register, passwords, settings, share and the account rules, each from its screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Casts to EditText, so a missing id or a view of another kind fails the test with a
	 * NullPointerException or ClassCastException.
	 */
	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Works for any TextView, Buttons and EditTexts included, and returns the shown text as a
	 * String.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Waits until the latest toast has exactly this text, then clears the toast record, so a
	 * following expectToast with the same text needs a new toast instead of matching this one.
	 */
	static void expectToast(String text) throws Exception {
		Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		ShadowToast.reset();
	}

	/**
	 * Pops the next started intent from the activity's shadow queue and asserts its target class.
	 * Each call consumes one intent, so calls must follow the order in which the screen started
	 * them, and a call when none is left fails on the null intent.
	 */
	static Intent started(Activity a, Class<?> screen) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		return i;
	}

	/** POSTs a form straight to the server and returns its answer. */
	static String post(String url, String form) throws Exception {
		// With doOutput set, writing to the output stream makes HttpURLConnection send a POST.
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes("UTF-8"));
		// The "\\A" delimiter matches only at the start of input, so next() returns the whole body
		// as one token.
		return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	/** Has the server send an SMS code to the phone and returns its stored row (phone, code, time). */
	static JSONObject sms(String phone) throws Exception {
		// The server's reply is ignored; the code is read back from the store instead, because the
		// test cannot receive the SMS.
		post(AppYouZhenUrl.YanNumberUrl, "phone=" + phone);
		return BackendServer.start().store.find("smsCodes", "phone", phone);
	}

	/**
	 * Returns the server's "msg" field for this phone and password, which is the exact text the
	 * app is expected to toast when the server refuses a login.
	 */
	static String loginRefusal(String phone, String pwd) throws Exception {
		return JSONObject.parseObject(post(AppYouZhenUrl.UserLoginUrl, "customer.customerPhone=" + phone + "&customer.customerPwd=" + pwd)).getString("msg");
	}

	@Test
	public void logInSavesTheLoginAndGoesBackToItsCaller() throws Exception {
		Backend.start();
		// With isClose set to false, a successful login finishes this screen without starting
		// another one (checked at 105).
		wodeLoginActivity a = Robolectric.buildActivity(wodeLoginActivity.class, new Intent().putExtra("isClose", false)).setup().get();
		// The register and forgot-password links each start their screen, and started() consumes
		// those intents, so the check at 105 sees only what the login itself starts.
		a.findViewById(R.id.wodelogin_register).performClick();
		started(a, wodeRegisterActivity.class);
		a.findViewById(R.id.update_pwd).performClick();
		started(a, PwdUpdateActivity.class);
		type(a, R.id.login_usernames, "13800000000");
		type(a, R.id.login_userpwds, "123456");
		a.findViewById(R.id.login_btn).performClick();
		// A successful login finishes the screen, so this wait also covers the server's answer.
		Backend.waitFor(a::isFinishing);
		assertNull(shadowOf(a).getNextStartedActivity());
		// The typed credentials are saved, and CidSave holds the seed customer, id 1, whose invite
		// code is YZ0001.
		assertEquals("13800000000", AbSharedUtil.getString(a, "name"));
		assertEquals("123456", AbSharedUtil.getString(a, "password"));
		assertEquals(1, CidSave.getLoginUser().getId());
		assertEquals("YZ0001", CidSave.getLoginUser().getInvitationCode());
	}

	@Test
	public void qqAndWeChatSignInEndInTheStandInsRefusal() throws Exception {
		Backend.start();
		wodeLoginActivity a = Robolectric.setupActivity(wodeLoginActivity.class);
		a.findViewById(R.id.wodelogin_qq).performClick();
		// The "QQ" toast is read without waiting, so it is shown inside the click. The auth_error
		// toast comes later.
		assertEquals("QQ", ShadowToast.getTextOfLatestToast());
		expectToast(a.getString(R.string.auth_error));
		a.findViewById(R.id.wodelogin_weixin).performClick();
		expectToast(a.getString(R.string.auth_error));
		assertNull(CidSave.getLoginUser());
	}

	@Test
	public void registerWithAnSmsCodeAndAnInviteCode() throws Exception {
		BackendServer s = Backend.start();
		wodeRegisterActivity a = Robolectric.setupActivity(wodeRegisterActivity.class);
		type(a, R.id.phonenumber, "13900000001");
		Button smsButton = (Button) a.findViewById(R.id.register_btnyanzhengbnumber);
		smsButton.performClick();
		expectToast("短信发送成功！请注意查收！");
		// While the countdown runs, the button shows seconds and cannot be clicked.
		assertTrue(smsButton.getText().toString().endsWith("秒"));
		assertFalse(smsButton.isClickable());
		// Advancing the paused looper clock by 61 s runs the whole countdown, after which the
		// button shows its first label again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("获取验证码", smsButton.getText().toString());
		// The code comes from the server's smsCodes row, which the send request above wrote.
		type(a, R.id.regist_edit_yanzhengnumber, s.store.find("smsCodes", "phone", "13900000001").getString("code"));
		type(a, R.id.password, "abc123");
		type(a, R.id.wode_register_passwordagain, "abc123");
		type(a, R.id.regist_yaoqingma, "YZ0001");
		((CheckBox) a.findViewById(R.id.zcheckbox_hiqing)).setChecked(true);
		// Checking the consent box starts zhiqingActivity. Building that screen from the same
		// intent shows that it loads zhiqingUrl in its WebView.
		zhiqingActivity consent = Robolectric.buildActivity(zhiqingActivity.class, started(a, zhiqingActivity.class)).setup().get();
		assertEquals(AppYouZhenUrl.zhiqingUrl, shadowOf((WebView) consent.findViewById(R.id.zhiqing_webview)).getLastLoadedUrl());
		a.findViewById(R.id.wode_register_success).performClick();
		expectToast("注册成功！");
		// On success the screen starts login and finishes itself.
		started(a, wodeLoginActivity.class);
		assertTrue(a.isFinishing());
		assertEquals("abc123", s.store.find("customers", "customerPhone", "13900000001").getString("customerPwd"));
		// YZ0001 is customer 1's code (see 109), and the test expects 13 share rows for customer 1
		// once this registration has used it.
		assertEquals(13, s.store.all("shares", "customerId", 1).size());
	}

	@Test
	public void resetAForgottenPasswordBySmsThenLogInWithIt() throws Exception {
		BackendServer s = Backend.start();
		PwdUpdateActivity a = Robolectric.setupActivity(PwdUpdateActivity.class);
		type(a, R.id.updatepwd_phonenumber, "13800000000");
		a.findViewById(R.id.updatepwd_btnyanzhengbnumber).performClick();
		expectToast("发送成功，注意查收!");
		type(a, R.id.updatepwd_edit_yanzhengnumber, s.store.find("smsCodes", "phone", "13800000000").getString("code"));
		type(a, R.id.updatepwd_passwordagain, "abc123");
		type(a, R.id.update_reinputpwd, "abc123");
		a.findViewById(R.id.wode_confirm_pwdupdate).performClick();
		expectToast("找回密码成功");
		assertTrue(a.isFinishing());
		// The reset screen starts login and finishes. The login screen is built from that intent,
		// and the new password logs in.
		wodeLoginActivity login = Robolectric.buildActivity(wodeLoginActivity.class, started(a, wodeLoginActivity.class)).setup().get();
		type(login, R.id.login_usernames, "13800000000");
		type(login, R.id.login_userpwds, "abc123");
		login.findViewById(R.id.login_btn).performClick();
		// peek does not consume the intent, so started() can still pop it and check that it leads
		// to MainActivity.
		Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		started(login, MainActivity.class);
	}

	@Test
	public void changeThePasswordFromTheSettingsAndTheOldOneNoLongerLogsIn() throws Exception {
		// Backend.login saves the seed customer's phone and password, which both the password
		// screen and the automatic login below read.
		Backend.login();
		wodeSheZhiActivity settings = Robolectric.setupActivity(wodeSheZhiActivity.class);
		settings.findViewById(R.id.shezhi_passwordset).performClick();
		PwdActivity a = Robolectric.buildActivity(PwdActivity.class, started(settings, PwdActivity.class)).setup().get();
		type(a, R.id.inputpwd, "123456");
		type(a, R.id.inputnewpwd, "654321");
		type(a, R.id.inputrepwd, "654321");
		a.findViewById(R.id.btncomfirm).performClick();
		expectToast("修改密码成功，请重新登录!");
		// A successful change finishes both the password screen and the settings screen behind it.
		assertTrue(a.isFinishing() && settings.isFinishing());
		// The log-in screen submits the saved log-in, now with the new password, by itself.
		wodeLoginActivity login = Robolectric.buildActivity(wodeLoginActivity.class, started(a, wodeLoginActivity.class)).setup().get();
		Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		started(login, MainActivity.class);
		// The saved password is cleared, so the next login screen does not submit by itself and
		// the typed old password is what is sent.
		AbSharedUtil.putString(login, "password", null);
		wodeLoginActivity again = Robolectric.setupActivity(wodeLoginActivity.class);
		type(again, R.id.login_usernames, "13800000000");
		type(again, R.id.login_userpwds, "123456");
		again.findViewById(R.id.login_btn).performClick();
		// The expected toast is the server's own refusal for the old password.
		expectToast(loginRefusal("13800000000", "123456"));
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void settingsSwitchPushOpenAboutAndLogOut() throws Exception {
		Backend.login();
		// The store hands back the live row, so the change made here and the check at 210 both see
		// the server's state.
		JSONObject me = BackendServer.start().store.find("customers", "id", 1);
		me.put("isSendMsg", false);
		wodeSheZhiActivity a = Robolectric.setupActivity(wodeSheZhiActivity.class);
		RadioButton push = (RadioButton) a.findViewById(R.id.wode_shezhi_msgtip_btn);
		// The first click turns push off: it shows a toast, saves false and shows the twosmall
		// drawable. The default of true at 206 means only a saved false passes.
		push.performClick();
		expectToast("关闭");
		assertFalse(AbSharedUtil.getBoolean(a, "setMessage", true));
		assertEquals(R.drawable.twosmall, shadowOf(push.getBackground()).getCreatedFromResId());
		// The second click turns push on, sets the server row's isSendMsg, and shows the onesmall
		// drawable.
		push.performClick();
		expectToast("设置成功!");
		assertTrue(AbSharedUtil.getBoolean(a, "setMessage", false) && me.getBooleanValue("isSendMsg"));
		assertEquals(R.drawable.onesmall, shadowOf(push.getBackground()).getCreatedFromResId());
		a.findViewById(R.id.set_aboutus).performClick();
		started(a, setAboutActivity.class);
		// Logging out starts login, clears the saved name and saves isFirstcount as false.
		a.findViewById(R.id.set_cancel).performClick();
		started(a, wodeLoginActivity.class);
		assertNull(AbSharedUtil.getString(a, "name"));
		assertFalse(AbSharedUtil.getBoolean(a, "isFirstcount", true));
		// Every collected screen behind (the main screen among them) is closed, this one too.
		assertTrue(a.isFinishing() && ActivityCollector.activities.isEmpty());
	}

	@Test
	public void shareShowsMyCodeEarningsRecordsAndSharesTheInviteLink() throws Exception {
		Backend.login();
		shareActivity a = Robolectric.setupActivity(shareActivity.class);
		assertEquals("YZ0001", text(a, R.id.invitationCode_tv));
		ListView list = ((PullToRefreshListView) a.findViewById(R.id.share_lv)).getRefreshableView();
		// The list and the earned total come from separate answers, so the wait covers both.
		Backend.waitFor(() -> list.getAdapter() != null && text(a, R.id.zhuanqumoney).equals("120.0元"));
		// The first page holds ten rows, and pulling up adds a second page, which makes twelve.
		assertEquals(10, Backend.rows(list));
		a.onPullUpToRefresh(null);
		Backend.waitFor(() -> Backend.rows(list) == 12);
		// Position 0 is the list's header, so position 1 is the first data row.
		android.view.View first = list.getAdapter().getView(1, null, list);
		assertEquals("马超", ((TextView) first.findViewById(R.id.share_people_name)).getText().toString());
		assertEquals("10.0元", ((TextView) first.findViewById(R.id.share_money)).getText().toString());
		String shareText = JSONObject.parseObject(post(AppYouZhenUrl.sharemainUrl, "")).getString("context");
		// The click is repeated inside the wait because the share text may not have loaded yet.
		// Each click starts a chooser whose EXTRA_INTENT holds the send intent.
		Backend.waitFor(() -> {
			a.findViewById(R.id.share_btn).performClick();
			Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			// The shared text is the server's text, a newline, then the rules URL with the
			// customer's invite code as the code parameter.
			return send.getStringExtra(Intent.EXTRA_TEXT).equals(shareText + "\n" + AppYouZhenUrl.fenxiangguizeUrl + "?code=YZ0001");
		});
		assertEquals(AppYouZhenUrl.fenxiangguizeUrl, shadowOf((WebView) a.findViewById(R.id.fenxiangguize_webview)).getLastLoadedUrl());
	}

	@Test
	public void accountRulesComeFromTheRulesSetting() throws Exception {
		BackendServer s = Backend.start();
		GuiZeActivity a = Robolectric.setupActivity(GuiZeActivity.class);
		// The expected text is the desc of the first "customer" rule returned by the server.
		String desc = JSONArray.parseArray(post(AppYouZhenUrl.GuiZeUrl, "type=customer")).getJSONObject(0).getString("desc");
		Backend.waitFor(() -> text(a, R.id.guize).equals(desc));
		a.findViewById(R.id.my_guize_back).performClick();
		assertTrue(a.isFinishing());
		// no rules of the type yet: the page opens empty
		s.store.table("rules").clear();
		// With the rules table emptied, the page still opens and shows empty text.
		GuiZeActivity empty = Robolectric.setupActivity(GuiZeActivity.class);
		Backend.waitFor(() -> text(empty, R.id.guize).isEmpty());
	}
}
