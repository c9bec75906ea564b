package com.evdero.yuyue.cancel;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply to cancelling an order: code and msg (callers read the result code from msg). */
public class DingDanCancel extends PwdBean {
}
