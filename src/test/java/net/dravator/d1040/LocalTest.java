/*
 * Robolectric tests of the local-services screens: the district list in LocalActivity, the weather
 * on SMLocalActivity, the nearby-key grid hosted by FragmentActivity and the search results on
 * NearbyMapActivity. Each test builds its screen with Robolectric.buildActivity(...).setup() and
 * waits for data from the test server before tapping. It then checks the intents the screen
 * started, the views it filled, or the static app config in TempHttpParams.appConfing,
 * UIMainApplication.isChangeApp and UIApplication.skinIndex. Tests change that static state, so
 * config() rewrites it before every test. openDistricts and searchOnMap are the shared first steps
 * that wait until loading has finished.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.main.activity.FragmentActivity;
import net.dravator.main.activity.LocalActivity;
import net.dravator.main.activity.SMLocalActivity;
import net.dravator.main.application.UIMainApplication;
import net.dravator.temp.activity.NearbyMapActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.file.SharedPreferencesBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Local services: choosing a district, the city's weather, nearby places on the map. */
public class LocalTest extends AppTestCase {

	@Before
	public void config() {
		// Index 0 is the base URL of the test server, with a trailing slash; choosing a district
		// must leave it as it is.
		TempHttpParams.appConfing[0] = server.base() + "/";
		TempHttpParams.appConfing[1] = "1040";
		TempHttpParams.appConfing[2] = "101010100";
		// Choosing a district sets this flag to true, so it is cleared here; otherwise
		// withoutNetworkTheDistrictIsNotSwitched would see the value left by an earlier test.
		UIMainApplication.isChangeApp = false;
		// The device stands in the city centre; the seeded places are around it.
		System.setProperty("baidu.location.latitude", "38.8700");
		System.setProperty("baidu.location.longitude", "115.4600");
		// Granted by default so the map screens can search;
		// withoutTheLocationPermissionTheMapAsksForIt takes it back.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	/**
	 * Tapping by flat position only works once data has loaded and group 0 is expanded; then flat
	 * position 0 is the group and 1 is its first district.
	 */
	private LocalActivity openDistricts() {
		LocalActivity local = Robolectric.buildActivity(LocalActivity.class).setup().get();
		ExpandableListView list = (ExpandableListView) local.findViewById(R.id.listView);
		// Two groups must be present before expanding, or expandGroup would act on an empty
		// adapter.
		waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 2);
		list.expandGroup(0);
		return local;
	}

	@Test
	public void choosingADistrictSwitchesTheAppToItsConfig() {
		LocalActivity local = openDistricts();
		ExpandableListView list = (ExpandableListView) local.findViewById(R.id.listView);
		// group 0 "市辖区" is at flat position 0, its first district "东城区" at 1
		list.performItemClick(null, 1, 0);
		// The screen finishing marks the end of the switch, so the static config below is read
		// only after that.
		waitUntil(local::isFinishing);

		// The district's own config replaces indexes 2 and 1, while index 0, the server, stays the
		// same.
		assertEquals("101090201", TempHttpParams.appConfing[2]);
		assertEquals("1041", TempHttpParams.appConfing[1]);
		assertEquals(server.base() + "/", TempHttpParams.appConfing[0]);
		assertEquals(2, UIApplication.skinIndex);
		assertTrue(UIMainApplication.isChangeApp);
		assertEquals("东城区", SharedPreferencesBase.getInstance(local).getStrParams("homeTitle"));
	}

