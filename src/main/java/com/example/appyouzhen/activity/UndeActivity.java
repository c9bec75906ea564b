/*
 * Launch screen that routes the user on. A stored flag, which defaults to true, sends a first
 * launch to WelcomeActivity. Otherwise it shows its own layout and opens MainActivity after a
 * 2-second Handler delay. When a user name is stored, it logs in again in the background with the
 * stored credentials and, on code "4000", puts a LoginUserMsg into the static CidSave.user. On
 * both paths it also fires four home-page data requests on the shared client; their results are
 * only written to the log.
 */
package com.example.appyouzhen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;

import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.CustomeProgressDialog;
import com.utils.url.HeadUrl;
import com.cytalia.login.LoginSuccessBean;
import com.cytalia.login.LoginUserMsg;

import org.json.JSONObject;

/**
 * 启动页
 */
public class UndeActivity extends Activity 
{
	/**
	 * Shared client for the four home-page requests; the constructor argument is 60 * 1000 ms, so
	 * 60 seconds. The login request builds its own client with default settings.
	 */
	private HttpUtils utils = new HttpUtils(60 * 1000);
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, which init calls, so this line
		// must stay ahead of init().
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		/*判断是否是第一次进入页面*/
		init();
		
		// These requests are sent whichever branch init takes, and none of their responses is kept
		// beyond the log.
		loadDataTips(); //首页头部gridview右边健康小贴士的数据
		gridviewData();
		loadDataLunbo(); // 轮播图数据
		
		remneKeshiLoadData(); //热门科室的数据
	}
	public void init(){
		// A missing key reads as true, so a device with no stored value is treated as a first
		// launch.
		Boolean count = AbSharedUtil.getBoolean(this, "isFirstcount", true);
		if (count) {
			Intent intent = new Intent();
			intent.setClass(this, WelcomeActivity.class);
			startActivity(intent);
			finish();
		} else {
			setContentView(R.layout.activity_undue);
			// The re-login runs only when a stored name is non-null, and it runs alongside the
			// 2-second timer; nothing waits for it before MainActivity opens.
			if(AbSharedUtil.getString(this, "name")!= null){
				loadLoginData();
			}
			// The message's what value (0) is not checked; any message that reaches mHandler opens
			// MainActivity and finishes this screen.
			mHandler.sendEmptyMessageDelayed(0, 2000);
		}
	}
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, the main
	 * thread, so handleMessage may start activities directly.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			Intent intent = new Intent(UndeActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	};
	/*用户存在登录借口*/
	public RequestParams getLoginParams(){
		RequestParams params = new RequestParams();
		params.addBodyParameter("customer.customerPhone", AbSharedUtil.getString(this, "name"));
		params.addBodyParameter("customer.customerPwd",AbSharedUtil.getString(this, "password"));
		params.addBodyParameter("phoneType", "android");
		params.addBodyParameter("cid", AbSharedUtil.getString(this, "clientid"));
		return params;
	}
	/*调用用户登录的接口*/
	public void loadLoginData() {
		HttpUtils utils = new HttpUtils();
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.UserLoginUrl,getLoginParams(),
				new RequestCallBack<String>() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.i("tag", "请求数据失败！服务器没有连接！");
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						CustomeProgressDialog.cancel(UndeActivity.this);
						// 填充用户登录返回的数据
						Log.i("tag", "登录：" + arg0.result);
						try {
							JSONObject ob = new JSONObject(arg0.result);
							// 如果登录失败不存储
							if (ob.getString("code").equals("4051")) {
								Log.i("UndeActivityob", ob.getString("msg"));
							} else if (ob.get("code").equals("4052")) {
								Log.i("UndeActivityob", ob.getString("msg"));
							} else if (ob.get("code").equals("4053")) {
								Log.i("UndeActivityob", ob.getString("msg"));
							} else if (ob.get("code").equals("4000")) {
								// fastjson maps the whole response text onto LoginSuccessBean, so
								// the bean reads the same fields the JSON checks above saw.
								LoginSuccessBean jsondata = com.alibaba.fastjson.JSONObject.parseObject(arg0.result, LoginSuccessBean.class);
								int id = jsondata.getId();
								// 存储用户的信息
								LoginUserMsg user = new LoginUserMsg();
								// Adding "" turns the invitation code into its text form before it
								// is stored.
								user.setInvitationCode(jsondata.getInvitationCode()+"");
								user.setAccountBalance(jsondata.getAccountBalance());
								user.setId(id);
								user.setRealName(jsondata.getRealName());
								user.setSex(jsondata.getSex());
								user.setCustomerPhone(jsondata.getCustomerPhone());
								user.setRegDate(jsondata.getRegDate());
								// The stored head image is the HeadUrl.headurl prefix plus the
								// path the server returned.
								user.setHeadImage(HeadUrl.headurl+ jsondata.getHeadImage());
								// Publishing through the static field makes the user reachable
								// from other screens without passing it in an Intent.
								CidSave.user = user;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
	
	/*首页顶部gridview数据获取接口*/
	public void gridviewData(){
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.GridViewUrl,new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("tag", "数据加载失败！");
			}

			@Override public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "首页顶部gridview数据--"+arg0.result);
			}
		});
	}

	/*首页顶部右边健康小贴士的数据 */
	public void loadDataTips() {
		utils.send(HttpRequest.HttpMethod.POST,AppYouZhenUrl.TipsUrl, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("tag", "数据加载失败！");
			}

			@Override public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "首页顶部健康小贴士--"+arg0.result);
				
			}
		});
	}
	/*首页顶部轮播图的网络请求及数据获取*/
	private RequestParams getLunBoParams(){
		RequestParams params = new RequestParams();
		// The carousel request's only body field is type, fixed to "0".
		params.addBodyParameter("type", "0");
		return params;
	}
	private void loadDataLunbo(){
		utils.send(HttpRequest.HttpMethod.POST,AppYouZhenUrl.LunboUrl, getLunBoParams(),new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "轮播图数据--"+arg0.result);
			}
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Log.i("tag", "数据加载失败！");
				
			}
		});
	}
	
	/*首页热门科室的数据加载接口*/
	public void remneKeshiLoadData() {
		utils.send(HttpRequest.HttpMethod.POST,AppYouZhenUrl.RemenUrl, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("tag", "数据加载失败！");
			}

			@Override public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("tag", "热门科室："+arg0.result);
			}
		});
	}
}
