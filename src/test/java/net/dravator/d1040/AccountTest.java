/*
 * Drives the app's account screens end to end under Robolectric against the test server held by
 * the base class, and checks both the screens and the server's JSON store. Each test builds an
 * activity, types into its fields, presses buttons, and follows the intent it starts with next,
 * which builds the started screen from that same intent so its extras carry over. Results are
 * waited for with waitUntil and step, which advances the clock 100 ms per check, while alert reads
 * the alert box only once it shows a result icon. Helpers such as register and post bypass the
 * screens and call the server directly to set up state.
 */
package net.dravator.d1040;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.main.activity.FragmentHomeActivity;
import net.dravator.main.activity.InviteCodeActivity;
import net.dravator.main.activity.LoginActivity;
import net.dravator.main.activity.SelectPicActivity;
import net.dravator.main.activity.SettingActivity;
import net.dravator.main.fragment.MineFragment;
import net.dravator.temp.activity.ForgetPwdActivity;
import net.dravator.temp.activity.PwdSuccessActivity;
import net.dravator.temp.activity.RegisterCheckPhoneActivity;
import net.dravator.temp.activity.RegisterEmailActivity;
import net.dravator.temp.activity.RegisterInformationActivity;
import net.dravator.temp.activity.RegisterWithPhoneActivity;
import net.dravator.temp.activity.UpdateAccountActivity;
import net.dravator.temp.activity.UpdatePasswordActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.data.HttpPostRequest;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Accounts: registration, login, password, profile and invite code against stubs/server. */
public class AccountTest extends AppTestCase {

	private static final String PHONE = "13800138000";

	@Before
	public void config() {
		// Runs before every test, so each one starts on phone registration; the email test
		// overwrites index 13 itself. The base gets a trailing slash here, while post adds its own
		// slash between base and path.
		TempHttpParams.appConfing[0] = server.base() + "/";
		TempHttpParams.appConfing[1] = "1040";
		TempHttpParams.appConfing[13] = LoginActivity.phoneReg;
	}

	@Test
	public void registersByPhoneLogsOutAndLogsInAgain() {
		// setup() runs the activity through create, start and resume, so its views exist for
		// findViewById.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(net.dravator.d1040.R.id.tvRegister).performClick();
		Activity phone = next(login, RegisterWithPhoneActivity.class);
		type(phone, R.id.etPhoneNum, PHONE);
		phone.findViewById(R.id.btnRegister).performClick();
		// the user reads the code the server sent by SMS
		Activity check = next(phone, RegisterCheckPhoneActivity.class);
		assertEquals(PHONE, text(check, R.id.tvPhone));
		type(check, R.id.etPhoneCode, smsCode(PHONE));
		check.findViewById(R.id.btnRegister).performClick();
		Activity info = next(check, RegisterInformationActivity.class);
		type(info, R.id.etNickName, "li_lei");
		type(info, R.id.etUserPwd, "secret_1");
		info.findViewById(R.id.btnRegister).performClick();
		// Finishing of the information screen is the only sign the registration request has come
		// back; the server store is checked only after it.
		waitUntil(() -> step() && info.isFinishing());
		assertEquals(PHONE, user("li_lei").get("mobile").getAsString());

		// Logs in twice around a logout to show the session can be rebuilt; the last attempt, with
		// the wrong password, must fail and leave no user model.
		assertTrue(logIn(PHONE, "secret_1"));
		assertEquals("li_lei", UIApplication.application.getUserModel().getUserName());
		logOut();
		assertNull(UIApplication.application.getUserModel());
		assertTrue(logIn(PHONE, "secret_1"));
		logOut();
		assertFalse(logIn(PHONE, "secret_2"));
		assertNull(UIApplication.application.getUserModel());
	}

