/*
 * Runs the sign-up screen. The phone field accepts up to 11 characters, and the SMS button posts
 * that number to request a code; a "4000" reply starts a countdown on the button. The register
 * button checks the two password fields, the length and the consent flag `code`, then posts the
 * SMS code, phone, password and invitation code. The consent checkbox listener is the only writer
 * of `code`. A "4000" reply to registration opens the login screen and closes this one, while the
 * other listed codes each show a message.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.cytalia.register.RegisTerBeanSuccess;
import com.cytalia.register.UserMsg;
import com.cytalia.register.YanzhengBean;

public class wodeRegisterActivity extends Activity{
	
	private EditText registerphonenumber;
	private EditText yanzhengedit;
	private	Button yanzhengbnumber;
	private EditText inputpwd;
	private EditText reinputpwd;
	private Button registersuccessbtn;
	/**
	 * Shared by both requests; the constructor argument is the xUtils connection timeout, 10 * 60
	 * * 1000 = 600000 ms.
	 */
	private HttpUtils utils=new HttpUtils(10 * 60 * 1000);
	private EditText regist_yaoqingma;
	private LinearLayout wodezhuce_back;
	private CheckBox zcheckbox_hiqing;
	/**
	 * Consent state: 1 after the box is checked, 0 after it is unchecked, starting at 0, so
	 * registration is refused until the box is ticked.
	 */
	int code=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wode_activity_register);
		
		// Views must be looked up before any listener below touches them, so this call stays
		// first.
		initviews();//加载相应控件
		btnyanzhengnumber();//点击获取短信验证码按钮
		btnregister();//点击注册按钮
		exitpage();//退出当前页面
		zhiqing();//勾选知情同意书
		
		// With this cap the phone field holds at most 11 characters, which the SMS check later
		// requires exactly.
		registerphonenumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
	}
	

	/**
	 * 知情同意书点击事件
	 */
	private void zhiqing() {
		zcheckbox_hiqing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking the box opens the consent screen and sets the flag at once, so the user
				// does not have to come back from that screen for the flag to count.
				if(isChecked){
					Intent intent=new Intent(wodeRegisterActivity.this,zhiqingActivity.class);
					startActivity(intent);
					code = 1;
				}else{
					code = 0;
				}
				
			}
		});
	}

	/**
	 * 退出当前页面
	 */
	private void exitpage() {
		wodezhuce_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});;
	}

	/**
	 * 注册
	 */
	private void btnregister() {
		registersuccessbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Equality is checked before length, so a mismatch such as "abc123" against
				// "abc124" clears both fields even when the length is valid.
				if(inputpwd.getEditableText().toString().equals(reinputpwd.getEditableText().toString())){
					
					// Accepts 6 to 10 characters inclusive: "12345" (5) and "12345678901" (11) are
					// rejected, while "123456" passes.
					if(inputpwd.getEditableText().length()<6||inputpwd.getEditableText().length()>10){
						Toast.makeText(wodeRegisterActivity.this, "密码请设置为6-10位!", Toast.LENGTH_SHORT).show();
					}else{
						// Only reached after both password checks pass, so the consent prompt
						// appears last.
						if(code != 1){
							Toast.makeText(wodeRegisterActivity.this, "请勾选知情同意书！", Toast.LENGTH_SHORT).show();
						}else{
							loadDataRegisterNumber();
						}
								
					}
					
				}else{
					Toast.makeText(wodeRegisterActivity.this, "两次输入的密码不一致，请重新输入!", Toast.LENGTH_SHORT).show();
					inputpwd.setText("");
					reinputpwd.setText("");
				}
			}
		});
	}

	/**
	 * 点击获取验证码
	 */
	private void btnyanzhengnumber() {
		yanzhengbnumber.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				// Text made only of spaces fails the trim test, and anything shorter than 11
				// characters fails the length test; "13800138000" passes both.
				if(!registerphonenumber.getText().toString().trim().equals("")&&registerphonenumber.getText().length()==11){
					//连接网络获取验证码
					yanzhengbnumber.setClickable(false);

					// The button was disabled above so repeated taps can't send duplicate
					// requests. It becomes clickable again on failure and on any answer.
					loadDataYanzhengNumber();
				}else{
					Toast.makeText(wodeRegisterActivity.this, "请正确输入手机号码！", Toast.LENGTH_SHORT).show();
				}
				
			}
		});		
	}

	
	/**
	 * 获取各种控件
	 */
	private void initviews() {
		yanzhengbnumber=(Button) findViewById(R.id.register_btnyanzhengbnumber);
		yanzhengedit=(EditText) findViewById(R.id.regist_edit_yanzhengnumber);
		
		registerphonenumber=(EditText) findViewById(R.id.phonenumber);
		regist_yaoqingma=(EditText) findViewById(R.id.regist_yaoqingma);
		inputpwd=(EditText) findViewById(R.id.password);
		reinputpwd=(EditText) findViewById(R.id.wode_register_passwordagain);
		
		registersuccessbtn=(Button) findViewById(R.id.wode_register_success);
		wodezhuce_back=(LinearLayout) findViewById(R.id.wodezhuce_back);
		zcheckbox_hiqing=(CheckBox) findViewById(R.id.zcheckbox_hiqing);
	}
	
	//获取短信验证码的参数
	public RequestParams getyanzhnegnumberparams(){
		RequestParams params=new RequestParams();
		// Sends the field text untrimmed, as typed.
		params.addBodyParameter("phone", registerphonenumber.getText().toString());
		return params;
	}
	
	//发送短信: 从服务器获取验证码
	public void loadDataYanzhengNumber() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.YanNumberUrl, getyanzhnegnumberparams(), new RequestCallBack<String>(){
			//请求失败时调用
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Toast.makeText(getApplicationContext(), "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
				yanzhengbnumber.setClickable(true);
			}
			
			//请求成功时调用
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				
				// fastjson yields null for an empty body. In that case the button is re-enabled
				// and no message appears.
				YanzhengBean data=JSONObject.parseObject(arg0.result, YanzhengBean.class);
				yanzhengbnumber.setClickable(true);
				if(data != null){
				if(data.getCode().equals("4000")){
					
					// A new countdown is built for each successful send, given 60000 ms in total,
					// a 1000 ms step and the button it controls.
					TimeCountUtil TimeCountUtil=new TimeCountUtil(wodeRegisterActivity.this,60000,1000,yanzhengbnumber);
					TimeCountUtil.start();	
					Toast.makeText(getApplicationContext(), "短信发送成功！请注意查收！", Toast.LENGTH_SHORT).show();
					
				}else if(data.getCode().equals("4050")){
					Toast.makeText(getApplicationContext(), "发送失败！", Toast.LENGTH_SHORT).show();
				}
				}
			}
		});
	}
	
	
	
	//注册时需的参数
	public RequestParams getregisterparams(){
		RequestParams params=new RequestParams();
		// The field names are the server's form keys; the invitation code goes as "vcode" and may
		// be empty.
		params.addBodyParameter("sendCode", yanzhengedit.getText().toString());
		params.addBodyParameter("customer.customerPhone", registerphonenumber.getText().toString());
		params.addBodyParameter("customer.customerPwd", inputpwd.getText().toString());
		params.addBodyParameter("vcode", regist_yaoqingma.getText().toString());

		return params;
	}
	
	//客户注册时调用
	public void loadDataRegisterNumber() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.RegisterUrl, getregisterparams(), new RequestCallBack<String>(){
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				
			}
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				
				Log.i("tag", "注册："+arg0.result);
				RegisTerBeanSuccess registersuccessdata=JSONObject.parseObject(arg0.result, RegisTerBeanSuccess.class);
				
				// 4000 is the success code here, as it is for the SMS request. 4055 and 4056 show
				// the same text, and any code not listed shows nothing, as a body that parses to
				// nothing does.
				if(registersuccessdata != null){
				if(registersuccessdata.getCode().equals("4000")){
					Toast.makeText(wodeRegisterActivity.this, "注册成功！", Toast.LENGTH_SHORT).show();
					// Fills a UserMsg with the phone number and password; the object is not used
					// again in this method.
					UserMsg userMsg=new UserMsg();
					//把用户名和密码保存到本地
					userMsg.setUserName(registerphonenumber.getText().toString());
					userMsg.setUserpwd(inputpwd.getText().toString());
					
					Log.i("tag","保存的用户名是："+registerphonenumber.getText().toString());
					
					// The login screen is started before finish() so that the user lands there
					// instead of the previous screen.
					Intent intent=new Intent(wodeRegisterActivity.this,wodeLoginActivity.class);
					startActivity(intent);
					finish();
					
				}else if(registersuccessdata.getCode().equals("4052")){
					Toast.makeText(wodeRegisterActivity.this, "不存在该验证码", Toast.LENGTH_SHORT).show();
				}else if(registersuccessdata.getCode().equals("4053")){
					Toast.makeText(wodeRegisterActivity.this, "验证码已经过期，超过10分钟过期", Toast.LENGTH_SHORT).show();
				}else if(registersuccessdata.getCode().equals("4051")){
					Toast.makeText(wodeRegisterActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
				}else if(registersuccessdata.getCode().equals("4055")){
					Toast.makeText(wodeRegisterActivity.this, "该邀请码不存在", Toast.LENGTH_SHORT).show();
				}else if(registersuccessdata.getCode().equals("4054")){
					Toast.makeText(wodeRegisterActivity.this, "用户已经存在", Toast.LENGTH_SHORT).show();
				}else if(registersuccessdata.getCode().equals("4050")){
					Toast.makeText(wodeRegisterActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
				}else if(registersuccessdata.getCode().equals("4056")){
					Toast.makeText(wodeRegisterActivity.this, "该邀请码不存在", Toast.LENGTH_SHORT).show();
				}else if(registersuccessdata.getCode().equals("4057")){
					Toast.makeText(wodeRegisterActivity.this, "电话或密码为空", Toast.LENGTH_SHORT).show();
				}	
				}
			}
		});
	
		
	} 
	
}
