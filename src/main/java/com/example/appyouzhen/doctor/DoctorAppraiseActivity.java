/*
 * Lets the user star-rate and write a review for both the doctor and the local guide of one
 * appointment, then posts them. The display values and the ids arrive as intent extras. The two
 * rating bars keep their star counts in fields, and the submit button builds the form through
 * getpParams, which shows a toast and returns null when anything is missing. A "4000" reply hands
 * back result code 10 with a success text and closes the screen, while going back hands back the
 * same code with a failure text. The activity registers with ActivityCollector on create and
 * removes itself on destroy.
 */
package com.example.appyouzhen.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.evretor.PingJiaBean;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

public class DoctorAppraiseActivity extends Activity {

	private ImageView doctor_headimg;
	private ImageView dipei_headimg;
	private TextView dipei_name;
	private TextView dipei_phone;
	private TextView doctor_nameandyishi;
	private TextView hos_name;
	private TextView kehsi_name;
	String headdoctorimg = "";
	String doctorname = "";
	String doctoryishi = "";
	String hosname = "";
	String keshiname = "";
	String dipeiheadimg = "";
	String dipeiname = "";
	String dipeiphone = "";
	private RatingBar room_ratingbar;
	private RatingBar room_ratingbardoctor;
	private LinearLayout pingjia_back;
	private EditText edit_dipei;
	private EditText doctor_pingjia;
	private Button tijiao_pingjia;
	float numdoctor;
	float numdipei;
	BitmapUtils bitmapUtils;
	int doctorId;
	int guideId;
	/**
	 * Six times 1000 times 10 is 60,000 milliseconds, the same timeout DoctorAffirm uses.
	 */
	private HttpUtils utils = new HttpUtils(6 * 1000 * 10);
	private String applyId="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_appraise);
		// Registering lets ActivityCollector.finishAll, which DoctorAffirm calls on back, close
		// this screen too; onDestroy removes it again.
		ActivityCollector.addActivity(this) ;
		initviews();
		initBitmapParams();
		exitpage();
		Intent intent = getIntent();
		// A missing id extra becomes 0 and is still sent as "0".
		doctorId = intent.getIntExtra("doctorId", 0);
		guideId = intent.getIntExtra("Guide", 0);
		headdoctorimg = intent.getStringExtra("headdoctorimg");
		doctorname = intent.getStringExtra("doctorname");
		doctoryishi = intent.getStringExtra("doctoryishi");
		hosname = intent.getStringExtra("hosname");
		keshiname = intent.getStringExtra("keshiname");
		dipeiheadimg = intent.getStringExtra("dipeiheadimg");
		dipeiname = intent.getStringExtra("dipeiname");
		dipeiphone = intent.getStringExtra("dipeiphone");
		// applyId is read as a String. If the extra is absent it is null, and the form sends
		// "null".
		applyId = intent.getStringExtra("applyId");
		bitmapUtils.display(doctor_headimg, headdoctorimg);
		bitmapUtils.display(dipei_headimg, dipeiheadimg);
		dipei_name.setText(dipeiname);
		dipei_phone.setText("电话："+dipeiphone);
		doctor_nameandyishi.setText(doctorname + " " + doctoryishi);
		hos_name.setText(hosname);
		kehsi_name.setText(keshiname);
		// numdoctor and numdipei keep the latest star values. 0 means not yet rated, which getpParams
		// rejects.
		room_ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar,float rating, boolean fromUser) {
						numdoctor = room_ratingbar.getRating();
					}
				});
		room_ratingbardoctor.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar,
							float rating, boolean fromUser) {
						numdipei = room_ratingbardoctor.getRating();
					}
				});
		//评价提交
		tijiao_pingjia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RequestParams params = getpParams();
				// Null means a check in getpParams failed and its toast has already shown, so
				// nothing is sent.
				if (params == null) return;
				utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.pingjiaUrl, params,
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(ResponseInfo<String> arg0) {
								Log.i("tag", "评价界面：" + arg0.result);
								PingJiaBean data = JSONObject.parseObject(
										arg0.result, PingJiaBean.class);
								// Code "4000" hides the button, returns result code 10 with a
								// success text and closes the screen. "4050" and "4054" only show
								// the server message and keep the form open. Other codes do
								// nothing.
								if(data!=null){
									if (data.getCode().equals("4000")) {
										Toast.makeText(DoctorAppraiseActivity.this,data.getMsg(), Toast.LENGTH_SHORT).show();
										tijiao_pingjia.setVisibility(View.GONE);
										Intent intent = new Intent() ;
										intent.putExtra("result"  ,"评价成功") ;
										setResult(10 ,intent) ;
										finish();
									} else if (data.getCode().equals("4050")) {
										Toast.makeText(DoctorAppraiseActivity.this,data.getMsg(), Toast.LENGTH_SHORT).show();
									}else if (data.getCode().equals("4054")) {
										Toast.makeText(DoctorAppraiseActivity.this,data.getMsg(), Toast.LENGTH_SHORT).show();
									} 
								}
								}
							// A network failure shows no message and leaves the form as filled, so
							// the user can tap submit again.
							@Override
							public void onFailure(HttpException arg0, String arg1) {

							}
						});
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	/**
	 * Back returns the same result code 10 as a successful submit, so the two cases differ only in
	 * the "result" text.
	 */
	@Override
	public void onBackPressed() {

		Intent intent = new Intent() ;
		intent.putExtra("result"  ,"评价不成功") ;
		setResult(10 ,intent) ;
		finish();
		super.onBackPressed();
	}
	// 图片加载
		private void initBitmapParams() {
			// One placeholder is used for both loading and failure, so a picture still loading
			// looks like one that failed.
			bitmapUtils = new BitmapUtils(this);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
			bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
			// 开启磁盘缓存
			bitmapUtils.configDiskCacheEnabled(true);
			// 关闭内存缓存
			bitmapUtils.configMemoryCacheEnabled(false);
		}
	private void exitpage() {
		pingjia_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				DoctorAppraiseActivity.this.onBackPressed();
			}
		});
	}

	private void initviews() {
		room_ratingbar = (RatingBar) findViewById(R.id.room_ratingbar);
		pingjia_back = (LinearLayout) findViewById(R.id.pingjia_back);
		room_ratingbardoctor = (RatingBar) findViewById(R.id.room_ratingbardoctor);
		doctor_pingjia = (EditText) findViewById(R.id.doctor_pingjia);
		tijiao_pingjia = (Button) findViewById(R.id.tijiao_pingjia);
		edit_dipei = (EditText) findViewById(R.id.edit_dipei);
		tijiao_pingjia = (Button) findViewById(R.id.tijiao_pingjia);
		doctor_headimg = (ImageView) findViewById(R.id.doctor_headimg);
		dipei_headimg = (ImageView) findViewById(R.id.dipei_headimg);
		dipei_name = (TextView) findViewById(R.id.dipei_name);
		dipei_phone = (TextView) findViewById(R.id.dipei_phone);
		doctor_nameandyishi = (TextView) findViewById(R.id.doctor_nameandyishi);
		hos_name = (TextView) findViewById(R.id.hos_name);
		kehsi_name = (TextView) findViewById(R.id.kehsi_name);
	}

	// 组装评价参数，校验不通过时返回 null
	public RequestParams getpParams() {
		// Checks run in a fixed order: doctor stars, guide stars, guide text, doctor text. The
		// first one that fails shows a toast and nulls params, so the user sees one message at a
		// time. Star values are cast to int, so 3.5 stars is sent as 3.
		RequestParams params = new RequestParams();
		params.addBodyParameter("apply.id", applyId+"");
		params.addBodyParameter("evaluation.doctor.id", doctorId+"");
		// A stored login user is required, since getId is called on it directly.
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId()+"");
		
		if(numdoctor==0){
			Toast.makeText(DoctorAppraiseActivity.this, "请评价医生的星级！", Toast.LENGTH_SHORT).show();
			params = null;
		}else{
			params.addBodyParameter("evaluation.startLeval", (int) numdoctor + "");
			params.addBodyParameter("evaluation2.localGuide.id", guideId+"");
			if(numdipei==0){
				Toast.makeText(DoctorAppraiseActivity.this, "请评价地陪的星级！", Toast.LENGTH_SHORT).show();
				params = null;
			}else{
				params.addBodyParameter("evaluation2.startLeval", ((int) numdipei)+"");
				// Only an empty box fails; a text of only spaces counts as filled.
				if(edit_dipei.getEditableText().toString().isEmpty()){
					Toast.makeText(DoctorAppraiseActivity.this, "请输入评价地陪的内容！", Toast.LENGTH_SHORT).show();
					params = null;
				}else{
					params.addBodyParameter("evaluation2.context", edit_dipei.getEditableText().toString());
					if(doctor_pingjia.getText().toString().isEmpty()){
						Toast.makeText(DoctorAppraiseActivity.this, "请输入评价医生的内容！", Toast.LENGTH_SHORT).show();
						params = null;
					}else{
						params.addBodyParameter("evaluation.context", doctor_pingjia.getText().toString());
					}
				}
			}
		} 
		return params;
	}
}
