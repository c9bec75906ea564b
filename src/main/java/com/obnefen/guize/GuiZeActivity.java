/*
 * Shows a screen of rules text. The content view is inflated, the two views are looked up, and the
 * back button is wired to close the screen. Then one POST asks the server for the customer rules,
 * and the first returned description is put into the text view.
 */
package com.obnefen.guize;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.List;

public class GuiZeActivity extends Activity {

	private ImageView my_guize_back;
	private TextView guize;
	/**
	 * Read once from the shared URL constant when the activity object is built.
	 */
	private String guizeurl=AppYouZhenUrl.GuiZeUrl;
	private HttpUtils utils=new HttpUtils();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wode_zhanghu_guizeshuoming);
		// Must run before exitpage and loadData, since both use the views it looks up.
		initviews();
		exitpage();
		loadData();
	}

	private void exitpage() {
		my_guize_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	private void initviews() {
		my_guize_back=(ImageView) findViewById(R.id.my_guize_back);
		guize=(TextView) findViewById(R.id.guize);
	}
	public RequestParams getRequestParams() {
		RequestParams params=new RequestParams();
		// The only body parameter sent; it selects the customer variant of the rules.
		params.addBodyParameter("type", "customer");
		return params;
	}
	public void loadData() {
		utils.send(HttpRequest.HttpMethod.POST, guizeurl, getRequestParams(),new RequestCallBack<String>() {
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				List<GuiZeBean> list=JSONArray.parseArray(arg0.result, GuiZeBean.class);
				// Only the first element's description is displayed; any further elements are
				// ignored, and an empty array or body leaves the page empty.
				if (list == null || list.isEmpty()) {
					return;
				}
				String guizemsg=list.get(0).getDesc();
				guize.setText(guizemsg);
			}
		});
	}
}
