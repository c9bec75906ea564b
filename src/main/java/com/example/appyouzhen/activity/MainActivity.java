/*
 * Hosts the main screen's tab fragments in one frame layout, adding each fragment once and
 * switching tabs by hiding and showing them rather than replacing them. onCreate picks the first
 * set of fragments from the login state, mClick routes the bottom-tab taps, and remove(), the
 * login fragment's callback, rebuilds that set after a login. The activity also runs a Baidu
 * location client whose fixes push the current city name into CidSave. A back-key dialog finishes
 * every activity in ActivityCollector and ends the process.
 */
package com.example.appyouzhen.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ActivityCollector;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.appyouzhen.R;
import com.example.appyouzhen.fragment.Fragment_Login;
import com.example.appyouzhen.fragment.Fragment_binglijia;
import com.example.appyouzhen.fragment.Fragment_dingdan;
import com.example.appyouzhen.fragment.Fragment_wode;
import com.example.appyouzhen.fragment.Fragment_yuyue;
import com.example.appyouzhen.tools.CidSave;
import com.umeng.update.UmengUpdateAgent;

/**
 * Logged in means both the "name" preference and CidSave.getLoginUser() are non-null; every tab
 * handler repeats this check.
 */
public class MainActivity extends FragmentActivity implements Fragment_Login.CallBack {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Stores "isFirstcount" as false each time this activity is created.
		AbSharedUtil.putBoolean(MainActivity.this, "isFirstcount", false);
		UmengUpdateAgent.setUpdateOnlyWifi(false); // 非Wi-Fi网络下也进行更新提醒
		UmengUpdateAgent.update(this);

		// Registers the activity so the exit dialog's finishAll can close it; onDestroy removes it
		// again.
		ActivityCollector.addActivity(this);

		mFrameLayout = (FrameLayout) findViewById(R.id.main_fragment);
		manager = getSupportFragmentManager();
		// 如果登陆过那么就是登陆状态
		if (AbSharedUtil.getString(MainActivity.this, "name") != null && CidSave.getLoginUser() != null) {
			// Logged in: yuyue, binglijia and wode are added and only yuyue is shown, while
			// dingdan is added later on its first tab visit.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.main_fragment, fragmentYuyue)
					.add(R.id.main_fragment, fragment_binglijia)
					/* 这时候就是登录状态了 那么个人中心的界面也需要显示出来 */
					.add(R.id.main_fragment, fragment_wode)
					.hide(fragment_wode)
					.hide(fragment_binglijia).hide(fragment_dingdan)
					.show(fragmentYuyue).commit();
		} else {
			// Logged out: the login fragment is added hidden instead of wode, and it becomes
			// visible only from the wode tab.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.main_fragment, fragmentYuyue)
					.add(R.id.main_fragment, fragment_binglijia)
					.add(R.id.main_fragment, fragment_login).hide(fragment_login)
					.hide(fragment_binglijia).hide(fragment_dingdan)
					.show(fragmentYuyue).commit();
		}
		// Must run before start(), because location() is what creates locationClient.
		location();

