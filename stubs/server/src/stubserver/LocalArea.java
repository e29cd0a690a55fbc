// Replacement of the app's backend: local services: the districts' apps, switching the app's config to a
// district's, the switch of the local button, and the weather of a city.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class LocalArea {

	static void register(StubServer server) {
		// The areas under a parent area code, each with its district apps (an app's download served from files/).
		server.on("other/getaddressmessage", form -> {
			JsonElement areas = server.store.getAsJsonObject("localAreas").get(String.valueOf(form.get("parentArea")));
			if (areas == null) {
				return StubServer.fail(2004, "没有数据");
			}
			areas = areas.deepCopy();
			for (JsonElement area : areas.getAsJsonArray()) {
				for (JsonElement app : area.getAsJsonObject().getAsJsonArray("appList")) {
					JsonObject a = app.getAsJsonObject();
					if (a.has("AndroidStoreUrl")) {
						a.addProperty("AndroidStoreUrl", StubServer.url(server, a.get("AndroidStoreUrl").getAsString()));
					}
				}
			}
			return StubServer.ok(areas);
		});
		// The config of a district's app: the start config with the district's own values.
		server.on("Main/GetServerParamShift", form -> {
			String sign = form.get("appSign");
			JsonElement app = sign == null ? null : server.store.getAsJsonObject("localApps").get(sign);
			if (app == null) {
				return StubServer.fail(2004, "没有该应用");
			}
			JsonObject config = StartArea.config(server);
			for (Map.Entry<String, JsonElement> e : app.getAsJsonObject().entrySet()) {
				config.add(e.getKey(), e.getValue());
			}
			config.addProperty("appSign", sign);
			return StubServer.ok(config);
		});
		// The app's start switches: LocalAppSwitch (not 0) shows the side home's local button.
		server.on("General/GetInitInfo", form -> StubServer.ok(server.store.getAsJsonObject("initInfo")));
		// The next days' weather of a city, today first.
		server.on("general/GetWeather", form -> {
			JsonElement days = server.store.getAsJsonObject("weather").get(String.valueOf(form.get("cityId")));
			return days == null ? StubServer.fail(2004, "没有该城市的天气") : StubServer.ok(days);
		});
	}
}
