package com.cytalia.register;

import com.example.appyouzhen.fragment.PwdBean;

/** Answer to the SMS-code request: code 4000 sent, 4050 failed. */
public class YanzhengBean extends PwdBean {
}