	@Test
	public void registersByEmailAsTheConfigSays() {
		TempHttpParams.appConfing[13] = LoginActivity.emailReg;
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(net.dravator.d1040.R.id.tvRegister).performClick();
		Activity register = next(login, RegisterEmailActivity.class);
		type(register, R.id.userName, "han_mei");
		type(register, R.id.password, "secret_1");
		type(register, R.id.email, "han@example.com");
		register.findViewById(R.id.btnRegister).performClick();
		// The first press is refused by a toast because the agreement box is not ticked yet; the
		// click on the box below ticks it.
		assertEquals("请勾选已阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
		register.findViewById(R.id.cbAgreementCheck).performClick();
		register.findViewById(R.id.btnRegister).performClick();
		waitUntil(() -> step() && register.isFinishing());
		assertEquals("han_mei", user("han_mei").get("userName").getAsString());
		assertTrue(logIn("han@example.com", "secret_1"));
	}

	@Test
	public void wrongInputIsRefusedBeforeAnyRequest() {
		// Building the screen straight from an intent skips the login screen; captchaType 1 is the
		// same extra the registration flow passes along.
		Intent intent = new Intent().putExtra("captchaType", 1);
		Activity phone = Robolectric.buildActivity(RegisterWithPhoneActivity.class, intent).setup().get();
		// Ten digits, one short of the eleven in PHONE, so the phone check fails locally.
		type(phone, R.id.etPhoneNum, "1380013800");
		phone.findViewById(R.id.btnRegister).performClick();
		assertEquals(phone.getString(R.string.input_phone_error), text(phone, R.id.tvAlertError));

		// the login screen of the template layer wants a phone number as the account here
		Activity tempLogin = Robolectric.buildActivity(net.dravator.temp.activity.LoginActivity.class).setup().get();
		// On this login screen a name is not accepted as the account, so the same phone error
		// appears.
		type(tempLogin, R.id.etPhoneNum, "li_lei");
		type(tempLogin, R.id.etUserPwd, "secret_1");
		tempLogin.findViewById(R.id.btnUserLogin).performClick();
		assertEquals(phone.getString(R.string.input_phone_error), text(tempLogin, R.id.tvAlertError));

		Activity info = Robolectric.buildActivity(RegisterInformationActivity.class,
				new Intent().putExtra("phone", PHONE)).setup().get();
		type(info, R.id.etNickName, "li_lei");
		// The '!' is what makes this password fail the format check; secret_1 passes elsewhere.
		type(info, R.id.etUserPwd, "secret!1");
		info.findViewById(R.id.btnRegister).performClick();
		assertEquals(info.getString(R.string.pwd_format_error), text(info, R.id.tvAlertError));

		Activity email = Robolectric.buildActivity(RegisterEmailActivity.class).setup().get();
		// A space in the user name is refused first; after it is corrected, an address with no dot
		// part after the domain is refused next.
		type(email, R.id.userName, "han mei");
		type(email, R.id.password, "secret_1");
		type(email, R.id.email, "han@example.com");
		email.findViewById(R.id.cbAgreementCheck).performClick();
		email.findViewById(R.id.btnRegister).performClick();
		assertEquals(email.getString(R.string.input_name_error), ShadowToast.getTextOfLatestToast());
		type(email, R.id.userName, "han_mei");
		type(email, R.id.email, "han@example");
		email.findViewById(R.id.btnRegister).performClick();
		assertEquals(email.getString(R.string.input_emial_error), ShadowToast.getTextOfLatestToast());

		// After two seconds an empty smsCodes map and users array show that none of the refused
		// inputs reached the server.
		passTime(2000);
		assertEquals(0, server.store.getAsJsonObject("smsCodes").size());
		assertEquals(0, server.store.getAsJsonArray("users").size());
	}

	@Test
	public void aWrongPhoneCodeIsRefused() {
		// Asks the server for a code first, so a real code exists for PHONE when the check screen
		// opens.
		post("user/getcode", "phone", PHONE, "type", "1");
		Intent intent = new Intent().putExtra("captchaType", 1).putExtra("phone", PHONE);
		Activity check = Robolectric.buildActivity(RegisterCheckPhoneActivity.class, intent).setup().get();
		// Picks a code that is sure to differ from the real one: if the server sent 000000 the
		// test types 111111, otherwise 000000.
		type(check, R.id.etPhoneCode, smsCode(PHONE).equals("000000") ? "111111" : "000000");
		check.findViewById(R.id.btnRegister).performClick();
		waitUntil(() -> step() && "验证码错误".equals(alert(check)));
		passTime(2000);
		// The refused code must not lead anywhere: no screen was started from the check screen.
		assertNull(shadowOf(check).getNextStartedActivity());
	}

	@Test
	public void aLostPasswordIsResetByPhone() {
		register("li_lei", "secret_1", PHONE);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.ibtnForgetPwd).performClick();
		Activity phone = next(login, RegisterWithPhoneActivity.class);
		type(phone, R.id.etPhoneNum, PHONE);
		phone.findViewById(R.id.btnRegister).performClick();
		Activity check = next(phone, RegisterCheckPhoneActivity.class);
		type(check, R.id.etPhoneCode, smsCode(PHONE));
		check.findViewById(R.id.btnRegister).performClick();
		// The forgotten-password branch of the shared phone screens ends in a reset screen rather
		// than the information screen.
		Activity reset = next(check, net.dravator.temp.activity.UserFindPwdActivity.class);
		type(reset, R.id.etUserPwd, "secret_2");
		reset.findViewById(R.id.btnUpdate).performClick();
		waitUntil(() -> step() && reset.isFinishing());
		assertFalse(logIn(PHONE, "secret_1"));
		assertTrue(logIn(PHONE, "secret_2"));
	}

