/*
 * Binds each consultation summary to a list row showing the doctor's head image, date, question
 * text and doctor name. createItemView reuses a recycled row when one is offered, otherwise it
 * inflates a new row and stores a ViewHolder in its tag. Views in the ViewHolder are filled by
 * ViewUtils.inject from the @ViewInject ids.
 */
package com.example.appyouzhen.mywenzhen;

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

public class wodeWenZhenAdapter extends AppAdapter<WenZhenFirstBean> {
	private BitmapUtils bitmapUtils;

	public wodeWenZhenAdapter(List<WenZhenFirstBean> list, Context context,
			BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		WenZhenFirstBean data = list.get(position);
		// A null convertView means no row is available for reuse; otherwise the holder stored in
		// its tag is reused, so findViewById work is done once per row.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.wodewenzhenlist_item, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (data != null) {
			// The image address is built by prefixing HeadUrl.headurl to the path stored in the
			// bean.
			bitmapUtils.display(holder.wenzhen_headimg, HeadUrl.headurl
					+ data.getDoctorHeadImage());
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
			bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		}
		// The + "" prints null fields as the text "null" instead of leaving the view empty.
		holder.wenzhen_time.setText(data.getAddDate() + "");
		holder.wenzhen_doctor.setText(data.getQuestionContext() + "");
		holder.doctor_name.setText(data.getDoctorName()+"");
		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.wenzhen_headimg)
		private ImageView wenzhen_headimg;

		@ViewInject(R.id.wenzhen_time)
		private TextView wenzhen_time;

		@ViewInject(R.id.wenzhen_doctor)
		private TextView wenzhen_doctor;

		@ViewInject(R.id.doctor_name)
		private TextView doctor_name;

		public ViewHolder(View view) {
			ViewUtils.inject(this, view);
		}
	}
}
