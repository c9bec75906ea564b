/*
 * Keeps one string in a static field, so all callers read and write one shared value.
 */
package com.cytalia.zhanghu;

public class AccountMsg 
{
	public static String zhanghuyue;

	public static String getZhanghuyue() 
	{
		return zhanghuyue;
	}

	public static void setZhanghuyue(String zhanghuyue) 
	{
		AccountMsg.zhanghuyue = zhanghuyue;
	}

	@Override
	public String toString() 
	{
		return "AccountMsg []";
	}
}
