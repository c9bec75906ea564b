/*
 * Holds app-wide session data for the logged-in user, the location and payment. All of it lives in
 * static fields reached through static getters and setters, even though the class extends
 * Application. Several fields are public, so screens can write them either directly or through the
 * setter; both paths change the same value. The values last only as long as the process and start
 * as null or zero. Screens that read the login user, for example to send its id, therefore depend
 * on it having been set earlier.
 */
package com.example.appyouzhen.tools;

import android.app.Application;

import com.cytalia.login.LoginUserMsg;

import java.util.ArrayList;

public class CidSave  extends Application{
	

	//个人信息
	public static  String username;//用户名
	public static  String usersex;//用户性别
	public static  int userage;//用户年龄
	public static  String userheadimg;//头像
	public static  int id;//id
	public static    ArrayList<String> imgpath;//病历
	
	public static  String cids;//id
	/**
	 * The recharge screen writes the order number it fetched here before starting payment.
	 */
	public static  String appnum;//支付宝支付APPNUM

	private static String phone;//手机号
	private static int keshiId;//科室ID
	private static String jiankangtips;//健康tips
	/**
	 * Public and also exposed by getter and setter. The recharge screen sends it as the city name,
	 * and when it is null the appended "" turns it into the text "null".
	 */
	public static String chongzhi_cityName;//充值地址
	private static String Locationcityname;//定位地址
	/**
	 * Stays null until setInstance is called; nothing in this class assigns it.
	 */
	private static CidSave instance;//global
	
	private static int questionNum;//电话咨询信息数量
	
	public static long CityId; //定位城市ID
	//地址
	private static String provinceName;
	private static String cityName;
	private static String disctrictName;
	private static String diquall;
	//注册用户信息
	public static LoginUserMsg user; 
	
	//图片路径
    public static int  size ;
    public static String[]  binglijiaimg ;
		 
	public static String getChongzhi_cityName() {
		return chongzhi_cityName;
	}
	public static void setChongzhi_cityName(String chongzhi_cityName) {
		CidSave.chongzhi_cityName = chongzhi_cityName;
	}
	public static int getQuestionNum() {
		return questionNum;
	}
	public static void setQuestionNum(int questionNum) {
		CidSave.questionNum = questionNum;
	}
	public static String getLocationcityname() {
		return Locationcityname;
	}
	public static void setLocationcityname(String locationcityname) {
		Locationcityname = locationcityname;
	}
	public static String getJiankangtips() {
		return jiankangtips;
	}
	public static void setJiankangtips(String jiankangtips) {
		CidSave.jiankangtips = jiankangtips;
	}
	
	public static String getPhone() {
		return phone;
	}
	public static void setPhone(String phone) {
		CidSave.phone = phone;
	}
	public static CidSave getInstance() {
		return instance;
	}
	public static void setInstance(CidSave instance) {
		CidSave.instance = instance;
	}
	public static int getKeshiId() {
		return keshiId;
	}
	public static void setKeshiId(int keshiId) {
		CidSave.keshiId = keshiId;
	}
	public static String getAppnum() {
		return appnum;
	}
	public static void setAppnum(String appnum) {
		CidSave.appnum = appnum;
	}
	public static String getCids() {
		return cids;
	}
	public static void setCids(String cids) {
		CidSave.cids = cids;
	}
	public static int getId() {
		return id;
	}
	public static void setId(int id) {
		CidSave.id = id;
	}
	/**
	 * The getter is named getLoginUser but pairs with setUser; both act on the user field.
	 */
	public static LoginUserMsg getLoginUser() {
		return  user;
	}
	public static void setUser(LoginUserMsg user) {
		CidSave.user = user;
	}
	public static long getCityId() {
		return CityId;
	}
	public static void setCityId(long cityId) {
		CityId = cityId;
	}

	public static String getUserheadimg() {
		return userheadimg;
	}

	public static void setUserheadimg(String userheadimg) {
		CidSave.userheadimg = userheadimg;
	}
	public static String getUsername() {
		return username;
	}
	public static void setUsername(String username) {
		CidSave.username = username;
	}
	
	public static String getUsersex() {
		return usersex;
	}
	public static void setUsersex(String usersex) {
		CidSave.usersex = usersex;
	}
	public static int getUserage() {
		return userage;
	}
	public static void setUserage(int userage) {
		CidSave.userage = userage;
	}
	public static String getProvinceName() {
		return provinceName;
	}
	public static void setProvinceName(String provinceName) {
		CidSave.provinceName = provinceName;
	}
	public static String getCityName() {
		return cityName;
	}
	public static void setCityName(String cityName) {
		CidSave.cityName = cityName;
	}
	public static String getDisctrictName() {
		return disctrictName;
	}
	public static void setDisctrictName(String disctrictName) {
		CidSave.disctrictName = disctrictName;
	}
	public static String getDiquall() {
		return diquall;
	}
	public static void setDiquall(String diquall) {
		CidSave.diquall = diquall;
	}
	
	/**
	 * Stored separately from binglijiaimg, and nothing here keeps the count equal to that array's
	 * length.
	 */
	public static  int getSize() {
		return size;
	}
	public static void setSize(int size) {
		CidSave.size = size;
	}
	
	
	@Override
	public String toString() {
		// Returns a fixed text, since all the data is static and not part of any instance.
		return "CidSave []";
	}
	public static ArrayList<String> getImgpath() {
		return imgpath;
	}
	public static void setImgpath(ArrayList<String> imgpath) {
		CidSave.imgpath = imgpath;
	}
	public static String[] getBinglijiaimg() {
		return binglijiaimg;
	}
	public static void setBinglijiaimg(String[] binglijiaimg) {
		CidSave.binglijiaimg = binglijiaimg;
	}
	
}
