/*
 * Loads the question packages for the current city and lets the user pick one of up to three
 * before buying. loadData fills the labels, prices and counts in order, hiding radio buttons that
 * have no package. Each radio click copies its price into taocanmoney and into the total text, and
 * its count into diagnosis_answer_number. The confirm button reads those two values and starts
 * TaocanBuyActivity. The request is asynchronous, so every value stays at its default until the
 * reply has arrived.
 */
package com.example.appyouzhen.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.evdero.yiwancheng.CityQuestionBean;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.TaocanBuyActivity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.List;

public class Doctorzhenhou extends Activity {
	private RadioGroup group;
	private RadioButton diagnosis_answer01;
	private RadioButton diagnosis_answer02;
	private RadioButton diagnosis_answer03;
	private CheckBox answer_check;
	private Button zonggongzhifu;
	/**
	 * Visibility follows this alternation, not isChecked: since flag starts false, the first
	 * change hides the group, the next shows it, and so on.
	 */
	private boolean flag = false;
	/**
	 * Radio labels built by loadData as price, 元, count, 个; they stay null for packages the reply
	 * lacks.
	 */
	String rb01;
	String rb02;
	String rb03;
	/**
	 * Default client with no explicit timeout, unlike the 60 s one in DoctorYuYueing.
	 */
	private HttpUtils util = new HttpUtils();
	private LinearLayout zhenhou_back;
	int questionnum01;
	int questionnum02;
	int questionnum03;
	Button diagnosis_answer_confirmpay;
	private TextView diagnosis_answer_number;
	/**
	 * Stays 0 until a package is clicked, so confirming without a pick passes 0.
	 */
	private int taocanmoney;
	int money01;
	int money02;
	int money03;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_zhenhou);
		ActivityCollector.addActivity(this);
		initviews();
		exitpage();
		answer_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(flag){
					group.setVisibility(View.VISIBLE);
					flag=false;
				}else{
					group.setVisibility(View.GONE);
					flag=true;	
			}
		}});
		//加载网络数据
		loadData();
		//设置套餐的数目
		diagnosis_answer_number.setText(questionnum01+"");
		//不同套餐的点击事件
		diagnosis_answer01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				diagnosis_answer01.setText(rb01+"");
				// The total here is the package price alone; no service fee is added on this
				// screen.
				zonggongzhifu.setText("总共支付："+money01+"元");
				diagnosis_answer_number.setText(questionnum01+"");
				// taocanmoney receives the package price, not its question count. That price is
				// what TaocanBuyActivity gets as "questionnum". The count travels separately as
				// diagnosis_answer_number.
				taocanmoney = money01;
			}
		});
		diagnosis_answer02.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				diagnosis_answer02.setText(rb02+"");
				zonggongzhifu.setText("总共支付："+money02+"元");
				diagnosis_answer_number.setText(questionnum02+"");
				taocanmoney = money02;
			}
		});
		diagnosis_answer03.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				diagnosis_answer03.setText(rb03+"");
				zonggongzhifu.setText("总共支付："+money03+"元");
				diagnosis_answer_number.setText(questionnum03+"");
				taocanmoney = money03;
			}
		});
		//购买套餐
		diagnosis_answer_confirmpay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Doctorzhenhou.this,TaocanBuyActivity.class);
				// The count is passed as the displayed text, so it is a String extra while
				// taocanmoney is an int.
				intent.putExtra("diagnosis_answer_number", diagnosis_answer_number.getText().toString()+"");
				intent.putExtra("questionnum", taocanmoney);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}
	/**
	 * 退出界面
	 */
	private void exitpage() {
		zhenhou_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	private void initviews() {
		diagnosis_answer_number= (TextView) findViewById(R.id.diagnosis_answer_number);
		zhenhou_back = (LinearLayout) findViewById(R.id.zhenhou_back);
		answer_check= (CheckBox) findViewById(R.id.diagnosis_answer_check);
		group = (RadioGroup) findViewById(R.id.group);
		diagnosis_answer01= (RadioButton) findViewById(R.id.diagnosis_answer_50rmb);
		diagnosis_answer02= (RadioButton) findViewById(R.id.diagnosis_answer_100rmb);
		diagnosis_answer03= (RadioButton) findViewById(R.id.diagnosis_answer_200rmb);
		zonggongzhifu = (Button) findViewById(R.id.zonggongzhifu);
		diagnosis_answer_confirmpay= (Button) findViewById(R.id.diagnosis_answer_confirmpay);
	}
	public void loadData() {
		// The request carries no body parameters. A failure says so, leaving the labels and
		// amounts at their defaults.
		util.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.huoquQuestionUrl, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String str) {
				Toast.makeText(Doctorzhenhou.this, "加载套餐失败！", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onSuccess(ResponseInfo<String> info) {
				Log.i("tag", "当前城市的问题接口："+info.result);
				List<CityQuestionBean> root = JSONArray.parseArray(info.result, CityQuestionBean.class);
				// The packages map in order to the three radio buttons; a button with no package
				// is hidden.
				if(root.size()!=0){
					// Example: money 50 with 5 questions gives the label "50元5个".
					rb01 = root.get(0).getMoney()+"元"+root.get(0).getQuestionNum()+"个";
					money01 = root.get(0).getMoney();
					questionnum01= root.get(0).getQuestionNum();
					if(root.size()>1){
						rb02 = root.get(1).getMoney()+"元"+root.get(1).getQuestionNum()+"个";
						money02 = root.get(1).getMoney();
						questionnum02= root.get(1).getQuestionNum();
					}
					if(root.size()>2){
						rb03 = root.get(2).getMoney()+"元"+root.get(2).getQuestionNum()+"个";
						money03 = root.get(2).getMoney();
						questionnum03= root.get(2).getQuestionNum();
					}
					diagnosis_answer01.setText(rb01);
					diagnosis_answer02.setText(rb02);
					diagnosis_answer03.setText(rb03);
					diagnosis_answer02.setVisibility(root.size()>1?View.VISIBLE:View.GONE);
					diagnosis_answer03.setVisibility(root.size()>2?View.VISIBLE:View.GONE);
					diagnosis_answer_number.setText(questionnum01+"");
				}
		}
	});
}
}
