/*
 * Robolectric tests that start the home activities against the stub server and check what they
 * show and open. Screens are read through texts(), which gathers the text of visible views, while
 * waitUntil and passTime from the base class drive the main looper until the server's data has
 * arrived. Home styles are switched through the static Appconfig.homeStyle and restored in
 * finally. The column tests reach the compose list through composeColumn, tap and composeList, and
 * launched screens are read back from the shadow activity's started intents.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.slidingmenu.SlidingFragmentActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.dravator.main.common.Appconfig;
import net.dravator.main.help.ColumnsHelp;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.adv.LargeSlideControl;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.zgws.MakeHomeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The home screen: the bottom-tab home (Appconfig's default) with the server's columns, the side-menu
 * home with its grid, carousel and menus; a tap opens the item's template; back twice leaves.
 */
public class HomeTest extends AppTestCase {

	@Before
	public void pointAtServer() {
		// Points the first template config address at this test's server and removes the stored
		// homeItems parameter, so no earlier test's value is reused.
		TempHttpParams.appConfing[0] = server.base() + "/";
		UIApplication.application.removeParam("homeItems");
	}

	private static ActivityController<? extends Activity> build(String name) throws Exception {
		// Activities are looked up by simple name in net.dravator.main.activity, so a misspelt
		// name fails with ClassNotFoundException.
		return Robolectric.buildActivity(Class.forName("net.dravator.main.activity." + name).asSubclass(Activity.class));
	}

	/** The texts the screen shows now. */
	static List<String> texts(View view) {
		List<String> found = new ArrayList<String>();
		collect(view, found);
		return found;
	}

