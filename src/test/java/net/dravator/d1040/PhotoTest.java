/*
 * Runs the photo screens against the test server. Fragments go into a bare FragmentActivity, and
 * activities are built from Intents carrying "themeId", plus "position" or "title" where a test
 * sets them. Each test waits for the asynchronous load, then checks adapter counts, counter or
 * button texts, and the Intent a tap starts. findPager walks the view tree for the first
 * ViewPager, which lets tests reach a pager without its id. openSet builds ShootDetailActivity and
 * waits for a given like count, so the like test can reopen the set and see the count the server
 * kept.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.dravator.dangzeng.R;
import net.dravator.temp.activity.PhotoListActivity;
import net.dravator.temp.activity.PodCastDetailActivity;
import net.dravator.temp.activity.ShootDetailActivity;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.PodCastFragment;
import net.dravator.temp.fragment.WaterfallFlowFragment;
import net.dravator.watherflow.PLA_AbsListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Photo templates: the waterfall lists the seed photo sets; a photo set opens and pages through its pictures; a video page opens. */
public class PhotoTest extends AppTestCase {

	@Before
	public void config() {
		// The app's first config entry becomes the test server's base URL, with a trailing slash,
		// so every screen here loads from it.
		TempHttpParams.appConfing[0] = server.base() + "/";
	}

