/* Stand-in backend: the endpoints of the screens for doctor lists, profile, calendar, booking, paying, question packages (see BackendServer). */
package backend;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;

class DoctorApi {

	static void register(final BackendServer s) {
		final Store db = s.store;
		// hospitals that have doctors in the department
		s.route(AppYouZhenUrl.queryHospitalByTid, r -> {
			JSONArray list = new JSONArray();
			for (JSONObject h : db.table("hospitals").toJavaList(JSONObject.class)) {
				for (JSONObject d : doctorsOf(db, r.get("tid"))) {
					if (d.getIntValue("hospitalId") == h.getIntValue("id")) {
						list.add(obj("id", h.get("id"), "hospitalName", h.get("hospitalName")));
						break;
					}
				}
			}
			return list;
		});
		s.route(AppYouZhenUrl.queryTitleLevalList, r -> {
			JSONArray list = new JSONArray();
			for (Object t : db.table("titleLevels")) {
				list.add(obj("id", ((JSONObject) t).get("id"), "titleLevalName", ((JSONObject) t).get("titleLeval")));
			}
			return list;
		});
		// type 0: stars, then orders; type 1: the earliest bookable day. tids/hids: title and hospital ids
		s.route(AppYouZhenUrl.ScreenUrl, r -> {
			List<String> tids = ids(r.get("tids")), hids = ids(r.get("hids"));
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject d : doctorsOf(db, r.get("tid"))) {
				if ((tids.isEmpty() || tids.contains(d.getString("titleLevelId")))
						&& (hids.isEmpty() || hids.contains(d.getString("hospitalId")))) {
					rows.add(d);
				}
			}
			rows.sort(Comparator.comparing((JSONObject d) -> d.getIntValue("starLevel") * 100000 + d.getIntValue("orders")).reversed());
			if (r.getInt("type", 0) == 1) {
				rows.sort(Comparator.comparing((JSONObject d) -> firstDay(db, d.getIntValue("id"))));
			}
			int size = r.getInt("pageSize", 10), from = (r.getInt("pageNo", 1) - 1) * size;
			JSONArray page = new JSONArray();
			for (int i = Math.max(from, 0); i < Math.min(rows.size(), from + size); i++) {
				page.add(doctor(db, rows.get(i)));
			}
			return page;
		});
		s.route(AppYouZhenUrl.DoctorDeatilsUrl, r -> {
			JSONObject d = db.find("doctors", "id", r.get("doctorId"));
			if (d == null) {
				return HomeApi.code("4053", "4053");
			}
			return doctor(db, d).fluentPut("colled", collect(db, r.get("customer.id"), r.get("doctorId")) != null);
		});
		s.route(AppYouZhenUrl.DoctorDeatilsUrlNoCustomer, r -> {
			JSONObject d = db.find("doctors", "id", r.get("doctorId"));
			return d == null ? HomeApi.code("4053", "4053") : doctor(db, d).fluentPut("colled", false);
		});
		s.route(AppYouZhenUrl.ShouCangUrl, r -> {
			if (r.get("cid") == null || db.find("doctors", "id", r.get("did")) == null) {
				return HomeApi.code("4050", "4050");
			} else if (db.find("customers", "id", r.get("cid")) == null) {
				return HomeApi.code("4051", "4051");
			} else if (collect(db, r.get("cid"), r.get("did")) != null) {
				return HomeApi.code("4052", "4052");
			}
			db.insert("collects", obj("customerId", r.getInt("cid", 0), "doctorId", r.getInt("did", 0)));
			return HomeApi.code("4000", "4000");
		});
		s.route(AppYouZhenUrl.cancelShoucangUrl, r -> {
			if (empty(r.get("customer.id"))) {
				return HomeApi.code("4050", "4050");
			} else if (db.find("customers", "id", r.get("customer.id")) == null) {
				return HomeApi.code("4051", "4051");
			} else if (empty(r.get("doctor.id"))) {
				return HomeApi.code("4052", "4052");
			} else if (db.find("doctors", "id", r.get("doctor.id")) == null) {
				return HomeApi.code("4053", "4053");
			}
			for (JSONObject c; (c = collect(db, r.get("customer.id"), r.get("doctor.id"))) != null;) {
				db.table("collects").remove(c);
			}
			return HomeApi.code("4000", "4000");
		});
		// the doctor's days of one month (yyyy-MM): which half-days still have room
		s.route(AppYouZhenUrl.yuyueTimeUrl, r -> {
			JSONArray list = new JSONArray();
			if (db.find("doctors", "id", r.get("doctorId")) != null) {
				YearMonth m = YearMonth.parse(r.get("month"));
				for (int i = 1; i <= m.lengthOfMonth(); i++) {
					list.add(day(db, r.getInt("doctorId", 0), m.atDay(i).toString()));
				}
			}
			return list;
		});
		s.route(AppYouZhenUrl.YueYueingUrl, r -> {
			JSONObject d = db.find("doctors", "id", r.get("apply.doctor.id"));
			JSONObject c = db.find("customers", "id", r.get("apply.customer.id"));
			if (d == null || c == null) {
				return new JSONArray();
			}
			int unpaid = 0;
			for (JSONObject a : db.all("applies", "customerId", c.get("id"))) {
				unpaid = a.getBooleanValue("isPay") ? unpaid : a.getIntValue("id");
			}
			return arr(obj("doctor", arr(doctor(db, d)),
					"applyDateString", arr(obj("applyDate", date(r.get("apply.applyDate")), "pickUpDate", "")),
					"serviceCharge", arr(obj("id", d.get("id"), "serviceCharge", d.get("serviceCharge"))),
					"notZhiFuApply", arr(obj("id", unpaid, "customer", obj("id", c.get("id"), "illnessDesc", c.getString("illnessDesc")))),
					"questionPackages", db.all("questionPackages", "cityId", 0)));
		});
		// a new order, if the half-day still has room: the charge and the boxes sent, its three free
		// questions and its package's
		s.route(AppYouZhenUrl.applyUrl, r -> {
			JSONObject d = db.find("doctors", "id", r.get("apply.doctor.id"));
			JSONObject c = db.find("customers", "id", r.get("apply.customer.id"));
			String date = date(r.get("apply.applyDate"));
			if (d == null || c == null || !date.matches("\\d{4}-\\d\\d-\\d\\d [上下]午")
					|| !day(db, d.getIntValue("id"), date.substring(0, 10)).getBooleanValue(date.endsWith("上午") ? "applyAm" : "applyPm")) {
				return new JSONArray();
			}
			JSONObject a = db.insert("applies", obj("customerId", c.get("id"), "doctorId", d.get("id"), "localGuideId", 0,
					"applyDate", date, "pickUpDate", "", "serviceCharge", Double.valueOf(r.get("apply.serviceCharge")),
					"isCarFree", Boolean.valueOf(r.get("apply.isCarFree")),
					"isOnlineQuestionPackage", Boolean.valueOf(r.get("apply.isOnlineQuestionPackage")),
					"diseaseDesc", r.get("apply.diseaseDesc"), "applyDetailsAddress", r.get("apply.applyDetailsAddress"),
					"isPay", false, "evaed", false, "questionNum", 3 + r.getInt("apply.questionNum", 0), "customerState", "已预约",
					"customerDisplayState", "未确认", "addDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
			a.put("appNum", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", a.getIntValue("id")));
			return arr(obj("apply", arr(a), "applyDateString", arr(obj("applyDate", date, "pickUpDate", "")),
					"pickUpDateString", new JSONArray()));
		});
		// paying an order from the account balance
		s.route(AppYouZhenUrl.yonghuyueUrl, r -> {
			JSONObject a = db.find("applies", "id", r.get("apply.id"));
			if (empty(r.get("apply.id"))) {
				return HomeApi.code("4050", "4050");
			} else if (a == null) {
				return HomeApi.code("4051", "4051");
			} else if (empty(r.get("totalFree"))) {
				return HomeApi.code("4052", "4052");
			}
			double fee = Double.parseDouble(r.get("totalFree"));
			JSONObject c = db.find("customers", "id", a.get("customerId"));
			if (fee < 0) {
				return HomeApi.code("4053", "4053");
			} else if (c.getDoubleValue("accountBalance") < fee) {
				return HomeApi.code("4054", "4054");
			}
			c.put("accountBalance", c.getDoubleValue("accountBalance") - fee);
			a.put("isPay", true);
			return HomeApi.code("4000", "4000");
		});
		// after an Alipay payment: a question package for the order, or the order's fee (the
		// balance part, totalFree, is spent with it)
		s.route(AppYouZhenUrl.DingDanApplyUrl, r -> {
			JSONObject a = db.find("applies", "id", r.get("apply.id"));
			if (a == null) {
				return HomeApi.code("4051", "4051");
			}
			if (r.get("questionPackage.questionNum") != null) {
				return ConsultApi.addPackage(db, a, r) ? HomeApi.code("4000", "4000") : HomeApi.code("4050", "4050");
			}
			JSONObject c = db.find("customers", "id", a.get("customerId"));
			double fee = empty(r.get("totalFree")) ? 0 : Double.parseDouble(r.get("totalFree"));
			c.put("accountBalance", Math.max(0, c.getDoubleValue("accountBalance") - fee));
			a.put("isPay", true);
			return HomeApi.code("4000", "4000");
		});
		s.route(AppYouZhenUrl.huoquQuestionUrl, r -> db.all("questionPackages", "cityId", 0));
	}

	/** Doctors of the department, or of its sub-departments. */
	static List<JSONObject> doctorsOf(Store db, String tid) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Object o : db.table("doctors")) {
			JSONObject d = (JSONObject) o, t = db.find("techOffices", "id", d.get("techOfficeId"));
			if (d.getString("techOfficeId").equals(tid) || (t != null && t.getString("parentId").equals(tid))) {
				list.add(d);
			}
		}
		return list;
	}

