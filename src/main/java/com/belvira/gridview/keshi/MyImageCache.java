/*
 * In-memory image cache for Volley's ImageLoader, keyed by URL and bounded by total bitmap bytes;
 * when full, the least recently used images are evicted first.
 */
package com.belvira.gridview.keshi;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/** Volley's image cache: keeps the most recently used images in memory. */
public class MyImageCache implements ImageCache {

	/**
	 * The limit is 4 MB in bytes, matching sizeOf. For example, a 100x100 ARGB_8888 bitmap counts
	 * 400 bytes per row times 100 rows, which is 40,000 bytes.
	 */
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};

	public static MyImageCache newInstance() {
		return new MyImageCache();
	}

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
