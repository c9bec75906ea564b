/*
 * Shows a list of cities to pick from. On start it loads grouped city data over HTTP and shows one
 * row per group, hot cities first and then letters A to Z. A keyword search posts the typed text
 * to a second URL and swaps the list to plain city names. Both requests are asynchronous through
 * xUtils HttpUtils, and both callbacks set adapters on the same ListView, so whichever response
 * lands last decides what is shown. The grouped rows live in mDatas and the search results in
 * cityNameList, and each list object is handed by reference to its adapter.
 */
package com.belvira.citylistdisplay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医院预约时，选择城市列表，包括热门城市和字母索引
 */
public class Appointment_City extends Activity 
{
	private LinearLayout appointment_city_back;//返回按钮

	private TextView appointment_city_locationname;//当前城市的名字

	private TextView appointment_city;//当前城市的名字

	private EditText appointment_city_searchcity;//城市搜索框

	private Button btn_sousuo;//搜索按钮

	private ImageView img_sousuo_edit;//搜索按钮

	private List<Appointment_CityBean> cityBean;

	private Appointment_CityAdapter adapter;

	private ListView lv_appointment_city;

	/**
	 * Each element is a map with a single group key, either the hot-city key or one letter, mapped
	 * to that group's cities. The order of elements is the order the rows appear in.
	 */
	private List<Map<String, List<Appointment_CityBean>>> mDatas;

	/**
	 * Filled by loadCitydisplay and handed to SearchCityAdapter; it is cleared before each new
	 * result is added.
	 */
	private List<String> cityNameList = new ArrayList<String>();

	/**
	 * 10 * 60 * 1000 = 600000 ms, ten minutes. Only the keyword search uses this instance;
	 * requestCityDatas creates its own HttpUtils with default settings.
	 */
	private HttpUtils utils = new HttpUtils(10 * 60 * 1000);//设置超时时间

