/*
 * Tests the department doctor list (DoctorMain) with its tabs, paging and filter, the doctor
 * profile with collecting, and the booking calendar. It also supplies the open and text helpers
 * that DoctorBookingTest imports. Row contents are read by asking each adapter for a freshly bound
 * view instead of what is on screen. Paging is exercised two ways: pullUp calls the shown
 * fragment's refresh listener directly, and pastTheLastPage drags the list with a real touch
 * gesture.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.demo.calendar.CalendarGridActivity;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.doctor.DoctorItemActivity;
import com.example.appyouzhen.doctor.DoctorMain;
import com.example.appyouzhen.doctor.DoctorYuYueing;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** Doctor lists, the doctor's profile and choosing the date. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListTest {

	/**
	 * setup() takes the activity through create, start, resume and visible. The returned activity
	 * has its layout and has started its loads.
	 */
	static <T extends Activity> T open(Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/**
	 * Throws ClassCastException if the id is not a TextView, and NullPointerException if it is not
	 * in the layout.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * A null convertView makes the adapter build and bind a new row for that position. Positions
	 * are those of lv.getAdapter().
	 */
	static String rowName(ListView lv, int position) {
		return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.zhineng_doctorname)).getText().toString();
	}

	/**
	 * Returns null while the view is not yet in the layout, so waitFor conditions can poll until a
	 * fragment has been swapped in.
	 */
	static ListView list(Activity a, int id) {
		PullToRefreshListView ptr = (PullToRefreshListView) a.findViewById(id);
		return ptr == null ? null : ptr.getRefreshableView();
	}

	/**
	 * Checks the box on a freshly bound row. The tests then expect the choice to be recorded and
	 * show up on the summary labels.
	 */
	static void check(AdapterView<?> lv, int position) {
		((CheckBox) lv.getAdapter().getView(position, null, lv).findViewById(R.id.screen_item_checkbox)).setChecked(true);
	}

	/** The row's view, reused for another row, shows each row's own choice and changes none. */
	static void reuse(AdapterView<?> lv, int checked, int other) {
		// First confirms that the checked position binds as checked.
		View row = lv.getAdapter().getView(checked, null, lv);
		assertTrue(((CheckBox) row.findViewById(R.id.screen_item_checkbox)).isChecked());
		// Passing the same view as convertView rebinds it for the other position.
		lv.getAdapter().getView(other, row, lv);
		assertFalse(((CheckBox) row.findViewById(R.id.screen_item_checkbox)).isChecked());
	}

	/** What a pull up at the list's end runs: the list refreshing, and the listener, the doctor list fragment shown. */
	@SuppressWarnings("unchecked")
	static void pullUp(DoctorMain a, PullToRefreshListView ptr) {
		// The list must already be refreshing, or ending the refresh in the listener has nothing
		// to end.
		ptr.setRefreshing();
		((PullToRefreshBase.OnRefreshListener2<ListView>) a.getSupportFragmentManager().findFragmentById(R.id.doctor_mainlayout)).onPullUpToRefresh(ptr);
	}

	// A next page that fails (HTTP 500: a star level that is no number) ends the refresh, and the
	// next pull asks for that page again.
	static void failedThenNextPage(BackendServer s, DoctorMain a, PullToRefreshListView ptr) throws Exception {
		s.store.find("doctors", "id", 1).put("starLevel", "x");
		pullUp(a, ptr);
		// The refresh ending shows that the failed page did not leave the spinner running.
		Backend.waitFor(() -> !ptr.isRefreshing());
		s.store.find("doctors", "id", 1).put("starLevel", "5");
		pullUp(a, ptr);
		// Waits until the retried page has arrived, as Backend.rows counts the rows.
		Backend.waitFor(() -> Backend.rows(ptr.getRefreshableView()) == 2);
	}

	// Past the last page, dragged up: the refresh ends and a tap opens the doctor of the row shown.
	static void pastTheLastPage(BackendServer s, DoctorMain a, PullToRefreshListView ptr) throws Exception {
		// Drags from 10 pixels above the bottom to 10 pixels from the top, a pull-up made through
		// touch events instead of the listener.
		Backend.drag(ptr, ptr.getHeight() - 10, 10);
		assertTrue(ptr.isRefreshing());
		Backend.waitFor(() -> !ptr.isRefreshing());
		ListView lv = ptr.getRefreshableView();
		lv.performItemClick(null, 1, 0);
		// The expected id comes from looking up the row's shown name in the store, so the test
		// holds whatever the sort order is.
		assertEquals(s.store.find("doctors", "doctorRealName", rowName(lv, 1)).getString("id"),
				shadowOf(a).getNextStartedActivity().getStringExtra("doctorId"));
	}

	@Test
	public void departmentDoctorsSortFilterPageAndOpenOne() throws Exception {
		BackendServer s = Backend.start();
		// Nine more doctors in department 11 make the list long enough for the first page to reach
		// 10 rows and leave a second page.
		for (int i = 0; i < 9; i++) {
			s.store.insert("doctors", JSONObject.parseObject("{doctorRealName:'医生" + i + "',headImag:'img/doctor.png',titleLevelId:3,"
					+ "titleLeval:'主治医师',starLevel:'1',serviceCharge:40,hospitalId:1,techOfficeId:11,orders:1}"));
		}
		// Doctor 3 becomes the only doctor with schedules.
		s.store.table("doctorSchedules").removeIf(o -> ((JSONObject) o).getIntValue("doctorId") != 3);
		DoctorMain a = open(DoctorMain.class, new Intent().putExtra("remenId", "11").putExtra("keshiname", "心内科"));
		assertEquals("心内科", text(a, R.id.remen_name));
		PullToRefreshListView ptr = (PullToRefreshListView) a.findViewById(R.id.doctor_main_lv);
		ListView lv = ptr.getRefreshableView();
		Backend.waitFor(() -> Backend.rows(lv) == 10);
		assertEquals("张伟", rowName(lv, 1));
		failedThenNextPage(s, a, ptr);
		pastTheLastPage(s, a, ptr);

		// The second tab shows its own list under another view id, which appears only after the
		// switch.
		a.findViewById(R.id.doctormain_rg02).performClick();
		Backend.waitFor(() -> list(a, R.id.doctor_main_lvsub) != null && Backend.rows(list(a, R.id.doctor_main_lvsub)) == 10);
		ListView sub = list(a, R.id.doctor_main_lvsub);
		assertEquals("王强", rowName(sub, 1));
		PullToRefreshListView subPtr = (PullToRefreshListView) a.findViewById(R.id.doctor_main_lvsub);
		failedThenNextPage(s, a, subPtr);
		pastTheLastPage(s, a, subPtr);

		a.findViewById(R.id.screen).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.scrollview).getVisibility());
		ListView hospitals = (ListView) a.findViewById(R.id.hosptil_Listviews);
		GridView titles = (GridView) a.findViewById(R.id.doctor_gridviews);
		Backend.waitFor(() -> hospitals.getAdapter() != null && titles.getAdapter() != null);
		assertEquals(2, hospitals.getAdapter().getCount());
		// Chooses hospital row 1 and title row 2, then checks that reused views keep each row's
		// own state.
		check(hospitals, 1);
		check(titles, 2);
		reuse(hospitals, 1, 0);
		reuse(titles, 2, 0);
		// The summary labels end with a space after each chosen name.
		assertEquals("上海儿童医院 ", text(a, R.id.select_hosptil));
		assertEquals("主治医师 ", text(a, R.id.select_doctorgrade));
		a.findViewById(R.id.btn_screen).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.scrollview).getVisibility());
		// The filter leaves one doctor, 王强, id 3, shown back in the first list.
		Backend.waitFor(() -> list(a, R.id.doctor_main_lv) != null && Backend.rows(list(a, R.id.doctor_main_lv)) == 1);
		ListView filtered = list(a, R.id.doctor_main_lv);
		assertEquals("王强", rowName(filtered, 1));
		filtered.performItemClick(null, 1, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(DoctorItemActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("3", next.getStringExtra("doctorId"));
	}

	@Test
	public void recreatedListShowsOneListAndAClosedProfileLeavesTheCollector() throws Exception {
		Backend.start();
		// recreate() destroys and rebuilds the activity as on a configuration change.
		ActivityController<DoctorMain> c = Robolectric.buildActivity(DoctorMain.class, new Intent().putExtra("remenId", "11")).setup().recreate();
		Backend.waitFor(() -> Backend.rows(list(c.get(), R.id.doctor_main_lv)) == 3);
		// After recreation the container must hold one fragment view, not a stacked second list.
		assertEquals(1, ((ViewGroup) c.get().findViewById(R.id.doctor_mainlayout)).getChildCount());
		ActivityController<DoctorItemActivity> p = Robolectric.buildActivity(DoctorItemActivity.class, new Intent().putExtra("doctorId", "2")).setup();
		// Checks, through Backend's helper, what the closed profile leaves behind.
		Backend.assertReleasedOnDestroy(p);
	}

	@Test
	public void profileCollectAndUncollect() throws Exception {
		BackendServer s = Backend.start();
		Backend.login();
		DoctorItemActivity a = open(DoctorItemActivity.class, new Intent().putExtra("doctorId", "2"));
		TextView collect = (TextView) a.findViewById(R.id.appointment_doctor_shoucang);
		Backend.waitFor(() -> "李娜".equals(text(a, R.id.title_doctorname)));
		// Department name, two tabs, then the service charge of 80.
		assertEquals("心内科\t\t服务费：￥80", text(a, R.id.appointment_doctor_keshi));
		assertEquals("上海第一人民医院", text(a, R.id.appointment_doctor_hospital));
		assertEquals("收藏", collect.getText().toString());
		collect.performClick();
		Backend.waitFor(() -> "取消收藏".equals(collect.getText().toString()));
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		// Collecting adds one row for doctor 2, and cancelling removes it.
		assertEquals(1, s.store.all("collects", "doctorId", 2).size());
		collect.performClick();
		Backend.waitFor(() -> "收藏".equals(collect.getText().toString()));
		assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
		assertTrue(s.store.all("collects", "doctorId", 2).isEmpty());
	}

	@Test
	public void guestProfileAsksToLogInAndBookingOpensTheCalendar() throws Exception {
		Backend.start();
		DoctorItemActivity a = open(DoctorItemActivity.class, new Intent().putExtra("doctorId", "2"));
		Backend.waitFor(() -> "李娜".equals(text(a, R.id.appointment_doctor_name)));
		// As a guest, collecting opens the login screen instead of calling the server.
		a.findViewById(R.id.appointment_doctor_shoucang).performClick();
		Intent login = shadowOf(a).getNextStartedActivity();
		assertEquals(wodeLoginActivity.class.getName(), login.getComponent().getClassName());
		// The default here is true, so this passes only if the extra was set to false.
		assertFalse(login.getBooleanExtra("isClose", true));
		a.findViewById(R.id.doctor_detailsbtn).performClick();
		Intent calendar = shadowOf(a).getNextStartedActivity();
		assertEquals(CalendarGridActivity.class.getName(), calendar.getComponent().getClassName());
		assertEquals("2", calendar.getStringExtra("doctorid"));
	}

	/**
	 * Linear search by equality with the ISO date string. Returns -1 when the month shown lacks
	 * that date.
	 */
	static int position(GridView g, String date) {
		for (int i = 0; i < g.getAdapter().getCount(); i++) {
			if (date.equals(g.getAdapter().getItem(i))) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void calendarNextMonthBookableDayThenMorning() throws Exception {
		Backend.login();
		CalendarGridActivity a = open(CalendarGridActivity.class, new Intent().putExtra("doctorid", "1"));
		a.findViewById(R.id.btn_next).performClick();
		Calendar next = Calendar.getInstance();
		// Day 1 before adding a month gives the first of next month. The month index is 0-based,
		// so +1 gives the shown month number.
		next.set(Calendar.DAY_OF_MONTH, 1);
		next.add(Calendar.MONTH, 1);
		assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月", text(a, R.id.Top_Date));
		GridView g = (GridView) a.findViewById(R.id.gridview);
		LocalDate monday = LocalDate.of(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, 1);
		// Steps forward to the first Monday of next month.
		while (monday.getDayOfWeek() != DayOfWeek.MONDAY) {
			monday = monday.plusDays(1);
		}
		int p = position(g, monday.toString());
		// The Monday becomes enabled only after the doctor's schedule has loaded.
		Backend.waitFor(() -> g.getAdapter().isEnabled(p));
		// The Sunday after that Monday stays disabled.
		assertFalse(g.getAdapter().isEnabled(position(g, monday.plusDays(6).toString())));
		g.performItemClick(null, p, p);
		assertEquals(View.VISIBLE, a.findViewById(R.id.yuyue_group).getVisibility());
		// Both half-days are offered for the chosen day, and tapping the morning opens the
		// booking.
		assertEquals(View.VISIBLE, a.findViewById(R.id.yuyuexiawu).getVisibility());
		a.findViewById(R.id.yuyueshangwu).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(DoctorYuYueing.class.getName(), i.getComponent().getClassName());
		assertEquals(monday.toString(), i.getStringExtra("date"));
		assertEquals("上午", i.getStringExtra("datesx"));
		assertEquals("1", i.getStringExtra("doctorid"));
	}
}
