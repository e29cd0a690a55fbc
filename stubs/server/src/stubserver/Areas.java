// Replacement of the app's backend: the list of its areas, each registering its endpoints.
package stubserver;

class Areas {
	static void registerAll(StubServer server) {
		StartArea.register(server);
	}
}
