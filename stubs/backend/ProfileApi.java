/* Stand-in backend: the endpoints of the screens for favourites, my account, recharge, messages, personal information (see BackendServer). */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;

class ProfileApi {

	static void register(final BackendServer s) {
		final Store db = s.store;

		// the customer's favourite doctors: [{id, doctor: {..., hospital, techOffice}}]
		s.route(AppYouZhenUrl.mycollectUrl, r -> {
			JSONArray list = new JSONArray();
			for (JSONObject c : db.all("collects", "customerId", r.get("cid"))) {
				JSONObject d = db.find("doctors", "id", c.get("doctorId"));
				if (d != null) {
					JSONObject doctor = (JSONObject) d.clone();
					doctor.put("hospital", named(db.find("hospitals", "id", d.get("hospitalId")), "hospitalName"));
					doctor.put("techOffice", named(db.find("techOffices", "id", d.get("techOfficeId")), "techOfficeName"));
					list.add(new JSONObject().fluentPut("id", c.getString("id")).fluentPut("doctor", doctor));
				}
			}
			return list;
		});

		// the customer's record with both balances (no password), as a one-element list
		s.route(AppYouZhenUrl.wodezhanghuUrl, r -> {
			JSONArray list = new JSONArray();
			JSONObject c = db.find("customers", "id", r.get("customer.id"));
			if (c != null) {
				list.add(HomeApi.customer(c));
			}
			return list;
		});

		s.route(AppYouZhenUrl.GuiZeUrl, r -> new JSONArray(new ArrayList<Object>(db.all("rules", "type", r.get("type")))));

		s.route(AppYouZhenUrl.mingxiUrl, r -> page(db.all("accountDetails", "customerId", r.get("customer.id")), r));

		s.route(AppYouZhenUrl.msgUrl, r -> page(db.all("messages", "customerId", r.get("customer.id")), r));

		s.route(AppYouZhenUrl.youhuiListUrl, r -> new JSONArray(new ArrayList<Object>(offers(db, r))));

		// a new recharge order for the customer; its appNum is the payment's out_trade_no
		s.route(AppYouZhenUrl.huoquAppNum, r -> {
			if (db.find("customers", "id", r.get("customer.id")) == null) {
				return new JSONObject().fluentPut("code", "4050").fluentPut("msg", "不存在该用户");
			}
			JSONObject order = db.insert("recharges", new JSONObject().fluentPut("customerId", r.getInt("customer.id", 0)).fluentPut("paid", false));
			order.put("appNum", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.getIntValue("id"));
			return new JSONObject().fluentPut("code", "4000").fluentPut("appNum", order.getString("appNum"));
		});

		// payment made: credits an unpaid order's amount to the balance, once, and the bonus of the
		// largest offer of the city that the amount reaches, in a row of its own
		s.route(AppYouZhenUrl.chongzhiAPPLY, r -> {
			JSONObject order = db.find("recharges", "appNum", r.get("out_trade_no"));
			double fee;
			try {
				fee = Double.parseDouble(r.get("total_fee").trim());
			} catch (RuntimeException e) {
				fee = 0;
			}
			if (order == null || order.getBooleanValue("paid") || !(fee > 0)) {
				return "充值失败";
			}
			order.put("paid", true);
			order.put("money", fee);
			JSONObject c = db.find("customers", "id", order.get("customerId"));
			c.put("accountBalance", c.getDoubleValue("accountBalance") + fee);
			db.insert("accountDetails", new JSONObject().fluentPut("customerId", c.get("id")).fluentPut("messageContext", "充值")
					.fluentPut("money", fee).fluentPut("jianOrNot", "否").fluentPut("messageDate", now()));
			double bonus = 0;
			for (JSONObject o : offers(db, r)) {
				if (fee >= o.getDoubleValue("rechargeMoney")) {
					bonus = Math.max(bonus, o.getDoubleValue("sendMoney"));
				}
			}
			if (bonus > 0) {
				c.put("accountBalance", c.getDoubleValue("accountBalance") + bonus);
				db.insert("accountDetails", new JSONObject().fluentPut("customerId", c.get("id")).fluentPut("messageContext", "充值赠送")
						.fluentPut("money", bonus).fluentPut("jianOrNot", "否").fluentPut("messageDate", now()));
			}
			return "充值成功";
		});

		// saves the personal information; sex comes as 男/女 and is stored as the seed's boolean (true = 男)
		s.route(AppYouZhenUrl.savePersonalUrl, r -> {
			JSONObject c = db.find("customers", "id", r.get("customer.id"));
			String phone = r.get("customer.customerPhone");
			String error = null;
			if (c == null) {
				error = "不存在该用户";
			} else {
				error = HomeApi.phoneRefusal(db, c, phone);
			}
			if (error != null) {
				return new JSONObject().fluentPut("code", "4050").fluentPut("msg", error);
			}
			c.put("realName", r.get("customer.realName"));
			c.put("sex", !"女".equals(r.get("customer.sex")));
			c.put("age", r.getInt("customer.age", 0));
			c.put("customerPhone", phone);
			for (String f : new String[] { "provinceName", "cityName", "disctrictName", "address" }) {
				if (r.get("customer." + f) != null) {
					c.put(f, r.get("customer." + f));
				}
			}
			return HomeApi.customer(c).fluentPut("code", "4000").fluentPut("msg", "保存成功");
		});
	}

	/** The offers of the request's city, else those for every city (cityId 0). */
	private static List<JSONObject> offers(Store db, BackendServer.Request r) {
		List<JSONObject> offers = db.all("offers", "cityId", r.getInt("cityId", 0));
		return offers.isEmpty() ? db.all("offers", "cityId", 0) : offers;
	}

	/** The named row, or an empty one of that name (the app reads the name without a null check). */
	private static JSONObject named(JSONObject row, String nameField) {
		return row != null ? row : new JSONObject().fluentPut(nameField, "");
	}

	/** Newest first; the app always asks for page 1 and grows pageSize. */
	private static JSONArray page(List<JSONObject> rows, BackendServer.Request r) {
		List<JSONObject> sorted = new ArrayList<JSONObject>(rows);
		Collections.sort(sorted, (a, b) -> b.getString("messageDate").compareTo(a.getString("messageDate")));
		int size = r.getInt("pageSize", 10);
		int from = (r.getInt("pageNo", 1) - 1) * size;
		return new JSONArray(new ArrayList<Object>(sorted.subList(Math.min(from, sorted.size()), Math.min(from + size, sorted.size()))));
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
