/*
 * Runs the public-opinion screens against the test server and checks submissions in the server's
 * "opinions" array, which holds two seed entries. logIn adds the same user to the server's users
 * and to the application. Submitting tests call it first; without it, the test expects a login
 * toast and LoginActivity. host places a fragment in a bare FragmentActivity, adapter unwraps the
 * header wrapper so counts exclude the header, and openItem taps a row and builds the reply screen
 * from the Intent it started.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.dravator.dangzeng.R;
import net.dravator.main.common.TemplateLogic;
import net.dravator.temp.activity.OpinionReplyActivity;
import net.dravator.temp.activity.OpinionSubmitActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.OpinionModel;
import net.dravator.temp.bean.QuestionModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.MyQuestionFragment;
import net.dravator.temp.fragment.PublicOpinionFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Public opinion (template 17002): the list, an item's replies, a submission, my questions. */
public class OpinionTest extends AppTestCase {

	/**
	 * Its length is inside the 5 to 200 character range that the submit screen's toast names.
	 */
	private static final String TEXT = "河滨公园的健身器材损坏了，请尽快维修";

	@Before
	public void config() {
		TempHttpParams.appConfing[0] = server.base() + "/";
	}

	@Test
	public void anOpinionOfALoggedInUserIsListedAndItsRepliesOpen() {
		logIn();
		// the public-opinion template (17002) embeds the list
		ShowLinkedModel template = new ShowLinkedModel();
		template.setShowModuleType("17002");
		template.setTitle("网络问政");
		// skipToTemplate returns the fragment it placed for code 17002; after the type check, host
		// adds that same fragment to a new activity, whose list is read.
		Fragment placed = TemplateLogic.skipToTemplate(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
				template, 0);
		assertTrue(placed instanceof PublicOpinionFragment);
		FragmentActivity host = host(placed);
		// The two seed opinions.
		waitUntil(() -> adapter(host).getCount() == 2);

		host.findViewById(R.id.btnAsk).performClick();
		Intent ask = shadowOf(host).getNextStartedActivity();
		OpinionSubmitActivity submit = Robolectric.buildActivity(OpinionSubmitActivity.class, ask).setup().get();
		((EditText) submit.findViewById(R.id.tvContent)).setText(TEXT);
		submit.findViewById(R.id.btnRight).performClick();
		// The store is polled because the submission is sent asynchronously; the new entry is
		// appended at index 2 and carries the logged-in user's name.
		waitUntil(() -> opinions().size() == 3);
		assertEquals("li_lei", opinions().get(2).getAsJsonObject().get("userName").getAsString());

		// the list, opened again, shows it first; a tap opens it with its (no) replies
		FragmentActivity again = host(new PublicOpinionFragment());
		waitUntil(() -> adapter(again).getCount() == 3);
		// The new opinion comes first in the list, ahead of the two seed items.
		assertEquals(TEXT, ((OpinionModel) adapter(again).getItem(0)).getTitle());
		OpinionReplyActivity mine = openItem(again, 0);
		waitUntil(() -> TEXT.equals(text(mine, R.id.tvContent)));
		// The no-replies view shows for the new opinion, which has no replies.
		assertEquals(View.VISIBLE, mine.findViewById(R.id.tvNullSearch).getVisibility());

		// a seed item with two replies
		OpinionReplyActivity seed = openItem(again, 1);
		// The reply screen's own listView holds the seed item's two replies.
		waitUntil(() -> ((ListView) seed.findViewById(R.id.listView)).getAdapter().getCount() == 2);
		assertEquals("建议增加公交班次", text(seed, R.id.tvNewsTxt));
		assertEquals(View.GONE, seed.findViewById(R.id.tvNullSearch).getVisibility());
	}

	@Test
	public void aTooShortOrEmptySubmissionIsRefused() {
		logIn();
		OpinionSubmitActivity submit = Robolectric.buildActivity(OpinionSubmitActivity.class).setup().get();
		submit.findViewById(R.id.btnRight).performClick();
		// An empty field is refused locally with this toast.
		assertEquals("请输入您描述的问题,5到200字之间！", ShadowToast.getTextOfLatestToast());
		((EditText) submit.findViewById(R.id.tvContent)).setText("路灯");
		submit.findViewById(R.id.btnRight).performClick();
		// The two-character text is under the 5-character minimum; after 500 ms the store must
		// still hold only the two seed opinions.
		passTime(500);
		assertEquals(2, opinions().size());
	}

	@Test
	public void withoutALoginNothingIsSentAndTheLoginOpens() {
		OpinionSubmitActivity submit = Robolectric.buildActivity(OpinionSubmitActivity.class).setup().get();
		((EditText) submit.findViewById(R.id.tvContent)).setText(TEXT);
		submit.findViewById(R.id.btnRight).performClick();
		assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
		// Only the class name's suffix is checked, not its package.
		assertTrue(shadowOf(submit).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
		passTime(500);
		assertEquals(2, opinions().size());
	}

	@Test
	public void myQuestionsListTheUsersOwnSubmissions() {
		logIn();
		OpinionSubmitActivity submit = Robolectric.buildActivity(OpinionSubmitActivity.class).setup().get();
		((EditText) submit.findViewById(R.id.tvContent)).setText(TEXT);
		submit.findViewById(R.id.btnRight).performClick();
		waitUntil(() -> opinions().size() == 3);

		FragmentActivity host = host(new MyQuestionFragment());
		waitUntil(() -> adapter(host).getCount() == 1);
		QuestionModel question = (QuestionModel) adapter(host).getItem(0);
		assertEquals(TEXT, question.getContents());
		// A newly submitted question has state value 0.
		assertEquals(0, question.getStateValue());
	}

	@Test
	public void myQuestionsAskForALogin() {
		FragmentActivity host = host(new MyQuestionFragment());
		// No logIn here, so the fragment shows its login prompt.
		assertEquals(View.VISIBLE, host.findViewById(R.id.rayLogin).getVisibility());
	}

	/** A user registered on the server and logged in on the app. */
	private void logIn() {
		JsonObject stored = new JsonObject();
		stored.addProperty("userId", 7);
		stored.addProperty("userName", "li_lei");
		// The server's users array gets id 7 and the same name that the app's UserModel gets
		// below.
		server.store.getAsJsonArray("users").add(stored);
		UserModel user = new UserModel();
		user.setUserId(7);
		user.setUserName("li_lei");
		UIApplication.application.setUserModel(user);
	}

	private JsonArray opinions() {
		return server.store.getAsJsonArray("opinions");
	}

	private static FragmentActivity host(Fragment fragment) {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Runs the commit at once, so the fragment's views exist when the caller looks them up.
		host.getSupportFragmentManager().executePendingTransactions();
		return host;
	}

	private static OpinionReplyActivity openItem(FragmentActivity host, int index) {
		ListView list = (ListView) host.findViewById(R.id.listView);
		// row 0 is the list's header
		list.performItemClick(null, index + 1, index + 1);
		Intent open = shadowOf(host).getNextStartedActivity();
		// The target is checked before the reply screen is built from the Intent.
		assertEquals(OpinionReplyActivity.class.getName(), open.getComponent().getClassName());
		return Robolectric.buildActivity(OpinionReplyActivity.class, open).setup().get();
	}

	private static ListAdapter adapter(FragmentActivity host) {
		ListAdapter a = ((ListView) host.findViewById(R.id.listView)).getAdapter();
		// Unwrapping drops the header from getCount, so index 0 is the first opinion.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
