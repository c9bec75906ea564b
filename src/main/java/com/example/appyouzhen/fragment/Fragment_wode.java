/*
 * Builds the personal page: a header with the user's photo, name, sex, age, phone and date, plus
 * rows that open account, messages, consultations, favourites, settings and sharing screens. One
 * onClick handles every row and its icon. Each of those destinations needs CidSave.getLoginUser()
 * to be non-null; otherwise a toast asks the user to log in. The login button instead wipes the
 * app_share preferences, finishes all activities through ActivityCollector and opens the login
 * screen. loadPersonalData fills the profile fields; it runs on view creation and again on every
 * onResume.
 */
package com.example.appyouzhen.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.AbSharedUtil;
import com.example.appyouzhen.activity.PersonalMsgActivity;
import com.example.appyouzhen.activity.shareActivity;
import com.example.appyouzhen.activity.wodeLoginActivity;
import com.example.appyouzhen.activity.wodeSheZhiActivity;
import com.example.appyouzhen.mywenzhen.MyWenZhenActivity;
import com.example.appyouzhen.shoucang.MyShouCangActivity;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.wode.zhanghu.Activityzhanghu_main;
import com.example.youzhen.CircleImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;
import com.cytalia.personalmsg.PersonalBean;
import com.cytalia.xiaoxi.MyMessages_Activity;

