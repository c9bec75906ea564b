/*
 * Binds doctor search results to searchshouye_item rows. Each row shows a head image loaded
 * through the injected BitmapUtils, the name with its title, the hospital name, the department
 * with its service fee, and a star grid. Rows are recycled through a ViewHolder stored in the view
 * tag. Each bind reads the bean's nested Hospital and TechOffice objects, so both must be present.
 */
package com.belvira.lunboandsearch;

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

public class SearchshouyeAdapter extends AppAdapter<shouyeSearchBean> {
	public SearchshouyeAdapter(List<shouyeSearchBean> lists, Context context,BitmapUtils bitmapUtils) {
		super(lists, context);
		this.bitmapUtils =bitmapUtils;
	}
	/**
	 * Supplied by the caller, and every row's head image is displayed through it.
	 */
	private BitmapUtils bitmapUtils;

	@Override
	public View createItemView(int position, View convertView,ViewGroup parent) {
		final shouyeSearchBean shouyeSearchBean = list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			// 实例化
			convertView = LayoutInflater.from(context).inflate(R.layout.searchshouye_item,
					null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (shouyeSearchBean != null) {

			// The image URL is the fixed HeadUrl.headurl prefix followed by the bean's relative
			// headImag path.
			bitmapUtils.display(
					holder.doctor_headimg,
					HeadUrl.headurl + shouyeSearchBean.getHeadImag()
					);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
			bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
			
			holder.doctor_name.setText(shouyeSearchBean.getDoctorRealName()+"\t\t"+shouyeSearchBean.getTitleLeval());
			holder.doctor_des.setText(shouyeSearchBean.getHospital().getHospitalName());

			// The cast truncates toward zero, so a charge of 35.9 shows as ￥35.
			int serviceCharge = (int) shouyeSearchBean.getServiceCharge();
			holder.doctor_phone.setText(shouyeSearchBean.getTechOffice().getTechOfficeName()+"\t\t"+"服务费：￥"+serviceCharge);
			// starLevel arrives as a String. A null or non-numeric value makes parseInt throw
			// NumberFormatException, which aborts the bind, and the parsed number goes straight to
			// YouZhenStareGridAdapter.
			int starLevel = Integer.parseInt(shouyeSearchBean.getStarLevel());
			// A new star adapter is built on every bind, replacing whatever the recycled grid
			// showed.
			YouZhenStareGridAdapter pingjia_pingjia_xingGridadapter = new YouZhenStareGridAdapter(
					context,starLevel);
			holder.pingjia_pingjia_xingGrid
					.setAdapter(pingjia_pingjia_xingGridadapter);

		}
		return convertView;
		
	}
	public class ViewHolder{
		@ViewInject(R.id.doctor_headimg)
		private ImageView doctor_headimg;
		@ViewInject(R.id.doctor_name)
		private TextView doctor_name;
		@ViewInject(R.id.doctor_des)
		private TextView doctor_des;
		@ViewInject(R.id.pingjia_pingjia_xingGrid)
		private GridView pingjia_pingjia_xingGrid;
		@ViewInject(R.id.doctor_phone)
		private TextView doctor_phone;

		public ViewHolder(View view){
			ViewUtils.inject(this, view);
		}
	}
}