		// With a 5000 ms scan span, the client keeps delivering fixes every five seconds after
		// start, until onDestroy stops it.
		locationClient.start();
		// Asks for a fix right away instead of waiting for the first 5000 ms scan tick.
		locationClient.requestLocation();
		
	}

	/**
	 * Each case checks the login state again and hides the other fragments known for that state
	 * before it shows the tapped one.
	 */
	public void mClick(View v) {

		switch (v.getId()) {
		case R.id.bottom_yuyue:
			if (CidSave.getLoginUser() != null && AbSharedUtil.getString(MainActivity.this, "name") != null) {
				getSupportFragmentManager().beginTransaction()
						.hide(fragment_dingdan).hide(fragment_binglijia)
						.hide(fragment_wode).show(fragmentYuyue).commit();
			} else {
				
				/* 这时候就是未登录状态了 不得显示登陆界面 */
				getSupportFragmentManager().beginTransaction()
						.hide(fragment_dingdan).hide(fragment_binglijia)
						.hide(fragment_login).show(fragmentYuyue).commit();
			}

			break;
		case R.id.bottom_dingdan:
			if (CidSave.getLoginUser() != null && AbSharedUtil.getString(MainActivity.this, "name") != null) {
				// Dingdan is added only on its first visit, since a fragment instance can be added
				// to a manager only once; the next transaction then hides wode and shows it.
				if (!fragment_dingdan.isAdded()) {

					getSupportFragmentManager().beginTransaction()
							.hide(fragmentYuyue).hide(fragment_binglijia)
							.hide(fragment_login)
							.add(R.id.main_fragment, fragment_dingdan)
							.commit();

				}
				getSupportFragmentManager().beginTransaction()
						.hide(fragment_wode).hide(fragmentYuyue)
						.hide(fragment_binglijia).show(fragment_dingdan)
						.commit();
			} else {
				/* 这时候就是未登录状态了 不得显示登陆界面 */

				// 提示登陆后才能使用某些功能，用Toast
				Toast.makeText(MainActivity.this, "登录后才能使用某些功能", 100).show();
				if (!fragment_dingdan.isAdded()) {
					getSupportFragmentManager().beginTransaction()
							.hide(fragment_wode).hide(fragmentYuyue)
							.hide(fragment_binglijia).hide(fragment_login)
							.add(R.id.main_fragment, fragment_dingdan)
							.commit();
				}
				/* 这时候就是未登录状态了 不得显示登陆界面 */
				getSupportFragmentManager().beginTransaction()
						.hide(fragment_wode).hide(fragmentYuyue)
						.hide(fragment_binglijia).hide(fragment_login)
						.show(fragment_dingdan).commit();
			}

			break;
		case R.id.bottom_evretor:

			if (CidSave.getLoginUser() != null && AbSharedUtil.getString(MainActivity.this, "name") != null) {
				getSupportFragmentManager().beginTransaction()
						.hide(fragment_wode).hide(fragmentYuyue)
						.hide(fragment_dingdan).show(fragment_binglijia)
						.commit();
			} else {
				// 提示登陆后才能使用某些功能，用Toast
				Toast.makeText(MainActivity.this, "登录后才能使用某些功能", 100).show();
				/* 这时候就是未登录状态了 不得显示登陆界面 */

				getSupportFragmentManager().beginTransaction()
						.hide(fragmentYuyue).hide(fragment_dingdan)
						.hide(fragment_login).show(fragment_binglijia).commit();
			}

			break;
		case R.id.bottom_wode:
			if (CidSave.getLoginUser() != null && AbSharedUtil.getString(MainActivity.this, "name") != null) {
				// Wode is not yet added when the activity started logged out and no login has
				// happened since, so here it is added on the first visit.
				if (fragment_wode.isAdded()) {
					getSupportFragmentManager().beginTransaction()
							.hide(fragment_dingdan).hide(fragmentYuyue)
							.hide(fragment_binglijia).show(fragment_wode)
							.commit();

				} else {
					/* 这时候就是登录状态了 那么个人中心的界面也需要显示出来 */
					getSupportFragmentManager().beginTransaction()
							.hide(fragmentYuyue).hide(fragment_binglijia)
							.hide(fragment_dingdan)
							.add(R.id.main_fragment, fragment_wode)
							.show(fragment_wode).commit();
				}
			} else {
				/* 这时候就是未登录状态了 显示登陆界面 */
				getSupportFragmentManager().beginTransaction()
						.hide(fragment_dingdan).hide(fragment_binglijia)
						.hide(fragmentYuyue).show(fragment_login).commit();
			}

			break;
		default:
			break;
		}

	}

	/**
	 * Created in location() and stopped in onDestroy.
	 */
	private LocationClient locationClient = null;
	/**
	 * Scan interval in milliseconds, handed to setScanSpan.
	 */
	private static final int UPDATE_TIME = 5000;
	private static int LOCATION_COUTNS = 0;

	/**
	 * Created along with the activity, so tab switches reuse the same instances and their state
	 * survives while they are hidden.
	 */
	private Fragment_yuyue fragmentYuyue = new Fragment_yuyue();
	private Fragment_dingdan fragment_dingdan = new Fragment_dingdan();
	private Fragment_binglijia fragment_binglijia = new Fragment_binglijia();
	private Fragment_wode fragment_wode = new Fragment_wode();
	private FragmentManager manager;
	private FrameLayout mFrameLayout;

	/**
	 * Registers this activity as the login fragment's CallBack, whose remove() is implemented
	 * below.
	 */
	private Fragment_Login fragment_login = new Fragment_Login(this);
	
	
	/**
	 * The back key opens a confirm dialog; false is returned for every key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 创建退出对话框
			AlertDialog isExit = new AlertDialog.Builder(MainActivity.this)
					.create();
			// 设置对话框标题
			isExit.setTitle("系统提示");
			// 设置对话框消息
			isExit.setMessage("确定要退出吗");
			// 添加选择按钮并注册监听
			isExit.setButton("确定", listener);
			isExit.setButton2("取消", listener);
			// 显示对话框
			isExit.show();

		}

		return false;

	}

	/** 监听对话框里面的button点击事件 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出应用程序
				ActivityCollector.finishAll();
				System.exit(0);
				break;
			case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
				break;
			default:
				break;
			}
		}
	};
	
	// 获取用户所在的城市

	private void location() {
		// GPS on, bd09ll coordinates, network first, and address type "all", so that fixes carry a
		// city name.
		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setPriority(LocationClientOption.NetWorkFirst);

		option.setProdName("LocationDemo");

		option.setScanSpan(UPDATE_TIME);
		option.setAddrType("all");

		locationClient.setLocOption(option);

		locationClient.registerLocationListener(new BDLocationListener() {

			@Override
			public void onReceivePoi(BDLocation location) {
			}

			@Override
			public void onReceiveLocation(BDLocation location) {

				// Only the city is kept, both in this field and in CidSave for other screens, and
				// each fix every five seconds overwrites it.
				if (location != null) {
					locationcityname = location.getCity();
					CidSave.setLocationcityname(locationcityname);
				}

			}

		});
	}

	/**
	 * City from the latest fix; null until the first fix arrives.
	 */
	private String locationcityname;

	/**
	 * Removes login, the old binglijia and dingdan, then adds fresh binglijia and wode instances
	 * and shows wode. Dingdan keeps its instance and is added again by mClick on its next visit.
	 */
	@Override
	public void remove() {
		Fragment_binglijia oldBinglijia = fragment_binglijia;
		fragment_binglijia = new Fragment_binglijia();
		fragment_wode = new Fragment_wode();
		getSupportFragmentManager().beginTransaction().remove(fragment_login)
				.remove(oldBinglijia).remove(fragment_dingdan)
				.add(R.id.main_fragment, fragment_binglijia)
				.add(R.id.main_fragment, fragment_wode).hide(fragmentYuyue)
				.hide(fragment_binglijia).show(fragment_wode).commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the periodic fixes started in onCreate.
		locationClient.stop();
		ActivityCollector.removeActivity(this);
	}
	

}
