/*
 * Builds an appointment home screen with a self-advancing banner pager, a department grid, a
 * popular-department list with a call footer, a scrolling tips line, and links to search, hospital
 * list and city selection. onCreateView binds the views through headinitview, prepares the Volley
 * queue, image loader and BitmapUtils, then sends five independent POST requests. Each response
 * handler checks getActivity() before touching views and drops parse errors silently. The banner
 * response fills jsonlunbo and, through initData, mlistviews; MyAdapter and the handler both read
 * these. A background thread posts a message every two seconds until onDestroy clears flag.
 */
package com.example.appyouzhen.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.evretor.MyListViewToscollview;
import com.example.appyouzhen.R;
import com.example.appyouzhen.activity.SearchShouYeActivity;
import com.example.appyouzhen.activity.YouZhenBannerActivity;
import com.example.appyouzhen.activity.yuyue_KeshiActivity;
import com.example.appyouzhen.activity.yuyue_selectedhospitalActivity;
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
import com.belvira.citylistdisplay.Appointment_City;
import com.belvira.gridview.keshi.GridVAdapter;
import com.belvira.gridview.keshi.GridViewKeShiBean;
import com.belvira.gridview.keshi.MyImageCache;
import com.belvira.lunboandsearch.LunBoBean;
import com.belvira.phone.shouyePhoneBean;
import com.belvira.remen.ReMenFirstBean;
import com.belvira.remen.ReMenListAdapter;
import com.belvira.xiaoxieshi.jiangkangTipsBean;

import java.util.ArrayList;
import java.util.List;

public class Fragment_yuyue extends Fragment{
	private EditText appointment_search;
	private View view;
	/**
	 * Shared by gridviewData, remneKeshiLoadData, loadDataPhone and loadDataTips, with a 60000 ms
	 * timeout; loadDataLunbo builds its own instance.
	 */
	private HttpUtils utils=new HttpUtils(60000);
	private MyAdapter adapter;
	private ViewPager mviewPager;
	private LinearLayout mLinear;
	private GridView mGridView;
	GridVAdapter gridadapter;
	private ListView main_listview;
	private View footview;
	/**
	 * Filled by the gridviewData response and read by position in the grid click handler; the grid
	 * has no adapter, and so no items to click, until then.
	 */
	private List<GridViewKeShiBean> gridbean;
	private String[] imgs;
	/**
	 * Banner pages, one per image URL; MyAdapter serves them by position and the handler uses
	 * their count to wrap the auto-advance.
	 */
	private List<View> mlistviews = new ArrayList<View>();
	/**
	 * Loop condition of the banner thread; onDestroy sets it to false.
	 */
	private boolean flag = true;
	/** Started by the first onCreateView; it serves every view this fragment makes. */
	private Thread bannerThread;
	
	private TextView tv_tips;
	private ProgressBar progressbar_tips;
	
	private ReMenListAdapter remenAdapter;
	private List<ReMenFirstBean>remendata;
		private TextView tvcall;
		private BitmapUtils bitmapUtils;
		private ImageLoader imageLoader;
        private RequestQueue requestQueue;
        private LinearLayout linear_hoslist;
        private LinearLayout displaycitylist;
        private AlwaysMarqueeTextView jiangkangtips;
        private TextView cityTv;
        private MyListViewToscollview mListView;
        
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
    	// The view field is overwritten on each call, and headinitview looks up its children from
    	// it, so it must be assigned first.
    	view = inflater.inflate(R.layout.fragment_yuyue, container, false);
        tv_tips=(TextView) view.findViewById(R.id.tv_tips);
        mListView=(MyListViewToscollview) view.findViewById(R.id.yuyue_listview);
        progressbar_tips=(ProgressBar) view.findViewById(R.id.progressbar_tips);
        view.requestFocus();
		main_listview = (ListView) view.findViewById(R.id.yuyue_listview);
		headinitview();
		// The tip text and spinner stay visible until the remneKeshiLoadData response hides them,
		// on success or failure.
		tv_tips.setVisibility(View.VISIBLE);
		progressbar_tips.setVisibility(View.VISIBLE);
		// The queue survives view recreation and is only created once, but the ImageLoader below
		// is rebuilt each time with a cache from MyImageCache.newInstance().
		if(requestQueue==null){
		requestQueue=Volley.newRequestQueue(getActivity());
		}
		imageLoader=new ImageLoader(requestQueue, MyImageCache.newInstance());
			// bitmapUtils is set here, before remneKeshiLoadData is sent, because its response
			// passes it to ReMenListAdapter.
			initBitmapParams();
			gridviewData();
			loadDataLunbo();
			loadDataTips();
			remneKeshiLoadData();
			loadDataPhone();
			// tvcall is assigned here, after loadDataPhone is sent; that request's response
			// handler sets its text and click action.
			footview = LayoutInflater.from(getActivity()).inflate(R.layout.yuyue_bottom_call, null);
			tvcall=(TextView) footview.findViewById(R.id.yuyue_dianhuanumber);
			mListView.addFooterView(footview);
			
