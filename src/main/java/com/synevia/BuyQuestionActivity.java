/*
 * Lets the user buy an online-consultation question package: onCreate binds the views, then
 * loadTaocan posts a fixed cityId and fills the three radio buttons from the first three packages
 * returned. The pay button gets its listener only after that list arrives with at least three
 * entries. Paying starts an Alipay flow through Fiap at the selected package's price, and Fiap's
 * onPay callback then posts the purchase. The field numdata is shared between the listing response
 * and every later read of the selected package.
 */
package com.synevia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.example.appyouzhen.tools.Fiap;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.List;

/**
 * 网上问诊购买页面
 * 
 */
public class BuyQuestionActivity extends Activity {

	private Button diagnosis_answer_confirmpay,apply_fee;
	private HttpUtils  utils = new HttpUtils();
	public HttpUtils question = new HttpUtils();

	public RadioButton diagnosis_answer_50rmb,diagnosis_answer_100rmb,diagnosis_answer_200rmb;
	/**
	 * flag starts false, so the first checkbox change hides the package group; visibility then
	 * flips on every change, whatever isChecked is.
	 */
	public RadioGroup rg_taocan; public boolean flag=false;
	 
	public CheckBox diagnosis_answer_check;
	/**
	 * Stays null until the listing request succeeds, and taocan() indexes it directly.
	 */
	private List<QuestionMoneyAndNum> numdata;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_question);
		
		ActivityCollector.addActivity(this);
		// Views must be bound before loadTaocan sends its request and before the listener below is
		// set, since both use these fields.
		initview();
		loadTaocan();
		diagnosis_answer_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(flag){
					rg_taocan.setVisibility(View.VISIBLE);
					flag=false;
				}else {
					rg_taocan.setVisibility(View.GONE);
					flag=true;
				}
			}});
		}
	
	/**
	 * Called only from loadTaocan's success branch after the size check, so indexes 0 to 2 exist
	 * whenever this listener runs.
	 */
	private void btnclick() {
		diagnosis_answer_confirmpay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Fiap fiap = new Fiap(BuyQuestionActivity.this);
				// The price is the selected package's money as text, and the purchase request is
				// sent only when Fiap calls onPay.
				fiap.setPrice(taocan().getMoney() + "");
				fiap.setSubject("网上问诊套餐");
				fiap.setCallBack(new Fiap.FiapCallBack() {
					@Override
					public void onPay() {
						LoadBuyData();
					}
				});
				fiap.alipay();
			}
		});
	}

	private void initview() {
		diagnosis_answer_confirmpay=(Button)findViewById(R.id.diagnosis_answer_confirmpay);//确认支付
		apply_fee=(Button)findViewById(R.id.apply_fee);//是否已减免
		diagnosis_answer_50rmb=(RadioButton)findViewById(R.id.diagnosis_answer_50rmb);//50t套餐
		diagnosis_answer_100rmb=(RadioButton)findViewById(R.id.diagnosis_answer_100rmb);//100套餐
		diagnosis_answer_200rmb=(RadioButton)findViewById(R.id.diagnosis_answer_200rmb);//200套餐
		rg_taocan=(RadioGroup)findViewById(R.id.rg_taocan);
		diagnosis_answer_check=(CheckBox)findViewById(R.id.diagnosis_answer_check);//网上问诊checkbox
	}


  /**
   * 传参
   * @return
   */
	public RequestParams getBuyParams() {
	        RequestParams params = new RequestParams();
	        
	        //参数前面添加questionPackage.
	        params.addBodyParameter("applyId",CidSave.getId()+"");
	        // taocan() is read again for each parameter, so both values reflect the radio state at
	        // send time.
	        params.addBodyParameter("questionPackage.money", taocan().getMoney() + "");
	        params.addBodyParameter("questionPackage.questionNum", taocan().getQuestionNum() + "");
	        
	        return params;
		}

	// 选中的套餐
	private QuestionMoneyAndNum taocan() {
		// The 200 button wins over the 100 button, and anything else maps to index 0; with nothing
		// checked, the first package is used.
		return numdata.get(diagnosis_answer_200rmb.isChecked() ? 2 : diagnosis_answer_100rmb.isChecked() ? 1 : 0);
	}
   
	/**
	 * 购买问诊套餐请求
	 */	
	public void LoadBuyData() {
		// A failure does nothing, and a success only parses the reply into a QuestionBean.
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.BuyQuestion, getBuyParams(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				QuestionBean bean = JSONObject.parseObject(arg0.result,QuestionBean.class);  
			
			}
		});
	}
	
	
    public RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("cityId", "1");
        return params;
	}
	public void loadTaocan() {

		question.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.Question, getRequestParams(),
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// If fewer than three packages come back, the labels keep their layout
						// text and the pay button never gets a listener.
						numdata = JSONArray.parseArray(arg0.result,QuestionMoneyAndNum.class);
						if(numdata != null && numdata.size()>=3){
							// The label is the money, then 元, then the question count, so a
							// package with money 50 and questionNum 5 reads 50元5.
							diagnosis_answer_200rmb.setText(numdata.get(2).getMoney()+"元"+numdata.get(2).getQuestionNum());
							diagnosis_answer_100rmb.setText(numdata.get(1).getMoney()+"元"+numdata.get(1).getQuestionNum());
							diagnosis_answer_50rmb.setText(numdata.get(0).getMoney()+"元"+numdata.get(0).getQuestionNum());
							btnclick();
						
						}
					}
				});
	}


}
