// Replacement of the app's backend: the news lists of a module (mid): all news, the top news, the news
// without the top ones, the photo-set list and the news-group pages, each paged by pageNo/pageSize.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Predicate;

class NewsArea {

	/** A news-group page holds up to this many items (head plus six titles). */
	private static final int GROUP_PAGE = 7;

	static void register(StubServer server) {
		// The search screens send their keyword (key) to the news list path.
		server.on("News/getnewslist", form -> form.containsKey("key") ? ServicesArea.search(server, form)
				: page(server, news(server, form, n -> true), form));
		server.on("News/getTopNewslist", form -> page(server, news(server, form, NewsArea::top), form));
		server.on("News/getNoTopNewslist", form -> page(server, news(server, form, n -> !top(n)), form));
		server.on("News/GetNoTopNewsByAtlasList", form -> page(server, news(server, form, n -> !top(n)), form));
		// The photo sets of a module, as the picture list reads them (newsId and the image list).
		server.on("news/GetImageList", form -> {
			JsonArray sets = new JsonArray();
			for (JsonElement e : news(server, form, n -> n.has("imgList"))) {
				JsonObject n = e.getAsJsonObject();
				JsonObject set = new JsonObject();
				set.add("newsId", n.get("id"));
				for (String field : new String[] { "title", "source", "newsTag", "upNum", "imgList" }) {
					if (n.has(field)) {
						set.add(field, n.get(field));
					}
				}
				sets.add(set);
			}
			return page(server, sets, form);
		});
		// A news group: the module's news cut into pages of GROUP_PAGE.
		server.on("news/getnewslistbyzaker", form -> {
			JsonArray items = withUrls(server, news(server, form, n -> true));
			JsonArray pages = new JsonArray();
			for (int i = 0; i < items.size(); i += GROUP_PAGE) {
				JsonArray list = new JsonArray();
				for (int j = i; j < Math.min(items.size(), i + GROUP_PAGE); j++) {
					list.add(items.get(j));
				}
				JsonObject page = new JsonObject();
				page.add("newsList", list);
				pages.add(page);
			}
			return pages.size() == 0 ? StubServer.fail(2004, "没有数据") : StubServer.ok(pages);
		});
	}

	private static boolean top(JsonObject n) {
		return n.has("top") && n.get("top").getAsBoolean();
	}

	/** The news of the module the form names (mid), newest first as seeded, that pass the filter. */
	static JsonArray news(StubServer server, Map<String, String> form, Predicate<JsonObject> filter) {
		JsonArray found = new JsonArray();
		String mid = form.get("mid");
		for (JsonElement e : server.store.getAsJsonArray("news")) {
			JsonObject n = e.getAsJsonObject();
			if (mid != null && mid.equals(n.get("mid").getAsString()) && filter.test(n)) {
				found.add(n);
			}
		}
		return found;
	}

	/** One page of the items (pageNo from 1, pageSize 15 unless asked), with full addresses; none: status 2004. */
	static Object page(StubServer server, JsonArray items, Map<String, String> form) {
		int size = StubServer.number(form.get("pageSize"), 15);
		int from = (StubServer.number(form.get("pageNo"), 1) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = Math.max(from, 0); i < items.size() && i < from + size; i++) {
			page.add(items.get(i));
		}
		page = withUrls(server, page);
		return page.size() == 0 ? StubServer.fail(2004, "没有数据") : StubServer.ok(page);
	}

	/** Copies of the items whose file names (imgUrl, linkUrl, videoUrl, imgList) point at this server's files/. */
	static JsonArray withUrls(StubServer server, JsonArray items) {
		JsonArray out = new JsonArray();
		for (JsonElement e : items) {
			JsonObject n = e.getAsJsonObject().deepCopy();
			for (String field : new String[] { "imgUrl", "linkUrl", "videoUrl" }) {
				if (n.has(field)) {
					n.addProperty(field, StubServer.url(server, n.get(field).getAsString()));
				}
			}
			if (n.has("imgList")) {
				JsonArray imgs = new JsonArray();
				for (JsonElement img : n.getAsJsonArray("imgList")) {
					imgs.add(StubServer.url(server, img.getAsString()));
				}
				n.add("imgList", imgs);
			}
			out.add(n);
		}
		return out;
	}
}
