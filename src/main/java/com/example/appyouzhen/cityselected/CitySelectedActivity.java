/*
 * Shows a list screen with an inflated header above rows that come from ten in-memory groups of
 * three maps each, which are handed to myCityDisplayAdapter. onCreate inflates the header before
 * init runs. init builds the data before creating the adapter, and adds the header before setting
 * the adapter, an order older Android versions require for header views.
 */
package com.example.appyouzhen.cityselected;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.example.appyouzhen.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CitySelectedActivity extends Activity {

	private ArrayList<ArrayList<HashMap<String, Object>>> mArrayList;

	private myCityDisplayAdapter adapter;
	
	private View headView;
	
	private ListView mListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuyue_city_selected);
		headView=LayoutInflater.from(CitySelectedActivity.this).inflate(
				R.layout.city_selecter_head, null);
		init();		
	}

	private void init() {
		mListView=(ListView)findViewById(R.id.yuyue_city_selected_lv);
		initData();
		adapter = new myCityDisplayAdapter(mArrayList, CitySelectedActivity.this);
		mListView.addHeaderView(headView);
		mListView.setAdapter(adapter);	
	}

	private void initData() {
		mArrayList = new ArrayList<ArrayList<HashMap<String, Object>>>();
		// 动态加载gridview
		for (int i = 0; i < 10; i++) { // 10 other gridview
			ArrayList<HashMap<String, Object>> arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
			for (int j = 0; j < 3; j++) { // 3 textview for every gridview
				HashMap<String, Object> hashMap = new HashMap<String, Object>();
				// Every map in group i stores only i, so group 4 holds three maps whose content is
				// 4.
				hashMap.put("content", i); // decide the content
				arrayListForEveryGridView.add(hashMap);
			}
			mArrayList.add(arrayListForEveryGridView);
		}
	}
}
