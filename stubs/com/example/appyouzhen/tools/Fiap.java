/*
 * Stand-in for the app's Alipay payment helper, whose payment service can't be had here. It
 * answers unpaid: alipay() reports a payment only when a test has called setPaid(true).
 */
package com.example.appyouzhen.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Fiap {

	public interface FiapCallBack {
		void onPay();
	}

	private static boolean paid;

	private final Activity activity;
	private FiapCallBack callBack;

	public Fiap(Activity activity) {
		this.activity = activity;
	}

	/** For tests only: makes the next payments succeed (true) or stay unpaid (false). */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void setPrice(String price) {
	}

	public void setSubject(String subject) {
	}

	public void setCallBack(FiapCallBack callBack) {
		this.callBack = callBack;
	}

	/** Answers after the caller has set its callback. */
	public void alipay() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (paid && callBack != null) {
				callBack.onPay();
			} else if (!paid) {
				Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
