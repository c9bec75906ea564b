/*
 * Shows one consultation's conversation and lets the user post a follow-up question. onCreate
 * binds the views and the image loader, then reads the apply id, a starting question count and an
 * image address from the Intent. loadData posts the apply id to the conversation endpoint and
 * fills the list from the first record of the JSON array reply. The submit button sends the
 * trimmed text with the same apply id; when the reply contains questionNum, the input is cleared
 * and loadData runs again, which also refreshes the count. applyId and bitmapUtils must be set in
 * onCreate before either request is sent.
 */
package com.example.appyouzhen.mywenzhen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class myWenZhenItemActivity extends Activity {

	private LinearLayout wodewenzhen_back;
	private TextView tv_questionnum;
	private Button wenzhen_btn_submit;
	private BitmapUtils bitmapUtils;
	private ListView wenzhenlv;
	private EditText edit_userwenti;
	private List<WenZhenItemFirstBean> data;
	/**
	 * One client is shared by the conversation load and the question submit.
	 */
	private HttpUtils utils = new HttpUtils();
	/**
	 * Replaced in onCreate by the "applyid" extra. If that extra is missing, getStringExtra
	 * returns null, and the later applyId + "" sends the text "null".
	 */
	String applyId = "";
	String editwenti = "";
	String questionNumber = "";
	/**
	 * Filled from the "doctorPhone" extra and passed unchanged to bitmapUtils.display as the image
	 * to load into customer_img.
	 */
	String headdoctorimg = "";
	private ImageView customer_img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wenzhenitem);
		ActivityCollector.addActivity(this);
		// Views and the image loader must exist before the Intent values are shown and before
		// loadData's callback uses wenzhenlv, tv_questionnum and bitmapUtils.
		initviews();
		initBitmapParams();
		Intent intent = getIntent();
		applyId = intent.getStringExtra("applyid");
		questionNumber = intent.getStringExtra("questionNumber");
		headdoctorimg = intent.getStringExtra("doctorPhone");
		// Shows the count passed in by the caller straight away. A successful loadData with a
		// non-empty reply overwrites it with the server's value.
		tv_questionnum.setText(questionNumber);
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
				// The text is trimmed before the check, so input made only of spaces is rejected
				// with the toast instead of being sent.
				if (!edit_userwenti.getText().toString().trim().isEmpty()) {
					LoadSubmitQuestion();
				} else {
					Toast.makeText(getApplicationContext(), "请输入提问的内容！",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void initviews() {
		customer_img = (ImageView) findViewById(R.id.customer_img);
		tv_questionnum = (TextView) findViewById(R.id.tv_questionnum);
		wodewenzhen_back = (LinearLayout) findViewById(R.id.wodewenzhen_back);
		wenzhenlv = (ListView) findViewById(R.id.wenzhenlv);
		edit_userwenti = (EditText) findViewById(R.id.edit_userwenti);
		wenzhen_btn_submit = (Button) findViewById(R.id.wenzhen_btn_submit);
	}

	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);
		// The same drawable is used both while an image loads and when loading fails. Disk caching
		// stays on and memory caching is off for every display call made through this loader.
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
		// The + "" turns a null applyId into the string "null" rather than omitting the parameter.
		params.addBodyParameter("apply.id", applyId + "");
		return params;
	}

	private void loadData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.duihuaUrl, getpParams(),
				new RequestCallBack<String>() {

					// A failed load shows nothing to the user and leaves the list and the count as
					// they were.
					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// The reply must be a JSON array of WenZhenItemFirstBean. Only element 0
						// is used; an empty array (no conversation yet) leaves the list and the
						// count as they are.
						data = JSONArray.parseArray(arg0.result,
								WenZhenItemFirstBean.class);
						if (!data.isEmpty()) {
							WenZhenItemAdapter adapter = new WenZhenItemAdapter(
									data.get(0).getCustomerQuestion(),
									myWenZhenItemActivity.this, bitmapUtils);
							wenzhenlv.setAdapter(adapter);
							tv_questionnum
									.setText(data.get(0).getQuestionNum() + "");
						}
						// Runs whether or not the reply held any records, so the image is
						// requested even for an empty conversation.
						bitmapUtils.display(customer_img, headdoctorimg);
					
					}
				});
	}

	/**
	 * 提问模块
	 */

	public RequestParams getquestionparams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("apply.id", applyId + "");
		// Trimmed the same way as the check in btntijiao, so text sent from the button is never
		// empty or padded with spaces.
		params.addBodyParameter("customerQuestion.context",
				edit_userwenti.getText().toString().trim() + "");
		return params;
	}

	public void LoadSubmitQuestion() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.wenzhentijiaoUrl,
				getquestionparams(), new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(myWenZhenItemActivity.this, "提交失败，请重试",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.i("atg", "提交问题："+arg0.result);
						// Decided by substring alone: any reply that lacks the text questionNum is
						// treated as no questions left, including an empty or malformed body. For
						// example, a reply of "{}" shows this toast.
						if (arg0.result.indexOf("questionNum") == -1) {
							Toast.makeText(myWenZhenItemActivity.this,
									"您当前的可提问的问题数为0",
									Toast.LENGTH_SHORT).show();
						} else {
							// The parsed object is not read here; the count is refreshed instead
							// by the loadData call below, which takes it from record 0.
							SubMitQuestionBean data = JSONObject.parseObject(
									arg0.result, SubMitQuestionBean.class);
							// Clearing happens before the reload, so a second tap while the reload
							// is running finds the field empty and is refused.
							edit_userwenti.setText("");
							loadData();
						}
					}
				});
	}
}
