/*
 * Grid adapter that shows num identical star images: every cell inflates the same item layout and
 * gets the same drawable, whatever its position. The constructor fixes the count and caches an
 * inflater, and getView reuses recycled cells through a ViewHolder stored as the view's tag.
 */
package com.app.ratingbar.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.appyouzhen.R;

public class YouZhenStareGridAdapter extends BaseAdapter {
	private Context mcontext;
	private LayoutInflater mInflayer;
	private int num;
	public YouZhenStareGridAdapter(Context context,int Num) {
		mcontext = context;
		num = Num;
		mInflayer = LayoutInflater.from(mcontext);
	}

	@Override
	public int getCount() {
		return num;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder hodler = null;
		if(v == null){
			hodler = new ViewHolder();
			v = mInflayer.inflate(R.layout.pingjia_stare_gridview_item_layout, null);
			hodler.valueImg = (ImageView) v.findViewById(R.id.pingjia_pingjia_xing_img);
			v.setTag(hodler);
		}else{
			hodler = (ViewHolder) v.getTag();
		}
		// This is set on every call, including for reused cells, so each position shows the same
		// star.
		hodler.valueImg.setImageResource(R.drawable.starsecond);
		return v;
	}
	public final class ViewHolder {
		public ImageView valueImg;
	}
}
