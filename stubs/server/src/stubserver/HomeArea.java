// Replacement of the app's backend: the home screen: its style (bottom tabs), the linked-item lists
// by key (columns, grid, carousel), the home columns under their show id, the mixed home list and a
// home column's sub-columns.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class HomeArea {

	static void register(StubServer server) {
		// The home columns are linked-item lists under a show id, like the templates' lists.
		JsonObject shows = server.store.getAsJsonObject("templateShows");
		if (shows == null) {
			shows = new JsonObject();
			server.store.add("templateShows", shows);
		}
		for (Map.Entry<String, JsonElement> e : server.store.getAsJsonObject("homeShowsById").entrySet()) {
			shows.add(e.getKey(), e.getValue());
		}
		// A linked-item list by key: Jiugongge (grid and left menu), IndexFlash (carousel), IndexList
		// (columns), IndexTop, TravelFlash.
		server.on("General/GetShowByKey", form -> {
			JsonElement items = form.get("key") == null ? null
					: server.store.getAsJsonObject("homeShowsByKey").get(form.get("key"));
			return items == null ? StubServer.fail(2004, "没有数据") : StubServer.ok(withUrls(server, items.getAsJsonArray()));
		});
		// The home style: blocks by key, IndexBottom holding the bottom tabs.
		server.on("general/GetIndexStyle", form -> {
			JsonArray blocks = new JsonArray();
			for (Map.Entry<String, JsonElement> e : server.store.getAsJsonObject("homeStyle").entrySet()) {
				JsonObject block = new JsonObject();
				block.addProperty("key", e.getKey());
				block.add("data", withUrls(server, e.getValue().getAsJsonArray()));
				blocks.add(block);
			}
			return StubServer.ok(blocks);
		});
		// The mixed home list: an advert block (50003) on top, then a news block (50001) from the stored news;
		// for a column's id, one block of its sub-columns (its linked-item list).
		JsonObject columns = shows;
		server.on("general/getindexlist", form -> {
			if (form.get("id") != null) {
				JsonElement items = columns.get(form.get("id"));
				if (items == null) {
					return StubServer.fail(2004, "没有数据");
				}
				JsonObject block = new JsonObject();
				block.add("data", withUrls(server, items.getAsJsonArray()));
				JsonArray blocks = new JsonArray();
				blocks.add(block);
				return StubServer.ok(blocks);
			}
			JsonObject index = server.store.getAsJsonObject("homeIndex");
			JsonArray news = new JsonArray();
			for (JsonElement id : index.getAsJsonArray("newsIds")) {
				JsonObject item = newsById(server, id.getAsInt());
				if (item != null) {
					item.addProperty("key", "50001");
					news.add(item);
				}
			}
			JsonArray blocks = new JsonArray();
			blocks.add(block(50003, withUrls(server, index.getAsJsonArray("adverts"))));
			blocks.add(block(50001, withUrls(server, news)));
			return StubServer.ok(blocks);
		});
		// The carousel home's list of a module: its top news and a page of the others.
		server.on("News/GetNewsListByAll", form -> {
			JsonArray top = new JsonArray();
			JsonArray others = new JsonArray();
			for (JsonElement e : NewsArea.news(server, form, n -> true)) {
				JsonObject n = e.getAsJsonObject();
				(n.has("top") && n.get("top").getAsBoolean() ? top : others).add(n);
			}
			int size = 15;
			int from = (StubServer.number(form.get("pageNo"), 1) - 1) * size;
			JsonArray page = new JsonArray();
			for (int i = Math.max(from, 0); i < others.size() && i < from + size; i++) {
				page.add(others.get(i));
			}
			Map<String, Object> data = new HashMap<>();
			data.put("topList", from == 0 ? withUrls(server, top) : new JsonArray());
			data.put("newsList", withUrls(server, page));
			return StubServer.ok(data);
		});
	}

	private static JsonObject block(int key, JsonArray data) {
		JsonObject block = new JsonObject();
		block.addProperty("key", key);
		block.add("data", data);
		return block;
	}

	private static JsonObject newsById(StubServer server, int id) {
		JsonArray news = server.store.getAsJsonArray("news");
		for (int i = 0; news != null && i < news.size(); i++) {
			if (news.get(i).getAsJsonObject().get("id").getAsInt() == id) {
				return news.get(i).getAsJsonObject().deepCopy();
			}
		}
		return null;
	}

	/** Copies of the items with image and link addresses served from files/. */
	private static JsonArray withUrls(StubServer server, JsonArray items) {
		JsonArray out = new JsonArray();
		for (JsonElement e : items) {
			JsonObject item = e.getAsJsonObject().deepCopy();
			for (String field : new String[] { "imgUrl", "linkUrl" }) {
				if (item.has(field)) {
					item.addProperty(field, StubServer.url(server, item.get(field).getAsString()));
				}
			}
			if (item.has("outLink")) {
				item.addProperty("outLink", StubServer.fileUrl(server, item.get("outLink").getAsString()));
			}
			out.add(item);
		}
		return out;
	}
}
