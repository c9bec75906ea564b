/*
 * Exercises the consultation screens (the consultations list, the conversation, the post-visit
 * question screens and the question-package purchase) against the backend that Backend.start
 * resets. Screens are started with string extras through start. Rows are read by inflating adapter
 * views through row. questionsLeft reads an order's remaining question count straight from the
 * store, so each test can check what a send or purchase did on the server. One test swaps a server
 * route to force a failed request and restores the old handler in a finally block, so later
 * requests get normal answers.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.mywenzhen.MyWenZhenActivity;
import com.example.appyouzhen.mywenzhen.MyWenzhenDialogue;
import com.example.appyouzhen.mywenzhen.WenZhenDetailsActivity;
import com.example.appyouzhen.mywenzhen.myWenZhenItemActivity;
import com.example.appyouzhen.mywenzhen.wodeWenzhenActivity;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.tools.Fiap;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.synevia.BuyQuestionActivity;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;

/**
 * Tests that need a logged-in customer call Backend.login. The others set only what the screen
 * reads from its extras or CidSave.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

	/**
	 * Extras come as name/value pairs, so ("apply.id", "2", "doctorname", "刘洋") puts two string
	 * extras. An odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static <T extends Activity> T start(Class<T> screen, String... extras) {
		Intent intent = new Intent();
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	// The text of a view in row i of a list.
	private static String row(ListView list, int i, int id) {
		// A null convertView makes the adapter inflate a fresh row. Positions count the list's
		// header rows, so data starts at 1 in pull-to-refresh lists.
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
	}

	/**
	 * The store row's questionNum is the number of questions the order has left.
	 */
	private static int questionsLeft(BackendServer s, int applyId) {
		return s.store.find("applies", "id", applyId).getIntValue("questionNum");
	}

	/** A new order of the seed customer with one question asked at the time given. */
	private static void consultation(BackendServer s, String addDate) {
		// insert returns the row with its assigned id. The question text equals its addDate, so
		// rows can be told apart by the text shown.
		int applyId = s.store.insert("applies", JSONObject.parseObject("{customerId:1,doctorId:1,questionNum:0}")).getIntValue("id");
		s.store.insert("questions", JSONObject.parseObject("{applyId:" + applyId + ",question:'" + addDate + "',answer:'',addDate:'" + addDate + "'}"));
	}

	@Test
	public void myConsultationsListOpensAConversationAndAnEmptyNextPageEndsTheRefresh() throws Exception {
		Backend.login();
		// a later question on order 2 in the same minute as order 1's
		BackendServer.start().store.insert("questions", JSONObject.parseObject("{applyId:2,question:'要复查吗？',answer:'',addDate:'2016-12-02 08:15'}"));
		MyWenZhenActivity a = start(MyWenZhenActivity.class);
		PullToRefreshListView pull = (PullToRefreshListView) a.findViewById(R.id.my_wenzhen_lv);
		ListView list = pull.getRefreshableView();
		// Order 2 is listed above order 1. Its row shows the earlier seed question, not the later
		// one added above.
		Backend.waitFor(() -> Backend.rows(list) == 2);
		assertEquals("刘洋", row(list, 1, R.id.doctor_name));
		assertEquals("胃药是饭前吃还是饭后吃？", row(list, 1, R.id.wenzhen_doctor));
		assertEquals("张伟", row(list, 2, R.id.doctor_name));
		// Clicking position 2 opens order 1's conversation, passing its id and doctor name as
		// extras.
		list.performItemClick(null, 2, 2);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(WenZhenDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("apply.id"));
		assertEquals("张伟", next.getStringExtra("doctorname"));
		// An empty next page toasts that there is nothing and ends the refresh.
		pull.setRefreshing();
		a.onPullUpToRefresh(pull);
		Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("您当前还没有问诊信息!", ShadowToast.getTextOfLatestToast());
		assertFalse(pull.isRefreshing());
		// The empty page leaves the loaded rows in place, so position 2 still opens order 1.
		list.performItemClick(null, 2, 2);
		assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("apply.id"));
	}

	@Test
	public void myConsultationsPullUpAddsTheNextPageAgainAfterAnEmptyOrFailedOneAndADragDownReloads() throws Exception {
		Backend.login();
		BackendServer s = BackendServer.start();
		// Eight orders dated before the seed orders fill the first page with the two seeds, giving
		// ten rows.
		for (int i = 0; i < 8; i++) {
			consultation(s, "2016-10-1" + i + " 09:00");
		}
		MyWenZhenActivity a = start(MyWenZhenActivity.class);
		PullToRefreshListView pull = (PullToRefreshListView) a.findViewById(R.id.my_wenzhen_lv);
		ListView list = pull.getRefreshableView();
		Backend.waitFor(() -> Backend.rows(list) == 10);
		a.onPullUpToRefresh(pull);
		Backend.waitFor(() -> "您当前还没有问诊信息!".equals(ShadowToast.getTextOfLatestToast()));
		// an older one has come: the next pull-up asks for page two again and adds it below the first
		consultation(s, "2016-10-01 09:00");
		// that pull-up fails first (HTTP 500), and the one after still asks for page two
		AtomicBoolean failed = new AtomicBoolean();
		// route returns the previous handler. The new one records the request and throws, and the
		// server answers with an error.
		BackendServer.Api pages = s.route(AppYouZhenUrl.chakanwenzheUrl, r -> {
			failed.set(true);
			throw new IllegalStateException();
		});
		// The old handler is restored in finally even if the wait times out, so the following
		// pull-up gets a real page.
		try {
			a.onPullUpToRefresh(pull);
			Backend.waitFor(failed::get);
		} finally {
			s.route(AppYouZhenUrl.chakanwenzheUrl, pages);
		}
		a.onPullUpToRefresh(pull);
		// After the empty and the failed pages, the pull-up still asks for page two and appends
		// the older order as row eleven, with the newest seed order still first.
		Backend.waitFor(() -> Backend.rows(list) == 11);
		assertEquals("就诊前需要空腹吗？", row(list, 1, R.id.wenzhen_doctor));
		assertEquals("2016-10-01 09:00", row(list, 11, R.id.wenzhen_doctor));
		consultation(s, "2016-12-05 09:00");
		// Dragging from the top to near the bottom pulls the list down. This reloads page one, so
		// the ten rows start with the newest order.
		Backend.drag(pull, 10, pull.getHeight() - 10);
		Backend.waitFor(() -> Backend.rows(list) == 10 && !pull.isRefreshing());
		assertEquals("2016-12-05 09:00", row(list, 1, R.id.wenzhen_doctor));
	}

	@Test
	public void conversationShowsBothSidesAndASentQuestionUsesOneUp() throws Exception {
		BackendServer s = Backend.start();
		Activity a = start(WenZhenDetailsActivity.class, "apply.id", "2", "doctorname", "刘洋");
		ListView list = (ListView) a.findViewById(R.id.wenzhendetails_lv);
		assertEquals("刘洋", text(a, R.id.doctor_Name));
		a.findViewById(R.id.btn_send).performClick();
		// The empty-input check runs inside the click, before the conversation has loaded.
		assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
		// The two rows are the customer's question and the doctor's answer. The doctor's row hides
		// the customer side.
		Backend.waitFor(() -> list.getAdapter() != null && list.getCount() == 2);
		assertEquals("胃药是饭前吃还是饭后吃？", row(list, 0, R.id.text_duihua));
		View doctorRow = list.getAdapter().getView(1, null, list);
		assertEquals(View.GONE, doctorRow.findViewById(R.id.customer_linear).getVisibility());
		assertEquals("饭后半小时服用，这几天忌辛辣。", ((TextView) doctorRow.findViewById(R.id.zuoduihua_tv)).getText().toString());
		((TextView) a.findViewById(R.id.input_duihuacontent)).setText("还需要复查吗？");
		a.findViewById(R.id.btn_send).performClick();
		// The sent question is appended, the input is cleared, and order 2's count drops from its
		// seeded 3 to 2.
		Backend.waitFor(() -> list.getCount() == 3);
		assertEquals("还需要复查吗？", row(list, 2, R.id.text_duihua));
		assertEquals("", text(a, R.id.input_duihuacontent));
		assertEquals(2, questionsLeft(s, 2));
	}

	@Test
	public void aQuestionSentAfterTheConversationFailedToLoadIsTaken() throws Exception {
		BackendServer s = Backend.start();
		// the server can't give the conversation (HTTP 500: the order's customer is gone)
		s.store.find("applies", "id", 2).put("customerId", 9);
		Activity a = start(WenZhenDetailsActivity.class, "apply.id", "2", "doctorname", "刘洋");
		((TextView) a.findViewById(R.id.input_duihuacontent)).setText("还需要复查吗？");
		a.findViewById(R.id.btn_send).performClick();
		// Even with no conversation loaded, the send goes through: the count drops and the input
		// is cleared.
		Backend.waitFor(() -> questionsLeft(s, 2) == 2 && text(a, R.id.input_duihuacontent).isEmpty());
	}

	@Test
	public void aQuestionWithNoneLeftIsRefused() throws Exception {
		BackendServer s = Backend.start();
		Activity a = start(WenZhenDetailsActivity.class, "apply.id", "1", "doctorname", "张伟");
		((TextView) a.findViewById(R.id.input_duihuacontent)).setText("能改到下午吗？");
		a.findViewById(R.id.btn_send).performClick();
		Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// Order 1 has no questions left, so the send is refused and the input cleared. The order
		// keeps its single question row.
		assertEquals("您当前的可提问的问题数为0", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(a, R.id.input_duihuacontent));
		assertEquals(1, s.store.all("questions", "applyId", 1).size());
	}

	@Test
	public void postVisitQuestionsShowTheCountLeft() throws Exception {
		BackendServer s = Backend.start();
		// as the completed order (DoctorYuYue) starts it
		Activity a = start(myWenZhenItemActivity.class, "applyid", "2", "doctorPhone", HeadUrl.headurl + "img/doctor.png", "questionNumber", "3");
		ListView list = (ListView) a.findViewById(R.id.wenzhenlv);
		// The count shown comes from the questionNumber extra before any request.
		assertEquals("3", text(a, R.id.tv_questionnum));
		Backend.waitFor(() -> list.getAdapter() != null);
		a.findViewById(R.id.wenzhen_btn_submit).performClick();
		assertEquals("请输入提问的内容！", ShadowToast.getTextOfLatestToast());
		((TextView) a.findViewById(R.id.edit_userwenti)).setText("  饮食要注意什么？ ");
		a.findViewById(R.id.wenzhen_btn_submit).performClick();
		Backend.waitFor(() -> text(a, R.id.tv_questionnum).equals("2"));
		// The typed text is trimmed before sending, and it appears after the two existing rows.
		// The shown count follows the server's decrement.
		assertEquals("饮食要注意什么？", row(list, 2, R.id.text_duihua));
		assertEquals(2, questionsLeft(s, 2));
	}

	@Test
	public void anOrderWithNoConversationYetAndTheDialogueScreenOpen() throws Exception {
		Backend.start();
		// Order 9 has no conversation. The screen still loads the customer image and shows the
		// count from the extra.
		Activity a = start(myWenZhenItemActivity.class, "applyid", "9", "doctorPhone", HeadUrl.headurl + "img/doctor.png", "questionNumber", "3");
		Backend.waitFor(() -> ((ImageView) a.findViewById(R.id.customer_img)).getDrawable() != null);
		assertEquals("3", text(a, R.id.tv_questionnum));
		// The dialogue screen's content holds a layout whose first child is the title text.
		ViewGroup talking = (ViewGroup) Robolectric.setupActivity(MyWenzhenDialogue.class).findViewById(android.R.id.content);
		assertEquals("我的问诊对话", ((TextView) ((ViewGroup) talking.getChildAt(0)).getChildAt(0)).getText().toString());
	}

	@Test
	public void olderPostVisitScreenShowsTheCountItsSubmitReturnsAndGoesBack() throws Exception {
		Backend.start();
		// On this screen, a submit lowers the shown count to 2, the list then holds three rows,
		// and the back button finishes the screen.
		Activity a = start(wodeWenzhenActivity.class, "applyid", "2", "questionNumber", "3");
		((TextView) a.findViewById(R.id.edit_userwenti)).setText("可以喝咖啡吗？");
		a.findViewById(R.id.wenzhen_btn_submit).performClick();
		Backend.waitFor(() -> text(a, R.id.tv_questionnum).equals("2"));
		ListView list = (ListView) a.findViewById(R.id.wenzhenlv);
		Backend.waitFor(() -> list.getAdapter() != null && list.getCount() == 3);
		a.findViewById(R.id.wodewenzhen_back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void aPackageIsBoughtOnlyOncePaidAndAddsItsQuestions() throws Exception {
		BackendServer s = Backend.start();
		// With the id set to 2, the purchase is expected to add to order 2's count, while order
		// 1's count stays at 0 (checked at 614).
		CidSave.setId(2);
		Activity a = start(BuyQuestionActivity.class);
		// The 100-package label shows the price and its 7 questions once the packages have loaded.
		Backend.waitFor(() -> text(a, R.id.diagnosis_answer_100rmb).equals("100元7"));
		a.findViewById(R.id.diagnosis_answer_100rmb).performClick();
		// While Fiap reports no payment, confirming toasts that payment is unfinished and the
		// count stays 3.
		a.findViewById(R.id.diagnosis_answer_confirmpay).performClick();
		Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
		assertEquals(3, questionsLeft(s, 2));
		Fiap.setPaid(true);
		// Once payment is reported, the package's 7 questions are added: 3 + 7 = 10.
		a.findViewById(R.id.diagnosis_answer_confirmpay).performClick();
		Backend.waitFor(() -> questionsLeft(s, 2) == 3 + 7);
		assertEquals(0, questionsLeft(s, 1));
	}
}
