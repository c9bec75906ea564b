/*
 * List adapter for top-level offices that binds each YijiKeshiBean's name and doctor-count label
 * into a recycled row. It marks the row at selectIndex with a different background. selectIndex is
 * public and is compared on each row bind, so after a caller changes it the list has to be redrawn
 * before the backgrounds move.
 */
package com.zenlevia;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class YijiKeshiAdapter extends AppAdapter<YijiKeshiBean> {

	/**
	 * This is the position whose row gets the selected background. A value outside the list range,
	 * such as -1, leaves every row on the default background.
	 */
	public int selectIndex;


	class ViewHolder{
		@ViewInject(R.id.zenlevia_techOfficeName) 
		private TextView	tvkehsiname;
		@ViewInject(R.id.zenlevia_doctornum)
		private TextView	tvkeshidoctornum;
		public ViewHolder(View v) { 
			
			ViewUtils.inject(this,v); // 注入view和事件 
		} 
	}

	
	public YijiKeshiAdapter(List<YijiKeshiBean> list, Context context, int selectIndex) {
		super(list, context);
		this.selectIndex = selectIndex;
	}
	
	@Override
	public View createItemView(final int position, View convertView,ViewGroup parent) {
		YijiKeshiBean data = list.get(position);
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zenlevia_listview, null,true);
			viewHolder=new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		viewHolder.tvkehsiname.setHighlightColor(Color.WHITE);
		viewHolder.tvkeshidoctornum.setHighlightColor(Color.WHITE);
		viewHolder.tvkehsiname.setText(data.getTechOfficeName());
		// The label is 共, then the count, then 名专家; for example, doctorsNum 12 gives 共12名专家.
		viewHolder.tvkeshidoctornum.setText("共"+data.getDoctorsNum()+"名专家");
		// Both branches set a background, so a recycled row that was selected at another position
		// is reset.
		if (selectIndex == position) {
			convertView.setBackgroundResource(R.drawable.keshibiaoqian);
		} else {
			convertView.setBackgroundResource(R.drawable.keshibiaoqianmoren);
		}
		return convertView;
	}

}
