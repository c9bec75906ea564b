/*
 * Lets a logged-in user change their password. The confirm button sends the customer id from
 * CidSave with the old and new passwords, once the new password and its repeat match; the back row
 * finishes the screen. The activity registers with ActivityCollector in onCreate and unregisters
 * in onDestroy. On success code "4000" the new password is saved, the login screen opens, and
 * every registered activity is finished; codes "4050" to "4055" only show the server's message.
 */
package com.example.appyouzhen.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

public class PwdActivity extends Activity{
	public Button btncomfirm;
	private HttpUtils utils=new HttpUtils(60000);
	private EditText inputpwd;
	private EditText inputnewpwd;
	private EditText inputrepwd;
	private LinearLayout pwd_back;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_updateacticity);
		// Registration lets ActivityCollector.finishAll close this screen after a successful
		// change.
		ActivityCollector.addActivity(PwdActivity.this);
		initviews();
		clickBtn();
		exitpage();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}
	private void exitpage(){
		pwd_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	private void clickBtn(){
		btncomfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadData();	
			}
		});
	}
	
	private void initviews(){
		inputpwd=(EditText) findViewById(R.id.inputpwd);
		inputnewpwd=(EditText) findViewById(R.id.inputnewpwd);
		inputrepwd=(EditText) findViewById(R.id.inputrepwd);
		btncomfirm=(Button) findViewById(R.id.btncomfirm);
		pwd_back=(LinearLayout) findViewById(R.id.pwd_back);
	}
	
	public RequestParams getpParams(){
		RequestParams params=new RequestParams();
		// Expects CidSave to hold the logged-in user, whose id becomes customer.id.
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId()+"");
		params.addBodyParameter("oldPwd", inputpwd.getText().toString());
		// The repeat field is not sent; loadData compares it locally first.
		params.addBodyParameter("customer.customerPwd", inputnewpwd.getText().toString());
		
		return params;
	}
	public void loadData(){
		// Do not send the change request when the confirmation does not match
		if(!inputrepwd.getText().toString().equals(inputnewpwd.getText().toString())){
			Toast.makeText(PwdActivity.this, "两次输入的密码不一致，请重新输入！", Toast.LENGTH_SHORT).show();
			return;
		}
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.pwdUpDateUrl, getpParams(),new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				Toast.makeText(PwdActivity.this, "修改密码失败！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The fields are compared again because they can be edited while the request is in
				// flight; on a mismatch the response is ignored and the mismatch toast is shown.
				if(inputrepwd.getText().toString().equals(inputnewpwd.getText().toString())){
				PwdBean data=JSONObject.parseObject(responseInfo.result, PwdBean.class);
				// Codes other than the seven handled below produce no message.
				if(data!=null){
				if(data.getCode().equals("4051")){
					Toast.makeText(PwdActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
				}else if(data.getCode().equals("4050")){
					Toast.makeText(PwdActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
				}else if(data.getCode().equals("4052")){
					Toast.makeText(PwdActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
				}else if(data.getCode().equals("4053")){
					Toast.makeText(PwdActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
				}else if(data.getCode().equals("4054")){
					Toast.makeText(PwdActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
				}else if(data.getCode().equals("4055")){
					Toast.makeText(PwdActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
				}else if(data.getCode().equals("4000")){
					Toast.makeText(PwdActivity.this, data.getMsg()+"请重新登录!", Toast.LENGTH_SHORT).show();
					// The new password is stored under the "password" key before the other screens
					// are closed.
					AbSharedUtil.putString(PwdActivity.this, "password", inputnewpwd.getText().toString());
					Intent intent=new Intent(PwdActivity.this,wodeLoginActivity.class);
					startActivity(intent);
					// The login screen is started before finishAll closes this activity and the
					// other registered ones, so the app keeps a screen open.
					ActivityCollector.finishAll();
				}
				}
			}else{
				Toast.makeText(PwdActivity.this, "两次输入的密码不一致，请重新输入！", Toast.LENGTH_SHORT).show();
				}
			}
		
		});
	}
	
}
