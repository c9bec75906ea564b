/*
 * Fills each grid cell from a GridViewKeShiBean by loading its picture from a URL and showing its
 * name, except at the list's last position, which always shows a fixed drawable and no text.
 * Pictures load through a Volley ImageLoader whose request queue sits in a static field, so the
 * queue is created once and reused by all later adapters. Cells are recycled through a ViewHolder
 * kept in the view's tag and filled by xUtils injection.
 */
package com.belvira.gridview.keshi;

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
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.utils.url.HeadUrl;

import java.util.List;

/**
 * 这是科室一级gridview的适配器
 */
public class GridVAdapter extends AppAdapter<GridViewKeShiBean> {
	private Context context;
	/**
	 * Static, so it outlives any single adapter; it is built from the context of whichever adapter
	 * is constructed first.
	 */
	private static RequestQueue requestQueue;
	private ImageLoader imageLoader;

	/**
	 * The first adapter creates the Volley request queue that every adapter's ImageLoader shares.
	 */
	public GridVAdapter(List<GridViewKeShiBean> list, Context context) {
		super(list, context);
		this.context = context;
		super.list = list;
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context);
		}
		imageLoader = new ImageLoader(requestQueue, MyImageCache.newInstance());

	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		GridViewKeShiBean keshidata = list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shouye_gridview_item, parent, false);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// With 8 items, positions 0 to 6 show data and position 7 shows the drawable, so the last
		// item's own data is never displayed.
		if (position != list.size() - 1) {
			// Clears the drawable a recycled last cell may have left behind.
			holder.griditemimg.setBackgroundResource(0);
			holder.griditemimg.setImageUrl(HeadUrl.headurl
					+ keshidata.getImageUrl(), imageLoader);
			holder.griditemname.setText(keshidata.getTechOfficeName());
		} else {
			holder.griditemimg.setImageUrl(null, imageLoader);
			holder.griditemname.setText("");
			holder.griditemimg.setBackgroundResource(R.drawable.geng);
		}
		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.shouye_gridview)
		private NetworkImageView griditemimg;

		@ViewInject(R.id.shouye_gridview_tv)
		private TextView griditemname;

		public ViewHolder(View convertView) {
			ViewUtils.inject(this, convertView);
		}

	}

}
