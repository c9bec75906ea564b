/*
 * Shows one consultation's message thread for the apply id and doctor name passed in the intent.
 * LoadListViewData posts the apply id to duihuaUrl and shows the parsed messages through
 * WenZhenItemAdapter. The send button posts the trimmed input with the same id to
 * wenzhentijiaoUrl. When the reply contains questionNum, the input box is cleared and the thread
 * is reloaded; a reply without it is treated as no questions left.
 */
package com.example.appyouzhen.mywenzhen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.appyouzhen.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊对话详情
 *
 */
public class WenZhenDetailsActivity extends Activity {

    private TextView doctor_Name;

    private Button btn_send;

    private LinearLayout wenzhendetails_back;

    // 输入对话内容
    private EditText input_duihuacontent;

    private ListView wenzhendetails_lv;

    /**
     * Null when the intent lacks this extra. In that case the header shows the text "null",
     * because it is concatenated with "".
     */
    private String doctorname;

    /**
     * Uses the default timeout, unlike the 60-second client of the list screen.
     */
    private HttpUtils utils = new HttpUtils();

    // 问诊详情的Applyid
    private String applyId = "";

    /**
     * Each thread load replaces this list with the newly parsed array.
     */
    private List<WenZhenItemFirstBean> listdata = new ArrayList<WenZhenItemFirstBean>();

    private BitmapUtils bitmapUtils;

    private WenzhenDetailsAdapter listadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // MyWenZhenActivity puts both extras as strings, so getStringExtra reads them directly.
        applyId = intent.getStringExtra("apply.id");
        doctorname = intent.getStringExtra("doctorname");

        // This must come before initviews, because findViewById searches this layout.
        setContentView(R.layout.wenzhendetails);
        initviews();
        initBitmapParams();
        doctor_Name.setText(doctorname + "");
        wenzhendetails_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WenZhenDetailsActivity.this.finish();

            }
        });
        LoadListViewData();
        // 输入对话内容，点击按钮
        btn_send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Blank or spaces-only input stops here, so LoadSubmitQuestion only starts with
                // non-empty trimmed text.
                if (input_duihuacontent.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入内容！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    LoadSubmitQuestion();
                }
            }
        });
    }

    private void initviews() {
        doctor_Name = (TextView) findViewById(R.id.doctor_Name);
        btn_send = (Button) findViewById(R.id.btn_send);
        input_duihuacontent = (EditText) findViewById(R.id.input_duihuacontent);
        wenzhendetails_lv = (ListView) findViewById(R.id.wenzhendetails_lv);
        wenzhendetails_back = (LinearLayout) findViewById(R.id.wenzhendetails_back);
    }

    private void initBitmapParams() {
        // 加载网络图片的
        bitmapUtils = new BitmapUtils(this);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
        bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
        bitmapUtils.configDiskCacheEnabled(true);
        bitmapUtils.configMemoryCacheEnabled(false);
    }

    public RequestParams getpParams() {
        RequestParams params = new RequestParams();
        // apply.id picks which conversation the server returns. It is the same id that getRequestParams
        // sends with a new question.
        params.addBodyParameter("apply.id", applyId + "");
        return params;
    }

    /**
     * 加载问诊对话列表
     */
    public void LoadListViewData() {
        utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.duihuaUrl, getpParams(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                Log.i("tag", "问诊对话列表---" + response.result);
                listdata = JSONArray.parseArray(response.result, WenZhenItemFirstBean.class);
                // Each pass sets a new adapter, so the list ends up showing the customerQuestion
                // messages of the last element in the parsed array.
                for (int i = 0; i < listdata.size(); i++) {
                    WenZhenItemAdapter adapter = new WenZhenItemAdapter(listdata.get(i).getCustomerQuestion(),
                            WenZhenDetailsActivity.this, bitmapUtils);
                    wenzhendetails_lv.setAdapter(adapter);

                }
            }
        });
    }

    public RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("apply.id", applyId + "");
        // The text is read again when the request is built and is trimmed the same way as in the
        // send handler's check.
        params.addBodyParameter("customerQuestion.context", input_duihuacontent.getText().toString().trim() + "");
        return params;
    }

    /***
     * 发送数据给服务器
     */
    public void LoadSubmitQuestion() {
        utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.wenzhentijiaoUrl, getRequestParams(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // The input is left as it was, so the same text can be sent again.
                Toast.makeText(WenZhenDetailsActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                Log.i("atg", "提交问题：" + response.result);
                // 这块因为服务器返回的格式不一样
                if (response.result.indexOf("questionNum") == -1) {
                    // 这里是questNum为0的情况
                    Toast.makeText(WenZhenDetailsActivity.this,
                            "您当前的可提问的问题数为0", Toast.LENGTH_SHORT).show();
                    // The box is cleared in both branches, but only the other branch reloads the
                    // thread.
                    input_duihuacontent.setText("");
                } else {
                    // 这里是questNum 大于0的情况
                    SubMitQuestionBean bean = JSONObject.parseObject(response.result, SubMitQuestionBean.class);
                    input_duihuacontent.setText("");
                    listdata.clear();
                    // The reload fetches the thread again, so the messages shown come from the
                    // server's new reply.
                    LoadListViewData();
                }
            }
        });

    }
}
