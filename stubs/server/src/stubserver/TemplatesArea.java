// Replacement of the app's backend: the template screens: linked-item lists (grids, service lists, city
// list), the sub-modules of a module with their images, and the live-event list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class TemplatesArea {

	static void register(StubServer server) {
		// The linked items shown under one show id (columns, grid icons, service entries).
		server.on("General/GetShowById", form -> page(server, list(server, "templateShows", form.get("id")), form));
		// The sub-modules (with image) of a module: news-shaped items.
		server.on("modilar/GetChildModilarWithImg", form -> page(server, list(server, "templateModilars", form.get("mid")), form));
		// The live events.
		server.on("live/livebill", form -> page(server, server.store.getAsJsonArray("templateLives"), form));
	}

	private static JsonArray list(StubServer server, String key, String id) {
		JsonObject lists = server.store.getAsJsonObject(key);
		JsonElement items = id == null ? null : lists.get(id);
		return items == null ? new JsonArray() : items.getAsJsonArray();
	}

	/** One page of the items (pageNo from 1, pageSize 15 unless asked), with full image and link addresses; none: status 2004. */
	private static Object page(StubServer server, JsonArray items, Map<String, String> form) {
		int size = StubServer.number(form.get("pageSize"), 15);
		int from = (StubServer.number(form.get("pageNo"), 1) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = Math.max(from, 0); i < items.size() && i < from + size; i++) {
			JsonObject item = items.get(i).getAsJsonObject().deepCopy();
			for (String field : new String[] { "imgUrl", "linkUrl" }) {
				if (item.has(field)) {
					item.addProperty(field, StubServer.url(server, item.get(field).getAsString()));
				}
			}
			if (item.has("outLink")) {
				item.addProperty("outLink", StubServer.fileUrl(server, item.get("outLink").getAsString()));
			}
			page.add(item);
		}
		return page.size() == 0 ? StubServer.fail(2004, "没有数据") : StubServer.ok(page);
	}
}
