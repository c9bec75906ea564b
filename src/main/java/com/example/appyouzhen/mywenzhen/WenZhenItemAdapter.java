/*
 * Draws each message of a consultation thread as a chat row. The speaker's isHealper value chooses
 * between the customer layout and the doctor layout. Each recycled slot holds one inflated
 * wenzhen_duihua view, whose child views are found once by ViewHolder through xUtils injection and
 * kept in the view's tag. Avatars load through the BitmapUtils passed in by
 * WenZhenDetailsActivity, with HeadUrl.headurl put in front of custHeadImage.
 */
package com.example.appyouzhen.mywenzhen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.utils.url.HeadUrl;

import java.util.List;

public class WenZhenItemAdapter extends AppAdapter<customerQuestionSecoundBean>{

	private BitmapUtils bitmapUtils;

	public WenZhenItemAdapter(List<customerQuestionSecoundBean> list, Context context, BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A view is inflated only when none is recycled. A recycled view reuses the holder stored
		// in its tag.
		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(R.layout.wenzhen_duihua, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Each branch sets the visibility of both layouts, so a recycled view never keeps showing
		// the other speaker's side.
		if (list.get(position).getIsHealper().equals("customer")) {
			holder.customer_linear.setVisibility(View.VISIBLE);
			holder.doctor_linearlayout.setVisibility(View.GONE);
			// 病人头像
			bitmapUtils.display(holder.doctorimg, HeadUrl.headurl + list.get(position).getCustHeadImage());
			// These defaults apply to later display calls on the shared loader, not to the call
			// just made.
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
			// 默认加载的图片
			bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
			holder.text_duihua.setText(list.get(position).getCustQuestion() + "");
		} else if (list.get(position).getIsHealper().equals("doctor") ||
				list.get(position).getIsHealper().equals("doctorHealper")) {
			holder.doctor_linearlayout.setVisibility(View.VISIBLE);
			holder.customer_linear.setVisibility(View.GONE);
			holder.zuoduihua_tv.setText(list.get(position).getCustQuestion() + "");
			// 医生的头像
			bitmapUtils.display(holder.doctor_head, HeadUrl.headurl + list.get(position).getCustHeadImage());
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
			// 默认加载的图片
			bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		}

		return convertView;
	}

	public class ViewHolder {

		@ViewInject(R.id.customer_linear)
		private RelativeLayout customer_linear;

		@ViewInject(R.id.doctor_linearlayout)
		private LinearLayout doctor_linearlayout;

		// 开始对话
		@ViewInject(R.id.text_duihua)
		private TextView text_duihua;

		// 左对话
		@ViewInject(R.id.zuoduihua_tv)
		private TextView zuoduihua_tv;

		// 病人头像
		@ViewInject(R.id.doctorimg)
		private ImageView doctorimg;

		@ViewInject(R.id.doctor_head)
		private ImageView doctor_head;


		public ViewHolder(View view) {
			// Fills each @ViewInject field with the view of that id inside this row.
			ViewUtils.inject(this, view);
		}

	}

}
