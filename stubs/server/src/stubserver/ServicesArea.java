// Replacement of the app's backend: news search, the version check, feedback, and the public
// opinions with their replies and the questions a user has asked.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class ServicesArea {

	static void register(StubServer server) {
		// Search over all seed news: the keyword in the title or the description.
		server.on("News/GetNewsListByKey", form -> search(server, form));

		server.on("general/GetVerInfo", form -> verInfo(server, form));

		server.on("user/feedback", form -> {
			String content = text(form, "content");
			if (content.isEmpty()) {
				return refuse(2001, "反馈内容不能为空");
			}
			JsonObject feedback = new JsonObject();
			feedback.addProperty("content", content);
			feedback.addProperty("linkMethod", text(form, "linkMethod"));
			feedback.addProperty("userID", text(form, "userID"));
			feedback.addProperty("createDate", now());
			server.store.getAsJsonArray("feedback").add(feedback);
			return StubServer.ok("感谢您的反馈");
		});

		server.on("answer/getlist", form -> opinionList(server, form));
		server.on("answer/getdetail", form -> {
			JsonObject opinion = findOpinion(server, text(form, "id"));
			if (opinion == null) {
				return StubServer.fail(4004, "该内容不存在");
			}
			JsonObject detail = new JsonObject();
			for (String field : new String[] { "id", "title", "content", "createDate", "replyList" }) {
				detail.add(field, opinion.get(field));
			}
			return StubServer.ok(detail);
		});
		server.on("answer/saveanswer", form -> saveOpinion(server, form));
		// The questions the user (uid) has asked, with their review state.
		server.on("NetWork/GetList", form -> {
			String uid = text(form, "uid");
			JsonArray mine = new JsonArray();
			for (JsonElement e : opinions(server)) {
				JsonObject o = e.getAsJsonObject();
				if (o.has("userID") && o.get("userID").getAsString().equals(uid)) {
					JsonObject q = new JsonObject();
					q.add("userName", o.get("userName"));
					q.add("typeName", o.get("typeName"));
					q.add("stateValue", o.get("stateValue"));
					q.add("contents", o.get("content"));
					q.add("createDate", o.get("createDate"));
					q.addProperty("wapUrl", "");
					mine.add(q);
				}
			}
			return page(mine, form, 15);
		});
	}

	static Object search(StubServer server, Map<String, String> form) {
		String key = text(form, "key").toLowerCase(Locale.ROOT);
		if (key.isEmpty()) {
			return StubServer.fail(2004, "请输入搜索关键字");
		}
		JsonArray found = new JsonArray();
		for (JsonElement e : server.store.getAsJsonArray("news")) {
			JsonObject n = e.getAsJsonObject();
			if (contains(n, "title", key) || contains(n, "description", key)) {
				found.add(n);
			}
		}
		return NewsArea.page(server, found, form);
	}

	/**
	 * The server's version (appVersion in the store) against the version the app sends (clientVer):
	 * 4002 with the version and its file when the server's is newer, else 4001.
	 */
	private static Object verInfo(StubServer server, Map<String, String> form) {
		JsonObject version = server.store.getAsJsonObject("appVersion");
		String verName = version.get("verName").getAsString();
		if (compare(verName, text(form, "clientVer")) <= 0) {
			return StubServer.fail(4001, "当前已是最新版本");
		}
		JsonObject info = new JsonObject();
		info.add("verCode", version.get("verCode"));
		info.addProperty("verName", verName);
		info.add("content", version.get("content"));
		info.addProperty("downUrl", server.base() + "/files/" + version.get("file").getAsString());
		JsonObject answer = StubServer.ok(info);
		answer.addProperty("status", "4002");
		return answer;
	}

	private static Object opinionList(StubServer server, Map<String, String> form) {
		String key = text(form, "key").toLowerCase(Locale.ROOT);
		JsonArray list = new JsonArray();
		JsonArray all = opinions(server);
		for (int i = all.size() - 1; i >= 0; i--) {
			JsonObject o = all.get(i).getAsJsonObject();
			if (key.isEmpty() || contains(o, "title", key)) {
				JsonObject item = new JsonObject();
				item.add("id", o.get("id"));
				item.add("title", o.get("title"));
				list.add(item);
			}
		}
		return page(list, form, 15);
	}

	/** A logged-in user's opinion (content), kept in the store unanswered; it is listed at once. */
	private static Object saveOpinion(StubServer server, Map<String, String> form) {
		String content = text(form, "content");
		JsonObject user = findUser(server, text(form, "userID"));
		if (user == null) {
			return refuse(2001, "请先登录");
		}
		if (content.length() < 5 || content.length() > 200) {
			return refuse(2001, "内容必须在5到200个字符之间");
		}
		JsonArray all = opinions(server);
		int id = 1;
		for (JsonElement e : all) {
			id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
		}
		JsonObject opinion = new JsonObject();
		opinion.addProperty("id", id);
		opinion.addProperty("title", content);
		opinion.addProperty("content", content);
		opinion.addProperty("createDate", now());
		opinion.add("userID", user.get("userId"));
		opinion.add("userName", user.get("userName"));
		opinion.addProperty("typeName", "网络问政");
		opinion.addProperty("stateValue", 0);
		opinion.add("replyList", new JsonArray());
		all.add(opinion);
		return StubServer.ok("您的问题已提交");
	}

	/** A refused command: the screens that read a plain status show its data as the message. */
	private static JsonObject refuse(int status, String msg) {
		JsonObject answer = StubServer.fail(status, msg);
		answer.addProperty("data", msg);
		return answer;
	}

	private static JsonArray opinions(StubServer server) {
		return server.store.getAsJsonArray("opinions");
	}

	private static JsonObject findOpinion(StubServer server, String id) {
		for (JsonElement e : opinions(server)) {
			if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static JsonObject findUser(StubServer server, String id) {
		JsonArray users = server.store.getAsJsonArray("users");
		if (users == null || id.isEmpty() || "0".equals(id)) {
			return null;
		}
		for (JsonElement e : users) {
			if (e.getAsJsonObject().get("userId").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** One page (pageNo from 1); none: status 2004. */
	private static Object page(JsonArray items, Map<String, String> form, int defaultSize) {
		int size = StubServer.number(form.get("pageSize"), defaultSize);
		int from = (StubServer.number(form.get("pageNo"), 1) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = Math.max(from, 0); i < items.size() && i < from + size; i++) {
			page.add(items.get(i));
		}
		return page.size() == 0 ? StubServer.fail(2004, "没有数据") : StubServer.ok(page);
	}

	private static boolean contains(JsonObject o, String field, String key) {
		return o.has(field) && o.get(field).getAsString().toLowerCase(Locale.ROOT).contains(key);
	}

	/** Dotted versions compared number by number ("1.10" > "1.9"). */
	static int compare(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int x = i < pa.length ? StubServer.number(pa[i], 0) : 0;
			int y = i < pb.length ? StubServer.number(pb[i], 0) : 0;
			if (x != y) {
				return Integer.compare(x, y);
			}
		}
		return 0;
	}

	private static String text(Map<String, String> form, String name) {
		String value = form.get(name);
		return value == null ? "" : value.trim();
	}


	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
	}
}
