/*
 * Shows the logged-in user's sharing screen: their invitation code, the total money earned from
 * shares, a pull-to-refresh list of share records, a rules page in a WebView and a share button.
 * onCreate binds the views, then fires three independent POST requests through the shared
 * HttpUtils: the earned total, the share content used by the share dialog, and the record list.
 * The share fields start as empty strings and are filled only when the share-content request
 * succeeds, so pressing share before that opens the dialog with empty values. Pulling the list
 * down or up changes pageNo and reloads the list.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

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
import com.utils.url.HeadUrl;
import com.cytalia.share.ShareMoneyBean;
import com.cytalia.share.ShareRecordBean;
import com.cytalia.share.shareAdapter;

import java.util.List;

public class shareActivity extends Activity implements PullToRefreshBase.OnRefreshListener2<ListView>, View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * One client with a 60000 ms timeout, shared by all three requests.
	 */
	private HttpUtils utils = new HttpUtils(60000); // xUtils框架
	/**
	 * Page counter for the list; getpParams turns it into the page size, not the page number.
	 */
	int pageNo = 1;// 当前页面为第一页
	private PullToRefreshListView sharelv;
	private shareAdapter adapter;
	private BitmapUtils bitmapUtils;
	private LinearLayout wodefenxiang_back ;
	private TextView sharetv;
	private TextView invitationCode_tv;
	private TextView zhuanqumoney;
	String sharetitle="";
	String shareLinkUrl="";
	String shareContext="";
	String shareimg="";
	private WebView fenxiangguize_webview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_main);
		ActivityCollector.addActivity(shareActivity.this);
		// Must run before the calls below, which all use the fields it assigns.
		initviews();
		exitpage();
		sharetv.setOnClickListener(this);
		////图片加载初始化
		initBitmapParams();
		///初始化刷新控件
		initpulltorefresh();
		invitationCode_tv.setText(CidSave.getLoginUser().getInvitationCode()+"");
		zhaunqumoney();
		LoadShareData();
		loadData();
		webviews();
		init();
	
	}
	/////初始化刷新控件
	private void initpulltorefresh() {
		// BOTH enables the pull-down gesture (onPullDownToRefresh) and the pull-up gesture
		// (onPullUpToRefresh).
		sharelv.setMode(PullToRefreshBase.Mode.BOTH);
		sharelv.getLoadingLayoutProxy(true, false);
		sharelv.getLoadingLayoutProxy(false, true);
		sharelv.getRefreshableView();
	}
	/////图片加载初始化
	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);
		// 设置加载图片失败时显示的图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		// 设置加载中显示的图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		// 设置是否开启磁盘缓存
		bitmapUtils.configDiskCacheEnabled(true);
		// 设置是否开启内存缓存
		bitmapUtils.configMemoryCacheEnabled(false);
	
		
	}
	//////退出页面事件
	private void exitpage() {
		wodefenxiang_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
	}
	///初始化view
	private void initviews() {
		invitationCode_tv=(TextView) findViewById(R.id.invitationCode_tv);
		zhuanqumoney=(TextView) findViewById(R.id.zhuanqumoney);
		sharetv=(TextView) findViewById(R.id.share_btn);
		sharelv=(PullToRefreshListView) findViewById(R.id.share_lv);
		wodefenxiang_back=(LinearLayout) findViewById(R.id.wodefenxiang_back);
		fenxiangguize_webview=(WebView) findViewById(R.id.fenxiangguize_webview);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_btn:
			showShare();
			break;

		default:
			break;
		}
		
	}
	private void showShare() {
		 // The SDK is initialised on each press, just before the dialog is built.
		 ShareSDK.initSDK(this);
		 OnekeyShare oks = new OnekeyShare();
		 //关闭sso授权
		 oks.disableSSOWhenAuthorize(); 
		 // 标题
		 oks.setTitle(sharetitle);
		 // 标题的网络链接
		 oks.setTitleUrl(shareLinkUrl);
		 // 分享文本
		 oks.setText(shareContext);
		 // shareimg is HeadUrl.headurl plus the image path from the share-content response.
		 oks.setImageUrl(shareimg);
		 oks.setUrl(shareLinkUrl);
		 // 分享此内容的网站名称
		 oks.setSite(getString(R.string.app_name));
		 // 分享此内容的网站地址
		 oks.setSiteUrl(shareLinkUrl);
		// 启动分享GUI
		 oks.show(this);
		 
		 }
	////获取分享列表的请求参数
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId()+"");
		// Every request starts at page 1 and asks for pageNo*10 rows, so after two pull-ups
		// (pageNo 3) it requests the first 30 records.
		params.addBodyParameter("pageNo", "1");
		params.addBodyParameter("pageSize", pageNo*10+"");
		return params;

	}

	/**
	 * 加载分享列表数据
	 */

	public void loadData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.shareUrl,getpParams() , new RequestCallBack<String>() {
			// Only stops the refresh indicator; pageNo is not rolled back, so if a pull-up from
			// pageNo 1 to 2 fails, the next pull-up asks for 30 rows.
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// 加载失败，让刷新视图动作消失掉
				sharelv.onRefreshComplete();

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "查看分享"+arg0.result);
				
				// Expects a JSON array of ShareRecordBean. An empty array shows a toast and leaves the
				// current list as it is.
				List<ShareRecordBean> data = JSONArray.parseArray(arg0.result,
	                    ShareRecordBean.class);
				
				if (data.size() == 0) {
					Toast.makeText(shareActivity.this, "暂时还没有分享获得的钱！", Toast.LENGTH_SHORT).show();
					sharelv.onRefreshComplete();
					}else{
						// The response holds every record up to pageNo*10, so the list is replaced
						// by a new adapter rather than appended to, which avoids duplicate rows.
						adapter = new shareAdapter(data, shareActivity.this, bitmapUtils);
						sharelv.setAdapter(adapter);
						// 停止刷新视图
						sharelv.onRefreshComplete();
					}
				
			}

		});
	}
	///查询分享获得的钱的请求参数
	
	public RequestParams getparams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId()+"");
		return params;

	}
	/**
	 * 查询分享获得的钱
	 */
	public void zhaunqumoney() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.sharemoneyUrl, getparams(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// On failure the earnings text keeps whatever the layout gave it; nothing is
				// retried.
				Log.i("tag", "数据请求失败！");

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", ""+arg0.result);
				ShareMoneyBean shareMoneyBean=JSONObject.parseObject(arg0.result, ShareMoneyBean.class);
				// Shows sumMoney with 元 appended, e.g. 12.5 becomes "12.5元".
				zhuanqumoney.setText(shareMoneyBean.getSumMoney()+"元");
			}

		});
	}		
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
	public void init() {
		// 滚动时暂停加载图片
		sharelv.setOnScrollListener(new PauseOnScrollListener(bitmapUtils,
				true, false));

		// 设置刷新视图执行的监听
		sharelv.setRefreshing();
		// setRefreshing shows the refreshing header before the listener is attached; the loadData
		// call made in onCreate ends it through onRefreshComplete.
		sharelv.setOnRefreshListener(this);
	
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新的时的方法执行
		pageNo = 1;
		// 重新请求第一次的数据
		loadData();

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 上拉加载更多的方法执行
		// 加载下一页的数据
		pageNo++;
		// pageNo grows by one per pull-up, e.g. from 1 to 2, so the next request asks for 20 rows
		// from page 1.
		loadData();
	}
	//接口获取分享的内容---------------------------------------------------------
	public void LoadShareData() {
		// Sent without parameters; the response is parsed as a single ShareBean object.
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.sharemainUrl, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				// 访问失败
				Log.i("tag", "分享数据解析失败！");

			}

			@Override
			public void onSuccess(ResponseInfo<String> response) {
				Log.i("tag", "分享接口内容------" + response.result);
				// 解析字符串---> 对象
				ShareBean sharedata = JSONObject.parseObject(response.result, ShareBean.class);
				// A null parse leaves the empty-string defaults in place.
				if (sharedata != null) {
					sharetitle=sharedata.getTitle();
					// The server's link gets the user's invitation code appended, so the same code
					// shown on screen is carried in the shared link.
					shareLinkUrl=sharedata.getLinkUrl()+CidSave.getLoginUser().getInvitationCode();
					shareContext=sharedata.getContext();
					shareimg=HeadUrl.headurl+sharedata.getImage();
				}
				
			}
		});
}
	////开启webview
	private void webviews() {
		// Same setup as the about page's WebView: links stay inside the view, and back goes
		// through its history first.
		fenxiangguize_webview.setWebViewClient(new WebViewClient());
		fenxiangguize_webview.getSettings().setSupportZoom(true);
		fenxiangguize_webview.getSettings().setUseWideViewPort(true);
		WebSettings webSettings = fenxiangguize_webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setUseWideViewPort(true);
		fenxiangguize_webview.loadUrl(AppYouZhenUrl.fenxiangguizeUrl);
		fenxiangguize_webview.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View arg0, int keyCode, KeyEvent event) {
				// Back key down with web history steps back and is consumed; otherwise the event
				// goes on to the activity.
				boolean result = false;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK && fenxiangguize_webview.canGoBack()) {
						fenxiangguize_webview.goBack();
						result = true;
					}
				}
				return result;
			}
		});
	}
}
