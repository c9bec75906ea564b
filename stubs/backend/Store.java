/*
 * Stand-in backend's data: named tables of JSON rows, kept in memory and seeded from data/*.json
 * (each file an object of table name -> array of rows).
 */
package backend;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class Store {

	private static final String[] FILES = { "seed", "home", "record", "account", "profile", "doctor", "order", "consult" };

	private JSONObject tables;

	public Store() {
		reset();
	}

	/** Forgets every change: back to the seed data. */
	public synchronized void reset() {
		tables = new JSONObject();
		for (String name : FILES) {
			InputStream in = Store.class.getResourceAsStream("data/" + name + ".json");
			if (in != null) {
				Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A");
				tables.putAll(JSONObject.parseObject(s.next()));
				s.close();
			}
		}
	}

	public JSONArray table(String name) {
		JSONArray t = tables.getJSONArray(name);
		if (t == null) {
			t = new JSONArray();
			tables.put(name, t);
		}
		return t;
	}

	/** The first row whose field equals the value (compared as text), or null. */
	public JSONObject find(String table, String field, Object value) {
		for (Object o : table(table)) {
			JSONObject row = (JSONObject) o;
			if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
				return row;
			}
		}
		return null;
	}

	/** Every row whose field equals the value (compared as text). */
	public List<JSONObject> all(String table, String field, Object value) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (Object o : table(table)) {
			JSONObject row = (JSONObject) o;
			if (field == null || String.valueOf(row.get(field)).equals(String.valueOf(value))) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** Adds the row with the next free id and returns it. */
	public JSONObject insert(String table, JSONObject row) {
		int id = 0;
		for (Object o : table(table)) {
			id = Math.max(id, ((JSONObject) o).getIntValue("id"));
		}
		row.put("id", id + 1);
		table(table).add(row);
		return row;
	}
}
