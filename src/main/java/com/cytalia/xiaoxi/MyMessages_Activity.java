/*
 * Screen listing the logged-in customer's messages in a pull-to-refresh list. onCreate binds
 * views, configures image loading and the list, fires the first request, then attaches scroll and
 * refresh listeners. Pull down resets pageNo to 1 and pull up increments it, and both re-run
 * requestMyMessage. Each request posts the customer id and asks for page 1 with a page size of
 * pageNo times 10, so a larger pageNo fetches a longer list, and on success the parsed list
 * replaces the adapter wholesale. The activity registers with ActivityCollector on create and
 * removes itself on destroy.
 */
package com.cytalia.xiaoxi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息模块，用于显示我的消息，获取消息并且显示消息
 */
public class MyMessages_Activity extends Activity implements View.OnClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {

	PullToRefreshListView my_mymsg_list;
	BitmapUtils bitmapUtils;
	/**
	 * Grows by one per pull-up and only sizes the request, so 3 asks for 30 messages starting at
	 * page 1.
	 */
	private int pageNo = 1;
	
	private LinearLayout wodexiaoxi_back;

	/**
	 * Replaced by the freshly parsed list on every successful response.
	 */
	private List<My_MyMessageBean> myMessageBean = new ArrayList<My_MyMessageBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_mymsg);
		ActivityCollector.addActivity(this);
		// Must run first, because the later steps dereference my_mymsg_list and wodexiaoxi_back,
		// which are found here.
		initviews();
		// Must precede init, whose PauseOnScrollListener takes bitmapUtils.
		initBitmapParams();// 初始化加载图片的控件
		initpulltorefresh();
		requestMyMessage();// 请求消息
		init();
		wodexiaoxi_back.setOnClickListener(this);
		findViewById(R.id.wodexiaoxi_comback).setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}
	
	/**
	 * Mode BOTH enables both pull-down and pull-up, so both refresh callbacks below can fire.
	 */
	public void initpulltorefresh() {
		// 设置刷新模式，上下拉
		my_mymsg_list.setMode(PullToRefreshBase.Mode.BOTH);
		// 设置刷新的时候箭头和显示文字的别表
		my_mymsg_list.getLoadingLayoutProxy(true, false);
		// 设置加载更多的时候向上的箭头和显示文字
		my_mymsg_list.getLoadingLayoutProxy(false, true);

		my_mymsg_list.getRefreshableView();// getRefreshableView()就是获取里面的listview
	}

	private void initviews() {
		wodexiaoxi_back = (LinearLayout) findViewById(R.id.wodexiaoxi_back);
		my_mymsg_list = (PullToRefreshListView) findViewById(R.id.my_mymsg_list);

	}

	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);// 利用它加载图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);// 设置磁盘缓存
		// Only the disk cache stays on for images loaded through this instance.
		bitmapUtils.configMemoryCacheEnabled(false);// 关闭内存缓存
	}

	private void requestMyMessage() {
		RequestParams requestParams = new RequestParams();
		// customer.id comes from CidSave's logged-in user, so a user must be set before this
		// screen opens.
		requestParams.addBodyParameter("customer.id", CidSave.getLoginUser()
				.getId() + "");
		requestParams.addBodyParameter("pageNo", "1");
		// The page stays 1 and the size grows instead: pageNo 2 requests the first 20 messages, so
		// each response holds the whole list so far.
		requestParams.addBodyParameter("pageSize", pageNo * 10 + "");
		// 创建HttpUtils对象，请求数据
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.msgUrl, requestParams,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// Ends the refreshing state so the list can be pulled again after a failed
						// request.
						my_mymsg_list.onRefreshComplete();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.i("请求我的消息数据成功", arg0.result + "");
						if (arg0.result != null) {
							myMessageBean = JSONArray.parseArray(arg0.result,
									My_MyMessageBean.class);
							// An empty result shows a toast and ends refreshing without replacing
							// the adapter.
							if (myMessageBean == null || myMessageBean.size() == 0) {
								Toast.makeText(MyMessages_Activity.this,
										"暂时您还没有消息!", Toast.LENGTH_SHORT).show();
								my_mymsg_list.onRefreshComplete();
							} else {
								// The new adapter is installed only when the first message has
								// non-null content, date and type; otherwise the previous rows
								// remain, though refreshing still ends.
								if (myMessageBean != null
										&& myMessageBean.get(0)
												.getMessageContext() != null
										&& myMessageBean.get(0)
												.getMessageDate() != null
										&& myMessageBean.get(0)
												.getMessageType() != null) {
									My_MyMessageAdapter my_MyMessageAdapter = new My_MyMessageAdapter(
											myMessageBean,
											MyMessages_Activity.this);
									my_mymsg_list
											.setAdapter(my_MyMessageAdapter);
								}
								my_mymsg_list.onRefreshComplete();
							}
						}
					}

				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Both back controls simply close the screen.
		case R.id.wodexiaoxi_back:
			finish();
			break;

		case R.id.wodexiaoxi_comback:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Pauses image loading during touch scrolling but not during a fling, shows the refreshing
	 * header, then registers this activity for pull events.
	 */
	public void init() {
		my_mymsg_list.setOnScrollListener(new PauseOnScrollListener(
				bitmapUtils, true, false));
		my_mymsg_list.setRefreshing();// 开始进入刷新状态
		my_mymsg_list.setOnRefreshListener(this);// 设置刷新监听事件
	}

	// 下拉时要执行的函数
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Resets the request to the first 10 messages.
		pageNo = 1;
		requestMyMessage();
	}

	// 上拉时要执行的函数
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNo++;
		requestMyMessage();
	}
}
