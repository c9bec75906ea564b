/*
 * Shows a four-page introduction pager with a row of dot indicators and starts the push SDK's
 * PushManager. There are two ways into MainActivity. One is the button that appears only on the
 * last page. The other is a swipe onward from the last page, which the page-state listener detects
 * with the misScrolled flag. initData must fill listViews and the dots before the adapter is set,
 * because the adapter's count and views come from that list.
 */
package com.example.appyouzhen.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.appyouzhen.R;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends Activity {
	private Button jinru_youzhen;
	private ViewPager welcome_viewPager;
	private LinearLayout llayout_dots;
	private MyAdapter adapter;
	/**
	 * Prebuilt page views; MyAdapter adds and removes these same instances, never new ones.
	 */
	private List<View> listViews;
	/* 添加导航图片数组 */
	int[] imgsIcon;
	/**
	 * Records whether the latest gesture actually moved the pager: a drag clears it, and settling
	 * or reaching idle sets it.
	 */
	boolean misScrolled = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// Uses the application context, so the push SDK does not hold on to this short-lived
		// activity.
		PushManager.getInstance().initialize(this.getApplicationContext());
		welcome_viewPager = (ViewPager) findViewById(R.id.welcome_viewPager);
		llayout_dots = (LinearLayout) findViewById(R.id.llayout_dots);
		/* 分别到布局拿到进入柚针按钮的实例 */
		jinru_youzhen = (Button) findViewById(R.id.jinru_youzhen);
		/* 为进入柚针按钮设置监听器 */
		jinru_youzhen.setOnClickListener(new View.OnClickListener()
		{
					@Override
					public void onClick(View arg0) 
					{
						/* 点击进入柚针按钮时，进行页面跳转，并结束当前页面，跳转到主程序页面 */
						Intent intent = new Intent(WelcomeActivity.this,MainActivity.class);						
						startActivity(intent);
						finish();
					}
		});
		// Must come before MyAdapter is attached, since getCount reads listViews.size().
		initData();
		adapter = new MyAdapter();
		welcome_viewPager.setAdapter(adapter);
		/* 设置页面滑动时的监听方法 */
		welcome_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			/** 当页面状态发生改变时调用的方法 */
			@Override
			public void onPageScrollStateChanged(int state) {
				switch (state) {
				// Worked trace: on the last page (index 3 of 4) a swipe onward starts DRAGGING
				// (flag false). The pager cannot move, so it returns to IDLE without SETTLING,
				// sees index 3 and false, and opens MainActivity. A swipe from page 2 to 3 passes
				// through SETTLING (true), so the IDLE that follows stays put.
				case ViewPager.SCROLL_STATE_IDLE:
					/**
					 * 页面停止时，判断当前页是否为最后一个页面，以及当前页是否被滑动过 如果不是，则进行页面跳转，并结束当前页面，跳转到主程序页面
					 */
					if (welcome_viewPager.getCurrentItem() == welcome_viewPager
							.getAdapter().getCount() - 1
							&& !misScrolled) {
						Intent intent = new Intent(WelcomeActivity.this,
								MainActivity.class);
						
						startActivity(intent);
						finish();
					}
					// Set after every idle check so that a later idle with no new drag cannot
					// trigger the jump.
					misScrolled = true;
					break;
				case ViewPager.SCROLL_STATE_DRAGGING:
					/** 页面被拖动时 */
					misScrolled = false;
					break;
				case ViewPager.SCROLL_STATE_SETTLING:
					
					misScrolled = true;
					break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {
				// Dot index i is matched against page index, which holds because both rows are
				// built from imgsIcon.length.
				for (int i = 0; i < llayout_dots.getChildCount(); i++) 
				{
					ImageView iv = (ImageView) llayout_dots.getChildAt(i);
					/**
					 * 将当前选中的页面下的小圆点更换成实心，未选中的页面下的小圆点更换成空心
					 */
					if (i == arg0) {
						iv.setImageResource(R.drawable.dot_0);
					} else {
						iv.setImageResource(R.drawable.dot_1);
					}
				}
				/** 判断当前页面是否为最后一个页面，如果是，则显示进入柚针按钮 */
				if (arg0 == listViews.size() - 1) {
					jinru_youzhen.setVisibility(View.VISIBLE);
				} else {
					jinru_youzhen.setVisibility(View.GONE);
				}
			}
		});
	}

	/** 初始化图片资源 */
	private void initData() {
		listViews = new ArrayList<View>();
		/* 添加引导图片 */
		imgsIcon = new int[] { R.drawable.hz01, R.drawable.hz02,R.drawable.hz03, R.drawable.hz04 };
		for (int i = 0; i < imgsIcon.length; i++) {
			/* 为每一个引导图片添加到listViews中 */
			ImageView imageView = new ImageView(this);
			ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
					ActionBar.LayoutParams.FILL_PARENT,
					ActionBar.LayoutParams.FILL_PARENT);
			imageView.setLayoutParams(lp);
			imageView.setImageResource(imgsIcon[i]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			listViews.add(imageView);

		}
		/** 设置选中页面之下的小圆点 */
		for (int i = 0; i < imgsIcon.length; i++) {
			ImageView iv = new ImageView(this);
			ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
					ActionBar.LayoutParams.WRAP_CONTENT,
					ActionBar.LayoutParams.WRAP_CONTENT);
			iv.setLayoutParams(lp);

			// The change listener is attached after setAdapter, so it never reports the first
			// page; the filled first dot is set here instead.
			if (i == 0) {
				/* 当前默认为第一页，即将第一页下的小圆点修改成实心小圆点 */
				iv.setImageResource(R.drawable.dot_0);
			} else {
				/* 将其它页面下的小圆点修改成空心小圆点 */
				iv.setImageResource(R.drawable.dot_1);
			}
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// A left padding of 36 pixels spaces the dots apart.
			iv.setPadding(36, 0, 0, 0);
			llayout_dots.addView(iv);
		}
	}

	/** 引导页面Adapter */

	public class MyAdapter extends PagerAdapter {
		/** 获得listView中项目的个数 */
		@Override
		public int getCount() {
			return listViews.size();
		}

		/** 判断当前view是否是需要展示的对象 */
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself as its key, so identity comparison is
			// enough.
			return arg0 == arg1;
		}

		/**
		 * 方法作用：创建view
		 * 参数说明：container 容器，position 标记当前view所放置的位置
		 * 返回值：返回需要展示的view对象
		 * @see android.support.v4.view.PagerAdapter#instantiateItem(android.view.ViewGroup, int)
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			/* 将目标view添加到容器中 */
			container.addView(listViews.get(position));

			/* 返回需要展示的view对象 */
			return listViews.get(position);
		}

		/**
		 * 方法作用：销毁view
		 * 参数说明：
		 * position：需要销毁view的位置
		 * Object object：需要销毁的view对象
		 * @see android.support.v4.view.PagerAdapter#destroyItem(android.view.ViewGroup, int, java.lang.Object)
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the prebuilt view for that position; it stays in listViews and is re-added
			// when the page comes back.
			container.removeView(listViews.get(position));
			
		}
	}

}
