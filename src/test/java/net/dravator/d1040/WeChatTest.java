/*
 * Simulates WeChat's response to a share reaching WXEntryActivity. config() points the app at the
 * stub server and sets the news id that WXData keeps for the share. answer() starts the activity
 * with an intent carrying the SDK's command-type and error-code extras, the way the SDK delivers a
 * response. A success must close the screen, make the server log a share for that news id and show
 * a toast; a cancel must show its toast and log nothing.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import net.dravator.d0143.wxapi.WXData;
import net.dravator.d1040.wxapi.WXEntryActivity;
import net.dravator.temp.data.TempHttpParams;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answer to a share reaches the app's WXEntryActivity. */
public class WeChatTest extends AppTestCase {

	/** WeChat's command type of a message sent to it (a share). */
	private static final int SEND_MESSAGE = 2;

	@Before
	public void config() {
		TempHttpParams.appConfing[0] = server.base() + "/";
		// the share flow keeps the id of the news item being shared
		WXData.getInstance().setNewsId("12");
	}

	private WXEntryActivity answer(int errCode) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
				.putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, SEND_MESSAGE)
				.putExtra(WXAPIFactory.EXTRA_ERRCODE, errCode);
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	private JsonArray shareLogs() {
		synchronized (server.store) {
			// The deep copy is taken under the lock, so size() and get() read one consistent
			// snapshot while the server keeps writing.
			return server.store.getAsJsonArray("shareLogs").deepCopy();
		}
	}

	@Test
	public void aDoneShareIsLoggedForTheNewsItem() {
		WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK);
		assertTrue(entry.isFinishing());
		waitUntil(() -> shareLogs().size() == 1);
		JsonObject log = shareLogs().get(0).getAsJsonObject();
		assertEquals("12", log.get("newsId").getAsString());
		waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aCancelledShareSaysSoAndLogsNothing() {
		WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_USER_CANCEL);
		assertTrue(entry.isFinishing());
		assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
		// Half a second lets a log sent in error reach the server before the count is checked.
		passTime(500);
		assertEquals(0, shareLogs().size());
	}
}
