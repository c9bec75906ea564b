/*
 * Shows the logged-in user's account details in a pull-to-refresh list. onCreate binds the views,
 * sets up image loading, shows a progress bar and tip, and starts LoadMingxiData. That method
 * posts the user id and a page size to the server and, on success, parses the JSON array into
 * mingxiBean items for a fresh zhanghuMingxiAdapter. Pull down resets pageNo to 1 and pull up
 * increments it, and both refetch through the same method, so pageNo is the only state the
 * gestures share with the request.
 */
package com.example.appyouzhen.wode.zhanghu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import java.util.List;

public class zhanghuMingXi extends Activity implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private LinearLayout mingxi_back;
	private PullToRefreshListView mingxilv;
	private zhanghuMingxiAdapter adapter;
	/**
	 * Counts how many 10-entry pages the list should hold; getpParams turns it into the requested
	 * page size.
	 */
	private int pageNo=1;
	/**
	 * The int passed is a timeout in milliseconds: 1000*60*10 = 600,000, ten minutes.
	 */
	private HttpUtils utils=new HttpUtils(1000*60*10);
	BitmapUtils bitmapUtils;
	private ProgressBar mingxi_tips;
	private TextView mingxi_tv_tips;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhanghumingxi_layout);
		ActivityCollector.addActivity(this);
		initviews();
		initBitmapParams();
		exitpage();
		mingxi_tips.setVisibility(View.VISIBLE);
		mingxi_tv_tips.setVisibility(View.VISIBLE);
		initpulltorefresh();
		LoadMingxiData();
		init();
	}
	private void exitpage() {
		mingxi_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	private void initviews() {
		mingxi_back = (LinearLayout) findViewById(R.id.mingxi_back);
		mingxilv = (PullToRefreshListView)findViewById(R.id.mingxilv);
		mingxi_tv_tips = (TextView) findViewById(R.id.mingxi_tv_tips);
		mingxi_tips = (ProgressBar) findViewById(R.id.mingxi_tips);
	}
	
	/**
	 *  
	 * 下拉刷新与上拉加载
	 * 
	 * */
	public void initpulltorefresh() {
		mingxilv.setMode(PullToRefreshBase.Mode.BOTH);
		mingxilv.getLoadingLayoutProxy(true, false);
		mingxilv.getLoadingLayoutProxy(false, true);
		mingxilv.getRefreshableView();
	}
 
	
	/**
	 * Always asks for page 1 and grows the page size instead, so each load replaces the whole
	 * list. For example, after two pull-ups pageNo is 3 and the request carries pageNo=1,
	 * pageSize=30.
	 */
	public RequestParams getpParams() {
		RequestParams params=new RequestParams();
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId()+"");
		params.addBodyParameter("pageNo", "1");
		params.addBodyParameter("pageSize",pageNo*10+ "");
		return params;
	}
	
	
	public void LoadMingxiData() {
		
			utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.mingxiUrl, getpParams(), new RequestCallBack<String>() {
				
				
				@Override
				public void onFailure(HttpException arg0, String arg1) {
					// Only stops the refresh animation; the progress bar and tip shown in onCreate
					// stay visible and the current list is kept.
					mingxilv.onRefreshComplete();
				}
				@Override
				public void onSuccess(ResponseInfo<String> arg0) {
					Log.i("tag","账户明细："+ arg0.result);
					mingxi_tips.setVisibility(View.GONE);
					mingxi_tv_tips.setVisibility(View.GONE);
					List<mingxiBean> data = JSONArray.parseArray(arg0.result,mingxiBean.class);
					// A null or empty array leaves the previous adapter and its rows in place.
					if(data==null||data.size()==0){
						
					}else{
						adapter = new zhanghuMingxiAdapter(data,zhanghuMingXi.this);
						mingxilv.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}
					// Runs in either branch so the pull header or footer closes after a successful
					// response.
					mingxilv.onRefreshComplete();
				}
			});
	
		
	}
	private void initBitmapParams() {
		bitmapUtils=new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configMemoryCacheEnabled(false);
	}
	
	
	public void init() {
		// Pauses bitmapUtils image loading while the list scrolls (true) but not while it flings
		// (false).
		mingxilv.setOnScrollListener(new PauseOnScrollListener(bitmapUtils, true, false));
		mingxilv.setRefreshing();
		mingxilv.setOnRefreshListener(this);
		
	}
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
				pageNo=1;
				 LoadMingxiData();
	}
	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
				pageNo++;
				 LoadMingxiData();
	}
}
