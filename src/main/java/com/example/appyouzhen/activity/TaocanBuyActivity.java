/*
 * Shows a question-package order built from intent extras and pays for it. The price is the int
 * extra questionnum, shown both as the order amount and as the amount still to pay, and the pay
 * button hands that amount to Fiap. When Fiap calls onPay, loadData posts the order to the server
 * and a success toast appears.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.tools.Fiap;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.cytalia.zhanghu.AccountMsg;

public class TaocanBuyActivity extends Activity {
	private LinearLayout apply_pay,apply_back;
	private TextView apply_dingdan, zhanghu_dikou, haixu_appply;
	private Fiap fiap;
	private HttpUtils utils = new HttpUtils(60000);
	/**
	 * Package number from the intent, sent to the server as questionPackage.questionNum.
	 */
	private String diagnosis_answer_number = "";
	private int questionnum;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_activity);
		ActivityCollector.addActivity(this);
		// 获取传过来的问诊套餐的编号
		Intent intent = getIntent();
		diagnosis_answer_number = intent.getStringExtra("diagnosis_answer_number");
		// Defaults to 0 when the extra is absent, so the order then shows 0.
		questionnum = intent.getIntExtra("questionnum", 0);
		initviews();
		exitpage();
	}

	private void initviews() {
		apply_back=(LinearLayout) findViewById(R.id.apply_back);
		apply_dingdan = (TextView) findViewById(R.id.apply_dingdan);
		haixu_appply=(TextView) findViewById(R.id.haixu_appply);
		zhanghu_dikou=(TextView) findViewById(R.id.zhanghu_dikou);
		//设置订单价格
		String paymoney = questionnum+"";
		apply_dingdan.setText(paymoney+"");
		Toast.makeText(TaocanBuyActivity.this, ""+paymoney, Toast.LENGTH_SHORT).show();
		//设置账户余额
		zhanghu_dikou.setText(AccountMsg.getZhanghuyue());
		AccountMsg.getZhanghuyue();
		haixu_appply.setText(paymoney);
		apply_pay = (LinearLayout) findViewById(R.id.apply_pay);
		apply_pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fiap = new Fiap(TaocanBuyActivity.this);
				// The price is read back from the amount-to-pay view, which holds questionnum as
				// text, so 30 becomes "30".
				fiap.setPrice(haixu_appply.getText().toString());
				fiap.setSubject("收款上交");
				fiap.alipay();
				fiap.setCallBack(new Fiap.FiapCallBack() {

					@Override
					public void onPay() {
						// runOnUiThread makes the request and the toast run on the main thread,
						// whichever thread calls onPay.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								System.out.println("fdfdfadfadf");
								loadData();
								Toast.makeText(TaocanBuyActivity.this, "套餐购买成功", Toast.LENGTH_SHORT).show();
							}
						});
					}
				});
			}
		});
	}

	private void exitpage() {
		apply_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		// The apply id comes from CidSave; money carries questionnum and questionNum carries the
		// package number string.
		params.addBodyParameter("apply.id", CidSave.getId()+"");
		params.addBodyParameter("questionPackage.money", questionnum + "");
		params.addBodyParameter("questionPackage.questionNum", diagnosis_answer_number);
		return params;
	}

	public void loadData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.DingDanApplyUrl,
				getpParams(), new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String msg) {
					}
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// The reply is only logged, and the failure callback above is empty.
						Log.i("tag", "" + responseInfo.result);
					}
				});
	}
}
