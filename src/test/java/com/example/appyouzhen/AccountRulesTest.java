/*
 * Drives the log-in, registration, password-reset and change-password screens under Robolectric.
 * Each test first checks the screen's own field rules, which show as toasts, then the refusals
 * coming back from a BackendServer whose store the tests read and edit directly. AccountTest's
 * shared helpers type text, read fields, request SMS codes and wait for toasts. Later steps rely
 * on the fields typed earlier staying in place, so the order of steps matters.
 */
package com.example.appyouzhen;

import static com.example.appyouzhen.AccountTest.expectToast;
import static com.example.appyouzhen.AccountTest.sms;
import static com.example.appyouzhen.AccountTest.text;
import static com.example.appyouzhen.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.widget.CheckBox;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.PwdUpdateActivity;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.activity.wodeRegisterActivity;
import com.example.appyouzhen.fragment.PwdActivity;
import com.utils.url.AppYouZhenUrl;

/** The checks and refusals that log in, register and the two password screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

	@Test
	public void logInChecksItsFieldsShowsTheRefusalAndClosesItsDialogOnFailure() throws Exception {
		BackendServer s = Backend.start();
		wodeLoginActivity a = Robolectric.setupActivity(wodeLoginActivity.class);
		// Ten digits fail the account check. That toast comes before the empty-password one, so
		// the number is checked first.
		type(a, R.id.login_usernames, "1380000000");
		a.findViewById(R.id.login_btn).performClick();
		assertEquals("请正确输入账号！", ShadowToast.getTextOfLatestToast());
		type(a, R.id.login_usernames, "13800000000");
		a.findViewById(R.id.login_btn).performClick();
		assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());
		// Five characters fail the password length check.
		type(a, R.id.login_userpwds, "12345");
		a.findViewById(R.id.login_btn).performClick();
		assertEquals("请正确输入密码！", ShadowToast.getTextOfLatestToast());
		// None of the three local refusals opened a dialog.
		assertNull(ShadowDialog.getLatestDialog());
		type(a, R.id.login_userpwds, "654321");
		a.findViewById(R.id.login_btn).performClick();
		// A wrong password reaches the server, and the expected refusal is built by
		// AccountTest.loginRefusal. Afterwards the dialog opened for the request is closed.
		expectToast(AccountTest.loginRefusal("13800000000", "654321"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse(dialog.isShowing());
		// The server fails (HTTP 500, a customer row without a password): the dialog closes too, and the user is told.
		s.store.find("customers", "id", 1).remove("customerPwd");
		a.findViewById(R.id.login_btn).performClick();
		// A new dialog opens for this attempt and is still showing right after the click; waitFor
		// then polls until it closes.
		assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
		Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("登录失败！", ShadowToast.getTextOfLatestToast());
		// A failed log-in starts no screen and stores no name through AbSharedUtil.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertNull(AbSharedUtil.getString(a, "name"));
		// An answer that is no JSON object: the dialog closes too, and the user is told.
		ShadowToast.reset();
		// route installs a handler answering "<html>" and returns the previous one. The finally
		// block puts the previous handler back, so later tests see the normal log-in.
		BackendServer.Api login = s.route(AppYouZhenUrl.UserLoginUrl, r -> "<html>");
		try {
			a.findViewById(R.id.login_btn).performClick();
			// Toasts were reset above, so this waits for a new "登录失败！" rather than matching the
			// one from the 500 case.
			Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && "登录失败！".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			s.route(AppYouZhenUrl.UserLoginUrl, login);
		}
	}

	@Test
	public void registerChecksItsFieldsAndTheServerRefusesBadCodesAndUsers() throws Exception {
		Backend.start();
		wodeRegisterActivity a = Robolectric.setupActivity(wodeRegisterActivity.class);
		type(a, R.id.phonenumber, "1390000000");
		a.findViewById(R.id.register_btnyanzhengbnumber).performClick();
		assertEquals("请正确输入手机号码！", ShadowToast.getTextOfLatestToast());
		// The server sends no code to a number that is not 11 digits; the button works again.
		type(a, R.id.phonenumber, "1390000000x");
		a.findViewById(R.id.register_btnyanzhengbnumber).performClick();
		expectToast("发送失败！");
		assertTrue(a.findViewById(R.id.register_btnyanzhengbnumber).isClickable());
		type(a, R.id.password, "abc123");
		type(a, R.id.wode_register_passwordagain, "abc124");
		a.findViewById(R.id.wode_register_success).performClick();
		assertEquals("两次输入的密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());
		// Joining both fields and comparing the result with "" checks that the mismatch cleared
		// both.
		assertEquals("", text(a, R.id.password) + text(a, R.id.wode_register_passwordagain));
		type(a, R.id.password, "abc12");
		type(a, R.id.wode_register_passwordagain, "abc12");
		a.findViewById(R.id.wode_register_success).performClick();
		assertEquals("密码请设置为6-10位!", ShadowToast.getTextOfLatestToast());
		type(a, R.id.password, "abc123");
		type(a, R.id.wode_register_passwordagain, "abc123");
		a.findViewById(R.id.wode_register_success).performClick();
		assertEquals("请勾选知情同意书！", ShadowToast.getTextOfLatestToast());
		((CheckBox) a.findViewById(R.id.zcheckbox_hiqing)).setChecked(true);
		// The box is ticked and toasts are reset, so from here every refusal comes from the
		// server.
		ShadowToast.reset();

		type(a, R.id.phonenumber, "13900000002");
		type(a, R.id.regist_edit_yanzhengnumber, "123456");
		// No code has been sent to this number yet.
		register(a, "不存在该验证码");
		JSONObject code = sms("13900000002");
		// A code that differs from the one sent.
		type(a, R.id.regist_edit_yanzhengnumber, wrong(code));
		register(a, "验证码错误");
		type(a, R.id.regist_edit_yanzhengnumber, code.getString("code"));
		type(a, R.id.regist_yaoqingma, "YZ9999");
		// The SMS code is now right, so the unknown invitation code is what the server refuses.
		register(a, "该邀请码不存在");
		// Setting time eleven minutes back makes the code older than the ten minutes allowed. The
		// server sees this, so the JSONObject from sms is the record it checks. YZ9999 is still
		// typed, so expiry is reported before the invitation.
		code.put("time", System.currentTimeMillis() - 11 * 60 * 1000);
		register(a, "验证码已经过期，超过10分钟过期");
		type(a, R.id.phonenumber, "13800000000");
		type(a, R.id.regist_edit_yanzhengnumber, sms("13800000000").getString("code"));
		// YZ9999 is still in the invitation field, yet the existing user is reported.
		register(a, "用户已经存在");
		// No refusal closed the screen.
		assertFalse(a.isFinishing());
	}

	private static void register(wodeRegisterActivity a, String refusal) throws Exception {
		a.findViewById(R.id.wode_register_success).performClick();
		expectToast(refusal);
	}

	private static String wrong(JSONObject sms) {
		// Always differs from the real code: "000001" when it is "000000", otherwise "000000".
		return sms.getString("code").equals("000000") ? "000001" : "000000";
	}

	@Test
	public void resetChecksItsFieldsAndTheServerRefusesBadCodesAndUsers() throws Exception {
		BackendServer s = Backend.start();
		// The controller is kept so the end of the test can destroy the activity through it.
		ActivityController<PwdUpdateActivity> c = Robolectric.buildActivity(PwdUpdateActivity.class).setup();
		PwdUpdateActivity a = c.get();
		type(a, R.id.updatepwd_phonenumber, "138");
		a.findViewById(R.id.updatepwd_btnyanzhengbnumber).performClick();
		assertEquals("请正确输入手机号码！", ShadowToast.getTextOfLatestToast());
		// The phone field still holds "138", yet the length refusal shows, so the confirm button
		// checks the passwords here, not the number.
		type(a, R.id.updatepwd_passwordagain, "abc12");
		type(a, R.id.update_reinputpwd, "abc12");
		a.findViewById(R.id.wode_confirm_pwdupdate).performClick();
		assertEquals("请设置新密码为6-10位!", ShadowToast.getTextOfLatestToast());
		type(a, R.id.updatepwd_passwordagain, "abc123");
		type(a, R.id.update_reinputpwd, "abc124");
		a.findViewById(R.id.wode_confirm_pwdupdate).performClick();
		// abc123 passes the length rule, so the mismatch check is reached.
		assertEquals("两次输入的密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();

		type(a, R.id.updatepwd_phonenumber, "13800000000");
		type(a, R.id.updatepwd_edit_yanzhengnumber, "123456");
		reset(a, "不存在该验证码");
		JSONObject code = sms("13800000000");
		type(a, R.id.updatepwd_edit_yanzhengnumber, wrong(code));
		// The leading space is part of the expected refusal.
		reset(a, " 验证码错误");
		type(a, R.id.updatepwd_edit_yanzhengnumber, code.getString("code"));
		code.put("time", System.currentTimeMillis() - 11 * 60 * 1000);
		// The same ageing trick as in registration; this endpoint words its expiry refusal
		// differently.
		reset(a, "验证码过期");
		type(a, R.id.updatepwd_phonenumber, "13900000003");
		type(a, R.id.updatepwd_edit_yanzhengnumber, sms("13900000003").getString("code"));
		// A number with a valid code but no account.
		reset(a, "不存在该用户");
		// No refusal changed the stored password of customer 1.
		assertEquals("123456", s.store.find("customers", "id", 1).getString("customerPwd"));
		// One tap on back closes the screen.
		a.findViewById(R.id.wodemima_back).performClick();
		assertTrue(a.isFinishing());
		Backend.assertReleasedOnDestroy(c);
	}

	private static void reset(PwdUpdateActivity a, String refusal) throws Exception {
		// Each call types a valid, matching pair, so only the server can refuse.
		type(a, R.id.updatepwd_passwordagain, "abc123");
		type(a, R.id.update_reinputpwd, "abc123");
		a.findViewById(R.id.wode_confirm_pwdupdate).performClick();
		expectToast(refusal);
	}

	@Test
	public void changePasswordChecksTheRepeatAndTheServerRefusesAWrongOldOrBadNewPassword() throws Exception {
		// Starts from a logged-in state rather than a bare backend.
		Backend.login();
		ActivityController<PwdActivity> c = Robolectric.buildActivity(PwdActivity.class).setup();
		PwdActivity a = c.get();
		type(a, R.id.inputpwd, "123456");
		type(a, R.id.inputnewpwd, "654321");
		type(a, R.id.inputrepwd, "654320");
		a.findViewById(R.id.btncomfirm).performClick();
		// This screen's mismatch toast ends in a full-width "！", unlike the "!" used by
		// registration and reset.
		assertEquals("两次输入的密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		type(a, R.id.inputpwd, "111111");
		// inputnewpwd still holds 654321, so the new and repeated passwords match and the wrong
		// old password reaches the server.
		type(a, R.id.inputrepwd, "654321");
		a.findViewById(R.id.btncomfirm).performClick();
		expectToast("原密码错误");
		type(a, R.id.inputpwd, "123456");
		// A five-character new password gets past the screen's checks, and the server refuses it.
		type(a, R.id.inputnewpwd, "65432");
		type(a, R.id.inputrepwd, "65432");
		a.findViewById(R.id.btncomfirm).performClick();
		expectToast("新密码请设置为6-10位");
		// Reads customer 1 through BackendServer.start(); it still has 123456, so neither refusal
		// changed the password.
		assertEquals("123456", BackendServer.start().store.find("customers", "id", 1).getString("customerPwd"));
		assertFalse(a.isFinishing());
		// Once gone, the screen is no longer held among the open ones.
		Backend.assertReleasedOnDestroy(c);
	}
}
