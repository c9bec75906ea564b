/*
 * Holds one doctor's details in static fields, so every caller reads and writes the same single
 * copy. ReMenGridAdapter sets the id, real name and full head image URL each time it binds a cell,
 * so the values of the last bound doctor remain.
 */
package com.belvira.remen;

public class DoctorMsg {
	
	
		private static int id;
		private static String doctorRealName;//医生姓名
		private static String starLevel;//医生评级
		private static String skill;//医生擅长
		private static String headImag;//医生头像

		public static int getId() {
			return id;
		}

		public static void setId(int id) {
			DoctorMsg.id = id;
		}

		public static String getDoctorRealName() {
			return doctorRealName;
		}

		public static void setDoctorRealName(String doctorRealName) {
			DoctorMsg.doctorRealName = doctorRealName;
		}

		public static String getStarLevel() {
			return starLevel;
		}

		public static void setStarLevel(String starLevel) {
			DoctorMsg.starLevel = starLevel;
		}

		public static String getSkill() {
			return skill;
		}

		public static void setSkill(String skill) {
			DoctorMsg.skill = skill;
		}

		public static String getHeadImag() {
			return headImag;
		}

		public static void setHeadImag(String headImag) {
			DoctorMsg.headImag = headImag;
		}
	
}
