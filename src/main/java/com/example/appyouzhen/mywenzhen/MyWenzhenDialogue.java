/*
 * Shows the wode_wenzhen_talking layout and registers itself with ActivityCollector each time a
 * layout is set.
 */
package com.example.appyouzhen.mywenzhen;

import android.app.Activity;
import android.os.Bundle;

import com.ActivityCollector;
import com.example.appyouzhen.R;

/**
 * 我的问诊对话
 *
 */
@SuppressWarnings("deprecation")
public class MyWenzhenDialogue extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_wenzhen_talking);
    }

    @Override
    public void setContentView(int layoutResID) {
        // onCreate sets the layout once, so each creation registers the activity once.
        super.setContentView(layoutResID);
        // The activity is also added to ActivityCollector on each call.
        ActivityCollector.addActivity(this);
    }

}
