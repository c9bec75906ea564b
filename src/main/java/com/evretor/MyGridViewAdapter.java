/*
 * Backs a GridView with a list of image URLs, loading each cell's picture through Volley's
 * NetworkImageView and an ImageLoader built on the given RequestQueue and a MyImageCache instance.
 * Views are reused through a ViewHolder kept in each cell's tag, so only newly inflated cells do
 * the findViewById lookup. Every getView call then points the cell at its URL.
 */
package com.evretor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.belvira.gridview.keshi.MyImageCache;
import com.example.appyouzhen.R;

import java.util.ArrayList;

public class MyGridViewAdapter extends BaseAdapter {

	private ImageLoader imageLoader;// 图片加载器
	private Context context;
	private ArrayList<String> data;// 图片地址列表
	private GridView gv;

	public MyGridViewAdapter(GridView gv, Context c, ArrayList<String> data,
			RequestQueue queue) {
		this.context = c;
		this.data = data;
		this.gv = gv;
		imageLoader = new ImageLoader(queue, MyImageCache.newInstance());
	}

	@Override
	public int getCount() {
		// The list is read directly, so changes to it appear only after notifyDataSetChanged.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id does not stay with its item when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_img_layout, null);
			holder = new ViewHolder();
			holder.iv = (NetworkImageView) convertView
					.findViewById(R.id.gridview_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		NetworkImageView ivIcon = holder.iv;
		ivIcon.setImageUrl(data.get(position), imageLoader);
		ivIcon.setDefaultImageResId(R.drawable.img_default);
		ivIcon.setErrorImageResId(R.drawable.nopicture);
		return convertView;
	}

	public class ViewHolder {
		NetworkImageView iv;
	}
}
