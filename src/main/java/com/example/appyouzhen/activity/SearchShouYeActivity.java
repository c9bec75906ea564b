/*
 * Searches doctors by the keyword in the edit field and shows them in a pull-to-refresh list whose
 * images load through BitmapUtils. Every load goes through loadData, whether it comes from
 * onCreate, the search button, pull-down or pull-up. loadData posts the keyword and a result
 * window, then rebuilds the adapter from the reply. pageNo is shared state: pull-down resets it,
 * pull-up increments it, and getpParams turns it into the request size. Tapping a row opens
 * DoctorItemActivity with that doctor's id.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.example.appyouzhen.doctor.DoctorItemActivity;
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
import com.belvira.lunboandsearch.SearchshouyeAdapter;
import com.belvira.lunboandsearch.shouyeSearchBean;

import java.util.ArrayList;
import java.util.List;

public class SearchShouYeActivity extends Activity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
	private PullToRefreshListView search_lv;
	private EditText edit_shouyesousuo;
	private Button btn_sousuo;
	private SearchshouyeAdapter adapter;
	private BitmapUtils bitmapUtils;
	private HttpUtils utils = new HttpUtils(60000);
	private LinearLayout shuyesousuo_back;
	/**
	 * Counts loaded pages rather than naming the requested page; it only scales pageSize in
	 * getpParams.
	 */
	int pageNo = 1;
	/**
	 * Replaced by each parsed reply; onItemClick reads ids from it, so it must match the rows the
	 * adapter shows.
	 */
	List<shouyeSearchBean> listdata = new ArrayList<shouyeSearchBean>();
	private ProgressDialog progressDialog;
	private int doctorId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shouyeserach_activity);
		ActivityCollector.addActivity(this);
		initviews();
		initpulltorefresh();
		// initBitmapParams must run before init, which builds its scroll listener from
		// bitmapUtils.
		initBitmapParams();
		// The first load runs with the field's current text, which is empty when the screen opens.
		loadData();
		init();
		// 点击输入框时显示搜索按钮
		edit_shouyesousuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btn_sousuo.setVisibility(View.VISIBLE);
			}
		});
		// 搜索按钮
		btn_sousuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the exact empty string is refused; text made only of spaces is sent as the
				// keyword.
				if (edit_shouyesousuo.getText().toString().equals("")) {
					Toast.makeText(SearchShouYeActivity.this, "请输入关键字！",Toast.LENGTH_SHORT).show();
				} else {
					// Hides the soft keyboard before loading so the results are not covered.
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(edit_shouyesousuo.getWindowToken(), 0);
					loadData();
				}

			}
		});
		search_lv.setOnItemClickListener(this);
		exitpage();
	}

	// 初始化PULL控件
	public void initpulltorefresh() {
		// BOTH lets the list fire both onPullDownToRefresh and onPullUpToRefresh.
		search_lv.setMode(PullToRefreshBase.Mode.BOTH);// 改为上拉下拉都行
		search_lv.getLoadingLayoutProxy(true, false);// 下拉刷新
		search_lv.getLoadingLayoutProxy(false, true);// 上拉刷新
		search_lv.getRefreshableView();
	}

	public void init() {
		// With pauseOnScroll true and pauseOnFling false, image loading pauses during touch
		// scrolling but continues during a fling.
		search_lv.setOnScrollListener(new PauseOnScrollListener(bitmapUtils,true, false));
		// 设置自动刷新
		search_lv.setRefreshing();
		// 设置监听
		search_lv.setOnRefreshListener(this);
	}

	private void exitpage() {
		shuyesousuo_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	// 初始化首页搜索的图片
	private void initBitmapParams() {
		// 实例化BitmapUtils
		bitmapUtils = new BitmapUtils(SearchShouYeActivity.this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);// 加载图片错误
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);// 默认加载的错误图片
		bitmapUtils.configDiskCacheEnabled(true);// 硬盘缓存true默认缓存路径，当然也可以自己定义
		// With the memory cache off, images shown again are read back from the disk cache.
		bitmapUtils.configMemoryCacheEnabled(false);

	}

	private void initviews() {
		search_lv = (PullToRefreshListView) findViewById(R.id.search_lv);
		edit_shouyesousuo = (EditText) findViewById(R.id.edit_shouyesousuo);
		btn_sousuo = (Button) findViewById(R.id.btn_sousuo);
		shuyesousuo_back = (LinearLayout) findViewById(R.id.shuyesousuo_back);

	}

	public RequestParams getpParams() {
		RequestParams rp = new RequestParams();
		rp.addBodyParameter("name", edit_shouyesousuo.getText().toString());
		// pageNo stays "1" and pageSize grows instead: after two pull-ups pageNo is 3, so the
		// request asks for the first 30 results and the whole list is fetched again.
		rp.addBodyParameter("pageNo", "1");
		rp.addBodyParameter("pageSize", pageNo * 10 + "");
		return rp;

	}

	// 加载网络数据
	public void loadData() {
		utils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.searchshouyeUrl, getpParams(),
				new RequestCallBack<String>() {
					// 执行开始
					@Override
					public void onStart() {
						// A dialog is created only when none exists, so overlapping loads share
						// one; both callbacks dismiss it and null the field so the next load can
						// show a new one.
						if (progressDialog == null) {
							progressDialog = ProgressDialog.show(
									SearchShouYeActivity.this, "",
									"正在加载...");
							progressDialog.show();
						}
						super.onStart();
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						if (progressDialog != null
								&& progressDialog.isShowing()) {
							progressDialog.dismiss();
							progressDialog = null;
						}
						Toast.makeText(SearchShouYeActivity.this, "查询医生失败！",	Toast.LENGTH_SHORT).show();
						search_lv.onRefreshComplete();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Activity activity = SearchShouYeActivity.this;
						try {
							if (activity != null) {
								if (progressDialog != null
										&& progressDialog.isShowing()) {
									progressDialog.dismiss();
									progressDialog = null;
								}
								Log.i("tag", "首页搜索的医生列表信息-------------"+ arg0.result);
								// A reply containing the text "code" anywhere counts as no result;
								// any other reply is parsed as a JSON array of shouyeSearchBean.
								if (arg0.result.indexOf("code") == -1) {
									listdata = JSONArray.parseArray(arg0.result,	shouyeSearchBean.class);
									// A non-empty list is bound and the refresh ended here, and
									// the early return skips the shared onRefreshComplete below.
									if (listdata.size() != 0) {
										for (int i = 0; i < listdata.size(); i++) {
											adapter = new SearchshouyeAdapter(
													listdata,
													SearchShouYeActivity.this,
													bitmapUtils);
										}
										search_lv.setAdapter(adapter);
										search_lv.onRefreshComplete();
										return;
									}
									// An empty array still gets a fresh adapter, so the list shows
									// no rows.
									search_lv.setAdapter(adapter = new SearchshouyeAdapter(listdata, SearchShouYeActivity.this, bitmapUtils));
								} else {
									// 清空集合中数据
									listdata.clear();
									if (adapter != null) {
										adapter.notifyDataSetChanged();
									}
									Toast.makeText(getApplicationContext(),	"没有相关的医生", Toast.LENGTH_SHORT).show();

								}
								search_lv.onRefreshComplete();
							}

						} catch (Exception e) {

						}

					}
				});
	}

	// 医生列表Item的对应不同事件
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Intent intent1 = new Intent(SearchShouYeActivity.this,DoctorItemActivity.class);
		// Positions are shifted by one because the pull-to-refresh list places its header view at
		// position 0, so tapped row 1 maps to listdata item 0; the id is passed as a string extra.
		intent1.putExtra("doctorId",listdata.get(arg2 -1).getId() + "");
		startActivity(intent1);
	}

	// 刷新
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> arg0) {
		// Pull-down shrinks the window back to ten results.
		pageNo = 1;
		loadData();

	}

	// 加载更多
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> arg0) {
		// Pull-up widens the window by ten: pageNo going from 1 to 2 requests 20 results.
		pageNo++;
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

}
