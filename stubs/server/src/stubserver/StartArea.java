// Replacement of the app's backend: the start of the app: its configuration and the start image.
package stubserver;

import com.google.gson.JsonObject;

class StartArea {

	static void register(StubServer server) {
		// The config answer points the app's API base (urlInterface) back at this server.
		server.on("Main/GetServerParam", form -> {
			JsonObject config = config(server);
			config.addProperty("appSign", form.get("appSign"));
			return StubServer.ok(config);
		});
		// The start image for the screen size asked; its address is served from files/.
		server.on("general/GetSplash", form -> {
			JsonObject splash = server.store.getAsJsonObject("splash").deepCopy();
			splash.addProperty("imgUrl", server.base() + "/files/" + splash.get("imgUrl").getAsString());
			return StubServer.ok(splash);
		});
	}

	/**
	 * The stored config with full addresses: API base (urlInterface) this server, the about and agreement
	 * pages served from files/, the user score page (an endpoint path) on this server.
	 */
	static JsonObject config(StubServer server) {
		JsonObject config = server.store.getAsJsonObject("config").deepCopy();
		config.addProperty("urlInterface", server.base());
		for (String field : new String[] { "urlAbout", "urlRegistr" }) {
			config.addProperty(field, StubServer.url(server, config.get(field).getAsString()));
		}
		config.addProperty("urlUserScore", server.base() + "/" + config.get("urlUserScore").getAsString());
		return config;
	}
}