public class Fragment_wode extends Fragment implements View.OnClickListener {
	private View view;
	// 登陆按钮,
	private Button mButton;
	// 分享好友
	private ImageView mshareImg;
	// 我的收藏
	private ImageView mcollectImg;
	// 我的问诊
	private ImageView mwenzhenImg;
	// 我的消息
	private TextView mmsgImg;
	// 我的账户
	private ImageView mzhuanghu;
	// 头像
	private CircleImageView wode_headImg;
	// 就诊日期
	private TextView mjiuzhendate;
	// 联系方式
	private TextView mlianxi;
	// 用户年龄
	private TextView mage;
	// 用户性别
	private TextView msex;
	// 我的名字
	private TextView mname;
	// 个人信息layout
	private LinearLayout wode_Linear;
	// 设置
	private LinearLayout wode_shezhiimg;
	// 分享
	private LinearLayout wode_share;
	// 帐户layout
	private LinearLayout wode_linear_zhanghu;
	// 我的消息layout
	private LinearLayout wode_linear_mymsg;
	// 我的收藏layout
	private LinearLayout wode_linear_shoucang;
	// 我的问诊layout
	private LinearLayout wode_linear_wenzhen;
	// net获取对象
	private HttpUtils utils = new HttpUtils(60 * 1000);
	/**
	 * Loader for the head image. It is set up in initBitmapParams before loadPersonalData can call
	 * display.
	 */
	private BitmapUtils bitmapUtils;
	/**
	 * Handle to the "app_share" preferences, opened in initviews; the login button clears every
	 * key in it.
	 */
	private SharedPreferences sp = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_wode, container, false);
		// initviews must come before the listener wiring below. initBitmapParams must come before
		// loadPersonalData, whose callback uses bitmapUtils.
		initviews();
		initBitmapParams();
		mButton.setOnClickListener(this);
		mshareImg.setOnClickListener(this);
		mcollectImg.setOnClickListener(this);
		mwenzhenImg.setOnClickListener(this);
		mmsgImg.setOnClickListener(this);
		mzhuanghu.setOnClickListener(this);
		wode_Linear.setOnClickListener(this);
		wode_shezhiimg.setOnClickListener(this);
		wode_share.setOnClickListener(this);
		wode_linear_zhanghu.setOnClickListener(this);
		wode_linear_mymsg.setOnClickListener(this);
		wode_linear_shoucang.setOnClickListener(this);
		wode_linear_wenzhen.setOnClickListener(this);
		// First profile load; onResume requests it again, so the header is refreshed each time the
		// fragment comes back into view.
		loadPersonalData();

		return view;
	}

	private void initBitmapParams() {
		this.bitmapUtils = new BitmapUtils(getActivity());
		this.bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		this.bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		this.bitmapUtils.configDiskCacheEnabled(true);
		this.bitmapUtils.configMemoryCacheEnabled(false);
	}

	private void initviews() {
		mButton = (Button) view.findViewById(R.id.wode_login);
		mshareImg = (ImageView) view.findViewById(R.id.wode_shareimg);
		mcollectImg = (ImageView) view.findViewById(R.id.wode_collect);
		mwenzhenImg = (ImageView) view.findViewById(R.id.wode_wenzhen);
		mmsgImg = (TextView) view.findViewById(R.id.wode_msgImg);
		mzhuanghu = (ImageView) view.findViewById(R.id.wode_zhanghuImg);
		wode_headImg = (CircleImageView) view.findViewById(R.id.wode_headImg);

		mjiuzhendate = (TextView) view.findViewById(R.id.wode_date_value);
		mlianxi = (TextView) view.findViewById(R.id.wode_tel_value);
		mage = (TextView) view.findViewById(R.id.wode_age);
		msex = (TextView) view.findViewById(R.id.wode_sex_value);
		mname = (TextView) view.findViewById(R.id.wode_name_value);
		wode_Linear = (LinearLayout) view.findViewById(R.id.wode_Linear);
		wode_shezhiimg = (LinearLayout) view.findViewById(R.id.wode_shezhiimg);
		wode_share = (LinearLayout) view.findViewById(R.id.my_shared);
		wode_linear_zhanghu = (LinearLayout) view
				.findViewById(R.id.wode_linearzhanghu);
		wode_linear_mymsg = (LinearLayout) view
				.findViewById(R.id.wode_linearmsg);
		wode_linear_shoucang = (LinearLayout) view
				.findViewById(R.id.wode_linear_shoucang);
		wode_linear_wenzhen = (LinearLayout) view
				.findViewById(R.id.wode_linear_wenzhen);

		sp = getActivity().getSharedPreferences("app_share",
				Context.MODE_PRIVATE);
		// Default sex shown until a profile arrives; the same value replaces a server sex of
		// "null".
		msex.setText("男");

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 个人信息
		case R.id.wode_Linear:
			// Every entry below except login reads CidSave.getLoginUser() at click time, so a
			// login made on another screen takes effect without recreating the fragment.
			if (CidSave.getLoginUser() == null) {
				Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intent = new Intent(getActivity(),
						PersonalMsgActivity.class);
				// Once this screen returns, onResume reloads the profile, so edits show up in the
				// header.
				startActivityForResult(intent, 0);
			}
			break;
		// 账户
		case R.id.wode_zhanghuImg:
		// Icon and row share a case by fall-through, so both open the same screen; the cases below
		// follow the same pattern.
		case R.id.wode_linearzhanghu:
			if (CidSave.getLoginUser() == null) {
				Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intentzhanghu = new Intent(getActivity(),
						Activityzhanghu_main.class);
				startActivity(intentzhanghu);
			}
			break;
		// 我的消息
		case R.id.wode_msgImg:
		case R.id.wode_linearmsg:
			if (CidSave.getLoginUser() == null) {
				Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intentmymsg = new Intent(getActivity(),
						MyMessages_Activity.class);
				startActivity(intentmymsg);
			}
			break;
		// 我的问诊
		case R.id.wode_wenzhen:
		case R.id.wode_linear_wenzhen:
			if (CidSave.getLoginUser() == null) {
				Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intentwenzhen = new Intent(getActivity(),
						MyWenZhenActivity.class);
				startActivity(intentwenzhen);
			}
			break;
		// 我的收藏
		case R.id.wode_collect:
		case R.id.wode_linear_shoucang:
			if (CidSave.getLoginUser() == null) {
				Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intentcollect = new Intent(getActivity(),
						MyShouCangActivity.class);
				startActivity(intentcollect);
			}
			break;
		// 设置
		case R.id.wode_shezhiimg:
			if (CidSave.getLoginUser() == null) {
				Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intentshezhi = new Intent(getActivity(),
						wodeSheZhiActivity.class);
				startActivity(intentshezhi);
			}
			break;
		// 分享
		case R.id.wode_shareimg:
		case R.id.my_shared:
			if (CidSave.getLoginUser() == null) {
				Toast.makeText(getActivity(), "请登录！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intentshare = new Intent(getActivity(),
						shareActivity.class);
				startActivity(intentshare);
			}
			break;
		// 登陆
		case R.id.wode_login:
			// commit() writes before anything is closed. The order is: clear prefs, set
			// isFirstcount to false, close every activity, then open the login screen.
			sp.edit().clear().commit();
			AbSharedUtil.putBoolean(getActivity(), "isFirstcount", false);
			ActivityCollector.finishAll();
			Intent intentlogin = new Intent(getActivity(),
					wodeLoginActivity.class);
			startActivity(intentlogin);
			break;
		}
	}

	/**
	 *string转bitmap
	 */
	public static Bitmap convertStringToIcon(String st) {
		Bitmap bitmap = null;
		try {
			// A null, malformed or non-image string yields null. The first two throw inside the
			// try and are swallowed; the last makes decodeByteArray return null.
			byte[] bitmapArray = Base64.decode(st, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
					bitmapArray.length);
		} catch (Exception e) {
		}
		return bitmap;
	}

	/**
	 *获取个人信息的参数
	 */
	public RequestParams getpaParams() {
		// Assumes CidSave.getLoginUser() is non-null. loadPersonalData checks this before calling.
		RequestParams params = new RequestParams();
		// The user id goes as a text body field named customer.id.
		params.addBodyParameter("customer.id",
				CidSave.getLoginUser().getId() + "");
		return params;
	}

	/**
	 * 加载个人数据
	 */
	public void loadPersonalData() {
		// Without a cached user no request is made, and the views keep their current text.
		if (CidSave.getLoginUser() != null) {
			utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.personalUrl,
					this.getpaParams(), new RequestCallBack<String>() {

						// Failures are ignored; the header keeps whatever it showed before.
						@Override
						public void onFailure(HttpException error, String msg) {

						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {

							Log.i("tag", "个人信息："+responseInfo.result);
							// The body is parsed as one JSON object into PersonalBean. The head
							// image URL is HeadUrl.headurl followed by the bean's head image
							// value.
							PersonalBean data = JSONObject.parseObject(
									responseInfo.result, PersonalBean.class);
							bitmapUtils.display(wode_headImg,HeadUrl.headurl+data.getHeadImage());
							mname.setText(data.getRealName());
							// The server's literal text "null" for sex falls back to the same
							// default set in initviews.
							if (data.getSex().equals("null")) {
								msex.setText("男");
							}else{
								msex.setText(data.getSex() + "");
							}
							// Appending "" turns the age into text, so setText never takes a
							// number as a resource id.
							mage.setText(data.getAge() + "");
							mlianxi.setText(data.getCustomerPhone());
							mjiuzhendate.setText(data.getRegDate());
							Log.e("data.getCustomerName()", data.getCustomerName() + "");
						}
					});
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the profile each time the fragment resumes, including after PersonalMsgActivity
		// returns.
		loadPersonalData();
	}

}
