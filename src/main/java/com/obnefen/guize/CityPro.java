package com.obnefen.guize;

public class CityPro {
	/**
	 * Static, so one value is shared by the whole process until it is overwritten.
	 */
	public static String Ctext;

	/**
	 * 获取Ctext
	 *
	 * @return Ctext Ctext
	 */

	public static String getCtext() {
		return Ctext;
	}

	/**
	 * 设置Ctext
	 *
	 * @param ctext
	 *            Ctext
	 */

	public static void setCtext(String ctext) {
		Ctext = ctext;
	}

}
