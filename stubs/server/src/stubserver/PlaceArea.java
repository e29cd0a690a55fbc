// Replacement of the map SDK's place search server: the places of seed/places.json found by keyword
// around a centre, nearest first, one page at a time; and one place by its uid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class PlaceArea {

	static void register(StubServer server) {
		// The places whose name or kind holds the keyword within the radius (metres) of lat,lng.
		server.on("place/search", form -> {
			String key = form.getOrDefault("query", "").trim();
			double lat = Double.parseDouble(form.get("lat"));
			double lng = Double.parseDouble(form.get("lng"));
			int radius = StubServer.number(form.get("radius"), 1000);
			List<JsonObject> found = new ArrayList<>();
			for (JsonElement e : server.store.getAsJsonArray("places")) {
				JsonObject place = e.getAsJsonObject();
				boolean named = place.get("name").getAsString().contains(key) || place.get("kind").getAsString().contains(key);
				if (named && distance(lat, lng, place) <= radius) {
					found.add(place);
				}
			}
			found.sort(Comparator.comparingDouble(place -> distance(lat, lng, place)));
			int size = Math.max(StubServer.number(form.get("page_size"), 10), 1);
			int from = Math.max(StubServer.number(form.get("page_num"), 0), 0) * size;
			JsonArray page = new JsonArray();
			found.stream().skip(from).limit(size).forEach(page::add);
			JsonObject answer = new JsonObject();
			answer.addProperty("total", found.size());
			answer.add("results", page);
			return answer;
		});
		// One place by its uid; no "result" when none has it.
		server.on("place/detail", form -> {
			JsonObject answer = new JsonObject();
			for (JsonElement e : server.store.getAsJsonArray("places")) {
				if (e.getAsJsonObject().get("uid").getAsString().equals(form.get("uid"))) {
					answer.add("result", e);
				}
			}
			return answer;
		});
	}

	/** Great-circle distance in metres (haversine) from lat,lng to the place. */
	static double distance(double lat, double lng, JsonObject place) {
		double lat1 = Math.toRadians(lat);
		double lat2 = Math.toRadians(place.get("lat").getAsDouble());
		double dLng = Math.toRadians(place.get("lng").getAsDouble() - lng);
		double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
	}
}
