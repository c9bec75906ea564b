/* Stand-in backend: the endpoints of the screens for start, home tab, main tabs (see BackendServer). */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;

class HomeApi {

	static void register(final BackendServer s) {
		final Store st = s.store;
		// 4000 logged in (the customer record), 4051 no such user, 4052 wrong password, 4053 account closed
		s.route(AppYouZhenUrl.UserLoginUrl, r -> {
			JSONObject c = st.find("customers", "customerPhone", r.get("customer.customerPhone"));
			if (c == null) {
				return code("4051", "不存在该用户");
			}
			if (!c.getString("customerPwd").equals(r.get("customer.customerPwd"))) {
				return code("4052", "密码错误");
			}
			if (c.getBooleanValue("isRemove")) {
				return code("4053", "该账号已被停用");
			}
			if (r.get("cid") != null) {
				c.put("cid", r.get("cid"));
			}
			JSONObject answer = customer(c);
			answer.putAll(code("4000", "登录成功"));
			return answer;
		});
		s.route(AppYouZhenUrl.personalUrl, r -> {
			JSONObject c = st.find("customers", "id", r.get("customer.id"));
			return c == null ? code("4051", "不存在该用户") : customer(c);
		});
		s.route(AppYouZhenUrl.TipsUrl, r -> pick(st.table("tips"), "id", "descr"));
		s.route(AppYouZhenUrl.PhoneUrl, r -> pick(st.table("phones"), "id", "phone"));
		s.route(AppYouZhenUrl.LunboUrl, r -> {
			JSONArray list = new JSONArray();
			for (JSONObject b : st.all("banners", "type", r.getInt("type", 0))) {
				list.add(new JSONObject().fluentPut("id", b.get("id")).fluentPut("imageUrl", b.get("imageUrl"))
						.fluentPut("linkUrl", HeadUrl.headurl + b.getString("link")));
			}
			return list;
		});
		// the top-level departments, then the "more" cell (id 0) that opens the full department list
		s.route(AppYouZhenUrl.GridViewUrl, r -> {
			JSONArray list = pick(st.all("techOffices", "parentId", 0), "id", "techOfficeName", "imageUrl", "isParent");
			list.add(new JSONObject().fluentPut("id", 0).fluentPut("techOfficeName", "更多"));
			return list;
		});
		// hot departments, each with the doctors of it and of its sub-departments, hot doctors first
		s.route(AppYouZhenUrl.RemenUrl, r -> {
			JSONArray list = new JSONArray();
			for (JSONObject t : st.all("techOffices", "isHotTechOffice", true)) {
				JSONArray doctors = new JSONArray();
				for (JSONObject d : st.all("doctors", null, null)) {
					JSONObject dt = st.find("techOffices", "id", d.get("techOfficeId"));
					if (d.getIntValue("techOfficeId") == t.getIntValue("id") || dt != null && dt.getIntValue("parentId") == t.getIntValue("id")) {
						doctors.add(doctor(st, d).fluentPut("isHotDoctor", d.getBooleanValue("isHotDoctor")));
					}
				}
				doctors.sort((a, b) -> Boolean.compare(((JSONObject) b).getBooleanValue("isHotDoctor"), ((JSONObject) a).getBooleanValue("isHotDoctor")));
				list.add(new JSONObject().fluentPut("id", t.get("id")).fluentPut("techOfficeName", t.get("techOfficeName")).fluentPut("doctors", doctors));
			}
			return list;
		});
		s.route(AppYouZhenUrl.DingDanFirstUrl, r -> orders(st, r, false));
		s.route(AppYouZhenUrl.DingDanSeoundUrl, r -> orders(st, r, true));
	}

	static JSONObject code(String code, String msg) {
		return new JSONObject().fluentPut("code", code).fluentPut("msg", msg);
	}

	/** The customer record as the app reads it: no password, sex as text. */
	static JSONObject customer(JSONObject c) {
		JSONObject o = (JSONObject) c.clone();
		o.remove("customerPwd");
		o.put("sex", c.getBooleanValue("sex") ? "男" : "女");
		return o;
	}

	/** Why the customer can't take the phone: not 11 digits (as register requires) or another customer's; null if he can. */
	static String phoneRefusal(Store st, JSONObject c, String phone) {
		if (phone == null || !phone.matches("\\d{11}")) {
			return "请输入正确的手机号码";
		}
		JSONObject other = st.find("customers", "customerPhone", phone);
		return other != null && other != c ? "该手机号码已被使用" : null;
	}

	static JSONArray pick(List<?> rows, String... fields) {
		JSONArray list = new JSONArray();
		for (Object row : rows) {
			JSONObject o = new JSONObject();
			for (String f : fields) {
				o.put(f, ((JSONObject) row).get(f));
			}
			list.add(o);
		}
		return list;
	}

	static JSONObject doctor(Store st, JSONObject d) {
		JSONObject h = st.find("hospitals", "id", d.get("hospitalId"));
		return new JSONObject().fluentPut("id", d.get("id")).fluentPut("doctorRealName", d.get("doctorRealName"))
				.fluentPut("headImag", d.getString("headImag") == null ? "" : d.getString("headImag"))
				.fluentPut("titleLeval", d.get("titleLeval"))
				.fluentPut("hospital", h == null ? null : new JSONObject().fluentPut("id", h.get("id")).fluentPut("hospitalName", h.get("hospitalName")));
	}

	/** The customer's orders, in progress or completed, newest first, one page of pageSize rows. */
	static JSONArray orders(Store st, BackendServer.Request r, boolean completed) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject a : st.all("applies", "customerId", r.getInt("cid", -1))) {
			if (!a.getBooleanValue("isRemove") && "已完成".equals(a.getString("customerDisplayState")) == completed) {
				rows.add(a);
			}
		}
		Collections.reverse(rows);
		int size = r.getInt("pageSize", 10), from = (r.getInt("pageNo", 1) - 1) * size;
		JSONArray list = new JSONArray();
		for (JSONObject a : rows.subList(Math.min(Math.max(from, 0), rows.size()), Math.min(Math.max(from, 0) + size, rows.size()))) {
			JSONObject d = st.find("doctors", "id", a.get("doctorId"));
			list.add(new JSONObject().fluentPut("id", a.get("id")).fluentPut("appNum", a.get("appNum"))
					.fluentPut("customerDisplayState", a.get("customerDisplayState")).fluentPut("customerState", a.get("customerState"))
					.fluentPut("applyDate", a.get("applyDate")).fluentPut("addDate", a.get("addDate"))
					.fluentPut("serviceCharge", a.get("serviceCharge")).fluentPut("doctor", d == null ? null : doctor(st, d)));
		}
		return list;
	}
}
