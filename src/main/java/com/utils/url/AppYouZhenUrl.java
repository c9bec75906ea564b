/*
 * Builds every backend address by appending a relative path to one base address. Screens and tests
 * refer to these constants rather than to literal paths, so changing a path here moves every
 * caller with it.
 */
package com.utils.url;

/** The backend's addresses, each a path under HeadUrl.headurl. */
public class AppYouZhenUrl {

	/**
	 * Copied when this class is initialised. These constants are not compile-time constants, so
	 * each is built once at that moment, and changing HeadUrl.headurl afterwards does not move
	 * them.
	 */
	private static final String H = HeadUrl.headurl;

	// start, home tab, main tabs, orders tab
	public static final String UserLoginUrl = H + "front/customer/login";
	public static final String TipsUrl = H + "front/tips/list";
	public static final String GridViewUrl = H + "front/techOffice/grid";
	public static final String LunboUrl = H + "front/banner/list";
	public static final String RemenUrl = H + "front/techOffice/hot";
	public static final String PhoneUrl = H + "front/phone/get";
	public static final String personalUrl = H + "front/customer/personal";
	/**
	 * Ongoing and finished orders are two separate endpoints, going and finished.
	 */
	public static final String DingDanFirstUrl = H + "front/apply/going";
	public static final String DingDanSeoundUrl = H + "front/apply/finished";

	// records tab
	public static final String binglijiaUrl = H + "front/record/get";
	public static final String savebingliUrl = H + "front/record/save";
	public static final String shangchuanUrl = H + "front/record/uploadImage";

	// log in, register, passwords, settings, share
	public static final String YanNumberUrl = H + "front/sms/send";
	public static final String RegisterUrl = H + "front/customer/register";
	/**
	 * The forgetPwd and updatePwd endpoints are distinct; each constant's name does not match its
	 * path word for word, so go by the path.
	 */
	public static final String UpDatePwdUrl = H + "front/customer/forgetPwd";
	public static final String pwdUpDateUrl = H + "front/customer/updatePwd";
	public static final String MyTipsUrl = H + "front/customer/msgTips";
	/**
	 * These three are static HTML pages under page/ rather than front/ endpoints. AboutTest checks
	 * that the about screen loads setAboutUrl exactly.
	 */
	public static final String setAboutUrl = H + "page/about.html";
	public static final String zhiqingUrl = H + "page/consent.html";
	public static final String fenxiangguizeUrl = H + "page/shareRule.html";
	public static final String shareUrl = H + "front/share/list";
	public static final String sharemoneyUrl = H + "front/share/sumMoney";
	public static final String sharemainUrl = H + "front/share/main";

	// favourites, my account, recharge, messages, personal information
	public static final String mycollectUrl = H + "front/collect/list";
	public static final String wodezhanghuUrl = H + "front/account/get";
	public static final String GuiZeUrl = H + "front/rule/getRuleByType";
	public static final String mingxiUrl = H + "front/account/detail";
	public static final String youhuiListUrl = H + "front/recharge/offers";
	public static final String huoquAppNum = H + "front/recharge/appNum";
	public static final String chongzhiAPPLY = H + "front/recharge/apply";
	public static final String mychongzhiUrl = H + "front/recharge/recharge";
	public static final String msgUrl = H + "front/message/list";
	public static final String savePersonalUrl = H + "front/customer/savePersonal";

	// finding a doctor
	public static final String searchshouyeUrl = H + "front/doctor/search";
	public static final String CityDisPlayUrl = H + "front/city/display";
	public static final String CityUrl = H + "front/city/search";
	public static final String cityIdUrl = H + "front/city/id";
	public static final String CityListUrl = H + "front/hospital/list";
	public static final String SerchCityListUrl = H + "front/hospital/search";
	public static final String keshiItemDoctorUrl = H + "front/techOffice/doctors";
	/**
	 * Its doctor list carries hospitalBean records.
	 */
	public static final String HosFindDoctorUrl = H + "front/hospital/doctors";
	public static final String keshiListUrl = H + "front/techOffice/tree";

	// doctor lists, doctor profile, calendar, booking, paying, question packages
	public static final String queryHospitalByTid = H + "front/hospital/byTechOffice";
	public static final String queryTitleLevalList = H + "front/titleLevel/list";
	public static final String ScreenUrl = H + "front/doctor/screen";
	public static final String DoctorDeatilsUrl = H + "front/doctor/details";
	/**
	 * A second details endpoint whose path is detailsNoCustomer, kept apart from DoctorDeatilsUrl.
	 */
	public static final String DoctorDeatilsUrlNoCustomer = H + "front/doctor/detailsNoCustomer";
	public static final String ShouCangUrl = H + "front/collect/add";
	public static final String cancelShoucangUrl = H + "front/collect/cancel";
	/**
	 * Its reply is read into Root.
	 */
	public static final String YueYueingUrl = H + "front/apply/preview";
	public static final String applyUrl = H + "front/apply/add";
	public static final String yonghuyueUrl = H + "front/apply/payByBalance";
	public static final String DingDanApplyUrl = H + "front/apply/paid";
	/**
	 * The question packages have two different paths: this questionPackage/list one and Question
	 * below, question/packages.
	 */
	public static final String huoquQuestionUrl = H + "front/questionPackage/list";
	public static final String yuyueTimeUrl = H + "front/doctor/applyTime";

	// order confirmation, order screens, appraisal
	public static final String yuyuedanzhenduanUrl = H + "front/apply/diagnosis";
	public static final String zhengzaijinxingstateUrl = H + "front/apply/state";
	public static final String CanCelUrl = H + "front/apply/cancel";
	public static final String pingjiaUrl = H + "front/apply/appraise";
	public static final String applyDingdan = H + "front/apply/get";

	// consultations
	public static final String chakanwenzheUrl = H + "front/question/list";
	/**
	 * Its reply is read into WenZhenItemFirstBean.
	 */
	public static final String duihuaUrl = H + "front/question/dialogue";
	public static final String wenzhentijiaoUrl = H + "front/question/add";
	public static final String submitUrl = H + "front/question/submit";
	public static final String Question = H + "front/question/packages";
	public static final String BuyQuestion = H + "front/question/buy";
}