	@Test
	public void waterfallListsThePhotoSetsAndOpensOne() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new WaterfallFlowFragment("1301", 0.5, "随手拍")).commit();
		// The list only exists once the committed fragment has created its view, and only fills
		// after the server answers, so each step is null-checked in order; the seed module has 2
		// photo sets.
		waitUntil(() -> host.findViewById(R.id.listView) != null
				&& ((PLA_AbsListView) host.findViewById(R.id.listView)).getAdapter() != null
				&& ((PLA_AbsListView) host.findViewById(R.id.listView)).getAdapter().getCount() == 2);
		PLA_AbsListView list = (PLA_AbsListView) host.findViewById(R.id.listView);
		// A fresh row view from the adapter, read without waiting for layout.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("江边的清晨", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("老街灯会", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tvTitle)).getText().toString());

		// A tap on the item's image button starts ShootDetailActivity.
		first.findViewById(R.id.ibtnItemImg).performClick();
		Intent detail = shadowOf(host).getNextStartedActivity();
		assertEquals(ShootDetailActivity.class.getName(), detail.getComponent().getClassName());
	}

	@Test
	public void photoSetPagesThroughItsPictures() {
		Intent intent = new Intent().putExtra("themeId", "5101").putExtra("position", 0);
		PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class,
				intent.setClassName("net.dravator.d1040", PhotoListActivity.class.getName())).setup().get();
		ViewPager pager = findPager(photos.getWindow().getDecorView());
		waitUntil(() -> pager.getAdapter() != null);
		TextView number = (TextView) photos.findViewById(R.id.tvNum);
		// Set 5101 holds three pictures; the counter reads position + 1 over the count.
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("1/3", number.getText().toString());
		// Moving to index 1 changes the counter to 2/3, so it follows the current page.
		pager.setCurrentItem(1);
		assertEquals("2/3", number.getText().toString());
		pager.setCurrentItem(2);
		assertEquals("3/3", number.getText().toString());
	}

	@Test
	public void photoSetDetailCountsItsPicturesAndKeepsALike() {
		ShootDetailActivity set = openSet("5101", "12");
		// three pictures: the picture-list icon shows
		assertEquals(View.VISIBLE, set.findViewById(R.id.tvImgListIcon).getVisibility());
		set.findViewById(R.id.ibtnUp).performClick();
		// A like raises the seed count of 12 to 13 once the server answers.
		waitUntil(() -> "13".equals(((TextView) set.findViewById(R.id.tvUpNum)).getText().toString()));
		// opened again, the set's detail counts the like
		openSet("5101", "13");
	}

	/** The detail of a photo set, once it shows the like count. */
	private static ShootDetailActivity openSet(String id, String upNum) {
		Intent intent = new Intent().putExtra("themeId", id).setClassName("net.dravator.d1040", ShootDetailActivity.class.getName());
		ShootDetailActivity set = Robolectric.buildActivity(ShootDetailActivity.class, intent).setup().get();
		// Polls until the shown count equals upNum exactly, so a reopened set proves the server
		// kept the like.
		waitUntil(() -> upNum.equals(((TextView) set.findViewById(R.id.tvUpNum)).getText().toString()));
		return set;
	}

	@Test
	public void newsPictureSetOpensWithItsStoredCommentCount() {
		// a picture set of the picture news list (13005), with one comment stored on it
		JsonObject comment = new JsonObject();
		for (String[] field : new String[][] { { "itemId", "1021" }, { "userId", "7" }, { "nickName", "li_lei" },
				{ "datetime", "2026-12-12 08:00" }, { "content", "街头的光影真好看" } }) {
			// Every field is added as a String, including the user id.
			comment.addProperty(field[0], field[1]);
		}
		// The comment's itemId matches the themeId opened next, so the browser's count includes
		// it.
		server.store.getAsJsonArray("comments").add(comment);
		Intent intent = new Intent().putExtra("themeId", "1021").putExtra("title", "图集：街头摄影");
		SubjectPhotoBrowserActivity browser = Robolectric.buildActivity(SubjectPhotoBrowserActivity.class,
				intent.setClassName("net.dravator.d1040", SubjectPhotoBrowserActivity.class.getName())).setup().get();
		ViewPager pager = findPager(browser.getWindow().getDecorView());
		waitUntil(() -> pager.getAdapter() != null);
		assertEquals(3, pager.getAdapter().getCount());
		// The right button shows the stored comment count, here the one comment added above.
		assertEquals("1", ((Button) browser.findViewById(R.id.btnRight)).getText().toString());
	}

	@Test
	public void unknownPhotoSetShowsNoPictures() {
		Intent intent = new Intent().putExtra("themeId", "9999");
		PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class,
				intent.setClassName("net.dravator.d1040", PhotoListActivity.class.getName())).setup().get();
		// tvNum's parent is the bar that holds the page counter.
		View foot = ((View) photos.findViewById(R.id.tvNum).getParent());
		// For an unknown set the bar is hidden once the answer arrives, and the pager never gets
		// an adapter.
		waitUntil(() -> foot.getVisibility() == View.GONE);
		assertEquals(null, findPager(photos.getWindow().getDecorView()).getAdapter());
	}

	@Test
	public void videoListOpensAVideoPage() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new PodCastFragment("1302")).commit();
		// The fragment's views appear only after the commit runs, so the test waits for the button
		// to exist.
		waitUntil(() -> host.findViewById(R.id.ibtnLeft) != null);
		assertEquals("城市十分钟", ((TextView) host.findViewById(R.id.txtLeftTitle)).getText().toString());
		host.findViewById(R.id.ibtnLeft).performClick();
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(PodCastDetailActivity.class.getName(), intent.getComponent().getClassName());

		PodCastDetailActivity video = Robolectric.buildActivity(PodCastDetailActivity.class, intent).setup().get();
		// Null-checked first, since the title view is looked up before the page may have loaded.
		waitUntil(() -> video.findViewById(R.id.tvShootTitle) != null
				&& "城市十分钟".equals(((TextView) video.findViewById(R.id.tvShootTitle)).getText().toString()));
		assertEquals("用十分钟看这座城市的一天。", ((TextView) video.findViewById(R.id.tvShootIntro)).getText().toString());
	}

	private static ViewPager findPager(View view) {
		// The walk is depth-first in child order and returns the first ViewPager found, or null if
		// there is none.
		if (view instanceof ViewPager) {
			return (ViewPager) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
				if (pager != null) {
					return pager;
				}
			}
		}
		return null;
	}
}
