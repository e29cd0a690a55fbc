package net.dravator.d1040;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.dravator.main.common.HttpParams;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Runs each test against its own stubs/server on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		server = new StubServer();
		// Port 0 lets the system choose a free port, so tests never collide on a fixed one.
		server.start(0);
		// Both addresses are set before any screen is built, so every request the app makes
		// reaches this test's own server.
		HttpParams.ACTION_CONFIG_INIT = server.base();
		System.setProperty("baidu.place.server", server.base());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (background actions post back to it). */
	protected static void waitUntil(BooleanSupplier condition) {
		// Fifteen seconds of wall time, after which a condition that never holds fails the test
		// instead of hanging it.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// Idling runs what background work posted back to the main looper. The short sleep
			// then gives pending work time to post.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The page an address of the server gives, as a browser would load it. */
	protected static String page(String address) throws Exception {
		try (InputStream in = new URL(address).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Lets the app's own delays (splash time, animations) pass. */
	protected static void passTime(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
