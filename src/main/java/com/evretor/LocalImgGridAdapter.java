/*
 * Shows local image files in a GridView, caching decoded bitmaps in memory and decoding files only
 * when the grid settles. getView tags each cell's ImageView with its path and shows either the
 * cached bitmap or a placeholder. The scroll listener records the visible range, and loadBitmaps
 * runs when scrolling goes idle, or on the first onScroll with visible items. For each uncached
 * path in that range it decodes the file, finds the cell by its tag, sets the bitmap and stores it
 * in the shared LruCache.
 */
package com.evretor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;

import java.util.ArrayList;

public class LocalImgGridAdapter extends ArrayAdapter<String>
{
	private LruCache<String, Bitmap> mlrucache;
	private int mFrifstVisibleItem;
	private int mVisibleItemCount;
	private boolean isFirstEnterThisActivity = true;
	private GridView mGridView;

	public LocalImgGridAdapter(Context context, int textViewResourceId, ArrayList<String> objects, GridView mGridView)
	{
		super(context, textViewResourceId, objects);
		this.mGridView = mGridView;
		// The cache limit is a third of the VM's maximum heap, in bytes, and sizeOf measures each
		// bitmap in bytes to match. With a 96 MB heap the cap is 32 MB; a 1000x1000 ARGB_8888
		// bitmap costs 4000 row bytes times 1000 rows, 4 MB, so about eight fit before the least
		// recently used is evicted.
		int maxMemory = (int)Runtime.getRuntime().maxMemory();
		int cacheSize = maxMemory / 3;
		mlrucache = new LruCache<String, Bitmap>(cacheSize)
		{
			@Override
			protected int sizeOf(String key, Bitmap value)
			{
				return value.getRowBytes() * value.getHeight();
			}
		};
		// Registering here replaces any scroll listener already set on the grid, and this listener
		// is what triggers all file decoding.
		mGridView.setOnScrollListener(new ScrollListenerImpl());
	};

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		String imgpath = getItem(position);
		View newView = null;
		if (convertView == null)
		{
			// 使用布局文件inflate加载XML文件,layout加载器
			newView = LayoutInflater.from(getContext()).inflate(R.layout.gridview_item, null);
		}
		else
		{
			newView = convertView;
		}
		
		ImageView imageView = (ImageView)newView.findViewById(R.id.grid_imgitem);
		// The tag is what loadBitmaps uses to find this view by path. When a recycled view is
		// retagged, an earlier path no longer finds it.
		imageView.setTag(imgpath);
		setImageForImageView(imgpath, imageView);
		return newView;
	}

	/**
	 * 设置ImageView的图片
	 * 
	 * @param imgpath
	 * @param iview
	 */
	private void setImageForImageView(String imgpath, ImageView iview)
	{
		/**
		 * 1.先从缓存中取出指定路径的图片
		 */
		Bitmap bitmap = getBitmapFromLruCache(imgpath);
		/**
		 * 2.判断缓存中是否存在该图片
		 */
		if (bitmap != null)
		{
			/**
			 * 2.1缓存中有,就直接取出来使用
			 */
			iview.setImageBitmap(bitmap);
		}
		else
		{
			/**
			 * 2.2在缓存中没有找到该图片
			 */
			iview.setImageResource(R.drawable.icon_addpic_focused);
		}
	}
	/**
	 * @param key 键 通常就是图片的路径
	 * @param bitmap  值
	 * 将图片放入缓存中
	 */
	public void addBitmapToLruCache(String key, Bitmap bitmap)
	{
		// An existing entry is kept rather than replaced, and the lookup also marks that entry as
		// most recently used.
		if (getBitmapFromLruCache(key) == null)
		{
			mlrucache.put(key, bitmap);
		}
	}

	public Bitmap getBitmapFromLruCache(String key)
	{
		return mlrucache.get(key);
	}

	private void loadBitmaps(int firstVisibleItem, int visibleItemCount)
	{
		try
		{
			for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++)
			{
				// Paths come from CidSave.getBinglijiaimg() indexed by grid position, not from the
				// adapter's items, so that array must line up with the adapter for findViewWithTag
				// to match. A position past the end of the array throws, and the catch below then
				// skips the rest of the range.
				String[] strims = CidSave.getBinglijiaimg();
				String imgpath = strims[i];
				Bitmap bitmap = getBitmapFromLruCache(imgpath);
				if (bitmap == null)
				{
					System.out.println("--->XXXXX 图片" + imgpath + "不在缓存中,所以从SDCard读取");
					bitmap = BitmapFactory.decodeFile(imgpath);
					ImageView imageview = (ImageView)mGridView.findViewWithTag(imgpath);
					if (imageview != null && bitmap != null)
					{
						imageview.setImageBitmap(bitmap);
					}
					// LruCache不接受null值
					if (bitmap != null)
					{
						addBitmapToLruCache(imgpath, bitmap);
					}
				}
				else
				{
					System.out.println("--->OOOOO 图片在缓存中=" + imgpath + ",从缓存中取出即可");
					// 直接显示即可
					ImageView imageview = (ImageView)mGridView.findViewWithTag(imgpath);
					if (imageview != null && bitmap != null)
					{
						imageview.setImageBitmap(bitmap);
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private class ScrollListenerImpl implements AbsListView.OnScrollListener
	{
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			if (scrollState == SCROLL_STATE_IDLE)
			{
				System.out.println("---> GridView停止滑动  mFirstVisibleItem="+mFrifstVisibleItem+",mVisibleItemCount="+mVisibleItemCount);
				loadBitmaps(mFrifstVisibleItem, mVisibleItemCount);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
			mFrifstVisibleItem = firstVisibleItem;
			mVisibleItemCount = visibleItemCount;
			// 下载的任务应该由onScrollStateChanged()方法来执行。 因为程序在第一次进入时也会调用onScroll方法
			if (isFirstEnterThisActivity && visibleItemCount > 0)
			{
				System.out.println("---> 第一次进入该界面");
				loadBitmaps(firstVisibleItem, visibleItemCount);
				isFirstEnterThisActivity = false;
			}
		}
	}

}
