/*
 * Shows the login form, fills it with the last name and password that logged in, and posts them to
 * the login URL when both fields are filled. A click on the login button opens a ProgressDialog
 * and calls loadLoginData. That method builds its body through getLoginParams and handles the JSON
 * reply on the xUtils callback; the dialog field is shared between the click and the callback. On
 * code 4000 the reply is parsed into LoginSuccessBean and copied into a LoginUserMsg kept in
 * CidSave.user, and then CallBack.remove is called. The other links open the password and register
 * screens, or show a short toast.
 */
package com.example.appyouzhen.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.PwdUpdateActivity;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.activity.wodeRegisterActivity;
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

public class Fragment_Login extends Fragment implements View.OnClickListener {

	private Button loginbtn;
	private EditText editname, editpwd;
	private String name, pwd;
	private TextView tv_register;
	private ImageView img_qq, img_weixin;
	
	private TextView updatepwd;
	private ProgressBar login_probar;
	private TextView login_tv;
	private HttpUtils loginutils = new HttpUtils();
	private static final String TAG = "LoginActivity";
	/**
	 * Message codes read by handleMessage; each selects one toast or, for MSG_AUTH_COMPLETE,
	 * opening wodeLoginActivity.
	 */
	private static final int MSG_USERID_FOUND = 1;
	private static final int MSG_LOGIN = 2;
	private static final int MSG_AUTH_CANCEL = 3;
	private static final int MSG_AUTH_ERROR = 4;
	private static final int MSG_AUTH_COMPLETE = 5;
	/**
	 * Created anew on each accepted login click and dismissed by both outcomes of loadLoginData,
	 * so it must exist before the request is sent.
	 */
	private ProgressDialog progressDialog;
	private View view;

	public interface CallBack {

		public void remove();

	}

	/**
	 * Set only by the one-argument constructor; loadLoginData falls back to the host activity when
	 * it is null.
	 */
	private CallBack callback;

	public Fragment_Login() {

	}

	public Fragment_Login(CallBack callback) {
		this.callback = callback;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.wode_activity_login, container, false);

		initviews();

		// These hold the fields' text at creation time; getLoginParams reads the EditTexts
		// directly instead.
		name = editname.getText().toString();
		pwd = editpwd.getText().toString();
		tv_register.setOnClickListener(this);
		updatepwd.setOnClickListener(this);

		img_qq.setOnClickListener(this);
		img_weixin.setOnClickListener(this);

