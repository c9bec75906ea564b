/*
 * Shows one doctor's profile, chosen by the "doctorId" intent extra, and lets the user add or
 * remove that doctor as a favourite. onCreate binds the views and then sends one of two detail
 * requests, chosen by whether a login user and a stored "name" both exist. Only the logged-in
 * request reads a collected flag from the response, and that flag sets the favourite label. The
 * label text is the shared state: it decides whether a tap sends the collect request or the cancel
 * request, and each of those requests rewrites the label when it succeeds. A separate button opens
 * the booking calendar for the same id.
 */
package com.example.appyouzhen.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.app.ratingbar.utils.YouZhenStareGridAdapter;
import com.demo.calendar.CalendarGridActivity;
import com.elrivia.detailsmessage.DoctorMsgBean;
import com.elrivia.detailsmessage.ShouCangDoctorBean;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;
import com.cytalia.msgtips.CancelShoucangBean;

/**
 * 医生具体界面,点击进入的详情
 * 
 */
public class DoctorItemActivity extends Activity {
	/**
	 * One client is shared by every request this activity sends.
	 */
	private HttpUtils utils = new HttpUtils(60000);
	private TextView appointment_doctor_name;// 医生姓名
	private TextView appointment_doctor_level;// 医生等级
	private TextView appointment_doctor_hospital;// 医生所属的医院

	private TextView appointment_doctor_keshi;// 医生所属的科室
	private TextView appointment_doctor_goodat_value;// 擅长
	private TextView appointment_doctor_describe;// 简介
	private TextView appointment_doctor_de;// 详细介绍
	private RatingBar appointment_doctor_assess_value;// 星级
	private ImageView headimg;// 头像

	private TextView title_doctorname;// 上面头部的当前医生姓名
	private BitmapUtils bitmapUtils;// 图片组件对象
	private LinearLayout doctoritem_back;
	private TextView appointment_doctor_shoucang;// 收藏
	/**
	 * Replaced by each collect response; the initial empty bean is never read.
	 */
	ShouCangDoctorBean shoucangdata = new ShouCangDoctorBean();
	// 星级评价的GridView
	private GridView pingjia_pingjia_xingGrid;

