/*
 * Follows the app's start path. The manifest's launcher LoadActivity fetches the config from the
 * stub server, stores what it gets in SharedPreferencesBase and starts StartPageActivity; that
 * page waits 3 s of simulated time and then starts the home screen. forgetConfig() blanks the base
 * address so the tests can tell it was set by the fetch. launch() asserts which class the launcher
 * is, and open() builds whatever activity an intent names. Other tests cover a start image saved
 * for the next start, falling back to a stored config, and resource ids.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import net.dravator.main.activity.LoadActivity;
import net.dravator.main.common.HttpParams;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher fetches the config, the start page shows, then the home screen. */
public class StartTest extends AppTestCase {

	private SharedPreferencesBase prefs;

	@Before
	public void forgetConfig() {
		// Blank here, so the address asserted after launch can only have come from the config
		// fetch.
		TempHttpParams.appConfing[0] = "";
		prefs = SharedPreferencesBase.getInstance(RuntimeEnvironment.getApplication());
	}

	/** The manifest's launcher activity, as the system starts it. */
	private Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Fails early if the manifest's launcher changes, before any config work starts.
		assertEquals(LoadActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LoadActivity.class, intent).setup().get();
	}

	private static Activity open(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the named class is not an Activity.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void startFetchesConfigAndReachesHome() throws Exception {
		Activity load = launch();
		Intent next = shadowOf(load).getNextStartedActivity();
		assertEquals("net.dravator.main.activity.StartPageActivity", next.getComponent().getClassName());
		// homeTitle is used as the sign that the fetched config has been processed.
		waitUntil(() -> !prefs.getStrParams("homeTitle").isEmpty());
		// The stored base ends in a slash.
		assertEquals(server.base() + "/", TempHttpParams.appConfing[0]);
		assertEquals("1040", TempHttpParams.appConfing[1]);
		assertTrue(prefs.getStrParams("initInfo").contains("101010100"));
		// the about and agreement pages the config names are served
		assertTrue(page(TempHttpParams.appConfing[12]).contains("关于我们"));
		assertTrue(page(TempHttpParams.appConfing[10]).contains("用户协议"));

		Activity page = open(next);
		// the start image of the server is kept for the next start
		waitUntil(() -> prefs.getStrParams("startImg").contains("/files/splash.png"));
		// Advances the clock past the start page's 3 s wait, after which it starts home.
		passTime(3000);
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals("net.dravator.main.activity.FragmentHomeActivity", home.getComponent().getClassName());
		// The start page finishes itself, so going back from home does not return to it.
		assertTrue(page.isFinishing());
		// the start page's preloaded grid items are not taken for the news home's columns
		Activity shown = open(home);
		waitUntil(() -> HomeTest.texts(shown.getWindow().getDecorView()).contains("首页"));
	}

	@Test
	public void startImageOfTheServerShowsOnTheNextStart() throws Exception {
		TempHttpParams.appConfing[0] = server.base() + "/";
		// Builds StartPageActivity directly by name, skipping the launcher, so the base address is
		// set by hand above.
		Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
				"net.dravator.main.activity.StartPageActivity");
		// The first start only saves the server's image to the prefs.
		open(intent);
		waitUntil(() -> !prefs.getStrParams("startImg").isEmpty());

		// The second start finds the saved image and, after the wait, opens StartImgActivity
		// instead of home.
		Activity page = open(intent);
		waitUntil(() -> UIApplication.application.getParam("startImg") != null);
		passTime(3000);
		assertEquals("net.dravator.main.activity.StartImgActivity",
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void failedConfigFetchAppliesStoredConfig() throws Exception {
		prefs.saveParams("initInfo", "{\"status\":\"2002\",\"data\":{\"appId\":1040,\"appColor\":3,"
				+ "\"urlInterface\":\"http://127.0.0.1:9\",\"weatherCityCode\":\"101020100\"}}");
		// The config address is pointed at a local port the test expects to fail, so only the
		// stored config is left.
		HttpParams.ACTION_CONFIG_INIT = "http://127.0.0.1:1";
		launch();
		waitUntil(() -> !prefs.getStrParams("homeTitle").isEmpty());
		assertEquals("http://127.0.0.1:9/", TempHttpParams.appConfing[0]);
		// The stored weatherCityCode value lands in appConfing[2].
		assertEquals("101020100", TempHttpParams.appConfing[2]);
		// the app's own skin replaces the stored one
		assertEquals(HttpParams.SKIN_INDEX.intValue(), UIApplication.skinIndex);
	}

	@Test
	public void layoutFromResHasTheIdsOfTheCommittedR() {
		// Inflated without a parent, so only the layout's own views are checked.
		View home = LayoutInflater.from(RuntimeEnvironment.getApplication())
				.inflate(R.layout.activity_bottom_bar_home, null);
		assertTrue(home.findViewById(R.id.rdbtnNews) instanceof RadioButton);
		assertTrue(home.findViewById(R.id.homeFrameLayout) != null);
		// The entry name matching the field name shows that the committed R's id refers to this
		// layout's view.
		assertEquals("rdbtnNews", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(R.id.rdbtnNews));
	}
}
