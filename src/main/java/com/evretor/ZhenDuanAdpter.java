/*
 * Binds each record in the adapter's list to a row from the zhenduan_item layout, writing its
 * description and add date into two text views. Rows are recycled: a ViewHolder is made once per
 * inflated view, stored as the view's tag, and read back when the list passes that view in again.
 */
package com.evretor;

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

public class ZhenDuanAdpter extends AppAdapter<HuoQudiagnosisRecordsBean>{

	public ZhenDuanAdpter(List<HuoQudiagnosisRecordsBean> list,
			Context context) {
		super(list, context);
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		if(convertView ==null){
			convertView =LayoutInflater.from(context).inflate(R.layout.zhenduan_item, null, true);
			holder =new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.zhenduan_context.setText(list.get(position).getDesc());
		holder.zhenduan_time.setText(list.get(position).getAddDate());
		
		
		return convertView;
	}

	public class ViewHolder {
		public ViewHolder(View v){
			// ViewUtils.inject fills the @ViewInject fields by looking up each id inside v, so the
			// holder has to be built from the inflated row before its text views are used.
			ViewUtils.inject(this, v);
		}
		@ViewInject(R.id.zhenduan_context)
		private TextView zhenduan_context ;
		@ViewInject(R.id.zhenduan_time)
		private TextView zhenduan_time ;
		
	}

}
