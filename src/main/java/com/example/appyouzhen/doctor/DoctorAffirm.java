/*
 * Shows the confirmation details of one appointment and lets the user cancel it. onCreate reads
 * two extras, binds the views, configures image loading and the click handlers, then posts the
 * appointment id stored in CidSave to load the details. The reply fills the text views and loads
 * the doctor and guide pictures. The cancel button posts the same id to the cancel endpoint and
 * hides itself on a "4000" reply. Going back clears the collected activities and opens
 * MainActivity instead of returning to the previous screen.
 */
package com.example.appyouzhen.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evdero.detailsanddingdanconfrimbean.BeanappApply;
import com.evdero.detailsanddingdanconfrimbean.BeanappApplyDateString;
import com.evdero.detailsanddingdanconfrimbean.bean_app;
import com.evdero.yuyue.cancel.DingDanCancel;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.MainActivity;
import com.example.appyouzhen.tools.CidSave;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;

import java.util.List;

public class DoctorAffirm extends Activity {
	private TextView order_orderconfirm_name;
	private TextView order_orderconfirm_level;
	private TextView order_orderconfirm_hospital;
	private TextView order_orderconfirm_keshi;
	private TextView order_orderconfirm_appointment_date1;
	private TextView order_orderconfirm_jiesong_date1;
	private TextView order_orderconfirm_describe;
	private TextView order_orderconfirm_hospitallocation;
	private TextView order_orderconfirm_carlocation;
	private TextView order_orderconfirm_question;
	private TextView order_orderconfirm_staffname;
	private TextView order_orderconfirm_stafftel;
	private ImageView headimg;
	private LinearLayout dingdanconfirm_back;
	/**
	 * Client used for both the detail load and the cancel request; its argument of 1000 * 60 is
	 * 60,000 milliseconds.
	 */
	private HttpUtils utils = new HttpUtils(1000 * 60);
	String date = "";
	private ImageView order_orderconfirm_staffimg;
	private BitmapUtils bitmapUtils;
	String doctorid = "";
	String taocanmoney ="";
	private Button btncancel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 Intent intent =getIntent();
		   doctorid  = intent.getStringExtra("doctorid");
		   taocanmoney = intent.getStringExtra("taocanmoney");
		setContentView(R.layout.doctor_affrimdingdan);
		initviews();
		initBitmapParams();
		btncancel();
		exitpage();
		loadDatapage();
	}

	/**
	 * The same error drawable serves as both the loading and the failure placeholder. With the
	 * memory cache off, images are read back from the disk cache or the network each time.
	 */
	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);

		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);
		bitmapUtils.configMemoryCacheEnabled(false);
	}

	private void exitpage() {
		dingdanconfirm_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				DoctorAffirm.this.onBackPressed();
			}
		});
	}

	/**
	 * Closes every activity held by ActivityCollector, then starts MainActivity and finishes this
	 * one, so back lands on the main screen rather than on the screen that opened this one.
	 */
	@Override
	public void onBackPressed() {
		
		ActivityCollector.finishAll();
		ActivityCollector.removeAllactivities();
		
		Intent intent = new Intent(this , MainActivity.class) ;
		startActivity(intent);
		finish() ;
		super.onBackPressed();
	}
	private void btncancel() {
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				cancelDingdan();
			}
		});
	}
	private void initviews() {
		btncancel = (Button) findViewById(R.id.affirm_cancel);
		dingdanconfirm_back = (LinearLayout) findViewById(R.id.dingdanconfirm_back);
		headimg = (ImageView) findViewById(R.id.order_orderconfirm_touxiang);
		order_orderconfirm_name = (TextView) findViewById(R.id.order_orderconfirm_name);
		order_orderconfirm_level = (TextView) findViewById(R.id.order_orderconfirm_level);
		order_orderconfirm_hospital = (TextView) findViewById(R.id.order_orderconfirm_hospital);
		order_orderconfirm_keshi = (TextView) findViewById(R.id.order_orderconfirm_keshi);
		order_orderconfirm_appointment_date1 = (TextView) findViewById(R.id.order_orderconfirm_appointment_date1);
		order_orderconfirm_jiesong_date1 = (TextView) findViewById(R.id.order_orderconfirm_jiesong_date1);
		order_orderconfirm_describe = (TextView) findViewById(R.id.order_orderconfirm_describe);
		order_orderconfirm_hospitallocation = (TextView) findViewById(R.id.order_orderconfirm_hospitallocation);
		order_orderconfirm_carlocation = (TextView) findViewById(R.id.order_orderconfirm_carlocation);
		order_orderconfirm_question = (TextView) findViewById(R.id.order_orderconfirm_question);
		order_orderconfirm_staffname = (TextView) findViewById(R.id.order_orderconfirm_staffname);
		order_orderconfirm_stafftel = (TextView) findViewById(R.id.order_orderconfirm_stafftel);
		order_orderconfirm_staffimg = (ImageView) findViewById(R.id.order_orderconfirm_staffimg);
	}

	private HttpUtils ConfirmUtils = new HttpUtils(1000*600);
	//取消订单
	public RequestParams getRequestParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("applyId", CidSave.getId()+"");
		return params;
	}

	/**
	 * The reply code is read from getMsg. "4000" shows success and hides the cancel button, so the
	 * same appointment is not cancelled again from this screen. "4050" reports a missing
	 * appointment, and any other code shows nothing. Only a transport failure shows the failure
	 * toast.
	 */
	public void cancelDingdan() {//取消订单
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.CanCelUrl, getRequestParams(),
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						DingDanCancel datamsg = JSONObject.parseObject(arg0.result,
								DingDanCancel.class);
						if(datamsg.getMsg().equals("4000")){
							Toast.makeText(DoctorAffirm.this, "取消成功！", Toast.LENGTH_SHORT).show();
							btncancel.setVisibility(View.GONE);
						}else if(datamsg.getMsg().equals("4050")){
							Toast.makeText(DoctorAffirm.this, "预约单不存在！", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(DoctorAffirm.this, "取消失败！", Toast.LENGTH_SHORT).show();
					}
				});
	}
	/**
	 * Detail form: the same CidSave id as the cancel form, but sent under the key "apply.id".
	 */
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("apply.id", CidSave.getId()+"");
		return params;
	}
	/**
	 * The reply is parsed as a JSON array of bean_app. Every field comes from its first element,
	 * that element's first apply entry and its first date entry, so each of those lists needs at
	 * least one element.
	 */
	public void loadDatapage() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.applyDingdan, getpParams(),
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						List<bean_app> listdata = JSONArray.parseArray(
								arg0.result, bean_app.class);
						Log.i("tag", "" + arg0.result);
						
						order_orderconfirm_name.setText(listdata.get(0).getApply().get(0)
								.getDoctor().getDoctorRealName());
						order_orderconfirm_level.setText(listdata.get(0).getApply().get(0)
										.getDoctor().getTitleLeval());
						order_orderconfirm_hospital.setText(listdata.get(0).getApply()
										.get(0).getDoctor().getHospital()
										.getHospitalName());
						// The cast to int drops any fraction, so a charge of 150.8 shows as ￥150,
						// two tabs after the office name.
						int service = (int) listdata.get(0)
								.getApply().get(0).getServiceCharge();
						order_orderconfirm_keshi.setText(listdata.get(0)
								.getApply().get(0).getDoctor().getTechOffice()
								.getTechOfficeName()+"\t\t"+"服务费：￥"+service);
						order_orderconfirm_appointment_date1.setText(listdata.get(0).getApplyDateString().get(0).getApplyDate());
						order_orderconfirm_describe.setText(listdata.get(0).getApply().get(0).getDiseaseDesc());
						order_orderconfirm_hospitallocation.setText(listdata.get(0).getApply().get(0).getDoctor().getHospital().getDetailAddress());
						// The guide is optional: with none, the name and phone views keep their
						// layout text.
						if(listdata.get(0).getApply().get(0).getLocalGuide()!=null){
						order_orderconfirm_staffname.setText(listdata.get(0).getApply().get(0).getLocalGuide().getGuideName());
						order_orderconfirm_stafftel.setText(listdata.get(0).getApply().get(0).getLocalGuide().getGuidePhone());}
						//医生头像
						bitmapUtils.display(headimg,
								HeadUrl.headurl+listdata.get(0).getApply().get(0).getDoctor().getHeadImag());
						//地陪
						if(listdata.get(0).getApply().get(0).getLocalGuide()==null){
							// Without a guide, only the base address is passed, with nothing
							// appended.
							bitmapUtils.display(order_orderconfirm_staffimg,
									HeadUrl.headurl+"");
							}else{
						bitmapUtils.display(order_orderconfirm_staffimg,
								HeadUrl.headurl+listdata.get(0).getApply().get(0).getLocalGuide().getHeadImage());
							}
						// Fixed text, not taken from the reply.
						order_orderconfirm_question.setText("免费赠送三个问题");
					}

					// A failed load shows no message and leaves every field as laid out.
					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}
				});
	}
}
