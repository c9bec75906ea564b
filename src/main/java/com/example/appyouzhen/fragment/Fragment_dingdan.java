/*
 * Shows the signed-in user's orders in one pull-to-refresh list that switches between in-progress
 * and completed orders. The two buttons and the pull gestures set pageNo and the iscompelet flag,
 * then call firstLoadData or secoundLoadData. Both send the same parameters through one HttpUtils,
 * each to its own URL. Each success callback checks iscompelet against its own tab and drops stale
 * answers. It then parses the JSON array into beans, rebuilds the matching adapter on the shared
 * list and ends the refresh. Item clicks read iscompelet again to pick the detail screen and which
 * list to index.
 */
package com.example.appyouzhen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.evdero.detailsanddingdanconfrimbean.DingDanStateAvtivity;
import com.evdero.yiwancheng.DingDanSecoundAdapter;
import com.evdero.yiwancheng.YiWanChengBean;
import com.evdero.zhengzaijinxing.DingDanFirstAdapter;
import com.evdero.zhengzaijinxing.ZhengzaiJinxingBean;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.doctor.DoctorYuYue;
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

import java.util.ArrayList;
import java.util.List;

public class Fragment_dingdan extends Fragment implements
		PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {
	private Button btn_zhengzai, btn_yiwancheng;
	private View view;
	private PullToRefreshListView mListViewfirst;
	private DingDanFirstAdapter firstadapter;
	private BitmapUtils firstbitmapUtils;
	/**
	 * Page counter for the current tab: it is reset to 1 on a tab switch or pull-down and raised
	 * by one per pull-up. It only scales pageSize in getfirstparams.
	 */
	private int pageNo = 1;
	/**
	 * One client serves both tabs, built with 60 * 1000 milliseconds as its timeout.
	 */
	private HttpUtils firstuUtils = new HttpUtils(60 * 1000);
	/**
	 * Rows of the in-progress tab, replaced as a whole by each parsed response and indexed by
	 * onItemClick while iscompelet is false.
	 */
	private List<ZhengzaiJinxingBean> firstlistdata = new ArrayList<ZhengzaiJinxingBean>();
	/**
	 * Rows of the completed tab, playing the same role as firstlistdata when iscompelet is true.
	 */
	private List<YiWanChengBean> secound = new ArrayList<YiWanChengBean>();
	int applyId;
	private ProgressBar probars;
	/**
	 * Message 0 hides the spinner and tip. Both success callbacks send it once an answer for the
	 * shown tab arrives, so a dropped answer leaves them visible.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				probars.setVisibility(View.GONE);
				tvtips.setVisibility(View.GONE);
			}
		}
	};
	private TextView tvtips;
	/**
	 * Which tab is shown: false for in-progress, true for completed. It is set before a load
	 * starts, so callbacks from the other tab's request can tell they are stale.
	 */
	private Boolean iscompelet = false;
	private DingDanSecoundAdapter secoundadapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_dingdan, container, false);
		// initviews must run first, as every later step uses the views it binds. initBitmapParams
		// must run before anything hands firstbitmapUtils to an adapter or scroll listener.
		initviews();
		initBitmapParams();
		initpulltorefresh();
		firstLoadData();
		initfirst();
		btn_zhengzai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tab switch restarts at page 1, flips the flag before the request and shows the
				// spinner again until message 0 hides it.
				pageNo = 1;
				iscompelet = false;
				probars.setVisibility(View.VISIBLE);
				tvtips.setVisibility(View.VISIBLE);
				firstLoadData();
			}
		});
		btn_yiwancheng.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pageNo = 1;
				iscompelet = true;
				probars.setVisibility(View.VISIBLE);
				tvtips.setVisibility(View.VISIBLE);
				secoundLoadData();
			}
		});
		mListViewfirst.setOnItemClickListener(this);
		return view;
	}

	public void initpulltorefresh() {
		// BOTH enables pull-down (reload page 1) and pull-up (grow the page) on the same list.
		mListViewfirst.setMode(PullToRefreshBase.Mode.BOTH);
		mListViewfirst.getLoadingLayoutProxy(true, false);
		mListViewfirst.getLoadingLayoutProxy(false, true);
		mListViewfirst.getRefreshableView();
	}

	// 初始化控件
	private void initviews() {
		btn_zhengzai = (Button) view.findViewById(R.id.dingdan_zzjx);
		btn_yiwancheng = (Button) view.findViewById(R.id.dingdan_ywc);
		mListViewfirst = (PullToRefreshListView) view
				.findViewById(R.id.dingdan_lv_zzjx);
		probars = (ProgressBar) view.findViewById(R.id.dingdan_tips);
		tvtips = (TextView) view.findViewById(R.id.dingdan_tv_tips);
		probars.setVisibility(View.VISIBLE);
		tvtips.setVisibility(View.VISIBLE);
	}

	private void initBitmapParams() {
		// Disk cache is on and memory cache off, with image_error shown both while loading and on
		// failure. Both tabs' adapters share this instance.
		this.firstbitmapUtils = new BitmapUtils(getActivity());
		this.firstbitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		this.firstbitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		this.firstbitmapUtils.configDiskCacheEnabled(true);
		this.firstbitmapUtils.configMemoryCacheEnabled(false);
	}

	/**
	 *获取正在进行的订单的参数
	 */
	public RequestParams getfirstparams() {
		RequestParams params = new RequestParams();
		// CidSave.getLoginUser() must be non-null here; both loaders check it before calling.
		params.addBodyParameter("cid", CidSave.getLoginUser().getId() + "");
		// pageNo stays 1 and pageSize grows instead, so each request fetches every row up to the
		// current page. After two pull-ups pageNo is 3, the request asks for page 1 with pageSize
		// 30, and the result replaces the whole list.
		params.addBodyParameter("pageNo", "1");
		params.addBodyParameter("pageSize", pageNo * 10 + "");

		return params;
	}

	/**
	 *加载数据(正在进行的订单)
	 */
	public void firstLoadData() {
		// A load needs both a cached user and a stored "name". Otherwise the spinner and tip are
		// hidden and the refresh ends.
		if (CidSave.getLoginUser() != null
				&& AbSharedUtil.getString(getActivity(), "name") != null) {
			this.firstuUtils.send(HttpRequest.HttpMethod.POST,
					AppYouZhenUrl.DingDanFirstUrl, getfirstparams(),
					new RequestCallBack<String>() {

						@Override
						public void onFailure(HttpException error, String msg) {
							mListViewfirst.onRefreshComplete();
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// An answer that comes after a switch to the completed tab is dropped;
							// that tab's own load fills the list.
							if (iscompelet) {
								return;
							}
							mHandler.sendEmptyMessage(0);
							Log.i("tag","正在进行--"+ responseInfo.result );
							// The literal text "[]" means no rows. On page 1 the list is cleared
							// and an empty adapter is set; on a later page the rows already shown
							// stay.
							if (responseInfo.result.equals("[]")) {
								if (pageNo == 1) {
									firstlistdata.clear();
									firstadapter = new DingDanFirstAdapter(
											firstlistdata, getActivity(),
											firstbitmapUtils);
									mListViewfirst.setAdapter(firstadapter);
									Toast.makeText(getActivity(), "暂无订单",
											Toast.LENGTH_SHORT).show();
								} else {
									Toast.makeText(getActivity(), "暂无更多订单",
											Toast.LENGTH_SHORT).show();
								}
								// onRefreshComplete runs on every path, failure included (a dropped
								// answer leaves it to the other tab's load), so the pull header
								// always closes.
								mListViewfirst.onRefreshComplete();
							} else {
								// Parsed rows replace firstlistdata as a whole, matching the
								// full-list request.
								firstlistdata = JSONArray.parseArray(
										responseInfo.result,
										ZhengzaiJinxingBean.class);

								// A zero-size parse result leaves the current adapter on screen.
								if (firstlistdata.size() != 0) {
									firstadapter = new DingDanFirstAdapter(
											firstlistdata, getActivity(),
											firstbitmapUtils);
									mListViewfirst.setAdapter(firstadapter);
								}
								mListViewfirst.onRefreshComplete();
							}
						}
					}

			);
		} else {
			probars.setVisibility(View.GONE);
			tvtips.setVisibility(View.GONE);
			// Posted, as on opening the screen this runs before initfirst starts the refresh.
			mListViewfirst.post(new Runnable() {
				@Override
				public void run() {
					mListViewfirst.onRefreshComplete();
				}
			});
		}

	}

	/**
	 *加载数据(已完成的订单)
	 */
	public void secoundLoadData() {
		if (CidSave.getLoginUser() != null
				&& AbSharedUtil.getString(getActivity(), "name") != null) {
			this.firstuUtils.send(HttpRequest.HttpMethod.POST,
					AppYouZhenUrl.DingDanSeoundUrl, getfirstparams(),
					new RequestCallBack<String>() {

						@Override
						public void onFailure(HttpException error, String msg) {
							mListViewfirst.onRefreshComplete();
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// Mirror of the check in firstLoadData: a reply that lands after
							// switching back to in-progress is ignored.
							if (!iscompelet) {
								return;
							}
							Log.i("tag","已完成："+ responseInfo.result );
							mHandler.sendEmptyMessage(0);
							// Same "[]" handling as firstLoadData, with messages for completed
							// orders.
							if (responseInfo.result.equals("[]")) {
								if (pageNo == 1) {
									secound.clear();
									secoundadapter = new DingDanSecoundAdapter(
											secound, getActivity(),
											firstbitmapUtils);
									mListViewfirst.setAdapter(secoundadapter);
									Toast.makeText(getActivity(), "您暂时还没有已完成的订单！",
											Toast.LENGTH_SHORT).show();
								} else {
									Toast.makeText(getActivity(), "暂无更多已完成的订单",
											Toast.LENGTH_SHORT).show();
								}
								mListViewfirst.onRefreshComplete();
							} else {
								secound = JSONArray.parseArray(responseInfo.result,
										YiWanChengBean.class);

								if (secound.size() != 0) {
									secoundadapter = new DingDanSecoundAdapter(
											secound, getActivity(),
											firstbitmapUtils);
									mListViewfirst.setAdapter(secoundadapter);
								}
								mListViewfirst.onRefreshComplete();
							}
						}
					}

			);
		} else {
			// Unlike firstLoadData, this branch ends the refresh directly and asks the user to log
			// in. It is only reached from a button or a pull, after the list is set up.
			probars.setVisibility(View.GONE);
			tvtips.setVisibility(View.GONE);
			mListViewfirst.onRefreshComplete();
			Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down reloads the first page of whichever tab iscompelet selects.
		pageNo = 1;
		if (!iscompelet) {
			firstLoadData();
		} else {
			secoundLoadData();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-up raises pageNo, which grows pageSize by 10 on the next request: going from 1 to 2
		// changes the request from 10 rows to 20.
		pageNo++;
		if (!iscompelet) {
			firstLoadData();
		} else {
			secoundLoadData();
		}

	}

	public void initfirst() {
		// With the two flags, image loading on the shared firstbitmapUtils pauses while the list
		// scrolls by touch but not during a fling.
		mListViewfirst.setOnScrollListener(new PauseOnScrollListener(
				this.firstbitmapUtils, true, false));
		// Puts the list into its refreshing state, so the pull header shows while the load started
		// in onCreateView runs.
		mListViewfirst.setRefreshing();
		mListViewfirst.setOnRefreshListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position,
			long id) {

		if (!iscompelet) {
			Intent intent = new Intent(getActivity(),
					DingDanStateAvtivity.class);
			// The pull-to-refresh list puts a header row at position 0, so the data index is
			// position - 1: tapping the first order gives position 1 and index 0.
			intent.putExtra("applyId", firstlistdata.get(position - 1).getId());
			startActivity(intent);
		} else {
			Intent intent = new Intent(getActivity(), DoctorYuYue.class);
			// The id is appended to "", so this screen receives a String extra under "applyId".
			intent.putExtra("applyId",secound.get(position - 1).getId()+"");
			startActivity(intent);
		}

	}

}
