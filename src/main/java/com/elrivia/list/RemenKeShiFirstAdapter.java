/*
 * Binds a list of ReMenDoctorList doctors to rows of the doctor_items layout, reusing a recycled
 * row's tagged ViewHolder or inflating a new row and injecting its views by id. Each bind loads
 * the photo through the BitmapUtils passed in, then fills the title, hospital name, a
 * department-plus-fee line, the name and a star grid. hospital and techOffice must be non-null and
 * starLevel must parse as an integer, or binding throws.
 */
package com.elrivia.list;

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

public class RemenKeShiFirstAdapter extends AppAdapter<ReMenDoctorList> {
	private BitmapUtils bitmapUtils;

	public RemenKeShiFirstAdapter(List<ReMenDoctorList> list, Context context, BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils=bitmapUtils;
	}

	@Override
	public View createItemView(final int position, View convertView,
			ViewGroup parent) {
		final ReMenDoctorList listdata = list.get(position);
		ViewHolder holder;
		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.doctor_items, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		
		// 头像
		bitmapUtils.display(holder.remenkeshi_list_headimg,
				HeadUrl.headurl + listdata.getHeadImag());
		// 图片加载失败需要显示的图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		// 加载中的默认图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);

		holder.remenkeshi_list_level.setText(listdata.getTitleLeval());
		 holder.remenkeshi_list_hosname.setText(listdata.getHospital().getHospitalName());
		// The cast truncates toward zero, so a charge of 99.5 displays as 99 and the fee line
		// never carries decimals.
		int serviceCharge=(int) listdata.getServiceCharge();
		// Two tabs separate the department name from the fee, so a department named Cardiology
		// with charge 99.5 renders as Cardiology, two tabs, then 服务费：￥99.
		holder.remenkeshi_list_shanchang.setText( listdata.getTechOffice().getTechOfficeName()+"\t\t"+"服务费：￥"+serviceCharge);
		holder.zhineng_doctorname.setText( listdata.getDoctorRealName()
				);

		// 星级评分
		YouZhenStareGridAdapter grid = new YouZhenStareGridAdapter(context,
				Integer.parseInt(listdata.getStarLevel()));

		// The grid gets a new star adapter built from Integer.parseInt(starLevel), so "3" gives 3.
		holder.pingjia_pingjia_xingGrid.setAdapter(grid);

		return convertView;
	}

	public class ViewHolder {
		/** 头像 */
		@ViewInject(R.id.remenkeshi_list_headimg)
		private ImageView remenkeshi_list_headimg;

		/** 医生级别 */
		@ViewInject(R.id.remenkeshi_list_level)
		private TextView remenkeshi_list_level;

		/** 医院名称 */
		@ViewInject(R.id.remenkeshi_list_hosname)
		private TextView remenkeshi_list_hosname;

		/** 科室及服务费 */
		@ViewInject(R.id.remenkeshi_list_shanchang)
		private TextView remenkeshi_list_shanchang;

		/** 医生姓名 */
		@ViewInject(R.id.zhineng_doctorname)
		private TextView zhineng_doctorname;

		/** 用户评价星级 */
		@ViewInject(R.id.pingjia_pingjia_xingGrid)
		private GridView pingjia_pingjia_xingGrid;

		public ViewHolder(View view) {
			ViewUtils.inject(this, view);

		}
	}

}
