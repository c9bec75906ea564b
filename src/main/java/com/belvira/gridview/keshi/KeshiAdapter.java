/*
 * Turns each KSBeanFirst into one doctor row showing photo, title, hospital, department with
 * service fee, name and a star grid. Photos load through the BitmapUtils the caller passes in, and
 * each row builds a fresh YouZhenStareGridAdapter from the star level. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.belvira.gridview.keshi;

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

public class KeshiAdapter extends AppAdapter<KSBeanFirst> {
	private BitmapUtils bitmapUtils;

	public KeshiAdapter(List<KSBeanFirst> list, Context context,
			BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		KSBeanFirst data = list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			// With a null root the attach flag has no effect, and no parent's layout params are
			// applied to the inflated row.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.doctor_items, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		bitmapUtils.display(holder.remenkeshi_list_headimg, HeadUrl.headurl
				+ data.getHeadImag());
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		holder.remenkeshi_list_level.setText(data.getTitleLeval());
		holder.remenkeshi_list_hosname.setText(data.getHospital()
				.getHospitalName());
		// 科室名称 加上 服务费
		int service = (int) data.getServiceCharge();
		// For a fee of 35 the text is the department name, two tabs, then 服务费：￥35.
		holder.remenkeshi_list_shanchang.setText(data.getTechOffice()
				.getTechOfficeName()
				+ "\t\t"
				+ "服务费：￥"
				+ service
				+ "");
		holder.zhineng_doctorname.setText(data.getDoctorRealName() + "");
		// starLevel must parse as an integer such as "4"; otherwise parseInt throws and the row
		// cannot be drawn.
		YouZhenStareGridAdapter grid = new YouZhenStareGridAdapter(context,
				Integer.parseInt(data.getStarLevel()));
		holder.pingjia_pingjia_xingGrid.setAdapter(grid);

		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.remenkeshi_list_headimg)
		private ImageView remenkeshi_list_headimg;
		@ViewInject(R.id.remenkeshi_list_level)
		private TextView remenkeshi_list_level;
		@ViewInject(R.id.remenkeshi_list_hosname)
		private TextView remenkeshi_list_hosname;
		@ViewInject(R.id.remenkeshi_list_shanchang)
		private TextView remenkeshi_list_shanchang;// 科室与服务费
		// 医生的名字
		@ViewInject(R.id.zhineng_doctorname)
		private TextView zhineng_doctorname;
		// 星级
		@ViewInject(R.id.pingjia_pingjia_xingGrid)
		private GridView pingjia_pingjia_xingGrid;

		public ViewHolder(View convertView) {
			ViewUtils.inject(this, convertView);
		}

	}

}