	/** The doctor with its hospital and department. */
	static JSONObject doctor(Store db, JSONObject d) {
		JSONObject h = db.find("hospitals", "id", d.get("hospitalId")), t = db.find("techOffices", "id", d.get("techOfficeId"));
		JSONObject o = (JSONObject) d.clone();
		o.put("hospital", obj("id", h.get("id"), "hospitalName", h.get("hospitalName"), "detailAddress", h.get("detailAddress")));
		o.put("techOffice", obj("id", t.get("id"), "techOfficeName", t.get("techOfficeName")));
		return o;
	}

	/**
	 * One day of the doctor's weekly schedule (doctorSchedules: doctorId, weekday 1-7, am and pm
	 * places) less the orders made and not cancelled; only days after today can be booked.
	 */
	static JSONObject day(Store db, int doctorId, String date) {
		LocalDate day = LocalDate.parse(date);
		int am = 0, pm = 0;
		for (JSONObject w : db.all("doctorSchedules", "doctorId", doctorId)) {
			if (w.getIntValue("weekday") == day.getDayOfWeek().getValue() && day.isAfter(LocalDate.now())) {
				am = w.getIntValue("am") - booked(db, doctorId, date + " 上午");
				pm = w.getIntValue("pm") - booked(db, doctorId, date + " 下午");
			}
		}
		return obj("doctorId", doctorId, "applyDate", date, "applyAm", am > 0, "applyPm", pm > 0, "isApply", am > 0 || pm > 0);
	}

