/*
 * Displays SelectDoctorGrade items as check boxes in a grid and keeps a checked flag for each
 * position. The constructor clears every flag before the first row is drawn. getView shows each
 * row from its flag, and each row's listener updates the flag, then rebuilds the chosen names and
 * a "tids=" query string from all flags. The names go to the TextView given at construction, shown
 * as "全部" once nothing is checked, and the ids go to SelectComeBack.BackFromGrid.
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

public class ScreenGridViewAdapter extends BaseAdapter {

	private Context mContext;
	private List<SelectDoctorGrade> mdata;
	/**
	 * One entry per list position, all false after initDate, so get(position) always finds a value
	 * to unbox for positions inside the list.
	 */
	private HashMap<Integer, Boolean> isSelect = new HashMap<Integer, Boolean>();
	/**
	 * Rebuilt from empty on each toggle, so it only ever holds the items checked at that moment.
	 */
	private StringBuffer tidsStringBufferID;
	private StringBuffer tidsName;
	private TextView mTextView;
	private SelectComeBack mCombaBack;
	
	public ScreenGridViewAdapter(List<SelectDoctorGrade> list,Context context,TextView textView,SelectComeBack CB){
		mContext = context;
		mdata = list;
		mTextView = textView;
		mCombaBack = CB;
		initDate();
	}
	
	/**
	 * Runs from the constructor, so the map is full before the grid asks for any row.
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.screen_grid_item, parent,false);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		my_holder = holder;
		// Looked up again on every call, including for reused views, and kept in the holder that
		// the listener closes over.
		holder.checkBox = (CheckBox) convertView.findViewById(R.id.screen_item_checkbox);
		holder.checkBox.setText(mdata.get(position).getTitleLevalName());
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
					tidsStringBufferID = new StringBuffer();
					tidsName = new StringBuffer();
					// Walks positions 0 to size-1, so the strings follow list order, not click
					// order: checking position 2 (id 9) and then position 0 (id 5) gives
					// "tids=5&tids=9&".
					for(int i=0;i<isSelect.size();i++){
						if(isSelect.get(i)){
							tidsStringBufferID.append("tids=").append(mdata.get(i).getId()).append("&");
							tidsName.append(mdata.get(i).getTitleLevalName()+" ");
						}
					}
					mTextView.setText(tidsName.toString());
				}else {
					my_holder.checkBox.setTextColor(mContext.getResources().getColor(R.color.black));
					isSelect.put(position, isChecked);
					tidsStringBufferID = new StringBuffer();
					tidsName = new StringBuffer();
					for(int i=0;i<isSelect.size();i++){
						if(isSelect.get(i)){
							tidsStringBufferID.append("tids=").append(mdata.get(i).getId()).append("&");
							tidsName.append(mdata.get(i).getTitleLevalName()+" ");
						}
					}
					// After the last box is cleared the name text is empty, so the view shows "全部"
					// and the callback below gets an empty string.
					mTextView.setText((tidsName.toString().isEmpty())?"全部":tidsName.toString());
				}
				// drop the trailing "&" from the id query string
				mCombaBack.BackFromGrid((tidsName.toString().isEmpty())?"":tidsStringBufferID.toString().subSequence(0, tidsStringBufferID.toString().length()-1).toString());
			}
		});

		return convertView;
	}

	class ViewHolder{
		CheckBox checkBox;
	}
	
}
