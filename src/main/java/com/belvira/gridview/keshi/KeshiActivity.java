/*
 * Lists the doctors of one department. It reads the department name and id from the starting
 * Intent, posts the id to the server, and shows the returned doctors through KeshiAdapter. The
 * response, a JSON array, is parsed into KSBeanFirst objects held in data. That list also backs
 * item clicks, so a tapped position maps straight to a doctor whose id goes to DoctorItemActivity.
 * The activity registers with ActivityCollector on create and removes itself on destroy.
 */
package com.belvira.gridview.keshi;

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

/**
 * 
 * @Description 科室下面的三级列表
 * 
 */
public class KeshiActivity extends Activity {
	private LinearLayout kehsi_back;
	private TextView keshiname;
	private ListView keshi_lv;
	private String keshi = "";
	private String keshiId = "";
	private BitmapUtils bitmapUtils;

	private HttpUtils utils = new HttpUtils(60000);
	private KeshiAdapter adapter;
	/**
	 * Null until a request succeeds. Item clicks index into it, and its order matches the
	 * adapter's because the adapter is built from this same list.
	 */
	List<KSBeanFirst> data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.velrotia_activity);
		ActivityCollector.addActivity(this);
		// 加载视图
		initviews();
		// Must run before loadData, because the success callback hands bitmapUtils to the adapter.
		initBitmapParams();

		Intent intent = getIntent();
		keshi = intent.getStringExtra("keshiName");
		keshiname.setText(keshi);
		keshiId = intent.getStringExtra("keshiId");
		exditpage();
		loadData();

		// 点击Item 的监听
		keshi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(KeshiActivity.this,
						DoctorItemActivity.class);
				intent.putExtra("doctorId", data.get(position).getId() + "");
				startActivity(intent);

			}
		});
	}

	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);
		// 加载失败
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		// The loading and failed states show the same picture; with memory caching off, each
		// display reads from the disk cache or the network.
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		// 设置磁盘缓存开启
		bitmapUtils.configDiskCacheEnabled(true);
		// 关闭内存缓存
		bitmapUtils.configMemoryCacheEnabled(false);
	}

	// 加载视图
	private void initviews() {
		keshiname = (TextView) findViewById(R.id.keshiname);
		kehsi_back = (LinearLayout) findViewById(R.id.kehsi_back);
		keshi_lv = (ListView) findViewById(R.id.keshi_lv);

	}

	private void exditpage() {

		kehsi_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		// The department id is sent as a form body field named techOffice.id.
		params.addBodyParameter("techOffice.id", keshiId);
		return params;
	}

	// 加载数据
	public void loadData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.keshiItemDoctorUrl,
				getpParams(), new RequestCallBack<String>() {

					// On failure the list stays empty and a toast says so.
					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(KeshiActivity.this, "查询医生失败！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i("tag", "科室的医生---" + responseInfo.result);
						data = JSONArray.parseArray(responseInfo.result,
								KSBeanFirst.class);
						Log.i("tag", responseInfo.result + "");
						// A null parse result or an empty array sets no adapter, so the list stays
						// blank with no message.
						if (data != null && data.size() != 0) {
							adapter = new KeshiAdapter(data, KeshiActivity.this, bitmapUtils);
							keshi_lv.setAdapter(adapter);
						}

					}
				});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with addActivity in onCreate.
		ActivityCollector.removeActivity(this);
	}

}
