/*
 * Plain BaseAdapter over a list of My_MyMessageBean. The count and items come straight from the
 * list, item ids are positions, and getView recycles rows through a ViewHolder tag. Each row shows
 * the content joined with the amount and 元, plus the message date.
 */
package com.cytalia.xiaoxi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.appyouzhen.R;

import java.util.List;

public class My_MyMessageAdapter extends BaseAdapter {

	/**
	 * Held as passed, not copied, and must be non-null because getCount calls size on it.
	 */
	private List<My_MyMessageBean> myMessageBean;
	private Context mContext;

	public My_MyMessageAdapter(List<My_MyMessageBean> myMessageBean,
			Context context) {
		super();
		this.myMessageBean = myMessageBean;
		mContext = context;
	}

	@Override
	public int getCount() {
		return myMessageBean.size();
	}

	@Override
	public Object getItem(int position) {
		return myMessageBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		private TextView MyMsg;
		private TextView MsgDate;
	}

	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a newly inflated row looks up its two TextViews; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_my_mymsg_listitem, null, true);
			holder.MyMsg = (TextView) convertView
					.findViewById(R.id.my_mymsg_msg1);
			holder.MsgDate = (TextView) convertView
					.findViewById(R.id.my_mymsg_msg2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Row text is content, colon, amount, then 元, so "充值" and 50 give "充值:50元".
		holder.MyMsg.setText(myMessageBean.get(position).getMessageContext()
				+ ":" + myMessageBean.get(position).getMoney() + "元");
		holder.MsgDate.setText(myMessageBean.get(position).getMessageDate());
		return convertView;
	}

}