	static int booked(Store db, int doctorId, String applyDate) {
		int n = 0;
		for (JSONObject a : db.all("applies", "applyDate", applyDate)) {
			n += a.getIntValue("doctorId") == doctorId && !a.getBooleanValue("isRemove") ? 1 : 0;
		}
		return n;
	}

	/** The first bookable day in the next two months, or "9" when none. */
	static String firstDay(Store db, int doctorId) {
		for (int i = 1; i <= 60; i++) {
			String date = LocalDate.now().plusDays(i).toString();
			if (day(db, doctorId, date).getBooleanValue("isApply")) {
				return date;
			}
		}
		return "9";
	}

	static JSONObject collect(Store db, String customerId, String doctorId) {
		for (JSONObject c : db.all("collects", "customerId", customerId)) {
			if (c.getString("doctorId").equals(doctorId)) {
				return c;
			}
		}
		return null;
	}

	/** Repeated query parameters, comma-joined. */
	static List<String> ids(String value) {
		return empty(value) ? Collections.<String>emptyList() : Arrays.asList(value.split(","));
	}

	/** "2016-03-01\n上午" or "2016-03-01 上午" → "2016-03-01 上午" */
	static String date(String value) {
		return value == null ? "" : value.trim().replaceAll("\\s+", " ");
	}

	static boolean empty(String value) {
		return value == null || value.trim().isEmpty();
	}

	static JSONObject obj(Object... pairs) {
		JSONObject o = new JSONObject(true);
		for (int i = 0; i < pairs.length; i += 2) {
			o.put((String) pairs[i], pairs[i + 1]);
		}
		return o;
	}

	static JSONArray arr(Object... items) {
		return new JSONArray(Arrays.asList(items));
	}
}
