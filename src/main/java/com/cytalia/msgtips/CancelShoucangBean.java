package com.cytalia.msgtips;

import com.example.appyouzhen.fragment.PwdBean;

/** Reply to un-collecting a doctor: code and msg. */
public class CancelShoucangBean extends PwdBean {
}
