/*
 * Sends push payloads as JSON through PushServiceStub.sendAction and checks the
 * NotificationManager shadow's notifications, the Intent a tap carries, the settings push switch
 * and a timed client block. Two more tests check that opening the home screen stores the client
 * id, and that a BaseAction queued while offline runs again on reconnect. setNetwork sets the
 * active network and idles the main looper so receivers run before the test goes on.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.igexin.push.core.PushServiceStub;

import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.main.activity.FragmentHomeActivity;
import net.dravator.main.activity.LoadActivity;
import net.dravator.main.activity.SettingActivity;
import net.dravator.main.application.UIMainApplication;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.push.PushAcceptMsg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Push messages: from the push service's stand-in through the client's handlers to a notification. */
public class PushTest extends AppTestCase {

	/**
	 * The payload's id 7 and content are what the detail Intent's "id" extra and the notification
	 * text are checked against.
	 */
	private static final String NEWS_PUSH = "{\"action\":\"pushmessage\",\"taskid\":\"t1\",\"messageid\":\"m1\","
			+ "\"payload\":{\"id\":7,\"content\":\"今晚城区停水\",\"newsType\":\"1\"}}";

	private final Application app = RuntimeEnvironment.getApplication();

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void pushMessageShowsNotificationAndItsTapOpensTheNews() throws Exception {
		// sendAction returns true when the message is delivered; the block test expects false
		// while blocked.
		assertTrue(PushServiceStub.sendAction(app, NEWS_PUSH));
		// Idling runs the handlers on the main looper that post the notification.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, notifications().size());
		Notification notification = notifications().get(0);
		// The notification's RemoteViews are applied into a real view so its text can be read.
		View shown = notification.contentView.apply(app, new FrameLayout(app));
		assertEquals("今晚城区停水", ((TextView) shown.findViewById(R.id.tvcontentnoti)).getText().toString());

		// The tap goes to LoadActivity, which must start the news detail screen with the pushed id
		// and finish.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		LoadActivity load = Robolectric.buildActivity(LoadActivity.class, tap).setup().get();
		Intent next = shadowOf(load).getNextStartedActivity();
		assertEquals("net.dravator.main.activity.NewsDetailActivity", next.getComponent().getClassName());
		assertEquals("7", next.getStringExtra("id"));
		assertEquals("News/GetNewsDetail", next.getStringExtra("action"));
		assertTrue(load.isFinishing());
	}

	@Test
	public void noNotificationWhilePushIsOff() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// This R is net.dravator.d1040's, unlike the dangzeng R used elsewhere here; the click
		// turns push off, as the next line checks.
		settings.findViewById(net.dravator.d1040.R.id.ibtnPush).performClick();
		assertFalse(new PushAcceptMsg().isAcceptMsg(app));
		PushServiceStub.sendAction(app, NEWS_PUSH);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void aBlockedClientGetsNoMessageUntilTheBlockEnds() throws Exception {
		PushServiceStub.sendAction(app, "{\"action\":\"block_client\",\"duration\":1}");
		assertFalse(PushServiceStub.sendAction(app, NEWS_PUSH));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(notifications().isEmpty());

		// Waits 1100 ms after a block of duration 1, then delivery must succeed again.
		Thread.sleep(1100);
		assertTrue(PushServiceStub.sendAction(app, NEWS_PUSH));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, notifications().size());
	}

	@Test
	public void registeringAtHomeStoresTheClientId() {
		TempHttpParams.appConfing[0] = server.base() + "/";
		Robolectric.buildActivity(FragmentHomeActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		String clientId = SharedPreferencesDao.getClientId(app);
		assertFalse(clientId.isEmpty());
		// The id saved in preferences must match the one the application holds.
		assertEquals(clientId, UIApplication.getInstance().getClientGeTuiId());
	}

	@Test
	public void actionsStartedOfflineRunAgainWhenTheNetworkReturns() {
		setNetwork(false);
		// A one-element array lets the anonymous action change the count.
		final int[] runs = { 0 };
		BaseAction action = new BaseAction(app) {
			@Override
			protected void doInbackground() {
				runs[0]++;
			}
		};
		action.execute(true);
		waitUntil(() -> runs[0] == 1);
		// Started offline, the action runs once and stays queued in requestActions.
		assertTrue(UIMainApplication.requestActions.contains(action));

		setNetwork(true);
		// The connectivity broadcast runs it a second time and clears the queue.
		waitUntil(() -> runs[0] == 2);
		assertTrue(UIMainApplication.requestActions.isEmpty());
	}

	/** Sets the device's network and sends the broadcast the system sends on a change. */
	private void setNetwork(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, connected));
		// The broadcast reaches the app's connectivity receivers, and idling the looper runs them
		// before returning.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
