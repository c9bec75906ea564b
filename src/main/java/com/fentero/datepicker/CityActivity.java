/*
 * Lets the user pick a province, city and district on three linked wheels and returns the choice
 * to the caller. onCreate reads the bundled asset synchronously into three parallel structures,
 * indexed as province i, city j and district k. The parse then posts message 0, so bindview
 * attaches adapters and scroll listeners on a later pass of the main looper. Scrolling a higher
 * wheel rebuilds the lower wheels' adapters from these structures and resets them to their first
 * entry. Confirm reads all three indices and puts the names into the launching intent as the
 * result.
 */
package com.fentero.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.ActivityCollector;
import com.fentero.datepicker.wheelview.OnWheelScrollListener;
import com.fentero.datepicker.wheelview.WheelView;
import com.fentero.datepicker.wheelview.adapter.ArrayWheelAdapter;
import com.example.appyouzhen.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityActivity extends Activity{

    private WheelView shi;
    private WheelView shen;
    private WheelView qu;
    private Button diqu_cancel;
    private Button diqu_confrim;
    /**
     * shiStr.get(i) holds the city names of province i, and quStr.get(i).get(j) holds the district
     * names of city j in province i, so the three structures must stay aligned at every level for
     * the index lookups to match.
     */
    private List<String[]> shiStr;
    private String[] shengStr;
    private List<List<String[]>> quStr;
    
    private String provinceName = "";
    private String cityName = "";
    private String disctrictName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ActivityCollector.addActivity(this);
        shi = (WheelView) findViewById(R.id.shi);
        shen = (WheelView) findViewById(R.id.shen);
        qu = (WheelView) findViewById(R.id.qu);
        diqu_cancel = (Button) findViewById(R.id.diqu_cancel);
        diqu_confrim = (Button) findViewById(R.id.diqu_confrim);
        getAllcity();
        diqu_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        diqu_confrim.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                int shiItem = shi.getCurrentItem();
                int shengItem = shen.getCurrentItem();
                int quItem = qu.getCurrentItem();
              //获取省  市 区
                provinceName =shengStr[shengItem];
                cityName =shiStr.get(shengItem)[shiItem];
                disctrictName =quStr.get(shengItem).get(shiItem)[quItem];
                
                //得到选中的地区
                String home =shengStr[shengItem]+' '+shiStr.get(shengItem)[shiItem]
                        +' '+quStr.get(shengItem).get(shiItem)[quItem];
                // When the province and city names are equal, the province is left out of home:
                // province "X", city "X", district "Y" gives "X Y" instead of "X X Y".
                if(shengStr[shengItem].equals(shiStr.get(shengItem)[shiItem])){
                     home =shiStr.get(shengItem)[shiItem]+' '+quStr.get(shengItem).get(shiItem)[quItem];
                }
                
                // The launching intent is reused as the result intent, so its original extras go
                // back to the caller along with the four added here.
                Intent intent =getIntent();
                intent.putExtra("home", home);
                intent.putExtra("provinceName", provinceName);
                intent.putExtra("cityName", cityName);
                intent.putExtra("disctrictName", disctrictName);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        
    }

    /**
     * Created while the activity is being constructed, so the handler is tied to the main thread's
     * looper and bindview runs there after onCreate has returned.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 0:
                bindview();
                break;
            }

        }
    };

    /**
     * Needs disposeData to have filled the structures with at least one province whose first city
     * exists, because the city and district wheels start from index 0 of province 0.
     */
    public void bindview() {
        shen.setViewAdapter(new ArrayWheelAdapter<String>(this, shengStr));
        // 滚动监听
        shen.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // After a province change, the city wheel is reset to its first city and the
                // district wheel is refilled from that city, so the lower wheels' indices match
                // the new province's lists.
                int shengItem = wheel.getCurrentItem();
                shi.setViewAdapter(new ArrayWheelAdapter<String>(getApplication(), shiStr
                        .get(shengItem)));
                shi.setCurrentItem(0);
                int shiItem = shi.getCurrentItem();
                String[] newQu = quStr.get(shengItem).get(shiItem);
                qu.setViewAdapter(new ArrayWheelAdapter<String>(getApplication(), newQu));
                qu.setCurrentItem(0);
            }
        });

        shi.setViewAdapter(new ArrayWheelAdapter<String>(getApplication(), shiStr.get(0)));
        shi.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Only the district wheel depends on the city, so it alone is refilled and reset
                // to its first entry.
                int shiItem = wheel.getCurrentItem();
                int sheng = shen.getCurrentItem();
                qu.setViewAdapter(new ArrayWheelAdapter<String>(getApplication(), quStr.get(sheng)
                        .get(shiItem)));
                qu.setCurrentItem(0);
            }
        });

        qu.setViewAdapter(new ArrayWheelAdapter<String>(getApplication(), quStr.get(0).get(0)));
        qu.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

                // Prints the full selected path and changes no state.
                int quItem = wheel.getCurrentItem();
                int shiItem = shi.getCurrentItem();
                int shengItem = shen.getCurrentItem();
                System.out.println(shengStr[shengItem] + shiStr.get(shengItem)[shiItem]
                        + quStr.get(shengItem).get(shiItem)[quItem]);
            }
        });
        shen.setVisibleItems(7);
        shi.setVisibleItems(7);
        qu.setVisibleItems(7);
    }

    public void getAllcity() {
        try {
            InputStream is = getAssets().open("loca.txt");
            byte[] buffer = new byte[1024];
            // 先读完全部字节再按GBK解码，避免多字节字符被分块截断
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            disposeData(bos.toString("GBK"));

        } catch (Exception e) {
            e.printStackTrace();
            shengStr = null;
            shiStr = null;
            quStr = null;
        }
    }

    /**
     * Expects a JSON array of objects, each with "name" and a "city" array whose entries have
     * "name" and an "area" array of strings; a missing key throws JSONException, which reaches
     * getAllcity's catch.
     */
    private void disposeData(String json) throws JSONException {
        JSONArray arraySheng = new JSONArray(json);
        int arrayShengSize = arraySheng.length();
        shengStr = new String[arrayShengSize];
        shiStr = new ArrayList<String[]>();
        quStr = new ArrayList<List<String[]>>();

        for (int i = 0; i < arrayShengSize; i++) {
            JSONObject dSheng = arraySheng.getJSONObject(i);
            shengStr[i] = dSheng.getString("name");

            JSONArray arrayShi = dSheng.getJSONArray("city");
            int arrayShiSize = arrayShi.length();
            String[] shis = new String[arrayShiSize];
            List<String[]> qulist = new ArrayList<String[]>();
            for (int j = 0; j < arrayShiSize; j++) {
                JSONObject dShi = arrayShi.getJSONObject(j);
                shis[j] = dShi.getString("name");

                JSONArray arrayQu = dShi.getJSONArray("area");
                int arrayQuSize = arrayQu.length();
                String[] qus = new String[arrayQuSize];
                for (int k = 0; k < arrayQuSize; k++) {
                    qus[k] = arrayQu.getString(k);
                }
                qulist.add(qus);
            }
            quStr.add(qulist);
            shiStr.add(shis);
        }
        // Sent only after all three structures are complete, so bindview does not see half-built
        // lists.
        mHandler.sendEmptyMessage(0);
    }

}
