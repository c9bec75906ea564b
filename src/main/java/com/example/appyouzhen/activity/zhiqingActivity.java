/*
 * Shows one web page, AppYouZhenUrl.zhiqingUrl, full screen in a WebView with a progress bar and a
 * close button. onCreate must request the no-title feature before setContentView, then bind views
 * before the WebView setup and click handler use them. The back key walks back through the page
 * history and only closes the screen once no earlier page remains.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.example.appyouzhen.R;
import com.utils.url.AppYouZhenUrl;

public class zhiqingActivity extends Activity {

	private ProgressBar zhiqing_bar;
	private WebView zhiqing_webview;
	private ImageView exitpage_img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhiqing_layout);
		initviews();
		webviews();
		exitpage();
	}

	private void exitpage() {
		exitpage_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

	}

	private void initviews() {
		zhiqing_bar = (ProgressBar) findViewById(R.id.zhiqing_bar);
		zhiqing_webview = (WebView) findViewById(R.id.zhiqing_webview);
		exitpage_img = (ImageView) findViewById(R.id.exitpage_img);
	}

	private void webviews() {
		// Setting a WebViewClient keeps followed links inside this WebView instead of handing them
		// to a browser.
		zhiqing_webview.setWebViewClient(new WebViewClient());

		zhiqing_webview.setWebChromeClient(new MyWebChromClient());
		zhiqing_webview.getSettings().setUseWideViewPort(true);
		WebSettings settings = zhiqing_webview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(true);
		zhiqing_webview.loadUrl(AppYouZhenUrl.zhiqingUrl);
		
		zhiqing_webview.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Returning true consumes the key after going back one page, while returning false
				// lets the activity's default back handling close the screen.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& keyCode == KeyEvent.KEYCODE_BACK) {
					/**
					 * 设置webView返回的历史，如果不调用此方法，则不能返回浏览历史记录，即使它的canGoBack值为true;
					 */
					if (zhiqing_webview.canGoBack()) { // 表示按返回键 时的操作
						zhiqing_webview.goBack(); // 后退
						return true;
					}
				}
				return false;
			}
		});

	}

	public class MyWebChromClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			Log.i("123", "newProgress" + newProgress);

			// newProgress runs from 0 to 100, so a value of 40 shows the bar at 40, and reaching
			// the bar's max hides it until a later load reports lower progress.
			if (newProgress == zhiqing_bar.getMax()) {
				zhiqing_bar.setVisibility(View.GONE);
			} else {
				if (zhiqing_bar.getVisibility() == View.GONE) {
					zhiqing_bar.setVisibility(View.VISIBLE);
				}
				zhiqing_bar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

}
