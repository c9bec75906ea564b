/*
 * Shows the details of one appointment, named by the "applyId" intent extra. onCreate binds the
 * views, sets up the image loader and then sends two POST requests, both with the body parameter
 * "apply.id". One response fills the doctor, hospital, guide and status views and stores doctor
 * and guide details in fields. The other fills the diagnosis list. The stored fields feed the
 * intents built by the rating button and by Mclick, so a tap before the first response passes the
 * empty-string or zero defaults. When the rating screen returns the result text checked in
 * onActivityResult, the details are loaded again so the rating button's visibility reflects the
 * new state.
 */
package com.example.appyouzhen.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.evretor.MyListViewToscollview;
import com.demo.calendar.CalendarGridActivity;
import com.evdero.detailsanddingdanconfrimbean.bean_app;
import com.evdero.yiwancheng.DingdanDetailsBeanZhenduan;
import com.evdero.yiwancheng.yiwanhcengDetailsadapter;
import com.example.appyouzhen.R;
import com.example.appyouzhen.fragment.AlwaysMarqueeTextView;
import com.example.appyouzhen.mywenzhen.myWenZhenItemActivity;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;

import java.util.List;

public class DoctorYuYue extends Activity {

	/**
	 * One HttpUtils with a 60 * 1000 = 60000 ms timeout, shared by both requests.
	 */
	private HttpUtils utils = new HttpUtils(60 * 1000);
	private TextView appointment_appointmentsuccess_hospital,
			appointment_appointmentsuccess_name,
			appointment_appointmentsuccess_date1,
			appointment_appointmentsuccess_hospitallocation,
			appointment_appointmentsuccess_staffname,
			appointment_appointmentsuccess_stafftel, visible_zhenduantv;
	private Button doctors_yuyue_btn;

	private AlwaysMarqueeTextView appointment_appointmentsuccess_describe;

	private TextView appointment_appointmentsuccess_keshi,
			appointment_appointmentsuccess_number,
			appointment_appointmentsuccess_diagnosisstate,
			appointment_appointmentsuccess_level;
	private ImageView appointment_appointmentsuccess_touxiang,
			appointment_appointmentsuccess_staffimg;

	private BitmapUtils bitmapUtil;
	private LinearLayout wodeyuyue_back;
	private MyListViewToscollview zhenduan_lv;
	private yiwanhcengDetailsadapter zhenduanlistadapter;
	private ImageView stateimg;

	/**
	 * Question count from the first apply record, passed as a string to the question screen in
	 * Mclick.
	 */
	int questionNumber;

