/*
 * Keeps one department's id and name in public static fields. ReMenListAdapter overwrites them on
 * every row bind, so the values of the last bound row remain.
 */
package com.belvira.remen;

public class KeShiMsg {
	/**
	 * 科室编号、名字
	 */
		public static int id;//科室编号
		public static String techOfficeName;

		public static int getId() {
			return id;
		}

		public static void setId(int id) {
			KeShiMsg.id = id;
		}

		public static String getTechOfficeName() {
			return techOfficeName;
		}

		public static void setTechOfficeName(String techOfficeName) {
			KeShiMsg.techOfficeName = techOfficeName;
		}

		@Override
		public String toString() {
			return "KeShiMsg []";
		}
}
