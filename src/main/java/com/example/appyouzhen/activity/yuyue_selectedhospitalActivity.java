/*
 * Shows a pull-to-refresh list of hospitals for one city and opens a department screen for the
 * tapped hospital. Start-up resolves the city name (intent extra, else the saved location) to a
 * numeric id with one request, and that request's success handler then fetches the hospital list
 * for the id. A search request filters by name within the same city id, and the isserch flag
 * decides whether later pulls repeat the search or the plain list. The fields listdata, pageNo,
 * cityId and dialog are shared by all request callbacks, and each successful load replaces
 * listdata and builds a fresh adapter on it.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.bitmap.PauseOnScrollListener;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.belvira.citylistdisplay.Appointment_City;
import com.belvira.citylistdisplay.CityBean;
import com.belvira.hosptailslist.hospitalListAdapter;
import com.belvira.hosptailslist.hospitalListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener2 so that the list's pull-down and pull-up gestures arrive as two
 * separate callbacks.
 */
public class yuyue_selectedhospitalActivity extends Activity implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	private TextView cityname;
	BitmapUtils bitmapUtils;
	private LinearLayout lineaCityname;
	private PullToRefreshListView mListView;
	/**
	 * Page counter used only to size requests: every request asks for page 1 with pageNo * 10
	 * rows, so paging grows one list rather than appending pages.
	 */
	int pageNo = 1;
	private List<hospitalListBean> listdata = new ArrayList<hospitalListBean>();
	/**
	 * The xUtils constructor argument is the connection timeout in milliseconds, here 600000 ms,
	 * which is ten minutes.
	 */
	private HttpUtils utils = new HttpUtils(
			600000);
	/**
	 * Starting value used until the city id lookup succeeds, so a pull before that finishes sends
	 * this id.
	 */
	private int cityId = 530;
	private String city = "";
	/**
	 * One progress dialog shared by all requests: onStart creates it only when it is null, and
	 * each completion path dismisses it and resets it to null so that a later request can show a
	 * new one.
	 */
	ProgressDialog dialog = null;
	private hospitalListAdapter adapter;
	private LinearLayout comback;
	CityBean data;

	private EditText sourchHosptil;
	private Button linearSeachHosptil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectedhospital);
		ActivityCollector.addActivity(this);
		// Tapping the city row opens the city picker and finishes this screen, so this instance
		// does not stay on the back stack.
		findViewById(R.id.linea_cityname).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(
								yuyue_selectedhospitalActivity.this,
								Appointment_City.class);
						startActivity(intent);
						finish();
					}
				});
		cityname = (TextView) findViewById(R.id.location_cityname);
		sourchHosptil = (EditText) findViewById(R.id.edit_shouyesousuohos);
		linearSeachHosptil = (Button) findViewById(R.id.btn_sousuohos);
		mListView = (PullToRefreshListView) findViewById(R.id.cityselected_lv);
		comback = (LinearLayout) findViewById(R.id.cityselected_back);
		comback();

		// Tapping the search field makes the search button visible.
		sourchHosptil.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				linearSeachHosptil.setVisibility(View.VISIBLE);
			}
		});
		linearSeachHosptil.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sourchHosptil.getText().toString().trim().isEmpty()) {
					Toast.makeText(getApplication(), "请输入搜索内容",
							Toast.LENGTH_SHORT).show();
				} else {
					// A new search restarts at 10 rows and switches later pulls to search mode
					// before the request is sent.
					pageNo = 1;
					isserch = true;
					loadSerchHosptil();
				}
			}
		});
		// The city name comes from the launching intent; without it the saved location city is
		// used for both the label and the id lookup.
		city = getIntent().getStringExtra("CityName");
		if (city == null) {
			city = CidSave.getLocationcityname();
			cityname.setText(CidSave.getLocationcityname() + "");
		} else {
			cityname.setText(city);

		}
		// Starts the chain of city name to id, then the hospital list.
		loadCityId();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// position 0 is the pull-to-refresh header
				if (arg2 != 0) {
					Intent intent = new Intent(
							yuyue_selectedhospitalActivity.this,
							yuyue_KeshiActivity.class);
					// Positions are shifted by one for the header, so row 1 maps to listdata index
					// 0, and listdata holds whatever the latest load put there.
					intent.putExtra("hosName",
							listdata.get(arg2 - 1).getHospitalName());
					intent.putExtra("id",
							listdata.get(arg2 - 1).getId());
					Log.i("tag",
							"医院列表的医院id-----"
									+ listdata.get(arg2 - 1).getId());
					startActivity(intent);
				}

			}
		});
		// initBitmapParams must run before init, because init passes bitmapUtils to the scroll
		// listener.
		initBitmapParams();
		initpulltorefresh();
		init();
	}

	public void initpulltorefresh() {

		// BOTH enables pull-down and pull-up, which trigger onPullDownToRefresh and
		// onPullUpToRefresh.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.getLoadingLayoutProxy(true, false);
		mListView.getLoadingLayoutProxy(false, true);
		mListView.getRefreshableView();

	}

	public void init() {

		// Image loading pauses while the list is dragged but not during a fling.
		mListView.setOnScrollListener(new PauseOnScrollListener(bitmapUtils,
				true, false));
		mListView.setRefreshing();
		mListView.setOnRefreshListener(this);

	}

	/**
	 * 实例化BitmapUtils
	 */
	private void initBitmapParams() {

		bitmapUtils = new BitmapUtils(this);

		// 设置图片加载失败图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		// 设置加载中图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		// 设置图片缓存到磁盘
		bitmapUtils.configDiskCacheEnabled(true);
		// 关闭图片的内存缓存
		bitmapUtils.configMemoryCacheEnabled(false);

	}

	private void comback() {

		comback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Example: after two pull-ups pageNo is 3, so the body carries cityId, pageNo 1 and pageSize
	 * 30, and the first 30 hospitals come back.
	 */
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("cityId", cityId + "");
		params.addBodyParameter("pageNo", "1");
		params.addBodyParameter("pageSize", pageNo * 10 + "");
		return params;
	}

	/**
	 * Has no onStart, so it reuses the dialog that loadCityId left showing and dismisses it when
	 * the response arrives.
	 */
	public void loadData() {

		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.CityListUrl,
				getpParams(), new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							dialog = null;
						}
						mListView.onRefreshComplete();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						if (yuyue_selectedhospitalActivity.this != null) {
							try {
								if (dialog != null && dialog.isShowing()) {
									dialog.dismiss();
									dialog = null;
								}
								Log.i("tag", "获取医院列表数据------" + arg0.result);
								// The body is parsed as a JSON array of hospitals, and a null
								// parse result becomes an empty list so the size check and adapter
								// below still work.
								listdata = JSONArray.parseArray(arg0.result,
										hospitalListBean.class);
								if (listdata == null) {
									listdata = new ArrayList<hospitalListBean>();
								}
								// An empty result still gets an adapter, which clears the rows
								// shown before.
								if (listdata.size() == 0) {
									Toast.makeText(
											yuyue_selectedhospitalActivity.this,
											"暂时没有医院！", Toast.LENGTH_SHORT)
											.show();
								}
								if (listdata != null) {
									adapter = new hospitalListAdapter(listdata,
											yuyue_selectedhospitalActivity.this);

									mListView.setAdapter(adapter);

								}
								mListView.onRefreshComplete();
							} catch (Exception e) {

							}

						}

					}
				});

	}

	public RequestParams getpaParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("cityName", city + "");
		return params;
	}

	/**
	 * Sends the city name, and on success with code 4000 stores the returned id and calls
	 * loadData.
	 */
	public void loadCityId() {

		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.cityIdUrl,
				getpaParams(), new RequestCallBack<String>() {

					@Override
					public void onStart() {
						if (dialog == null) {
							dialog = ProgressDialog.show(
									yuyue_selectedhospitalActivity.this, "",
									"正在加载...");
							dialog.show();
						}
						super.onStart();
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							dialog = null;
						}
						mListView.onRefreshComplete();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						data = JSONObject.parseObject(arg0.result,
								CityBean.class);
						// Only code 4000 continues to loadData; on any other code or a null parse
						// result the dialog and the refresh indicator are closed here, because no
						// second request will close them.
						if (data != null
								&& data.getCode().equals("4000")) {
							Log.i("tag", "城市id---" + arg0.result);
							cityId = data.getCityId();
							// The dialog is left open here, since loadData's callbacks dismiss it.
							loadData();
						} else {
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
								dialog = null;
							}
							mListView.onRefreshComplete();
							// Code 4050 additionally logs the server's message.
							if (data != null && data.getCode().equals("4050")) {
								Log.i("tag", data.getMsg());
							}
						}

					}
				});

	}

	/**
	 * Set only by the search button and never cleared in this class, so once a search has run,
	 * pull-to-refresh keeps repeating it.
	 */
	boolean isserch = false;

	/**
	 * Uses the same growing-size paging as getpParams with the trimmed search text as name; the
	 * text is read when the request is built, so pulls use whatever the field holds at that
	 * moment.
	 */
	private void loadSerchHosptil() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("cityId", cityId + "");
		params.addBodyParameter("name", sourchHosptil.getText().toString()
				.trim());
		params.addBodyParameter("pageNo", "1");
		params.addBodyParameter("pageSize", pageNo * 10 + "");

		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.SerchCityListUrl,
				params, new RequestCallBack<String>() {
					@Override
					public void onStart() {
						if (dialog == null) {
							dialog = ProgressDialog.show(
									yuyue_selectedhospitalActivity.this, "",
									"正在加载...");
							dialog.show();
						}
						super.onStart();
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							dialog = null;
						}
						Toast.makeText(yuyue_selectedhospitalActivity.this,
								"查询医院失败！", Toast.LENGTH_SHORT).show();
						mListView.onRefreshComplete();

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.i("tag", "搜索医院列表数据------" + arg0.result);
						listdata = JSONArray.parseArray(arg0.result,
								hospitalListBean.class);
						if (listdata == null) {
							listdata = new ArrayList<hospitalListBean>();
						}
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							dialog = null;
						}
						// An empty search result still replaces the adapter, so the list is cleared.
						if (listdata.size() != 0) {
							adapter = new hospitalListAdapter(listdata,
									yuyue_selectedhospitalActivity.this);
							mListView.setAdapter(adapter);
						} else {

							adapter = new hospitalListAdapter(listdata,
									yuyue_selectedhospitalActivity.this);
							mListView.setAdapter(adapter);
							Toast.makeText(getApplicationContext(), "没有相关的医院！",
									Toast.LENGTH_SHORT).show();
						}
						mListView.onRefreshComplete();
					}
				});

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down goes back to 10 rows.
		pageNo = 1;
		if (isserch) {
			loadSerchHosptil();
		} else {
			loadData();
		}

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-up asks for 10 more rows on top of those already requested, so pageNo going from 2
		// to 3 raises pageSize from 20 to 30.
		pageNo++;
		if (isserch) {
			loadSerchHosptil();
		} else {
			loadData();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with addActivity in onCreate so the collector drops this instance.
		ActivityCollector.removeActivity(this);
	}
}
