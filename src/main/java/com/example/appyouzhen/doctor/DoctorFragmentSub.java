/*
 * Lists doctors ten per page in a pull-to-refresh list, sending a POST to the screen URL with
 * type=1, the host activity's remenId extra and two query fragments from the constructor.
 * onCreateView enables both pull directions and loads page 1 through loadaData. A pull down resets
 * pageNo to 1 and a pull up advances it. The response callback replaces listdata and the adapter
 * with the parsed page. When a later page fails or is empty the callbacks lower pageNo again, so
 * it points back at the page on screen. A row tap starts DoctorItemActivity with the tapped
 * doctor's id.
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

import java.util.ArrayList;
import java.util.List;

public class DoctorFragmentSub extends Fragment implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private View view;
	private PullToRefreshListView mListView;
	private RemenKeShiFirstAdapter adapter;
	/**
	 * Starts empty rather than null, and each non-empty load replaces it.
	 */
	private List<ReMenDoctorList> listdata = new ArrayList<ReMenDoctorList>();
	private BitmapUtils bitmapUtils;
	/**
	 * Timeout in milliseconds, 60 seconds, shared by every request of this fragment.
	 */
	private HttpUtils utils = new HttpUtils(60 * 1000);
	String doctorId = "";
	private int pageNo = 1;
	private String remenId = "";
	/**
	 * Set only by the two-argument constructor and appended unencoded after pageNo, each behind an
	 * '&'.
	 */
	private String tidsStringID;
	private String HidsStringID;

	public DoctorFragmentSub() {

	}

	public DoctorFragmentSub(String tids, String hids) {
		this.tidsStringID = tids;
		this.HidsStringID = hids;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Taken from the host activity's intent; it is null if the extra is absent.
		remenId = getActivity().getIntent().getStringExtra("remenId");
		view = inflater.inflate(R.layout.doctor_sub, container, false);
		mListView = (PullToRefreshListView) view
				.findViewById(R.id.doctor_main_lvsub);
		// BOTH routes pulls to onPullDownToRefresh and onPullUpToRefresh below.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setOnRefreshListener(this);
		initBitmapParams();
		loadaData();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(getActivity(),
						DoctorItemActivity.class);
				// Positions are one ahead of listdata indices, so position 1 is element 0 of the
				// last page loaded.
				doctorId = listdata.get(arg2 - 1).getId() + "";
				intent.putExtra("doctorId", doctorId);
				startActivity(intent);
			}
		});
		return view;
	}

	/**
	 * Disk cache only, with one error drawable used both while loading and after a failed load.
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
		// For example, remenId 7, pageNo 3, tids "a=1" and hids "b=2" give
		// ScreenUrl?type=1&tid=7&pageSize=10&pageNo=3&a=1&b=2.
		url.append(AppYouZhenUrl.ScreenUrl + "?type=1&tid=" + remenId
				+ "&pageSize=" + 10 + "&pageNo=" + pageNo + "&"
				+ tidsStringID + "&" + HidsStringID);
		Log.i("<<<<<<<<<<", url.toString());
		return url.toString();
	}

	public void loadaData() {
		// Sent as POST with every parameter in the URL query and no body.
		utils.send(HttpRequest.HttpMethod.POST, getUrl(),

		new RequestCallBack<String>() {
			// One callback per request, so each load has its own dialog.
			private ProgressDialog dialog = null;

			@Override
			public void onStart() {
				if (dialog == null) {
					dialog = ProgressDialog.show(getActivity(), "", "正在加载...");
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
				// The refresh ends, and a failed next page is asked for again on the next pull up.
				mListView.onRefreshComplete();
				if (pageNo > 1) {
					pageNo--;
				}
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				FragmentActivity act = getActivity();
				try {
					// A null activity means the fragment is detached, and the response is ignored.
					if (act != null) {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							dialog = null;
						}
						// A non-empty page replaces listdata instead of being appended to it.
						List<ReMenDoctorList> page = JSONArray.parseArray(arg0.result,
								ReMenDoctorList.class);
						Log.i("tag", "最近可约:" + arg0.result);
						// An empty page keeps the previous listdata, adapter and rows, and puts pageNo
						// back at the page shown.
						if (page.size() != 0) {
							listdata = page;
							for (int i = 0; i < listdata.size(); i++) {
								// The adapter is rebuilt over the new page and set on the list, so
								// only these rows are shown.
								adapter = new RemenKeShiFirstAdapter(listdata,
										getActivity(), bitmapUtils);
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
		// A pull down always reloads from page 1.
		pageNo = 1;
		loadaData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// pageNo is advanced first so that getUrl asks for the following page.
		pageNo++;
		loadaData();
	}
}
