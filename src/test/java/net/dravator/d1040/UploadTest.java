/*
 * Covers citizen reports from pick to list. Before each test a logged-in user is saved through
 * SharedPreferencesDao, and MyBaoliaoFragment is hosted in a bare FragmentActivity until it shows
 * its no-data label. openUpload() taps the upload button and builds the ShootUploadActivity it
 * started. pickPhotos() puts the files photo() wrote into MediaStoreOfPhotos, registers that
 * provider and drives the media chooser. After submitting, the tests read the server's reports
 * array and the files under server.ftpHome, then check that the report lists and opens its page.
 * Further tests cover the reports tab, the waterfall photo set and refused input.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.learnncode.mediachooser.activity.HomeFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dravator.main.activity.ShootUploadActivity;
import net.dravator.main.activity.WapDetailActivity;
import net.dravator.main.fragment.BaoliaoFragment;
import net.dravator.main.fragment.MyBaoliaoFragment;
import net.dravator.temp.fragment.WaterfallFlowFragment;
import net.dravator.watherflow.PLA_AbsListView;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesDao;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Citizen reports: photos picked in the media chooser go to the FTP server, the report to the store, then to the user's list. */
public class UploadTest extends AppTestCase {

	private Application app;
	private FragmentActivity host;
	private MyBaoliaoFragment myReports;

