/*
 * Lists doctors for a department chosen earlier, received as the "keshiname" and "remenId" extras,
 * and offers a filter panel. At start it fetches two option lists, hospitals for the tid and
 * doctor title levels, and places them in a list and a grid. Their adapters are given this
 * activity, which implements SelectComeBack, and those callbacks store the chosen ids in
 * tidsStringID and hidsStringID. The filter button toggles the panel and rebuilds the first tab's
 * fragment with the stored ids. mClick swaps between DoctorFragmentDes and DoctorFragmentSub,
 * passing the same ids.
 */
package com.example.appyouzhen.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.evretor.MyGridViewToscollview;
import com.evretor.MyListViewToscollview;
import com.example.appyouzhen.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.List;

public class DoctorMain extends FragmentActivity implements
		SelectComeBack {

	private FragmentManager manager;
	private LinearLayout zenlevia_back;// 返回按钮
	private Button screenBtn;
	private TextView select_hosptil;// 搜索框中的医院等级专家等级

	private TextView select_doctorgrade;
	private LinearLayout screen;// 筛选的点击
	private FrameLayout mFrameLayout;// 碎片布局
	// 显示筛选界面的ListView 和 GridView
	private LinearLayout FragmentView;
	private RelativeLayout scrollView;
	/**
	 * Shared by both toggle listeners. It starts false, so the first tap takes the else branch: it
	 * hides FragmentView, shows scrollView and sets the flag to true.
	 */
	private Boolean isExpand = false;
	// 接收标签的id
	private String tidsStringID = "";
	private String hidsStringID = "";
	private MyListViewToscollview mListView;
	private MyGridViewToscollview mGridView;
	private ScreenListViewAdapter mListAdapter;
	private List<SelectHospital> hosptilList;
	private List<SelectDoctorGrade> doctorList;
	private ScreenGridViewAdapter mGridAdapter;

	private TextView remen_name;

	String keshiname = "";
	String remenId = "";
	private HttpUtils utils = new HttpUtils(60000);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindoctors);
		ActivityCollector.addActivity(this);
		// 接收顾客选择的科室
		Intent intent = getIntent();
		// Read before initView, because initView shows keshiname and sends remenId as the hospital
		// query's tid.
		keshiname = intent.getStringExtra("keshiname");
		remenId = intent.getStringExtra("remenId");
		initView();

		manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();

		// The first fragment gets no filter ids; filtered ones are created only in mClick. A
		// recreated screen keeps the fragment that its saved state brings back.
		if (savedInstanceState == null) {
			ft.add(R.id.doctor_mainlayout, new DoctorFragmentDes()).commit();
		}

		// 返回上级界面
		exitpage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	private void initView() {
		zenlevia_back = (LinearLayout) findViewById(R.id.zenlevia_back);
		screen = (LinearLayout) findViewById(R.id.screen);// 筛选的按钮
		// 筛选框
		FragmentView = (LinearLayout) findViewById(R.id.search_linea);
		scrollView = (RelativeLayout) findViewById(R.id.scrollview);
		mFrameLayout = (FrameLayout) findViewById(R.id.doctor_mainlayout);
		// Each tap swaps which of the two containers is visible and flips isExpand, so taps
		// alternate the two states.
		screen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 已展开：显示FragmentView，隐藏scrollView
				if (isExpand) {
					// This is plain negation; since this branch runs only when isExpand is true,
					// it always sets false here.
					isExpand = isExpand ? false : true;
					FragmentView.setVisibility(android.view.View.VISIBLE);
					scrollView.setVisibility(android.view.View.GONE);

				}

				// 未展开：隐藏FragmentView，显示scrollView
				else {
					isExpand = isExpand ? false : true;
					FragmentView.setVisibility(android.view.View.GONE);
					scrollView.setVisibility(android.view.View.VISIBLE);

				}
			}
		});
		// 选中的科室名称
		remen_name = (TextView) findViewById(R.id.remen_name);
		remen_name.setText(keshiname);
		// 搜索框中的医院等级和专家等级
		select_doctorgrade = (TextView) findViewById(R.id.select_doctorgrade);
		select_hosptil = (TextView) findViewById(R.id.select_hosptil);

		// 选择的医院和医生

		mListView = (MyListViewToscollview) findViewById(R.id.hosptil_Listviews);

		mGridView = (MyGridViewToscollview) findViewById(R.id.doctor_gridviews);

		// 连接网络获取数据
		httpVisitHostil();
		// Both requests go out together and finish independently, so either list may fill first,
		// or not at all if its request fails.
		httpVisitDoctor();

		screenBtn = (Button) findViewById(R.id.btn_screen);
		screenBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 已展开：显示FragmentView，隐藏scrollView
				if (isExpand) {
					isExpand = isExpand ? false : true;
					FragmentView.setVisibility(android.view.View.VISIBLE);
					scrollView.setVisibility(android.view.View.GONE);

				}

				// 未展开：隐藏FragmentView，显示scrollView
				else {
					isExpand = isExpand ? false : true;
					FragmentView.setVisibility(android.view.View.GONE);
					scrollView.setVisibility(android.view.View.VISIBLE);

				}
				// After toggling, the first tab is always rebuilt with the current ids, even if
				// the second tab was showing.
				mClick(findViewById(R.id.doctormain_rg01));
			}
		});
	}

	private void exitpage() {
		zenlevia_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// 返回上级界面
				DoctorMain.this.finish();
			}
		});
	}

	// 按钮切换
	public void mClick(View v) {
		// replace discards whichever fragment is showing. Ids other than the two tabs are ignored.
		switch (v.getId()) {
		case R.id.doctormain_rg01:
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.doctor_mainlayout,
							new DoctorFragmentDes(tidsStringID, hidsStringID))
					.commit();

			break;
		case R.id.doctormain_rg02:
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.doctor_mainlayout,
							new DoctorFragmentSub(tidsStringID, hidsStringID))
					.commit();

			break;
		}
	}

	/*
	 * 医院类
	 */
	private void httpVisitHostil() {
		// remenId is appended to an empty string, so a missing extra is sent as the text "null".
		RequestParams params = new RequestParams();
		params.addBodyParameter("tid", remenId + "");
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.queryHospitalByTid, params,
				new RequestCallBack<String>() {
					// 连接网络失败
					@Override
					public void onFailure(HttpException error, String msg) {
					}

					// 连接网络成功
					@Override
					public void onSuccess(ResponseInfo<String> result) {
						Log.i("tag", "医院点进来的科室列表--" + result.result);
						// 当返回的数据有内容时
						if (result.result.indexOf("code") == -1) {

							// A body that contains "code" anywhere is treated as a status reply
							// and skipped. Anything else is parsed as an array, and an empty array
							// leaves the list without an adapter.
							hosptilList = JSONArray.parseArray(result.result,
									SelectHospital.class);
							if (hosptilList.size() != 0) {
								mListAdapter = new ScreenListViewAdapter(
										hosptilList, DoctorMain.this,
										select_hosptil, DoctorMain.this);
								mListView.setAdapter(mListAdapter);
							}

						}

					}
				});
	}

	/*
	 * 专家类
	 */
	private void httpVisitDoctor() {
		// No parameters are sent; the title list does not depend on the department.
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.queryTitleLevalList,
				new RequestCallBack<String>() {
					// 连接网络失败
					@Override
					public void onFailure(HttpException error, String msg) {
					}

					// 连接网络成功
					@Override
					public void onSuccess(ResponseInfo<String> result) {
						// 当服务器返回的数据有内容时
						if (result.result.indexOf("code") == -1) {

							doctorList = JSONArray.parseArray(result.result,
									SelectDoctorGrade.class);
							// As with hospitals, an empty result leaves the grid without an
							// adapter.
							if (doctorList.size() != 0) {
								mGridAdapter = new ScreenGridViewAdapter(
										doctorList, DoctorMain.this,
										select_doctorgrade, DoctorMain.this);
								mGridView.setAdapter(mGridAdapter);

							}

						}

					}
				});
	}

	// 医生职称的选择
	@Override
	public void BackFromGrid(String ids) {
		// Each call replaces the stored ids rather than adding to them. The new value takes effect
		// only when a fragment is next built, through the filter button or mClick.
		Log.d("DoctorMain", "tids =" + ids);
		tidsStringID = ids;
	}

	// 医院等级的选择
	@Override
	public void BackFromList(String ids) {

		Log.d("DoctorMain", "hids =" + ids);
		// Called from the hospital list adapter; like the grid callback, it overwrites the
		// previous selection.
		hidsStringID = ids;

	}
}
