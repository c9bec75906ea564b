/*
 * Shows search results as one button per city name, using the list and context kept by AppAdapter.
 * A tapped button starts yuyue_selectedhospitalActivity with only the CityName extra; unlike the
 * grouped list, no city id is passed.
 */
package com.belvira.citylistdisplay;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.yuyue_selectedhospitalActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class SearchCityAdapter extends AppAdapter<String> 
{

	public SearchCityAdapter(List<String> list,
			Context context) {
		super(list, context);
	}

	@Override
	public View createItemView(final int position, View convertView,
			ViewGroup parent) 
	{
		ViewHolder holder = null;
		if (convertView == null) 
		{
			convertView = LayoutInflater.from(context).inflate(
					R.layout.searchcity, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// The listener is reset on each bind and reads this bind's position, so a recycled view
		// opens the city it now shows.
		holder.cityname.setText(list.get(position));
		holder.cityname.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				Intent intent = new Intent(context,yuyue_selectedhospitalActivity.class);
				intent.putExtra("CityName", list.get(position));
				context.startActivity(intent);

			}
		});
		return convertView;
	}

	public class ViewHolder {

		public ViewHolder(View view) {
			// xUtils fills the @ViewInject field cityname from the given view, so the holder is
			// ready right after construction.
			ViewUtils.inject(this, view);
		}

		@ViewInject(R.id.cityname)
		private Button cityname;
	}
	
}
