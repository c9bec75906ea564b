/*
 * Account screen showing the user's balance, withdrawable amount and rule text, with buttons to
 * recharge, view details and withdraw. The balance is fetched in onCreate and again in onResume,
 * so returning from the recharge screen refreshes it. Each fetch also copies the balance into
 * AccountMsg. The rule text comes from a separate request, and withdrawing only shows a fixed
 * notice. The screen registers with ActivityCollector on create and unregisters on destroy.
 */
package com.example.appyouzhen.wode.zhanghu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.cytalia.zhanghu.AccountMsg;
import com.cytalia.zhanghu.ZhangHuMsg;
import com.obnefen.guize.GuiZeBean;

import java.util.List;

/**
 * 我的账户
 */
public class Activityzhanghu_main extends Activity implements View.OnClickListener {
	private LinearLayout wodehzanghu_back;
	private Button btn_chongzhi;
	private TextView guizemsg, guizeshuoming, my_account_accountyue, my_account_tixianjine;
	private Button my_account_tixian, my_account_mingxi;
	/**
	 * One client with a 60-second timeout, shared by the account and rule requests.
	 */
	private HttpUtils utils = new HttpUtils(60000);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhanghu_main);
		ActivityCollector.addActivity(this);
		initviews();
		// Only the recharge button goes through this activity's onClick switch; the other buttons
		// get anonymous listeners.
		btn_chongzhi.setOnClickListener(this);
		// Android calls onResume right after onCreate, so opening the screen sends this account
		// request twice.
		loadAccountData();
		LoadGuiZeData();
		exitpage();
		btnmingxi();
		tixian();
	}
	@Override
	protected void onResume(){
		super.onResume();
		// Runs on every return to the screen, e.g. after recharging, so the balance shown is
		// refetched.
		loadAccountData();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addActivity call in onCreate.
		ActivityCollector.removeActivity(this);
	}
	/**
	 * 提现操作btn
	 */
	private void tixian() {
		my_account_tixian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The dialog has no buttons; it closes with back or a touch outside, since
				// builders are cancelable by default.
				AlertDialog.Builder builder = new AlertDialog.Builder(Activityzhanghu_main.this);
				builder.setTitle("温馨提示");
				builder.setMessage("对不起！暂时不能提现！");
				builder.create().show();

			}

		});

	}

	/**
	 * 查看明细btn
	 */
	private void btnmingxi() {
		my_account_mingxi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 账户明细
				Intent intent = new Intent(Activityzhanghu_main.this, zhanghuMingXi.class);
				startActivity(intent);

			}
		});

	}

	/**
	 * 退出到上一个界面
	 */
	private void exitpage() {
		wodehzanghu_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

	}

	private void initviews() {
		wodehzanghu_back = (LinearLayout) findViewById(R.id.wodehzanghu_back);
		btn_chongzhi = (Button) findViewById(R.id.zhanghu_chongzhi);
		guizemsg = (TextView) findViewById(R.id.guizemsg);
		// 下划线
		guizemsg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		my_account_accountyue = (TextView) findViewById(R.id.my_account_accountyue);
		my_account_tixianjine = (TextView) findViewById(R.id.my_account_tixianjine);
		guizeshuoming = (TextView) findViewById(R.id.guizeshuoming);
		my_account_tixian = (Button) findViewById(R.id.my_account_tixian);
		my_account_mingxi = (Button) findViewById(R.id.my_account_mingxi);

	}

	@Override
	public void onClick(View v) {
		// Only the recharge id is handled, and any other view id falls to the default branch and
		// does nothing.
		switch (v.getId()) {
		case R.id.zhanghu_chongzhi:
			// 进入充值界面
			Intent intent = new Intent(this, Activitychongzhi.class);
			startActivity(intent);
			
			break;

		default:
			break;
		}

	}

	// --------------账户信息--------------
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		// Requires the login user in CidSave; its id is sent as the customer.id form field.
		params.addBodyParameter("customer.id",CidSave.getLoginUser().getId()+"");// 默认id
		return params;
	}

	public void loadAccountData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.wodezhanghuUrl, getpParams(), new RequestCallBack<String>() {
			// 失败的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				List<ZhangHuMsg> data = JSONArray.parseArray(arg0.result, ZhangHuMsg.class);
				// Only the first entry is used. A null or empty array leaves both amounts and
				// AccountMsg as they were.
				if (data != null && data.size() != 0) {
					my_account_accountyue.setText(data.get(0).getAccountBalance()+"");
					my_account_tixianjine.setText(data.get(0).getReflectBalance() + "");
					// 设置账户余额
					AccountMsg.setZhanghuyue(data.get(0).getAccountBalance()+"");

				}

			}
		});

	}

	// --------------规则说明--------------
	public RequestParams getGuizeParams() {
		RequestParams params = new RequestParams();
		// The value "customer" selects which rule text the backend returns.
		params.addBodyParameter("type", "customer");
		return params;
	}

	public void LoadGuiZeData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.GuiZeUrl, getGuizeParams(), new RequestCallBack<String>() {
			// 失败的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				List<GuiZeBean> guizedata = JSONArray.parseArray(arg0.result, GuiZeBean.class);
				if (guizedata != null && guizedata.size() != 0) {
					// Only the first rule's description is shown.
					guizeshuoming.setText(guizedata.get(0).getDesc());

				}

			}
		});

	}

	/**
	 * 提现申请弹窗
	 */
	public void dialogTixian() {
		AlertDialog.Builder tixianbuilder = new AlertDialog.Builder(this);
		tixianbuilder.setTitle("提现申请");
		// Inflated with a null parent because the builder attaches the view as the dialog's
		// content.
		View view = LayoutInflater.from(this).inflate(R.layout.tiixandialog, null);
		tixianbuilder.setView(view);
		tixianbuilder.create().show();
	}
	
}
