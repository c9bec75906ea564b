/*
 * Builds the rows of the share record list. Each row shows the invited person's head image, loaded
 * through the BitmapUtils the caller passes in, then their name and the money earned. Views are
 * reused through a ViewHolder kept in the row's tag.
 */
package com.cytalia.share;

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

/** Rows of the share records list (layout share_item). */
public class shareAdapter extends AppAdapter<ShareRecordBean> {

	private BitmapUtils bitmapUtils;

	public shareAdapter(List<ShareRecordBean> list, Context context, BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ShareRecordBean data = list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			// With no parent, the root layout params in share_item are not applied, and the attach
			// flag has no effect.
			convertView = LayoutInflater.from(context).inflate(R.layout.share_item, null, true);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The image address is the HeadUrl.headurl prefix followed by the record's headImage
		// value.
		bitmapUtils.display(holder.shareheadimg, HeadUrl.headurl + data.getHeadImage());
		// The concatenation turns a null name into the text "null".
		holder.share_people_name.setText(data.getRealName() + "");
		// The amount is printed as Java's double text plus 元, so 12.5 shows as 12.5元 and 10 shows
		// as 10.0元.
		holder.share_money.setText(data.getMoney() + "元");
		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.shareheadimg)
		private ImageView shareheadimg;
		@ViewInject(R.id.share_people_name)
		private TextView share_people_name;
		@ViewInject(R.id.share_money)
		private TextView share_money;

		public ViewHolder(View view) {
			// Fills the three @ViewInject fields from the row view; this must run before any field
			// is read.
			ViewUtils.inject(this, view);
		}
	}
}
