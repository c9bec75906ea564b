package com.synevia;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply to buying a question package: code and msg. */
public class QuestionBean extends PwdBean {
}
