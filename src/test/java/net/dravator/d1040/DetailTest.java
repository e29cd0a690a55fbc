/*
 * Checks the news detail screens under Robolectric against the base class's test server, with seed
 * item 1002 as the subject. Each test opens the detail from an intent like the one detailIntent
 * builds, waits through loaded until the like count is filled in, presses buttons, and then reads
 * the server's JSON store or the shadows of WebView, toasts and started activities. signIn puts
 * one user on both the server and the device, so comments can be tied to a known nickname. rows
 * and row skip the list's header and footer views, so indexes count real items only.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMServiceFactory;

import net.dravator.main.activity.NewsDetailActivity;
import net.dravator.main.fragment.NewsOnlyTitleFragment;
import net.dravator.temp.activity.CollectionNewsActivity;
import net.dravator.temp.activity.CommentActivity;
import net.dravator.temp.activity.NewsContentActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.file.SharedPreferencesDao;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Reading a news item of the seed (module 101's second item, 1002): it opens from the list, is kept
 * as read, takes likes and comments, is collected and un-collected, and its share meets a share
 * service that is not there.
 */
public class DetailTest extends AppTestCase {

	private static final String ID = "1002";
	private static final String TITLE = "本市要闻：城市公园改造";

	@Before
	public void online() {
		TempHttpParams.appConfing[0] = server.base() + "/";
		// Each test starts online and signed out; tests that need a user call signIn.
		UIApplication.application.setHasNetWork(true);
		UIApplication.application.setUserModel(null);
	}

