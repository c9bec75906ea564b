/*
 * Binds each department to a yuyue_listview_item row. The row holds the department name, an
 * underlined link that opens KeshiActivity, and a nested grid of that department's doctors whose
 * cells open DoctorItemActivity. Rows are recycled through a ViewHolder kept in the view tag.
 * Every bind also writes the department id and name into KeShiMsg's static fields.
 */
package com.belvira.remen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.example.appyouzhen.doctor.DoctorItemActivity;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.belvira.gridview.keshi.KeshiActivity;

import java.util.List;

public class ReMenListAdapter extends AppAdapter<ReMenFirstBean> {

	/**
	 * Passed on unchanged to each nested ReMenGridAdapter.
	 */
	private BitmapUtils bitmapUtils;

	public ReMenListAdapter(List<ReMenFirstBean> lists, Context context,
			BitmapUtils bitmapUtils) {
		super(lists, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		final ReMenFirstBean data = list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			// 实例化
			convertView = LayoutInflater.from(context).inflate(
					R.layout.yuyue_listview_item,
					null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.remenkeshi_tv.setText(data.getTechOfficeName());
		
		KeShiMsg keShiMsg = new KeShiMsg();
		keShiMsg.setId(data.getId());
		keShiMsg.setTechOfficeName(data.getTechOfficeName());

		// setFlags sets the whole flag set, so the paint ends up with only UNDERLINE_TEXT_FLAG
		// rather than that flag added to the earlier ones.
		holder.remen_quanbu.getPaint().setFlags(
				Paint.UNDERLINE_TEXT_FLAG);
		// A new listener is attached on each bind and captures this position's data, so a recycled
		// row opens the department it currently shows.
		holder.remen_quanbu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(context, KeshiActivity.class);
				// The id is sent as a String under "keshiId", so the receiving activity must read
				// it with getStringExtra.
				intent.putExtra("keshiId", data.getId() + "");
				intent.putExtra("keshiName", data.getTechOfficeName());
				context.startActivity(intent);
			}
		});

		if (data != null) {
			if (holder.yuyue_listview_item_gridview != null) {
				final List<ReMenSecondDoctorsBean> griddata = data.getDoctors();
				// A new grid adapter, on the request queue they all share, is built each time the
				// row is bound.
				ReMenGridAdapter gridadapter = new ReMenGridAdapter(
						griddata, context ,bitmapUtils);
				holder.yuyue_listview_item_gridview.setAdapter(gridadapter);
				holder.yuyue_listview_item_gridview
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {

								Intent intent = new Intent(context,
										DoctorItemActivity.class);
								// arg2 is the clicked cell's position, which indexes the same
								// griddata list the grid adapter was built from. The id is sent as
								// a String under "doctorId".
								intent.putExtra("doctorId", griddata.get(arg2)
										.getId() + "");
								context.startActivity(intent);
							}
						});
			}
		}
		return convertView;
	}

	class ViewHolder {

		@ViewInject(R.id.remenkeshi_tv)
		private TextView remenkeshi_tv;
		@ViewInject(R.id.remen_quanbu)
		private TextView remen_quanbu;
		@ViewInject(R.id.yuyue_listview_item_gridview)
		private GridView yuyue_listview_item_gridview;
		public ViewHolder(View view) {
			ViewUtils.inject(this, view);
		}
	}
}
