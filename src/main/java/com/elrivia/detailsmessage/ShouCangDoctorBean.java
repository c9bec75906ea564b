package com.elrivia.detailsmessage;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply to collecting a doctor: code and msg (callers read the result code from msg). */
public class ShouCangDoctorBean extends PwdBean {
}
