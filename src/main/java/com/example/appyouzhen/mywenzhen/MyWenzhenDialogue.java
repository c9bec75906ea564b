package com.example.appyouzhen.mywenzhen;

import android.app.Activity;

import com.ActivityCollector;
import com.example.appyouzhen.R;

/**
 * 我的问诊对话
 *
 */
@SuppressWarnings("deprecation")
public class MyWenzhenDialogue extends Activity {


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Whatever layout id is passed, wode_wenzhen_talking is the one that stays. The activity
        // is also added to ActivityCollector on each call.
        super.setContentView(R.layout.wode_wenzhen_talking);
        ActivityCollector.addActivity(this);
    }

}
