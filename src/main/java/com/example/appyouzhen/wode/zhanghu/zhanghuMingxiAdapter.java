/*
 * Binds mingxiBean entries to mingxi_item rows, reusing recycled row views through a ViewHolder
 * stored as the view's tag.
 */
package com.example.appyouzhen.wode.zhanghu;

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

public class zhanghuMingxiAdapter extends AppAdapter<mingxiBean> {

	public zhanghuMingxiAdapter(List<mingxiBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		mingxiBean data=list.get(position);
		ViewHolder holder=null;
		// A new row is inflated and its holder injected only when no recycled view is offered;
		// otherwise the holder tagged at the earlier inflation is reused.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.mingxi_item, null,true);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		holder.m_time.setText(data.getMessageDate()+"");
		// For content "X" and money 50.0 this shows "X:50.0元"; a null date or content prints as
		// "null".
		holder.m_msg.setText(data.getMessageContext()+":"+data.getMoney()+"元");
		return convertView;
	}
	 public class ViewHolder{
		 @ViewInject(R.id.m_msg)
		private TextView m_msg;
		 @ViewInject(R.id.m_time)
		private TextView m_time;
		 
		 public ViewHolder(View view){
			 ViewUtils.inject(this,view);
		 }
		 
		 
	 }

}
