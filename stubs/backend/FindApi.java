/* Stand-in backend: the endpoints of the screens for finding a doctor (see BackendServer). */
package backend;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;

class FindApi {

	static void register(final BackendServer s) {
		final Store db = s.store;
		// doctors whose name holds the keyword; "nothing" is an object with a code
		s.route(AppYouZhenUrl.searchshouyeUrl, r -> {
			String name = r.get("name") == null ? "" : r.get("name").trim();
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject d : db.all("doctors", null, null)) {
				if (d.getString("doctorRealName").contains(name)) {
					found.add(DoctorApi.doctor(db, d));
				}
			}
			JSONArray page = page(found, r);
			return page.isEmpty() ? HomeApi.code("4051", "没有相关的医生") : page;
		});
		// cities grouped: hot ones, then by letter
		s.route(AppYouZhenUrl.CityDisPlayUrl, r -> {
			JSONObject groups = new JSONObject(true);
			for (JSONObject c : cities(db)) {
				if (c.getBooleanValue("isHotCity")) {
					group(groups, "热门城市").add(city(c));
				}
			}
			for (char l = 'A'; l <= 'Z'; l++) {
				for (JSONObject c : cities(db)) {
					if (String.valueOf(l).equals(c.getString("groupLetter"))) {
						group(groups, String.valueOf(l)).add(city(c));
					}
				}
			}
			JSONArray a = new JSONArray();
			a.add(groups);
			return a;
		});
		s.route(AppYouZhenUrl.CityUrl, r -> {
			String name = r.get("name") == null ? "" : r.get("name").trim();
			JSONArray a = new JSONArray();
			for (JSONObject c : cities(db)) {
				if (!name.isEmpty() && c.getString("cityName").contains(name)) {
					a.add(city(c));
				}
			}
			return a;
		});
		// city name ("上海", "上海市") -> id
		s.route(AppYouZhenUrl.cityIdUrl, r -> {
			String name = r.get("cityName") == null ? "" : r.get("cityName").trim().replace("市", "");
			JSONObject c = name.isEmpty() ? null : db.find("cities", "cityName", name);
			if (c == null) {
				return HomeApi.code("4050", "没有该城市");
			}
			JSONObject o = HomeApi.code("4000", "成功");
			o.put("cityId", c.getIntValue("id"));
			return o;
		});
		s.route(AppYouZhenUrl.CityListUrl, r -> page(db.all("hospitals", "cityId", r.getInt("cityId", 0)), r));
		s.route(AppYouZhenUrl.SerchCityListUrl, r -> {
			String name = r.get("name") == null ? "" : r.get("name").trim();
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject h : db.all("hospitals", "cityId", r.getInt("cityId", 0))) {
				if (h.getString("hospitalName").contains(name)) {
					found.add(h);
				}
			}
			return page(found, r);
		});
		// doctors of a department and of its sub-departments
		s.route(AppYouZhenUrl.keshiItemDoctorUrl, r -> {
			JSONArray a = new JSONArray();
			for (JSONObject d : DoctorApi.doctorsOf(db, r.get("techOffice.id"))) {
				a.add(DoctorApi.doctor(db, d));
			}
			return a;
		});
		s.route(AppYouZhenUrl.HosFindDoctorUrl, r -> {
			JSONArray a = new JSONArray();
			for (JSONObject d : db.all("doctors", "hospitalId", r.getInt("hid", 0))) {
				a.add(DoctorApi.doctor(db, d));
			}
			return a;
		});
		// the department tree, with doctor counts; hid (a hospital id, 0 = all) keeps only the
		// departments that have doctors there
		s.route(AppYouZhenUrl.keshiListUrl, r -> {
			int hid = r.getInt("hid", 0);
			JSONArray a = new JSONArray();
			for (JSONObject p : db.all("techOffices", "parentId", 0)) {
				JSONObject o = office(db, p, hid);
				JSONArray subs = new JSONArray();
				for (JSONObject c : db.all("techOffices", "parentId", p.get("id"))) {
					JSONObject sub = office(db, c, hid);
					if (hid == 0 || sub.getIntValue("doctorsNum") > 0) {
						subs.add(sub);
						o.put("doctorsNum", o.getIntValue("doctorsNum") + sub.getIntValue("doctorsNum"));
					}
				}
				o.put("techOffices", subs);
				if (hid == 0 || o.getIntValue("doctorsNum") > 0) {
					a.add(o);
				}
			}
			return a;
		});
	}

	/** Rows pageNo of pageSize (all rows when no pageSize is sent). */
	private static JSONArray page(List<JSONObject> rows, BackendServer.Request r) {
		int size = r.getInt("pageSize", rows.size());
		int from = (r.getInt("pageNo", 1) - 1) * size;
		JSONArray a = new JSONArray();
		for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
			a.add(rows.get(i));
		}
		return a;
	}

	private static List<JSONObject> cities(Store db) {
		List<JSONObject> list = db.all("cities", null, null);
		list.sort((a, b) -> a.getIntValue("order") - b.getIntValue("order"));
		return list;
	}

	private static JSONArray group(JSONObject groups, String key) {
		if (!groups.containsKey(key)) {
			groups.put(key, new JSONArray());
		}
		return groups.getJSONArray(key);
	}

	private static JSONObject city(JSONObject c) {
		JSONObject o = new JSONObject(true);
		for (String k : new String[] { "id", "cityName", "groupLetter", "isHotCity" }) {
			o.put(k, c.get(k));
		}
		return o;
	}

	/** A department with the number of its own doctors (in hospital hid when not 0). */
	private static JSONObject office(Store db, JSONObject t, int hid) {
		JSONObject o = new JSONObject(true);
		for (String k : new String[] { "id", "techOfficeName", "imageUrl", "isParent", "isHotTechOffice" }) {
			o.put(k, t.get(k));
		}
		int n = 0;
		for (JSONObject d : db.all("doctors", "techOfficeId", t.get("id"))) {
			if (hid == 0 || d.getIntValue("hospitalId") == hid) {
				n++;
			}
		}
		o.put("doctorsNum", n);
		return o;
	}
}
