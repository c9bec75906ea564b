/*
 * Tests the booking screen, the payment screen and the question-package purchase against the
 * in-process backend that Backend.start returns. They check both the views and the rows left in
 * the server's store. Each test changes store rows before or between clicks, such as a doctor's
 * charge, a schedule, a package or a balance, and then waits on Backend.waitFor, since the screens
 * load and submit asynchronously. Static state carries across steps: CidSave holds the current
 * order id and the cached user, and Fiap.setPaid decides whether an Alipay payment counts as
 * completed. After a booking is submitted the test finds the new order by CidSave.getId(), and the
 * payment tests set that id to choose which order is paid.
 */
package com.example.appyouzhen;

import static com.example.appyouzhen.DoctorListTest.open;
import static com.example.appyouzhen.DoctorListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.activity.TaocanBuyActivity;
import com.example.appyouzhen.activity.applyActivity;
import com.example.appyouzhen.doctor.DoctorAffirm;
import com.example.appyouzhen.doctor.DoctorYuYueing;
import com.example.appyouzhen.doctor.Doctorzhenhou;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.tools.Fiap;

/** Booking a doctor, paying for it, and buying a question package. */
@RunWith(RobolectricTestRunner.class)
public class DoctorBookingTest {

	/**
	 * TemporalAdjusters.next is strictly after today, so on a Monday this is seven days ahead. The
	 * booking date is always in the future and in ISO form, such as 2024-05-13.
	 */
	static final String MONDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();

	/**
	 * The screen gets the date and the half-day (上午, morning) as separate extras, and the doctor
	 * id as a String.
	 */
	static Intent booking() {
		return new Intent().putExtra("date", MONDAY).putExtra("datesx", "上午").putExtra("doctorid", "1");
	}

	/**
	 * The date already joins the day and the half-day with a newline, in the form the booking
	 * screen passes on. The total goes as a double and the package money goes as a String.
	 */
	static Intent payment(double money) {
		return new Intent().putExtra("date", "2016-12-20\n上午").putExtra("doctorid", "1").putExtra("money", money)
				.putExtra("taocanmoney", "0");
	}

