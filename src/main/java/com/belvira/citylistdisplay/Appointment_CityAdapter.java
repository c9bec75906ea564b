/*
 * Feeds the city ListView with one row per group: a header showing the group key and a grid of
 * that group's cities through Appointment_CityGridAdapter. It reads the list it is given by
 * reference, so rows added to that list appear after notifyDataSetChanged. Tapping a city in a
 * grid starts yuyue_selectedhospitalActivity with the city's id and name as string extras.
 */
package com.belvira.citylistdisplay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evretor.MyGridViewToscollview;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.yuyue_selectedhospitalActivity;

import java.util.List;
import java.util.Map;

public class Appointment_CityAdapter extends BaseAdapter 
{
	private List<Map<String, List<Appointment_CityBean>>> mDatas;
	private Context mContext;

	public Appointment_CityAdapter(
			List<Map<String, List<Appointment_CityBean>>> list, Context mContext) {
		super();
		this.mDatas = list;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas == null ? null : mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		String key = "";
		ViewHolder holder;
		Map<String, List<Appointment_CityBean>> mData = mDatas.get(position);

		// 每一项只有一个分组键，取最后一个
		for (String string : mData.keySet()) 
		{
			key = string;
		}

		// If a map had no keys, key stays empty and data is null.
		final List<Appointment_CityBean> data = mData.get(key);

		if (convertView == null) 
		{
			holder = new ViewHolder();
			// Inflated without a parent, so the ListView's layout params are not applied to the
			// row's root here.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_appointment_city_listitem,
					null);
			holder.city_zimu = (TextView) convertView
					.findViewById(R.id.appointment_city_listitem_zimu);
			
			holder.grid = (MyGridViewToscollview) convertView
					.findViewById(R.id.appointment_city_listitem_grid);
			convertView.setTag(holder);
		} 
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.city_zimu.setText(TextUtils.isEmpty(key) ? "" : key);
		// A new grid adapter and listener are set on every bind, so a recycled row never keeps the
		// cities of the position it showed before.
		Appointment_CityGridAdapter gridadapter = new Appointment_CityGridAdapter(
				data, mContext);
		holder.grid.setAdapter(gridadapter);
		holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				Intent intent = new Intent(mContext,yuyue_selectedhospitalActivity.class);
				// Both extras are built by string concatenation: id 12 becomes "12", and a missing
				// name becomes "null".
				intent.putExtra("cityId", data.get(arg2).getId() + "");
				intent.putExtra("CityName", data.get(arg2).getCityName() + "");
				mContext.startActivity(intent);

			}

		});
		return convertView;
	}

	class ViewHolder {

		private TextView city_zimu;// 字母
		private MyGridViewToscollview grid;
	}
	
}
