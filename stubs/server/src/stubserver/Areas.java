// Replacement of the app's backend: the list of its areas, each registering its endpoints.
package stubserver;

class Areas {
	static void registerAll(StubServer server) {
		StartArea.register(server);
		LocalArea.register(server);
		PlaceArea.register(server);
		HomeArea.register(server);
		DetailArea.register(server);
		UserArea.register(server);
		TemplatesArea.register(server);
		NewsArea.register(server);
		UploadArea.register(server);
		PhotoArea.register(server);
		ServicesArea.register(server);
		ComposeArea.register(server);
	}
}
