/*
 * Fills a grid with the city names of a list of Appointment_CityBean. Each cell is inflated once,
 * and its TextView is bound by annotation injection into a ViewHolder kept in the view's tag.
 * Reused cells only get new text.
 */
package com.belvira.citylistdisplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/** Grid of one group's city names in the city picker; the caller handles the clicks. */
public class Appointment_CityGridAdapter extends AppAdapter<Appointment_CityBean> {

	public Appointment_CityGridAdapter(List<Appointment_CityBean> list,
			Context context) {
		super(list, context);
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Passing the parent with attachToRoot false gives the cell the parent's layout params
			// without adding it; the grid adds the cell itself.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_appointment_city_listgriditem, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.city.setText(list.get(position).getCityName());
		return convertView;
	}

	public class ViewHolder {

		public ViewHolder(View view) {
			// xUtils fills the @ViewInject field from this view, so city is usable only after this
			// call.
			ViewUtils.inject(this, view);
		}

		@ViewInject(R.id.appointment_city_listgriditem_city)
		private TextView city;
	}

}
