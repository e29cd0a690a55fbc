// Replacement of the app's backend: the home auto-compose page (template 16001): its focus pictures and
// its list of composed entries (the store's "composeFocus" and "composeNews", seed/compose.json), each an
// entry that opens a news item, photo set, event, subject or advert.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ComposeArea {

	static void register(StubServer server) {
		// The focus pictures; the page asks with no column.
		server.on("News/GetHomeFocusList", form -> answer(server, server.store.getAsJsonArray("composeFocus"), 0, Integer.MAX_VALUE));
		// One page of the list (pageNo from 1).
		server.on("News/GetHomeNewsList", form -> {
			int size = StubServer.number(form.get("pageSize"), 15);
			return answer(server, server.store.getAsJsonArray("composeNews"), (StubServer.number(form.get("pageNo"), 1) - 1) * size, size);
		});
	}

	/** The entries from..from+size with their image and link addresses served from files/; none: status 2004. */
	private static Object answer(StubServer server, JsonArray entries, int from, int size) {
		JsonArray page = new JsonArray();
		for (int i = Math.max(from, 0); i < entries.size() && i - from < size; i++) {
			JsonObject entry = entries.get(i).getAsJsonObject().deepCopy();
			for (String field : new String[] { "homeThumb", "imgUrlList", "newsTag", "linkUrl" }) {
				if (entry.has(field) && !entry.get(field).getAsString().isEmpty()) {
					StringBuilder urls = new StringBuilder();
					for (String file : entry.get(field).getAsString().split(",")) {
						urls.append(urls.length() == 0 ? "" : ",").append(StubServer.url(server, file));
					}
					entry.addProperty(field, urls.toString());
				}
			}
			page.add(entry);
		}
		return page.size() == 0 ? StubServer.fail(2004, "没有数据") : StubServer.ok(page);
	}
}
