/* Stand-in backend: the endpoints of the screens for records tab (see BackendServer). */
package backend;

import java.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;

class RecordApi {

	static void register(final BackendServer s) {
		final Store db = s.store;
		// The customer's record: the customer row (sex as 男/女), the diagnosis records of the
		// customer's orders and the uploaded report images.
		s.route(AppYouZhenUrl.binglijiaUrl, r -> {
			JSONObject c = db.find("customers", "id", r.get("customer.id"));
			if (c == null) {
				return HomeApi.code("4050", "用户不存在");
			}
			JSONObject record = HomeApi.customer(c);
			JSONArray records = new JSONArray();
			for (JSONObject apply : db.all("applies", "customerId", c.get("id"))) {
				records.addAll(db.all("diagnosisRecords", "applyId", apply.get("id")));
			}
			record.put("diagnosisRecords", records);
			record.put("reportImages", db.all("reportImages", "customerId", c.get("id")));
			return record;
		});
		s.route(AppYouZhenUrl.savebingliUrl, r -> {
			JSONObject c = db.find("customers", "id", r.get("customer.id"));
			if (c == null) {
				return HomeApi.code("4050", "用户不存在");
			}
			int age = r.getInt("customer.age", -1);
			if (age < 0 || age > 150) {
				return HomeApi.code("4051", "请输入正确的年龄");
			}
			String refused = HomeApi.phoneRefusal(db, c, r.get("customer.customerPhone"));
			if (refused != null) {
				return HomeApi.code("4052", refused);
			}
			c.put("realName", r.get("customer.realName"));
			c.put("age", age);
			c.put("sex", !"女".equals(r.get("customer.sex")));
			c.put("customerPhone", r.get("customer.customerPhone"));
			c.put("isDiagnosis", Boolean.parseBoolean(r.get("customer.isDiagnosis")));
			c.put("illnessDesc", r.get("customer.illnessDesc"));
			return HomeApi.code("4000", "保存成功");
		});
		// Keeps the picture (base64 in the form), served back under headurl as report/<id>.png.
		s.route(AppYouZhenUrl.shangchuanUrl, r -> {
			JSONObject c = db.find("customers", "id", r.get("customer.id"));
			if (c == null) {
				return HomeApi.code("4050", "用户不存在");
			}
			byte[] image = new byte[0];
			try {
				image = Base64.getMimeDecoder().decode(r.get("reportImage"));
			} catch (RuntimeException e) {
			}
			if (image.length == 0) {
				return HomeApi.code("4052", "请选择图片");
			}
			JSONObject row = new JSONObject();
			row.put("customerId", c.get("id"));
			db.insert("reportImages", row);
			String path = "report/" + row.get("id") + ".png";
			s.uploads.put(path, image);
			row.put("reportImageUrl", path);
			return HomeApi.code("4000", "上传成功");
		});
	}

}