	@Test
	public void bookingPreviewThenSubmitCreatesTheOrderAndOpensPayment() throws Exception {
		BackendServer s = Backend.start();
		Backend.login();
		DoctorYuYueing a = open(DoctorYuYueing.class, booking());
		// The service charge field reads "100" only once the doctor has loaded, so the later
		// assertions don't run against empty views.
		Backend.waitFor(() -> "100".equals(text(a, R.id.appointmenting_appointmentpay)));
		assertEquals("张伟", text(a, R.id.appointmenting_doctorname));
		assertEquals(MONDAY + " 上午", text(a, R.id.appointmenting_appointmentdate1));
		assertEquals("上海市虹口区武进路85号", text(a, R.id.app_yuyueing_hosaddress));
		// Before any package is chosen, the total is the service charge alone.
		assertEquals("总共支付：100.0元", text(a, R.id.zonggong_btn_apply));
		// Clicking this toggle hides the address block.
		a.findViewById(R.id.appointmenting_shifoujiesong).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.appointmenting_locationall).getVisibility());
		// The label is the package price followed by its question count: 100 yuan for 7 questions.
		assertEquals("100元7", text(a, R.id.appointmenting_taocan2));
		a.findViewById(R.id.appointmenting_taocan2).performClick();
		// Choosing the package adds its price to the total: 100 + 100 = 200.0.
		assertEquals("总共支付：200.0元", text(a, R.id.zonggong_btn_apply));
		// Turning off the question option hides the packages and drops the total back to the
		// service charge.
		a.findViewById(R.id.appointmenting_shifouquestion).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.appointmenting_taocan).getVisibility());
		assertEquals("总共支付：100.0元", text(a, R.id.zonggong_btn_apply));
		a.findViewById(R.id.appointmenting_shifouquestion).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.appointmenting_taocan).getVisibility());
		((EditText) a.findViewById(R.id.index_6)).setText("头痛");
		((EditText) a.findViewById(R.id.appointmenting1_edit)).setText("南京东路1号");
		// Submission needs a description (see bookingChecksLoginAndDescription). The address here
		// lands in applyDetailsAddress.
		a.findViewById(R.id.doctor_yuyueingbtnplay).performClick();
		Backend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		JSONObject order = s.store.find("applies", "id", CidSave.getId());
		// The store starts with two applies, so the new order is id 3.
		assertEquals(3, order.getIntValue("id"));
		assertEquals(MONDAY + " 上午", order.getString("applyDate"));
		assertEquals("头痛", order.getString("diseaseDesc"));
		assertEquals("南京东路1号", order.getString("applyDetailsAddress"));
		assertEquals("未确认", order.getString("customerDisplayState"));
		// The order gets the package's 7 questions on top of 3.
		assertEquals(3 + 7, order.getIntValue("questionNum"));
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(applyActivity.class.getName(), pay.getComponent().getClassName());
		// The package survived the off/on toggle, so the payment screen receives the full 200.0,
		// and the package price separately as a String.
		assertEquals(200.0, pay.getDoubleExtra("money", 0), 0);
		assertEquals("100", pay.getStringExtra("taocanmoney"));
		assertEquals(MONDAY + "\n上午", pay.getStringExtra("date"));
		assertEquals("1", pay.getStringExtra("doctorid"));
	}

	@Test
	public void bookingChecksLoginAndDescription() throws Exception {
		BackendServer s = Backend.start();
		// No login yet, so the click is refused with a toast before any request.
		open(DoctorYuYueing.class, booking()).findViewById(R.id.doctor_yuyueingbtnplay).performClick();
		assertEquals("请登录!", ShadowToast.getTextOfLatestToast());
		Backend.login();
		DoctorYuYueing a = open(DoctorYuYueing.class, booking());
		Backend.waitFor(() -> "100".equals(text(a, R.id.appointmenting_appointmentpay)));
		a.findViewById(R.id.doctor_yuyueingbtnplay).performClick();
		// Logged in but with no description, the click is refused again.
		assertEquals("请输入病情描述！", ShadowToast.getTextOfLatestToast());
		// Neither refused click created an order: only the two seeded applies remain.
		assertEquals(2, s.store.table("applies").size());
	}

	@Test
	public void bookingSendsTheBoxesAndTheWholeChargeAndAFailedOrderOpensNoPayment() throws Exception {
		BackendServer s = Backend.start();
		Backend.login();
		// A fractional charge shows how it travels: the screen shows "35", while the order and the
		// payment keep 35.8.
		s.store.find("doctors", "id", 1).put("serviceCharge", 35.8);
		// Deleting package 3 hides the third package button.
		s.store.table("questionPackages").remove(s.store.find("questionPackages", "id", 3));
		DoctorYuYueing a = open(DoctorYuYueing.class, booking());
		Backend.waitFor(() -> "35".equals(text(a, R.id.appointmenting_appointmentpay)));
		assertEquals(View.GONE, a.findViewById(R.id.appointmenting_taocan3).getVisibility());
		// This turns the question option off, so the order is sent with isOnlineQuestionPackage
		// false.
		a.findViewById(R.id.appointmenting_shifouquestion).performClick();
		((EditText) a.findViewById(R.id.index_6)).setText("头痛");
		// The server fails (HTTP 500, a schedule day that is no number).
		s.store.find("doctorSchedules", "doctorId", 1).put("weekday", "x");
		a.findViewById(R.id.doctor_yuyueingbtnplay).performClick();
		Backend.waitFor(() -> "预约失败".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(a).getNextStartedActivity());
		// The half-day is full: the server makes no order.
		s.store.find("doctorSchedules", "doctorId", 1).fluentPut("weekday", 1).put("am", 0);
		// Resetting ensures the wait below sees a new toast, not the earlier identical one.
		ShadowToast.reset();
		a.findViewById(R.id.doctor_yuyueingbtnplay).performClick();
		Backend.waitFor(() -> "预约失败".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(a).getNextStartedActivity());
		// Restores morning capacity, so the third click books.
		s.store.find("doctorSchedules", "doctorId", 1).put("am", 2);
		a.findViewById(R.id.doctor_yuyueingbtnplay).performClick();
		Backend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		JSONObject order = s.store.find("applies", "id", CidSave.getId());
		assertEquals(35.8, order.getDoubleValue("serviceCharge"), 0);
		assertTrue(order.getBooleanValue("isCarFree"));
		assertFalse(order.getBooleanValue("isOnlineQuestionPackage"));
		// With no package chosen, the payment amount equals the service charge.
		assertEquals(35.8, shadowOf(a).getNextStartedActivity().getDoubleExtra("money", 0), 0);
	}

	@Test
	public void payFromTheBalance() throws Exception {
		BackendServer s = Backend.start();
		Backend.login();
		// Order 1 must be unpaid for the screen to pay it, and CidSave's id picks it as the order
		// to pay.
		s.store.find("applies", "id", 1).put("isPay", false);
		CidSave.setId(1);
		applyActivity a = open(applyActivity.class, payment(100));
		assertEquals("100.0元", text(a, R.id.apply_dingdan));
		// A balance of 500 covers the 100 charge, so the Alipay button is hidden and only balance
		// payment is offered.
		assertEquals("账户余额：500.0元", text(a, R.id.zhanghu_account));
		assertEquals(View.GONE, a.findViewById(R.id.apply_pay).getVisibility());
		a.findViewById(R.id.zhanghuzhufu).performClick();
		Backend.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
		// 500 − 100 = 400 is debited, and the order is marked paid.
		assertEquals(400.0, s.store.find("customers", "id", 1).getDoubleValue("accountBalance"), 0);
		assertTrue(s.store.find("applies", "id", 1).getBooleanValue("isPay"));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(DoctorAffirm.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("doctorid"));
		assertEquals("0", next.getStringExtra("taocanmoney"));
	}

	@Test
	public void payTheRestByAlipayReportsTheOrder() throws Exception {
		BackendServer s = Backend.start();
		Backend.login();
		// The balance is set both in the store and in the cached user, and the screen's figures
		// follow the cached one: 100 − 30 leaves 70.
		s.store.find("customers", "id", 1).put("accountBalance", 30.0);
		CidSave.user.setAccountBalance(30.0);
		s.store.find("applies", "id", 1).put("isPay", false);
		CidSave.setId(1);
		applyActivity a = open(applyActivity.class, payment(100));
		assertEquals("70.0", text(a, R.id.haixu_appply));
		// A balance below the charge hides the balance-only button.
		assertEquals(View.GONE, a.findViewById(R.id.zhanghuzhufu).getVisibility());
		// Alipay will now report the payment as completed.
		Fiap.setPaid(true);
		a.findViewById(R.id.apply_pay).performClick();
		Backend.waitFor(() -> s.store.find("applies", "id", 1).getBooleanValue("isPay"));
		// The whole 30 balance is used, with the remaining 70 going through Alipay.
		assertEquals(0.0, s.store.find("customers", "id", 1).getDoubleValue("accountBalance"), 0);
		assertEquals(DoctorAffirm.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void paymentRefusedForAMissingOrderOrWhenAlipayIsUnpaidOrTheCallFails() throws Exception {
		// Order 99 does not exist, so paying from the balance is refused.
		Backend.login();
		CidSave.setId(99);
		applyActivity a = open(applyActivity.class, payment(100));
		a.findViewById(R.id.zhanghuzhufu).performClick();
		Backend.waitFor(() -> "预约单不存在".equals(ShadowToast.getTextOfLatestToast()));
		// BackendServer.start() returns the server, whose store is changed directly here. A
		// balance of 10 leaves 90 for Alipay.
		BackendServer.start().store.find("customers", "id", 1).put("accountBalance", 10.0);
		CidSave.user.setAccountBalance(10);
		applyActivity b = open(applyActivity.class, payment(100));
		b.findViewById(R.id.apply_pay).performClick();
		// With Fiap not yet paid, the screen stops before reporting the order.
		Backend.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
		Fiap.setPaid(true);
		b.findViewById(R.id.apply_pay).performClick();
		// Alipay now completes, but order 99 is still missing, so reporting it fails.
		Backend.waitFor(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
		CidSave.setId(1);
		// Screen a, opened while the id was 99, now pays order 1. That order belongs to another
		// customer, and the expected toast is the generic failure.
		BackendServer.start().store.find("applies", "id", 1).put("customerId", 9);// the server fails
		a.findViewById(R.id.zhanghuzhufu).performClick();
		Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		// None of the failures opened the next screen.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertNull(shadowOf(b).getNextStartedActivity());
	}

	@Test
	public void buyAQuestionPackageAddsItsQuestionsToTheOrder() throws Exception {
		BackendServer s = Backend.start();
		Backend.login();
		// The order whose question count the package raises.
		CidSave.setId(2);
		// With package 3 removed, the 200-yuan button is hidden.
		s.store.table("questionPackages").remove(s.store.find("questionPackages", "id", 3));
		Doctorzhenhou z = open(Doctorzhenhou.class, new Intent());
		Backend.waitFor(() -> "100元7个".equals(text(z, R.id.diagnosis_answer_100rmb)));
		assertEquals(View.GONE, z.findViewById(R.id.diagnosis_answer_200rmb).getVisibility());
		z.findViewById(R.id.diagnosis_answer_100rmb).performClick();
		// Choosing the 100-yuan package sets the total.
		assertEquals("总共支付：100元", text(z, R.id.zonggongzhifu));
		z.findViewById(R.id.diagnosis_answer_confirmpay).performClick();
		Intent buy = shadowOf(z).getNextStartedActivity();
		assertEquals(TaocanBuyActivity.class.getName(), buy.getComponent().getClassName());
		// The purchase screen is opened with the very intent the previous screen started.
		TaocanBuyActivity t = open(TaocanBuyActivity.class, buy);
		assertEquals("100", text(t, R.id.apply_dingdan));
		assertEquals("100", text(t, R.id.haixu_appply));
		Fiap.setPaid(true);
		t.findViewById(R.id.apply_pay).performClick();
		// The order's question count reaches 10 once the package's 7 are added.
		Backend.waitFor(() -> s.store.find("applies", "id", 2).getIntValue("questionNum") == 10);
		assertEquals("套餐购买成功", ShadowToast.getTextOfLatestToast());
	}
}
