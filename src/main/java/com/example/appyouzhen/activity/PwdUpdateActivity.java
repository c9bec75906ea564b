/*
 * Lets a user reset a password by phone. The code button sends the phone number to the
 * verification-code endpoint and starts a countdown on that button. The confirm button checks the
 * new password, then posts the phone, the new password and the typed code to the update endpoint.
 * Both requests share one xUtils client and report through toasts, and the server's success code
 * opens the login screen and closes this one. initviews must run before any listener is attached,
 * because every listener method reads the view fields it fills.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.TimeCountUtil;
import com.cytalia.pwdforget.ForgetPwdBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PwdUpdateActivity extends Activity{
	private EditText updatepwdphone,inputyanzhengnumber,inputpwd,reinputpwd;
	private Button updatepwdbtnbnumber,btnpwd;
	/**
	 * One client with a 60000 ms timeout serves both the code request and the password update.
	 */
	private HttpUtils utils = new HttpUtils(60000);
	private  LinearLayout wodemima_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_update);
		// Registered with ActivityCollector here and removed in onDestroy, so the collector holds
		// this screen only while it exists.
		ActivityCollector.addActivity(this);
		// initviews must run first, because the three listener setups below use the view fields it
		// assigns.
		initviews();
		yanzhengnumber();
		confirmupdatepwd();
		exitpage();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}
	
	private void exitpage() {
		wodemima_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	//确认修改密码
	private void confirmupdatepwd() {
		btnpwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Accepts 6 to 10 characters inclusive: "abc12" (5) shows the length toast, while
				// "abc123" (6) goes on to the match check.
				if (inputpwd.getEditableText().length()>=6&&inputpwd.getEditableText().length()<=10){
					// A mismatch clears both fields so the user retypes both; only matching values
					// reach the network call.
					if(!inputpwd.getEditableText().toString().equals(reinputpwd.getEditableText().toString())){
						Toast.makeText(PwdUpdateActivity.this, "两次输入的密码不一致，请重新输入!", Toast.LENGTH_SHORT).show();
						inputpwd.setText("");
						reinputpwd.setText("");
					}else{
						updatepwdloadData();
					}
				}else{
					Toast.makeText(PwdUpdateActivity.this, "请设置新密码为6-10位!", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void initviews() {
		wodemima_back = (LinearLayout) findViewById(R.id.wodemima_back);
		updatepwdphone = (EditText) findViewById(R.id.updatepwd_phonenumber);
		updatepwdbtnbnumber = (Button) findViewById(R.id.updatepwd_btnyanzhengbnumber);
		inputyanzhengnumber = (EditText) findViewById(R.id.updatepwd_edit_yanzhengnumber);
		inputpwd=(EditText) findViewById(R.id.updatepwd_passwordagain);
		reinputpwd=(EditText) findViewById(R.id.update_reinputpwd);
		btnpwd=(Button) findViewById(R.id.wode_confirm_pwdupdate);
	}
	
	public static boolean isMobile(String mobile) {
		// The whole string must be a 1 followed by exactly ten digits, 11 digits in all:
		// "12345678901" matches, but "22345678901" and any 10-digit string do not.
		Pattern p = Pattern.compile("1[0-9]{10}");
		Matcher m = p.matcher(mobile);
		return m.matches();
	}
	// 点击获取验证码
	private void yanzhengnumber() {
		updatepwdbtnbnumber.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Requires non-blank text and exactly 11 characters; only the blank test trims, so
				// the length counts any surrounding spaces.
				if (!updatepwdphone.getText().toString().trim().equals("")
						&& updatepwdphone.getText().length() == 11) {
						loadDataYanzhengNumber();
						// The countdown starts as soon as the request is sent, without waiting for
						// its outcome, and is bound to the same button with 60000 ms and a 1000 ms
						// step.
						TimeCountUtil timeCountUtil = new TimeCountUtil(
								PwdUpdateActivity.this, 60000, 1000,
								updatepwdbtnbnumber);
						timeCountUtil.start();
				} else {
					Toast.makeText(PwdUpdateActivity.this, "请正确输入手机号码！", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

	}

	public RequestParams getyanzhnegnumberparams() {
		RequestParams rp = new RequestParams();
		// Reads the phone field at call time, so the request carries whatever is typed when the
		// button is pressed.
		rp.addBodyParameter("phone", updatepwdphone.getText().toString());
		return rp;
	}

	public void loadDataYanzhengNumber() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.YanNumberUrl,
				getyanzhnegnumberparams(), new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(PwdUpdateActivity.this, "发送失败！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Toast.makeText(PwdUpdateActivity.this, "发送成功，注意查收!", Toast.LENGTH_SHORT)
								.show();
						// The body is only logged; any successful HTTP response counts as sent,
						// whatever it contains.
						Log.i("tag", "发送验证码----" + arg0.result);
					}
				});
	}

	public RequestParams getsearchpwdparams() {
		RequestParams rp = new RequestParams();
		rp.addBodyParameter("customer.customerPhone", updatepwdphone.getText().toString());
		rp.addBodyParameter("customer.customerPwd", inputpwd.getText().toString());
		// The code comes from the verification-code field as typed, next to the phone and new
		// password in the server's customer.* form.
		rp.addBodyParameter("sendCode", inputyanzhengnumber.getEditableText().toString());
		return rp;
	}
	public void updatepwdloadData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.UpDatePwdUrl,
				getsearchpwdparams(), new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(getApplicationContext(), "找回密码失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						
						// The body is parsed into ForgetPwdBean, and its code decides the reaction
						// below.
						ForgetPwdBean forgetdata = JSONObject.parseObject(arg0.result, ForgetPwdBean.class);
						Log.i("tag", "忘记密码："+arg0.result);
						// The two password fields are compared again when the reply arrives, since
						// they can be edited while the request is in flight; a mismatch here
						// clears them instead of acting on the code.
						if(inputpwd.getText().toString().equals(reinputpwd.getText().toString())){
							if (forgetdata!=null) {
								// "4000" opens wodeLoginActivity and finishes this screen; 4051 to
								// 4055 each show their own message and leave the user here; any
								// other code shows nothing.
								if (forgetdata.getCode().equals("4000")) {
									Toast.makeText(getApplicationContext(),"找回密码成功",Toast.LENGTH_SHORT).show();
									Intent intent=new Intent(PwdUpdateActivity.this, wodeLoginActivity.class);
									startActivity(intent);
									finish();
								}
								if (forgetdata.getCode().equals("4053")) {
									Toast.makeText(getApplicationContext(), "验证码过期",	Toast.LENGTH_SHORT).show();
								}
								if (forgetdata.getCode().equals("4051")) {
									Toast.makeText(getApplicationContext()," 验证码错误", Toast.LENGTH_SHORT).show();;
								}
								if (forgetdata.getCode().equals("4052")) {
									Toast.makeText(getApplicationContext(), "不存在该验证码", Toast.LENGTH_SHORT).show();
								}
								if (forgetdata.getCode().equals("4054")) {
									Toast.makeText(getApplicationContext(), "不存在该用户", Toast.LENGTH_SHORT).show();

								}
								if (forgetdata.getCode().equals("4055")) {
									Toast.makeText(getApplicationContext(), "找回密码失败", Toast.LENGTH_SHORT).show();
								}
							}
						}else{
							Toast.makeText(PwdUpdateActivity.this, "两次输入的密码不一致请重新输入!", Toast.LENGTH_SHORT).show();
							inputpwd.setText("");
							reinputpwd.setText("");
						}
					}
				});
	}
	

}
