/*
 * Runs the news-list templates under Robolectric. Each test builds a screen from an Intent whose
 * Bundle carries a ShowLinkedModel and the module id, mostly through open and directly for the
 * column and group screens. It then waits for the test server's data to fill the list, and checks
 * rows, the load-more footer and the Intent a tap starts. The @Before hook points the app at the
 * server and marks it online before any screen exists. The helpers rows, row, text and footer read
 * the ListView through its adapter and skip header and footer views. assertOpened reads the next
 * activity started from the field screen, so it only checks the screen built last.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import net.dravator.main.activity.NewsGroupActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The news-list templates: each code, opened in the generic host screen with the arguments
 * TemplateLogic gives it, lists its module's seed news from stubs/server page by page, shows the
 * no-data view for an empty module, and a tap opens the item through TemplateLogic.
 */
public class NewsListTest extends AppTestCase {

	/**
	 * Both classes are named as strings and resolved with Reflection.getClass when a screen is
	 * built; HOST is also compared to the component of started Intents.
	 */
	private static final String HOST = "net.dravator.main.activity.FragmentActivity";
	private static final String COLUMNS = "net.dravator.main.activity.NewsPageActivity";
	/** Module 101 holds 20 news (3 of them top news), 102 none, 103 four photo sets, 104 nine news. */
	private static final int NEWS = 101, EMPTY = 102, PHOTOS = 103, GROUP = 104;

	/**
	 * Set by open and by the tests that build a screen directly; assertOpened and every
	 * findViewById on it read whichever screen was built last in the test.
	 */
	private Activity screen;

	@Before
	public void online() {
		// The first config entry becomes the test server's base URL, with a trailing slash, so the
		// screens' requests reach the server's seed data.
		TempHttpParams.appConfing[0] = server.base() + "/";
		// Set before any screen is built, because each screen starts loading during setup().
		UIApplication.application.setHasNetWork(true);
	}

	@Test
	public void titleListLoadsTheNextPageUntilTheServerHasNoMore() {
		ListView list = open("10012", NEWS);
		// Module 101's 20 news arrive 15 to a page, so the first page stops at 15 rows and the
		// footer stays visible for more.
		waitUntil(() -> rows(list) == 15);
		assertEquals("本市要闻：地铁新线开通", text(list, 0, R.id.tvNewsTxt));
		assertEquals(View.VISIBLE, footer(list).getVisibility());

		footer(list).performClick();
		// The second page adds the last 5 (15 + 5 = 20); with nothing left to load the footer is
		// set to GONE.
		waitUntil(() -> rows(list) == 20);
		assertEquals("本市要闻：校园足球联赛", text(list, 19, R.id.tvNewsTxt));
		assertEquals(View.GONE, footer(list).getVisibility());
	}

	@Test
	public void anEmptyModuleShowsTheNoDataView() {
		ListView list = open("10012", EMPTY);
		View noData = screen.findViewById(R.id.uiNotDataView);
		// The no-data view turns visible only after the empty answer arrives, so the test polls
		// instead of asserting at once.
		waitUntil(() -> noData.getVisibility() == View.VISIBLE);
		// rows returns 0 both for a null adapter and for an adapter holding only the header and
		// footer views.
		assertEquals(0, rows(list));
		assertEquals(View.GONE, footer(list).getVisibility());
	}

