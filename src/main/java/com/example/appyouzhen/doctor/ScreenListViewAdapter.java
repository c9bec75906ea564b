/*
 * Lists SelectHospital items as check boxes and reports every checked item each time one is
 * toggled. It shows them as space-separated names in the given TextView and sends them as an
 * "hids=" query string through SelectComeBack.BackFromList. The constructor marks every position
 * unchecked before the list draws. getView binds each row's box to that map and attaches a fresh
 * listener, which records the change and rebuilds both strings from the whole map. Unchecking the
 * last item shows "全部" and sends an empty string.
 */
package com.example.appyouzhen.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.appyouzhen.R;

import java.util.HashMap;
import java.util.List;

public class ScreenListViewAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener{

	private Context mContext;
	private List<SelectHospital> mdata;
	/**
	 * Holds a Boolean for each list position, filled with false by initDate; the listener reads
	 * every key from 0 to size-1, so the map must stay the same size as mdata.
	 */
	private HashMap<Integer, Boolean> isSelect = new HashMap<Integer, Boolean>();
	/**
	 * Replaced on each toggle, so it reflects only the boxes checked at that moment.
	 */
	private StringBuffer hidsStringBufferID;
	private StringBuffer hidsName;
	private TextView mTextView;
	private SelectComeBack mCombaBack;
	
	public ScreenListViewAdapter(List<SelectHospital> list,Context context,TextView textView,SelectComeBack CB){
		mContext = context;
		mdata = list;
		mTextView = textView;
		mCombaBack = CB;
		initDate();
	}
	
	/**
	 * Called once from the constructor; rows drawn later depend on every position having an entry.
	 */
	private void initDate(){
		for(int i=0;i<mdata.size();i++){
			isSelect.put(i, false);
		}
	}
	
	@Override
	public int getCount() {
		return mdata.size();
	}

	@Override
	public Object getItem(int position) {
		return mdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final ViewHolder my_holder;
		if(convertView ==null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.screen_list_item, parent,false);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		my_holder = holder;
		// The box is found again even for a reused view, then saved in the holder the listener
		// closes over.
		holder.checkBox = (CheckBox) convertView.findViewById(R.id.screen_item_checkbox);
		holder.checkBox.setText(mdata.get(position).getHospitalName());
		// A reused row shows this position's choice; the old listener is dropped first so that
		// it records nothing for the row that the view showed before.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(isSelect.get(position));
		holder.checkBox.setTextColor(mContext.getResources().getColor(isSelect.get(position) ? R.color.white : R.color.black));
		
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					my_holder.checkBox.setTextColor(mContext.getResources().getColor(R.color.white));
					isSelect.put(position, isChecked);
					hidsStringBufferID = new StringBuffer();
					hidsName = new StringBuffer();
					// Positions are scanned in list order: with positions 1 (id 3) and 4 (id 8)
					// checked, the id string is "hids=3&hids=8&" and each name is followed by a
					// space.
					for(int i=0;i<isSelect.size();i++){
						if(isSelect.get(i)){
							hidsStringBufferID.append("hids=").append(mdata.get(i).getId()).append("&");
							hidsName.append(mdata.get(i).getHospitalName()+" ");
						}
					}
					mTextView.setText(hidsName.toString());
				}else {
					my_holder.checkBox.setTextColor(mContext.getResources().getColor(R.color.black));
					isSelect.put(position, isChecked);
					hidsStringBufferID = new StringBuffer();
					hidsName = new StringBuffer();
					for(int i=0;i<isSelect.size();i++){
						if(isSelect.get(i)){
							hidsStringBufferID.append("hids=").append(mdata.get(i).getId()).append("&");
							hidsName.append(mdata.get(i).getHospitalName()+" ");
						}
					}
					mTextView.setText((hidsName.toString().isEmpty())?"全部":hidsName.toString());
				}
				// drop the trailing "&" from the id query string
				mCombaBack.BackFromList((hidsName.toString().isEmpty())?"":hidsStringBufferID.toString().subSequence(0, hidsStringBufferID.toString().length()-1).toString());
			}
		});

		return convertView;
	}

	class ViewHolder{
		CheckBox checkBox;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
	
}