			appointment_search.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getActivity(),SearchShouYeActivity.class);
					startActivity(intent);
				}
			});
            // Advance the banner every two seconds while the fragment is alive
            if(bannerThread==null){
            // The thread only posts messages; the handler does the page change, so the ViewPager
            // is touched only from the handler's thread.
            bannerThread=new Thread(new Runnable(){
			@Override
			public void run() {
				while(flag){
					SystemClock.sleep(2000);
					handler.sendEmptyMessage(0);
				}
			}
		});
            bannerThread.start();
            }
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// An id of 0 opens the department screen with no keshiId or keshiName extras;
					// any other id passes both.
					if(gridbean.get(position).getId()!=0){
					
					Intent intent=new Intent(getActivity(),yuyue_KeshiActivity.class);
					intent.putExtra("keshiId", gridbean.get(position).getId());
					intent.putExtra("keshiName", gridbean.get(position).getTechOfficeName());
					Log.i("tag", "科室id"+gridbean.get(position).getId()+"科室的名字"+gridbean.get(position).getTechOfficeName());
					startActivity(intent);
					}else{
						Intent intent=new Intent(getActivity(),yuyue_KeshiActivity.class);
						startActivity(intent);
					}
				}
			});
            
            
			mviewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// Dot i stands for page i, as initData adds them in the same order; the
					// selected dot gets dot_0, every other dot gets dot_1.
					for (int i = 0; i < mLinear.getChildCount(); i++) {
						ImageView im = (ImageView) mLinear.getChildAt(i);
						if (i == position) {
							im.setBackgroundResource(R.drawable.dot_0);
						} else {
							im.setBackgroundResource(R.drawable.dot_1);
						}
					}
				}
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}
				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			
			linear_hoslist.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getActivity(),yuyue_selectedhospitalActivity.class);
					// The trailing "市" is stripped, so "上海市" becomes "上海". A missing or empty saved
					// name falls back to "上海".
					if(CidSave.getLocationcityname()!=null && !CidSave.getLocationcityname().isEmpty()){
					intent.putExtra("CityName", CidSave.getLocationcityname().replace("市", ""));
					}else{
						intent.putExtra("CityName", "上海");
					}
					startActivity(intent);		
				}
			});
			// displaycitylist is hidden in headinitview, so the city text view below is the
			// visible way to open city selection.
			displaycitylist.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),Appointment_City.class);
					startActivity(intent);
				}
			});
			cityTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),Appointment_City.class);
					startActivity(intent);
				}
			});
        return view;
    }
    
	    private void initBitmapParams(){
		   bitmapUtils=new BitmapUtils(getActivity());
		   // Both the loading placeholder and the failure image are image_error; disk caching is
		   // on and memory caching is off.
		   bitmapUtils.configDefaultLoadFailedImage(R.drawable.image_error);
		   bitmapUtils.configDefaultLoadingImage(R.drawable.image_error);
		   bitmapUtils.configDiskCacheEnabled(true);
		   bitmapUtils.configMemoryCacheEnabled(false);
	    }
    
    private void headinitview(){
    	mviewPager = (ViewPager) view.findViewById(R.id.yuyue_viewpager);
    	mLinear = (LinearLayout) view.findViewById(R.id.yuyue_layout_dots);
    	mGridView=(GridView) view.findViewById(R.id.yuyue_gridviews);
    	appointment_search=(EditText) view.findViewById(R.id.appointment_search);
    	linear_hoslist=(LinearLayout) view.findViewById(R.id.linear_hoslist);
    	displaycitylist=(LinearLayout) view.findViewById(R.id.yuyue_citylistdisplayLinear);
    	jiangkangtips=(AlwaysMarqueeTextView) view.findViewById(R.id.yuyue_appointment_tips);
    	cityTv=(TextView) view.findViewById(R.id.yuyue_dingwei_tv);
    	jiangkangtips.setMovementMethod(new ScrollingMovementMethod());
    	// The city label starts as 上海市 on every view creation, and that same text is stored in
    	// CidSave.
    	cityTv.setText("上海市");
    	CidSave.setChongzhi_cityName(cityTv.getText().toString()+"");
	    displaycitylist.setVisibility(View.GONE);
    	
    }
   
    
    /**
     * Replaces the pages of an earlier view with one NetworkImageView per URL, and adds one dot per
     * URL. Page i and dot i come from PhontosUrl[i].
     */
    private void initData(String[] PhontosUrl) {
		// Only the pages are cleared; the dots already in mLinear are kept and new ones are
		// appended after them.
		mlistviews.clear();
		for (int i = 0; i < PhontosUrl.length; i++) {
			NetworkImageView views = new NetworkImageView(getActivity());
			views.setImageUrl(PhontosUrl[i], imageLoader);
			views.setDefaultImageResId(R.drawable.bannerdefault);
			views.setErrorImageResId(R.drawable.bannerdefault);
			views.setScaleType(ImageView.ScaleType.FIT_XY);
			mlistviews.add(views);
		}
		for (int i = 0; i < PhontosUrl.length; i++) {
			ImageView imgdots = new ImageView(getActivity());
			// The first dot starts selected because setAdapter below shows page 0.
			if (i == 0) {
				imgdots.setBackgroundResource(R.drawable.dot_0);
			} else {
				imgdots.setBackgroundResource(R.drawable.dot_1);
			}
			imgdots.setPadding(10, 0, 0, 0);
			mLinear.addView(imgdots);
		}
		// A fresh adapter is set on each call, so the pager rereads mlistviews.
		adapter = new MyAdapter();
		mviewPager.setAdapter(adapter);
	}


	public class MyAdapter extends PagerAdapter{
		@Override
		public int getCount() {
			return mlistviews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself as its key, so identity comparison
			// matches a page to its view.
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
		View view = mlistviews.get(position);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						YouZhenBannerActivity.class);
				// Page position and jsonlunbo index agree because imgs, and so mlistviews, are
				// built from jsonlunbo in order; page 2 opens jsonlunbo.get(2).getLinkUrl().
				intent.putExtra("bannerUrl", jsonlunbo.get(position).getLinkUrl());
				startActivity(intent);
			}
		});
		container.addView(view);
		return mlistviews.get(position);
	}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view instantiateItem added, so it can be added again when the pager
			// returns to that page.
			container.removeView(mlistviews.get(position));
		}
	}
	List<LunBoBean> jsonlunbo; 
	private RequestParams getLunBoParams(){
		RequestParams params = new RequestParams();
		// The banner endpoint receives type=0 as a form body parameter.
		params.addBodyParameter("type", "0");
		return params;
	}
		
		private void loadDataLunbo() {
			HttpUtils utils = new HttpUtils(60000);
			utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.LunboUrl,getLunBoParams(),new RequestCallBack<String>() {
				@Override
				public void onFailure(HttpException error, String msg) {
					if(getActivity()!=null){
						try {
							Log.i("tag","数据加载失败！");			
						} catch (Exception e) {
				}
					}
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					Log.i("tag", "轮播图数据------"+responseInfo.result);
					FragmentActivity activity = getActivity();
					try {
						if (activity != null) {
							jsonlunbo = JSONArray.parseArray(responseInfo.result,LunBoBean.class);
							// An empty list leaves the pager without an adapter and without pages,
							// which the handler's child-count check then skips.
							if (jsonlunbo.size() != 0) {
							imgs=new String[jsonlunbo.size()];
							for(int i=0;i<jsonlunbo.size();i++){
								// Each image URL is HeadUrl.headurl followed by the relative path
								// from the response.
								imgs[i] = HeadUrl.headurl+ jsonlunbo.get(i).getImageUrl();
							}
							initData(imgs);
							}
						} 
					} catch (Exception e) {
					}
				}
			});
		}
		
	public void gridviewData(){
	
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.GridViewUrl, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				if (getActivity() != null) {
				try {
					Log.i("tag", "数据加载失败！");
				} catch (Exception e) {
				}
				}
			 }
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("tag", "虚拟科室------"+responseInfo.result);
				if (getActivity() != null) {
			try {
				 // A parse failure is caught below and leaves the grid empty.
				 gridbean = JSONArray.parseArray(responseInfo.result,GridViewKeShiBean.class);
				 gridadapter=new GridVAdapter(gridbean,getActivity());
				 mGridView.setAdapter(gridadapter);
				} catch (Exception e) {
				}
			}
			}
		});
	}
	
	
	public void remneKeshiLoadData(){
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.RemenUrl, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("tag", "数据加载失败！");
				if (getActivity() != null) {
					tv_tips.setVisibility(View.GONE);
					progressbar_tips.setVisibility(View.GONE);
				}
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				if (getActivity() != null) {
				try {
					Log.i("tag", "热门科室："+responseInfo.result);
					// The loading indicator is hidden once this request ends, even when the list
					// is empty.
					tv_tips.setVisibility(View.GONE);
					progressbar_tips.setVisibility(View.GONE);
					// An empty list sets no adapter, so the popular list stays as it was.
					remendata=JSONArray.parseArray(responseInfo.result, ReMenFirstBean.class);
					if(remendata.size()!=0){
					remenAdapter=new ReMenListAdapter(remendata, getActivity(),bitmapUtils);
					mListView.setAdapter(remenAdapter);
				}
				} catch (Exception e) {
				}
				}
			}
		});
	}
	
	private void loadDataPhone(){
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.PhoneUrl, new RequestCallBack<String>() {
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				if (getActivity() != null) {
				try {
					final List<shouyePhoneBean> jsonphone=JSONArray.parseArray(responseInfo.result, shouyePhoneBean.class);
					Log.i("tag", "phonedata"+responseInfo.result);

					// Only the first entry is used; an empty list throws inside the try, and the
					// footer keeps its layout text and gets no click action.
					tvcall.setText(jsonphone.get(0).getPhone());
					tvcall.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// ACTION_CALL places the call directly rather than opening the dialer,
							// which requires the CALL_PHONE permission.
							Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+jsonphone.get(0).getPhone()));
							startActivity(intent);
						}
					});
					
				} catch (Exception e) {
				}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				if (getActivity() != null) {
				try {
					Log.i("tag", "加载失败！");
				} catch (Exception e) {
				}
				}
			}
		});
	}
	
	
	
	public void loadDataTips(){
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.TipsUrl, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				if (getActivity() != null) {
				try {
					Log.i("tag", "数据加载失败！");
				} catch (Exception e) {
					}
				}
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("tag", "健康小贴士数据------"+responseInfo.result);
				if (getActivity() != null) {
				try {
					List<jiangkangTipsBean> tipsdata = JSONArray.parseArray(responseInfo.result,jiangkangTipsBean.class);
					// Only the first tip is shown; an empty list leaves the text unchanged.
					if(tipsdata.size()!=0){
						jiangkangtips.setText(tipsdata.get(0).getDescr());
						Log.i("tag", "健康小贴士---"+tipsdata.get(0).getDescr());
						}					
					} catch (Exception e) {
					}
				}
			}
		});
	}
	
	
	
    @Override
	public void onDestroy() {
		super.onDestroy();
		// The banner thread sees this after its current two-second sleep, so it can post one more
		// message.
		flag = false;
		if(requestQueue!=null){
			requestQueue.stop();
		}
	}
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int item = mviewPager.getCurrentItem();
			// Without pages the modulo below would divide by zero. With 3 pages and item 2, (2 +
			// 1) % 3 = 0 wraps back to the first page.
			if(mviewPager.getChildCount()!=0){
				mviewPager.setCurrentItem((item + 1) % mlistviews.size(), true);
			}
		}
	};

}
