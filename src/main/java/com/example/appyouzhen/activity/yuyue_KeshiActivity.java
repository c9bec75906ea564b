package com.example.appyouzhen.activity;

import android.support.v4.app.FragmentActivity;

/** SHELL (to be written): departments. */
public class yuyue_KeshiActivity extends FragmentActivity {
}