	@Test
	public void aLostPasswordIsMailedToARegisteredAddress() {
		// Registers by email straight on the server, so the screen can find the address.
		post("user/Reg", "name", "han_mei", "pwd", "secret_1", "email", "han@example.com");
		Activity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		type(forget, R.id.etPhoneNum, "nobody@example.com");
		forget.findViewById(R.id.btnRegister).performClick();
		// An unknown address gives an alert and stays on the screen; the registered one then opens
		// the success screen.
		waitUntil(() -> step() && "该邮箱未注册".equals(alert(forget)));
		type(forget, R.id.etPhoneNum, "han@example.com");
		forget.findViewById(R.id.btnRegister).performClick();
		Activity success = next(forget, PwdSuccessActivity.class);
		assertTrue(text(success, R.id.email).contains("han@example.com"));
		// The server records each reset mail, and the first one must go to the registered address.
		assertEquals("han@example.com", server.store.getAsJsonArray("resetMails").get(0)
				.getAsJsonObject().get("to").getAsString());
	}

	@Test
	public void changesThePasswordOnlyWithTheOldOne() {
		register("li_lei", "secret_1", PHONE);
		assertTrue(logIn(PHONE, "secret_1"));
		Activity update = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
		// On this screen the etNickName field holds the old password; secret_x is wrong, so the
		// change is refused first.
		type(update, R.id.etNickName, "secret_x");
		type(update, R.id.etUserPwd, "secret_2");
		update.findViewById(R.id.btnRegister).performClick();
		waitUntil(() -> step() && "原密码错误".equals(alert(update)));
		// Gives the refusal alert time to go before the second attempt, so the next wait does not
		// see the old message.
		passTime(2000);
		type(update, R.id.etNickName, "secret_1");
		update.findViewById(R.id.btnRegister).performClick();
		waitUntil(() -> step() && update.isFinishing());
		logOut();
		assertFalse(logIn(PHONE, "secret_1"));
		assertTrue(logIn(PHONE, "secret_2"));
	}

