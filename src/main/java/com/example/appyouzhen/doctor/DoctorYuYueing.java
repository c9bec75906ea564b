/*
 * Shows an appointment being booked for the doctor and date passed in the Intent, and submits it
 * as an order. loadData posts doctorid, the customer id and the date, then fills the doctor card,
 * service fee and up to three question packages from the reply. The check box, the radio buttons
 * and taocan keep taocanmoney, taocanquestionnumber and allMoeny in step with the choice. Mclick →
 * applyData then posts those same fields with the illness text and opens applyActivity. The totals
 * mean something only after loadData has succeeded, because until then every amount is 0.
 */
package com.example.appyouzhen.doctor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.welrator.bean.OrderFirstBean;
import com.welrator.bean.applySecoundBean;
import com.torrivio.yuyueing.ApplyDateString;
import com.torrivio.yuyueing.Doctor;
import com.torrivio.yuyueing.NotZhiFuApply;
import com.torrivio.yuyueing.QuestionPackage;
import com.torrivio.yuyueing.Root;
import com.torrivio.yuyueing.ServiceCharge;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.applyActivity;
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

/*
 * 预约中
 */
public class DoctorYuYueing extends Activity {
	/**
	 * One client with a 60 s timeout serves both the detail request and the order request.
	 */
	private HttpUtils utils = new HttpUtils(60*1000);//耗时操作需要设置超时时间
	private LinearLayout wodeyuyueing_back;
	/**
	 * Filled by getpParams from the Intent, then reused by getapplyparams and passed on to
	 * applyActivity.
	 */
	String doctorid="";
	private BitmapUtils bitmapUtils;
	private CheckBox mBoxfirst;
	private CheckBox mBoxsecond;
	private RadioGroup mGroupfirst;
	private RadioGroup mGroupsecond;
	private RadioButton rb01;
	private RadioButton rb02;
	private RadioButton rb03;
	private RadioButton rb04;
	private RadioButton rb05;
	private RadioButton rb06;
	private TextView appointmenting_doctorname;
	private TextView appointmenting_doctorlevel;
	private TextView appointmenting_doctorhospital;
	private TextView appointmenting_doctorkeshi;
	private TextView appointmenting_appointmentdate1;
	private TextView appointmenting_appointmentpay;
	private EditText index_6;
	private ImageView appointmenting_doctorimg;
	private Button zonggong_btn_apply;
	/**
	 * Prices of the first three question packages, left at 0 for packages the reply lacks.
	 */
	private int money01;
	private int money02;
	private int money03;
	/**
	 * Service fee of the first ServiceCharge; it is the base that taocan adds the package price
	 * to.
	 */
	private double servicefee;
	/**
	 * Price of the selected package, or 0; sent as apply.questionCharge and handed to
	 * applyActivity as a String.
	 */
	int taocanmoney;
	private int firstbtn;
	private EditText appointmenting1_edit;
	/**
	 * Question count of the selected package, or 0; sent as apply.questionNum.
	 */
	int taocanquestionnumber;
	private TextView app_yuyueing_hosaddress;
	/**
	 * Created only when null and set back to null on dismiss, so a later request builds a new
	 * dialog instead of reusing a dismissed one.
	 */
	private ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_yuyueing);
		ActivityCollector.addActivity(this);
		initviews();
		exitpage();
		initBitmapParams();
		loadData();
		mBoxfirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Each box shows its own group while it is ticked.
				mGroupfirst.setVisibility(isChecked ? View.VISIBLE : View.GONE);
			}
		});
		mBoxsecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				mGroupsecond.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				// Unticking must also drop the package price from the total, so the total is
				// recomputed on every change, not only when a package is picked.
				taocan();
			}
		});
		mGroupsecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any change of package recomputes the price, count and total shown on the button.
				taocan();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}
	/**
	 * 选中的套餐：没有勾选是否购买问诊套餐时不买；套餐的钱算在总共支付里
	 */
	private void taocan() {
		boolean buy = mBoxsecond.isChecked();
		// Unticked box gives 0 whatever radio is checked, and a ticked box with nothing checked
		// also gives 0.
		taocanmoney = !buy ? 0 : rb04.isChecked() ? money01 : rb05.isChecked() ? money02 : rb06.isChecked() ? money03 : 0;
		taocanquestionnumber = !buy ? 0 : rb04.isChecked() ? taocanquestionnumber01 : rb05.isChecked() ? taocanquestionnumber02 : rb06.isChecked() ? taocanquestionnumber03 : 0;
		// Example: servicefee 35.8 with rb05 checked and money02 100 gives taocanmoney 100 and
		// allMoeny 135.8, shown as "总共支付：135.8元".
		allMoeny = servicefee + taocanmoney;
		zonggong_btn_apply.setText("总共支付："+allMoeny+"元");
	}
	/**
	 * 退出界面
	 */
	private void exitpage() {
		wodeyuyueing_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	private void initviews() {
		wodeyuyueing_back = (LinearLayout) findViewById(R.id.yuyueing_back);
		mBoxfirst = (CheckBox) findViewById(R.id.appointmenting_shifoujiesong);
		mBoxsecond = (CheckBox) findViewById(R.id.appointmenting_shifouquestion);
		mGroupfirst = (RadioGroup) findViewById(R.id.appointmenting_locationall);
		mGroupsecond = (RadioGroup) findViewById(R.id.appointmenting_taocan);
		rb01 = (RadioButton) findViewById(R.id.appointmenting_location1);
		rb02 = (RadioButton) findViewById(R.id.appointmenting_location2);
		rb03= (RadioButton) findViewById(R.id.appointmenting_location3);
		rb04= (RadioButton) findViewById(R.id.appointmenting_taocan1);
		rb05 = (RadioButton) findViewById(R.id.appointmenting_taocan2);
		rb06= (RadioButton) findViewById(R.id.appointmenting_taocan3);
		appointmenting_doctorname = (TextView) findViewById(R.id.appointmenting_doctorname);
		appointmenting_doctorlevel = (TextView) findViewById(R.id.appointmenting_doctorlevel);
		appointmenting_doctorhospital = (TextView) findViewById(R.id.appointmenting_doctorhospital);
		appointmenting_doctorkeshi = (TextView) findViewById(R.id.appointmenting_doctorkeshi);
		appointmenting_appointmentdate1 = (TextView) findViewById(R.id.appointmenting_appointmentdate1);
		appointmenting_appointmentpay = (TextView) findViewById(R.id.appointmenting_appointmentpay);
		app_yuyueing_hosaddress = (TextView) findViewById(R.id.app_yuyueing_hosaddress);
		index_6 = (EditText) findViewById(R.id.index_6);
		appointmenting_doctorimg = (ImageView) findViewById(R.id.appointmenting_doctorimg);
		zonggong_btn_apply= (Button) findViewById(R.id.zonggong_btn_apply);
		appointmenting1_edit = (EditText) findViewById(R.id.appointmenting1_edit);
	}
	/**
	 * 返回网络图片的设置
	 */
	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);
		// The loading and the failure placeholder are the same drawable; with the memory cache
		// off, each display reads from the disk cache or the network.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		bitmapUtils.configDiskCacheEnabled(true);//sdcard缓存
		bitmapUtils.configMemoryCacheEnabled(false);
	}
	/**
	 * applyData opens the payment screen once the new order's id has come back. allMoeny stays 0
	 * until loadData has succeeded.
	 */
	public void Mclick(View v) {
		switch (v.getId()) {
		case R.id.doctor_yuyueingbtnplay:
			applyData();
			break;

		default:
			break;
		}
	}
	/**
	 * 设置接口的参数
	 * @return 
	 */
	public RequestParams getpParams(){
		RequestParams params = new RequestParams();
		Intent intent = getIntent();
		// datesx is also stored in the field; here the date and time are joined by a space, while
		// getapplyparams joins them with a line break.
		final String datestr = intent.getStringExtra("date");
		doctorid = intent.getStringExtra("doctorid");
		datesx = intent.getStringExtra("datesx");
		params.addBodyParameter("apply.doctor.id",doctorid+"");//医生的id
		
		// Without a logged-in user a toast asks for login and null is returned in place of the
		// parameters.
		if(CidSave.getLoginUser()==null){
			Toast.makeText(DoctorYuYueing.this, "请登录!", Toast.LENGTH_SHORT).show();
			params = null;
		}else{
			params.addBodyParameter("apply.customer.id",CidSave.getLoginUser().getId()+"");
			params.addBodyParameter("apply.applyDate",datestr+" "+datesx);//预约日期
			Log.i("预约中的时间：", datestr+" "+datesx);
		}
		return params;
	}
	public void loadData() {
		// getpParams runs inside this call, so doctorid and datesx are only set once loadData has
		// started.
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.YueYueingUrl,getpParams(),new RequestCallBack<String>() {
				@Override
				public void onStart() {
					// The dialog is only created when none exists, so a repeated onStart does not
					// stack dialogs.
					if (progressDialog == null) {
						progressDialog = ProgressDialog.show(DoctorYuYueing.this, "", "请稍等！！！");
						progressDialog.show();
					}
					super.onStart();
				}
				@Override
				public void onFailure(HttpException exception, String str) {
					// On failure only the dialog is closed; every amount stays 0 and the labels
					// keep their layout text.
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
				}
		}
		@Override
		public void onSuccess(ResponseInfo<String> info) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			Log.i("tag", "预约中的数据"+info.result);
			// The reply is a JSON array. Only its first element is read, and within it only the
			// first doctor, date, charge, up to three question packages and unpaid apply.
			List<Root> root = JSONArray.parseArray(info.result, Root.class);
			// The reads below assume that each nested list (doctor, date, charge, packages, unpaid
			// apply) has at least one element.
			if(root.size()!=0){
				appointmenting_doctorname.setText(root.get(0).getDoctor().get(0).getDoctorRealName());
				appointmenting_doctorlevel.setText(root.get(0).getDoctor().get(0).getTitleLeval());
				// Every field below, the fee and packages included, is filled only when the
				// hospital name is non-null; otherwise servicefee and allMoeny stay 0.
				if(root.get(0).getDoctor().get(0).getHospital().getHospitalName()!=null){
					appointmenting_doctorhospital.setText(root.get(0).getDoctor().get(0).getHospital().getHospitalName());
					appointmenting_appointmentdate1.setText(root.get(0).getApplyDateString().get(0).getApplyDate());//预约时间
					servicefee = root.get(0).getServiceCharge().get(0).getServiceCharge();
					// The int cast truncates the fee. A charge of 35.8 shows as "35" here, while
					// servicefee, the button and the submitted apply.serviceCharge keep 35.8.
					int fwf = (int) root.get(0).getServiceCharge().get(0).getServiceCharge();
					appointmenting_appointmentpay.setText(fwf+"");//返回的预约费用
					app_yuyueing_hosaddress.setText(root.get(0).getDoctor().get(0).getHospital().getDetailAddress());
					index_6.setText(root.get(0).getNotZhiFuApply().get(0).getCustomer().getIllnessDesc());//病情描述
					bitmapUtils.display(appointmenting_doctorimg,HeadUrl.headurl+root.get(0).getDoctor().get(0).getHeadImag());
					firstbtn = root.get(0).getQuestionPackages().get(0).getMoney();
					List<QuestionPackage> taocanlist = root.get(0).getQuestionPackages();
					money01 = taocanlist.get(0).getMoney();
					// 少于三个套餐时，没有的套餐不显示
					money02 = taocanlist.size()>1 ? taocanlist.get(1).getMoney() : 0;
					money03 = taocanlist.size()>2 ? taocanlist.get(2).getMoney() : 0;
					// Question counts follow the same rule as the prices: 0 for a package the
					// reply lacks.
					taocanquestionnumber01 = taocanlist.get(0).getQuestionNum();
					taocanquestionnumber02 = taocanlist.size()>1 ? taocanlist.get(1).getQuestionNum() : 0;
					taocanquestionnumber03 = taocanlist.size()>2 ? taocanlist.get(2).getQuestionNum() : 0;
					// Label is price then count with no separator, e.g. 50 and 5 give "50元5".
					rb04.setText(money01+"元"+taocanquestionnumber01);
					rb05.setText(money02+"元"+taocanquestionnumber02);
					rb06.setText(money03+"元"+taocanquestionnumber03);
					// rb04 always stays visible; rb05 needs at least two packages and rb06 three.
					rb05.setVisibility(taocanlist.size()>1 ? View.VISIBLE : View.GONE);
					rb06.setVisibility(taocanlist.size()>2 ? View.VISIBLE : View.GONE);
					// The total starts as the fee alone without calling taocan, so a package
					// picked before the reply arrived is counted only at the next change.
					zonggong_btn_apply.setText("总共支付："+servicefee+"元");
					allMoeny = servicefee;
				}
			}
		}
	});}
	/**
	 * 设置提交预约的参数
	 * @return
	 */
	public RequestParams getapplyparams(){
		// Returns null, after a toast, when no user is logged in or the illness text is empty; the
		// login check comes first.
		RequestParams params = new RequestParams();
		//apply.doctor.id医生id
		// apply.customer.id客户id
		 //apply.applyDate预约日期
		 //apply.serviceCharge费用
		 //apply.diseaseDesc疾病描述
		 //apply.isCarFree是否车服务
		 //apply.isOnlineQuestionPackage是否问诊包问题
		 //apply.questionNum可提问题的个数
		 //apply.questionCharge问诊包费用
		 //apply.applyDetailsAddress到店地址
		params.addBodyParameter("apply.doctor.id",doctorid+"");
		if(CidSave.getLoginUser()==null){
			Toast.makeText(DoctorYuYueing.this, "请登录!", Toast.LENGTH_SHORT).show();
			return null;
		}
		params.addBodyParameter("apply.customer.id",CidSave.getLoginUser().getId()+"");
		final Intent intent = getIntent();
		String datestr = intent.getStringExtra("date");
		final String time = intent.getStringExtra("datesx");
		// Kept in the date field because applyData passes the same string to applyActivity.
		date = datestr+"\n"+time;
		params.addBodyParameter("apply.applyDate",date);
		params.addBodyParameter("apply.serviceCharge",servicefee+"");
		if(index_6.getText().toString().isEmpty()){
			Toast.makeText(DoctorYuYueing.this, "请输入病情描述！", Toast.LENGTH_SHORT).show();
			return null;
		}
		params.addBodyParameter("apply.diseaseDesc",index_6.getText().toString()+"");
		// The two check boxes go out as the strings "true" or "false".
		params.addBodyParameter("apply.isCarFree", mBoxfirst.isChecked()+"");
		params.addBodyParameter("apply.isOnlineQuestionPackage", mBoxsecond.isChecked()+"");
		params.addBodyParameter("apply.questionNum", taocanquestionnumber+"");
		Log.i("tag", "用户选择的问题数"+taocanquestionnumber);
		params.addBodyParameter("apply.questionCharge", taocanmoney+"");
		params.addBodyParameter("apply.applyDetailsAddress", appointmenting1_edit.getText().toString()+"");
		return params;
	}
	/**
	 * Service fee plus package price, set by loadData and taocan; applyData sends it to
	 * applyActivity as a double extra "money".
	 */
	double allMoeny=0;
	private int taocanquestionnumber01;
	private int taocanquestionnumber02;
	private int taocanquestionnumber03;
	String datesx="";
	/**
	 * A failure, or an answer with no order, shows 预约失败. Otherwise the first apply of the first
	 * element provides the order id and number, which are kept in CidSave's static setters, and the
	 * payment screen opens.
	 */
	public void applyData() {
		RequestParams params = getapplyparams();
		// Null means a toast has already explained why, so nothing is sent.
		if(params==null) return;
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.applyUrl,params,new RequestCallBack<String>() {
				@Override
				public void onFailure(HttpException exception, String str) {
					Toast.makeText(DoctorYuYueing.this, "预约失败", Toast.LENGTH_SHORT).show();
			}
		@Override
		public void onSuccess(ResponseInfo<String> info) {
			List<OrderFirstBean> root = JSONArray.parseArray(info.result, OrderFirstBean.class);
			Log.i("tag", ""+info.result);
			if(root.size()!=0){
				// Only the first apply of the first element is read; an empty inner apply list is
				// not checked for.
				int dingdanId = root.get(0).getApply().get(0).getId();
				String appnum = root.get(0).getApply().get(0).getAppNum();
				CidSave.setId(dingdanId);
				CidSave.setAppnum(appnum);
				Log.i("tag", ""+dingdanId);
				Intent buy = new Intent(DoctorYuYueing.this,applyActivity.class);
				buy.putExtra("date", date);//原来的时间点
				buy.putExtra("doctorid", doctorid);//申请订单的医生的id
				// money is passed as a double, while taocanmoney is passed as its String form.
				buy.putExtra("money", allMoeny);//预约的时全部的钱
				buy.putExtra("taocanmoney", taocanmoney+"");//选择套餐的多少钱
				startActivity(buy);
			}else{
				Toast.makeText(DoctorYuYueing.this, "预约失败", Toast.LENGTH_SHORT).show();
			}
		}
	});
}
	/**
	 * Set by getapplyparams to date, a line break and time, and empty until the first submission.
	 */
	String date ="";//日期
	
}
