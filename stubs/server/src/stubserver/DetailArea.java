// Replacement of the app's backend: reading an item: its detail, its web page, likes, comments, and the
// share and collect logs. The articles are the store's "news" (seed/news.json). State in the store: "comments"
// (every comment written, for news, podcasts and photo sets alike: the item id is the form's newsId,
// podcastId or atlasid), the likes (a news item's or photo set's upNum; "newsUps" for other items), "shareLogs" and
// "collectLogs".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class DetailArea {

	static void register(StubServer server) {
		DetailArea area = new DetailArea(server);
		server.on("News/GetNewsDetail", area::detail);
		// The page of a news item or a report: the detail's shortUrl, a report's wapUrl.
		server.on("News/Page", area::page);
		server.on("News/UpNews", area::up);
		server.on("News/GetNewsCommentList", form -> area.comments(form, "itemId", itemId(form)));
		server.on("User/GetMyCommentList", form -> area.comments(form, "userId", form.get("userID")));
		server.on("News/InsertComment", area::insertComment);
		server.on("Other/SetShare", area::share);
		server.on("other/setcollection", area::collect);
	}

	private final StubServer server;
	private final JsonObject store;

	private DetailArea(StubServer server) {
		this.server = server;
		this.store = server.store;
		for (String key : new String[] { "comments", "shareLogs", "collectLogs" }) {
			if (!store.has(key)) {
				store.add(key, new JsonArray());
			}
		}
		if (!store.has("newsUps")) {
			store.add("newsUps", new JsonObject());
		}
	}

	/**
	 * The article of a news item of the store's "news" (seed/news.json) as NewsDetailModel reads
	 * it: its content with the item's pictures after it, content and search key URL-encoded (UTF-8);
	 * modilarTitle is the title of the item's module ("detailColumns").
	 */
	private Object detail(Map<String, String> form) throws Exception {
		JsonObject news = news(form.get("id"));
		if (news == null) {
			return StubServer.fail(4004, "稿件不存在");
		}
		String id = news.get("id").getAsString();
		StringBuilder content = new StringBuilder(news.get("content").getAsString());
		if (news.has("imgList")) {
			for (JsonElement img : news.getAsJsonArray("imgList")) {
				content.append("<img src=\"").append(server.base()).append("/files/").append(img.getAsString()).append("\"/>");
			}
		}
		JsonElement column = store.getAsJsonObject("detailColumns").get(news.get("mid").getAsString());
		JsonObject data = new JsonObject();
		data.addProperty("id", news.get("id").getAsInt());
		data.add("title", news.get("title"));
		data.addProperty("content", URLEncoder.encode(content.toString(), "UTF-8"));
		data.addProperty("searchKeyNew", URLEncoder.encode(news.get("newsTag").getAsString(), "UTF-8"));
		data.add("publisDate", news.get("publisDate"));
		data.add("source", news.get("source"));
		data.add("moduleType", news.get("moduleType"));
		data.add("newsType", news.get("newsType"));
		data.addProperty("modilarTitle", column == null ? "新闻" : column.getAsString());
		data.addProperty("imgUrl", server.base() + "/files/" + news.get("imgUrl").getAsString());
		data.addProperty("shortUrl", pageUrl(server, id));
		data.addProperty("commentCount", String.valueOf(find("itemId", id).size()));
		data.add("upNum", news.get("upNum"));
		JsonObject answer = StubServer.ok(data);
		answer.addProperty("msg", "加载成功");
		return answer;
	}

	/** The address of an item's page on this server. */
	static String pageUrl(StubServer server, String id) {
		return server.base() + "/News/Page?id=" + id;
	}

	/** An HTML page: a news item's title, date and content, or a report's or photo set's title, date, text and pictures. */
	private Object page(Map<String, String> form) {
		JsonObject item = news(form.get("id"));
		StringBuilder body = new StringBuilder();
		if (item != null) {
			body.append(item.get("content").getAsString());
			if (item.has("imgList")) {
				for (JsonElement img : item.getAsJsonArray("imgList")) {
					body.append("<img src=\"").append(StubServer.url(server, img.getAsString())).append("\"/>");
				}
			}
		} else {
			item = PhotoArea.find(server, "reports", form.get("id"));
			if (item == null) {
				item = PhotoArea.find(server, "photoSets", form.get("id"));
			}
			if (item == null) {
				return "<html><head><meta charset=\"utf-8\"></head><body><p>稿件不存在</p></body></html>";
			}
			body.append("<p>").append(escape(item.get("content").getAsString())).append("</p>");
			for (JsonElement img : item.getAsJsonArray(item.has("imgList") ? "imgList" : "pictures")) {
				body.append("<img src=\"").append(StubServer.url(server, img.getAsString())).append("\"/>");
			}
		}
		String title = escape(item.get("title").getAsString());
		return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
				+ item.get(item.has("publisDate") ? "publisDate" : "datetime").getAsString() + "</p>" + body + "</body></html>";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private JsonObject news(String id) {
		if (empty(id) || !store.has("news")) {
			return null;
		}
		for (JsonElement element : store.getAsJsonArray("news")) {
			if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
				return element.getAsJsonObject();
			}
		}
		return null;
	}

	/** A like from the reader: a news item's or photo set's upNum goes up by one, another item's count in "newsUps". */
	private Object up(Map<String, String> form) {
		String id = form.get("id");
		if (empty(id)) {
			return StubServer.fail(4001, "参数错误");
		}
		JsonObject item = news(id);
		if (item == null) {
			item = PhotoArea.find(server, "photoSets", id);
		}
		if (item != null) {
			item.addProperty("upNum", item.get("upNum").getAsInt() + 1);
		} else {
			store.getAsJsonObject("newsUps").addProperty(id, ups(id) + 1);
		}
		return message(2002, "点赞成功");
	}

	/** One page (pageNo from 1, pageSize) of the comments whose field is the value, the latest first; none: 2004, as the other lists. */
	private Object comments(Map<String, String> form, String field, String value) {
		if (empty(value) || "0".equals(value)) {
			return StubServer.fail(2004, "暂无评论");
		}
		List<JsonObject> all = find(field, value);
		int size = parse(form.get("pageSize"), 15);
		int from = (parse(form.get("pageNo"), 1) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = all.size() - 1 - from; i >= 0 && page.size() < size; i--) {
			JsonObject comment = new JsonObject();
			for (String key : new String[] { "nickName", "datetime", "content" }) {
				comment.add(key, all.get(i).get(key));
			}
			page.add(comment);
		}
		return page.size() == 0 ? StubServer.fail(2004, "暂无评论") : StubServer.ok(page);
	}

	/** A comment of a signed-in user on an item: kept when it is 5 to 200 characters. */
	private Object insertComment(Map<String, String> form) {
		String itemId = itemId(form);
		String content = form.get("content") == null ? "" : form.get("content").trim();
		JsonObject user = user(form.get("userID"));
		if (user == null) {
			return message(4003, "请先登录");
		}
		if (empty(itemId)) {
			return message(4001, "参数错误");
		}
		if (content.length() < 5 || content.length() > 200) {
			return message(4002, "评论内容应为5到200个字");
		}
		JsonObject comment = new JsonObject();
		comment.addProperty("itemId", itemId);
		comment.addProperty("userId", user.get("userId").getAsString());
		comment.addProperty("nickName", user.get("userName").getAsString());
		comment.addProperty("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		comment.addProperty("content", content);
		store.getAsJsonArray("comments").add(comment);
		return message(2002, "评论成功");
	}

	/** A share that reached a platform. */
	private Object share(Map<String, String> form) {
		JsonObject log = new JsonObject();
		log.addProperty("newsId", form.get("newsId"));
		log.addProperty("channel", form.get("channel"));
		log.addProperty("userId", form.get("userID"));
		store.getAsJsonArray("shareLogs").add(log);
		return message(2002, "分享成功");
	}

	/** An item collected on the device. */
	private Object collect(Map<String, String> form) {
		JsonObject log = new JsonObject();
		log.addProperty("newsId", form.get("newsId"));
		log.addProperty("userId", form.get("userID"));
		store.getAsJsonArray("collectLogs").add(log);
		return message(2002, "收藏成功");
	}

	/** StatusModel's shape: the app shows data as the message. */
	private static JsonObject message(int status, String text) {
		JsonObject answer = StubServer.fail(status, text);
		answer.addProperty("data", text);
		return answer;
	}

	private static String itemId(Map<String, String> form) {
		for (String key : new String[] { "newsId", "podcastId", "atlasid" }) {
			if (!empty(form.get(key))) {
				return form.get(key);
			}
		}
		return null;
	}

	private List<JsonObject> find(String field, String value) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonElement element : store.getAsJsonArray("comments")) {
			JsonObject comment = element.getAsJsonObject();
			if (comment.get(field).getAsString().equals(value)) {
				found.add(comment);
			}
		}
		return found;
	}

	private JsonObject user(String id) {
		if (empty(id) || "0".equals(id) || !store.has("users")) {
			return null;
		}
		for (JsonElement element : store.getAsJsonArray("users")) {
			JsonObject user = element.getAsJsonObject();
			if (user.get("userId").getAsString().equals(id)) {
				return user;
			}
		}
		return null;
	}

	private int ups(String id) {
		JsonElement count = store.getAsJsonObject("newsUps").get(id);
		return count == null ? 0 : count.getAsInt();
	}

	private static int parse(String text, int fallback) {
		try {
			return Integer.parseInt(text);
		} catch (Exception e) {
			return fallback;
		}
	}

	private static boolean empty(String text) {
		return text == null || text.isEmpty();
	}
}
