/*
 * Holds the logged-in user's name, password and id in static fields, so every caller in the
 * process reads and overwrites one shared set of values.
 */
package com.cytalia.register;

//用于保存用户登录信息类
public class UserMsg {
	private  static String userName;
	private static String userpwd;
	private static int id;

	public static int getId() {
		return id;
	}

	public static void setId(int id) {
		UserMsg.id = id;
	}

	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String userName) {
		UserMsg.userName = userName;
	}

	public static String getUserpwd() {
		return userpwd;
	}

	public static void setUserpwd(String userpwd) {
		UserMsg.userpwd = userpwd;
	}
	
}
