/*
 * Logs a user in by phone number and password, or starts QQ Zone or WeChat authorization through
 * ShareSDK. onCreate wires the views and click handlers, then logs in at once if a name and
 * password were saved by an earlier success. Both the button path and the auto-login path show
 * progressDialog and then call loadLoginData, which posts the form as built by getLoginParams. On
 * code 4000 the callback saves the credentials, fills a LoginUserMsg into the static CidSave.user
 * and leaves the screen. The platform callbacks report through UIHandler messages that
 * handleMessage turns into toasts or a screen start.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mob.tools.utils.UIHandler;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.CustomeProgressDialog;
import com.utils.url.HeadUrl;
import com.cytalia.login.LoginSuccessBean;
import com.cytalia.login.LoginUserMsg;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Acts as its own click listener, as the Handler.Callback that UIHandler delivers messages to, and
 * as the ShareSDK PlatformActionListener.
 */
public class wodeLoginActivity extends Activity implements View.OnClickListener, Handler.Callback,
		PlatformActionListener{
	private ImageView img_qq, img_weixin;
	private TextView tv_register;
	/**
	 * These five codes are the msg.what values that handleMessage switches on; each must stay
	 * distinct.
	 */
	private final static int MSG_USERID_FOUND = 1;
	private final static int MSG_LOGIN = 2;
	private final static int MSG_AUTH_CANCEL = 3;
	private final static int MSG_AUTH_ERROR = 4;
	private final static int MSG_AUTH_COMPLETE = 5;
	private EditText editname, editpwd;
	private String name, pwd;
	private Button loginbtn;
	/**
	 * One client instance serves every login request from this screen.
	 */
	private HttpUtils loginutils = new HttpUtils();
	private TextView updatepwd;
	private ProgressBar login_probar;// 进度条
	private TextView login_tv;// 登录中...
	private static final String TAG = "LoginActivity";
	/**
	 * Assigned just before each loadLoginData call and dismissed in its callbacks, so it must be
	 * created before the request is sent.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any QZone or Wechat object is built in onClick.
		ShareSDK.initSDK(this);
		setContentView(R.layout.wode_activity_login);
		initviews();
		name = editname.getText().toString();
		pwd = editpwd.getText().toString();
		tv_register.setOnClickListener(this);
		updatepwd.setOnClickListener(this);
		img_qq.setOnClickListener(this);
		img_weixin.setOnClickListener(this);

		// Only attaches the button listener; nothing is validated or sent here.
		userlogin();
		// Both keys are written only after a code 4000 reply, so this auto-login runs once a
		// previous login has succeeded.
		if ((AbSharedUtil.getString(wodeLoginActivity.this, "name") != null)
				&& (AbSharedUtil.getString(wodeLoginActivity.this, "password") != null)) {
			// 存用户名的控件：
			editname.setText(AbSharedUtil.getString(wodeLoginActivity.this,
					"name"));
			// 存密码的控件：
			editpwd.setText(AbSharedUtil.getString(wodeLoginActivity.this,
					"password"));
			// The inline bar and label stay hidden; the ProgressDialog is the only loading
			// indicator.
			login_probar.setVisibility(View.GONE);
			login_tv.setVisibility(View.GONE);
			progressDialog = new ProgressDialog(wodeLoginActivity.this);
			progressDialog.setMessage("正在加载....");
			progressDialog.show();
			// 自动登录方法：
			loadLoginData();
		}
	}

	private void userlogin() {
		loginbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The account must be exactly 11 characters, so a 10-digit entry is rejected
				// before the password is checked.
				if (editname.getText().length() != 11) {
					// Toast的样式：
					Toast.makeText(wodeLoginActivity.this, "请正确输入账号！",
							Toast.LENGTH_SHORT).show();
				} else {
					if (editname.getText().equals("")
							|| editpwd.getText().toString().equals("")) {
						// Toast的样式：
						Toast.makeText(wodeLoginActivity.this, "用户名或密码不能为空！",
								Toast.LENGTH_SHORT).show();
					} else {

						// Accepts 6 to 10 characters inclusive: "12345" fails, "123456" and
						// "1234567890" pass.
						if (editpwd.getText().length() < 6
								|| editpwd.getText().length() > 10) {
							// Toast的样式：
							Toast.makeText(wodeLoginActivity.this, "请正确输入密码！",
									Toast.LENGTH_SHORT).show();
						} else {
							login_probar.setVisibility(View.GONE);
							login_tv.setVisibility(View.GONE);
							progressDialog = new ProgressDialog(
									wodeLoginActivity.this);
							progressDialog.setMessage("正在加载....");
							progressDialog.show();
							loadLoginData();
						}

					}
				}

			}
		});

	}

	private void initviews() {
		tv_register = (TextView) findViewById(R.id.wodelogin_register);
		// Underlines the link-style text; initviews must run before any listener is set, because
		// those calls use these fields.
		tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		img_qq = (ImageView) findViewById(R.id.wodelogin_qq);
		img_weixin = (ImageView) findViewById(R.id.wodelogin_weixin);
		login_probar = (ProgressBar) findViewById(R.id.login_probar);
		login_tv = (TextView) findViewById(R.id.login_tv);
		login_probar.setVisibility(View.GONE);
		login_tv.setVisibility(View.GONE);
		editname = (EditText) findViewById(R.id.login_usernames);
		editpwd = (EditText) findViewById(R.id.login_userpwds);
		loginbtn = (Button) findViewById(R.id.login_btn);
		updatepwd = (TextView) findViewById(R.id.update_pwd);
		updatepwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_pwd:
			Intent intents = new Intent(this, PwdUpdateActivity.class);
			startActivity(intents);
			break;
		case R.id.wodelogin_register:
			Intent intent = new Intent(this, wodeRegisterActivity.class);
			startActivity(intent);
			break;
		case R.id.wodelogin_qq:
			// The toast is shown right away, before authorization has any result.
			authorize(new QZone(this));
			Toast.makeText(getApplicationContext(), "QQ", Toast.LENGTH_SHORT).show();
			break;
		case R.id.wodelogin_weixin:
			authorize(new Wechat(this));
			break;

		default:
			break;
		}
	}

	private void authorize(Platform plat) {
		// An already authorized platform with a stored user id skips the profile request and goes
		// straight to the messages.
		if (plat.isValid()) {
			String userId = plat.getDb().getUserId();
			Log.i("Id--------", String.valueOf(userId));
			if (userId != null) {
				UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
				login(plat.getName(), userId, null);
				return;
			}
		}
		// Without registering this listener, onComplete, onError and onCancel would not receive
		// the result of showUser.
		plat.setPlatformActionListener(this);
		// true不使用SSO授权，false使用SSO授权
		plat.SSOSetting(true);
		// 获取用户资料
		plat.showUser(null);
	}
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// Only a user-info action posts messages; the log lines below run for every action.
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
			login(platform.getName(), platform.getDb().getUserId(), res);
		}
		System.out.println("信息"+res);
		Log.i("第三方登录", "用户名"+platform.getDb().getUserName());
		Log.i("第三方登录", "用户名Id"+platform.getDb().getUserId());
		Log.i("第三方登录", "用户名性别"+platform.getDb().getUserGender());
		Log.i("第三方登录", ""+platform.getDb().getExpiresIn());
		Log.i("第三方登录", ""+platform.getDb().getExpiresTime());
		Log.i("第三方登录", ""+platform.getDb().getPlatformNname());
		Log.i("第三方登录", ""+platform.getDb().getPlatformVersion());
		Log.i("第三方登录", ""+platform.getDb().getUserIcon());
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
		}
		// Only the stack trace is printed for other actions; no toast appears.
		t.printStackTrace();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
		}
	}

	/**
	 * Only the platform name reaches the handler, where handleMessage formats it into the logining
	 * string.
	 */
	private void  login(String plat, String userId,
			HashMap<String, Object> userInfo) {
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.obj = plat;
		UIHandler.sendMessage(msg, this);
	}

	/**
	 * Runs the toasts and the activity start that the ShareSDK callbacks post through UIHandler.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_USERID_FOUND: 
			Toast.makeText(this, "用户信息已存在，正在跳转登录操作…", Toast.LENGTH_SHORT)
					.show();
			break;
		case MSG_LOGIN: 
			String text = getString(R.string.logining, msg.obj);
			Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
			break;
		case MSG_AUTH_CANCEL: 
			Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
			break;
		case MSG_AUTH_ERROR: 
			Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
			break;
		case MSG_AUTH_COMPLETE: 
			// Opens a new instance of this same login activity.
			startActivity(new Intent(this, wodeLoginActivity.class));
			break;
		default:
			break;
		}
		// Returns false after handling every case.
		return false;
	}

	// 登录请求参数：
	public RequestParams getLoginParams() {
		// Reads the fields at call time, so the request carries whatever is typed or was just
		// filled from saved values.
		RequestParams params = new RequestParams();
		params.addBodyParameter("customer.customerPhone", editname.getText()
				.toString());
		params.addBodyParameter("customer.customerPwd", editpwd.getText()
				.toString());
		params.addBodyParameter("phoneType", "android");
		params.addBodyParameter("cid", CidSave.getCids());
		// Each call also saves the current cid under "clientid", even if the login later fails.
		AbSharedUtil.putString(wodeLoginActivity.this, "clientid",
				CidSave.getCids());
		return params;
	}

	public void loadLoginData() {
		// The request runs asynchronously; the callbacks below decide the outcome and dismiss the
		// dialog.
		loginutils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.UserLoginUrl,
				getLoginParams(), new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onFailure(HttpException exception, String msg) {
						Log.i("tag", "请求数据失败！服务器没有连接！");
						// Dismissing here clears the dialog that was shown before the request.
						progressDialog.dismiss();
						Toast.makeText(wodeLoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						login_probar.setVisibility(View.GONE);
						login_tv.setVisibility(View.GONE);
						// Cancels the custom dialog; the ProgressDialog is closed separately in
						// each branch below.
						CustomeProgressDialog
								.cancel(wodeLoginActivity.this);
						Log.i("tag", "登录：" + responseInfo.result);
						JSONObject ob;
						try {
							ob = new JSONObject(responseInfo.result);
							// The server's code is compared as a string; for 4051, 4052 and 4053
							// the server's own msg text is shown.
							if (ob.getString("code").equals("4051")) {
								Toast.makeText(wodeLoginActivity.this,
										ob.getString("msg"), Toast.LENGTH_SHORT).show();
								progressDialog.dismiss();
							} else if (ob.get("code").equals("4052")) {
								Toast.makeText(wodeLoginActivity.this,
										ob.getString("msg"), Toast.LENGTH_SHORT).show();
								progressDialog.dismiss();
							} else if (ob.get("code").equals("4053")) {
								Toast.makeText(wodeLoginActivity.this,
										ob.getString("msg"), Toast.LENGTH_SHORT).show();
								progressDialog.dismiss();
							} else if (ob.get("code").equals("4000")) {
								// The same reply body is parsed a second time, into the bean that
								// holds the user fields.
								LoginSuccessBean jsondata = com.alibaba.fastjson.JSONObject
										.parseObject(responseInfo.result,
												LoginSuccessBean.class);
								// These saved values are what onCreate reads for the next
								// auto-login.
								AbSharedUtil.putString(wodeLoginActivity.this,
										"name", editname.getText().toString());
								AbSharedUtil.putString(wodeLoginActivity.this,
										"password", editpwd.getText()
												.toString());
								int id = jsondata.getId();
								LoginUserMsg user = new LoginUserMsg();
								user.setInvitationCode(jsondata
										.getInvitationCode() + "");
								user.setAccountBalance(jsondata
										.getAccountBalance());
								Log.i("tag", "账户余额" + jsondata.getAccountBalance());
								user.setId(id);
								user.setRealName(jsondata.getRealName());
								user.setSex(jsondata.getSex());
								user.setCustomerPhone(jsondata.getCustomerPhone());
								user.setRegDate(jsondata.getRegDate());
								// The stored head image value is prefixed with HeadUrl.headurl to
								// make the full path.
								user.setHeadImage(HeadUrl.headurl
										+ jsondata.getHeadImage());
								// Stores the user in a static field on CidSave, where any code can
								// reach it after this activity finishes.
								CidSave.user = user;
								progressDialog.dismiss();
								// With no "isClose" extra the default true opens MainActivity;
								// only an explicit false just finishes back to the caller.
								if (getIntent().getBooleanExtra("isClose", true)) {
									Intent intent = new Intent(
											wodeLoginActivity.this,
											MainActivity.class);
									startActivity(intent);
									finish();
								} else {
									finish();
								}

							}
						} catch (Exception e) {
							// A malformed body, or a missing "code" or "msg" key, lands here and
							// shows the failure toast.
							e.printStackTrace();
							progressDialog.dismiss();
							Toast.makeText(wodeLoginActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
}
