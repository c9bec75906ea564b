/*
 * Shows doctors ten per page in a pull-to-refresh list, fetched by a GET whose query carries
 * type=0, the host activity's remenId extra and two query fragments from the constructor.
 * onCreateView wires the list and loads page 1 through LoadData. A pull down reloads page 1 and a
 * pull up asks for the next page. LoadData parses the JSON array into listdata and rebuilds the
 * adapter. pageNo is shared state: the pull handlers change it before each request, and the
 * callbacks lower it again when a later page fails or comes back empty. Tapping a row opens
 * DoctorItemActivity with that doctor's id.
 */
package com.example.appyouzhen.doctor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.elrivia.list.ReMenDoctorList;
import com.elrivia.list.RemenKeShiFirstAdapter;
import com.example.appyouzhen.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.List;

public class DoctorFragmentDes extends Fragment implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	
	private View view;
	private PullToRefreshListView mListView;
	private RemenKeShiFirstAdapter adapter;
	private List<ReMenDoctorList> listdata;
	private BitmapUtils bitmapUtils;
	/**
	 * The argument is in milliseconds, here 60 seconds, and this one instance sends every load of
	 * the fragment.
	 */
	private HttpUtils utils = new HttpUtils(60 * 1000);
	String doctorId = "";

	private String remenId = "";
	/**
	 * Page to request next; it starts at 1 and is never rolled back below 1.
	 */
	private int pageNo = 1;
	/**
	 * Appended verbatim after pageNo, each behind its own '&', so an empty value leaves a bare '&'
	 * in the query.
	 */
	private String tidsStringID = "";
	private String HidsStringID = "";

	public DoctorFragmentDes() {

	}

	/**
	 * The two strings must already be query fragments such as name=value, since getUrl adds them
	 * unencoded.
	 */
	public DoctorFragmentDes(String tids, String hids) {
		this.tidsStringID = tids;
		this.HidsStringID = hids;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Read here because the fragment is attached by now; it is null when the intent has no
		// such extra.
		remenId = getActivity().getIntent().getStringExtra("remenId");
		view = inflater.inflate(R.layout.doctor_des, container, false);
		mListView = (PullToRefreshListView) view
				.findViewById(R.id.doctor_main_lv);
		initpulltorefresh();
		mListView.setOnRefreshListener(this);
		initBitmapParams();
		LoadData();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(getActivity(),
						DoctorItemActivity.class);
				// Row positions run one ahead of listdata indices, so position 1 maps to element 0
				// of the page last loaded.
				doctorId = listdata.get(arg2 - 1).getId() + "";
				intent.putExtra("doctorId", doctorId);
				startActivity(intent);
			}
		});
		return view;
	}

	/**
	 * Mode BOTH is what lets pulls reach both onPullDownToRefresh and onPullUpToRefresh.
	 */
	public void initpulltorefresh() {
		mListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
		mListView.getLoadingLayoutProxy(true, false);
		mListView.getLoadingLayoutProxy(false, true);
		mListView.getRefreshableView();
	}

	/**
	 * Images use the disk cache only, and the same error drawable shows while loading and after a
	 * failure.
	 */
	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(getActivity());
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configMemoryCacheEnabled(false);
	}

	public String getUrl() {
		StringBuffer url = new StringBuffer();
		// For example, remenId 7, pageNo 2, tids "a=1" and hids "b=2" give
		// ScreenUrl?type=0&tid=7&pageSize=10&pageNo=2&a=1&b=2.
		url.append(AppYouZhenUrl.ScreenUrl + "?type=0&tid=" + remenId
				+ "&pageSize=" + 10 + "&pageNo=" + pageNo + "&"
				+ tidsStringID + "&" + HidsStringID);
		Log.i("<<<<<<<<<<", url.toString());
		return url.toString();
	}

	public void LoadData() {
		utils.send(HttpRequest.HttpMethod.GET, getUrl(),

				new RequestCallBack<String>() {
					// Each LoadData call creates a new callback, so each request shows and
					// dismisses its own dialog.
					private ProgressDialog dialog = null;

					@Override
					public void onStart() {
						if (dialog == null) {
							dialog = ProgressDialog.show(getActivity(), "",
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
						// The refresh ends, and a failed next page is asked for again on the next
						// pull up.
						mListView.onRefreshComplete();
						if (pageNo > 1) {
							pageNo--;
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						FragmentActivity act = getActivity();
						try {
							// With no activity the fragment is detached, and the response is
							// dropped without touching the dialog or the list.
							if (act != null) {
								if (dialog != null && dialog.isShowing()) {
									dialog.dismiss();
									dialog = null;
								}
								// A non-empty page replaces listdata, so only the latest page is
								// shown, not an accumulated list, and item clicks index into it.
								List<ReMenDoctorList> page = JSONArray.parseArray(
										arg0.result,
										ReMenDoctorList.class);
								Log.i("tag", "智能排序:" + arg0.result);
								// An empty page leaves listdata, the adapter and the rows in place, and
								// pageNo back at the page shown.
								if (page.size() != 0) {
									listdata = page;

									for (int i = 0; i < listdata.size(); i++) {
										// The adapter is rebuilt over the new page and set on the
										// list, so only these rows are shown.
										adapter = new RemenKeShiFirstAdapter(
												listdata, getActivity(),
												bitmapUtils);
										mListView.setAdapter(adapter);
									}
								} else if (pageNo > 1) {
									pageNo--;
								}
								mListView.onRefreshComplete();
							}
						} catch (Exception e) {
						}
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A pull down always returns to the first page.
		pageNo = 1;
		LoadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// pageNo moves before the request so that getUrl builds the next page.
		pageNo++;
		LoadData();
	}
}
