/*
 * Robolectric tests of the template screens. open() builds a ShowLinkedModel and routes it through
 * TemplateLogic's skipToTemplate with type 2. It checks that the fragment returned has the class
 * of the one the test expects, then adds it to the host screen. Each test then waits for the rows
 * loaded from the test server, taps a row or one of its buttons, and reads the intent that was
 * started. The host field is shared state: hostScreen() builds a fresh host before each test, and
 * tests that move to another screen reassign it, because open() and opened() always work on the
 * current host. The rows and row helpers skip header views, since ListView positions count them.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyraren.fragment.XianChangListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import com.ab.view.pullview.AbMultiColumnBaseAbsListView;

import net.dravator.main.fragment.CommunityFragment;
import net.dravator.main.fragment.ConventPicFragment;
import net.dravator.main.fragment.GirdNoTitleFragment;
import net.dravator.main.fragment.WapFragment;
import net.dravator.temp.activity.CustomShootActivity;
import net.dravator.temp.activity.ImageTextActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.BigImgAndTitleFragment;
import net.dravator.temp.fragment.CityFragment;
import net.dravator.temp.fragment.ConvenienceFragment;
import net.dravator.temp.fragment.ExposureFragment;
import net.dravator.temp.fragment.ImgListFragment;
import net.dravator.temp.fragment.SayingFragment;
import net.dravator.temp.fragment.SimpleConvenienceFragment;
import net.dravator.temp.fragment.SubjectFragment;
import net.dravator.temp.fragment.ThemePhotoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The service, city, saying, theme, live and web templates: each code, opened as TemplateLogic opens it
 * inside the generic host screen, shows the seed items of stubs/server, and a tap opens an item.
 */
public class TemplatesTest extends AppTestCase {

	/**
	 * The name of the app's own host activity, compared with the component of started intents; the
	 * FragmentActivity type used in this class is the support-library one.
	 */
	private static final String HOST = "net.dravator.main.activity.FragmentActivity";

	/**
	 * The screen that open() adds fragments to and whose started intents opened() reads.
	 */
	private FragmentActivity host;

	@Before
	public void hostScreen() {
		TempHttpParams.appConfing[0] = server.base() + "/";
		// The templates load their items from the server, so the network flag is set before each
		// test.
		UIApplication.application.setHasNetWork(true);
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
	}

