/*
 * Binds hospitalListBean items to selectedhospital_item rows, showing the detail address after a
 * fixed label, the level and the hospital name. A row view is inflated once and then recycled,
 * with its ViewHolder kept in the view tag so later binds skip the annotation injection.
 */
package com.belvira.hosptailslist;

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

public class hospitalListAdapter extends AppAdapter<hospitalListBean> {

	public hospitalListAdapter(List<hospitalListBean> lists, Context context) {
		super(lists, context);
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		hospitalListBean hospitalListBean =  list.get(position);
		ViewHolder holder;
		// Only a new view is inflated and injected. With a null root the true attachToRoot flag
		// has no effect, so the row comes back unattached.
		if (convertView == null) {
			// 实例化
			convertView = LayoutInflater.from(context).inflate(
					R.layout.selectedhospital_item,
					null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
		holder = (ViewHolder) convertView.getTag();
		}
		holder.cityselected_address.setText("地址："+hospitalListBean.getDetailAddress());
		// Appending "" makes a String whatever type getLevel returns, so the CharSequence overload
		// of setText is used.
		holder.cityselected_level.setText(hospitalListBean.getLevel()+"");
		holder.cityselected_name.setText(hospitalListBean.getHospitalName());
		
		return convertView;
	}
	public class ViewHolder{
		@ViewInject(R.id.cityselected_address)
		private TextView cityselected_address;
		@ViewInject(R.id.cityselected_level)
		private TextView cityselected_level;
		@ViewInject(R.id.cityselected_name)
		private TextView cityselected_name;
		public ViewHolder(View view){
			ViewUtils.inject(this, view);
		}		
	}
}
