/*
 * Drives the news search screen the way the app reaches it. Each test starts from a bare activity
 * and lets TemplateLogic.skipToTemplate choose a screen for the search template type, then builds
 * that screen from the intent it started. search() types into the search field and taps the
 * button, and results() reads the result list back as NewsModel items. The tests compare those
 * items against the news records in the stub server's store, and also cover the search history,
 * the clear icon, a keyword with no matches and a blank keyword.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.activity.NewsSearchActivity;
import net.dravator.main.common.TemplateLogic;
import net.dravator.temp.bean.NewsHistoryModel;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.data.TempHttpParams;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** News search (template 16003): the keyword's results from stubs/server's seed news, the history. */
public class SearchTest extends AppTestCase {

	private NewsSearchActivity activity;

	@Before
	public void open() {
		// The trailing slash matches the form StartTest expects the fetched config to leave in
		// this slot.
		TempHttpParams.appConfing[0] = server.base() + "/";
		// the search template (16003) opens the screen
		Activity home = Robolectric.buildActivity(Activity.class).setup().get();
		ShowLinkedModel template = new ShowLinkedModel();
		template.setShowModuleType(TemplateLogic.SearchTemplate);
		template.setTitle("搜索");
		TemplateLogic.skipToTemplate(home, template, 1);
		// The screen is not built directly: the test takes the intent the template logic started,
		// so its extras (such as the title) reach the screen as they would in the app.
		Intent open = shadowOf(home).getNextStartedActivity();
		// If the template type routed anywhere else, the NewsSearchActivity build below would not
		// match, so the route is asserted first.
		assertEquals(NewsSearchActivity.class.getName(), open.getComponent().getClassName());
		activity = Robolectric.buildActivity(NewsSearchActivity.class, open).setup().get();
	}

	@Test
	public void listsTheSeedNewsThatHoldTheKeywordAndKeepsItInTheHistory() {
		search("公园");
		waitUntil(() -> results().size() > 0);

		List<String> expected = new ArrayList<String>();
		// The expected titles come from the store in store order, keeping records whose title or
		// description contains the keyword. assertEquals on two lists also checks the order, so
		// the screen must keep the server's order.
		for (JsonElement e : server.store.getAsJsonArray("news")) {
			JsonObject n = e.getAsJsonObject();
			if (n.get("title").getAsString().contains("公园") || n.get("description").getAsString().contains("公园")) {
				expected.add(n.get("title").getAsString());
			}
		}
		List<String> shown = new ArrayList<String>();
		for (NewsModel n : results()) {
			shown.add(n.getTitle());
		}
		// Without this check, a keyword that matched nothing would pass with two empty lists.
		assertTrue(expected.size() > 0);
		assertEquals(expected, shown);
		// The history list fills separately from the results, so it gets its own wait; a count of
		// exactly 1 shows the keyword was stored once.
		waitUntil(() -> adapter((ListView) activity.findViewById(R.id.historyListView)).getCount() == 1);
		assertEquals("公园", ((NewsHistoryModel) adapter((ListView) activity.findViewById(R.id.historyListView))
				.getItem(0)).getHistory());

		// a result opens through TemplateLogic.skipToDetail
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// Clicks the list's second child at position 1. The check only proves that some activity
		// was started, not which one.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertNotNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void theSameWordSearchesAgainAfterTheClearIcon() {
		search("公园");
		waitUntil(() -> results().size() > 0);
		int found = results().size();
		// Clearing empties the results at once, so this assertion needs no wait.
		activity.findViewById(R.id.ivClearIcon).performClick();
		assertEquals(0, results().size());
		search("公园");
		waitUntil(() -> results().size() > 0);
		// An equal count shows the repeated word was sent again and its results replaced the list
		// rather than being added to it.
		assertEquals(found, results().size());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.fllist).getVisibility());
	}

	@Test
	public void aWordNotInTheSeedShowsTheEmptyImage() {
		search("火星探测");
		waitUntil(() -> activity.findViewById(R.id.ivEmpty).getVisibility() == View.VISIBLE);
		assertEquals(0, results().size());
	}

	@Test
	public void anEmptyKeywordIsNotSent() {
		// Only spaces: the toast shows the keyword is trimmed and treated as empty.
		search("   ");
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
		// fllist still GONE means the result frame was never shown, so no search ran.
		assertEquals(View.GONE, activity.findViewById(R.id.fllist).getVisibility());
	}

	private void search(String key) {
		((EditText) activity.findViewById(R.id.etSearch)).setText(key);
		activity.findViewById(R.id.btnSearch).performClick();
	}

	private List<NewsModel> results() {
		ListAdapter a = adapter((ListView) activity.findViewById(R.id.listView));
		List<NewsModel> items = new ArrayList<NewsModel>();
		for (int i = 0; i < a.getCount(); i++) {
			items.add((NewsModel) a.getItem(i));
		}
		return items;
	}

	/**
	 * ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added, and
	 * in that wrapper position 0 is a header row. Unwrapping it makes getItem(i) index the data
	 * itself, so results() gets only NewsModel items.
	 */
	private static ListAdapter adapter(ListView list) {
		ListAdapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}
}