	@Test
	public void aTappedItemOpensThroughTemplateLogic() {
		ListView list = open("10012", NEWS);
		waitUntil(() -> rows(list) == 15);
		// Item-click positions count header views, so headers + 1 selects data row 1, which must
		// open news id 1002.
		list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);
		assertOpened("1002");
	}

	@Test
	public void bigImageTemplateShowsTopNewsAboveTheOtherNews() {
		ListView list = open("19001", NEWS);
		ViewPager top = (ViewPager) screen.findViewById(R.id.viewPager);
		// The 3 top news go to the ViewPager and the list still shows a full page of 15 other
		// news.
		waitUntil(() -> rows(list) == 15 && top.getAdapter().getCount() == 3);
		assertEquals(View.VISIBLE, top.getVisibility());

		footer(list).performClick();
		// 20 news less 3 top news leaves 17, so the second page adds only 2 rows and the footer
		// hides.
		waitUntil(() -> rows(list) == 17);
		assertEquals(View.GONE, footer(list).getVisibility());
		list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
		assertOpened("1004");
	}

	@Test
	public void bigImageAndTitleTemplateOpensTheTappedPicture() {
		ListView list = open("10003", NEWS);
		waitUntil(() -> rows(list) == 15);
		assertEquals("本市要闻：城市公园改造", text(list, 1, R.id.tvLvyouName));
		// The tap goes to the row's ibtnLvyou button, not to the list's item click, and must open
		// id 1002.
		row(list, 1).findViewById(R.id.ibtnLvyou).performClick();
		assertOpened("1002");
	}

	@Test
	public void newsTemplateWithFocusPictures() {
		ListView list = open("10008", NEWS);
		ViewPager top = (ViewPager) screen.findViewById(R.id.viewPager);
		// the focus pictures are the top news, the list the others (17: a full page and two)
		waitUntil(() -> rows(list) == 15 && top.getAdapter().getCount() == 3);
		footer(list).performClick();
		waitUntil(() -> rows(list) == 17);
		assertEquals(View.GONE, footer(list).getVisibility());
	}

	@Test
	public void theOtherNewsListCodesShowTheirFirstPage() {
		// 10002: text news; 10007: text news under the top-news pictures; 10004: big pictures, all news
		for (String code : new String[] { "10002", "10007", "10004" }) {
			// Each pass calls open again, which replaces screen; the code is the assertion
			// message, so a failure names the template.
			ListView list = open(code, NEWS);
			waitUntil(() -> rows(list) == 15);
			assertEquals(code, View.VISIBLE, footer(list).getVisibility());
		}
	}

	@Test
	public void generalListShowsTheShowsItemsAndOpensTheirTemplates() {
		// 14002: the linked items of a show (here the seed's service show 620) under the advert slide
		ListView list = open("14002", 620);
		// Show 620 has 3 linked items in the seed.
		waitUntil(() -> rows(list) == 3);
		// itemName comes from the net.dravator.dangzeng R class, unlike the other ids here, which
		// use this package's R.
		assertEquals("水电缴费", text(list, 0, net.dravator.dangzeng.R.id.itemName));
		list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(HOST, next.getComponent().getClassName());
		// The tapped item opens HOST again, with its own ShowLinkedModel under "data" and template
		// code 11004.
		assertEquals("11004", ((ShowLinkedModel) next.getSerializableExtra("data")).getShowModuleType());
	}

	@Test
	public void columnTemplateShowsOneTabPerSubColumn() {
		// 15001 opens the column screen; its tabs are the linked items of the show the server holds
		Bundle args = new Bundle();
		ShowLinkedModel model = new ShowLinkedModel();
		model.setShowModuleType("15001");
		model.setLinkedDataId(610);
		model.setTitle("城市");
		args.putSerializable("data", model);
		// Unlike open, this Bundle carries no title or moduleType, and it starts the column screen
		// instead of HOST.
		args.putString("id", "610");
		@SuppressWarnings("unchecked")
		Class<? extends Activity> columns = (Class<? extends Activity>) Reflection.getClass(COLUMNS);
		screen = Robolectric.buildActivity(columns, new Intent().putExtras(args)).setup().get();
		ViewPager pages = (ViewPager) screen.findViewById(R.id.viewPager);
		// The pager has no adapter until the server's answer arrives, so the null check must come
		// before getCount.
		waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
		assertEquals("老城区", pages.getAdapter().getPageTitle(0).toString());
		assertEquals("新城区", pages.getAdapter().getPageTitle(1).toString());
	}

	@Test
	public void photoSetTemplateListsTheModulesPhotoSets() {
		// open's return value is unused because this template's list has id mListView, not
		// listView.
		open("13005", PHOTOS);
		ListView list = (ListView) screen.findViewById(R.id.mListView);
		waitUntil(() -> rows(list) == 4);
		assertEquals("图集：街头摄影", text(list, 0, R.id.tvNewsAtlasTitle));
	}

	@Test
	public void newsGroupPagesTheModulesNewsSevenAPage() {
		Bundle args = new Bundle();
		// The screen reads the module id as a String under "id".
		args.putString("id", GROUP + "");
		args.putString("title", "专题");
		screen = Robolectric.buildActivity(NewsGroupActivity.class, new Intent().putExtras(args)).setup().get();
		ViewPager pages = (ViewPager) screen.findViewById(R.id.viewPager);
		waitUntil(() -> pages.getAdapter() != null);
		// Nine news at seven a page need two pages (7 + 2), so the counter starts at 1/2.
		assertEquals(2, pages.getAdapter().getCount());
		assertEquals("1/2", ((TextView) screen.findViewById(R.id.tvCurrNum)).getText().toString());
		TextView second = (TextView) screen.findViewById(R.id.newsOne);
		assertEquals("专题：民生实事进展", second.getText().toString());
		// The view with id newsOne must open news id 1026.
		second.performClick();
		assertOpened("1026");
	}

	@Test
	public void anEmptyNewsGroupSaysSo() {
		Bundle args = new Bundle();
		args.putString("id", EMPTY + "");
		screen = Robolectric.buildActivity(NewsGroupActivity.class, new Intent().putExtras(args)).setup().get();
		View loading = screen.findViewById(R.id.loadBar);
		// The loading bar hides once the empty answer arrives; with no news the pager never gets
		// an adapter.
		waitUntil(() -> loading.getVisibility() == View.GONE);
		assertNull(((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter());
	}

	/** Opens a template as TemplateLogic does: the generic host screen with the Bundle it fills. */
	private ListView open(String code, int mid) {
		ShowLinkedModel model = new ShowLinkedModel();
		model.setShowModuleType(code);
		model.setLinkedDataId(mid);
		model.setTitle("列表");
		Bundle args = new Bundle();
		args.putSerializable("data", model);
		args.putString("id", mid + "");
		args.putString("title", model.getTitle());
		// The template code goes both into the model and, as a plain String, under "moduleType".
		args.putString("moduleType", code);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> hostClass = (Class<? extends Activity>) Reflection.getClass(HOST);
		screen = Robolectric.buildActivity(hostClass, new Intent().putExtras(args)).setup().get();
		// Idling the main looper runs work posted during setup before the list is looked up.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// findViewById gives null for templates whose list has another id, so callers such as the
		// photo-set test look up their own list.
		return (ListView) screen.findViewById(R.id.listView);
	}

	/** The detail screen TemplateLogic.skipToDetail opens for a news item, with the item's id. */
	private void assertOpened(String id) {
		Intent next = shadowOf(screen).getNextStartedActivity();
		// Checked first, so a tap that started nothing fails with this message instead of a
		// NullPointerException on getComponent.
		assertNotNull("the tap opened nothing", next);
		assertEquals("net.dravator.main.activity.NewsDetailActivity", next.getComponent().getClassName());
		assertEquals(id, next.getStringExtra("id"));
		assertEquals("News/GetNewsDetail", next.getStringExtra("action"));
	}

	private static int rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// The list's adapter also counts header and footer views, so both are subtracted: with one
		// of each, a count of 17 gives 15 rows.
		return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static View row(ListView list, int index) {
		int position = list.getHeaderViewsCount() + index;
		// getView with no convertView builds a fresh row from the adapter, so rows are read
		// without waiting for layout.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(ListView list, int index, int id) {
		return ((TextView) row(list, index).findViewById(id)).getText().toString();
	}

	/** The list's "more" footer (XListView's load-more row). */
	private static View footer(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// The load-more footer is the adapter's last position; the content view inside it carries
		// the visibility the tests check.
		return adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.xlistview_footer_content);
	}
}
