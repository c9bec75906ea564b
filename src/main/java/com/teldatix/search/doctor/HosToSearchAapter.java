/*
 * Binds hosToSearchDoctorBean items to doctor_items rows: avatar, title level, hospital name,
 * skill, real name and a star grid. Rows are recycled through a ViewHolder kept in the view's tag.
 * The BitmapUtils instance comes from the caller, so its cache settings are shared.
 */
package com.teldatix.search.doctor;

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

public class HosToSearchAapter extends AppAdapter<hosToSearchDoctorBean>{

	private BitmapUtils bitmapUtils;
	
	public HosToSearchAapter(List<hosToSearchDoctorBean> list,
			Context context,BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils=bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		hosToSearchDoctorBean data=list.get(position);
		ViewHolder holder=null;
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.doctor_items, null,true);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		// The avatar URL is HeadUrl.headurl followed by the bean's headImag path.
		bitmapUtils.display(holder.remenkeshi_list_headimg, HeadUrl.headurl+data.getHeadImag());
		// These set defaults on the shared instance, so they affect later display calls, including
		// those for other rows.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		holder.remenkeshi_list_level.setText(data.getTitleLeval()+"");
		// Every item needs a non-null hospital, or this line throws NullPointerException.
		holder.remenkeshi_list_hosname.setText(data.getHospital().getHospitalName());
		holder.remenkeshi_list_shanchang.setText("擅长："+data.getSkill());
		holder.zhineng_doctorname.setText(data.getDoctorRealName());
		// starLevel must hold a decimal integer such as "4", which the grid adapter receives as 4.
		// A null or text like "4.5" makes parseInt throw NumberFormatException. A new grid adapter
		// is built on every bind.
		YouZhenStareGridAdapter  grid=new YouZhenStareGridAdapter(context, Integer.parseInt(data.getStarLevel()));
		holder.pingjia_pingjia_xingGrid.setAdapter(grid);
		return convertView;
	}
	 public class ViewHolder{
		 @ViewInject(R.id.remenkeshi_list_headimg)
		 private ImageView remenkeshi_list_headimg;
		 @ViewInject(R.id.remenkeshi_list_level)
		 private TextView remenkeshi_list_level;
		 @ViewInject(R.id.remenkeshi_list_hosname)
		 private TextView remenkeshi_list_hosname;
		 @ViewInject(R.id.remenkeshi_list_shanchang)
		 private TextView remenkeshi_list_shanchang;
		 @ViewInject(R.id.zhineng_doctorname)
		 private TextView zhineng_doctorname;
		 @ViewInject(R.id.pingjia_pingjia_xingGrid)
		 private GridView pingjia_pingjia_xingGrid;

		 
		 public ViewHolder(View view){
			 ViewUtils.inject(this,view);
		 }
		 
		 
	 }
}
