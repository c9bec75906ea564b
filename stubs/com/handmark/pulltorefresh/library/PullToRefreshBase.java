/*
 * Stand-in for the PullToRefresh library's PullToRefreshBase: a LinearLayout around a
 * refreshable view, with a label that shows the refresh state. Pulling by touch is not
 * emulated; setRefreshing() starts a refresh and onRefreshComplete() ends it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private static final String PULL_LABEL = "下拉刷新";
	private static final String REFRESHING_LABEL = "正在加载...";

	/** Shows the refresh state; subclasses place it. */
	protected final TextView loadingLabel;
	private final T refreshableView;
	private final ILoadingLayout loadingLayoutProxy = new ILoadingLayout() {
	};
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> onRefreshListener2;
	private boolean refreshing;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		loadingLabel = new TextView(context);
		loadingLabel.setPadding(0, 8, 0, 8);
		loadingLabel.setGravity(Gravity.CENTER);
		loadingLabel.setText(PULL_LABEL);
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
		return loadingLayoutProxy;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener2 = listener;
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	/**
	 * Shows the refreshing label and, once the main thread is free again, calls the listener
	 * set by then: onPullUpToRefresh in PULL_FROM_END mode, none when DISABLED, else
	 * onPullDownToRefresh.
	 */
	public final void setRefreshing() {
		if (refreshing) {
			return;
		}
		refreshing = true;
		loadingLabel.setText(REFRESHING_LABEL);
		new Handler(Looper.getMainLooper()).post(() -> {
			OnRefreshListener2<T> listener = onRefreshListener2;
			if (!refreshing || listener == null || mode == Mode.DISABLED) {
				return;
			}
			if (mode == Mode.PULL_FROM_END) {
				listener.onPullUpToRefresh(this);
			} else {
				listener.onPullDownToRefresh(this);
			}
		});
	}

	public final void onRefreshComplete() {
		refreshing = false;
		loadingLabel.setText(PULL_LABEL);
	}
}
