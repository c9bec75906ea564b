/*
 * Builds one zhengzaijinxing_item row per ZhengzaiJinxingBean, filling in the doctor's name, the
 * hospital name, the order number and the display state, and loads the doctor's head image through
 * the BitmapUtils the caller passes in. Rows are recycled: a new view is inflated and tagged with
 * a ViewHolder only when convertView is null, and otherwise the tagged holder is reused.
 */
package com.evdero.zhengzaijinxing;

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

public class DingDanFirstAdapter extends AppAdapter<ZhengzaiJinxingBean> {

	/**
	 * Supplied by the caller and used for every row's image load.
	 */
	private BitmapUtils bitmapUtils;

	public DingDanFirstAdapter(List<ZhengzaiJinxingBean> list, Context context,
			BitmapUtils bitmapUtils) {
		super(list, context);
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// The doctor, and the doctor's hospital, must be non-null, or building the row throws a
		// NullPointerException.
		ZhengzaiJinxingBean bean = list.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.zhengzaijinxing_item, null, true);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.dingdan_main_item_name.setText(bean.getDoctor().getDoctorRealName());
		viewHolder.dingdan_main_item_phone.setText(bean.getDoctor().getHospital().getHospitalName());
		viewHolder.dingdan_main_number.setText(bean.getDoctor().getInvitationCode());

		// The image URL is the HeadUrl.headurl prefix followed by the doctor's headImag path.
		bitmapUtils.display(viewHolder.dingdan_main_item_head, HeadUrl.headurl
				+ bean.getDoctor().getHeadImag());
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		// Appending an empty string turns the long appNum into its decimal text, so 1024 becomes
		// "1024".
		viewHolder.dingdan_main_number.setText(bean.getAppNum()+"");
		// String concatenation turns a null state into the literal text "null".
		viewHolder.dingdan_main_item_state.setText(bean.getCustomerDisplayState() + "");
		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.dingdan_main_item_head)
		private ImageView dingdan_main_item_head;
		@ViewInject(R.id.dingdan_main_item_name)
		private TextView dingdan_main_item_name;
		@ViewInject(R.id.dingdan_main_item_phone)
		private TextView dingdan_main_item_phone;
		@ViewInject(R.id.dingdan_main_item_state)
		private TextView dingdan_main_item_state;
		@ViewInject(R.id.dingdan_main_number)
		private TextView dingdan_main_number;

		public ViewHolder(View convertView) {
			ViewUtils.inject(this, convertView);
		}
	}
}
