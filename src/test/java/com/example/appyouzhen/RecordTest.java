/*
 * Robolectric tests of the records tab inside MainActivity. Each test opens it through host() and
 * the bottom_evretor button, and closeMain destroys the activity after every test. Logged-in tests
 * go through loaded(), which logs in before the tab opens and waits until the record has filled
 * the name field. Expected results are checked both in the tab's fields and lists and in the
 * customer row held by the backend store.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.MainActivity;
import com.example.appyouzhen.tools.CidSave;
import com.utils.url.HeadUrl;

/** The records tab (Fragment_binglijia), as the main screen's bottom_evretor tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

	/**
	 * Set by host(); every test calls it, directly or through loaded(), so closeMain always has an
	 * activity to destroy.
	 */
	private ActivityController<MainActivity> controller;

	@After
	public void closeMain() {
		controller.pause().stop().destroy();
	}

	private FragmentActivity host() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The click switches the main screen to the records tab.
		controller.get().findViewById(R.id.bottom_evretor).performClick();
		return controller.get();
	}

	private FragmentActivity loaded() throws Exception {
		// Log-in must come before host(), so the tab loads as customer 1.
		Backend.login();
		final FragmentActivity a = host();
		// The name field stays empty until the record arrives, so its text marks the load as done.
		Backend.waitFor(() -> text(a, R.id.save_username).equals("王小明"));
		return a;
	}

	private static String text(Activity a, int id) {
		// Casts to EditText, so it only suits input fields.
		return ((EditText) a.findViewById(id)).getText().toString();
	}

	private static JSONObject customer() throws Exception {
		// Uses BackendServer.start() without Backend's reset, so it reads the same store the test
		// has been changing.
		return BackendServer.start().store.find("customers", "id", 1);
	}

	@Test
	public void loggedInShowsTheRecordWithDiagnosesAndReportImages() throws Exception {
		final FragmentActivity a = loaded();
		assertEquals("30", text(a, R.id.save_userage));
		assertEquals("13800000000", text(a, R.id.save_phone));
		assertTrue(((RadioButton) a.findViewById(R.id.p_rb_nan)).isChecked());
		assertTrue(((RadioButton) a.findViewById(R.id.p_rb_yes)).isChecked());
		ListView records = (ListView) a.findViewById(R.id.desc_lv);
		assertEquals(1, records.getAdapter().getCount());
		// The record list's items are HuoQudiagnosisRecordsBean objects.
		assertEquals("2016-11-05 15:30", ((com.evretor.HuoQudiagnosisRecordsBean) records.getAdapter().getItem(0)).getAddDate());
		GridView images = (GridView) a.findViewById(R.id.bingloijia_imgs);
		// Report image addresses are the backend's base address followed by the image path.
		assertEquals(HeadUrl.headurl + "img/report.png", images.getAdapter().getItem(0));
	}

	@Test
	public void loggedOutShowsNoDataAndAsksToLogIn() throws Exception {
		// A log-out clears the saved name only; the user of this run stays.
		Backend.login();
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "name", null);
		FragmentActivity a = host();
		// Nothing is expected to arrive, so instead of waitFor the test waits 200 ms and drains
		// the main looper once.
		Thread.sleep(200);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("", text(a, R.id.save_username));
		assertNull(((ListView) a.findViewById(R.id.desc_lv)).getAdapter());
		// Both saving and uploading refuse with the same log-in toast while logged out.
		a.findViewById(R.id.evretor_btn).performClick();
		assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.blj_shangchuan).performClick();
		assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savingStoresTheEditedFields() throws Exception {
		FragmentActivity a = loaded();
		((EditText) a.findViewById(R.id.save_username)).setText("王小红");
		((EditText) a.findViewById(R.id.save_userage)).setText("41");
		((EditText) a.findViewById(R.id.save_describe)).setText("头痛");
		((EditText) a.findViewById(R.id.save_phone)).setText("13900000001");
		// p_rb_nv and p_rb_no are stored as sex false and isDiagnosis false.
		a.findViewById(R.id.p_rb_nv).performClick();
		a.findViewById(R.id.p_rb_no).performClick();
		a.findViewById(R.id.evretor_btn).performClick();
		Backend.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		JSONObject c = customer();
		assertEquals("王小红", c.getString("realName"));
		assertEquals(41, c.getIntValue("age"));
		assertEquals("头痛", c.getString("illnessDesc"));
		assertFalse(c.getBooleanValue("sex"));
		assertFalse(c.getBooleanValue("isDiagnosis"));
		assertEquals("13900000001", c.getString("customerPhone"));
		// The new phone also becomes the log-in name kept in preferences.
		assertEquals("13900000001", AbSharedUtil.getString(a, "name"));
	}

	@Test
	public void refusesAnUploadWithNoPictureAnAgeThatIsNoNumberAndAnotherCustomersPhone() throws Exception {
		FragmentActivity a = loaded();
		// An upload with no picture picked is refused with a toast.
		a.findViewById(R.id.blj_shangchuan).performClick();
		assertEquals("请先添加图片", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.save_userage)).setText("");
		((EditText) a.findViewById(R.id.save_username)).setText("王小红");
		a.findViewById(R.id.evretor_btn).performClick();
		Backend.waitFor(() -> "请输入正确的年龄".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) a.findViewById(R.id.save_userage)).setText("30");
		// A second customer with the target phone is put straight into the store, so the save
		// meets a phone already in use.
		BackendServer.start().store.insert("customers", new JSONObject().fluentPut("customerPhone", "13900000001"));
		((EditText) a.findViewById(R.id.save_phone)).setText("13900000001");
		a.findViewById(R.id.evretor_btn).performClick();
		Backend.waitFor(() -> "该手机号码已被使用".equals(ShadowToast.getTextOfLatestToast()));
		// Neither refused save may change the stored name or phone.
		assertEquals("王小明", customer().getString("realName"));
		assertEquals("13800000000", customer().getString("customerPhone"));
	}

	@Test
	public void pickedPictureIsUploadedAndListedAmongTheReportImages() throws Exception {
		final FragmentActivity a = loaded();
		// The click must open the system content picker for images.
		a.findViewById(R.id.tupiantips).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());
		// The picked file is a copy of an image the backend also serves, written to a temporary
		// file to give the result a file Uri.
		InputStream in = BackendServer.class.getResourceAsStream("files/img/hospital.png");
		byte[] png = in.readAllBytes();
		in.close();
		File file = File.createTempFile("picked", ".png");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		out.write(png);
		out.close();
		// Delivers the picker's result by hand, as if the user had chosen the file.
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		final GridView picked = (GridView) a.findViewById(R.id.noScrollgridview);
		assertEquals(1, picked.getAdapter().getCount());
		assertEquals(1, CidSave.getBinglijiaimg().length);
		// Lets the grid lay out its cell before the cell's bitmap is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		ImageView cell = (ImageView) picked.getChildAt(0).findViewById(R.id.grid_imgitem);
		assertEquals(96, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
		a.findViewById(R.id.blj_shangchuan).performClick();
		final GridView images = (GridView) a.findViewById(R.id.bingloijia_imgs);
		// The upload adds a second report image to the one the record already had.
		Backend.waitFor(() -> images.getAdapter().getCount() == 2);
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		// After a successful upload the list of picked pictures is emptied.
		assertEquals(0, picked.getAdapter().getCount());
		// Fetches the newly listed image from the backend and expects exactly the bytes that were
		// picked.
		InputStream served = new URL((String) images.getAdapter().getItem(1)).openStream();
		assertArrayEquals(png, served.readAllBytes());
		served.close();
	}
}
