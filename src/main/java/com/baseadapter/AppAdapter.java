/*
 * Generic base adapter over a list the caller supplies. Count, item and id come from that list.
 * Every getView call goes to the subclass's createItemView, which builds or reuses the row view.
 */
package com.baseadapter;

import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** Base of the list adapters: holds the rows and their context; subclasses build each row. */
public abstract class AppAdapter<T> extends BaseAdapter {

	protected List<T> list;
	protected Context context;

	public AppAdapter(List<T> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list shows as zero rows instead of failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not follow an item when the list changes order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createItemView(position, convertView, parent);
	}

	public abstract View createItemView(int position, View convertView, ViewGroup parent);
}
