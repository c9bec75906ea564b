/*
 * Stand-in backend: the endpoints of the screens for log in, register, passwords, settings, share (see BackendServer).
 * The SMS sender is a stand-in too: each code goes into the table smsCodes (phone, code, time) and to the log,
 * and lives 10 minutes. Share records (table shares) earn the inviter the reward of shareContent.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.utils.url.AppYouZhenUrl;
import com.utils.url.HeadUrl;

class AccountApi {

	static final long CODE_LIFE = 10 * 60 * 1000;

	static void register(final BackendServer s) {
		final Store db = s.store;
		s.route(AppYouZhenUrl.YanNumberUrl, r -> {
			String phone = r.get("phone");
			if (phone == null || !phone.matches("\\d{11}")) {
				return HomeApi.code("4050", "发送失败");
			}
			JSONObject row = db.find("smsCodes", "phone", phone);
			if (row == null) {
				row = db.insert("smsCodes", new JSONObject());
				row.put("phone", phone);
			}
			row.put("code", String.format("%06d", new Random().nextInt(1000000)));
			row.put("time", System.currentTimeMillis());
			System.out.println("backend: SMS to " + phone + ": " + row.getString("code"));
			return HomeApi.code("4000", "发送成功");
		});
		s.route(AppYouZhenUrl.RegisterUrl, r -> {
			String phone = r.get("customer.customerPhone"), pwd = r.get("customer.customerPwd"), vcode = r.get("vcode");
			if (empty(phone) || empty(pwd)) {
				return HomeApi.code("4057", "电话或密码为空");
			}
			JSONObject refused = checkCode(db, phone, r.get("sendCode"));
			if (refused != null) {
				return refused;
			}
			if (db.find("customers", "customerPhone", phone) != null) {
				return HomeApi.code("4054", "用户已经存在");
			}
			JSONObject inviter = empty(vcode) ? null : db.find("customers", "invitationCode", vcode);
			if (!empty(vcode) && inviter == null) {
				return HomeApi.code("4055", "该邀请码不存在");
			}
			if (inviter != null && inviter.getBooleanValue("isRemove")) {
				return HomeApi.code("4056", "该邀请码不存在");
			}
			if (!phone.matches("\\d{11}") || pwd.length() < 6 || pwd.length() > 10) {
				return HomeApi.code("4050", "注册失败");
			}
			JSONObject c = db.insert("customers", new JSONObject());
			for (String field : new String[] { "realName", "address", "provinceName", "cityName", "disctrictName", "illnessDesc", "email", "idNumber", "idPhoto", "cid" }) {
				c.put(field, "");
			}
			c.put("customerName", phone);
			c.put("customerPhone", phone);
			c.put("customerPwd", pwd);
			c.put("sex", true);
			c.put("age", 0);
			c.put("headImage", "img/head.png");
			c.put("invitationCode", String.format("YZ%04d", c.getIntValue("id")));
			c.put("inviterCode", empty(vcode) ? "" : vcode);
			c.put("accountBalance", 0.0);
			c.put("reflectBalance", 0.0);
			c.put("regDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			c.put("myQueNum", 0);
			c.put("isDiagnosis", false);
			c.put("isSendMsg", true);
			c.put("auditStatus", false);
			c.put("isRemove", false);
			db.table("smsCodes").remove(db.find("smsCodes", "phone", phone));
			if (inviter != null) {
				JSONObject share = db.insert("shares", new JSONObject());
				share.put("customerId", inviter.get("id"));
				share.put("realName", phone);
				share.put("headImage", c.get("headImage"));
				share.put("money", db.table("shareContent").getJSONObject(0).getDoubleValue("reward"));
				share.put("shareDate", c.get("regDate"));
			}
			return HomeApi.code("4000", "注册成功");
		});
		s.route(AppYouZhenUrl.UpDatePwdUrl, r -> {
			String phone = r.get("customer.customerPhone"), pwd = r.get("customer.customerPwd");
			JSONObject refused = checkCode(db, phone, r.get("sendCode"));
			if (refused != null) {
				return refused;
			}
			JSONObject c = db.find("customers", "customerPhone", phone);
			if (c == null) {
				return HomeApi.code("4054", "不存在该用户");
			}
			if (empty(pwd) || pwd.length() < 6 || pwd.length() > 10) {
				return HomeApi.code("4055", "找回密码失败");
			}
			c.put("customerPwd", pwd);
			db.table("smsCodes").remove(db.find("smsCodes", "phone", phone));
			return HomeApi.code("4000", "找回密码成功");
		});
		s.route(AppYouZhenUrl.pwdUpDateUrl, r -> {
			JSONObject c = db.find("customers", "id", r.get("customer.id"));
			String old = r.get("oldPwd"), pwd = r.get("customer.customerPwd");
			if (c == null) {
				return HomeApi.code("4052", "该用户不存在");
			} else if (empty(old)) {
				return HomeApi.code("4053", "请输入原密码");
			} else if (!old.equals(c.getString("customerPwd"))) {
				return HomeApi.code("4051", "原密码错误");
			} else if (empty(pwd)) {
				return HomeApi.code("4054", "请输入新密码");
			} else if (pwd.length() < 6 || pwd.length() > 10) {
				return HomeApi.code("4055", "新密码请设置为6-10位");
			} else if (pwd.equals(old)) {
				return HomeApi.code("4050", "新密码不能与原密码相同");
			}
			c.put("customerPwd", pwd);
			return HomeApi.code("4000", "修改密码成功，");
		});
		// The app reads the status from msg.
		s.route(AppYouZhenUrl.MyTipsUrl, r -> {
			JSONObject c = db.find("customers", "id", r.get("cid"));
			if (c == null) {
				return HomeApi.code("4050", "4050");
			}
			c.put("isSendMsg", true);
			return HomeApi.code("4000", "4000");
		});
		s.route(AppYouZhenUrl.sharemoneyUrl, r -> {
			double sum = 0;
			for (JSONObject share : db.all("shares", "customerId", r.get("customer.id"))) {
				sum += share.getDoubleValue("money");
			}
			JSONObject a = new JSONObject();
			a.put("sumMoney", sum);
			return a;
		});
		// Page pageNo of pageSize rows, newest first.
		s.route(AppYouZhenUrl.shareUrl, r -> {
			List<JSONObject> shares = db.all("shares", "customerId", r.get("customer.id"));
			shares.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
			int size = r.getInt("pageSize", 10), from = (r.getInt("pageNo", 1) - 1) * size;
			JSONArray page = new JSONArray();
			page.addAll(shares.subList(Math.min(from, shares.size()), Math.min(from + size, shares.size())));
			return page;
		});
		s.route(AppYouZhenUrl.sharemainUrl, r -> {
			JSONObject content = (JSONObject) db.table("shareContent").getJSONObject(0).clone();
			content.put("linkUrl", HeadUrl.headurl + content.remove("link"));
			return content;
		});
	}

	/** The refusal of an SMS code that is missing (4052), wrong (4051) or older than 10 minutes (4053); else null. */
	static JSONObject checkCode(Store db, String phone, String code) {
		JSONObject row = db.find("smsCodes", "phone", phone);
		if (row == null) {
			return HomeApi.code("4052", "不存在该验证码");
		} else if (!row.getString("code").equals(code)) {
			return HomeApi.code("4051", "验证码错误");
		} else if (System.currentTimeMillis() - row.getLongValue("time") > CODE_LIFE) {
			return HomeApi.code("4053", "验证码已经过期");
		}
		return null;
	}

	static boolean empty(String text) {
		return text == null || text.isEmpty();
	}
}