	private List<CityDisplyBean> data;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appointment_city);
		// Registered here and removed in onDestroy, so the two calls stay paired.
		ActivityCollector.addActivity(this);
		// Must run before the setText calls below, since the view fields stay null until
		// findViewById fills them.
		initviews();

		appointment_city.setText(CidSave.getLocationcityname());//当前所在的城市名字
		appointment_city_locationname.setText("当前城市-"+CidSave.getLocationcityname());
		exitpage();

		// Returns at once; the list stays empty until the response callback sets the adapter.
		requestCityDatas();

		appointment_city_searchcity.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The search button gets its click listener only once the field has been tapped,
				// and each tap sets it again, replacing the earlier one.
				btn_sousuo.setVisibility(View.VISIBLE);
				img_sousuo_edit.setVisibility(View.GONE);
				btn_sousuo.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						// Checks the raw text, so input of only spaces passes here, and getparams
						// then sends an empty name after trimming.
						if (appointment_city_searchcity.getText().toString().equals("")) 
						{
							Toast.makeText(Appointment_City.this, "请输入关键字！",Toast.LENGTH_SHORT).show();
						} 
						else
						{
							loadCitydisplay();//根据关键字显示城市列表
						}
					}
				});
			}
		});

	}

	private void exitpage() 
	{
		appointment_city_back
		.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void initviews() 
	{
		img_sousuo_edit = (ImageView) findViewById(R.id.img_sousuo_edit);//搜索按钮

		btn_sousuo = (Button) findViewById(R.id.btn_sousuo);//搜索按钮

		appointment_city_back = (LinearLayout) findViewById(R.id.appointment_city_back);//返回按钮

		appointment_city_locationname = (TextView) findViewById(R.id.appointment_city_locationname);//当前位置的城市

		appointment_city = (TextView) findViewById(R.id.appointment_city);//当前城市的名字

		appointment_city_searchcity = (EditText) findViewById(R.id.appointment_city_searchcity);//搜索框

		lv_appointment_city = (ListView) findViewById(R.id.lv_appointment_city);

	}

	private void requestCityDatas() 
	{

		// The list is created once and never cleared, so each call appends another full set of
		// groups after the existing ones.
		if (mDatas == null) 
		{
			mDatas = new ArrayList<Map<String, List<Appointment_CityBean>>>();
		}

		HttpUtils http = new HttpUtils();
		// Uses a fresh HttpUtils with its default timeout rather than the ten-minute utils field.
		http.send(HttpRequest.HttpMethod.GET, AppYouZhenUrl.CityDisPlayUrl,
				new RequestCallBack<String>() 
		{
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Log.i("请求城市列表数据失败", "失败!");
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) 
			{

				try 
				{

					JSONArray array = new JSONArray(arg0.result);
					if (array != null) 
					{
						// Only the first element of the top-level array is read. An empty array
						// makes getJSONObject throw, which ends in the catch below with nothing
						// shown.
						JSONObject obj = array.getJSONObject(0);
						// 首先增加热门城市数据
						if (obj.has("热门城市")) 
						{
							Map<String, List<Appointment_CityBean>> datas = new TreeMap<String, List<Appointment_CityBean>>();
							Appointment_CityBean cityBean = null;
							List<Appointment_CityBean> data = new ArrayList<Appointment_CityBean>();
							JSONArray array2 = obj.getJSONArray("热门城市");

							if (array2 != null && array2.length() > 0)
							{
								for (int j = 0; j < array2.length(); j++) 
								{
									cityBean = new Appointment_CityBean();
									JSONObject obj2 = array2.getJSONObject(j);
									// Missing keys fall back to a null name and letter, false for
									// hot and 0 for id, so a bean is added even for an incomplete
									// element.
									cityBean.setCityName(obj2.has("cityName") ? obj2.getString("cityName"): null);
									cityBean.setGroupLetter(obj2.has("groupLetter") ? obj2.getString("groupLetter"): null);
									cityBean.setHotCity(obj2.has("isHotCity") ? obj2.getBoolean("isHotCity"): false);
									cityBean.setId(obj2.has("id") ? obj2.getInt("id"): 0);
									data.add(cityBean);
								}
							}

							datas.put("热门城市", data);
							mDatas.add(datas);
						} 
						// 接着处理26字母索引的城市列表
						char c = 'A';
						// i counts 26 steps while c moves from 'A' to 'Z' in step; for i = 2, c is
						// 'C'. Letters absent from obj are skipped, so a response with only A and
						// C yields just those two rows.
						for (int i = 0; i < 26; i++, c++)
						{
							if (obj.has(String.valueOf(c))) 
							{
								Map<String, List<Appointment_CityBean>> datas = new TreeMap<String, List<Appointment_CityBean>>();
								Appointment_CityBean cityBean = null;
								List<Appointment_CityBean> data = new ArrayList<Appointment_CityBean>();
								JSONArray array2 = obj.getJSONArray(String.valueOf(c));

								if (array2 != null && array2.length() > 0)
								{
									for (int j = 0; j < array2.length(); j++) 
									{

										cityBean = new Appointment_CityBean();
										JSONObject obj2 = array2.getJSONObject(j);
										cityBean.setCityName(obj2.has("cityName") ? obj2.getString("cityName"): null);
										cityBean.setGroupLetter(obj2.has("groupLetter") ? obj2.getString("groupLetter"): null);
										cityBean.setHotCity(obj2.has("isHotCity") ? obj2.getBoolean("isHotCity"): false);
										cityBean.setId(obj2.has("id") ? obj2.getInt("id"): 0);
										data.add(cityBean);
									}
								}

								// A letter present with an empty array still gets a row with no
								// cities.
								datas.put(String.valueOf(c), data);
								mDatas.add(datas);
							}
						}

						// The first successful response creates the adapter over the mDatas list
						// itself. Later responses only need notifyDataSetChanged, because the
						// adapter reads the same list object.
						if (adapter == null) 
						{
							adapter = new Appointment_CityAdapter(mDatas,Appointment_City.this);
							lv_appointment_city.setAdapter(adapter);
						} 
						else
						{
							adapter.notifyDataSetChanged();
						}
					}
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	
	/** 搜索城市时的请求参数 */
	public RequestParams getparams() 
	{
		RequestParams params = new RequestParams();
		// Sent as the body field name, with leading and trailing spaces removed.
		params.addBodyParameter("name", appointment_city_searchcity.getText().toString().trim());
		return params;
	}

	public void loadCitydisplay() 
	{
		// Goes through the shared utils instance with its ten-minute timeout.
		utils.send(HttpRequest.HttpMethod.POST,AppYouZhenUrl.CityUrl, getparams(),
				new RequestCallBack<String>() 
		{
			// Failures are ignored: no message appears and the list is left as it was.
			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) 
			{
				Log.i("tag", "搜索城市的信息："+arg0.result);
				try 
				{
					JSONArray array = new JSONArray(arg0.result);
					// An empty result leaves the current list, grouped rows or earlier search
					// results, untouched.
					if (array.length() == 0)
					{
						Toast.makeText(Appointment_City.this,"没有相关的城市",Toast.LENGTH_SHORT).show();
						return;
					}
					cityNameList.clear();
					for (int i = 0; i < array.length(); i++) 
					{
						JSONObject objs = array.getJSONObject(i);
						// An element without "cityName" throws and ends the loop, and no names are
						// kept.
						cityNameList.add(objs.getString("cityName"));
					}

				} catch (JSONException e) 
				{
					e.printStackTrace();
					cityNameList.clear();
				}
				// The list switches to the search adapter even after a parse error, which then
				// shows no names.
				SearchCityAdapter newadapter = new SearchCityAdapter(cityNameList,
						Appointment_City.this);
				// Each search sets a new SearchCityAdapter on the ListView, and nothing in this
				// class sets the grouped adapter back afterwards.
				lv_appointment_city.setAdapter(newadapter);

			}
		});
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

}
