// Replacement of the app's backend: photo sets (atlases) with their pictures and details, and the
// videos (podcasts) of a column, from seed/photo.json and the users' uploads. A picture's comment count
// is the number of stored comments on the item (DetailArea); a set's detail counts its pictures.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class PhotoArea {

	static void register(StubServer server) {
		// the photo sets of a column (waterfall, multi-column and image-list templates)
		server.on("News/GetAtlasList", form -> page(server, byColumn(server, "photoSets", form.get("mid")), form));
		// the pictures of one photo set, or of a news picture set (News/GetImageList), with its comment count
		server.on("News/GetPicList", form -> {
			JsonObject set = find(server, "photoSets", form.get("atlasId"));
			JsonElement images = set != null ? set.get("pictures") : null;
			for (JsonElement news : server.store.getAsJsonArray("news")) {
				if (set == null && news.getAsJsonObject().get("id").getAsString().equals(form.get("atlasId"))) {
					images = news.getAsJsonObject().get("imgList");
				}
			}
			if (images == null) {
				return StubServer.fail(2004, "图集不存在");
			}
			JsonArray pictures = new JsonArray();
			for (JsonElement picture : images.getAsJsonArray()) {
				JsonObject item = new JsonObject();
				item.addProperty("imgUrl", StubServer.url(server, picture.getAsString()));
				item.addProperty("count", comments(server, form.get("atlasId")));
				pictures.add(item);
			}
			JsonObject answer = StubServer.ok(pictures);
			answer.addProperty("msg", "共" + pictures.size() + "张");
			return answer;
		});
		// one photo set's detail (a list of one)
		server.on("News/GetAtlasDetail", form -> {
			JsonObject set = find(server, "photoSets", form.get("atlasid"));
			if (set == null) {
				return StubServer.fail(2004, "图集不存在");
			}
			JsonArray list = new JsonArray();
			list.add(detail(server, set));
			return StubServer.ok(list);
		});
		// the videos of a column, and one video's detail
		server.on("News/getlist", form -> page(server, byColumn(server, "podcasts", form.get("mid")), form));
		server.on("News/GetDetail", form -> {
			JsonObject video = find(server, "podcasts", form.get("podcastId"));
			return video == null ? StubServer.fail(2004, "视频不存在") : StubServer.ok(detail(server, video));
		});
	}

	private static JsonArray byColumn(StubServer server, String key, String mid) {
		JsonArray items = new JsonArray();
		for (JsonElement item : server.store.getAsJsonArray(key)) {
			if (item.getAsJsonObject().get("mid").getAsString().equals(mid)) {
				items.add(item);
			}
		}
		return items;
	}

	/** The item of the store's list under key (photo sets, podcasts, reports) with that id; none: null. */
	static JsonObject find(StubServer server, String key, String id) {
		for (JsonElement item : server.store.getAsJsonArray(key)) {
			if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
				return item.getAsJsonObject();
			}
		}
		return null;
	}

	/** The number of stored comments on an item. */
	private static int comments(StubServer server, String id) {
		int count = 0;
		for (JsonElement comment : server.store.getAsJsonArray("comments")) {
			count += comment.getAsJsonObject().get("itemId").getAsString().equals(id) ? 1 : 0;
		}
		return count;
	}

	private static JsonObject detail(StubServer server, JsonObject item) {
		JsonObject detail = new JsonObject();
		for (String field : new String[] { "id", "title", "content", "datetime", "nickName", "upNum" }) {
			detail.add(field, item.get(field));
		}
		detail.addProperty("count", item.has("pictures") ? item.getAsJsonArray("pictures").size() : comments(server, item.get("id").getAsString()));
		detail.addProperty("imgUrl", StubServer.url(server, item.get("imgUrl").getAsString()));
		detail.addProperty("shareUrl", item.has("pictures") ? DetailArea.pageUrl(server, item.get("id").getAsString())
				: server.base() + "/files/" + item.get("id").getAsString() + ".html");
		if (item.has("vodUrl")) {
			detail.addProperty("vodUrl", StubServer.url(server, item.get("vodUrl").getAsString()));
		}
		return detail;
	}

	/** One page (pageNo from 1, pageSize 14 unless asked) of list items: id, title, image and its size; none: 2004. */
	private static Object page(StubServer server, JsonArray items, Map<String, String> form) {
		int size = StubServer.number(form.get("pageSize"), 14);
		int from = (StubServer.number(form.get("pageNo"), 1) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = Math.max(from, 0); i < items.size() && i < from + size; i++) {
			JsonObject item = items.get(i).getAsJsonObject();
			JsonObject row = new JsonObject();
			for (String field : new String[] { "id", "title", "width", "height", "upNum" }) {
				row.add(field, item.get(field));
			}
			row.addProperty("imgUrl", StubServer.url(server, item.get("imgUrl").getAsString()));
			page.add(row);
		}
		return page.size() == 0 ? StubServer.fail(2004, "没有数据") : StubServer.ok(page);
	}
}
