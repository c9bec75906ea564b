/*
 * Adapter that turns a list of ShouCangDoctorBean into doctor_items rows. For each position it
 * reuses or inflates a row view and binds it through a ViewHolder whose fields xUtils injects by
 * id. It then fills the avatar, title, hospital, tech office with fee, name and a star grid from
 * the bean's doctor. Images load through the BitmapUtils passed in by the caller, and the list and
 * context fields come from the AppAdapter base class.
 */
package com.cytalia.shoucang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ratingbar.utils.YouZhenStareGridAdapter;
import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.utils.url.HeadUrl;

import java.util.List;

/**
 * 我的收藏特医里面设计的适配器
 */
public class wodeShouCangAdapter extends AppAdapter<ShouCangDoctorBean> {

	/**
	 * Shared with the caller; the default loading and failure images are set on it each time a row
	 * is bound.
	 */
	private BitmapUtils bitmapUtils;// 加载图片利器

	public wodeShouCangAdapter(List<ShouCangDoctorBean> list, Context context,
			BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ShouCangDoctorBean shoucang = list.get(position);
		ViewHolder holder;
		// A fresh row is inflated and its ViewHolder stored as the tag; a recycled row already
		// carries its holder, so injection runs once per row view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.doctor_items, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The avatar URL is HeadUrl.headurl followed by the doctor's headImag path.
		bitmapUtils
				.display(
						holder.remenkeshi_list_headimg,
						HeadUrl.headurl
								+ shoucang.getDoctor().getHeadImag());// 头像
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		holder.remenkeshi_list_level.setText(shoucang.getDoctor()
				.getTitleLeval());// 等级
		holder.remenkeshi_list_hosname.setText(shoucang.getDoctor()
				.getHospital().getHospitalName());// 医院
		// The cast truncates the fee, so 88.8 becomes 88 and is shown as "￥88" after two tabs.
		int servicecharege = (int) shoucang.getDoctor()
				.getServiceCharge();
		holder.remenkeshi_list_shanchang.setText(shoucang.getDoctor()
				.getTechOffice().getTechOfficeName()
				+ "\t\t服务费：￥" + servicecharege);// 特长

		holder.zhineng_doctorname.setText(shoucang.getDoctor()
				.getDoctorRealName() + "");// 名字
		// The star count is parsed from the text starLevel: "3" passes 3 to
		// YouZhenStareGridAdapter, while non-numeric text throws NumberFormatException.
		YouZhenStareGridAdapter youZhenStareGridAdapter = new YouZhenStareGridAdapter(
				context, Integer.parseInt(shoucang.getDoctor()
						.getStarLevel()));
		holder.pingjia_pingjia_xingGrid.setAdapter(youZhenStareGridAdapter);

		return convertView;
	}

	public class ViewHolder {

		@ViewInject(R.id.remenkeshi_list_headimg)
		private ImageView remenkeshi_list_headimg;// 头像

		@ViewInject(R.id.remenkeshi_list_hosname)
		private TextView remenkeshi_list_hosname;// 医院的名称

		@ViewInject(R.id.remenkeshi_list_shanchang)
		private TextView remenkeshi_list_shanchang;// 擅长的模块

		@ViewInject(R.id.pingjia_pingjia_xingGrid)
		private GridView pingjia_pingjia_xingGrid;// 星级

		@ViewInject(R.id.zhineng_doctorname)
		private TextView zhineng_doctorname;// 名字

		@ViewInject(R.id.remenkeshi_list_level)
		private TextView remenkeshi_list_level;// 等级

		public ViewHolder(View view) {
			ViewUtils.inject(this, view);
		}

	}
}