	private static void collect(View view, List<String> found) {
		// A view that is not visible is skipped with all its children, so texts() lists only what
		// could be on screen; empty texts are left out too.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			found.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	private static View root(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	@Test
	public void bottomTabHomeShowsTheServersColumnsAndIndexList() throws Exception {
		Activity home = build("FragmentHomeActivity").setup().get();
		// The first index list entry appears only once the server data has been loaded into the
		// list.
		waitUntil(() -> texts(root(home)).contains("本市要闻：地铁新线开通"));
		List<String> shown = texts(root(home));
		assertTrue(shown.toString(), shown.containsAll(List.of("首页", "要闻", "本地")));
		// columns that are not default wait in the column editor
		assertFalse(shown.contains("图片"));
	}

	@Test
	public void checkedTabStandsOut() throws Exception {
		Activity home = build("FragmentHomeActivity").setup().get();
		TextView news = (TextView) home.findViewById(R.id.rdbtnNews);
		TextView mine = (TextView) home.findViewById(R.id.rdbtnMine);
		// This is the colour before the click; after it, the tapped tab must differ and the news
		// tab must keep the unchecked colour.
		int unchecked = mine.getCurrentTextColor();
		mine.performClick();
		assertNotEquals(unchecked, mine.getCurrentTextColor());
		assertEquals(unchecked, news.getCurrentTextColor());
	}

	@Test
	public void nmationHomeShowsItsNestedPageWithItsList() throws Exception {
		// homeStyle is static, so it is reset in finally; otherwise later tests would start in
		// this style.
		Appconfig.homeStyle = Appconfig.HomeStyle.NMATION;
		try {
			Activity home = build("FragmentHomeActivity").setup().get();
			// the home column's strip, in it the 推荐 page's sub-columns and, under the first, its list
			waitUntil(() -> home.findViewById(R.id.mainInfoFrame) != null
					&& texts(home.findViewById(R.id.mainInfoFrame)).contains("本市要闻：地铁新线开通"));
			assertTrue(texts(root(home)).containsAll(List.of("推荐", "头条", "身边")));
		} finally {
			Appconfig.homeStyle = Appconfig.HomeStyle.DEFAULT;
		}
	}

	@Test
	public void nmationHomeShowsItsPageAgainAfterTheComposeColumn() throws Exception {
		Appconfig.homeStyle = Appconfig.HomeStyle.NMATION;
		try {
			Activity home = build("FragmentHomeActivity").setup().get();
			composeColumn(home);
			tap(home, "首页");
			waitUntil(() -> texts(root(home)).containsAll(List.of("头条", "身边", "本市要闻：地铁新线开通")));
		} finally {
			Appconfig.homeStyle = Appconfig.HomeStyle.DEFAULT;
		}
	}

	@Test
	public void advRotationHomeRollsTheTopTitlesOverItsModulesList() throws Exception {
		Appconfig.homeStyle = Appconfig.HomeStyle.ADVROTATION;
		try {
			Activity home = build("FragmentHomeActivity").setup().get();
			waitUntil(() -> texts(root(home)).containsAll(List.of("首页推荐：城市马拉松开跑", "首页：社区服务中心开放")));
		} finally {
			Appconfig.homeStyle = Appconfig.HomeStyle.DEFAULT;
		}
	}

	@Test
	public void editedColumnOrderIsKept() throws Exception {
		Activity home = build("FragmentHomeActivity").setup().get();
		waitUntil(() -> texts(root(home)).contains("要闻"));
		home.findViewById(R.id.ibtnCloumns).performClick();
		GridView bottom = (GridView) home.findViewById(R.id.gvBottomColumns);
		waitUntil(() -> {
			// The editor's grid fills in only as looper time passes, so time is advanced on each
			// check.
			passTime(100);
			return bottom.getChildCount() > 0;
		});
		TextView picture = null;
		for (int i = 0; i < bottom.getChildCount(); i++) {
			TextView title = (TextView) bottom.getChildAt(i).findViewById(R.id.tvTitle);
			if ("图片".contentEquals(title.getText())) {
				picture = title;
			}
		}
		// Tapping a column in the lower grid adds it to the kept columns; the second button click
		// closes the editor.
		picture.performClick();
		home.findViewById(R.id.ibtnCloumns).performClick();
		passTime(500);
		// The stored columns now include id 4, and the strip shows 图片.
		assertTrue(ColumnsHelp.getInstance().contains("4"));
		assertTrue(texts(root(home)).contains("图片"));

		// A new activity reads the stored columns, so 图片 must still be there.
		Activity again = build("FragmentHomeActivity").setup().get();
		waitUntil(() -> texts(root(again)).contains("图片"));
	}

	@Test
	public void sideMenuHomeShowsGridAndCarouselAndOpensTemplates() throws Exception {
		SlidingFragmentActivity home = (SlidingFragmentActivity) build("HomeActivity").setup().get();
		GridView grid = (GridView) home.findViewById(R.id.mainView);
		LargeSlideControl carousel = (LargeSlideControl) home.findViewById(R.id.adv);
		waitUntil(() -> grid.getAdapter().getCount() > 0 && carousel.getAlAdvertinfos() != null);
		// the local button shows as the server's LocalAppSwitch says
		waitUntil(() -> home.findViewById(R.id.btnBack).getVisibility() == View.VISIBLE);
		// the members' column (vip) is left out for a visitor
		assertEquals(8, grid.getAdapter().getCount());
		assertEquals(3, carousel.getAlAdvertinfos().size());

		// Item 0 is the first column; its intent carries the module type and the title.
		grid.performItemClick(null, 0, 0);
		Intent column = shadowOf(home).getNextStartedActivity();
		assertEquals("net.dravator.main.activity.FragmentActivity", column.getComponent().getClassName());
		assertEquals("10002", column.getStringExtra("moduleType"));
		assertEquals("要闻", column.getStringExtra("title"));

		long now = SystemClock.uptimeMillis();
		// A down and an up 2 px apart count as a tap, which opens the current slide's news.
		carousel.getViewPager().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
		carousel.getViewPager().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 52, 50, 0));
		Intent advert = shadowOf(home).getNextStartedActivity();
		assertEquals("net.dravator.main.activity.NewsDetailActivity", advert.getComponent().getClassName());
		assertEquals("1001", advert.getStringExtra("id"));
	}

	@Test
	public void sideMenusOpen() throws Exception {
		SlidingFragmentActivity home = (SlidingFragmentActivity) build("HomeActivity").setup().get();
		home.findViewById(R.id.btnRight).performClick();
		passTime(500);
		assertTrue(home.getSlidingMenu().isSecondaryMenuShowing());
		assertTrue(((TextView) home.findViewById(R.id.tvAppVer)).getText().toString().startsWith("V "));
		home.showContent();
		passTime(500);
		// the left menu opens by a swipe from the screen's left edge (touch mode margin)
		long now = SystemClock.uptimeMillis();
		// Each pair is an action and an x that also serves as the time offset in ms; starting at x
		// 5 puts the down inside the left edge margin.
		for (int[] step : new int[][] { { MotionEvent.ACTION_DOWN, 5 }, { MotionEvent.ACTION_MOVE, 100 }, { MotionEvent.ACTION_UP, 200 } }) {
			home.getSlidingMenu().dispatchTouchEvent(MotionEvent.obtain(now, now + step[1], step[0], step[1], 300, 0));
		}
		passTime(500);
		assertTrue(home.getSlidingMenu().isMenuShowing() && !home.getSlidingMenu().isSecondaryMenuShowing());
	}

	@Test
	public void backTwiceLeavesTheApp() throws Exception {
		Activity home = build("FragmentHomeActivity").setup().get();
		// The first back press is consumed without finishing; the second one finishes the
		// activity.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	/** The home auto-compose column (16001), opened from its tab: its focus pager and its list. */
	private ListView composeColumn(Activity home) {
		waitUntil(() -> texts(root(home)).contains("精选"));
		tap(home, "精选");
		// A one-slot array, so the lambda can hand out the list it finds.
		ListView[] list = new ListView[1];
		waitUntil(() -> {
			list[0] = composeList(root(home));
			// Ready once the list holds more than two entries and shows the text 1/3.
			return list[0] != null && list[0].getAdapter().getCount() > 2 && texts(list[0]).contains("1/3");
		});
		return list[0];
	}

	/** Taps the named tab and lets the pager's scroll to its page end, as drawn frames end it. */
	private static void tap(Activity home, String tabName) {
		// Clicks every touchable TextView that carries the name.
		for (View tab : root(home).getTouchables()) {
			if (tab instanceof TextView && tabName.contentEquals(((TextView) tab).getText())) {
				tab.performClick();
			}
		}
		Bitmap frame = Bitmap.createBitmap(root(home).getWidth(), root(home).getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing runs the views' computeScroll, so each frame drawn after a second of looper time
		// moves the pager further along its scroll.
		for (int i = 0; i < 2; i++) {
			passTime(1000);
			root(home).draw(new Canvas(frame));
		}
		passTime(1000);
	}

	private static ListView composeList(View view) {
		// Matched by its adapter, a header-wrapped MakeHomeAdapter; the search goes depth first
		// and returns the first match.
		if (view instanceof ListView && ((ListView) view).getAdapter() instanceof HeaderViewListAdapter
				&& ((HeaderViewListAdapter) ((ListView) view).getAdapter()).getWrappedAdapter() instanceof MakeHomeAdapter) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = composeList(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static String row(ListView list, int index, int titleId) {
		// Builds a fresh row view from the adapter, past the header rows, so rows that are not on
		// screen can be read too.
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
		return ((TextView) row.findViewById(titleId)).getText().toString();
	}

	@Test
	public void composeColumnShowsItsFocusPagerAndFourRowKinds() throws Exception {
		ListView list = composeColumn(build("FragmentHomeActivity").setup().get());
		assertTrue(texts(list).contains("文化节开幕"));
		assertEquals("地铁新线开通", row(list, 0, R.id.tvnews_picture_title));
		assertEquals("城市公园改造", row(list, 1, R.id.tvnews_flash_title));
		assertEquals("江边的清晨", row(list, 2, R.id.tvnews_atlas_title));
		assertEquals("社区义诊活动", row(list, 3, R.id.tvnews_video_title));
	}

	@Test
	public void composeRowOpensTheScreenOfItsNewsType() throws Exception {
		Activity home = build("FragmentHomeActivity").setup().get();
		ListView list = composeColumn(home);
		String[][] opens = { { "NewsDetailActivity", "id", "1001" }, { "SubjectPhotoBrowserActivity", "themeId", "5101" },
				{ "NewsDetailActivity", "id", "1013" }, { "WapDetailActivity", "linkUrl", server.base() + "/files/service.html" } };
		// Item positions are one ahead of these data rows, to step over the header.
		int[] rows = { 0, 2, 3, 5 };
		for (int i = 0; i < rows.length; i++) {
			list.performItemClick(null, rows[i] + 1, 0);
			Intent next = shadowOf(home).getNextStartedActivity();
			assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("." + opens[i][0]));
			assertEquals(opens[i][2], next.getStringExtra(opens[i][1]));
		}
		// the subject (1002) opens the subject template of its module
		list.performItemClick(null, 4 + 1, 0);
		// The subject's intent carries a ShowLinkedModel in place of plain string extras.
		ShowLinkedModel subject = (ShowLinkedModel) shadowOf(home).getNextStartedActivity().getSerializableExtra("data");
		assertEquals("13003", subject.getShowModuleType());
		assertEquals(1301, subject.getLinkedDataId());
	}

	@Test
	public void composeColumnPulledDownReloads() throws Exception {
		ListView list = composeColumn(build("FragmentHomeActivity").setup().get());
		int before = list.getAdapter().getCount();
		JsonObject entry = new JsonObject();
		entry.addProperty("id", "1003");
		entry.addProperty("newsType", "1001");
		entry.addProperty("attributeOfNew", "300002");
		entry.addProperty("shortTitle", "老旧小区加装电梯");
		entry.addProperty("subTitle", "首批小区已完工。");
		// The new entry goes straight into the server's data, so the reload returns one more item.
		server.store.getAsJsonArray("composeNews").add(entry);
		long now = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// A slow drag from y 100 to 600 in 20 px steps pulls the list down to start a refresh.
		for (int y = 120; y <= 600; y += 20) {
			list.onTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.onTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 100, 600, 0));
		waitUntil(() -> list.getAdapter().getCount() == before + 1);
		// The new entry appears as data row 6, laid out with the flash title view.
		assertEquals("老旧小区加装电梯", row(list, 6, R.id.tvnews_flash_title));
	}
}
