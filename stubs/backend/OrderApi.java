/* Stand-in backend: the endpoints of the screens for order confirmation, order screens, appraisal (see BackendServer). */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;

class OrderApi {

	static void register(final BackendServer s) {
		final Store db = s.store;
		// One order with its doctor, guide and dates; the order screens each read their part of it.
		s.route(AppYouZhenUrl.applyDingdan, r -> detail(db, r.get("apply.id")));
		s.route(AppYouZhenUrl.zhengzaijinxingstateUrl, r -> detail(db, r.get("apply.id")));
		s.route(AppYouZhenUrl.yuyuedanzhenduanUrl, r -> new JSONArray().fluentAddAll(db.all("diagnosisRecords", "applyId", r.get("apply.id"))));
		// Only an order still "未确认" can be cancelled (4050 else), and not once its local guide has
		// accepted it (sureOrNot "true": 4051). Nothing is refunded; the order is marked cancelled.
		s.route(AppYouZhenUrl.CanCelUrl, r -> {
			JSONObject a = db.find("applies", "id", r.get("applyId"));
			String code = a == null || !"未确认".equals(a.getString("customerDisplayState")) ? "4050"
					: "true".equals(a.getString("sureOrNot")) ? "4051" : "4000";
			if (code.equals("4000")) {
				a.put("customerDisplayState", "已取消");
				a.put("isRemove", true);
			}
			return HomeApi.code(code, code);
		});
		// Two evaluations (doctor, guide) of the customer's own order, once per order (4054).
		s.route(AppYouZhenUrl.pingjiaUrl, r -> {
			JSONObject a = db.find("applies", "id", r.get("apply.id"));
			int doctorStars = r.getInt("evaluation.startLeval", 0), guideStars = r.getInt("evaluation2.startLeval", 0);
			if (a == null || a.getIntValue("customerId") != r.getInt("customer.id", -1) || doctorStars < 1 || doctorStars > 5
					|| guideStars < 1 || guideStars > 5 || empty(r.get("evaluation.context")) || empty(r.get("evaluation2.context"))) {
				return HomeApi.code("4050", "评价失败");
			}
			if (a.getBooleanValue("evaed")) {
				return HomeApi.code("4054", "该订单已评价");
			}
			db.insert("evaluations", evaluation(a, "doctorId", a.get("doctorId"), doctorStars, r.get("evaluation.context")));
			db.insert("evaluations", evaluation(a, "localGuideId", r.getInt("evaluation2.localGuide.id", 0), guideStars, r.get("evaluation2.context")));
			a.put("evaed", true);
			return HomeApi.code("4000", "评价成功");
		});
	}

	private static boolean empty(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static JSONObject evaluation(JSONObject apply, String whoField, Object who, int stars, String context) {
		JSONObject e = new JSONObject();
		e.put("applyId", apply.get("id"));
		e.put("customerId", apply.get("customerId"));
		e.put(whoField, who);
		e.put("startLeval", stars);
		e.put("context", context);
		return e;
	}

	/** [{apply:[order], applyDateString:[dates], pickUpDateString:[dates]}], or [] for no such order. An object
	 * stands once in an answer (else fastjson writes a "$ref"), so repeated parts are copies. */
	static JSONArray detail(Store db, String id) {
		JSONArray out = new JSONArray();
		JSONObject row = db.find("applies", "id", id);
		if (row == null) {
			return out;
		}
		JSONObject apply = (JSONObject) row.clone();
		JSONObject d = (JSONObject) db.find("doctors", "id", row.get("doctorId")).clone();
		d.put("hospital", db.find("hospitals", "id", d.get("hospitalId")));
		d.put("techOffice", db.find("techOffices", "id", d.get("techOfficeId")));
		JSONObject title = db.find("titleLevels", "id", d.get("titleLevelId"));
		JSONObject t = new JSONObject();
		t.put("id", title.get("id"));
		t.put("titleLevalName", title.get("titleLeval"));
		d.put("title_Leval", t);
		// The guide stands under the order (confirmation, completed order) and under its doctor (in progress).
		JSONObject guide = db.find("localGuides", "id", row.get("localGuideId"));
		apply.put("localGuide", guide);
		d.put("localGuide", guide == null ? null : guide.clone());
		apply.put("doctor", d);
		JSONObject c = db.find("customers", "id", row.get("customerId"));
		JSONObject customer = new JSONObject();
		customer.put("id", c.get("id"));
		customer.put("realName", c.get("realName"));
		customer.put("customerPhone", c.get("customerPhone"));
		customer.put("illnessDesc", row.get("diseaseDesc"));
		apply.put("customer", customer);
		JSONObject dates = new JSONObject();
		dates.put("applyDate", row.get("applyDate"));
		dates.put("pickUpDate", row.get("pickUpDate"));
		JSONObject o = new JSONObject();
		o.put("apply", new JSONArray().fluentAdd(apply));
		o.put("applyDateString", new JSONArray().fluentAdd(dates));
		o.put("pickUpDateString", new JSONArray().fluentAdd(dates.clone()));
		return out.fluentAdd(o);
	}
}
