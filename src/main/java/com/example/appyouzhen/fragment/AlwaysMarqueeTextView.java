package com.example.appyouzhen.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that always scrolls its text, as if it had the focus. */
public class AlwaysMarqueeTextView extends TextView {

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
