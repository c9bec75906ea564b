/*
 * Shows an about page in a WebView loaded from AppYouZhenUrl.setAboutUrl, with a progress bar that
 * tracks loading and a back button that closes the activity. onCreate binds the views first, then
 * configures the WebView and the back button, which both rely on the fields set in initviews.
 * Inside the page, the hardware back key steps back through web history before it reaches the
 * activity.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.example.appyouzhen.R;
import com.utils.url.AppYouZhenUrl;

public class setAboutActivity extends Activity {
	 private ProgressBar setabout_bar;
	 private WebView setabout_webview;
	 private LinearLayout guanyuwomen_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setabout_activity);
		// Must run first: webviews and exitpage dereference the fields it assigns.
		initviews();
		webviews();
		exitpage();
	}
	/////退出页面
	private void exitpage() {
		guanyuwomen_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
	}
	//////开启webview
	private void webviews() {
		// A plain WebViewClient keeps link navigation inside this WebView, so the page history
		// that the back key handler below uses builds up here.
		setabout_webview.setWebViewClient(new WebViewClient());
		setabout_webview.setWebChromeClient(new MyWebChromClient());
		WebSettings webSettings = setabout_webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setUseWideViewPort(true);
		setabout_webview.loadUrl(AppYouZhenUrl.setAboutUrl);
		setabout_webview.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View arg0, int keyCode, KeyEvent event) {
				// Only a back key press (ACTION_DOWN) with web history is consumed; every other
				// event returns false, so with no history the back key falls through to the
				// activity.
				boolean result = false;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK && setabout_webview.canGoBack()) {
						setabout_webview.goBack();
						result = true;
					}
				}
				return result;
			}
		});
	}
	private void initviews() {
		setabout_bar=(ProgressBar) findViewById(R.id.setabout_bar);
		setabout_webview=(WebView) findViewById(R.id.setabout_webview);
		guanyuwomen_back=(LinearLayout) findViewById(R.id.guanyuwomen_back);
	}
	public class MyWebChromClient extends WebChromeClient{

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			Log.i("123", "newProgress"+newProgress);
			// Hides the bar once progress reaches the bar's maximum; a lower value such as 40
			// makes it visible again if hidden and sets it to 40, so a later page load shows it
			// again.
			if (newProgress == setabout_bar.getMax()) {
				//进度条消失
				setabout_bar.setVisibility(View.GONE);
			}
			else {
				if (setabout_bar.getVisibility() == View.GONE) {
					//换成可见
					setabout_bar.setVisibility(View.VISIBLE);
				}
				//否则就是进度条的数值加载当前的进度
				setabout_bar.setProgress(newProgress);
			}
			
			super.onProgressChanged(view, newProgress);
		}
		
	}
}
