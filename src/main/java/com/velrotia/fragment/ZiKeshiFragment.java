/*
 * Lists the sub-departments of one top-level department. The caller passes the whole department
 * list and an index into it. When the view is built, that department's sub-department list becomes
 * the ListView's data. Tapping a row opens the doctor screen for that sub-department, passing its
 * id and name as string extras.
 */
package com.velrotia.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenlevia.ZiKeshiAdapter;
import com.zenlevia.YijiKeshiBean;
import com.example.appyouzhen.R;
import com.example.appyouzhen.doctor.DoctorMain;
import com.lidroid.xutils.HttpUtils;

import java.util.List;

/**
 * 子科室有名医
 * @File: ZiKeshiFragment.java
 *
 */
@SuppressLint("ValidFragment")
public class ZiKeshiFragment extends Fragment {
	private View view;
	private ListView velrotia_lv;
	private ZiKeshiAdapter adapter;
	private HttpUtils utils=new HttpUtils(600000);
	private int position;
	String keshiname="";
	private List<YijiKeshiBean> listdata;
	/**
	 * id is the index into list of the department to show; it is also what the click handler reads
	 * back.
	 */
	public ZiKeshiFragment(int id, List<YijiKeshiBean> list) {
		this.position=id;
		this.listdata=list;
		
	}
	/**
	 * With this constructor listdata stays null, so loadData returns early and the list has no
	 * adapter or rows.
	 */
	public ZiKeshiFragment() {
		super();
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.zikeshifargment, container,false);
		velrotia_lv=(ListView) view.findViewById(R.id.velrotia_lv);
		// Runs after velrotia_lv is assigned, because loadData sets the adapter on it.
		loadData();
		velrotia_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent=new Intent(getActivity(), DoctorMain.class);
				// The listener's own position parameter hides the field, so
				// ZiKeshiFragment.this.position picks the department and the bare position picks
				// the tapped row. Appending "" turns the id into the string extra.
				intent.putExtra("remenId", listdata.get(ZiKeshiFragment.this.position).getTechOffices().get(position).getId()+"");
				intent.putExtra("keshiname",listdata.get(ZiKeshiFragment.this.position).getTechOffices().get(position).getTechOfficeName()+"");
				startActivity(intent);
			}
		});
		return view;
	}
	
	public void loadData() {
		// Returns before building an adapter when the fragment is not attached, because the
		// adapter needs the activity as its context.
		if(getActivity()==null){
			return;
		}
		try {

			// A null list or an empty sub-department list leaves the ListView without an adapter.
			// Any exception here or below, such as an index past the list's end, is caught and
			// dropped, with the same result.
			if(listdata == null || listdata.get(position).getTechOffices().size() == 0){
				return ;
			}
			
			adapter=new ZiKeshiAdapter(listdata.get(position).getTechOffices(), getActivity());
			velrotia_lv.setAdapter(adapter);
		} catch (Exception e) {
		}
	}

}