	@Test
	public void serviceHubOpensTheCityListWhoseItemsOpenTheirTemplates() {
		// the service hub (a one-column service list, 18009) lists the template entries of the seed
		open("18009", 600, "服务", null, () -> new ConventPicFragment("600"));
		ListView hub = listOf(host);
		// The seed's 14 template entries; a first tap at position getHeaderViewsCount() hits row 0
		// and not a header.
		waitUntil(() -> rows(hub) == 14);
		assertEquals("城市活动", text(row(hub, 0), R.id.tvLvyouName));
		hub.performItemClick(row(hub, 0), hub.getHeaderViewsCount(), 0);
		ShowLinkedModel city = opened();
		assertEquals("14001", city.getShowModuleType());

		// the city template (14001) shows its districts; a tap opens the district's template
		FragmentActivity cityScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host = cityScreen;
		// The district list is loaded by the linked id that the hub item handed on; + "" turns it
		// into the String the constructor takes.
		open(city, () -> new CityFragment(city.getLinkedDataId() + ""));
		ListView list = listOf(cityScreen);
		waitUntil(() -> rows(list) == 2);
		assertEquals("老城区", text(row(list, 0), net.dravator.dangzeng.R.id.itemName));
		list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);
		assertEquals("新城区", opened().getTitle());
	}

	@Test
	public void communityGridReachesEveryTemplateCode() {
		// the 社区 tab's grid (show 600); its two lists of more entries, each of which opens a screen
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CommunityFragment.getInstance("600")).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		GridView grid = (GridView) host.findViewById(R.id.girdview);
		// The grid holds 14 cells; the last two, at 12 and 13, each open a list of further
		// entries.
		waitUntil(() -> grid.getAdapter().getCount() == 14);
		Set<String> codes = new HashSet<String>();
		for (int i = 12; i < 14; i++) {
			grid.performItemClick(null, i, i);
			Intent more = shadowOf(host).getNextStartedActivity();
			// Each "more" intent is built as the app's own host screen, which shows the list of
			// entries.
			android.app.Activity screen = Robolectric.buildActivity(net.dravator.main.activity.FragmentActivity.class, more).setup().get();
			ListView list = (ListView) screen.findViewById(R.id.listView);
			waitUntil(() -> rows(list) > 0);
			for (int r = 0; r < rows(list); r++) {
				// Adapter positions include headers, so row r is the item at getHeaderViewsCount()
				// + r.
				ShowLinkedModel item = (ShowLinkedModel) list.getAdapter().getItem(list.getHeaderViewsCount() + r);
				if ("20001".equals(item.getShowModuleType())) {
					continue; // the jump downloads the other app (jumpItemOfTheSeedDownloadsTheOtherApp)
				}
				list.performItemClick(row(list, r), list.getHeaderViewsCount() + r, 0);
				// The message names the entry, so a failure shows which template opened no screen.
				assertNotNull(item.getTitle() + " opened nothing", shadowOf(screen).getNextStartedActivity());
				codes.add(item.getShowModuleType());
			}
		}
		// containsAll lets the lists hold codes beyond these; every listed code must have opened a
		// screen at least once.
		assertTrue(codes.containsAll(Arrays.asList("10008", "10012", "10013", "11002", "11003", "13001", "13002",
				"13004", "13005", "16003", "17002", "17007", "18001", "19001", "19002", "19004")));
	}

	@Test
	public void exposureColumnAndPictureListShowTheirItems() {
		open("17007", 740, "曝光台", null, () -> new ExposureFragment("News/getnewslist", "740", "17007"));
		ListView list = listOf(host);
		waitUntil(() -> rows(list) == 2);
		assertEquals("曝光：人行道被占用", text(row(list, 0), R.id.tvNewsTxt));

		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		open("13004", 1301, "图片集", null, () -> new ImgListFragment("1301"));
		ListView sets = listOf(host);
		waitUntil(() -> rows(sets) == 1); // the two photo sets side by side
	}

	@Test
	public void zoneSubModuleOpensItsModulesNews() {
		open("19002", 730, "专区", null, () -> new BigImgAndTitleFragment("730", "modilar/GetChildModilarWithImg", "19002"));
		ListView list = listOf(host);
		waitUntil(() -> rows(list) == 2);
		// The tap goes to the row's button, not the row itself; that button opens the module's
		// news.
		row(list, 0).findViewById(R.id.ibtnLvyou).performClick();
		assertNewsListOf("101", "本市要闻：地铁新线开通");
	}

	@Test
	public void convenienceListEntryOpensItsService() {
		open("17001", 620, "便民分享", null, () -> new ConvenienceFragment("620"));
		ListView list = listOf(host);
		waitUntil(() -> rows(list) == 3);
		View entry = row(list, 1);
		assertEquals("公交查询", text(entry, R.id.tvLvyouName));
		entry.findViewById(R.id.ibtnClickActivity).performClick();
		ShowLinkedModel service = opened();
		assertEquals("11004", service.getShowModuleType());
		// The service's outLink is built from the server base, so the web page loads from the test
		// server.
		assertEquals(server.base() + "/files/service.html", service.getOutLink());
	}

	@Test
	public void lifeServiceGridIconOpensItsService() {
		open("17008", 630, "生活服务", null, () -> new SimpleConvenienceFragment("630"));
		GridView grid = (GridView) host.findViewById(net.dravator.dangzeng.R.id.mGridView);
		// The adapter is null until loading has finished, so it is checked first.
		waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
		// The cell for position 2 is built straight from the adapter, and the tap goes to its
		// button.
		View icon = grid.getAdapter().getView(2, null, grid);
		assertEquals("便民分享", text(icon, R.id.tvLvyouName));
		icon.findViewById(R.id.ibtnClickActivity).performClick();
		assertEquals("17001", opened().getShowModuleType());
	}

	@Test
	public void iconGridOpensItsItem() {
		open("18003", 680, "便民九宫格", null, () -> new GirdNoTitleFragment("680"));
		GridView grid = (GridView) host.findViewById(net.dravator.dangzeng.R.id.mGridView);
		waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		assertEquals("社保查询", opened().getTitle());
	}

	@Test
	public void aTemplateScreenComesBackAfterARotation() {
		ShowLinkedModel model = new ShowLinkedModel();
		model.setShowModuleType("18003");
		model.setLinkedDataId(680);
		model.setTitle("便民九宫格");
		// The host is opened by class name, with the module in the "data" extra as the app passes
		// it.
		Intent open = new Intent().setClassName(host, HOST).putExtra("data", model);
		ActivityController<net.dravator.main.activity.FragmentActivity> screen =
				Robolectric.buildActivity(net.dravator.main.activity.FragmentActivity.class, open).setup();
		// the system builds the saved fragments again with their empty constructors
		screen.recreate();
		// recreate() replaces the activity, so the grid is looked up on the new instance from
		// screen.get().
		GridView grid = (GridView) screen.get().findViewById(net.dravator.dangzeng.R.id.mGridView);
		waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
	}

	@Test
	public void templatesKeepTheirModuleThroughARotation() {
		// restored by the system, with the arguments their constructors saved
		ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
		host = screen.get();
		open("19002", 730, "专区", null, () -> new BigImgAndTitleFragment("730", "modilar/GetChildModilarWithImg", "19002"));
		// The screen is rebuilt after the fragment was added; the new instance must show the same
		// module's two rows.
		screen.recreate();
		ListView list = listOf(screen.get());
		waitUntil(() -> rows(list) == 2);

		ActivityController<FragmentActivity> grid = Robolectric.buildActivity(FragmentActivity.class).setup();
		host = grid.get();
		open("18003", 680, "便民九宫格", null, () -> new GirdNoTitleFragment("680"));
		grid.recreate();
		GridView items = (GridView) grid.get().findViewById(net.dravator.dangzeng.R.id.mGridView);
		waitUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() == 3);

		String link = server.base() + "/files/service.html";
		ActivityController<FragmentActivity> web = Robolectric.buildActivity(FragmentActivity.class).setup();
		host = web.get();
		open("11004", 0, "办事指南", link, () -> new WapFragment(link, false, 0));
		web.recreate();
		// After recreation the web view has loaded the same link again.
		assertEquals(link, shadowOf((WebView) web.get().findViewById(R.id.localWebView)).getLastLoadedUrl());
	}

	@Test
	public void leavingTheCommunityBeforeItsWeatherComesIsNoCrash() {
		TempHttpParams.appConfing[2] = "101010100";
		// Clearing the weather makes the community start its weather request when it is added.
		UIApplication.application.setParam("weather", null);
		CommunityFragment community = CommunityFragment.getInstance("600");
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		// The fragment is removed right after it is added, before the weather can arrive.
		host.getSupportFragmentManager().beginTransaction().remove(community).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		// The test passes when the weather is stored even though its fragment is gone, with no
		// crash on the way.
		waitUntil(() -> UIApplication.application.getParam("weather") != null);
	}

	@Test
	public void themeOfTheMultimediaSubjectOpensItsPhotoScreen() {
		open("19003", 650, "多媒体专题", null, () -> new ThemePhotoFragment("650", "modilar/GetChildModilarWithImg"));
		ListView list = listOf(host);
		waitUntil(() -> rows(list) == 2);
		View theme = row(list, 0);
		assertEquals("春日街景", text(theme, R.id.tvTitle));
		theme.findViewById(R.id.ibtnLvyou).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertNotNull(next);
		assertEquals("net.dravator.temp.activity.CustomShootActivity", next.getComponent().getClassName());
		// The photo screen gets the theme's id, "651", which is used to load its two photo sets.
		assertEquals("651", next.getStringExtra("id"));
		// the theme's photo sets
		CustomShootActivity sets = Robolectric.buildActivity(CustomShootActivity.class, next).setup().get();
		AbMultiColumnBaseAbsListView grid = (AbMultiColumnBaseAbsListView) sets.findViewById(R.id.listView);
		waitUntil(() -> grid.getAdapter().getCount() == 2);
	}

	@Test
	public void subjectListsItsPhotoSetsAndOpensOne() {
		open("13003", 1301, "专题", null, () -> new SubjectFragment("1301"));
		ListView list = listOf(host);
		waitUntil(() -> rows(list) == 2);
		View set = row(list, 0);
		assertEquals("江边的清晨", text(set, R.id.tvTitle));
		set.findViewById(R.id.ibtnLvyou).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals("net.dravator.temp.activity.SubjectPhotoBrowserActivity", next.getComponent().getClassName());
		assertEquals("5101", next.getStringExtra("themeId"));
	}

	@Test
	public void liveEventOpensItsPage() {
		// The live list is built with no arguments, so the linked id 0 is not used.
		open("16002", 0, "现场直播", null, XianChangListFragment::new);
		ListView list = listOf(host);
		waitUntil(() -> rows(list) == 2);
		assertEquals("市民大会现场", text(row(list, 0), R.id.tvTitle));
		// an event opens its live news
		list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
		assertNewsListOf("661", "市民大会现场：大会开幕");
		// a linked event opens its web page
		list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);
		Intent next = shadowOf(host).getNextStartedActivity();
		assertNotNull("the tap opened nothing", next);
		assertEquals("net.dravator.main.activity.WapDetailActivity", next.getComponent().getClassName());
		assertEquals(server.base() + "/files/service.html", next.getStringExtra("linkUrl"));
	}

	@Test
	public void jumpItemOfTheSeedDownloadsTheOtherApp() throws Exception {
		// the jump (20001) in the 社区 list 720: its outLink is the JSON that names the other app and its package file
		open("14001", 720, "图片与服务", null, () -> new CityFragment("720"));
		ListView list = listOf(host);
		// The jump entry is the last of the eight rows, index 7.
		waitUntil(() -> rows(list) == 8);
		list.performItemClick(row(list, 7), list.getHeaderViewsCount() + 7, 0);
		waitUntil(() -> shadowOf(host.getApplication()).peekNextStartedActivity() != null);
		// The started intent points at the downloaded file, which must match the seed package byte
		// for byte.
		File apk = new File(shadowOf(host.getApplication()).getNextStartedActivity().getData().getPath());
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/beixian.apk").toPath()), Files.readAllBytes(apk.toPath()));
	}

	@Test
	public void webTemplateLoadsItsLink() {
		String link = server.base() + "/files/service.html";
		open("11004", 0, "办事指南", link, () -> new WapFragment(link, false, 0));
		WebView web = (WebView) host.findViewById(R.id.localWebView);
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
		// a link of the page's own site opens in the page, one to another site in the browser
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A link on the server's own site is loaded in the same web view.
		client.shouldOverrideUrlLoading(web, server.base() + "/files/other.html");
		assertEquals(server.base() + "/files/other.html", shadowOf(web).getLastLoadedUrl());
		// A link to another site starts an ACTION_VIEW intent, and the web view stays on the page
		// it had.
		client.shouldOverrideUrlLoading(web, "https://news.example.org/a.html");
		Intent browser = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://news.example.org/a.html", browser.getDataString());
		assertEquals(server.base() + "/files/other.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void signedInUserSaysSomething() {
		UserModel user = new UserModel();
		user.setUserId(7);
		user.setUserName("li_lei");
		UIApplication.application.setUserModel(user);
		open("17004", 690, "微博说", null, () -> new SayingFragment("690"));
		((EditText) host.findViewById(R.id.etContent)).setText("今天的龙舟赛太精彩了！");
		// Earlier tests may already have left reports in the store, so the count before the send
		// is kept and the new saying is read at that index.
		int before = reports().size();
		host.findViewById(R.id.tvSubmit).performClick();
		EditText text = (EditText) host.findViewById(R.id.etContent);
		// sent, and the box is emptied for the next saying
		waitUntil(() -> reports().size() == before + 1 && text.getText().length() == 0);
		JsonObject saying = reports().get(before).getAsJsonObject();
		assertEquals("今天的龙舟赛太精彩了！", saying.get("content").getAsString());
		assertEquals(7, saying.get("userId").getAsInt());
		// mid is the template's linked id, sent as text.
		assertEquals("690", saying.get("mid").getAsString());
	}

	@Test
	public void sayingNeedsAUserAndAText() {
		int before = reports().size();
		// With no user, sending shows a toast and starts the login screen instead.
		UIApplication.application.setUserModel(null);
		open("17004", 690, "微博说", null, () -> new SayingFragment("690"));
		((EditText) host.findViewById(R.id.etContent)).setText("你好");
		host.findViewById(R.id.tvSubmit).performClick();
		assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));

		UserModel user = new UserModel();
		user.setUserId(7);
		UIApplication.application.setUserModel(user);
		((EditText) host.findViewById(R.id.etContent)).setText("   ");
		host.findViewById(R.id.tvSubmit).performClick();
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		// Time passes so that any request would have reached the store; the count must not have
		// changed.
		passTime(1000);
		waitUntil(() -> true);
		assertEquals(before, reports().size());
	}

	@Test
	public void emptyListShowsTheReloadView() {
		// The server returns no items for id 999, so the reload view shows and the list stays at 0
		// rows.
		open("14001", 999, "城市活动", null, () -> new CityFragment("999"));
		View empty = host.findViewById(R.id.uiNotDataView);
		waitUntil(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(0, rows(listOf(host)));
	}

	@Test
	public void emptyGridShowsTheReloadView() {
		open("17008", 999, "生活服务", null, () -> new SimpleConvenienceFragment("999"));
		View empty = host.findViewById(R.id.uiNotDataView);
		waitUntil(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(0, ((GridView) host.findViewById(net.dravator.dangzeng.R.id.mGridView)).getAdapter().getCount());
	}

	// ---- helpers ----

	/**
	 * Puts the screen of a template code in the host as FragmentActivity does: the fragment TemplateLogic
	 * returns for the code (type 2), which must be the one the branch names.
	 */
	private Fragment open(String code, int linkedId, String title, String outLink, Supplier<Fragment> branch) {
		// Builds the module a tap would pass, from the code, the linked id, the title and the
		// outLink, which may be null.
		ShowLinkedModel model = new ShowLinkedModel();
		model.setShowModuleType(code);
		model.setLinkedDataId(linkedId);
		model.setTitle(title);
		model.setOutLink(outLink);
		return open(model, branch);
	}

	private Fragment open(ShowLinkedModel model, Supplier<Fragment> branch) {
		// Routes the model through TemplateLogic's skipToTemplate with type 2 on the current host,
		// the call the host screen makes for a template.
		Object routed = Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic", "skipToTemplate",
				host, model, 2);
		Fragment fragment = (Fragment) routed;
		// The branch is only built to compare classes; the fragment added is the routed one.
		assertEquals(branch.get().getClass(), fragment.getClass());
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Running the transaction at once makes the fragment's views available to findViewById
		// right after open() returns.
		host.getSupportFragmentManager().executePendingTransactions();
		return fragment;
	}

	/** The tap opened the news list of the module (ImageTextActivity), which shows the module's news. */
	private void assertNewsListOf(String mid, String first) {
		// Checks that the tap started the news screen for mid, then builds that screen and waits
		// for its first news row.
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(ImageTextActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(mid, next.getStringExtra("mid"));
		ImageTextActivity news = Robolectric.buildActivity(ImageTextActivity.class, next).setup().get();
		ListView list = (ListView) news.findViewById(R.id.listView);
		waitUntil(() -> rows(list) > 0);
		assertEquals(first, text(row(list, 0), R.id.tvNewsTxt));
	}

	/** The item a tap handed to the generic host screen. */
	private ShowLinkedModel opened() {
		// The intent must target the app's own host screen, and the tapped item is read from its
		// "data" extra.
		Intent next = shadowOf(host).getNextStartedActivity();
		assertNotNull("the tap opened nothing", next);
		assertEquals(HOST, next.getComponent().getClassName());
		return (ShowLinkedModel) next.getSerializableExtra("data");
	}

	private static ListView listOf(FragmentActivity screen) {
		return (ListView) screen.findViewById(R.id.listView);
	}

	private static int rows(ListView list) {
		// A null adapter counts as 0; otherwise headers and footers are taken off, so 3 entries
		// with one header give a count of 4 and 3 rows.
		return list.getAdapter() == null ? 0
				: list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static View row(ListView list, int index) {
		// Row index 0 is the first data row, at position getHeaderViewsCount().
		return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private JsonArray reports() {
		// The sayings the server received are kept in the "reports" array of its store.
		return server.store.getAsJsonArray("reports");
	}
}