	@Test
	public void aDistrictWithItsOwnAppIsDownloaded() {
		LocalActivity local = openDistricts();
		ExpandableListView list = (ExpandableListView) local.findViewById(R.id.listView);
		// Group 1 must also be expanded, or flat position 4 would not exist.
		list.expandGroup(1);
		// group 0 and its two districts, then group 1 "县" and its "北县"
		list.performItemClick(null, 4, 0);
		// The install intent is looked for on the application's queue of started activities, not
		// on the activity's own queue.
		waitUntil(() -> shadowOf(local.getApplication()).peekNextStartedActivity() != null);
		Intent install = shadowOf(local.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertTrue(install.getData().toString().endsWith("beixian.apk"));
	}

	@Test
	public void withoutNetworkTheDistrictIsNotSwitched() {
		LocalActivity local = openDistricts();
		ConnectivityManager cm = (ConnectivityManager) local.getSystemService(Context.CONNECTIVITY_SERVICE);
		// An active network that reports DISCONNECTED makes the tap below happen with no network.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
		((ExpandableListView) local.findViewById(R.id.listView)).performItemClick(null, 1, 0);
		// Time passes so that any switch would have happened before the asserts check that nothing
		// changed.
		passTime(500);
		assertFalse(local.isFinishing());
		// Still the value config() set, so the district's config was not applied.
		assertEquals("101010100", TempHttpParams.appConfing[2]);
		assertFalse(UIMainApplication.isChangeApp);
	}

	@Test
	public void theCityWeatherShows() {
		SMLocalActivity screen = Robolectric.buildActivity(SMLocalActivity.class).setup().get();
		// These ids come from net.dravator.d1040.R, not the shared R used for the other screens.
		TextView today = (TextView) screen.findViewById(net.dravator.d1040.R.id.tvToday);
		// Empty text means the weather has not arrived yet; the asserts below read each day as
		// lowest~highest.
		waitUntil(() -> today.getText().length() > 0);
		assertEquals("3℃~12℃", today.getText().toString());
		assertEquals("2℃~10℃", ((TextView) screen.findViewById(net.dravator.d1040.R.id.tvTomorrow)).getText().toString());
		assertEquals("0℃~6℃", ((TextView) screen.findViewById(net.dravator.d1040.R.id.tvAftTomorrow)).getText().toString());
	}

	@Test
	public void aNearbyKeyIsKeptAndOpensTheMap() {
		// the nearby module (template 18001) as a linked item opens it
		ShowLinkedModel nearby = new ShowLinkedModel();
		nearby.setTitle("附近");
		nearby.setShowModuleType("18001");
		// The module goes in the "data" extra, which is where the host screen reads what to show.
		Intent open = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("data", nearby);
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, open).setup().get();
		// Running the main looper's pending work lets the fragment put its views in place before
		// they are looked up.
		shadowOf(android.os.Looper.getMainLooper()).idle();

		GridView keys = (GridView) host.findViewById(R.id.nearbyItemGridView);
		// The position is looked up in the key array rather than written as a number, so
		// reordering the array keeps the test valid; the position also serves as the item id.
		int hospital = Arrays.asList(host.getResources().getStringArray(R.array.nearyby_key)).indexOf("医院");
		keys.performItemClick(null, hospital, hospital);
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(NearbyMapActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("医院", next.getStringExtra("key"));

		ListView history = (ListView) host.findViewById(R.id.historyListView);
		// The tapped key is kept as one history row; clearing it must empty the list and show the
		// "no search" view.
		waitUntil(() -> history.getAdapter().getCount() == 1);
		assertEquals(android.view.View.VISIBLE, history.getVisibility());
		host.findViewById(R.id.btnClearHistory).performClick();
		waitUntil(() -> history.getAdapter().getCount() == 0);
		assertEquals(android.view.View.VISIBLE, host.findViewById(R.id.tvNullSearch).getVisibility());
	}

	/**
	 * The alert text starting with "共搜到" shows that the search has finished and its count has been
	 * written.
	 */
	private NearbyMapActivity searchOnMap(String key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyMapActivity.class).putExtra("key", key);
		NearbyMapActivity map = Robolectric.buildActivity(NearbyMapActivity.class, intent).setup().get();
		TextView alert = (TextView) map.findViewById(net.dravator.d1040.R.id.tvAlertTxt);
		waitUntil(() -> alert.getText().toString().startsWith("共搜到"));
		return map;
	}

	private static BaiduMap mapOf(NearbyMapActivity screen) {
		return ((MapView) screen.findViewById(R.id.nearByMapView)).getMap();
	}

	@Test
	public void aNearbySearchPutsTheSeededPlacesOnTheMap() {
		BaiduMap map = mapOf(searchOnMap("医院"));
		List<String> names = new ArrayList<String>();
		// Every overlay is cast to Marker, and its position is recorded as "lat,lon" so that both
		// the order and the places are checked.
		for (Overlay overlay : map.getOverlays()) {
			LatLng at = ((Marker) overlay).getPosition();
			names.add(at.latitude + "," + at.longitude);
		}
		// the two hospitals within the search radius, nearest first; the far one and the bank are left out
		assertEquals(Arrays.asList("38.871,115.461", "38.865,115.455"), names);
		// The location shown on the map is the latitude set in config().
		assertEquals(38.87, map.getLocationData().latitude, 1e-9);

		// Overlay 0 is the nearest hospital, so its info window must carry that hospital's name.
		map.performMarkerClick((Marker) map.getOverlays().get(0));
		waitUntil(() -> map.getInfoWindow() != null);
		assertEquals("市第一医院", ((TextView) map.getInfoWindow().getBitmapDescriptor().getView()).getText().toString());

		// a place is found by its kind as well as by its name
		assertEquals(1, mapOf(searchOnMap("超市")).getOverlays().size());
	}

	@Test
	public void aSearchWithNoPlaceSaysSo() {
		// No seeded place matches this key, so the map gets no markers and the alert reports zero.
		NearbyMapActivity screen = searchOnMap("游泳馆");
		assertTrue(mapOf(screen).getOverlays().isEmpty());
		assertEquals("共搜到0结果", ((TextView) screen.findViewById(net.dravator.d1040.R.id.tvAlertTxt)).getText().toString());
	}

	@Test
	public void withoutTheLocationPermissionTheMapAsksForIt() {
		// This overrides the grant made in config() for this test only.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		NearbyMapActivity first = Robolectric.buildActivity(NearbyMapActivity.class, new Intent().putExtra("key", "医院")).setup().get();
		// the first time the system itself asks, with no settings dialog over it
		assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
		assertNull(ShadowDialog.getLatestDialog());
		// refused for good, the next map offers the settings
		Robolectric.buildActivity(NearbyMapActivity.class, new Intent().putExtra("key", "医院")).setup();
		// The latest dialog belongs to the second map screen, because the first one showed none.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(((TextView) dialog.findViewById(net.dravator.d1040.R.id.tvContent)).getText().toString().contains("打开定位权限"));
	}
}
