package com.cytalia.msgtips;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply of paying an appointment from the account balance (yonghuyueUrl): code and msg. */
public class zhanghuApply extends PwdBean {
}
