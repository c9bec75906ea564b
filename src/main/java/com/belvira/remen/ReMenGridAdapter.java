/*
 * Binds one department's doctors to grid cells showing hospital name, title, head image and name.
 * Head images load through Volley's NetworkImageView, using an ImageLoader built per adapter over
 * a static RequestQueue and MyImageCache. Each bind also copies the doctor's id, name and image
 * URL into DoctorMsg's static fields.
 */
package com.belvira.remen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.baseadapter.AppAdapter;
import com.example.appyouzhen.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.utils.url.HeadUrl;
import com.belvira.gridview.keshi.MyImageCache;

import java.util.List;

public class ReMenGridAdapter extends AppAdapter<ReMenSecondDoctorsBean>{
	private BitmapUtils bitmapUtils;
	/**
	 * Because the field is static, the queue keeps a reference to the Context it was created from
	 * for the life of the process.
	 */
	private static RequestQueue requestQueue;
	private ImageLoader imageLoader;
	public ReMenGridAdapter(List<ReMenSecondDoctorsBean> lists, Context context,
			BitmapUtils bitmapUtils) {
		super(lists, context);
		this.bitmapUtils = bitmapUtils;
		// The first adapter creates the Volley request queue that every adapter's images load
		// through, using the MyImageCache instance.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context);// 上下文
		}
		imageLoader = new ImageLoader(requestQueue, MyImageCache.newInstance());
	}

	@Override
	public View createItemView(int position, View convertView,
			ViewGroup parent) {
		ReMenSecondDoctorsBean data = list.get(position);
		
		// Inflating against parent with attachToRoot false applies the grid's layout params
		// without adding the view, which the grid adds itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.yuyue_listview_gridview_item,parent, false);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// Both the hospital object and its name are checked, so a doctor missing either one shows
		// the fixed "no bound hospital" text instead.
		if (data.getHospital() != null&&data.getHospital().getHospitalName()!=null) {
			holder.grid_yuyue_yiyuanname.setText(data.getHospital()
					.getHospitalName() + "");
		} else {
			holder.grid_yuyue_yiyuanname.setText("没有绑定医院");
		}

		// A null title becomes the text "null" through the concatenation.
		holder.grid_yuyue_zhuzhiyishi.setText(data.getTitleLeval() + "");
		
		// The setters are static, so this instance serves only as a receiver and the values land
		// in DoctorMsg's shared fields.
		DoctorMsg doctorMsg = new DoctorMsg();
		doctorMsg.setId(data.getId());
		doctorMsg.setDoctorRealName(data.getDoctorRealName());
		doctorMsg.setHeadImag(HeadUrl.headurl + data.getHeadImag());
		

		// An empty or absent path shows the error drawable instead of loading from the network.
		if (data.getHeadImag() != null && !data.getHeadImag().equals("")) {
			holder.grid_yuyue_headimg.setImageUrl(HeadUrl.headurl + data.getHeadImag(), imageLoader);
		}else {
			holder.grid_yuyue_headimg.setDefaultImageResId(R.drawable.image_error);
			holder.grid_yuyue_headimg.setErrorImageResId(R.drawable.image_error);
		}
		holder.grid_yuyue_name.setText(data.getDoctorRealName() + "");
		return convertView;
		
	}
	class ViewHolder{
		@ViewInject(R.id.grid_yuyue_yiyuanname)
		private TextView grid_yuyue_yiyuanname;
		@ViewInject(R.id.grid_yuyue_zhuzhiyishi)
		private TextView grid_yuyue_zhuzhiyishi;
		@ViewInject(R.id.grid_yuyue_headimg)
		private NetworkImageView grid_yuyue_headimg;
		@ViewInject(R.id.grid_yuyue_name)
		private TextView grid_yuyue_name;

		

		public ViewHolder(View view){
			ViewUtils.inject(this, view);
		}
	}
}
