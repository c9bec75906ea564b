/*
 * Shows a consultation's conversation and posts new questions, much like the item screen, but with
 * its own layout and submit endpoint. onCreate binds the views, sets up the image loader, reads
 * the apply id and a starting count from the Intent, and calls loadData. loadData posts the apply
 * id and, after parsing the JSON array reply, gives the ListView the customer questions of the
 * last record. A successful submit writes the returned questionNum into the count, clears the
 * input and calls loadData again.
 */
package com.example.appyouzhen.mywenzhen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.List;

public class wodeWenzhenActivity extends Activity {

	private LinearLayout wodewenzhen_back;
	private TextView tv_questionnum;
	private Button wenzhen_btn_submit;
	private BitmapUtils bitmapUtils;
	private ListView wenzhenlv;
	private EditText edit_userwenti;
	private List<WenZhenItemFirstBean> data;
	private HttpUtils utils = new HttpUtils();
	/**
	 * Set from the "applyid" extra in onCreate. A missing extra gives null, which the + "" in both
	 * request builders sends as "null".
	 */
	String applyId = "";
	String editwenti = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wodewenzhenitem);
		ActivityCollector.addActivity(this);
		initviews();
		initBitmapParams();
		Intent intent = getIntent();
		applyId = intent.getStringExtra("applyid");
		// This count from the caller is changed only after a successful submit, not by loadData.
		tv_questionnum.setText(intent.getStringExtra("questionNumber"));
		loadData();
		btntijiao();
		exitpage();
	}

	private void exitpage() {
		wodewenzhen_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void btntijiao() {
		wenzhen_btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No trim here: input made only of spaces passes the check and is sent as is.
				if (!edit_userwenti.getText().toString().isEmpty()) {
					LoadSubmitQuestion();
				} else {
					Toast.makeText(getApplicationContext(), "请输入提问的内容！",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void initviews() {
		tv_questionnum = (TextView) findViewById(R.id.tv_questionnum);
		wodewenzhen_back = (LinearLayout) findViewById(R.id.wodewenzhen_back);
		wenzhenlv = (ListView) findViewById(R.id.wenzhenlv);
		edit_userwenti = (EditText) findViewById(R.id.edit_userwenti);
		wenzhen_btn_submit = (Button) findViewById(R.id.wenzhen_btn_submit);
	}

	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configMemoryCacheEnabled(false);
	}

	/**
	 * 对话模块
	 */
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("apply.id", applyId + "");
		return params;
	}

	private void loadData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.duihuaUrl, getpParams(),
				new RequestCallBack<String>() {

					// A failed load is silent and keeps whatever adapter the list already had.
					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						data = JSONArray.parseArray(arg0.result,
								WenZhenItemFirstBean.class);
						// Each pass replaces the previous adapter, so only the last record's
						// questions stay on screen. With three records the list ends up showing
						// index 2, and an empty array sets no adapter at all.
						for (int i = 0; i < data.size(); i++) {
							WenZhenItemAdapter adapter = new WenZhenItemAdapter(
									data.get(i).getCustomerQuestion(),
									wodeWenzhenActivity.this, bitmapUtils);
							wenzhenlv.setAdapter(adapter);
						}
					}
				});
	}

	/**
	 * 提问模块
	 */

	public RequestParams getquestionparams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("apply.id", applyId + "");
		// The raw text is sent, including any leading or trailing spaces.
		params.addBodyParameter("customerQuestion.context", edit_userwenti
				.getText().toString() + "");
		return params;
	}

	public void LoadSubmitQuestion() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.submitUrl,
				getquestionparams(), new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(wodeWenzhenActivity.this, "提交失败，请重试",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.i("tag", "提交问题："+arg0.result);
						// Any reply body that lacks the text questionNum, such as "{}", is
						// reported as having no questions left.
						if (arg0.result.indexOf("questionNum") == -1) {
							Toast.makeText(wodeWenzhenActivity.this,
									"您当前的可提问的问题数为0",
									Toast.LENGTH_SHORT).show();
						} else {
							SubMitQuestionBean data = JSONObject.parseObject(
									arg0.result, SubMitQuestionBean.class);
							edit_userwenti.setText("");
							// The new count comes from the parsed reply's questionNum field and is
							// shown before the conversation reloads.
							tv_questionnum.setText(data.getQuestionNum() + "");
							loadData();
						}
					}
				});
	}
}
