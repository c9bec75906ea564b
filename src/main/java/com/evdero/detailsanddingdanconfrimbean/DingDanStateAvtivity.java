/*
 * Shows one appointment order's details and lets the user cancel it while it is still unconfirmed.
 * onCreate binds the views, reads applyId from the launching Intent, wires the back and cancel
 * buttons, then POSTs applyId to the details endpoint. The async callback fills the views from the
 * first record of the returned JSON array. Tapping cancel POSTs the same id to the cancel endpoint
 * and closes the screen when the server answers 4000. Both requests share one HttpUtils instance,
 * and the avatars load through the bitmapUtils field, which must be set before the details reply
 * arrives.
 */
package com.evdero.detailsanddingdanconfrimbean;

import android.app.Activity;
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
import com.evdero.yuyue.cancel.DingDanCancel;
import com.elrivia.dingdan.confirm.DingDanConFirmBean;
import com.example.appyouzhen.R;
import com.example.appyouzhen.fragment.AlwaysMarqueeTextView;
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

public class DingDanStateAvtivity extends Activity{
	private BitmapUtils bitmapUtils;
	private LinearLayout wodeyuyue_back;
	private ImageView stateimg;
	private ImageView headimg;
	private TextView order_orderconfirm_name;
	private TextView order_orderconfirm_level;
	private TextView order_orderconfirm_hospital;
	private TextView order_orderconfirm_keshi;
	private TextView order_orderconfirm_appointment_date1;
	private TextView order_orderconfirm_jiesong_date1;
	private AlwaysMarqueeTextView order_orderconfirm_describe;
	private TextView order_orderconfirm_hospitallocation;
	private TextView order_orderconfirm_carlocation;
	private TextView order_orderconfirm_question;
	private TextView order_orderconfirm_number;
	private TextView order_orderconfirm_state;
	private ImageView order_orderconfirm_touxiang;
	private ImageView order_orderconfirm_staffimg;
	private TextView order_orderconfirm_staffname;
	private TextView order_orderconfirm_stafftel;
	private Button cancelyuyue;
	/**
	 * Shared by the details and cancel requests; xUtils takes the 60000 argument as a timeout in
	 * milliseconds.
	 */
	private HttpUtils utils=new HttpUtils(60000);
	/**
	 * Order id from the Intent extra "applyId"; it stays 0 when the extra is absent, and that 0 is
	 * then sent to both endpoints as is.
	 */
	private int applyId=0;
	private int doctorid=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dingdan_details);
		ActivityCollector.addActivity(this);
		//接收上一个页面传过来的id的值
		applyId=getIntent().getIntExtra("applyId", 0);
		// initviews must run before btncancel and exitpage, which attach listeners to the fields
		// it fills; run later, those fields would still be null when the listeners are set.
		initviews();
		initBitmapParams();
		doctorid=getIntent().getIntExtra("doctorid", 0);
		btncancel();
		exitpage();
		// Sent after applyId and bitmapUtils are set, because getpParams reads applyId and the
		// reply's callback uses bitmapUtils for the avatars.
		LoadPageMsg();
		initBitmapParams();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	/**
	 * Builds a new BitmapUtils on each call and replaces the field; with the memory cache off,
	 * each display reloads from the disk cache or the network rather than reusing an in-memory
	 * bitmap.
	 */
	private void initBitmapParams() {
		bitmapUtils = new BitmapUtils(this);
		// 设置加载失败的默认图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		// 设置加载时候的默认loading图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		// 启用磁盘缓存
		bitmapUtils.configDiskCacheEnabled(true);
		// 关闭内存缓存
		bitmapUtils.configMemoryCacheEnabled(false);
	}

	/**
	 * The back row just finishes the activity; no server call is made.
	 */
	private void exitpage() {
		wodeyuyue_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	/**
	 * One tap sends the cancel request straight away through LoadData, with no confirmation step.
	 */
	private void btncancel() {
		cancelyuyue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				LoadData();
			}
		});
	}
	/**
	 * R.id.order_orderconfirm_touxiang is bound to both headimg and order_orderconfirm_touxiang,
	 * so those two fields refer to the same view.
	 */
	private void initviews() {
		stateimg = (ImageView) findViewById(R.id.stateimg);
		order_orderconfirm_staffname = (TextView) findViewById(R.id.order_orderconfirm_staffname);
		cancelyuyue = (Button) findViewById(R.id.doctor_affirm_cancel);

		wodeyuyue_back = (LinearLayout) findViewById(R.id.wodeyuyue_back);
		headimg = (ImageView) findViewById(R.id.order_orderconfirm_touxiang);
		order_orderconfirm_name = (TextView) findViewById(R.id.order_orderconfirm_name);
		order_orderconfirm_level = (TextView) findViewById(R.id.order_orderconfirm_level);
		order_orderconfirm_hospital = (TextView) findViewById(R.id.order_orderconfirm_hospital);
		order_orderconfirm_keshi = (TextView) findViewById(R.id.order_orderconfirm_keshi);
		order_orderconfirm_appointment_date1 = (TextView) findViewById(R.id.order_orderconfirm_appointment_date1);
		order_orderconfirm_jiesong_date1 = (TextView) findViewById(R.id.order_orderconfirm_jiesong_date1);
		order_orderconfirm_describe = (AlwaysMarqueeTextView) findViewById(R.id.order_orderconfirm_describe);
		order_orderconfirm_hospitallocation = (TextView) findViewById(R.id.order_orderconfirm_hospitallocation);
		order_orderconfirm_carlocation = (TextView) findViewById(R.id.order_orderconfirm_carlocation);
		order_orderconfirm_question = (TextView) findViewById(R.id.order_orderconfirm_question);
		order_orderconfirm_number = (TextView) findViewById(R.id.order_orderconfirm_number);
		order_orderconfirm_state = (TextView) findViewById(R.id.order_orderconfirm_state);

		order_orderconfirm_touxiang = (ImageView) findViewById(R.id.order_orderconfirm_touxiang);
		order_orderconfirm_staffimg = (ImageView) findViewById(R.id.order_orderconfirm_staffimg);
		order_orderconfirm_stafftel = (TextView) findViewById(R.id.order_orderconfirm_stafftel);
	}
	/**
	 * Body for the cancel call: the order id under the key applyId, so an id of 57 is sent as the
	 * string "57".
	 */
	public RequestParams getRequestParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("applyId", applyId+"");
		return params;
	}
	/**
	 * On "4000" the screen closes. Codes "4051" and "4050", and a network failure, only show a
	 * toast. Any other code gives no feedback and leaves the screen open.
	 */
	public void LoadData() {
		// Asynchronous POST; the callbacks below run only after the reply arrives, and the screen
		// stays usable in the meantime.
		utils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.CanCelUrl,
				getRequestParams(), new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Toast.makeText(DingDanStateAvtivity.this, "取消失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				// The reply body is mapped to DingDanCancel, and its msg is compared as a string,
				// so the code must match "4000" exactly, with no spaces or numeric parsing.
				DingDanCancel datamsg=JSONObject.parseObject(arg0.result, DingDanCancel.class);
				if(datamsg.getMsg().equals("4000")){
					Toast.makeText(DingDanStateAvtivity.this, "取消成功！", Toast.LENGTH_SHORT).show();
					// After a successful cancel the user returns to the previous screen; onDestroy
					// then removes this activity from ActivityCollector.
					DingDanStateAvtivity.this.finish();
				}else if(datamsg.getMsg().equals("4051")){
					Toast.makeText(DingDanStateAvtivity.this, "陪护人员已接单，无法取消", Toast.LENGTH_SHORT).show();
				}else if(datamsg.getMsg().equals("4050")){
					Toast.makeText(DingDanStateAvtivity.this, "取消失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	/**
	 * Body for the details call; this endpoint takes the same id under the key apply.id instead of
	 * applyId.
	 */
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("apply.id", applyId+"");
		return params;
	}
	//正在进行中的页面详细信息。接口
	public void LoadPageMsg() {
		// Fills the page from the server; the failure callback does nothing, so on a network error
		// every view keeps its layout default.
		utils.send(
				HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.zhengzaijinxingstateUrl,
				getpParams(), new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.i("tag", "订单正在进行的详细界面-----"+arg0.result);
						// The reply is parsed as a JSON array; only element 0 and the first entry
						// of its apply list are read.
						List<DingDanConFirmBean> data=JSONArray.parseArray(arg0.result,DingDanConFirmBean.class);
						// A null or empty array skips everything below. Image URLs are
						// HeadUrl.headurl plus the path from the reply. A fractional service
						// charge loses its fraction in the (int) cast, so 150.9 shows as ￥150.
						if(data!=null && !data.isEmpty()){
							//头像
							bitmapUtils.display(headimg, HeadUrl.headurl+data.get(0).getApply().get(0).getDoctor().getHeadImag());
							//医生等级
							order_orderconfirm_level.setText(data.get(0).getApply().get(0).getDoctor().getTitle_Leval().getTitleLevalName()+"");
							//医生姓名
							order_orderconfirm_name.setText(data.get(0).getApply().get(0).getDoctor().getDoctorRealName());
							//科室和服务费
							order_orderconfirm_keshi.setText(data.get(0).getApply().get(0).getDoctor().getTechOffice().getTechOfficeName()+"\t\t"+"服务费：￥"+(int) data.get(0).getApply().get(0).getDoctor().getServiceCharge());
							//所属医院名称
							order_orderconfirm_hospital.setText(data.get(0).getApply().get(0).getDoctor().getHospital().getHospitalName());
							//订单号
							order_orderconfirm_number.setText(data.get(0).getApply().get(0).getAppNum());
							//订单总状态
							order_orderconfirm_state.setText(data.get(0).getApply().get(0).getCustomerDisplayState());
							// The state text picks the status icon and the text colour; 已就诊 and
							// 已预约 share main_colorbg, and any other state leaves both the icon
							// background and the colour unchanged.
							if(data.get(0).getApply().get(0).getCustomerDisplayState().equals("已就诊")){
								stateimg.setBackgroundResource(R.drawable.yijiuzhen);
								order_orderconfirm_state.setTextColor(getResources().getColor(R.color.main_colorbg));
							}else if(data.get(0).getApply().get(0).getCustomerDisplayState().equals("正在等待检查结果")){
								stateimg.setBackgroundResource(R.drawable.dengdai);
								order_orderconfirm_state.setTextColor(getResources().getColor(R.color.zhengzaidengdai));
							}else if(data.get(0).getApply().get(0).getCustomerDisplayState().equals("已拿到检查结果")){
								stateimg.setBackgroundResource(R.drawable.jieguo);
								order_orderconfirm_state.setTextColor(getResources().getColor(R.color.yinadao));
							}else if(data.get(0).getApply().get(0).getCustomerDisplayState().equals("已预约")){
								stateimg.setBackgroundResource(R.drawable.duihao);
								order_orderconfirm_state.setTextColor(getResources().getColor(R.color.main_colorbg));
							}

							//就诊日期
							order_orderconfirm_appointment_date1.setText(data.get(0).getApplyDateString().get(0).getApplyDate()+"");
							//病情描述
							order_orderconfirm_describe.setText(data.get(0).getApply().get(0).getCustomer().getIllnessDesc());
							//医院地址
							order_orderconfirm_hospitallocation.setText(data.get(0).getApply().get(0).getDoctor().getHospital().getDetailAddress());
							// Guide name, phone and photo are set only when a local guide is
							// attached; otherwise those views keep what the layout gives them.
							if(data.get(0).getApply().get(0).getDoctor().getLocalGuide()!=null){
								//陪护人员
								order_orderconfirm_staffname.setText(data.get(0).getApply().get(0).getDoctor().getLocalGuide().getGuideName()+"");
								//陪护电话
								order_orderconfirm_stafftel.setText(data.get(0).getApply().get(0).getDoctor().getLocalGuide().getGuidePhone());
								//陪护人员头像
								bitmapUtils.display(order_orderconfirm_staffimg, HeadUrl.headurl+data.get(0).getApply().get(0).getDoctor().getLocalGuide().getHeadImage());
							}
							//未确认以外的订单不能取消预约
							if(!data.get(0).getApply().get(0).getCustomerDisplayState().equals("未确认")){
								// Cancellation is offered only in state 未确认; nothing here shows
								// the button again, so once hidden it stays hidden for the life of
								// this screen.
								cancelyuyue.setVisibility(View.GONE);
							}
						}
					}
				});

	}
}
