/*
 * List adapter for sub-offices: each row shows a TechOffices entry's name and a 共N名专家 doctor-count
 * label. A ViewHolder kept in the view tag lets recycled rows skip inflation and id lookups.
 */
package com.zenlevia;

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

public class ZiKeshiAdapter extends AppAdapter<TechOffices>{
	
	/**
	 * This field hides the inherited list of the same name, and createItemView reads entries
	 * through it.
	 */
	public List<TechOffices> list;
	

	class ViewHolder {
		@ViewInject(R.id.velrotia_tvitem)
		 TextView tvzikeshi;
		@ViewInject(R.id.velrotia_num)
		 TextView tvzikeshi_num;
		public ViewHolder(View v) { 
			ViewUtils.inject(this,v); // 注入view和事件 
		} 
	}

	public ZiKeshiAdapter(List<TechOffices> list, Context context) {
		super(list, context);
		this.list = list;
		
	}
	
	@Override
	public View createItemView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null)
		{
			// Inflating with the parent and false takes the parent's layout params without
			// attaching the row, which is left for the adapter's caller to attach.
			convertView = LayoutInflater.from(context).inflate(R.layout.velrotia_item,parent, false);
			 holder = new ViewHolder(convertView);
			 convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.tvzikeshi.setText(list.get(position).getTechOfficeName());
		holder.tvzikeshi_num.setText("共"+list.get(position).getDoctorsNum()+"名专家");
		
		return convertView;
	}
	
	
	
	
	
	
}
