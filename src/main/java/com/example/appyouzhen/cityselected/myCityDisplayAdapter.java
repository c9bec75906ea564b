package com.example.appyouzhen.cityselected;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;

import java.util.ArrayList;
import java.util.HashMap;

/** One row per group of CitySelectedActivity: a grid showing each map's "content". */
public class myCityDisplayAdapter extends AppAdapter<ArrayList<HashMap<String, Object>>> {

	public myCityDisplayAdapter(ArrayList<ArrayList<HashMap<String, Object>>> list,
			Context context) {
		super(list, context);
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.yuyue_city_selected_listitem, parent, false);
		}
		GridView grid = (GridView) convertView
				.findViewById(R.id.yuyue_listview_item_gridview);
		grid.setAdapter(new SimpleAdapter(context, list.get(position),
				R.layout.yuyue_city_selected_listitem_gridview,
				new String[] { "content" },
				new int[] { R.id.yuyue_city_selected_listitem_gridtv }));
		return convertView;
	}

}
