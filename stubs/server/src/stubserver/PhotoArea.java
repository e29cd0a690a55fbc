// Replacement of the app's backend: photo sets, galleries and videos (podcasts), and their comments.
package stubserver;

class PhotoArea {

	static void register(StubServer server) {
	}
}
