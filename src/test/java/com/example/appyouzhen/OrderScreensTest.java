/*
 * Robolectric tests that open the order screens directly with the intents the app uses:
 * confirmation after payment, an order in progress, a completed order and its appraisal. They
 * check the fields shown, when cancelling is allowed, and how an appraisal is stored. The helpers
 * build each screen and wait for its server data. order(id) returns the stored order row, which
 * tests read to verify effects on the server side or change before opening a screen to set up a
 * case.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.demo.calendar.CalendarGridActivity;
import com.evdero.detailsanddingdanconfrimbean.DingDanStateAvtivity;
import com.evdero.yiwancheng.DingdanDetailsBeanZhenduan;
import com.example.appyouzhen.activity.MainActivity;
import com.example.appyouzhen.doctor.DoctorAffirm;
import com.example.appyouzhen.doctor.DoctorAppraiseActivity;
import com.example.appyouzhen.doctor.DoctorYuYue;
import com.example.appyouzhen.mywenzhen.myWenZhenItemActivity;
import com.example.appyouzhen.tools.CidSave;
import com.utils.url.HeadUrl;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static JSONObject order(int id) throws Exception {
		// Tests both read this row and change it in place, and a changed value shows up in later
		// server answers.
		return BackendServer.start().store.find("applies", "id", id);
	}

	/** As applyActivity opens it after payment: the new order's id in CidSave. */
	private static DoctorAffirm affirm(int orderId) {
		// DoctorAffirm takes the order id from CidSave rather than from the intent, so it must be
		// set before the screen is built.
		CidSave.setId(orderId);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorAffirm.class).putExtra("taocanmoney", "0")
				.putExtra("date", "2016-12-20\n上午").putExtra("doctorid", "1");
		return Robolectric.buildActivity(DoctorAffirm.class, intent).setup().get();
	}

	/** As the orders tab opens them: int "applyId" for an order in progress, String for a completed one. */
	private static DingDanStateAvtivity state(int orderId) throws Exception {
		// Must be an int extra; DoctorYuYue below is given the String "2".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DingDanStateAvtivity.class).putExtra("applyId", orderId);
		final DingDanStateAvtivity a = Robolectric.buildActivity(DingDanStateAvtivity.class, intent).setup().get();
		// The state text is filled only after the server answers, so returning earlier would give
		// empty fields.
		Backend.waitFor(() -> !text(a, R.id.order_orderconfirm_state).isEmpty());
		return a;
	}

	private static DoctorYuYue completed() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorYuYue.class).putExtra("applyId", "2");
		final DoctorYuYue a = Robolectric.buildActivity(DoctorYuYue.class, intent).setup().get();
		// Waits for both the order details and the diagnosis list, which arrive separately.
		Backend.waitFor(() -> !text(a, R.id.appointment_appointmentsuccess_name).isEmpty()
				&& ((ListView) a.findViewById(R.id.zhenduan_lv)).getAdapter() != null);
		return a;
	}

	private static DoctorAppraiseActivity appraise(DoctorYuYue yuyue) {
		yuyue.findViewById(R.id.doctors_yuyue_btn).performClick();
		Intent intent = shadowOf(yuyue).getNextStartedActivity();
		assertEquals(DoctorAppraiseActivity.class.getName(), intent.getComponent().getClassName());
		// Builds the appraisal screen from the intent that was actually started, so it receives
		// the same extras the app passes.
		return Robolectric.buildActivity(DoctorAppraiseActivity.class, intent).setup().get();
	}

	@Test
	public void confirmationShowsTheNewOrderCancelsItAndLeavesToTheMainScreen() throws Exception {
		Backend.login();
		final DoctorAffirm a = affirm(1);
		Backend.waitFor(() -> text(a, R.id.order_orderconfirm_name).equals("张伟"));
		// Department and fee are joined on one line with two tabs, which is the exact text
		// asserted.
		assertEquals("心内科\t\t服务费：￥100", text(a, R.id.order_orderconfirm_keshi));
		assertEquals("2016-12-20 上午", text(a, R.id.order_orderconfirm_appointment_date1));
		assertEquals("李导诊", text(a, R.id.order_orderconfirm_staffname));
		a.findViewById(R.id.affirm_cancel).performClick();
		// A successful cancel hides the cancel button and sets the stored order state to 已取消.
		Backend.waitFor(() -> a.findViewById(R.id.affirm_cancel).getVisibility() == View.GONE);
		assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("已取消", order(1).getString("customerDisplayState"));
		// Going back from the confirmation starts the main screen rather than simply returning,
		// and the screen finishes.
		a.findViewById(R.id.dingdanconfirm_back).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void inProgressOrderShowsItsStateAndGuideAndCancelsWhileUnconfirmed() throws Exception {
		Backend.login();
		DingDanStateAvtivity a = state(1);
		assertEquals("未确认", text(a, R.id.order_orderconfirm_state));
		assertEquals("20161201000001", text(a, R.id.order_orderconfirm_number));
		assertEquals("胸闷", text(a, R.id.order_orderconfirm_describe));
		assertEquals("主任医师", text(a, R.id.order_orderconfirm_level));
		assertEquals("13900000001", text(a, R.id.order_orderconfirm_stafftel));
		a.findViewById(R.id.doctor_affirm_cancel).performClick();
		Backend.waitFor(() -> a.isFinishing());
		assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
		// Builds a fresh screen for the same order and hands its controller to
		// Backend.assertReleasedOnDestroy.
		Backend.assertReleasedOnDestroy(Robolectric.buildActivity(DingDanStateAvtivity.class, a.getIntent()).setup());
	}

	@Test
	public void stateSetsPictureAndColourAndHidesCancelOnceConfirmed() throws Exception {
		Backend.login();
		// This stored state selects the dengdai picture and the zhengzaidengdai colour, and it
		// hides the cancel button.
		order(1).put("customerDisplayState", "正在等待检查结果");
		DingDanStateAvtivity a = state(1);
		assertEquals(R.drawable.dengdai, shadowOf(a.findViewById(R.id.stateimg).getBackground()).getCreatedFromResId());
		assertEquals(a.getResources().getColor(R.color.zhengzaidengdai), ((TextView) a.findViewById(R.id.order_orderconfirm_state)).getCurrentTextColor());
		assertEquals(View.GONE, a.findViewById(R.id.doctor_affirm_cancel).getVisibility());
	}

	@Test
	public void cancelIsRefusedOnceTheGuideAcceptedOrTheOrderIsNoLongerUnconfirmed() throws Exception {
		Backend.login();
		// Once sureOrNot is true, the cancel is refused with a toast, the screen stays open and
		// the stored state is unchanged.
		order(1).put("sureOrNot", "true");
		final DingDanStateAvtivity a = state(1);
		a.findViewById(R.id.doctor_affirm_cancel).performClick();
		Backend.waitFor(() -> "陪护人员已接单，无法取消".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
		assertEquals("未确认", order(1).getString("customerDisplayState"));
		// Order 2 is already complete. Cancelling it from the confirmation screen is refused with
		// the server's message, and the button stays visible.
		final DoctorAffirm done = affirm(2);
		Backend.waitFor(() -> text(done, R.id.order_orderconfirm_name).equals("刘洋"));
		done.findViewById(R.id.affirm_cancel).performClick();
		Backend.waitFor(() -> "预约单不存在！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.VISIBLE, done.findViewById(R.id.affirm_cancel).getVisibility());
		assertEquals("已完成", order(2).getString("customerDisplayState"));
	}

	@Test
	public void completedOrderShowsDetailsAndDiagnosesAndStartsFollowUpAndQuestions() throws Exception {
		Backend.login();
		DoctorYuYue a = completed();
		assertEquals("消化内科\t\t服务费:￥120", text(a, R.id.appointment_appointmentsuccess_keshi));
		assertEquals("已就诊", text(a, R.id.appointment_appointmentsuccess_diagnosisstate));
		assertEquals(R.drawable.yijiuzhen, shadowOf(a.findViewById(R.id.stateimg).getBackground()).getCreatedFromResId());
		ListView records = (ListView) a.findViewById(R.id.zhenduan_lv);
		assertEquals(1, records.getAdapter().getCount());
		assertEquals("2016-11-05 15:30", ((DingdanDetailsBeanZhenduan) records.getAdapter().getItem(0)).getAddDate());
		assertEquals(View.VISIBLE, a.findViewById(R.id.doctors_yuyue_btn).getVisibility());
		a.findViewById(R.id.doctors_yuyue_fuzhen).performClick();
		Intent calendar = shadowOf(a).getNextStartedActivity();
		assertEquals(CalendarGridActivity.class.getName(), calendar.getComponent().getClassName());
		// The follow-up visit opens the calendar for doctor "4", which is passed as a String.
		assertEquals("4", calendar.getStringExtra("doctorid"));
		a.findViewById(R.id.doctors_yuyue_zhenhou).performClick();
		Intent questions = shadowOf(a).getNextStartedActivity();
		assertEquals(myWenZhenItemActivity.class.getName(), questions.getComponent().getClassName());
		assertEquals("2", questions.getStringExtra("applyid"));
		assertEquals("3", questions.getStringExtra("questionNumber"));
		// The extra named doctorPhone carries the doctor's picture URL, built on HeadUrl.headurl.
		assertEquals(HeadUrl.headurl + "img/doctor.png", questions.getStringExtra("doctorPhone"));
	}

	@Test
	public void appraisalIsStoredAndHidesTheRateButtonOnTheOrder() throws Exception {
		Backend.login();
		final DoctorYuYue yuyue = completed();
		final DoctorAppraiseActivity a = appraise(yuyue);
		assertEquals("李导诊", text(a, R.id.dipei_name));
		((RatingBar) a.findViewById(R.id.room_ratingbar)).setRating(5);
		((RatingBar) a.findViewById(R.id.room_ratingbardoctor)).setRating(4);
		((EditText) a.findViewById(R.id.doctor_pingjia)).setText("很耐心");
		((EditText) a.findViewById(R.id.edit_dipei)).setText("很准时");
		a.findViewById(R.id.tijiao_pingjia).performClick();
		Backend.waitFor(() -> a.isFinishing());
		assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
		// One submission stores two evaluation rows for order 2 and marks the order as evaluated.
		assertEquals(2, BackendServer.start().store.all("evaluations", "applyId", 2).size());
		assertTrue(order(2).getBooleanValue("evaed"));
		// Hands the appraisal's result back as an activity result would arrive, and the order
		// screen then hides its rate button.
		shadowOf(yuyue).receiveResult(new Intent(yuyue, DoctorAppraiseActivity.class), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		Backend.waitFor(() -> yuyue.findViewById(R.id.doctors_yuyue_btn).getVisibility() == View.INVISIBLE);
	}

	@Test
	public void appraisalChecksStarsAndTextsBeforeSendingAndIsRefusedTwice() throws Exception {
		Backend.login();
		final DoctorAppraiseActivity a = appraise(completed());
		// Marked as evaluated only after the screen has opened, so the local checks all pass and
		// only the server refuses.
		order(2).put("evaed", true);
		View submit = a.findViewById(R.id.tijiao_pingjia);
		// Each click stops at the first unmet check, so the checks run in this order:
		// room_ratingbar stars, room_ratingbardoctor stars, edit_dipei text, doctor_pingjia text.
		submit.performClick();
		assertEquals("请评价医生的星级！", ShadowToast.getTextOfLatestToast());
		((RatingBar) a.findViewById(R.id.room_ratingbar)).setRating(3);
		submit.performClick();
		assertEquals("请评价地陪的星级！", ShadowToast.getTextOfLatestToast());
		((RatingBar) a.findViewById(R.id.room_ratingbardoctor)).setRating(3);
		submit.performClick();
		assertEquals("请输入评价地陪的内容！", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.edit_dipei)).setText("一般");
		submit.performClick();
		assertEquals("请输入评价医生的内容！", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.doctor_pingjia)).setText("一般");
		submit.performClick();
		Backend.waitFor(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
		// Four local warnings plus the server's refusal make five toasts, so no other toast may
		// appear.
		assertEquals(5, ShadowToast.shownToastCount());
		assertFalse(a.isFinishing());
		// A refused appraisal stores no evaluation rows at all.
		assertEquals(0, BackendServer.start().store.all("evaluations", null, null).size());
	}
}
