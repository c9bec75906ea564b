package com.cytalia.pwdforget;

import com.example.appyouzhen.fragment.PwdBean;

/** Answer to the forgotten-password reset; PwdUpdateActivity toasts by code (4000-4055). */
public class ForgetPwdBean extends PwdBean {
}
