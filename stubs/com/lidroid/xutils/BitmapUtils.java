/*
 * Stand-in for xUtils 2's BitmapUtils: shows the loading image, fetches and decodes the image at
 * the URL on a background thread, then shows it, or the failure image, on the main thread. It
 * keeps no cache, so each display fetches the image again.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {

	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

	private final Context context;
	private final Handler main = new Handler(Looper.getMainLooper());
	// The URL each view shows last, so that a recycled list row keeps only its newest image.
	private final Map<View, String> pending = new WeakHashMap<View, String>();
	private int loadingImage;
	private int loadFailedImage;

	public BitmapUtils(Context context) {
		this.context = context.getApplicationContext() != null
				? context.getApplicationContext() : context;
	}

	public void configDefaultLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void configDefaultLoadFailedImage(int resId) {
		loadFailedImage = resId;
	}

	/** No cache is kept, so this changes nothing. */
	public void configDiskCacheEnabled(boolean enabled) {
	}

	/** No cache is kept, so this changes nothing. */
	public void configMemoryCacheEnabled(boolean enabled) {
	}

	public <T extends View> void display(final T container, final String uri) {
		if (container == null) {
			return;
		}
		pending.put(container, uri);
		if (uri == null || uri.endsWith("null")) {
			showResource(container, loadFailedImage);
			return;
		}
		showResource(container, loadingImage);
		EXECUTOR.execute(() -> {
			final Bitmap bitmap = load(uri);
			main.post(() -> {
				if (!uri.equals(pending.get(container))) {
					return;
				}
				pending.remove(container);
				if (bitmap == null) {
					showResource(container, loadFailedImage);
				} else if (container instanceof ImageView) {
					((ImageView) container).setImageBitmap(bitmap);
				} else {
					container.setBackground(new BitmapDrawable(context.getResources(), bitmap));
				}
			});
		});
	}

	private static Bitmap load(String uri) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(uri).openConnection();
			conn.setConnectTimeout(15 * 1000);
			conn.setReadTimeout(15 * 1000);
			if (conn.getResponseCode() >= 300) {
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static void showResource(View view, int resId) {
		if (resId == 0) {
			return;
		}
		if (view instanceof ImageView) {
			((ImageView) view).setImageResource(resId);
		} else {
			view.setBackgroundResource(resId);
		}
	}
}