	/**
	 * Stays null until one of the two detail requests succeeds and its response parses.
	 */
	private DoctorMsgBean data;
	/**
	 * Replaced in onCreate by the intent extra. It is then sent as "doctorId", "did" or
	 * "doctor.id" depending on the request, and it is passed to the calendar screen.
	 */
	private String doctorId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_itemdoctor);
		// /将此活动添加到活动管理器里面
		ActivityCollector.addActivity(this);
		// Read before any request is built, because every parameter builder uses it.
		doctorId = this.getIntent().getStringExtra("doctorId");

		// Views and the bitmap loader must exist before a request is sent, because the success
		// callbacks write into them.
		initviews();
		initBitmapParams();
		// This is the same login test the favourite button and collectData use, so all three agree
		// on who counts as logged in.
		if (CidSave.getLoginUser() != null
				&& AbSharedUtil.getString(DoctorItemActivity.this, "name") != null) {

			LoadData();// 加载数据
		} else {
			loadDataNoCustomerId();

		}

		// Listeners are attached after the request is sent. Until a logged-in response arrives,
		// the label stays at the "收藏" set in initviews.
		shoucangDoctor();
		exitpage();// 退出当前的页面
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	private void exitpage() {
		doctoritem_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 杀死当前的activity
				DoctorItemActivity.this.finish();
			}
		});
	}

	/**
	 * A tap branches on the label's current text. If the text matches neither string, nothing
	 * happens. A logged-out tap opens the login screen instead.
	 */
	private void shoucangDoctor() {
		appointment_doctor_shoucang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CidSave.getLoginUser() != null
						&& AbSharedUtil.getString(DoctorItemActivity.this,
								"name") != null) {
					if (appointment_doctor_shoucang.getText().toString()
							.equals("收藏")) {
						collectData();
					} else if (appointment_doctor_shoucang.getText().toString()
							.equals("取消收藏")) {

						LoadCancelData();

					}

				} else {

					// 跳到登陆界面
					Intent intent = new Intent(DoctorItemActivity.this,
							wodeLoginActivity.class);
					// The login screen receives the "isClose" flag as false.
					intent.putExtra("isClose", false);
					startActivity(intent);
				}

			}
		});
	}

	/**
	 * Must run before any other method here, since every later step reads these fields.
	 */
	private void initviews() {
		doctoritem_back = (LinearLayout) findViewById(R.id.doctoritem_back);
		// /头像
		headimg = (ImageView) findViewById(R.id.appointment_doctor_touxiang);
		// /姓名
		appointment_doctor_name = (TextView) findViewById(R.id.appointment_doctor_name);
		// /等级
		appointment_doctor_level = (TextView) findViewById(R.id.appointment_doctor_level);

		// /医院
		appointment_doctor_hospital = (TextView) findViewById(R.id.appointment_doctor_hospital);
		// 科室
		appointment_doctor_keshi = (TextView) findViewById(R.id.appointment_doctor_keshi);
		// /擅长
		appointment_doctor_goodat_value = (TextView) findViewById(R.id.appointment_doctor_goodat_value);
		// /简介
		appointment_doctor_describe = (TextView) findViewById(R.id.appointment_doctor_describe);
		// 详情
		appointment_doctor_de = (TextView) findViewById(R.id.appointment_doctor_de);
		// 收藏
		appointment_doctor_shoucang = (TextView) findViewById(R.id.appointment_doctor_shoucang);
		// 上面头部的当前医生姓名
		title_doctorname = (TextView) findViewById(R.id.title_doctorname);

		// ////星级评分
		pingjia_pingjia_xingGrid = (GridView) findViewById(R.id.pingjia_pingjia_xingGrid);
		// 因为一开始，收藏的状态是收藏，所以一开始提示收藏提示
		appointment_doctor_shoucang.setText("收藏");
	}

	// /立即预约医生
	public void Mclick(View v) {
		// Only the booking button is handled; any other id falls through and is ignored.
		switch (v.getId()) {
		case R.id.doctor_detailsbtn:// 进入预约的日历界面
			Intent intent = new Intent(DoctorItemActivity.this,
					CalendarGridActivity.class);
			intent.putExtra("doctorid", doctorId + "");
			startActivity(intent);
			break;
		}
	}

	// 初始化图片加载参数
	private void initBitmapParams() {
		// The same drawable is shown while an image loads and when it fails. The disk cache is on
		// and the memory cache is off, so a repeated display is served from disk rather than from
		// RAM.
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configMemoryCacheEnabled(false);
	}

	// 请求的参数

	public RequestParams getpParams() {
		// getLoginUser() is called here without a null check, so this builder is only reached from
		// LoadData, and onCreate calls LoadData only after the login test.
		RequestParams params = new RequestParams();
		params.addBodyParameter("doctorId", doctorId);
		// Valid only while logged in, because getLoginUser() is dereferenced here. Callers must check
		// it first, as onCreate does.
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId() + "");

		return params;

	}

	// 加载数据
	public void LoadData() {
		// A failure is ignored, leaving the screen empty. On success, the JSON is mapped onto
		// DoctorMsgBean, the favourite label is set from isColled, and then the same views that
		// loadDataNoCustomerId fills are populated.
		utils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.DoctorDeatilsUrl, getpParams(),
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> result) {
						Log.i("tag", "医生的详细界面信息--" + result.result);
						data = JSONObject.parseObject(result.result,
								DoctorMsgBean.class);
						if (data != null) {
							// 如果客户已经收藏该医生，则显示取消收藏来取消
							if (data.isColled()) {
								appointment_doctor_shoucang.setText("取消收藏");
							} else if (!data.isColled()) {
								appointment_doctor_shoucang.setText("收藏");
							}
							// /把取得的数据展示在前台的界面
							
							
							title_doctorname.setText(data.getDoctorRealName());
							// The image address is the fixed HeadUrl prefix with the relative path
							// from the response appended.
							bitmapUtils.display(headimg, HeadUrl.headurl
									+ data.getHeadImag());
							appointment_doctor_name.setText(data
									.getDoctorRealName());
							appointment_doctor_level.setText(data
									.getTitleLeval());
							appointment_doctor_hospital.setText(data
									.getHospital().getHospitalName());
							// The cast drops any fraction, so a charge of 12.8 is shown as 12.
							int fwf = (int) data.getServiceCharge();
							// One view carries both values: the office name, two tabs, then the
							// fee, giving for example "X\t\t服务费：￥12".
							appointment_doctor_keshi.setText(data
									.getTechOffice().getTechOfficeName()
									+ "\t\t" + "服务费：￥" + fwf);
							appointment_doctor_goodat_value.setText(data
									.getSkill());
							appointment_doctor_describe.setText(data.getSkill());
							appointment_doctor_de.setText(data
									.getDetailsDescription());

							// /星级评价，
							YouZhenStareGridAdapter pingjiaAdapter = new YouZhenStareGridAdapter(
									DoctorItemActivity.this,
									Integer.parseInt(data.getStarLevel()));
							pingjia_pingjia_xingGrid.setAdapter(pingjiaAdapter);

						}
					}
				});
	}

	// 收藏的请求参数
	public RequestParams getcollectparams() {
		// Reads CidSave.user directly and uses the keys "cid"/"did". The cancel request instead
		// sends "customer.id"/"doctor.id".
		RequestParams params = new RequestParams();
		params.addBodyParameter("cid", CidSave.user.getId() + "");
		params.addBodyParameter("did", doctorId);

		return params;
	}

	// 收藏
	public void collectData() {

		// collectData is public, so it repeats the login test rather than relying on the click
		// handler.
		if (CidSave.getLoginUser() != null
				&& AbSharedUtil.getString(DoctorItemActivity.this, "name") != null) {

			utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.ShouCangUrl,
					getcollectparams(), new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> result) {
							shoucangdata = JSONObject.parseObject(result.result,
									ShouCangDoctorBean.class);
							// The status comes back in the msg field. Only the success code flips
							// the label to "取消收藏". The other listed codes only show a toast, and
							// an unlisted code does nothing.
							String code = shoucangdata.getMsg();
							if (code.equals("4000")) {
								Toast.makeText(DoctorItemActivity.this, "收藏成功",
										Toast.LENGTH_SHORT).show();
								appointment_doctor_shoucang.setText("取消收藏");
							} else if (code.equals("4050")) {
								Toast.makeText(DoctorItemActivity.this, "收藏失败",
										Toast.LENGTH_SHORT).show();
							} else if (code.equals("4051")) {
								Toast.makeText(DoctorItemActivity.this,
										"用户不存在", Toast.LENGTH_SHORT).show();
							} else if (code.equals("4052")) {
								Toast.makeText(DoctorItemActivity.this,
										"已经收藏", Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {

						}
					});
		} else {
			Toast.makeText(DoctorItemActivity.this, "请登录！",
					Toast.LENGTH_SHORT).show();
		}

	}

	// 取消收藏的请求参数
	public RequestParams getcancelParams() {
		// The key names differ from the collect request; each request uses the keys its own URL
		// takes.
		RequestParams params = new RequestParams();
		params.addBodyParameter("customer.id", CidSave.user.getId() + "");
		params.addBodyParameter("doctor.id", doctorId + "");
		return params;
	}

	// 进行取消收藏
	public void LoadCancelData() {
		// There is no login test here, so callers must ensure CidSave.user is set. This response
		// carries its status in a code field, unlike the msg field that collectData reads.
		utils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.cancelShoucangUrl, getcancelParams(),
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.i("tag", "请求数据失败！");
					}

					@Override
					public void onSuccess(ResponseInfo<String> result) {
						Log.i("tag", "取消收藏----" + result.result);
						CancelShoucangBean data = JSONObject.parseObject(
								result.result, CancelShoucangBean.class);
						if (data.getCode().equals("4050")) {
							Toast.makeText(DoctorItemActivity.this, "用户ID为空",
									Toast.LENGTH_SHORT).show();
						} else if (data.getCode().equals("4051")) {
							Toast.makeText(DoctorItemActivity.this,
									"不存在该用户", Toast.LENGTH_SHORT).show();
						} else if (data.getCode().equals("4052")) {
							Toast.makeText(DoctorItemActivity.this,
									"医生的 Id为空", Toast.LENGTH_SHORT).show();
						} else if (data.getCode().equals("4053")) {
							Toast.makeText(DoctorItemActivity.this, "该医生不存在",
									Toast.LENGTH_SHORT).show();
						} else if (data.getCode().equals("4000")) {
							Toast.makeText(DoctorItemActivity.this, "取消成功",
									Toast.LENGTH_SHORT).show();
							// Resetting the label makes the next tap send a collect request again.
							appointment_doctor_shoucang.setText("收藏");
						}

					}
				});
	}

	// 如果用户没有登陆，则需要加载其他的数据
	public void loadDataNoCustomerId() {
		// Only the doctor id is sent, to the no-customer URL.
		RequestParams params = new RequestParams();
		params.addBodyParameter("doctorId", doctorId);

		utils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.DoctorDeatilsUrlNoCustomer, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.i("tag", "获取医生的详细信息失败！");
					}

					@Override
					public void onSuccess(ResponseInfo<String> result) {

						// The views filled below match those in LoadData, except that the
						// favourite label is left at its initial "收藏", because no collected flag
						// is read here.
						Log.e("DoctorItemActivity", result.result);
						data = JSONObject.parseObject(result.result,
								DoctorMsgBean.class);
						// /把取得的数据展示在前台的界面
						if (data != null) {
							title_doctorname.setText(data.getDoctorRealName());
							bitmapUtils.display(headimg, HeadUrl.headurl
									+ data.getHeadImag());
							appointment_doctor_name.setText(data
									.getDoctorRealName());
							appointment_doctor_level.setText(data
									.getTitleLeval());
							appointment_doctor_hospital.setText(data
									.getHospital().getHospitalName());
							int fwf = (int) data.getServiceCharge();
							appointment_doctor_keshi.setText(data
									.getTechOffice().getTechOfficeName()
									+ "\t\t" + "服务费：￥" + fwf);
							appointment_doctor_goodat_value.setText(data
									.getSkill());
							appointment_doctor_describe.setText(data.getSkill());
							appointment_doctor_de.setText(data
									.getDetailsDescription());

							// /星级评价，
							YouZhenStareGridAdapter pingjiaAdapter = new YouZhenStareGridAdapter(
									DoctorItemActivity.this,
									Integer.parseInt(data.getStarLevel()));
							pingjia_pingjia_xingGrid.setAdapter(pingjiaAdapter);

						}

					}
				});

	}

}
