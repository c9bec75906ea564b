package com.cytalia.msgtips;

/** Answer to the push-switch setting; the status ("4000" / "4050") comes in msg. */
public class MsgTips {
	private String msg;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
