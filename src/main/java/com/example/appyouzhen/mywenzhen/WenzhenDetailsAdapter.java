/*
 * Lists consultations, one WenZhenDetailsBean per row. Each row shows the text and avatar of the
 * first entry in that bean's customerQuestion list. Recycled rows are reused through a ViewHolder
 * kept in the view tag, and avatars load through the BitmapUtils the adapter is given.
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

public class WenzhenDetailsAdapter extends AppAdapter<WenZhenDetailsBean> {

	private BitmapUtils bitmapUtils;

	public WenzhenDetailsAdapter(List<WenZhenDetailsBean> list, Context context, BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.wenzhendetails_item, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Row n shows the first message of bean n, from its own customerQuestion list.
		holder.text_content
				.setText(list.get(position).getCustomerQuestion().get(0).getCustQuestion() + "");
		// 医生的头像
		bitmapUtils.display(holder.wenzhen_headimg,
				HeadUrl.headurl + list.get(position).getCustomerQuestion().get(0).getCustHeadImage());
		// These defaults only affect later display calls on the shared loader.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		// 默认加载的图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);

		return convertView;
	}

	public class ViewHolder {

		@ViewInject(R.id.details_text)
		private TextView details_text;

		@ViewInject(R.id.details_countent)
		private TextView text_content;

		@ViewInject(R.id.wenzhen_headimg)
		private ImageView wenzhen_headimg;

		@ViewInject(R.id.wenzhen_headimgcustom)
		private ImageView wenzhen_headimgcustom;

		public ViewHolder(View view) {
			// Looks up every @ViewInject id inside the inflated wenzhendetails_item row.
			ViewUtils.inject(this, view);
		}

	}

}
