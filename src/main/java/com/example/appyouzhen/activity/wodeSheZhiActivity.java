/*
 * Runs the settings screen: password change, about page, a push-notification toggle and logout.
 * The toggle state `flag` is read from the "setMessage" preference (default true) before the
 * layout is built, because initviews uses it to choose the toggle image. Tapping the toggle flips
 * `flag`, saves it, and either stops the push service or restarts it after posting the user's cid
 * to the server. Logout clears the "app_share" preferences, closes every screen registered with
 * ActivityCollector and opens login.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.example.appyouzhen.fragment.PwdActivity;
import com.example.appyouzhen.tools.CidSave;
import com.igexin.sdk.PushManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.cytalia.msgtips.MsgTips;

/**
 * 进入设置界面
 */
public class wodeSheZhiActivity extends Activity implements View.OnClickListener{
	private LinearLayout shezhi_pwd,wodeshezhi_back,set_aboutus;
	private Button set_cancel;
	private RadioButton wode_shezhi_msgtip_btn;
	/**
	 * True means notifications are on; the tap handler uses it to choose which way to switch.
	 */
	private boolean flag=true; //设置默认为开启消息通知
	/**
	 * Used only for the cid post, with a 60 * 1000 = 60000 ms timeout.
	 */
	private HttpUtils msgtipsutils=new HttpUtils(60*1000);
	private MsgTips tips=new MsgTips();
	/**
	 * Assigned in initviews, which runs before the logout listener can fire.
	 */
	private SharedPreferences sp=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before initviews so that the toggle image matches the saved setting when the screen
		// opens.
		flag = AbSharedUtil.getBoolean(getApplicationContext(), "setMessage", true);//设置默认为开启消息通知
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wode_activity_shezhi);
		// Registering here lets finishAll on logout close this screen as well.
		ActivityCollector.addActivity(this);
		
		initviews();
		// Only the password row uses the activity itself as its listener, and onClick routes it by
		// view id.
		shezhi_pwd.setOnClickListener(this);
		
		msgtips();
		exitpage();
		zhuxiao();
		setabout();
	}

	/**
	 * 关于我们
	 */
	private void setabout() {
		set_aboutus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(wodeSheZhiActivity.this,setAboutActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 注销/切换账号
	 */
	private void zhuxiao() {
		set_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Clears "app_share", then marks isFirstcount false, before login opens.
				// The collected screens (the main screen, this one) close first.
				sp.edit().clear().commit();
				// Written after the clear, so this key survives the logout with the value false.
				AbSharedUtil.putBoolean(wodeSheZhiActivity.this, "isFirstcount", false);
				ActivityCollector.finishAll();
				Intent intent=new Intent(wodeSheZhiActivity.this,wodeLoginActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 退出当前页面
	 */
	private void exitpage() {
		wodeshezhi_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				
			}
		});
	}

	/**
	 * 消息提醒
	 */
	private void msgtips() {
		wode_shezhi_msgtip_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// When notifications are on, a tap turns them off: the image, the preference, the
				// push service and the flag all change together.
				if(flag){				
					wode_shezhi_msgtip_btn.setBackgroundResource(R.drawable.twosmall);
					Toast.makeText(wodeSheZhiActivity.this, "关闭", Toast.LENGTH_SHORT).show();
					
					AbSharedUtil.putBoolean(getApplicationContext(), "setMessage", false);//保存开启或关闭的参数
					PushManager.getInstance().stopService(wodeSheZhiActivity.this);//关闭收取推送消息
					flag=false;

				}else{
					wode_shezhi_msgtip_btn.setBackgroundResource(R.drawable.onesmall);
					Toast.makeText(wodeSheZhiActivity.this, "打开", Toast.LENGTH_SHORT).show();
					AbSharedUtil.putBoolean(getApplicationContext(), "setMessage", true);//保存开启或关闭的参数
					
					flag=true;
					// On enabling, the cid is posted before the push service is initialized, and
					// the success or failure message arrives asynchronously.
					loadMsgData();//打开消息推送时，调用接口给服务器发送一下cid

					PushManager.getInstance().initialize(wodeSheZhiActivity.this);//开启接收推送服务
				}
				
			}
		});
	}

	/**
	 * 加载各种控件
	 */
	private void initviews() {
		shezhi_pwd=(LinearLayout) findViewById(R.id.shezhi_passwordset);
		
		wode_shezhi_msgtip_btn=(RadioButton) findViewById(R.id.wode_shezhi_msgtip_btn);
		// Uses the flag already loaded in onCreate, so the toggle keeps the same state across
		// launches.
		if(flag){//保持启动处于同一状态
			wode_shezhi_msgtip_btn.setBackgroundResource(R.drawable.onesmall);
		}else{
			wode_shezhi_msgtip_btn.setBackgroundResource(R.drawable.twosmall);	
		}
		
		wodeshezhi_back=(LinearLayout) findViewById(R.id.wodeshezhi_back);
		set_cancel=(Button) findViewById(R.id.set_cancel);
		
		sp=getSharedPreferences("app_share", Activity.MODE_PRIVATE);
				
		set_aboutus=(LinearLayout) findViewById(R.id.set_aboutus);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The only id handled; any other view that uses this listener falls through to default and
		// does nothing.
		case R.id.shezhi_passwordset:
			Intent intent=new Intent(this,PwdActivity.class);
			startActivity(intent);
			break;
			

		default:
			break;
		}
	}
	public RequestParams getpaParams(){
		RequestParams params=new RequestParams();
		// The user id is turned into a string by appending "" and sent as the "cid" form field.
		params.addBodyParameter("cid", CidSave.getLoginUser().getId()+"");
		return params;
	}
	public void loadMsgData() {
		msgtipsutils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.MyTipsUrl,getpaParams(), new RequestCallBack<String>() {
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				
			}
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				tips=JSONObject.parseObject(arg0.result,MsgTips.class);
				Log.i("tag", "a消息提醒："+arg0.result);
				// Reads the msg field, not a code field: "4000" shows success, "4050" shows
				// failure, and any other value shows nothing.
				if(tips.getMsg().equals("4000")){
					Toast.makeText(wodeSheZhiActivity.this, "设置成功!", Toast.LENGTH_SHORT).show();
				}else if(tips.getMsg().equals("4050")){
					Toast.makeText(wodeSheZhiActivity.this, "设置失败!", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
	}
	
	
}
