/*
 * Searches for doctors by the text passed in the "editcontext" extra, shows the matches in a list,
 * and opens DoctorItemActivity for a tapped row. onCreate wires the views first, then the back
 * button, then the image loader, and only then sends the POST request. That order matters because
 * the back listener needs doctorlist_back and the adapter built in the response needs bitmapUtils.
 * The response callback replaces listdata, which onItemClick then indexes by row position.
 */
package com.welrevik.bingtodoctor;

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
import com.example.appyouzhen.doctor.DoctorItemActivity;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;
import com.belvira.lunboandsearch.SearchshouyeAdapter;
import com.belvira.lunboandsearch.shouyeSearchBean;

import java.util.ArrayList;
import java.util.List;

public class FindDoctor extends Activity implements AdapterView.OnItemClickListener{

	private LinearLayout doctorlist_back; 
	private String editcontext ="";
	private BitmapUtils bitmapUtils;
	private ListView findoctor_lv;
	private SearchshouyeAdapter adapter;
	private HttpUtils utils =new HttpUtils();
	
	private List<shouyeSearchBean> listdata = new ArrayList<shouyeSearchBean>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		editcontext = getIntent().getStringExtra("editcontext");
		
		setContentView(R.layout.findtodoctor);
		ActivityCollector.addActivity(this);
		
		initviews();
		exitpage();
		initBitmapParams();
		loadData();
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	private void exitpage(){
		doctorlist_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FindDoctor.this.finish();
			}
		});
	}
	
	//加载图片显示类
		private void initBitmapParams() {
			// Images are cached on disk only, with memory caching turned off; erke is shown both
			// while an image loads and when loading fails.
			bitmapUtils = new BitmapUtils(this);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.erke);
			bitmapUtils.configDefaultLoadingImage(R.drawable.erke);
			bitmapUtils.configDiskCacheEnabled(true);
			bitmapUtils.configMemoryCacheEnabled(false);
		}
	
	private void initviews(){
		doctorlist_back = (LinearLayout) findViewById(R.id.doctorlist_back);
		
		findoctor_lv = (ListView) findViewById(R.id.findoctor_lv);
		findoctor_lv.setOnItemClickListener(this);
	} 
	
	public RequestParams getpParams() {
		RequestParams params = new RequestParams();
		// If the extra was absent, editcontext is null and the concatenation sends the
		// four-character text "null" as the name.
		params.addBodyParameter("name", editcontext+"");
		return params;
	}
	
	public void loadData() {
		
		utils.send(HttpRequest.HttpMethod.POST,
				AppYouZhenUrl.searchshouyeUrl, this.getpParams(),
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(FindDoctor.this, "查询医生失败！",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i("tag", "模糊查询--医生列表"+responseInfo.result);
						// A body containing "code" anywhere is taken as the no-result reply; any
						// other body is parsed as an array of shouyeSearchBean.
						if(responseInfo.result.indexOf("code")==-1){
						
							listdata = JSONArray.parseArray(responseInfo.result, shouyeSearchBean.class);
					         // An empty parsed array leaves whatever adapter the list view already
					         // had in place.
					         if(listdata.size()!=0){
					        	 for (int i = 0; i < listdata.size(); i++) {
					        		    adapter = new SearchshouyeAdapter(listdata, FindDoctor.this, bitmapUtils);
										findoctor_lv.setAdapter(adapter);
										adapter.notifyDataSetInvalidated();
									}
					         }
						}else{
							// Clears the results and, if an adapter was ever set, tells it to
							// redraw before the toast is shown.
							listdata.clear();
							if(adapter!=null){
								adapter.notifyDataSetChanged();
							}
							
							Toast.makeText(FindDoctor.this.getApplicationContext(), "没有相关的医生",
									Toast.LENGTH_SHORT).show();
						}
						
					}

				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent (this,DoctorItemActivity.class);
		
		// position indexes listdata, so listdata must be the list the adapter is showing; the id
		// is sent as a string.
		intent.putExtra("doctorId", listdata.get(position).getId()+"");
		
		this.startActivity(intent);
	}

}