	@Test
	public void changesTheProfileWithACodeSentToTheNewPhone() {
		register("li_lei", "secret_1", PHONE);
		assertTrue(logIn(PHONE, "secret_1"));
		Activity update = Robolectric.buildActivity(UpdateAccountActivity.class).setup().get();
		assertEquals("li_lei", text(update, R.id.etAccount));
		type(update, R.id.etAccount, "lilei_2");
		type(update, R.id.etPhone, "13900139000");
		// The code is sent to the new phone number, not to the registered one, and only the
		// success alert means the store now holds it.
		update.findViewById(R.id.tvGetCode).performClick();
		waitUntil(() -> step() && update.getString(R.string.status_get_code_success).equals(alert(update)));
		type(update, R.id.etCode, smsCode("13900139000"));
		update.findViewById(R.id.tvSubmit).performClick();
		waitUntil(() -> step() && update.isFinishing());
		// The change must reach both sides: the server user is renamed and the app's user model
		// carries the new name and phone.
		assertEquals("13900139000", user("lilei_2").get("mobile").getAsString());
		UserModel model = UIApplication.application.getUserModel();
		assertEquals("lilei_2", model.getUserName());
		assertEquals("13900139000", model.getMobile());
	}

	@Test
	public void entersAnotherUsersInviteCodeOnce() {
		register("li_lei", "secret_1", PHONE);
		// Another user's code is read from the server so it can be entered on the invite screen.
		String code = user("li_lei").get("inviteCode").getAsString();
		Activity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
		type(invite, R.id.etPhoneNum, "13900139000");
		invite.findViewById(net.dravator.d1040.R.id.btnGetCheckCode).performClick();
		waitUntil(() -> step() && "发送成功".equals(alert(invite)));
		// An invite code the server does not know is refused with an alert before the real one is
		// tried.
		type(invite, net.dravator.d1040.R.id.etInviteCode, "YQ999999");
		type(invite, net.dravator.d1040.R.id.etCheckNum, smsCode("13900139000"));
		invite.findViewById(R.id.btnSure).performClick();
		waitUntil(() -> step() && "邀请码不存在".equals(alert(invite)));
		type(invite, net.dravator.d1040.R.id.etInviteCode, code);
		invite.findViewById(R.id.btnSure).performClick();
		waitUntil(() -> step() && invite.isFinishing());
		JsonObject entry = server.store.getAsJsonArray("invites").get(0).getAsJsonObject();
		assertEquals(code, entry.get("inviteCode").getAsString());
		assertEquals("13900139000", entry.get("phone").getAsString());
		// The accepted code is kept in the device preferences, which is what the second screen
		// reads.
		assertEquals(code, SharedPreferencesBase.getInstance(invite).getStrParams("inviteCode"));

		Activity again = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
		// A new invite screen shows the stored code already filled in and refuses to send it again
		// with a toast.
		assertEquals(code, text(again, net.dravator.d1040.R.id.etInviteCode));
		again.findViewById(R.id.btnSure).performClick();
		assertEquals("该设备已填写邀请码", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aCodeRequestThatGetsNoAnswerFailsAfterOneThatWasSent() {
		Activity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
		type(invite, R.id.etPhoneNum, "13900139000");
		invite.findViewById(net.dravator.d1040.R.id.btnGetCheckCode).performClick();
		waitUntil(() -> step() && "发送成功".equals(alert(invite)));
		passTime(61000); // the countdown gives the button back
		// Stopping the server after one successful send shows the screen reports a failure when
		// the request gets no answer.
		server.stop();
		invite.findViewById(net.dravator.d1040.R.id.btnGetCheckCode).performClick();
		waitUntil(() -> step() && "发送失败".equals(alert(invite)));
	}

	@Test
	public void theMinePageShowsTheLoggedInUser() throws Exception {
		register("li_lei", "secret_1", PHONE);
		// the config the start stored
		SharedPreferencesBase.getInstance(RuntimeEnvironment.getApplication()).saveParams("initInfo",
				page(server.base() + "/Main/GetServerParam?appSign=d1040"));
		// A bare FragmentActivity hosts the fragment alone, without the home screen around it.
		ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
		MineFragment mine = new MineFragment();
		host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commit();
		// Running pending transactions at once makes getView non-null for the lookups that follow.
		host.get().getSupportFragmentManager().executePendingTransactions();
		TextView name = (TextView) mine.getView().findViewById(net.dravator.d1040.R.id.tvUserName);
		assertEquals(host.get().getString(R.string.user_login), name.getText().toString());
		// my comments want a logged-in user: the login screen opens
		mine.getView().findViewById(net.dravator.d1040.R.id.rlComments).performClick();
		assertTrue(logIn(next(host.get(), LoginActivity.class), PHONE, "secret_1"));
		// Pausing and resuming the host makes the fragment refresh the name from the app's user
		// model.
		host.pause().resume();
		assertEquals("li_lei", name.getText().toString());
		// my score: the config's score page for the user
		mine.getView().findViewById(net.dravator.d1040.R.id.rllJiFen).performClick();
		// The score entry opens a link whose page, fetched from the server, must name the
		// logged-in user.
		assertTrue(page(shadowOf(host.get()).getNextStartedActivity().getStringExtra("linkUrl")).contains("li_lei"));
		mine.getView().findViewById(net.dravator.d1040.R.id.rllSetting).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
		logOut();
		host.pause().resume();
		// After logging out the fragment shows the login prompt again on resume.
		assertEquals(host.get().getString(R.string.user_login), name.getText().toString());
	}

	/** In the start's graphics mode, where decoding a picture file needs java.io opened (pom argLine). */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aHeadPhotoPickedAndCroppedBecomesTheUsersHead() throws Exception {
		register("li_lei", "secret_1", PHONE);
		assertTrue(logIn(PHONE, "secret_1"));
		Activity home = Robolectric.buildActivity(FragmentHomeActivity.class).setup().get();
		// The home screen is ready once its views show this tab title; only then is the mine tab
		// pressed.
		waitUntil(() -> HomeTest.texts(home.getWindow().getDecorView()).contains("要闻"));
		home.findViewById(net.dravator.d1040.R.id.rdbtnMine).performClick();
		waitUntil(() -> home.findViewById(net.dravator.d1040.R.id.ivUserHead) != null);
		home.findViewById(net.dravator.d1040.R.id.ivUserHead).performClick();
		// peek leaves the intent in the queue, so next can still take it while it is kept here to
		// deliver the picker's result back to the home screen.
		Intent select = shadowOf(home).peekNextStartedActivity();
		Activity pick = next(home, SelectPicActivity.class);
		pick.findViewById(net.dravator.d1040.R.id.btn_pick_photo).performClick();
		// the gallery hands back a photo, the cropper writes its square where it is told
		File photo = new File(pick.getExternalFilesDir(null), "face.jpg");
		// A 64 by 64 bitmap saved as JPEG at quality 90 is the photo the gallery hands back.
		Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Answers the gallery intent with the photo's file URI; the picker then starts the crop
		// intent read below.
		shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent crop = shadowOf(pick).getNextStartedActivity();
		// No cropper runs in the test, so the photo is copied to the file the crop intent names in
		// EXTRA_OUTPUT before its result is delivered.
		Files.copy(photo.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
		shadowOf(pick).receiveResult(crop, Activity.RESULT_OK, new Intent());
		// The picker's result code and intent are passed on to the home screen as the answer to
		// its select intent, which makes it upload the head.
		shadowOf(home).receiveResult(select, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
		// The upload is done once the server user's image URL points under /ftp.
		waitUntil(() -> step() && user("li_lei").get("imgUrl").getAsString().contains("/ftp"));
	}

	@Test
	public void thirdPartyLoginFailsAsTheSignInServiceIsNotThere() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(net.dravator.d1040.R.id.tvLoginQQ).performClick();
		passTime(100);
		// The sign-in service is missing, so after 100 ms a failure toast shows, no user is set
		// and the login screen stays open.
		assertEquals("授权登录失败！", ShadowToast.getTextOfLatestToast());
		assertNull(UIApplication.application.getUserModel());
		assertFalse(login.isFinishing());
	}

	// ---- helpers ----

	/** Logs in through the login screen; true when the screen closes logged in. */
	private boolean logIn(String account, String pwd) {
		// Builds a fresh login screen each time, so earlier attempts leave no typed text or alert
		// behind.
		return logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, pwd);
	}

	private boolean logIn(Activity login, String account, String pwd) {
		type(login, R.id.etPhoneNum, account);
		type(login, R.id.etUserPwd, pwd);
		login.findViewById(R.id.btnUserLogin).performClick();
		// Waits for either outcome, a closing screen or the login error alert, so a failed login
		// ends the wait instead of hanging.
		waitUntil(() -> step() && (login.isFinishing() || login.getString(R.string.login_error).equals(alert(login))));
		// True only when the screen closed and a user model was set; the error case leaves the
		// screen open.
		return login.isFinishing() && UIApplication.application.getUserModel() != null;
	}

	/** Logs out through the exit sheet of the settings screen. */
	private void logOut() {
		Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(net.dravator.d1040.R.id.ibtnExitUser).performClick();
		// The first button opens the exit sheet and the second confirms it; the order matters
		// because the confirm button belongs to the sheet.
		setting.findViewById(R.id.btnExitUser).performClick();
	}

	/** Registers through the server's own phone flow (code, check, register). */
	private void register(String name, String pwd, String phone) {
		// The three calls must run in this order: the server stores a code, the check uses that
		// code, and only a checked phone can register.
		post("User/GetCaptchaCode", "phone", phone);
		post("user/checkcode", "phone", phone, "code", smsCode(phone));
		post("user/RegByPhone", "name", name, "pwd", pwd, "phone", phone);
		assertNotNull(user(name));
	}

	/**
	 * Takes fields as name, value pairs: post(p, "phone", "x", "type", "1") sends two parameters;
	 * an odd count throws at fields[i + 1].
	 */
	private String post(String path, String... fields) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		for (int i = 0; i < fields.length; i += 2) {
			params.add(new BasicNameValuePair(fields[i], fields[i + 1]));
		}
		return HttpPostRequest.getInstance().doPost(server.base() + "/" + path, params);
	}

	private String smsCode(String phone) {
		// Holds the store's lock while reading, so the read does not interleave with other code
		// that synchronizes on the same object.
		synchronized (server.store) {
			// Throws if no code was stored for the phone, since get then returns null.
			return server.store.getAsJsonObject("smsCodes").get(phone).getAsString();
		}
	}

	private JsonObject user(String name) {
		synchronized (server.store) {
			// Scans users in order and returns the first with a matching userName, or null when
			// none matches.
			for (JsonElement user : server.store.getAsJsonArray("users")) {
				if (user.getAsJsonObject().get("userName").getAsString().equals(name)) {
					return user.getAsJsonObject();
				}
			}
		}
		return null;
	}

	/** The screen the activity opened, started as the app starts it. */
	private <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity below takes the intent off the queue, so a second call for the
		// same screen waits for a new start.
		waitUntil(() -> step() && shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The started screen is built from the app's own intent, so extras such as the phone
		// number arrive as in the app.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Lets the app's delays (the login's one second, the alert's fade) go by a little. */
	private static boolean step() {
		passTime(100);
		// Always true, so it can lead a waitUntil condition and advance the clock before each
		// check.
		return true;
	}

	/** The message of the alert box when it shows a result (an icon, not the spinner). */
	private static String alert(Activity activity) {
		View box = activity.findViewById(R.id.alertView);
		View icon = box.findViewById(R.id.ivAlertIcon);
		// Returns null while the box is hidden or shows the spinner, so callers compare with
		// "text".equals(alert(...)) and keep waiting until a result shows.
		if (box.getVisibility() != View.VISIBLE || icon.getVisibility() != View.VISIBLE) {
			return null;
		}
		return ((TextView) box.findViewById(net.dravator.d1040.R.id.tvAlertTxt)).getText().toString();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