		// 用户登录
		userlogin();
		// loadLoginData saves these keys after a code 4000 reply, and both must be present for the
		// form to be filled.
		if (AbSharedUtil.getString(getActivity(), "name") != null
				&& AbSharedUtil.getString(getActivity(), "password") != null) {
			editname.setText(AbSharedUtil.getString(getActivity(), "name"));
			editpwd.setText(AbSharedUtil.getString(getActivity(), "password"));
		}
		return view;

	}

	private void userlogin() {

		loginbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both fields must be non-empty; otherwise no request is made and a toast asks for
				// them.
				if (!editname.getText().toString().equals("")
						&& !editpwd.getText().toString().equals("")) {
					login_probar.setVisibility(View.GONE);
					login_tv.setVisibility(View.GONE);
					progressDialog = new ProgressDialog(getActivity());
					progressDialog.setMessage("正在加载....");
					progressDialog.show();
					loadLoginData();
				} else {
					Toast.makeText(getActivity(), "用户名或密码不能为空！",
							Toast.LENGTH_SHORT).show();
				}

			}

		});

	}

	/**
	 * Must run before any listener is set, since every view field used later is assigned here.
	 */
	private void initviews() {
		tv_register = (TextView) view.findViewById(R.id.wodelogin_register);
		tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		img_qq = (ImageView) view.findViewById(R.id.wodelogin_qq);
		img_weixin = (ImageView) view.findViewById(R.id.wodelogin_weixin);

		login_probar = (ProgressBar) view.findViewById(R.id.login_probar);
		login_tv = (TextView) view.findViewById(R.id.login_tv);
		login_probar.setVisibility(View.GONE);
		login_tv.setVisibility(View.GONE);

		editname = (EditText) view.findViewById(R.id.login_usernames);
		editpwd = (EditText) view.findViewById(R.id.login_userpwds);
		loginbtn = (Button) view.findViewById(R.id.login_btn);

		updatepwd = (TextView) view.findViewById(R.id.update_pwd);
		updatepwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.update_pwd:
			intent = new Intent(getActivity(), PwdUpdateActivity.class);
			startActivity(intent);
			break;
		case R.id.wodelogin_register:
			intent = new Intent(getActivity(), wodeRegisterActivity.class);
			startActivity(intent);
			break;
		case R.id.wodelogin_qq:

			Toast.makeText(getActivity(), "QQ", Toast.LENGTH_SHORT).show();
			break;
		case R.id.wodelogin_weixin:

			Toast.makeText(getActivity(), "weixin", Toast.LENGTH_SHORT).show();
			
			break;
		}

	}

	/**
	 * Maps each MSG_ code to its toast or screen and returns false in every case.
	 */
	public boolean handleMessage(Message msg) {

		switch (msg.what) {
		case MSG_USERID_FOUND:

			Toast.makeText(getActivity(), "用户信息已存在，正在跳转登录操作…",
					Toast.LENGTH_SHORT).show();
			break;
		case MSG_LOGIN:
		{
			String text = getString(R.string.logining, msg.obj);
			Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();

		}
			break;
		case MSG_AUTH_CANCEL:
			Toast.makeText(getActivity(), R.string.auth_cancel,
					Toast.LENGTH_SHORT).show();
			break;

		case MSG_AUTH_ERROR:
			Toast.makeText(getActivity(), R.string.auth_error,
					Toast.LENGTH_SHORT).show();
			break;
		case MSG_AUTH_COMPLETE: {
			Intent intent = new Intent(getActivity(), wodeLoginActivity.class);
			startActivity(intent);

		}
			break;
		}
		return false;
	}

	
	public RequestParams getLoginParams() {
		RequestParams params = new RequestParams();

		params.addBodyParameter("customer.customerPhone", editname.getText().toString());
		params.addBodyParameter("customer.customerPwd", editpwd.getText().toString());
		params.addBodyParameter("phoneType", "android");
		
		// 推送的cid随登录一起提交并保存
		params.addBodyParameter("cid",CidSave.getCids());
		
		// Also stores the same cid under "clientid" in shared storage, so each call of this method
		// rewrites it.
		AbSharedUtil.putString(getActivity(), "clientid", CidSave.getCids());
		
		return params;

	}

	public void loadLoginData() {

		// Sends a POST to UserLoginUrl; the reply arrives on the callback, which dismisses the
		// dialog opened by the click.
		loginutils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.UserLoginUrl,
				getLoginParams(), new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.i("tag", "请求数据失败！服务器没有连接！");
						progressDialog.dismiss();
						Toast.makeText(getActivity(), "登录失败！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						login_probar.setVisibility(View.GONE);
						login_tv.setVisibility(View.GONE);
						CustomeProgressDialog.cancel(getActivity());
						progressDialog.dismiss();

						Log.i("tag", "登录："+responseInfo.result);
						try {
							JSONObject ob = new JSONObject(responseInfo.result);
							// Codes 4051, 4052 and 4053 show the server's msg as a toast; any code
							// other than these and 4000 leaves only the dismissed dialog and
							// hidden progress views.
							if (ob.getString("code").equals("4051")) {

								Toast.makeText(getActivity(),
										ob.getString("msg"), Toast.LENGTH_SHORT)
										.show();

							} else if (ob.get("code").equals("4052")) {

								Toast.makeText(getActivity(),
										ob.getString("msg"), Toast.LENGTH_SHORT)
										.show();

							} else if (ob.get("code").equals("4053")) {

								Toast.makeText(getActivity(),
										ob.getString("msg"), Toast.LENGTH_SHORT)
										.show();
							} 
							
							else if (ob.get("code").equals("4000")) { // 登陆成功

								// fastjson maps the whole reply onto LoginSuccessBean; the
								// org.json object above is used only to read code and msg.
								LoginSuccessBean jsondata = com.alibaba.fastjson.JSONObject
										.parseObject(responseInfo.result,
												LoginSuccessBean.class);

								// The name and password are saved here, and onCreateView reads
								// them to fill the form next time.
								AbSharedUtil.putString(getActivity(), "name",
										editname.getText().toString());
								AbSharedUtil.putString(getActivity(),
										"password", editpwd.getText()
												.toString());

								int id = jsondata.getId();

								LoginUserMsg user = new LoginUserMsg();
								user.setInvitationCode(jsondata
										.getInvitationCode() + "");
								user.setAccountBalance(jsondata
										.getAccountBalance());
								Log.i("tag",
										"账户余额" + jsondata.getAccountBalance());
								user.setId(id);
								user.setRealName(jsondata.getRealName());
								user.setSex(jsondata.getSex());
								user.setCustomerPhone(jsondata
										.getCustomerPhone());
								user.setRegDate(jsondata.getRegDate());
								// The image path from the reply is prefixed with HeadUrl.headurl
								// to form the full address.
								user.setHeadImage(HeadUrl.headurl
										+ jsondata.getHeadImage());

								// Kept in the static CidSave.user, so it outlives this fragment.
								CidSave.user = user;

								progressDialog.dismiss();
								// A fragment the system made again has no callback: its screen is.
								if (callback == null) {
									callback = (CallBack) getActivity();
								}
								// If the host activity does not implement CallBack, the cast above
								// throws, and the catch below shows the failure toast.
								callback.remove();
							}

						} catch (Exception e) {

							e.printStackTrace();
							Toast.makeText(getActivity(), "登录失败！", Toast.LENGTH_SHORT).show();
						}

					}
				});

	}

}
