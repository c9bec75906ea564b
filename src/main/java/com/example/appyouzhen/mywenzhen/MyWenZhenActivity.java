/*
 * Shows the logged-in user's consultations in a pull-to-refresh list. Rows are loaded ten at a
 * time by POST to AppYouZhenUrl.chakanwenzheUrl and parsed with fastjson into WenZhenFirstBean
 * rows. onCreate finds the views, wires the refresh listener, the image loader and the back
 * button, then requests page 1. Pull-down resets pageNo to 1 and pull-up advances it before each
 * LoadData call. The LoadData callback replaces or extends listdata and ends the refresh
 * animation, and tapping a row opens WenZhenDetailsActivity with that row's apply id and doctor
 * name.
 */
package com.example.appyouzhen.mywenzhen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.example.appyouzhen.tools.CidSave;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

/***
 * 问诊列表
 *
 */
@SuppressWarnings("deprecation")
public class MyWenZhenActivity extends Activity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private LinearLayout wodewenzhen_back;

    private PullToRefreshListView wode_wenzhen;

    private wodeWenZhenAdapter adapter;

    /**
     * The timeout is given in milliseconds, so 60 * 1000 is 60 seconds.
     */
    public HttpUtils utils = new HttpUtils(60 * 1000);

    /**
     * Rows behind the adapter. Item clicks index into this list, so it must match what the adapter
     * shows.
     */
    List<WenZhenFirstBean> listdata = new ArrayList<WenZhenFirstBean>();

    private BitmapUtils bitmapUtils;

    /**
     * After each non-empty page, this holds the applyId of the last row in listdata.
     */
    private int appid;

    /**
     * Starts at 1. Pull-down resets it to 1, pull-up adds one (taken back when that page is empty
     * or fails), and every list request sends it as "pageNo".
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_wenzhen);
        ActivityCollector.addActivity(this);
        // initviews runs first because every later step uses the views it finds.
        initviews();
        initpulltorefresh();
        initBitmapParams();
        exitpage();
        LoadData();
        // 点击列表项
        wode_wenzhen.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转到聊天界面
                Intent intent = new Intent(MyWenZhenActivity.this, WenZhenDetailsActivity.class);
                // The code treats list positions as one ahead of listdata, so a tap on position 1
                // reads listdata index 0. Both values are sent as strings, to match getStringExtra
                // in the detail screen.
                intent.putExtra("apply.id", listdata.get(position - 1).getApplyId() + "");
                intent.putExtra("doctorname", listdata.get(position - 1).getDoctorName() + "");
                startActivity(intent);
            }
        });
    }

    public void initpulltorefresh() {
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh on this activity through the listener set on the next line.
        wode_wenzhen.setMode(PullToRefreshBase.Mode.BOTH);
        wode_wenzhen.setOnRefreshListener(this);
        wode_wenzhen.getLoadingLayoutProxy(true, false);
        wode_wenzhen.getLoadingLayoutProxy(false, true);
        wode_wenzhen.getRefreshableView();
    }

    private void initBitmapParams() {
        // 加载网络图片的
        bitmapUtils = new BitmapUtils(this);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
        // 默认加载的图片
        bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
        bitmapUtils.configDiskCacheEnabled(true);
        bitmapUtils.configMemoryCacheEnabled(false);

    }

    /**
     * 退出当前界面
     */
    private void exitpage() {
        wodewenzhen_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    /***
     * 初始化控件
     */
    private void initviews() {
        wodewenzhen_back = (LinearLayout) findViewById(R.id.wodewenzhen_back);
        wode_wenzhen = (PullToRefreshListView) findViewById(R.id.my_wenzhen_lv);
    }

    public RequestParams getpParams() {
        RequestParams params = new RequestParams();
        // Needs a logged-in user from CidSave. The customer id, the page number and the fixed page
        // size of 10 are all sent as strings.
        params.addBodyParameter("customer.id", CidSave.getLoginUser().getId() + "");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", "10");
        return params;
    }

    public void LoadData() {
        utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.chakanwenzheUrl, getpParams(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // Ends the refresh animation so the list does not stay stuck in its loading state
                // after a failed request, and the next pull-up asks for that page again.
                if (pageNo > 1) {
                    pageNo--;
                }
                wode_wenzhen.onRefreshComplete();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {

                Log.i("tag", "" + response.result);
                // A non-empty first page replaces listdata and a next page is added to it, so item
                // clicks index into the rows shown.
                List<WenZhenFirstBean> page = JSONArray.parseArray(response.result, WenZhenFirstBean.class);
                if (page.size() != 0) {
                    if (pageNo == 1) {
                        listdata.clear();
                    }
                    listdata.addAll(page);

                    // Each pass builds an adapter over the whole of listdata and sets it. The list
                    // therefore ends up showing every row collected so far, and appid ends as the
                    // last row's applyId.
                    for (int i = 0; i < listdata.size(); i++) {
                        adapter = new wodeWenZhenAdapter(listdata, MyWenZhenActivity.this, bitmapUtils);
                        appid = listdata.get(i).getApplyId();
                        wode_wenzhen.setAdapter(adapter);
                    }
                    wode_wenzhen.onRefreshComplete();
                } else {
                    // An empty page shows this message instead of changing the adapter, and the next
                    // pull-up asks for that page again.
                    Toast.makeText(MyWenZhenActivity.this, "您当前还没有问诊信息!", Toast.LENGTH_SHORT).show();
                    // For example, with pageNo 3 an empty answer sets it back to 2. On page 1 it
                    // stays 1, and listdata keeps its earlier rows.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    wode_wenzhen.onRefreshComplete();
                }

            }
        });

    }

    // 下拉刷新（向下拉）
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Because of page 1, the next non-empty answer clears listdata before adding its rows.
        pageNo = 1;
        LoadData();

    }

    // 加载更多（上拉）
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, from page 1 this asks for page 2 and appends its rows. An empty or failed
        // page 2 puts pageNo back to 1.
        pageNo++;
        LoadData();

    }

}
