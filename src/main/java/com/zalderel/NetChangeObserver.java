package com.zalderel;

/**
 * 网络变化观察者
 *
 */
public class NetChangeObserver {
	/**
	 * 网络连接回调
	 * @param type
	 */
	public void onConnect(NetWorkUtil.NetType type) {}

	/**
	 * 当前没有网络回调
	 */
	public void onDisConnect() {}
}
