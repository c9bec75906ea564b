/*
 * Stand-in for ShareSDK's Platform: a third-party account. No outside account can sign in here,
 * so a platform is never valid and asking for the user's profile answers onError.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

	public static final int ACTION_USER_INFOR = 8;

	private PlatformActionListener listener;

	protected Platform(Context context) {
	}

	public abstract String getName();

	public boolean isValid() {
		return false;
	}

	public PlatformDb getDb() {
		return new PlatformDb(getName());
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disableSSO) {
	}

	public void showUser(String account) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onError(this, ACTION_USER_INFOR,
						new Throwable("no " + getName() + " account can sign in here"));
			}
		});
	}
}
