/*
 * Binds a list of RemenKeYueBean doctors to rows of the doctor_items layout. For each position,
 * createItemView reuses a recycled row and its ViewHolder when one is given; otherwise it inflates
 * the layout and lets xUtils inject the views by id. It then loads the photo through the caller's
 * BitmapUtils and writes the title, hospital name, skill text, name and a star grid. The bean's
 * hospital must be non-null and its starLevel must parse as an integer, or binding throws.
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

public class ReMenKeshiSecoundAdapter extends AppAdapter<RemenKeYueBean> {
	private BitmapUtils bitmapUtils;

	public ReMenKeshiSecoundAdapter(List<RemenKeYueBean> list, Context context, BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils=bitmapUtils;
	}

	@Override
	public View createItemView(final int position, View convertView,
			ViewGroup parent) {
		final RemenKeYueBean listdata = list.get(position);
		ViewHolder holder;
		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.doctor_items, null, true);
			holder = new ViewHolder(convertView);
			// The holder rides on the row as its tag, so a recycled row skips the inflate and the
			// id lookups.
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
		
		holder.remenkeshi_list_shanchang.setText("擅长：" + listdata.getSkill());
		// Appending "" makes a null name show as the text null instead of passing null to setText.
		holder.zhineng_doctorname.setText( listdata.getDoctorRealName() + "");

		// 星级评分
		YouZhenStareGridAdapter grid = new YouZhenStareGridAdapter(context,
				Integer.parseInt(listdata.getStarLevel()));

		// A fresh star adapter is built on every bind from the parsed starLevel, so "4" gives 4; a
		// non-numeric value makes Integer.parseInt throw NumberFormatException.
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

		/** 擅长页签 */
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