	/**
	 * Filled in onCreate from the intent; a missing extra leaves it null, which string
	 * concatenation later sends as "null".
	 */
	String applyId;
	int guideId, doctorId;
	/**
	 * These fields start as empty strings and are overwritten only by a successful, non-empty
	 * loadData response; the rating intent copies whatever they hold at click time.
	 */
	String headdoctorimg = "";
	String doctorname = "";
	String doctoryishi = "";
	String hosname = "";
	String keshiname = "";
	String dipeiheadimg = "";
	String dipeiname = "";
	String dipeiphone = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_yuyue);
		// Registration here is paired with the removal in onDestroy.
		ActivityCollector.addActivity(this);
		applyId = getIntent().getStringExtra("applyId");
		// initview must run first because exitpage, both loads and the listener below all use the
		// bound view fields. initBitmapParams must come before the details response, which calls
		// bitmapUtil.
		initview();
		initBitmapParams();
		exitpage();
		// Both requests run at once and both set visible_zhenduantv; the hint stays hidden only
		// while diagnoses are shown.
		loadData();
		LoadDatzhenduan();
		// Starts the rating screen with request code 10; its reply is read in onActivityResult.
		doctors_yuyue_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DoctorYuYue.this,
						DoctorAppraiseActivity.class);
				intent.putExtra("doctorId", doctorId);
				intent.putExtra("Guide", guideId);
				intent.putExtra("headdoctorimg", headdoctorimg);
				intent.putExtra("doctorname", doctorname);
				intent.putExtra("doctoryishi", doctoryishi);
				intent.putExtra("hosname", hosname);
				intent.putExtra("keshiname", keshiname);
				intent.putExtra("dipeiheadimg", dipeiheadimg);
				intent.putExtra("dipeiname", dipeiname);
				intent.putExtra("dipeiphone", dipeiphone);
				// Concatenation makes this a String even when applyId is null; in that case it
				// becomes "null".
				intent.putExtra("applyId", applyId + "");
				startActivityForResult(intent, 10);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	/**
	 * Back button just finishes the activity; onDestroy then unregisters it from
	 * ActivityCollector.
	 */
	private void exitpage() {
		wodeyuyue_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void initview() {
		visible_zhenduantv = (TextView) findViewById(R.id.visible_zhenduantv);
		doctors_yuyue_btn = (Button) findViewById(R.id.doctors_yuyue_btn);
		stateimg = (ImageView) findViewById(R.id.stateimg);
		wodeyuyue_back = (LinearLayout) findViewById(R.id.wodeyuyue_back);
		appointment_appointmentsuccess_touxiang = (ImageView) findViewById(R.id.appointment_appointmentsuccess_touxiang);
		appointment_appointmentsuccess_staffimg = (ImageView) findViewById(R.id.appointment_appointmentsuccess_staffimg);

		appointment_appointmentsuccess_name = (TextView) findViewById(R.id.appointment_appointmentsuccess_name);
		appointment_appointmentsuccess_hospital = (TextView) findViewById(R.id.appointment_appointmentsuccess_hospital);
		appointment_appointmentsuccess_keshi = (TextView) findViewById(R.id.appointment_appointmentsuccess_keshi);
		appointment_appointmentsuccess_number = (TextView) findViewById(R.id.appointment_appointmentsuccess_number);
		appointment_appointmentsuccess_diagnosisstate = (TextView) findViewById(R.id.appointment_appointmentsuccess_diagnosisstate);
		appointment_appointmentsuccess_date1 = (TextView) findViewById(R.id.appointment_appointmentsuccess_date1);
		appointment_appointmentsuccess_describe = (AlwaysMarqueeTextView) findViewById(R.id.appointment_appointmentsuccess_describe);
		appointment_appointmentsuccess_hospitallocation = (TextView) findViewById(R.id.appointment_appointmentsuccess_hospitallocation);
		appointment_appointmentsuccess_staffname = (TextView) findViewById(R.id.appointment_appointmentsuccess_staffname);
		appointment_appointmentsuccess_stafftel = (TextView) findViewById(R.id.appointment_appointmentsuccess_stafftel);
		zhenduan_lv = (MyListViewToscollview) findViewById(R.id.zhenduan_lv);
		appointment_appointmentsuccess_level = (TextView) findViewById(R.id.appointment_appointmentsuccess_level);
	}

	/**
	 * Uses the same drawable while loading and on failure. With memory cache off and disk cache
	 * on, each display reads from disk rather than reusing decoded bitmaps.
	 */
	private void initBitmapParams() {
		bitmapUtil = new BitmapUtils(this);
		bitmapUtil.configDefaultLoadFailedImage(R.drawable.image_error);// 加载失败
		bitmapUtil.configDefaultLoadingImage(R.drawable.image_error);// 加载过程
		bitmapUtil.configDiskCacheEnabled(true);
		bitmapUtil.configMemoryCacheEnabled(false);
	}

	/**
	 * Dispatches on the clicked view's id; ids other than the two cases do nothing. The question
	 * screen gets applyId, the doctor head image URL under the key "doctorPhone", and
	 * questionNumber as a string. The calendar screen gets doctorId as a string.
	 */
	public void Mclick(View v) {
		Intent intents = null;
		switch (v.getId()) {
		case R.id.doctors_yuyue_zhenhou:
			intents = new Intent(DoctorYuYue.this, myWenZhenItemActivity.class);
			intents.putExtra("applyid", applyId);
			intents.putExtra("doctorPhone", headdoctorimg);
			intents.putExtra("questionNumber", questionNumber + "");
			startActivity(intents);

			break;
		case R.id.doctors_yuyue_fuzhen:
			Intent intentf = new Intent(DoctorYuYue.this,
					CalendarGridActivity.class);
			intentf.putExtra("doctorid", doctorId + "");
			startActivity(intentf);
			break;

		default:
			break;
		}

	}

	/**
	 * Builds a new RequestParams on each call, so the two requests never share one params object.
	 */
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("apply.id", applyId + "");
		return params;
	}

	// 加载预约单详情
	public void loadData() {

		// Parses the body as a JSON array of bean_app and reads only the first element and the
		// first entry of its apply list.
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.applyDingdan, getpParams(),
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						List<bean_app> list = JSONArray.parseArray(
								responseInfo.result, bean_app.class);

						Log.i("tag", "已完成点进去的页面：" + responseInfo.result);
						// An evaluated appointment hides the rating button with INVISIBLE, which
						// keeps its layout space; otherwise the button is shown.
						if (list.size() != 0) {
							if (list.get(0).getApply().get(0).isEvaed()) {
								doctors_yuyue_btn
										.setVisibility(View.INVISIBLE);
							} else if (!list.get(0).getApply().get(0).isEvaed()) {
								doctors_yuyue_btn.setVisibility(View.VISIBLE);

							}
						}
						// The hint is hidden only if the diagnosis request already set an adapter.
						// This handles the order of the two responses: if diagnoses arrived first,
						// they stay visible.
						if (list.size() == 0) {
							visible_zhenduantv.setVisibility(View.VISIBLE);
						} else if (list.size() != 0) {
							visible_zhenduantv.setVisibility(zhenduan_lv.getAdapter() == null ? View.VISIBLE : View.GONE);
							questionNumber = list.get(0).getApply().get(0)
									.getQuestionNum();

							guideId = list.get(0).getApply().get(0)
									.getLocalGuide().getId();
							doctorId = list.get(0).getApply().get(0)
									.getDoctor().getId();
							// Image paths in the response are relative, so HeadUrl.headurl is
							// prefixed to form the full URL. The same rule applies to the guide
							// image below.
							headdoctorimg = HeadUrl.headurl
									+ list.get(0).getApply().get(0).getDoctor()
											.getHeadImag();
							doctorname = list.get(0).getApply().get(0)
									.getDoctor().getDoctorRealName();
							doctoryishi = list.get(0).getApply().get(0)
									.getDoctor().getTitle_Leval().getTitleLevalName();
							hosname = list.get(0).getApply().get(0)
									.getDoctor().getHospital().getHospitalName();
							keshiname = list.get(0).getApply().get(0)
									.getDoctor().getTechOffice()
									.getTechOfficeName();

							dipeiheadimg = HeadUrl.headurl
									+ list.get(0).getApply().get(0)
											.getLocalGuide().getHeadImage();
							Log.i("tag", "地陪头像：" + dipeiheadimg);
							Log.i("tag", "医生头像：" + headdoctorimg);
							dipeiname = list.get(0).getApply().get(0)
									.getLocalGuide().getGuideName();
							dipeiphone = list.get(0).getApply().get(0)
									.getLocalGuide().getGuidePhone();

							bitmapUtil.display(
									appointment_appointmentsuccess_touxiang,
									HeadUrl.headurl
											+ list.get(0).getApply().get(0)
													.getDoctor().getHeadImag());
							bitmapUtil
									.display(
											appointment_appointmentsuccess_staffimg,
											HeadUrl.headurl
													+ list.get(0).getApply()
															.get(0)
															.getLocalGuide()
															.getHeadImage());

							appointment_appointmentsuccess_level.setText(list
									.get(0).getApply().get(0).getDoctor()
									.getTitle_Leval().getTitleLevalName());
							appointment_appointmentsuccess_name.setText(list
									.get(0).getApply().get(0).getDoctor()
									.getDoctorRealName());
							appointment_appointmentsuccess_hospital
									.setText(list.get(0).getApply().get(0)
											.getDoctor().getHospital()
											.getHospitalName());
							 // The (int) cast drops any fraction, so a charge of 99.9 would show
							 // as ￥99.
							 int serviceChatge = (int) list.get(0).getApply().get(0).getDoctor().getServiceCharge();
							// Shows the office name, two tabs, then the service-charge label and
							// amount on one line.
							appointment_appointmentsuccess_keshi
									.setText(list.get(0).getApply().get(0)
											.getDoctor().getTechOffice()
											.getTechOfficeName()
											+ "\t\t" + "服务费:￥"+serviceChatge);
							appointment_appointmentsuccess_number.setText(list
									.get(0).getApply().get(0).getAppNum());
							appointment_appointmentsuccess_diagnosisstate
									.setText(list.get(0).getApply().get(0)
											.getCustomerState());
							// Maps the four known state strings to an icon and a text colour. Any
							// other state still shows its text but leaves the icon and colour as
							// the layout set them.
							if (list.get(0).getApply().get(0)
									.getCustomerState().equals("已就诊")) {
								stateimg.setBackgroundResource(R.drawable.yijiuzhen);
								appointment_appointmentsuccess_diagnosisstate
										.setTextColor(getResources()
												.getColor(R.color.main_colorbg));
							} else if (list.get(0).getApply().get(0)
									.getCustomerState().equals("正在等待检查结果")) {
								stateimg.setBackgroundResource(R.drawable.dengdai);
								appointment_appointmentsuccess_diagnosisstate
										.setTextColor(getResources()
												.getColor(R.color.zhengzaidengdai));
							} else if (list.get(0).getApply().get(0)
									.getCustomerState().equals("已拿到检查结果")) {
								stateimg.setBackgroundResource(R.drawable.jieguo);
								appointment_appointmentsuccess_diagnosisstate
										.setTextColor(getResources()
												.getColor(R.color.yinadao));
							} else if (list.get(0).getApply().get(0)
									.getCustomerState().equals("已预约")) {
								stateimg.setBackgroundResource(R.drawable.duihao);
								appointment_appointmentsuccess_diagnosisstate
										.setTextColor(getResources()
												.getColor(R.color.main_colorbg));
							}
							// The date comes from a separate list, getApplyDateString, not from
							// the apply record.
							appointment_appointmentsuccess_date1.setText(list
									.get(0).getApplyDateString().get(0)
									.getApplyDate());
							appointment_appointmentsuccess_describe
									.setText(list.get(0).getApply().get(0)
											.getDiseaseDesc());
							appointment_appointmentsuccess_hospitallocation
									.setText(list.get(0).getApply().get(0)
											.getDoctor().getHospital()
											.getDetailAddress());
							appointment_appointmentsuccess_staffname
									.setText(list.get(0).getApply().get(0)
											.getLocalGuide().getGuideName());
							appointment_appointmentsuccess_stafftel
									.setText(list.get(0).getApply().get(0)
											.getLocalGuide().getGuidePhone());
						}
					}

					// Failures are ignored: the views keep their layout content and the fields
					// keep their defaults.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	// 诊断
	public void LoadDatzhenduan() {

		// Diagnosis list for the same apply.id. A non-empty result installs the adapter that
		// loadData checks when it decides the hint's visibility; an empty result shows the hint.
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.yuyuedanzhenduanUrl,
				getpParams(), new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i("tag", "诊断：" + responseInfo.result);

						List<DingdanDetailsBeanZhenduan> list = JSONArray
								.parseArray(responseInfo.result,
										DingdanDetailsBeanZhenduan.class);

						if (list.size() != 0) {
							// INVISIBLE hides the hint but keeps its space above the list.
							visible_zhenduantv.setVisibility(View.INVISIBLE);
							zhenduanlistadapter = new yiwanhcengDetailsadapter(
									list, DoctorYuYue.this);
							zhenduan_lv.setAdapter(zhenduanlistadapter);

						} else {
							visible_zhenduantv.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * Does not check requestCode, so a reply from any started activity carrying the same result
	 * text also triggers a reload.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 返回键退出评价页时没有结果数据
		if (data == null || data.getExtras() == null) {
			return;
		}
		// getString gives null when the key is absent; comparing with the constant first turns
		// that case into false rather than a NullPointerException.
		String text_receiver = data.getExtras().getString("result");
		if ("评价成功".equals(text_receiver)) {
			// Reloading refreshes the evaluated flag, which hides the rating button after a
			// successful rating.
			loadData();
		}
	}

}
