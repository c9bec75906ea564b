package com.example.appyouzhen.activity;

import android.app.Activity;

/** SHELL (to be written): personal information. */
public class PersonalMsgActivity extends Activity {
}
