package com.evretor;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply to submitting an appraisal: code and msg. */
public class PingJiaBean extends PwdBean {
}
