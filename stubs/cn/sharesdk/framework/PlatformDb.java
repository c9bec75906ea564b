/*
 * Stand-in for ShareSDK's PlatformDb: the stored sign-in of a platform, which is always empty
 * here.
 */
package cn.sharesdk.framework;

public class PlatformDb {

	private final String platformName;

	PlatformDb(String platformName) {
		this.platformName = platformName;
	}

	public String getUserId() {
		return null;
	}

	public String getUserName() {
		return null;
	}

	public String getUserGender() {
		return null;
	}

	public String getUserIcon() {
		return null;
	}

	public long getExpiresIn() {
		return 0;
	}

	public long getExpiresTime() {
		return 0;
	}

	public String getPlatformNname() {
		return platformName;
	}

	public int getPlatformVersion() {
		return 0;
	}
}
