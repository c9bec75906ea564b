package com.cytalia.msgtips;

import com.example.appyouzhen.fragment.PwdBean;

/** Answer to the push-switch setting; the status ("4000" / "4050") comes in msg. */
public class MsgTips extends PwdBean {
}
