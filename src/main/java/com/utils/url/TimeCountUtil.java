package com.utils.url;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

/** Counts down on the button that asked for an SMS code, which can be pressed again at the end. */
public class TimeCountUtil extends CountDownTimer {

	private Button button;
	private CharSequence text;

	public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, Button button) {
		super(millisInFuture, countDownInterval);
		this.button = button;
		this.text = button.getText();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setClickable(false);
		button.setText(millisUntilFinished / 1000 + "秒");
	}

	@Override
	public void onFinish() {
		button.setText(text);
		button.setClickable(true);
	}
}
