/*
 * Full-screen WebView that loads the address passed in the "bannerUrl" Intent extra. It enables
 * JavaScript, zoom and a wide viewport. The left arrow image and the back key close the screen,
 * and the menu key is swallowed.
 */
package com.example.appyouzhen.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.example.appyouzhen.R;

public class YouZhenBannerActivity extends FragmentActivity implements
		View.OnClickListener {

	private WebView bannerWeb;   //轮播图链接
	private ImageView leftImg;  //轮播图左箭头

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_you_zhen_banner);
		leftImg = (ImageView) findViewById(R.id.banner_left_image);
		bannerWeb = (WebView) findViewById(R.id.banner_web);

		leftImg.setOnClickListener(this);
		// The null check lets the screen open without failing on a layout that has no banner_web
		// view.
		if (null != bannerWeb) {
			bannerWeb.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
				}
			});
		}
		loadUrl(getIntent().getStringExtra("bannerUrl"));
	}

	public void loadUrl(String url) {
		if (bannerWeb != null) {
			// This replaces the client set in onCreate, so that empty onPageFinished never runs. A
			// plain WebViewClient keeps link navigation inside this WebView.
			bannerWeb.setWebViewClient(new WebViewClient());
			bannerWeb.getSettings().setUseWideViewPort(true);
			bannerWeb.getSettings().setJavaScriptEnabled(true);
			WebSettings webSettings = bannerWeb.getSettings();
			// 支持javascript
			webSettings.setJavaScriptEnabled(true);
			// 设置字体大小（全局调整）
			webSettings.setDefaultFontSize(10);
			webSettings.setSupportZoom(true);// 支持缩放
			webSettings.setUseWideViewPort(true);
			webSettings.setBuiltInZoomControls(true);// 设置可以支持缩放
			// 载入并重新载入
			bannerWeb.loadUrl(url);
			// Reloads straight after loadUrl, so the page is requested again right away.
			bannerWeb.reload();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed and does nothing.
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.banner_left_image:
			finish();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes on key-down, and the event still passes on to super.onKeyDown afterwards.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			this.finish();
		}
		// Returning true consumes the menu key so no options menu opens.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// 什么也不做
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