	@Test
	public void anItemOpenedFromTheListIsReadAndTakesALike() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new NewsOnlyTitleFragment(false, "101", "News/getnewslist", "10012")).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		ListView list = (ListView) host.findViewById(R.id.listView);
		// More than three adapter entries means the seed list has loaded, so row 1 exists.
		waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 3);
		// Position counts the header views, so this taps the second item, 1002.
		list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);

		// Tapping an item stores its id under read plus the id in preferences, which marks it as
		// read.
		assertEquals(ID, SharedPreferencesBase.getInstance(host).getStrParams("read" + ID, "0"));
		Intent next = shadowOf(host).getNextStartedActivity();
		// TemplateLogic is reached by reflection; while it is out of the build the tap opens nothing
		// and the item is opened with the Bundle skipToDetail gives it.
		if (next != null) {
			assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(ID, next.getStringExtra("id"));
		}
		// Uses the started intent when there is one, otherwise the bundle from detailIntent.
		Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, next != null ? next : detailIntent(ID)).setup().get();
		TextView upNum = (TextView) detail.findViewById(R.id.tvUpNum);
		// The seed item has one like, so a count of 1 means the detail has loaded.
		waitUntil(() -> "1".equals(upNum.getText().toString()));
		assertEquals("详情", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());

		detail.findViewById(R.id.ibtnUp).performClick();
		waitUntil(() -> "2".equals(upNum.getText().toString()));
		// The like must reach the server too: the stored upNum goes from 1 to 2.
		assertEquals(2, news(ID).get("upNum").getAsInt());
	}

	@Test
	public void aCommentWrittenOnTheItemIsListedAfter() {
		signIn();
		Activity detail = loaded(ID);
		detail.findViewById(R.id.ibtnInput).performClick();
		((EditText) detail.findViewById(net.dravator.dangzeng.R.id.etComment)).setText("公园改造得真好");
		detail.findViewById(net.dravator.dangzeng.R.id.ibtnRight).performClick();
		// The server has one comment once the send went through, tied to the item's id.
		waitUntil(() -> comments().size() == 1);
		assertEquals(ID, comments().get(0).getAsJsonObject().get("itemId").getAsString());

		detail.findViewById(R.id.btnRight).performClick();
		Intent next = shadowOf(detail).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
		Activity comments = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
		ListView list = (ListView) comments.findViewById(R.id.listView);
		waitUntil(() -> rows(list) == 1);
		assertEquals("公园改造得真好", text(list, 0, R.id.tvContent));
		// The nickname is the one signIn put on the server, which shows the comment was tied to
		// that user.
		assertEquals("读者", text(list, 0, R.id.tvNickName));
	}

	@Test
	public void backClosesAnOpenCommentBoxBeforeTheItem() {
		signIn();
		Activity detail = loaded(ID);
		detail.findViewById(R.id.ibtnInput).performClick();
		// The same key event is sent twice: the first closes the open box and leaves the screen
		// open.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		detail.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(detail.isFinishing());
		// the box slides out, then the next back leaves the item
		passTime(1000);
		detail.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void anEmptyCommentIsRefused() {
		signIn();
		Bundle args = new Bundle();
		args.putString("newsId", ID);
		Activity comments = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtras(args)).setup().get();
		// no comments yet: the no-comment picture
		View none = comments.findViewById(net.dravator.dangzeng.R.id.ivNotComment);
		// With no comments on the server the empty-list picture shows, which means the list has
		// loaded.
		waitUntil(() -> none.getVisibility() == View.VISIBLE);
		comments.findViewById(R.id.ibtnInput).performClick();
		((EditText) comments.findViewById(net.dravator.dangzeng.R.id.etComment)).setText("   ");
		// Text of spaces only leaves the send button not clickable, and pressing it anyway must
		// give the error toast and send nothing.
		assertFalse(comments.findViewById(net.dravator.dangzeng.R.id.ibtnRight).isClickable());
		comments.findViewById(net.dravator.dangzeng.R.id.ibtnRight).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(comments.getString(net.dravator.dangzeng.R.string.commentError), ShadowToast.getTextOfLatestToast());
		assertEquals(0, comments().size());
	}

	@Test
	public void aCollectedItemIsInTheCollectionListUntilUncollected() {
		Activity detail = loaded(ID);
		detail.findViewById(R.id.ibtnCollection).performClick();
		// One collect log on the server means the collect request has gone through.
		waitUntil(() -> server.store.getAsJsonArray("collectLogs").size() == 1);

		Activity collection = Robolectric.buildActivity(CollectionNewsActivity.class).setup().get();
		ListView list = (ListView) collection.findViewById(R.id.listView);
		waitUntil(() -> rows(list) == 1);
		assertEquals(TITLE, text(list, 0, R.id.tvNewsTxt));

		// The right button puts the list in edit mode, so each row shows the delete button used
		// next.
		collection.findViewById(R.id.btnRight).performClick();
		row(list, 0).findViewById(net.dravator.dangzeng.R.id.ibtnDel).performClick();
		waitUntil(() -> rows(list) == 0);
		// Removing the last collected item shows the empty-collection picture.
		assertEquals(View.VISIBLE, collection.findViewById(net.dravator.dangzeng.R.id.ivCollectionNull).getVisibility());
	}

	@Test
	public void aShareMeetsAServiceThatIsNotThereAndIsNotCounted() throws Exception {
		Activity detail = loaded(ID);
		detail.findViewById(R.id.ibtnShare).performClick();
		// the shared link is the article's page on the server
		String link = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL).getEntity()
				.getShareMedia(SHARE_MEDIA.WEIXIN).getTargetUrl();
		assertTrue(link, page(link).contains(TITLE));
		// the share listener waits for the service's answer, which is a failure: it goes, uncounted
		assertEquals(1, SocializeConfig.getSocializeConfig().getListeners().size());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(SocializeConfig.getSocializeConfig().getListeners().isEmpty());
		passTime(1000);
		// The failed share is not counted: no share log reaches the server even after a second.
		assertEquals(0, server.store.getAsJsonArray("shareLogs").size());
	}

	@Test
	public void theFontButtonShrinksTheTextFromTheSavedLargestSize() {
		// A saved font size of 4 makes one press of the font button step down to 3 and call the
		// page's fontSize script with it.
		SharedPreferencesDao.saveFontSize(UIApplication.application, 4);
		Activity detail = loaded(ID);
		detail.findViewById(R.id.ibtnFont).performClick();
		assertEquals("javascript:fontSize(3)", shadowOf((WebView) detail.findViewById(R.id.localWebView)).getLastLoadedUrl());
	}

	@Test
	public void anItemWithoutASourceShowsItsPage() {
		// Removing source from the seed item before opening makes the detail show the item's own
		// page as HTML.
		news(ID).remove("source");
		Activity detail = loaded(ID);
		WebView page = (WebView) detail.findViewById(R.id.localWebView);
		waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("城市公园改造"));
		// The retry label stays hidden when the page loaded.
		assertEquals(View.GONE, detail.findViewById(R.id.tvClickLoad).getVisibility());
	}

	@Test
	public void aLinkToAnotherSiteInAnArticleOpensInTheBrowser() {
		// the picture-and-text detail (11002): a page of the app's server opens in the article,
		// another site's page in the browser
		Activity content = Robolectric.buildActivity(NewsContentActivity.class, detailIntent(ID)).setup().get();
		WebView page = (WebView) content.findViewById(R.id.localWebView);
		waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		// A URL on the app's server is loaded in the same WebView, while another site's URL starts
		// an activity with that URL as data and leaves the last loaded URL unchanged.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.base() + "/files/service.html");
		assertEquals(server.base() + "/files/service.html", shadowOf(page).getLastLoadedUrl());
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://news.example.org/a.html");
		assertEquals("https://news.example.org/a.html", shadowOf(content).getNextStartedActivity().getDataString());
		assertEquals(server.base() + "/files/service.html", shadowOf(page).getLastLoadedUrl());
		// the news detail hands another site's package to the browser, not to the installer
		Activity detail = loaded(ID);
		WebView article = (WebView) detail.findViewById(R.id.localWebView);
		// An .apk link from another site goes to an ACTION_VIEW intent with the same URL.
		shadowOf(article).getWebViewClient().shouldOverrideUrlLoading(article, "https://apps.example.org/x.apk");
		Intent browser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://apps.example.org/x.apk", browser.getDataString());
	}

	@Test
	public void anUnknownItemShowsTheLoadError() {
		// 9999 is not in the seed, so the detail shows the retry label and hides the WebView.
		Activity detail = openDetail("9999");
		View retry = detail.findViewById(R.id.tvClickLoad);
		waitUntil(() -> retry.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, detail.findViewById(R.id.localWebView).getVisibility());
	}

	/** The Bundle TemplateLogic.skipToDetail gives an article. */
	private static Intent detailIntent(String id) {
		// The keys match those the list tap passes on: title, id and the server action for the
		// detail.
		Bundle args = new Bundle();
		args.putString("title", "详情");
		args.putString("id", id);
		args.putString("action", "News/GetNewsDetail");
		return new Intent().putExtras(args);
	}

	private static Activity openDetail(String id) {
		return Robolectric.buildActivity(NewsDetailActivity.class, detailIntent(id)).setup().get();
	}

	private static Activity loaded(String id) {
		Activity detail = openDetail(id);
		TextView upNum = (TextView) detail.findViewById(R.id.tvUpNum);
		// A non-empty like count means the detail request has come back; tests act on the screen
		// only after this.
		waitUntil(() -> upNum.getText().length() > 0);
		return detail;
	}

	/** A user of the server, signed in on the device. */
	private void signIn() {
		// The same user id 7 and name go to the server's users and to the app's user model, so
		// requests sent by the device match a user on the server.
		JsonObject user = new JsonObject();
		user.addProperty("userId", 7);
		user.addProperty("userName", "读者");
		server.store.getAsJsonArray("users").add(user);
		UserModel model = new UserModel();
		model.setUserId(7);
		model.setUserName("读者");
		UIApplication.application.setUserModel(model);
	}

	private JsonArray comments() {
		return server.store.getAsJsonArray("comments");
	}

	private JsonObject news(String id) {
		for (JsonElement news : server.store.getAsJsonArray("news")) {
			if (news.getAsJsonObject().get("id").getAsString().equals(id)) {
				return news.getAsJsonObject();
			}
		}
		// Throws instead of returning null, so a wrong id fails the test at once.
		throw new AssertionError("no news " + id);
	}

	private static int rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// Example: an adapter with 4 entries, 1 header and 0 footers gives 3 rows; no adapter yet
		// counts as 0.
		return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static View row(ListView list, int index) {
		// Builds the row view fresh from the adapter, offset by the header count, without needing
		// the list to lay it out.
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
		assertNotNull(row);
		return row;
	}

	private static String text(ListView list, int index, int id) {
		return ((TextView) row(list, index).findViewById(id)).getText().toString();
	}
}
