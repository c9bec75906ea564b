/*
 * Lays out a set number of text rows of fixed height and draws the adapter's items around
 * currentItem, shifted by offset while a finger drags. Each move updates offset and steps
 * currentItem whenever the drag passes half a row. Release clears offset and notifies the
 * listeners. setViewAdapter and setCurrentItem both clamp the selection to the adapter's range.
 */
package com.fentero.datepicker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fentero.datepicker.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows with the current item in the middle: dragging turns it row by row,
 * and on release it rests on the item nearest the middle and tells its scrolling listeners.
 */
public class WheelView extends View {

	private ArrayWheelAdapter<?> adapter;
	private int currentItem;
	private int visibleItems = 5;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Row height in pixels, fixed when the view is built: 36dp, so 108 px at density 3.
	 */
	private final int itemHeight;
	/**
	 * Y of the previous touch event, so each move adds only the change since then.
	 */
	private float lastY;
	private float offset;// how far the rows are dragged off their resting place

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		itemHeight = (int) (36 * density);
		paint.setTextSize(16 * density);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		// Clamps the kept index again against the new item count and clears any drag offset.
		setCurrentItem(currentItem);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		// With no adapter the count is 0, so min gives -1 and max raises it to 0. With 5 items,
		// index 9 becomes 4 and -2 becomes 0.
		currentItem = Math.max(0, Math.min(index, count - 1));
		offset = 0;
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height asks for visibleItems rows, 5 x 36dp by default, but resolveSize lets an
		// exact or smaller limit from the parent win.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float middle = getHeight() / 2f;
		paint.setColor(0x3355AAEE);
		// The selection band is drawn even without an adapter, centred on the view's middle.
		canvas.drawRect(0, middle - itemHeight / 2f, getWidth(), middle + itemHeight / 2f, paint);
		if (adapter == null) {
			return;
		}
		// One extra row is drawn past each edge, so rows sliding in during a drag appear. With 5
		// visible, i runs from -3 to 3.
		for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
			int index = currentItem + i;
			if (index >= 0 && index < adapter.getItemsCount()) {
				paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
				// Adding offset moves every row with the finger. Subtracting half of ascent plus
				// descent puts the text's visual centre on the row centre.
				float y = middle + i * itemHeight + offset - (paint.ascent() + paint.descent()) / 2;
				canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			// Without an adapter the view does not take the gesture.
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingStarted(this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			offset += event.getY() - lastY;
			lastY = event.getY();
			// every half row dragged past the middle moves the selection one item
			while (offset < -itemHeight / 2f && currentItem < adapter.getItemsCount() - 1) {
				currentItem++;
				offset += itemHeight;
			}
			while (offset > itemHeight / 2f && currentItem > 0) {
				currentItem--;
				offset -= itemHeight;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Release drops any partial drag, so the wheel rests exactly on currentItem. Listeners
			// are told after this, so getCurrentItem is final inside onScrollingFinished.
			offset = 0;
			invalidate();
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingFinished(this);
			}
			break;
		}
		return true;
	}
}
