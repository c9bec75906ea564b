/*
 * Lists the doctors of one hospital, whose name and id arrive as Intent extras. The name fills the
 * header and loadData posts the id as hid. On success the callback parses the JSON into
 * hosToSearchDoctorBean items, keeps them in data and hands them to HosToSearchAapter with the
 * shared bitmapUtils. Tapping a row opens DoctorItemActivity with that doctor's id, looked up by
 * position in data.
 */
package com.teldatix.search.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.example.appyouzhen.doctor.DoctorItemActivity;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.List;

public class HosToDoctorActivity extends Activity{

	private LinearLayout hosfinddoctor;//返回
	private TextView hosname;
	private ListView hossearchdoctoe_lv;
	private HttpUtils utils=new HttpUtils();
	private BitmapUtils bitmapUtils;
	private String hosName="";
	/**
	 * Hospital id from the starting Intent; it is 0 when the extra is absent and is then sent as
	 * hid=0.
	 */
	private int id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hosfinddoctor_layout);
		ActivityCollector.addActivity(this);
		Intent intent=getIntent();
		hosName = intent.getStringExtra("hosName");
		// These must be read before initviews, which copies hosName into the header text.
		id = intent.getIntExtra("id", 0);
		initviews();
		exitpage();
		loadData();
		initBitmapParams();
		
		
		hossearchdoctoe_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Intent intent=new Intent(HosToDoctorActivity.this,DoctorItemActivity.class);
				// Rows exist only after onSuccess has set an adapter, so data is filled whenever a
				// tap can happen. The id goes out as a string, e.g. 42 becomes "42".
				intent.putExtra("doctorId", data.get(arg2).getId()+"");
				startActivity(intent);
			}
		});
		
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the addActivity call in onCreate.
		ActivityCollector.removeActivity(this);
	}
	private void exitpage() {
		hosfinddoctor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	private void initviews() {
		hosfinddoctor = (LinearLayout) findViewById(R.id.hosfinddoctor);
		hosname = (TextView) findViewById(R.id.hosname);
		hossearchdoctoe_lv = (ListView) findViewById(R.id.hossearchdoctoe_lv);
		hosname.setText(hosName);
		
	}
	private void initBitmapParams() {
		bitmapUtils=new BitmapUtils(this);	
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configMemoryCacheEnabled(false);
	}
	
	
	public RequestParams getpParams() {
		RequestParams params=new RequestParams();
		params.addBodyParameter("hid",id+"");
		return params;
	}

	
	/**
	 * Replaced on each successful response and read by the item click listener. The row position
	 * indexes it directly because the adapter reads the same list with list.get(position).
	 */
	List<hosToSearchDoctorBean> data;
	public void loadData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.HosFindDoctorUrl, getpParams(),new RequestCallBack<String>() {

			// On failure no adapter is set, the list stays empty and a toast says so.
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Toast.makeText(HosToDoctorActivity.this, "查询医生失败！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "根据医院去查找医生："+arg0.result);
				data = JSONArray.parseArray(arg0.result, hosToSearchDoctorBean.class);
				// A null or empty array sets no adapter, so the list stays blank and the failure
				// toast is not shown.
				if(data==null||data.size()==0){
					
				}else{
					HosToSearchAapter adapter=new HosToSearchAapter(data, HosToDoctorActivity.this, bitmapUtils);
					hossearchdoctoe_lv.setAdapter(adapter);
				}
			}
		});
	}
	
	
}
