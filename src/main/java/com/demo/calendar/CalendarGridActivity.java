/*
 * Lets the user pick a booking day and half-day for one doctor. showMonth rebuilds cells for the
 * shown month: seven weekday headings, blank padding, then each date as yyyy-MM-dd. It also clears
 * old availability and posts the doctor id and year-month to yuyueTimeUrl, and the reply fills
 * days, keyed by date. DayAdapter draws cells and enables only bookable dates. Tapping one stores
 * it in DateSelectecd and shows the half-day buttons it allows, and either button opens
 * DoctorYuYueing.
 */
package com.demo.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ActivityCollector;
import com.alibaba.fastjson.JSONArray;
import com.example.appyouzhen.R;
import com.example.appyouzhen.doctor.DoctorYuYueing;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.utils.url.AppYouZhenUrl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 选择预约日期: a month grid of the doctor's bookable days (previous and next month), then 上午 or
 * 下午 as the chosen day allows, on to DoctorYuYueing with date, datesx and doctorid.
 */
public class CalendarGridActivity extends Activity {
	private static final String[] WEEK = { "日", "一", "二", "三", "四", "五", "六" };
	/**
	 * Requests use a 60-second timeout.
	 */
	private HttpUtils utils = new HttpUtils(60000);
	/**
	 * The same formatter writes the cell keys that are looked up in days, so the reply's applyDate
	 * values must use exactly this yyyy-MM-dd form to match.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	/**
	 * Starts as the current moment; onCreate reads today from it before moving it to day 1.
	 */
	private Calendar month = Calendar.getInstance();// 显示的月份（第一天）
	private String doctorid = "";
	/**
	 * The current date as yyyy-MM-dd, fixed when the screen opens and used only to highlight that
	 * cell.
	 */
	private String today;
	// 格子：前7个是星期，空格为""，其余为日期 yyyy-MM-dd
	private List<String> cells = new ArrayList<String>();
	/**
	 * Availability for the shown month, keyed by yyyy-MM-dd; a date missing from it counts as not
	 * bookable.
	 */
	private Map<String, DisplayKeyuyue> days = new HashMap<String, DisplayKeyuyue>();
	private TextView Top_Date;
	private GridView grid;
	private LinearLayout yuyue_group;
	private Button yuyueshangwu;
	private Button yuyuexiawu;
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_main);
		ActivityCollector.addActivity(this);
		doctorid = getIntent().getStringExtra("doctorid");
		// Must come before the next line, while month still holds the current date.
		today = format.format(month.getTime());
		// From here on month points at the first day of the shown month, which the leading blanks
		// and the day loop in showMonth rely on.
		month.set(Calendar.DAY_OF_MONTH, 1);
		Top_Date = (TextView) findViewById(R.id.Top_Date);
		yuyue_group = (LinearLayout) findViewById(R.id.yuyue_group);
		yuyueshangwu = (Button) findViewById(R.id.yuyueshangwu);
		yuyuexiawu = (Button) findViewById(R.id.yuyuexiawu);
		grid = (GridView) findViewById(R.id.gridview);
		adapter = new DayAdapter();
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The grid delivers clicks only on enabled cells, and isEnabled allows only dates
				// found in days with isApply set.
				DisplayKeyuyue day = days.get(cells.get(position));
				DateSelectecd.setDate(day.getApplyDate());
				yuyue_group.setVisibility(View.VISIBLE);
				yuyueshangwu.setVisibility(day.isApplyAm() ? View.VISIBLE : View.GONE);
				yuyuexiawu.setVisibility(day.isApplyPm() ? View.VISIBLE : View.GONE);
				// Redraws so the newly selected date gets its highlight colour.
				adapter.notifyDataSetChanged();
			}
		});
		findViewById(R.id.wodecal_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.btn_pre).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stepping from day 1 never overflows a short month; 1 March minus one month is 1
				// February.
				month.add(Calendar.MONTH, -1);
				showMonth();
			}
		});
		findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				month.add(Calendar.MONTH, 1);
				showMonth();
			}
		});
		yuyueshangwu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yuyue("上午");
			}
		});
		yuyuexiawu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yuyue("下午");
			}
		});
		showMonth();
	}

	// 进入预约中界面
	private void yuyue(String datesx) {
		Intent intent = new Intent(this, DoctorYuYueing.class);
		intent.putExtra("date", DateSelectecd.getDate());
		intent.putExtra("datesx", datesx);
		intent.putExtra("doctorid", doctorid);
		startActivity(intent);
	}

	// 画出当前月份，再加载医生这个月的可预约日期
	private void showMonth() {
		Top_Date.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
		// Changing month drops the chosen date and hides the half-day buttons, so a date from
		// another month cannot be booked.
		DateSelectecd.setDate(null);
		yuyue_group.setVisibility(View.GONE);
		days.clear();
		cells.clear();
		for (String w : WEEK) {
			cells.add(w);
		}
		// DAY_OF_WEEK is 1 for Sunday, matching the heading order; a month starting on Wednesday
		// (4) gets three blanks.
		for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
			cells.add("");
		}
		// Walks a copy so month stays on day 1. The loop stops at the first day of the next month,
		// giving 30 date cells for a 30-day month.
		Calendar day = (Calendar) month.clone();
		while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
			cells.add(format.format(day.getTime()));
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		// Draws the dates at once, all disabled, before the availability reply arrives.
		adapter.notifyDataSetChanged();
		// The first seven characters of yyyy-MM-dd, the year and month, sent as the month
		// parameter and kept for the check in onSuccess.
		final String shown = format.format(month.getTime()).substring(0, 7);
		RequestParams params = new RequestParams();
		params.addBodyParameter("doctorId", doctorid + "");
		params.addBodyParameter("month", shown);
		utils.send(HttpRequest.HttpMethod.POST, AppYouZhenUrl.yuyueTimeUrl, params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String msg) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> result) {
						// 已经翻到别的月份时不显示
						if (!shown.equals(format.format(month.getTime()).substring(0, 7))) {
							return;
						}
						// Each entry is stored under its applyDate; a later entry with the same
						// date replaces an earlier one.
						for (DisplayKeyuyue d : JSONArray.parseArray(result.result, DisplayKeyuyue.class)) {
							days.put(d.getApplyDate(), d);
						}
						adapter.notifyDataSetChanged();
					}
				});
	}

	/**
	 * True only for a date the reply listed with isApply set; headings and blank cells are never
	 * keys, so they return false.
	 */
	private boolean bookable(String date) {
		DisplayKeyuyue d = days.get(date);
		return d != null && d.isApply();
	}

	class DayAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return cells.size();
		}

		@Override
		public Object getItem(int position) {
			return cells.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean areAllItemsEnabled() {
			// Tells the grid that some cells are disabled, so it asks isEnabled for each position.
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			return bookable(cells.get(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Cells are plain TextViews built here, so a reused view can be cast back directly.
			TextView tv = convertView == null ? new TextView(CalendarGridActivity.this) : (TextView) convertView;
			tv.setGravity(android.view.Gravity.CENTER);
			tv.setPadding(0, 16, 0, 16);
			String cell = cells.get(position);
			// The first seven positions are the weekday headings.
			if (position < 7) {
				tv.setText(cell);
				tv.setBackgroundResource(R.color.Calendar_WeekBgColor);
				tv.setTextColor(getResources().getColor(R.color.Calendar_WeekFontColor));
				return tv;
			}
			// Blank cells stay empty; a date shows its day number without the leading zero, so a
			// date ending in -05 shows 5.
			tv.setText(cell.isEmpty() ? "" : Integer.parseInt(cell.substring(8)) + "");
			tv.setTextColor(getResources().getColor(bookable(cell) ? R.color.isPresentMonth_FontColor
					: R.color.unPresentMonth_FontColor));
			// The selected date wins over today, and today over the plain bookable or unbookable
			// colour. The length check stops a blank cell from matching an empty selected date.
			if (cell.length() > 0 && cell.equals(DateSelectecd.getDate())) {
				tv.setBackgroundResource(R.color.current_day_color);
			} else if (cell.equals(today)) {
				tv.setBackgroundResource(R.color.isToday_BgColor);
			} else {
				tv.setBackgroundResource(bookable(cell) ? R.color.Calendar_DayBgColor : R.color.calendar_background);
			}
			return tv;
		}
	}
}
