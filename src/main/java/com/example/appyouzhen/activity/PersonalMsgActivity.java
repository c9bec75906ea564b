package com.example.appyouzhen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONObject;
import com.cytalia.personalmsg.PersonalBean;
import com.cytalia.personalmsg.SavePersonalMsg;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.fentero.datepicker.CityActivity;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;

/**
 * 个人信息：显示并修改姓名、性别、年龄、联系电话和地址，地区用CityActivity选择
 */
public class PersonalMsgActivity extends Activity implements View.OnClickListener {
	private ImageView personal_headimg;
	private EditText p_editname, per_args, p_lianxiedit, per_adress;
	private RadioGroup sexrg;
	private TextView cityselcted_list;
	private String provinceName, cityName, disctrictName;
	private BitmapUtils bitmapUtils;
	private HttpUtils utils = new HttpUtils(60000);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wode_activity_personal);
		ActivityCollector.addActivity(this);
		personal_headimg = (ImageView) findViewById(R.id.personal_headimg);
		p_editname = (EditText) findViewById(R.id.p_editname);
		sexrg = (RadioGroup) findViewById(R.id.sexrg);
		per_args = (EditText) findViewById(R.id.per_args);
		p_lianxiedit = (EditText) findViewById(R.id.p_lianxiedit);
		cityselcted_list = (TextView) findViewById(R.id.cityselcted_list);
		per_adress = (EditText) findViewById(R.id.per_adress);
		findViewById(R.id.wodemsg_back).setOnClickListener(this);
		findViewById(R.id.savepermsg).setOnClickListener(this);
		findViewById(R.id.qidi_display).setOnClickListener(this);
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		loadPersonalData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wodemsg_back:
			finish();
			break;
		case R.id.qidi_display:
			// 选择省市区
			startActivityForResult(new Intent(this, CityActivity.class), 1);
			break;
		case R.id.savepermsg:
			savePersonalData();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			provinceName = data.getStringExtra("provinceName");
			cityName = data.getStringExtra("cityName");
			disctrictName = data.getStringExtra("disctrictName");
			cityselcted_list.setText(data.getStringExtra("home"));
			CidSave.setProvinceName(provinceName);
			CidSave.setCityName(cityName);
			CidSave.setDisctrictName(disctrictName);
			CidSave.setDiquall(data.getStringExtra("home"));
		}
	}

	// --------------个人信息--------------
	public RequestParams getpaParams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("customer.id", CidSave.getLoginUser().getId() + "");
		return params;
	}

	public void loadPersonalData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.personalUrl, getpaParams(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				PersonalBean data = JSONObject.parseObject(arg0.result, PersonalBean.class);
				bitmapUtils.display(personal_headimg, HeadUrl.headurl + data.getHeadImage());
				p_editname.setText(data.getRealName());
				sexrg.check("女".equals(data.getSex()) ? R.id.p_rb_nv : R.id.p_rb_nan);
				per_args.setText(data.getAge() + "");
				p_lianxiedit.setText(data.getCustomerPhone());
				provinceName = data.getProvinceName();
				cityName = data.getCityName();
				disctrictName = data.getDisctrictName();
				if (cityName != null && !cityName.isEmpty()) {
					cityselcted_list.setText((cityName.equals(provinceName) ? "" : provinceName + " ") + cityName + " " + disctrictName);
				}
				per_adress.setText(data.getAddress());
			}
		});
	}

	// --------------保存个人信息--------------
	public RequestParams getSaveParams() {
		RequestParams params = getpaParams();
		params.addBodyParameter("customer.realName", p_editname.getText().toString().trim());
		params.addBodyParameter("customer.sex", ((RadioButton) findViewById(sexrg.getCheckedRadioButtonId())).getText().toString());
		params.addBodyParameter("customer.age", per_args.getText().toString().trim());
		params.addBodyParameter("customer.customerPhone", p_lianxiedit.getText().toString().trim());
		params.addBodyParameter("customer.provinceName", provinceName);
		params.addBodyParameter("customer.cityName", cityName);
		params.addBodyParameter("customer.disctrictName", disctrictName);
		params.addBodyParameter("customer.address", per_adress.getText().toString().trim());
		return params;
	}

	public void savePersonalData() {
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.savePersonalUrl, getSaveParams(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Toast.makeText(PersonalMsgActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				JSONObject ob = JSONObject.parseObject(arg0.result);
				if (!"4000".equals(ob.getString("code"))) {
					Toast.makeText(PersonalMsgActivity.this, ob.getString("msg"), Toast.LENGTH_SHORT).show();
					return;
				}
				SavePersonalMsg saved = ob.toJavaObject(SavePersonalMsg.class);
				CidSave.setUsername(saved.getRealName());
				CidSave.setUsersex(saved.isSex());
				CidSave.setUserage(saved.getAge());
				AbSharedUtil.putString(PersonalMsgActivity.this, "name", saved.getCustomerPhone());// 登录名随保存的手机号
				Toast.makeText(PersonalMsgActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
