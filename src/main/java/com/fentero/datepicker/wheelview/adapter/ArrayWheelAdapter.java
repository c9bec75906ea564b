package com.fentero.datepicker.wheelview.adapter;

import android.content.Context;

/** The items of a wheel: the text of each element of an array. */
public class ArrayWheelAdapter<T> {

	private T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItemText(int index) {
		return items[index] + "";
	}
}
