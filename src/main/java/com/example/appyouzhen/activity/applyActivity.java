/*
 * Payment screen for an appointment order. It reads doctorid, taocanmoney, date and money from the
 * Intent, then fetches the account balance and writes it into CidSave's logged-in user. initviews
 * compares that balance with the order amount. If the balance covers it, the account button posts
 * to yonghuyueUrl. Otherwise the other button starts a Fiap payment for the shortfall, and its
 * onPay callback posts to DingDanApplyUrl. Either success opens DoctorAffirm with the same three
 * extras. initviews and exitpage run from onResume and again when the balance arrives, so the
 * display always follows the user's current balance.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.example.appyouzhen.doctor.DoctorAffirm;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.tools.Fiap;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.cytalia.msgtips.zhanghuApply;
import com.cytalia.zhanghu.ZhangHuMsg;

import java.util.List;

public class applyActivity extends Activity
{
	private LinearLayout zhanghuzhufu; // 账户支付按钮
	private LinearLayout apply_pay; // 预约支付按钮
	private TextView zhanghuyue_account; // 账户余额的实际显示
	/**
	 * Taken from the Intent and only passed on to DoctorAffirm.
	 */
	private String taocanmoney = "";
	/**
	 * Timeout argument is 60 * 1000 ms, so 60 seconds, shared by all three requests here.
	 */
	private HttpUtils utils = new HttpUtils(60 * 1000);
	private LinearLayout apply_back; // 退出此页面
	private TextView apply_dingdan;
	private TextView  haixu_appply;
	private TextView zhanghu_dikou;
	private Fiap fiap;
	String doctorid = "";
	String date = "";
	private LinearLayout haixu_appply_linear;
	/**
	 * Result of the latest balance request; only the first entry's balance is used.
	 */
	List<ZhangHuMsg> data;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		doctorid = intent.getStringExtra("doctorid");
		taocanmoney = intent.getStringExtra("taocanmoney");
		date = intent.getStringExtra("date");
		setContentView(R.layout.apply_activity);
		// Asynchronous: onResume runs initviews before the reply comes, so the first display uses
		// the balance already stored on the user.
		loadAccountData();
		
		// Registers this screen with ActivityCollector.
		ActivityCollector.addActivity(this);
	}

	/*显示账户余额*/
	private void initviews()
	{
		zhanghuyue_account = (TextView) findViewById(R.id.zhanghu_account);
		zhanghuzhufu = (LinearLayout) findViewById(R.id.zhanghuzhufu);
		apply_back = (LinearLayout) findViewById(R.id.apply_back);
		apply_dingdan = (TextView) findViewById(R.id.apply_dingdan);
		haixu_appply =(TextView) findViewById(R.id.haixu_appply);
		zhanghu_dikou =(TextView) findViewById(R.id.zhanghu_dikou);
		apply_pay =(LinearLayout) findViewById(R.id.apply_pay);
		haixu_appply_linear =(LinearLayout) findViewById(R.id.haixu_appply_linear);
		zhanghuyue_account.setVisibility(View.VISIBLE);
		// 订单金额
		Double paymoney = getIntent().getDoubleExtra("money",0.00);
		// 立即支付抵扣数
		   zhanghu_dikou.setText(CidSave.getLoginUser().getAccountBalance() + "");
		if (paymoney.equals(""))
		{
			apply_dingdan.setText("0");
		}else
		{
			apply_dingdan.setText(paymoney + "元");
			double accountbalance = CidSave.getLoginUser().getAccountBalance();
			// Example: balance 30, order 50 gives haixu -20, so 20.0 still due, the deduction
			// shows 30, and only the external payment button is shown. A balance of 80 gives 30,
			// so the deduction shows 50 and only the account button is shown.
			haixu = accountbalance-paymoney;
			if(haixu<0)
			{
				double abshaixu = Math.abs(haixu);
				zhanghu_dikou.setText(accountbalance + "");
				haixu_appply.setText(abshaixu + "");
				zhanghuzhufu.setVisibility(View.GONE);
				apply_pay.setVisibility(View.VISIBLE);
			}else
			{
				// When the balance covers the order, the deduction is the full order amount and
				// the shortfall row is hidden.
				zhanghu_dikou.setText(paymoney + "");
				haixu_appply_linear.setVisibility(View.GONE);
				zhanghuzhufu.setVisibility(View.VISIBLE);
				apply_pay.setVisibility(View.GONE);
			}
			// Shows the balance before payment; LoadYueApply overwrites this line with haixu on
			// success.
			zhanghuyue_account.setText("账户余额：" + CidSave.getLoginUser().getAccountBalance()+ "元");
			// Listeners are set again on each initviews run, replacing the earlier ones.
			zhanghuzhufu.setOnClickListener(new View.OnClickListener()
			{
						@Override
						public void onClick(View arg0)
						{
							LoadYueApply();
						}
			});
			
			apply_pay.setOnClickListener(new  View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					// 初始化一个Fiap对象
					fiap = new Fiap(applyActivity.this);
					// 设置充值价格
					fiap.setPrice(haixu_appply.getText().toString());
					// 设置充值名称
					fiap.setSubject("收款上交");
					// 启动支付
					fiap.alipay();
					// 支付完成之后的回调
					fiap.setCallBack(new Fiap.FiapCallBack()
					{
						@Override
						public void onPay()
						{
							// Moves the follow-up onto the main thread, because loadData reads
							// zhanghu_dikou through getpParams.
							runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									System.out.println("fdfdfadfadf");
									loadData();
								}
							});
						}
					});
				}
			});
		}
		
	}
	/*退出当前页返回上一级页面*/
	private void exitpage()
	{
		apply_back.setOnClickListener(new View.OnClickListener()
		{
					@Override
					public void onClick(View arg0)
					{
						applyActivity.this.finish();
					}
		});
	}

	/*支付完成后调用订单支付接口*/
	public void loadData()
	{
		// Sends the same body as the account payment, so totalFree is the deduction shown. In the
		// shortfall case that is the whole balance, for example 30.
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.DingDanApplyUrl, getpParams(), new RequestCallBack<String>()
		{
			@Override
			public void onFailure(HttpException arg0, String arg1)
			{
				Toast.makeText(applyActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onSuccess(ResponseInfo<String> arg0)
			{
				Log.i("tag", ""+arg0.result);
				// Only code "4000" opens DoctorAffirm; any other code shows the same failure toast
				// as a network error.
				if (JSONObject.parseObject(arg0.result, zhanghuApply.class).getCode().equals("4000"))
				{
					Intent intent = new Intent(applyActivity.this,DoctorAffirm.class);
					intent.putExtra("taocanmoney", taocanmoney);
					intent.putExtra("date", date);
					intent.putExtra("doctorid", doctorid);
					startActivity(intent);
				}else
				{
					Toast.makeText(applyActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * getpParams:账户余额支付的请求参数（预约单id和抵扣金额）. <br/>
	 */
	public RequestParams getpParams()
	{
		RequestParams params = new RequestParams();
		// The order id comes from CidSave.getId(), not from this screen's extras.
		params.addBodyParameter("apply.id", CidSave.getId() + "");
		Log.i("tag", "订单id" +CidSave.getId());
		// totalFree is whatever initviews last wrote into zhanghu_dikou, so it must run before
		// either payment request.
		params.addBodyParameter("totalFree",zhanghu_dikou.getText().toString());
		return params;
	}

	
	/**
	 * Written by initviews as balance minus order amount; LoadYueApply shows it as the balance
	 * left after a successful account payment.
	 */
	Double haixu ;
	/** 
	 * LoadYueApply:(账户余额实际支付的数据). <br/>
	 */  
	public void LoadYueApply()
	{
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.yonghuyueUrl,getpParams(),new RequestCallBack<String>()
		{
				public void onFailure(HttpException arg0, String arg1)
				{
					Toast.makeText(applyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onSuccess(ResponseInfo<String> arg0) 
				{
					Log.i("tag", "账户支付----"+arg0.result);
					zhanghuApply applyzhanghu = JSONObject.parseObject(arg0.result, zhanghuApply.class);
					
					// Each server code from 4050 to 4054 maps to its own toast; an unlisted code
					// gives no feedback and does not navigate.
					if (applyzhanghu.getCode().equals("4050"))
					{
						Toast.makeText(applyActivity.this, "预约单ID为空", Toast.LENGTH_SHORT).show();
					}else if (applyzhanghu.getCode().equals("4051"))
					{
						Toast.makeText(applyActivity.this, "预约单不存在", Toast.LENGTH_SHORT).show();
					}else if (applyzhanghu.getCode().equals("4052"))
					{
						Toast.makeText(applyActivity.this, "参数totalFree为空", Toast.LENGTH_SHORT).show();
					}else if (applyzhanghu.getCode().equals("4053"))
					{
						Toast.makeText(applyActivity.this, "参数totalFree不能小于0", Toast.LENGTH_SHORT).show();
					}else if (applyzhanghu.getCode().equals("4054"))
					{
						Toast.makeText(applyActivity.this, "账户余额不足", Toast.LENGTH_SHORT).show();
					}else if (applyzhanghu.getCode().equals("4000"))
					{
						Toast.makeText(applyActivity.this, "预约成功", Toast.LENGTH_SHORT).show();
						// Example: balance 80 and order 50 shows a remaining balance of 30.0.
						zhanghuyue_account.setText("账户余额：" +haixu + "元");
						Intent intent = new Intent(applyActivity.this,DoctorAffirm.class);
						intent.putExtra("taocanmoney", taocanmoney);
						intent.putExtra("date", date);
						intent.putExtra("doctorid", doctorid);
						startActivity(intent);
					}
				}
		});
	}


	/* 回到页面时刷新显示*/
	@Override  
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the payment flow or DoctorAffirm redraws the
		// screen from the current stored balance.
		initviews();
		exitpage();
	}
	
	
	/*此页面使用的接口*/ 
	public RequestParams getzhanghuParams(){
		RequestParams params = new RequestParams();
		// The balance lookup is keyed by the logged-in user's id, sent as text.
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId()+"");
		return params;
	}
	
	/*账户余额*/
	public void loadAccountData(){
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.wodezhanghuUrl, getzhanghuParams(),new RequestCallBack<String>()
		{
			
			@Override
			public void onFailure(HttpException arg0, String arg1) 
			{
				
			}
			@Override
			public void onSuccess(ResponseInfo<String> arg0)
			{
				Log.i("tag", "账户余额----"+arg0.result);
				 // The reply is parsed as a JSON array; an empty array leaves the stored balance
				 // and the display unchanged.
				 data = JSONArray.parseArray(arg0.result,ZhangHuMsg.class);
				if(data.size()!=0)
				{
					// Stores the fresh balance on the shared user before initviews reads it back
					// for the comparison.
					CidSave.getLoginUser().setAccountBalance(data.get(0).getAccountBalance());
					initviews();
					exitpage();
				}
			}
		});
	}

}
