/*
 * Renders one list row per YiWanChengBean. A row view is inflated only when no recycled view is
 * passed in, and its child views are looked up once into a ViewHolder kept in the view's tag. Each
 * call then writes the item's order number, state, doctor picture, doctor name and hospital name
 * into that holder. The list and context come from the AppAdapter base, while the picture loader
 * is passed in and shared by all rows.
 */
package com.evdero.yiwancheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.utils.url.HeadUrl;

import java.util.List;

public class DingDanSecoundAdapter extends AppAdapter<YiWanChengBean> {
	/**
	 * One loader serves every row, so default-image settings made on it for any row also hold for
	 * later display calls.
	 */
	private BitmapUtils bitmapUtils;

	public DingDanSecoundAdapter(List<YiWanChengBean> list, Context context,
			BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		YiWanChengBean  mData = list.get(position);
		if (convertView == null) {
			// With a null parent the attach flag has no effect: the inflated view is returned
			// unattached and gets no layout params from the list.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.zhengzaijinxing_item, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.dingdan_main_number.setText(mData.getAppNum());
		// Appending an empty string turns the state into a String so it is shown as text, and a
		// null state shows as "null".
		holder.dingdan_main_item_state.setText(mData.getCustomerDisplayState()+"");
		// getDoctor() must not be null here. An empty or absent name skips the load and shows the
		// failure image, so a recycled row drops an earlier item's picture.
		if(mData.getDoctor().getHeadImag()!=null && !mData.getDoctor().getHeadImag().equals("")){
			 bitmapUtils.display(holder.dingdan_main_item_head,
					HeadUrl.headurl+mData.getDoctor().getHeadImag());
			 bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
			 bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		 }else{
			 bitmapUtils.display(holder.dingdan_main_item_head, null);
		 }
		holder.dingdan_main_item_name.setText(mData.getDoctor().getDoctorRealName());
		// Both getDoctor() and getHospital() are dereferenced without checks, so each item needs a
		// doctor with a hospital set.
		holder.dingdan_main_item_phone.setText(mData.getDoctor().getHospital().getHospitalName());
		return convertView;
	}

	public class ViewHolder {
		
		@ViewInject(R.id.dingdan_main_item_head)
		private ImageView dingdan_main_item_head;
		@ViewInject(R.id.dingdan_main_number)
		private TextView  dingdan_main_number;
		@ViewInject(R.id.dingdan_main_item_state)
		private TextView dingdan_main_item_state;
		@ViewInject(R.id.dingdan_main_item_name)
		private TextView dingdan_main_item_name;
		@ViewInject(R.id.dingdan_main_item_phone)
		private TextView dingdan_main_item_phone;

		public ViewHolder(View view) {
			// Fills each @ViewInject field with the child of view that has the annotated id.
			ViewUtils.inject(this, view);
		}
	}
}