	@Before
	public void loggedInUserOnMyReports() {
		// The base address is set before the fragment loads, so its first list request goes to the
		// stub server.
		TempHttpParams.appConfing[0] = server.base() + "/";
		app = RuntimeEnvironment.getApplication();
		// a logged-in user with a phone number, as the login and profile screens leave it
		SharedPreferencesDao.saveUserName(app, "li_lei");
		// The id saved here comes back as userId 7 in the stored report.
		SharedPreferencesDao.saveUserId(app, 7);
		SharedPreferencesDao.saveUserPhone(app, "13800138000");
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		myReports = new MyBaoliaoFragment("2901", "News/getmynewslist", "1");
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, myReports).commit();
		// The wait ends once the fragment has loaded and shows its no-data label, so the list
		// starts empty for the refresh check later.
		waitUntil(() -> host.findViewById(R.id.tv_nodata_baoliao) != null
				&& host.findViewById(R.id.tv_nodata_baoliao).getVisibility() == View.VISIBLE);
	}

	@Test
	public void reportWithTwoPhotosGoesByFtpAndIsListed() throws Exception {
		ShootUploadActivity upload = openUpload();
		pickPhotos(upload, photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE));
		GridView media = (GridView) upload.findViewById(R.id.mediaGridView);
		// Two photos give three cells, because the grid keeps a "+" cell; one photo gives two, as
		// checked further on.
		waitUntil(() -> media.getAdapter().getCount() == 3); // two photos and the "+" cell
		type(upload, R.id.etTitle, "东门路口积水严重");
		type(upload, R.id.etContent, "下雨后东门路口积水没过脚踝，行人无法通过。");
		// The store may already hold seed reports, so the new one is expected at index before.
		int before = reports().size();
		upload.findViewById(R.id.btnRight).performClick();
		waitUntil(() -> reports().size() == before + 1);

		JsonObject report = reports().get(before).getAsJsonObject();
		assertEquals("东门路口积水严重", report.get("title").getAsString());
		assertEquals(7, report.get("userId").getAsInt());
		assertEquals(2, report.getAsJsonArray("imgList").size());
		// Files are counted recursively under the FTP home, one per photo.
		assertEquals(2, uploadedFiles(server.ftpHome).size());

		// back on the list, the user pulls to refresh
		myReports.getXListView().startPullRefresh();
		// The adapter count includes header and footer rows, so "greater than" means at least one
		// data row.
		waitUntil(() -> myReports.getXListView().getAdapter().getCount() > myReports.getXListView().getHeaderViewsCount()
				+ myReports.getXListView().getFooterViewsCount());
		// The first data row sits at the position right after the headers.
		View row = myReports.getXListView().getAdapter().getView(myReports.getXListView().getHeaderViewsCount(), null,
				myReports.getXListView());
		assertEquals("东门路口积水严重", ((TextView) row.findViewById(R.id.tvNewsTxt)).getText().toString());
		// a tap opens the report's page
		myReports.getXListView().performItemClick(row, myReports.getXListView().getHeaderViewsCount(), 0);
		assertTrue(page(openedPage(host)).contains("东门路口积水严重"));
	}

	@Test
	public void aReportOfTheReportsTabOpensItsPage() throws Exception {
		// replace swaps the report list for the tab, so only the tab's list is on screen.
		BaoliaoFragment tab = BaoliaoFragment.getInstance("Answer/GetBrokeList");
		host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commit();
		waitUntil(() -> tab.getXListView() != null && tab.getXListView().getAdapter() != null
				&& tab.getXListView().getAdapter().getCount() > tab.getXListView().getHeaderViewsCount()
						+ tab.getXListView().getFooterViewsCount());
		int first = tab.getXListView().getHeaderViewsCount();
		tab.getXListView().performItemClick(tab.getXListView().getAdapter().getView(first, null, tab.getXListView()), first, 0);
		// The first row's page holds a seed report's title.
		assertTrue(page(openedPage(host)).contains("东门路口红绿灯坏了"));
	}

	@Test
	public void photoSetSentFromTheWaterfallIsListedThere() throws Exception {
		FragmentActivity shoot = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		shoot.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new WaterfallFlowFragment("1301", 0.5, "随手拍")).commit();
		// commit runs later by default; executing pending transactions makes the fragment's views
		// exist before findViewById.
		shoot.getSupportFragmentManager().executePendingTransactions();
		shoot.findViewById(R.id.ibtnUpload).performClick();
		// The waterfall starts the upload screen of the temp package, not the main one used by
		// openUpload.
		net.dravator.temp.activity.ShootUploadActivity upload = Robolectric.buildActivity(
				net.dravator.temp.activity.ShootUploadActivity.class, shadowOf(shoot).getNextStartedActivity()).setup().get();
		pickPhotos(upload, photo("c.jpg", Color.GREEN));
		GridView media = (GridView) upload.findViewById(R.id.mediaGridView);
		waitUntil(() -> media.getAdapter().getCount() == 2);
		type(upload, R.id.etTitle, "江边的双彩虹景色");
		type(upload, R.id.etContent, "傍晚江边出现了双彩虹。");
		upload.findViewById(R.id.btnRight).performClick();
		TextView alert = (TextView) upload.findViewById(R.id.tvAlertTxt);
		// Success shows in the alert text view rather than as a toast.
		waitUntil(() -> "提交成功，等待审核".equals(alert.getText().toString()));

		// the waterfall, opened again, lists the new set after the seed's two
		FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		again.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new WaterfallFlowFragment("1301", 0.5, "随手拍")).commit();
		again.getSupportFragmentManager().executePendingTransactions();
		PLA_AbsListView list = (PLA_AbsListView) again.findViewById(R.id.listView);
		waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		assertEquals("江边的双彩虹景色",
				((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tvTitle)).getText().toString());
	}

	/** The web page screen a tap opened: its address. */
	private static String openedPage(Activity from) {
		// Consumes the started intent, so each call reads the next screen opened.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(WapDetailActivity.class.getName(), next.getComponent().getClassName());
		return next.getStringExtra("linkUrl");
	}

	@Test
	public void reportWithoutTitleOrTextIsRefused() throws Exception {
		ShootUploadActivity upload = openUpload();
		int before = reports().size();
		// Content without a title: refused with the title toast before the length check.
		type(upload, R.id.etContent, "下雨后东门路口积水没过脚踝。");
		upload.findViewById(R.id.btnRight).performClick();
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
		type(upload, R.id.etTitle, "东门路口积水");
		// Two characters of content, below the lower bound of 5 named in the toast.
		type(upload, R.id.etContent, "积水");
		upload.findViewById(R.id.btnRight).performClick();
		assertEquals("内容长度为5到200字之间", ShadowToast.getTextOfLatestToast());
		// Time is advanced so a report sent despite the refusal would have time to reach the store
		// before the counts are checked.
		passTime(1000);
		waitUntil(() -> true);
		assertEquals(before, reports().size());
		// The FTP home holds no file, so no photo left the device either.
		assertTrue(uploadedFiles(server.ftpHome).isEmpty());
	}

	private ShootUploadActivity openUpload() {
		host.findViewById(R.id.ibtnUpload).performClick();
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(ShootUploadActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ShootUploadActivity.class, intent).setup().get();
	}

	/** The user opens the album in the upload screen and ticks the photos in the media chooser. */
	private void pickPhotos(Activity upload, File... photos) {
		// the photos are in the device's media store, as the camera left them
		MediaStoreOfPhotos.paths.clear();
		for (File photo : photos) {
			MediaStoreOfPhotos.paths.add(photo.getPath());
		}
		// Registered under MediaStore.AUTHORITY so the chooser's image queries reach this
		// provider.
		Robolectric.setupContentProvider(MediaStoreOfPhotos.class, MediaStore.AUTHORITY);
		// Grants external storage reading, which the chooser may require before it queries.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

		// The camera button offers the album choice; tapping it starts the media chooser.
		upload.findViewById(R.id.ibtnCamera).performClick();
		upload.findViewById(net.dravator.dangzeng.R.id.btnAlbum).performClick();
		Intent intent = shadowOf(upload).getNextStartedActivity();
		assertEquals(HomeFragmentActivity.class.getName(), intent.getComponent().getClassName());
		Activity chooser = Robolectric.buildActivity(HomeFragmentActivity.class, intent).setup().get();
		// The chooser is read by child index: its root's first child holds the buttons and its
		// second child is the grid, so a change to that layout breaks this step.
		ViewGroup root = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
		GridView grid = (GridView) root.getChildAt(1);
		// Ticks the first photos.length cells, which match the cursor's rows in order.
		for (int i = 0; i < photos.length; i++) {
			grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
		}
		((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick(); // 完成
		assertTrue(chooser.isFinishing());
	}

	/** A photo the user took earlier, in the app's storage. */
	private File photo(String name, int color) throws Exception {
		File file = new File(app.getExternalFilesDir(null), name);
		file.getParentFile().mkdirs();
		// A 64x48 bitmap of one color, saved as a JPEG at quality 90.
		Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private JsonArray reports() {
		// Locks the store while reading it, as WeChatTest does. It returns the live array, not a
		// copy, so later size checks see reports the server adds.
		synchronized (server.store) {
			return server.store.getAsJsonArray("reports");
		}
	}

	private static List<File> uploadedFiles(File dir) {
		List<File> files = new ArrayList<File>();
		// listFiles returns null when the folder does not exist, which is treated as an empty
		// folder.
		File[] children = dir.listFiles();
		for (File child : children == null ? new File[0] : children) {
			if (child.isDirectory()) {
				files.addAll(uploadedFiles(child));
			} else {
				files.add(child);
			}
		}
		return files;
	}

	/** The device's media store, holding the photos the test put there (newest first). */
	public static class MediaStoreOfPhotos extends ContentProvider {
		/**
		 * Static, because the provider instance is created by the framework and the test can only
		 * reach it through this shared list.
		 */
		static final List<String> paths = new ArrayList<String>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.MediaColumns.DATA });
			// Only the external images URI gets rows; any other URI gets an empty cursor with the
			// same single column.
			if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
				for (String path : paths) {
					cursor.addRow(new Object[] { path });
				}
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// The chooser only queries, so the other operations do nothing and return null or 0.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
