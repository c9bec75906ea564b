/* Stand-in backend: the endpoints of the screens for consultations (see BackendServer). */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;

/*
 * One conversation per order (applies): the rows of table "questions" with its applyId, each a
 * customer's question and the doctor's answer ("" until answered). The order's questionNum is the
 * number of questions still left: a question uses one up, a bought package (table
 * "questionPackages", per city, cityId 0 for every other city) adds its count.
 */
class ConsultApi {

	static void register(final BackendServer s) {
		final Store db = s.store;
		// 我的问诊: the customer's orders that have questions, newest first (of the same minute, the
		// later question first), a page at a time.
		s.route(AppYouZhenUrl.chakanwenzheUrl, r -> {
			List<JSONObject> rows = new ArrayList<JSONObject>();
			Map<JSONObject, Integer> last = new IdentityHashMap<JSONObject, Integer>();
			for (JSONObject apply : db.all("applies", "customerId", r.get("customer.id"))) {
				List<JSONObject> qs = db.all("questions", "applyId", apply.get("id"));
				if (qs.isEmpty()) {
					continue;
				}
				JSONObject doctor = db.find("doctors", "id", apply.get("doctorId"));
				JSONObject row = new JSONObject();
				row.put("id", qs.get(0).get("id"));
				row.put("applyId", apply.get("id"));
				row.put("questionSate", !"".equals(qs.get(qs.size() - 1).getString("answer")));
				row.put("doctorHeadImage", doctor.get("headImag"));
				row.put("doctorName", doctor.get("doctorRealName"));
				row.put("questionContext", qs.get(0).get("question"));
				row.put("addDate", qs.get(qs.size() - 1).get("addDate"));
				last.put(row, qs.get(qs.size() - 1).getIntValue("id"));
				rows.add(row);
			}
			rows.sort(Comparator.comparing((JSONObject a) -> a.getString("addDate")).thenComparing(last::get).reversed());
			int size = Math.max(r.getInt("pageSize", 10), 1), from = Math.max(r.getInt("pageNo", 1) - 1, 0) * size;
			return new JSONArray(new ArrayList<Object>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
		});
		// The order's conversation: one element, the customer's and the doctor's messages in turn.
		s.route(AppYouZhenUrl.duihuaUrl, r -> {
			JSONArray answer = new JSONArray();
			JSONObject apply = db.find("applies", "id", r.get("apply.id"));
			if (apply == null) {
				return answer;
			}
			JSONObject customer = db.find("customers", "id", apply.get("customerId"));
			JSONObject doctor = db.find("doctors", "id", apply.get("doctorId"));
			JSONArray messages = new JSONArray();
			for (JSONObject q : db.all("questions", "applyId", apply.get("id"))) {
				messages.add(message(q.getString("question"), customer.getString("headImage"), customer.getString("realName"), "customer"));
				if (!"".equals(q.getString("answer"))) {
					messages.add(message(q.getString("answer"), doctor.getString("headImag"), doctor.getString("doctorRealName"), "doctor"));
				}
			}
			JSONObject talk = new JSONObject();
			talk.put("applyId", apply.get("id"));
			talk.put("questionNum", apply.getIntValue("questionNum"));
			talk.put("customerQuestion", messages);
			answer.add(talk);
			return answer;
		});
		// A new question: uses up one of the order's questions. Only a success names questionNum.
		BackendServer.Api ask = r -> {
			JSONObject apply = db.find("applies", "id", r.get("apply.id"));
			String text = r.get("customerQuestion.context") == null ? "" : r.get("customerQuestion.context").trim();
			if (apply == null) {
				return HomeApi.code("4050", "订单不存在");
			} else if (text.isEmpty()) {
				return HomeApi.code("4054", "请输入提问的内容");
			} else if (apply.getIntValue("questionNum") <= 0) {
				return HomeApi.code("4051", "可提问的问题数为0，请购买问诊套餐");
			}
			apply.put("questionNum", apply.getIntValue("questionNum") - 1);
			JSONObject q = new JSONObject();
			q.put("applyId", apply.get("id"));
			q.put("question", text);
			q.put("answer", "");
			q.put("addDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			q.put("answerDate", "");
			db.insert("questions", q);
			JSONObject ok = HomeApi.code("4000", "提问成功");
			ok.put("questionNum", apply.getIntValue("questionNum"));
			return ok;
		};
		s.route(AppYouZhenUrl.wenzhentijiaoUrl, ask);
		s.route(AppYouZhenUrl.submitUrl, ask);
		// The city's question packages, cheapest first; the common ones where the city has none.
		s.route(AppYouZhenUrl.Question, r -> {
			List<JSONObject> rows = db.all("questionPackages", "cityId", r.getInt("cityId", 0));
			if (rows.isEmpty()) {
				rows = db.all("questionPackages", "cityId", 0);
			}
			rows.sort((a, b) -> a.getIntValue("money") - b.getIntValue("money"));
			return new JSONArray(new ArrayList<Object>(rows));
		});
		// Buying a package (after its payment): adds its questions to the order's.
		s.route(AppYouZhenUrl.BuyQuestion, r -> {
			JSONObject apply = db.find("applies", "id", r.get("applyId"));
			if (apply == null) {
				return HomeApi.code("4050", "订单不存在");
			}
			return addPackage(db, apply, r) ? HomeApi.code("4000", "购买成功") : HomeApi.code("4052", "没有这个问诊套餐");
		});
	}

	/** Adds the questions of the package with the request's money and count to the order; false if there is none. */
	static boolean addPackage(Store db, JSONObject apply, BackendServer.Request r) {
		for (JSONObject p : db.all("questionPackages", "money", r.getInt("questionPackage.money", -1))) {
			if (p.getIntValue("questionNum") == r.getInt("questionPackage.questionNum", -1)) {
				apply.put("questionNum", apply.getIntValue("questionNum") + p.getIntValue("questionNum"));
				return true;
			}
		}
		return false;
	}

	private static JSONObject message(String text, String headImage, String name, String who) {
		JSONObject m = new JSONObject();
		m.put("custQuestion", text);
		m.put("custHeadImage", headImage);
		m.put("custName", name);
		m.put("type", who.equals("customer") ? "question" : "answer");
		m.put("isHealper", who);
		return m;
	}

}
