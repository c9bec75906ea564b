/*
 * Recharge screen for the user's account. On open, it looks up a city id from the stored city name
 * and then loads the bonus offer for that city. On confirm, it fetches an order number from the
 * backend, stores it, and starts an Alipay payment through Fiap for the typed amount. When Fiap
 * reports payment, it posts the order number, amount and city id to the backend, toasts the reply
 * and closes. The offer request runs only after the city lookup ends, on success or failure, so it
 * uses whichever cityId is in effect then.
 */
package com.example.appyouzhen.wode.zhanghu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.cytalia.chongzhi.chongzhiBean;
import com.cytalia.chongzhi.youhuiListBean;
import com.cytalia.xiaoxi.MyChongzhiBean;
import com.belvira.citylistdisplay.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值界面
 */
public class Activitychongzhi extends Activity {
	private LinearLayout img_back;
	private EditText editmoney;// 输入金额
	private Button confirmchongzhibtn;// 确认充值
	private Fiap fiap;// 支付宝支付工具类
	/**
	 * Default city id, kept when the lookup fails or returns a code other than "4000"; the offer
	 * and apply requests both send the value held at the moment they run.
	 */
	private int cityId = 530;
	private TextView youhui_tvlist;// 具体的优惠信息
	/**
	 * 600000 ms, a ten-minute timeout shared by every request on this screen.
	 */
	private HttpUtils chongzhiutils = new HttpUtils(600000);
	private List<youhuiListBean> youhuidata = new ArrayList<youhuiListBean>();
	/**
	 * Written from the account balance returned by getloadData.
	 */
	private double money;
	/**
	 * Filled by LoadAppNum before payment starts; paramsapply sends it as out_trade_no, so the
	 * apply request relies on that earlier callback having run.
	 */
	String appnumstr = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chongzhi);
		ActivityCollector.addActivity(this);
		initviews();
		comeback();
		// Both callbacks of this lookup go on to call youhuiLoadData, so the offer text is loaded
		// once the lookup ends.
		loadCityId();
		chongzhibtn();
	}

	/**
	 * 确认充值btn
	 */
	private void chongzhibtn() {
		confirmchongzhibtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each tap requests a new order number and creates a new Fiap.
				LoadAppNum();
			}
		});
	}

	/**
	 * 返回上一页
	 */
	private void comeback() {
		img_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

	}

	private void initviews() {
		img_back = (LinearLayout) findViewById(R.id.chongzhi_back);
		editmoney = (EditText) findViewById(R.id.chongzhi_edit_money);
		confirmchongzhibtn = (Button) findViewById(R.id.chongzhi_confirm_btn);
		youhui_tvlist = (TextView) findViewById(R.id.youhui_tvlist);
	}

	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("cityId", cityId + "");
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId() + "");// 默认id
		// The amount is taken as the raw text of the field at the moment the params are built.
		params.addBodyParameter("money", editmoney.getText().toString());
		return params;
	}

	/**
	 * 充值
	 */
	public void getloadData() {
		chongzhiutils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.mychongzhiUrl, getpParams(), new RequestCallBack<String>() {
			// 失败的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "充值" + arg0.result);
				chongzhiBean chongzhidata = JSONObject.parseObject(arg0.result, chongzhiBean.class);
				money = chongzhidata.getAccountBalance();
				Toast.makeText(Activitychongzhi.this, "充值成功！", Toast.LENGTH_SHORT).show();

			}
		});

	}

	// ----------------------有关优惠信息----------------
	public RequestParams getyouhuiparams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("cityId", cityId + "");
		return params;
	}

	public void youhuiLoadData() {
		chongzhiutils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.youhuiListUrl, getyouhuiparams(), new RequestCallBack<String>() {
			// 失败的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "优惠列表" + arg0.result);
				// Only the first offer is shown. For example, rechargeMoney 100.0 and sendMoney
				// 10.0 display as "*   充值100.0元送10.0元", because doubles are concatenated with
				// their ".0".
				youhuidata = JSONArray.parseArray(arg0.result, youhuiListBean.class);
				double recharge = youhuidata.get(0).getRechargeMoney();
				double send = youhuidata.get(0).getSendMoney();
				youhui_tvlist.setText("*   充值" + recharge + "元送" + send + "元");

			}
		});

	}

	public RequestParams params() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId() + "");
		return params;
	}

	/**
	 * 向后台获取APPNUM
	 */
	public void LoadAppNum() {
		chongzhiutils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.huoquAppNum, params(), new RequestCallBack<String>() {
			// 失败的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("充值先获取APPNUM----", arg0.result);
				MyChongzhiBean huoquappnum = JSONObject.parseObject(arg0.result, MyChongzhiBean.class);
				appnumstr  = huoquappnum.getAppNum();
				// Stored both in the field used by paramsapply and in CidSave.
				CidSave.setAppnum(appnumstr);
				
				fiap = new Fiap(Activitychongzhi.this);
				// The price is the edit field's text as typed.
				fiap.setPrice(editmoney.getText().toString() + "");
				fiap.setSubject("收款上交");
				// 调用充值支付宝支付方法
				fiap.alipay();
				fiap.setCallBack(new Fiap.FiapCallBack() {

					@Override
					public void onPay() {
						// Posting to the UI thread lets the apply request, its Toast and finish
						// start from the main thread, whichever thread Fiap calls back on.
						runOnUiThread(new Runnable() {
							public void run() {
								System.out.println("fdfdfadfadf");
								applychonzhong();
							}
						});

					}
				});

			}
		});

	}

	public RequestParams paramsapply() {
		RequestParams params = new RequestParams();
		// If the fetched order number is null, appending "" sends the text "null".
		params.addBodyParameter("out_trade_no", appnumstr + "");
		params.addBodyParameter("total_fee", editmoney.getText().toString());
		params.addBodyParameter("cityId", cityId + "");// 按城市的优惠赠送
		return params;
	}

	/**
	 * 支付宝支付结束后，回调后台
	 */
	public void applychonzhong() {
		chongzhiutils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.chongzhiAPPLY, paramsapply(), new RequestCallBack<String>() {
			// 失败的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				// The server's raw reply is shown as the toast, and the screen then closes.
				Toast.makeText(Activitychongzhi.this, arg0.result, Toast.LENGTH_LONG).show();
				finish();

			}
		});

	}

	//-------------------根据cityName获取城市编码-------------------
public RequestParams getpaParams(){
	RequestParams params = new RequestParams();
	// A null stored city name is sent as the text "null".
	params.addBodyParameter("cityName", CidSave.getChongzhi_cityName()+"");
	return params;
}
	public void loadCityId() {
		chongzhiutils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.cityIdUrl, getpaParams(),
				new RequestCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			// 失败的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// A failed lookup still loads offers, using the default city id 530.
				youhuiLoadData();
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				CityBean data = JSONObject.parseObject(arg0.result,
						CityBean.class);
				// Code "4000" replaces cityId, code "4050" only logs the server message, and any
				// other response leaves the default.
				if (data != null && data.getCode().equals("4000")) {
					Log.i("tag", "城市id---" + arg0.result);
					cityId = data.getCityId();
					Log.i("tag", "城市id---" + cityId);
				} else if(data != null && data.getCode().equals("4050")){
					Log.i("tag", "城市id---" + data.getMsg());
				}
				youhuiLoadData();
			}
		});

	}

}
