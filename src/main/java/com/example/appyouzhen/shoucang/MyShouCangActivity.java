/*
 * Shows the logged-in user's favourite doctors and opens a doctor's detail screen when a row is
 * tapped. onCreate binds the views and sets up the image loader. It then starts an asynchronous
 * POST carrying the user's id and wires the back button and row clicks. The success callback
 * replaces the shared data list with the parsed JSON array, and builds the adapter only when that
 * list is non-empty. The click handler reads the same list by position, so each row maps to the
 * doctor the adapter was given.
 */
package com.example.appyouzhen.shoucang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.example.appyouzhen.doctor.DoctorItemActivity;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.cytalia.shoucang.ShouCangDoctorBean;
import com.cytalia.shoucang.wodeShouCangAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏-收藏的医生列表
 */
public class MyShouCangActivity extends Activity {
	private LinearLayout wodeshoucang_back;
	private ListView mListView;
	private wodeShouCangAdapter adapter ;
	private BitmapUtils bitmapUtils;
	/**
	 * Starts empty and is replaced as a whole in onSuccess, so the click listener always indexes
	 * into the list most recently handed to the adapter.
	 */
	private List<ShouCangDoctorBean>  data =new ArrayList<ShouCangDoctorBean>();
	/**
	 * The int given to xUtils HttpUtils is a timeout in milliseconds, here 60 seconds.
	 */
	private HttpUtils utils  =new HttpUtils(60000);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_shoucang);
		ActivityCollector.addActivity(this);
		
		initviews();
		initBitmapParams();
		// This only queues the request; rows appear later from the callback, so the click listener
		// below is in place before any data exists.
		loadaData();
		exitpage();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(MyShouCangActivity.this,DoctorItemActivity.class);
				// Position arg2 indexes data directly, so tapping the first row sends the id of
				// the first parsed doctor; appending "" turns the id into the string extra.
				intent.putExtra("doctorId",data.get(arg2).getDoctor().getId()+"");
				startActivity(intent);
				
			}
		});
		
		
	}
	/**
	 * 退出界面
	 */
	private void exitpage() {
		wodeshoucang_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
	}
	private void initviews() {
		mListView = (ListView) findViewById(R.id.wode_shoucang_lv);
		wodeshoucang_back = (LinearLayout)findViewById(R.id.wodeshoucang_back);
	}
	private void initBitmapParams() {
		//加载图片
		bitmapUtils = new BitmapUtils(this);
		//设置图片加载失败
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		// The same error image is shown while loading and on failure.
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		// Disk caching is on and memory caching is off, so reloaded images are read back from disk
		// rather than held in memory.
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configMemoryCacheEnabled(false);
		
	}
	
	//请求的参数，我的收藏的医生
			public RequestParams getpParams(){
				RequestParams params = new RequestParams();
				// The logged-in user must already be set in CidSave, because its id is read here
				// for each request.
				params.addBodyParameter("cid",CidSave.getLoginUser().getId()+"");
				return params;
			}
			
			public void loadaData(){
				
			// On failure the callback does nothing, so the screen stays empty with no message.
			utils.send(HttpRequest.HttpMethod.POST,
						AppYouZhenUrl.mycollectUrl, getpParams(),
						new RequestCallBack<String>() {
					// 失败的回调
					@Override
					public void onFailure(HttpException arg0, String arg1) {	
					}
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
					
					// Reassigns the field rather than filling the old list, which is why the click
					// handler and adapter both use this new list.
					data= JSONArray.parseArray(arg0.result,ShouCangDoctorBean.class);
					
					Log.i("tag", "收藏"+arg0.result);
					// An empty array sets no adapter, leaving the list view blank.
					if(data.size()!=0){
					      adapter = new wodeShouCangAdapter(data,MyShouCangActivity.this, bitmapUtils);
					     //一定要设置bitmapUtils
						 mListView.setAdapter(adapter);
							
					}
					}
				});
					
			}

}
