/*
 * Tests the screens for finding a doctor against the backend from Backend.start: banner web page,
 * home doctor search, city picker, hospital list, the two department screens, hospital doctors and
 * name search. Each test opens a screen with an intent, waits for its asynchronous load, then
 * types, taps rows or calls refresh listeners, and checks the rows, toasts or started intent. Some
 * tests add or clear rows in the server's store first to force paging, empty results or failed
 * requests. The helpers keep the setup short: intent builds extras from key/value pairs, tap
 * returns what a row click started, and type enters a search.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.belvira.citylistdisplay.Appointment_City;
import com.belvira.gridview.keshi.KeshiActivity;
import com.belvira.hosptailslist.hospitalListBean;
import com.example.appyouzhen.activity.SearchShouYeActivity;
import com.example.appyouzhen.activity.YouZhenBannerActivity;
import com.example.appyouzhen.activity.yuyue_KeshiActivity;
import com.example.appyouzhen.activity.yuyue_selectedhospitalActivity;
import com.example.appyouzhen.cityselected.CitySelectedActivity;
import com.example.appyouzhen.doctor.DoctorItemActivity;
import com.example.appyouzhen.doctor.DoctorMain;
import com.example.appyouzhen.tools.CidSave;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.teldatix.search.doctor.HosToDoctorActivity;
import com.utils.url.HeadUrl;
import com.welrevik.bingtodoctor.FindDoctor;

/** Finding a doctor: banner, doctor search, city picker, hospitals, departments, doctor lists. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

	/**
	 * The same build-and-setup path as DoctorListTest.open, kept private here.
	 */
	private static <T extends Activity> T open(Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/**
	 * Arguments alternate key, value. For example, intent("keshiId", 2, "keshiName", "外科") gives
	 * an int extra and a String extra.
	 */
	private static Intent intent(Object... extras) {
		Intent i = new Intent();
		for (int k = 0; k < extras.length; k += 2) {
			// Integer values become int extras, and any other value is cast to String. Any other
			// type throws ClassCastException, and an odd number of arguments throws
			// ArrayIndexOutOfBoundsException.
			if (extras[k + 1] instanceof Integer) {
				i.putExtra((String) extras[k], (Integer) extras[k + 1]);
			} else {
				i.putExtra((String) extras[k], (String) extras[k + 1]);
			}
		}
		return i;
	}

	/**
	 * Returns the inner ListView of a pull-to-refresh list. Throws NullPointerException if the id
	 * is absent.
	 */
	private static ListView ptr(Activity a, int id) {
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	private static Intent tap(Activity a, AdapterView<?> list, int position) {
		list.performItemClick(null, position, 0);
		// Returns null if the tap started nothing.
		return shadowOf(a).getNextStartedActivity();
	}

	private static void type(Activity a, int edit, String text, int button) {
		// Clicks the field before filling it, as a user tapping into it would, then presses the
		// search button.
		a.findViewById(edit).performClick();
		((EditText) a.findViewById(edit)).setText(text);
		a.findViewById(button).performClick();
	}

	@Test
	public void bannerShowsItsLinkAndBackCloses() throws Exception {
		Backend.start();
		// The link is built on the app's own base URL.
		String link = HeadUrl.headurl + "page/about.html";
		YouZhenBannerActivity a = open(YouZhenBannerActivity.class, intent("bannerUrl", link));
		// Checks the URL the WebView was last asked to load.
		assertEquals(link, shadowOf((WebView) a.findViewById(R.id.banner_web)).getLastLoadedUrl());
		a.findViewById(R.id.banner_left_image).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void doctorSearchListsMatchesAndOpensADoctor() throws Exception {
		Backend.start();
		SearchShouYeActivity a = open(SearchShouYeActivity.class, new Intent());
		ListView lv = ptr(a, R.id.search_lv);
		// The unfiltered search list shows 6 rows before the search.
		Backend.waitFor(() -> Backend.rows(lv) == 6);
		type(a, R.id.edit_shouyesousuo, "李", R.id.btn_sousuo);
		Backend.waitFor(() -> Backend.rows(lv) == 1);
		Intent started = tap(a, lv, 1);
		assertEquals(DoctorItemActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("2", started.getStringExtra("doctorId"));
	}

	@Test
	public void doctorSearchWithNoMatchSaysSoAndEndsTheRefresh() throws Exception {
		Backend.start();
		SearchShouYeActivity a = open(SearchShouYeActivity.class, new Intent());
		PullToRefreshListView p = (PullToRefreshListView) a.findViewById(R.id.search_lv);
		Backend.waitFor(() -> Backend.rows(p.getRefreshableView()) == 6);
		// An empty keyword is refused with a toast.
		a.findViewById(R.id.btn_sousuo).performClick();
		assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast());
		type(a, R.id.edit_shouyesousuo, "无此人", R.id.btn_sousuo);
		Backend.waitFor(() -> "没有相关的医生".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, Backend.rows(p.getRefreshableView()));
		// A pull-down after the empty result must still end its refresh.
		p.setRefreshing();
		a.onPullDownToRefresh(p);
		Backend.waitFor(() -> !p.isRefreshing());
	}

	@Test
	public void cityPickerGroupsCitiesAndOpensTheChosenCitysHospitals() throws Exception {
		Backend.start();
		// The located city shown in the header comes from CidSave.
		CidSave.setLocationcityname("上海市");
		Appointment_City a = open(Appointment_City.class, new Intent());
		assertEquals("当前城市-上海市", ((TextView) a.findViewById(R.id.appointment_city_locationname)).getText().toString());
		ListView lv = (ListView) a.findViewById(R.id.lv_appointment_city);
		Backend.waitFor(() -> Backend.rows(lv) == 6);
		// Group 0 is the hot cities, keyed 热门城市. Group 5 is keyed by the letter S.
		assertTrue(((Map<?, ?>) lv.getAdapter().getItem(0)).containsKey("热门城市"));
		assertTrue(((Map<?, ?>) lv.getAdapter().getItem(5)).containsKey("S"));
		View row = lv.getAdapter().getView(0, null, lv);
		GridView grid = (GridView) row.findViewById(R.id.appointment_city_listitem_grid);
		assertEquals(3, grid.getAdapter().getCount());
		// The third hot city opens its hospitals, with the city id as a String.
		Intent started = tap(a, grid, 2);
		assertEquals(yuyue_selectedhospitalActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("广州", started.getStringExtra("CityName"));
		assertEquals("76", started.getStringExtra("cityId"));
	}

	@Test
	public void citySearchFindsByNameOrAsksForAKeyword() throws Exception {
		Backend.start();
		Appointment_City a = open(Appointment_City.class, new Intent());
		ListView lv = (ListView) a.findViewById(R.id.lv_appointment_city);
		Backend.waitFor(() -> Backend.rows(lv) == 6);
		type(a, R.id.appointment_city_searchcity, "", R.id.btn_sousuo);
		assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast());
		type(a, R.id.appointment_city_searchcity, "杭", R.id.btn_sousuo);
		Backend.waitFor(() -> Backend.rows(lv) == 1);
		// The click goes on the city name inside the row, not the row itself.
		lv.getAdapter().getView(0, null, lv).findViewById(R.id.cityname).performClick();
		assertEquals("杭州", shadowOf(a).getNextStartedActivity().getStringExtra("CityName"));
	}

	@Test
	public void hospitalListPagesSearchesAndOpensTheDepartments() throws Exception {
		BackendServer s = Backend.start();
		// Ten more hospitals in city 530 fill a 10-row first page, and the next page brings the
		// list to 12.
		for (int i = 0; i < 10; i++) {
			s.store.insert("hospitals", JSONObject.parseObject("{hospitalName:'上海医院" + i + "',cityId:530,level:'二级',detailAddress:'上海'}"));
		}
		yuyue_selectedhospitalActivity a = open(yuyue_selectedhospitalActivity.class, intent("cityId", "530", "CityName", "上海"));
		ListView lv = ptr(a, R.id.cityselected_lv);
		Backend.waitFor(() -> Backend.rows(lv) == 10);
		// Calls the listener directly with a null view, so the load does not depend on the view
		// argument.
		a.onPullUpToRefresh(null);
		Backend.waitFor(() -> Backend.rows(lv) == 12);
		type(a, R.id.edit_shouyesousuohos, "儿童", R.id.btn_sousuohos);
		Backend.waitFor(() -> Backend.rows(lv) == 1);
		Intent started = tap(a, lv, 1);
		assertEquals(yuyue_KeshiActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("上海儿童医院", started.getStringExtra("hosName"));
		// The hospital id goes as an int extra.
		assertEquals(2, started.getIntExtra("id", 0));
	}

	@Test
	public void hospitalListShowsOnlyItsCityAndHandlesNoneAndUnknownCities() throws Exception {
		BackendServer s = Backend.start();
		// With a city name and no id, the list holds only that city's one hospital.
		yuyue_selectedhospitalActivity a = open(yuyue_selectedhospitalActivity.class, intent("CityName", "杭州"));
		ListView lv = ptr(a, R.id.cityselected_lv);
		Backend.waitFor(() -> Backend.rows(lv) == 1);
		assertEquals("杭州市第一人民医院", ((hospitalListBean) lv.getAdapter().getItem(1)).getHospitalName());
		// no city given: the located city's hospitals
		CidSave.setLocationcityname("杭州市");
		ListView located = ptr(open(yuyue_selectedhospitalActivity.class, new Intent()), R.id.cityselected_lv);
		Backend.waitFor(() -> Backend.rows(located) == 1);
		// an unknown city: the dialog and the list's refresh end and no other city's hospitals appear
		yuyue_selectedhospitalActivity b = open(yuyue_selectedhospitalActivity.class, intent("CityName", "火星"));
		// Running the main looper lets the progress dialog appear, so getLatestDialog returns this
		// screen's dialog.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		Backend.waitFor(() -> !dialog.isShowing() && !((PullToRefreshListView) b.findViewById(R.id.cityselected_lv)).isRefreshing());
		assertEquals(0, Backend.rows(ptr(b, R.id.cityselected_lv)));
		// Screen a's search field is empty, so searching is refused with a toast.
		a.findViewById(R.id.btn_sousuohos).performClick();
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
		// With no hospitals left, a pull-down shows the empty-list toast and clears the rows.
		s.store.table("hospitals").clear();
		a.onPullDownToRefresh(null);
		Backend.waitFor(() -> "暂时没有医院！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, Backend.rows(lv));
	}

	@Test
	public void departmentsFromTheHomeGridShowTheChosenOnesSubDepartments() throws Exception {
		Backend.start();
		// This screen is given the department id as an int.
		yuyue_KeshiActivity a = open(yuyue_KeshiActivity.class, intent("keshiId", 2, "keshiName", "外科"));
		assertEquals("外科", ((TextView) a.findViewById(R.id.name)).getText().toString());
		ListView left = (ListView) a.findViewById(R.id.zenlevia_listview);
		// Waits for both the 3 departments on the left and the sub-department list on the right to
		// exist.
		Backend.waitFor(() -> Backend.rows(left) == 3 && a.findViewById(R.id.velrotia_lv) != null);
		ListView subs = (ListView) a.findViewById(R.id.velrotia_lv);
		assertEquals(1, Backend.rows(subs));
		Intent started = tap(a, subs, 0);
		assertEquals(DoctorMain.class.getName(), started.getComponent().getClassName());
		// The department id is passed on as a String.
		assertEquals("21", started.getStringExtra("remenId"));
		assertEquals("骨科", started.getStringExtra("keshiname"));
		// Tapping the first department reloads the right-hand list, which then shows 2
		// sub-departments.
		left.performItemClick(null, 0, 0);
		Backend.waitFor(() -> a.findViewById(R.id.velrotia_lv) != null && Backend.rows((ListView) a.findViewById(R.id.velrotia_lv)) == 2);
		// The doctor search here does not query in place: it opens FindDoctor with the typed text.
		type(a, R.id.edit_sousuodoctor, "张", R.id.seach_doctor);
		started = shadowOf(a).getNextStartedActivity();
		assertEquals(FindDoctor.class.getName(), started.getComponent().getClassName());
		assertEquals("张", started.getStringExtra("editcontext"));
	}

	@Test
	public void departmentsOfAHospitalAreOnlyThoseWithItsDoctors() throws Exception {
		Backend.start();
		yuyue_KeshiActivity a = open(yuyue_KeshiActivity.class, intent("hosName", "北京协和医院", "id", 3));
		assertEquals("北京协和医院", ((TextView) a.findViewById(R.id.name)).getText().toString());
		ListView left = (ListView) a.findViewById(R.id.zenlevia_listview);
		Backend.waitFor(() -> Backend.rows(left) == 1 && a.findViewById(R.id.velrotia_lv) != null);
		// The count label comes from the department's row in the left list.
		TextView count = (TextView) left.getAdapter().getView(0, null, left).findViewById(R.id.zenlevia_doctornum);
		assertEquals("共1名专家", count.getText().toString());
	}

	@Test
	public void departmentDoctorsListTheDepartmentAndItsSubDepartments() throws Exception {
		Backend.start();
		// KeshiActivity gets its department id as a String, unlike yuyue_KeshiActivity above.
		ActivityController<KeshiActivity> c = Robolectric.buildActivity(KeshiActivity.class, intent("keshiId", "1", "keshiName", "内科")).setup();
		KeshiActivity a = c.get();
		ListView lv = (ListView) a.findViewById(R.id.keshi_lv);
		// The 4 doctors come from department 1 together with its sub-departments.
		Backend.waitFor(() -> Backend.rows(lv) == 4);
		Intent started = tap(a, lv, 3);
		assertEquals(DoctorItemActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("4", started.getStringExtra("doctorId"));
		// The back button is clicked before checking what the closed screen leaves behind.
		a.findViewById(R.id.kehsi_back).performClick();
		Backend.assertReleasedOnDestroy(c);
	}

	@Test
	public void hospitalDoctorsOpenADoctor() throws Exception {
		Backend.start();
		HosToDoctorActivity a = open(HosToDoctorActivity.class, intent("hosName", "上海儿童医院", "id", 2));
		ListView lv = (ListView) a.findViewById(R.id.hossearchdoctoe_lv);
		Backend.waitFor(() -> Backend.rows(lv) == 2);
		Intent started = tap(a, lv, 1);
		assertEquals(DoctorItemActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("6", started.getStringExtra("doctorId"));
	}

	@Test
	public void doctorNameSearchListsMatchesOrReportsAFailedRequest() throws Exception {
		BackendServer s = Backend.start();
		FindDoctor a = open(FindDoctor.class, intent("editcontext", "张"));
		ListView lv = (ListView) a.findViewById(R.id.findoctor_lv);
		Backend.waitFor(() -> Backend.rows(lv) == 1);
		// In this plain list, position 0 is the first doctor.
		assertEquals("1", tap(a, lv, 0).getStringExtra("doctorId"));
		// An empty doctor row is added, and the same search then ends in the failure toast.
		s.store.table("doctors").add(new JSONObject());
		open(FindDoctor.class, intent("editcontext", "张"));
		Backend.waitFor(() -> "查询医生失败！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void demoCityListShowsTenGroupsOfThree() throws Exception {
		// No backend is started: this screen fills its ten groups without a request.
		CitySelectedActivity a = open(CitySelectedActivity.class, new Intent());
		ListView lv = (ListView) a.findViewById(R.id.yuyue_city_selected_lv);
		assertEquals(10, Backend.rows(lv));
		// Group 3 holds a three-cell grid.
		GridView grid = (GridView) lv.getAdapter().getView(3, null, lv).findViewById(R.id.yuyue_listview_item_gridview);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("2", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.yuyue_city_selected_listitem_gridtv)).getText().toString());
	}
}
