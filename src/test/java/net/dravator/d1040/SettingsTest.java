/*
 * Exercises the settings screen against the stub server. config() points the app at the server
 * before each test, and each test then builds a fresh SettingActivity, taps its items and checks
 * what follows: the cache size label, toasts, the update dialog, started intents, the push
 * preference and the entries the server adds to its store. alertText reads the in-layout alert
 * view that both the settings screen and the feedback screen use for their messages.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import net.dravator.d1040.R;
import net.dravator.main.activity.SettingActivity;
import net.dravator.temp.activity.SuggessActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.help.FilePathUtil;
import net.dravator.temp.push.PushAcceptMsg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: cache size and clearing, push switch, version check and feedback against stubs/server. */
public class SettingsTest extends AppTestCase {

	@Before
	public void config() {
		// The base address is set before any activity is built, so every request in these tests
		// goes to the stub server.
		TempHttpParams.appConfing[0] = server.base() + "/";
		TempHttpParams.appConfing[7] = "d1040/";
	}

	@Test
	public void showsTheCacheSizeAndClearsIt() throws Exception {
		// Writes 2 * 1024 * 1024 = 2,097,152 zero bytes under the CacheDir folder of the app's
		// root path. The label then reads "2.00M", so the screen divides by 1024 * 1024 and shows
		// two decimals.
		File cached = new File(FilePathUtil.getInstance().getRootPath() + "CacheDir/img.jpg");
		cached.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(cached)) {
			out.write(new byte[2 * 1024 * 1024]);
		}
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		TextView size = (TextView) settings.findViewById(R.id.tvCacheSize);
		// The label is filled after the screen opens, so the test waits for any text before
		// comparing it.
		waitUntil(() -> size.getText().length() > 0);
		assertEquals("2.00M", size.getText().toString());

		settings.findViewById(R.id.itbnClearCache).performClick();
		waitUntil(() -> "0.00M".equals(size.getText().toString()));
		// Clearing must delete the file itself, not just reset the label to "0.00M".
		assertFalse(cached.exists());
		// nothing left: a second tap says so and clears nothing
		settings.findViewById(R.id.itbnClearCache).performClick();
		// The expected message comes from the net.dravator.dangzeng R class, not this package's R.
		assertEquals(settings.getString(net.dravator.dangzeng.R.string.no_need_clear_cache), alertText(settings));
	}

	@Test
	public void theUpdateCheckAnswersNoNewVersionThenOffersTheNewOne() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.itbnUpdateVer).performClick();
		// The store's initial appVersion is not newer than the app's, so the first check ends in a
		// toast.
		waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

		// the server gets a newer version than the app's 1.0
		JsonObject version = server.store.getAsJsonObject("appVersion");
		version.addProperty("verName", "2.0");
		// verCode 2 is above the app's own version, which makes the screen offer an update.
		version.addProperty("verCode", 2);
		settings.findViewById(R.id.itbnUpdateVer).performClick();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The title is built from verName with a "V" in front: "2.0" becomes "V2.0".
		assertEquals("发现新版本 V2.0", shadowOf(dialog).getTitle().toString());

		// the download fetches the server's file and hands it to the installer
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The wait only peeks, so it does not consume the intent; getNextStartedActivity then
		// takes it. The installer intent is started on the application, not on the settings
		// activity.
		waitUntil(() -> shadowOf(settings.getApplication()).peekNextStartedActivity() != null);
		Intent install = shadowOf(settings.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		// Only the end of the data URI is checked, so the download folder may vary.
		assertTrue(install.getData().toString().endsWith("app.apk"));
	}

	@Test
	public void opensTheGuideAndTheAboutPageTheConfigNames() {
		// The about link is set before the tap; the started intent must carry exactly this value.
		TempHttpParams.appConfing[12] = server.base() + "/about.html";
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.itbnYinDao).performClick();
		Intent guide = shadowOf(settings).getNextStartedActivity();
		assertTrue(guide.getComponent().getClassName().endsWith("NoviceGuideActivity"));
		// The guide gets an extra whose value equals its own key "skipTag".
		assertEquals("skipTag", guide.getStringExtra("skipTag"));
		settings.findViewById(R.id.itbnAbout).performClick();
		Intent about = shadowOf(settings).getNextStartedActivity();
		assertTrue(about.getComponent().getClassName().endsWith("WapDetailActivity"));
		assertEquals(server.base() + "/about.html", about.getStringExtra("linkUrl"));
	}

	@Test
	public void thePushSwitchIsKept() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Push starts enabled. Each tap flips the stored flag, and a new PushAcceptMsg reads the
		// same value, so the choice is persisted rather than held in the activity.
		assertTrue(new PushAcceptMsg().isAcceptMsg(settings));
		settings.findViewById(R.id.ibtnPush).performClick();
		assertFalse(new PushAcceptMsg().isAcceptMsg(settings));
		settings.findViewById(R.id.ibtnPush).performClick();
		assertTrue(new PushAcceptMsg().isAcceptMsg(settings));
	}

	@Test
	public void feedbackReachesTheServerAndEmptyFeedbackIsRefused() {
		// The user is set on the application object before the screen is built, so the feedback
		// sent later carries this user's id and phone.
		UserModel user = new UserModel();
		user.setUserId(7);
		user.setUserName("li_lei");
		user.setMobile("13800138000");
		UIApplication.application.setUserModel(user);
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.itbnSuggess).performClick();
		Intent next = shadowOf(settings).getNextStartedActivity();
		assertEquals(SuggessActivity.class.getName(), next.getComponent().getClassName());
		SuggessActivity suggess = Robolectric.buildActivity(SuggessActivity.class, next).setup().get();
		// A live reference to the store's array, so its size reflects entries the server adds
		// later.
		JsonArray feedback = server.store.getAsJsonArray("feedback");

		// Tapping send with an empty field shows the refusal and posts nothing.
		suggess.findViewById(R.id.btnRight).performClick();
		assertEquals(suggess.getString(net.dravator.dangzeng.R.string.suggess_null), alertText(suggess));
		assertEquals(0, feedback.size());

		((EditText) suggess.findViewById(net.dravator.dangzeng.R.id.etSuggess)).setText("新闻推送能否按栏目订阅？");
		suggess.findViewById(R.id.btnRight).performClick();
		// Waits for both the server's record and the success message, since either may come first.
		waitUntil(() -> feedback.size() == 1
				&& suggess.getString(net.dravator.dangzeng.R.string.success_sugesstion).equals(alertText(suggess)));
		JsonObject sent = feedback.get(0).getAsJsonObject();
		assertEquals("新闻推送能否按栏目订阅？", sent.get("content").getAsString());
		// The phone number travels as linkMethod, and the numeric user id arrives as the string
		// "7".
		assertEquals("13800138000", sent.get("linkMethod").getAsString());
		assertEquals("7", sent.get("userID").getAsString());
	}

	private static String alertText(Activity activity) {
		// assertNotNull fails with a clear message when no alert view is on screen, instead of a
		// NullPointerException on the next line.
		View alert = activity.findViewById(R.id.alertView);
		assertNotNull(alert);
		return ((TextView) alert.findViewById(R.id.tvAlertTxt)).getText().toString();
	}
}
