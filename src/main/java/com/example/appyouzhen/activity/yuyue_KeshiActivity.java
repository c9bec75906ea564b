package com.example.appyouzhen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.velrotia.fragment.ZiKeshiFragment;
import com.welrevik.bingtodoctor.FindDoctor;
import com.zenlevia.TechOffices;
import com.zenlevia.YijiKeshiAdapter;
import com.zenlevia.YijiKeshiBean;

import java.util.List;

/**
 * 科室: the departments (of hospital "id" when given) on the left, the sub-departments of the
 * chosen one ("keshiId", else the first) in ZiKeshiFragment; the search box opens FindDoctor.
 */
public class yuyue_KeshiActivity extends FragmentActivity {
	private ListView yijikeshi_listview;
	private EditText edit_sousuodoctor;
	private YijiKeshiAdapter adapter;
	private List<YijiKeshiBean> listdata;
	private int keshiId;
	private int hosId;
	private HttpUtils utils = new HttpUtils(60000);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keshi_main);
		ActivityCollector.addActivity(this);
		Intent intent = getIntent();
		keshiId = intent.getIntExtra("keshiId", 0);
		hosId = intent.getIntExtra("id", 0);
		String title = intent.hasExtra("hosName") ? intent.getStringExtra("hosName") : intent.getStringExtra("keshiName");
		if (title != null) {
			((TextView) findViewById(R.id.name)).setText(title);
		}
		yijikeshi_listview = (ListView) findViewById(R.id.zenlevia_listview);
		edit_sousuodoctor = (EditText) findViewById(R.id.edit_sousuodoctor);
		findViewById(R.id.keshi_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.seach_doctor).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(yuyue_KeshiActivity.this, FindDoctor.class);
				intent.putExtra("editcontext", edit_sousuodoctor.getText().toString().trim());
				startActivity(intent);
			}
		});
		yijikeshi_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				select(position);
			}
		});
		loadData();
	}

	private void select(int position) {
		adapter.selectIndex = position;
		adapter.notifyDataSetChanged();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.velrotia_fragment, new ZiKeshiFragment(position, listdata)).commit();
	}

	public void loadData() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("hid", hosId + "");
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.keshiListUrl, params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						listdata = JSONArray.parseArray(arg0.result, YijiKeshiBean.class);
						if (listdata == null || listdata.size() == 0) {
							return;
						}
						// the department asked for, or the one holding it
						int index = 0;
						for (int i = 0; i < listdata.size(); i++) {
							if (listdata.get(i).getId() == keshiId) {
								index = i;
							}
							for (TechOffices t : listdata.get(i).getTechOffices()) {
								if (t.getId() == keshiId) {
									index = i;
								}
							}
						}
						adapter = new YijiKeshiAdapter(listdata, yuyue_KeshiActivity.this, index);
						yijikeshi_listview.setAdapter(adapter);
						select(index);
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}
}
