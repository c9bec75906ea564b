/*
 * Renders each DingdanDetailsBeanZhenduan in the list as a zhenduan_item row showing its
 * description and add date, and reuses recycled row views through a ViewHolder stored as the
 * view's tag.
 */
package com.evdero.yiwancheng;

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

public class yiwanhcengDetailsadapter extends AppAdapter<DingdanDetailsBeanZhenduan> {

	public yiwanhcengDetailsadapter(List<DingdanDetailsBeanZhenduan> list,
			Context context) {
		super(list, context);
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// With a null root the attach flag has no effect, so the inflated row itself is
			// returned and becomes the view that is later recycled.
			convertView = LayoutInflater.from(context).inflate(R.layout.zhenduan_item,
					null, true);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			// A view recycled by this adapter carries the ViewHolder set when it was inflated, so
			// its TextViews are not looked up again.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.zhenduan_context.setText(list.get(position).getDesc());
		viewHolder.zhenduan_time.setText(list.get(position).getAddDate());
		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.zhenduan_context)
		private TextView zhenduan_context;
		@ViewInject(R.id.zhenduan_time)
		private TextView zhenduan_time;
		public ViewHolder(View convertView) {
			// xUtils fills each @ViewInject field by finding its id inside the row view.
			ViewUtils.inject(this, convertView);
		}
	}
}
