// Replacement of the app's backend: accounts. Users live in the store ("users", passwords kept as
// SHA-256), phone codes it issues ("smsCodes": what the user would read in an SMS), phones proved by
// a code ("verifiedPhones"), password-reset mails ("resetMails") and invite codes entered ("invites").
// The user of a request is the form's userID, which the app sends with every request.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;

class UserArea {

	private static final SecureRandom RANDOM = new SecureRandom();

	static void register(StubServer server) {
		UserArea area = new UserArea(server);
		server.on("user/Reg", area::registerByEmail);
		server.on("user/RegByPhone", area::registerByPhone);
		server.on("user/getcode", area::sendCode);
		server.on("User/GetCaptchaCode", form -> area.issueCode(form.get("phone")));
		server.on("user/checkcode", area::checkCode);
		server.on("user/Login", area::login);
		server.on("user/ResetPwd", area::resetPwdByEmail);
		server.on("user/EditPwdByPhone", area::resetPwdByPhone);
		server.on("user/EditPwd", area::changePwd);
		server.on("User/SaveProfile", area::saveProfile);
		server.on("User/EditAvatar", area::editAvatar);
		server.on("User/UserInviteCode", area::enterInviteCode);
		server.on("User/GetUserInviteCode", area::deviceInviteCode);
		server.on("UserInvitCode/Index", area::inviteCodePage);
		// the config's urlUserScore: the user's level and what the user has contributed
		server.on("User/ScorePage", area::scorePage);
	}

	private final StubServer server;
	private final JsonObject store;

	private UserArea(StubServer server) {
		this.server = server;
		this.store = server.store;
	}

	private Object registerByEmail(Map<String, String> form) throws Exception {
		String name = form.get("name"), pwd = form.get("pwd"), email = form.get("email");
		if (empty(name) || empty(pwd) || empty(email)) {
			return refuse(4001, "用户名、密码和邮箱不能为空");
		}
		if (find("userName", name) != null) {
			return refuse(3002, "用户名已存在");
		}
		if (find("email", email) != null) {
			return refuse(3002, "该邮箱已注册");
		}
		addUser(name, pwd, email, "");
		return done("注册成功");
	}

	/** The phone must have been proved by user/checkcode first; the proof is used up. */
	private Object registerByPhone(Map<String, String> form) throws Exception {
		String name = form.get("name"), pwd = form.get("pwd"), phone = form.get("phone");
		if (empty(name) || empty(pwd) || empty(phone)) {
			return refuse(4001, "昵称、密码和手机号不能为空");
		}
		if (find("mobile", phone) != null) {
			return refuse(3002, "该手机号码已注册");
		}
		if (find("userName", name) != null) {
			return refuse(4007, "该昵称已被使用");
		}
		if (!useProof(phone)) {
			return refuse(4006, "手机号未通过验证");
		}
		addUser(name, pwd, "", phone);
		return done("注册成功");
	}

	/** type 1: a code to register (the phone must be new); type 2: to find the password (it must be known). */
	private Object sendCode(Map<String, String> form) {
		String phone = form.get("phone");
		boolean known = !empty(phone) && find("mobile", phone) != null;
		if ("1".equals(form.get("type")) && known) {
			return refuse(3002, "该手机号码已注册");
		}
		if ("2".equals(form.get("type")) && !known) {
			return refuse(4004, "该手机号码不存在");
		}
		return issueCode(phone);
	}

	/** A new six-digit code for the phone, kept until it is used; sending it is the SMS gateway's part. */
	private Object issueCode(String phone) {
		if (empty(phone)) {
			return refuse(4001, "手机号不能为空");
		}
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		store.getAsJsonObject("smsCodes").addProperty(phone, code);
		return done("验证码已发送");
	}

	private Object checkCode(Map<String, String> form) {
		String phone = form.get("phone");
		if (!useCode(phone, form.get("code"))) {
			return refuse(4006, "验证码错误");
		}
		store.getAsJsonObject("verifiedPhones").addProperty(phone, true);
		return done("验证成功");
	}

	/** The account may be the user name, the phone or the e-mail address. */
	private Object login(Map<String, String> form) throws Exception {
		String account = form.get("account");
		JsonObject user = empty(account) ? null : find("userName", account);
		if (user == null && !empty(account)) {
			user = find("mobile", account);
		}
		if (user == null && !empty(account)) {
			user = find("email", account);
		}
		if (user == null || !hash(form.get("pwd")).equals(user.get("pwd").getAsString())) {
			return StubServer.fail(4003, "账号或密码错误");
		}
		JsonObject answer = StubServer.ok(publicView(user));
		answer.addProperty("msg", "登录成功");
		return answer;
	}

	/** Records the reset mail to a registered address (the mail server's part is not rebuilt). */
	private Object resetPwdByEmail(Map<String, String> form) {
		String email = form.get("email");
		JsonObject user = empty(email) ? null : find("email", email);
		if (user == null) {
			return refuse(4004, "该邮箱未注册");
		}
		JsonObject mail = new JsonObject();
		mail.addProperty("to", email);
		mail.addProperty("userId", user.get("userId").getAsInt());
		store.getAsJsonArray("resetMails").add(mail);
		return done("重置密码的邮件已发送");
	}

	/** After the phone was proved by user/checkcode (type 2 code). */
	private Object resetPwdByPhone(Map<String, String> form) throws Exception {
		String phone = form.get("phone"), newPwd = form.get("newPwd");
		JsonObject user = empty(phone) ? null : find("mobile", phone);
		if (user == null) {
			return refuse(4004, "该手机号码不存在");
		}
		if (empty(newPwd)) {
			return refuse(4001, "新密码不能为空");
		}
		if (!useProof(phone)) {
			return refuse(4006, "手机号未通过验证");
		}
		user.addProperty("pwd", hash(newPwd));
		return done("重置密码成功");
	}

	private Object changePwd(Map<String, String> form) throws Exception {
		JsonObject user = currentUser(form);
		if (user == null) {
			return refuse(4003, "请先登录");
		}
		if (!hash(form.get("oldPwd")).equals(user.get("pwd").getAsString())) {
			return refuse(4002, "原密码错误");
		}
		if (empty(form.get("newPwd"))) {
			return refuse(4001, "新密码不能为空");
		}
		user.addProperty("pwd", hash(form.get("newPwd")));
		return done("修改成功");
	}

	/** New nickname and phone; the phone is proved by a code sent to it (User/GetCaptchaCode). */
	private Object saveProfile(Map<String, String> form) {
		JsonObject user = currentUser(form);
		String phone = form.get("phone"), name = form.get("name");
		if (user == null) {
			return refuse(4003, "请先登录");
		}
		if (empty(name) || empty(phone)) {
			return refuse(4001, "昵称和手机号不能为空");
		}
		JsonObject owner = find("mobile", phone);
		if (owner != null && owner != user) {
			return refuse(3002, "该手机号码已注册");
		}
		owner = find("userName", name);
		if (owner != null && owner != user) {
			return refuse(4007, "该昵称已被使用");
		}
		if (!useCode(phone, form.get("code"))) {
			return refuse(4006, "验证码错误");
		}
		user.addProperty("userName", name);
		user.addProperty("mobile", phone);
		return done("修改成功");
	}

	/** The avatar the app uploaded by FTP (general/GetPicServer): its path under the picture folder. */
	private Object editAvatar(Map<String, String> form) {
		JsonObject user = currentUser(form);
		String path = form.get("imgUrl");
		if (user == null) {
			return StubServer.fail(4003, "请先登录");
		}
		if (empty(path) || !new File(server.ftpHome, UploadArea.PIC_DIR + path).isFile()) {
			return StubServer.fail(4001, "头像未上传完成");
		}
		user.addProperty("imgUrl", server.base() + "/ftp" + UploadArea.PIC_DIR + path);
		JsonObject answer = StubServer.ok(publicView(user));
		answer.addProperty("msg", "头像修改成功");
		return answer;
	}

	/**
	 * An invite code, once a device: the phone proved by its code, the code one of a user's. The
	 * device is the app's clientId; an empty one names no device.
	 */
	private Object enterInviteCode(Map<String, String> form) {
		String inviteCode = form.get("inviteCode"), phone = form.get("phone"), device = form.get("clientId");
		JsonObject inviter = empty(inviteCode) ? null : find("inviteCode", inviteCode);
		if (inviter == null) {
			return refuse(4004, "邀请码不存在");
		}
		for (JsonElement element : store.getAsJsonArray("invites")) {
			JsonObject invite = element.getAsJsonObject();
			if (!empty(device) && device.equals(invite.get("clientId").getAsString())) {
				return refuse(3002, "该设备已填写邀请码");
			}
			if (invite.get("phone").getAsString().equals(phone)) {
				return refuse(3002, "该手机号已填写邀请码");
			}
		}
		if (!useCode(phone, form.get("code"))) {
			return refuse(4006, "验证码错误");
		}
		JsonObject invite = new JsonObject();
		invite.addProperty("inviteCode", inviteCode);
		invite.addProperty("inviterId", inviter.get("userId").getAsInt());
		invite.addProperty("phone", phone);
		invite.addProperty("clientId", device == null ? "" : device);
		store.getAsJsonArray("invites").add(invite);
		return done("邀请码填写成功");
	}

	/** The invite code this device entered before (data), so that it is not asked again. */
	private Object deviceInviteCode(Map<String, String> form) {
		String device = form.get("clientId");
		for (JsonElement element : store.getAsJsonArray("invites")) {
			JsonObject invite = element.getAsJsonObject();
			if (!empty(device) && device.equals(invite.get("clientId").getAsString())) {
				return StubServer.ok(invite.get("inviteCode").getAsString());
			}
		}
		return refuse(4004, "该设备未填写邀请码");
	}

	/** The web page of the "mine" page's invite row: the user's own code to pass on. */
	private Object inviteCodePage(Map<String, String> form) {
		String id = form.containsKey("xyuid") ? form.get("xyuid") : form.get("userID");
		JsonObject user = empty(id) ? null : find("userId", id);
		String body = user == null ? "请先登录" : "我的邀请码: " + user.get("inviteCode").getAsString();
		return "<html><head><meta charset=\"utf-8\"></head><body><p>" + body + "</p></body></html>";
	}

	private Object scorePage(Map<String, String> form) {
		JsonObject user = empty(form.get("xyuid")) ? null : find("userId", form.get("xyuid"));
		String body = "请先登录";
		if (user != null) {
			int comments = 0, reports = 0;
			for (JsonElement e : store.getAsJsonArray("comments")) {
				comments += e.getAsJsonObject().get("userId").getAsString().equals(form.get("xyuid")) ? 1 : 0;
			}
			for (JsonElement e : store.getAsJsonArray("reports")) {
				reports += e.getAsJsonObject().get("userId").getAsString().equals(form.get("xyuid")) ? 1 : 0;
			}
			body = user.get("userName").getAsString() + " 等级: " + user.get("level").getAsInt() + " 评论: " + comments + " 报料: " + reports;
		}
		return "<html><head><meta charset=\"utf-8\"><title>我的积分</title></head><body><p>" + body + "</p></body></html>";
	}

	private void addUser(String name, String pwd, String email, String phone) throws Exception {
		JsonArray users = store.getAsJsonArray("users");
		int userId = 1;
		for (JsonElement element : users) {
			userId = Math.max(userId, element.getAsJsonObject().get("userId").getAsInt() + 1);
		}
		JsonObject user = new JsonObject();
		user.addProperty("userId", userId);
		user.addProperty("userName", name);
		user.addProperty("pwd", hash(pwd));
		user.addProperty("email", email);
		user.addProperty("mobile", phone);
		user.addProperty("imgUrl", "");
		user.addProperty("level", 1);
		user.addProperty("pushTagName", "user" + userId);
		user.addProperty("inviteCode", "YQ" + (100000 + userId));
		users.add(user);
	}

	/** The user as the app's UserModel reads it: no password, no invite code. */
	private static JsonObject publicView(JsonObject user) {
		JsonObject view = user.deepCopy();
		view.remove("pwd");
		view.remove("inviteCode");
		return view;
	}

	private JsonObject currentUser(Map<String, String> form) {
		String id = form.get("userID");
		return empty(id) || "0".equals(id) ? null : find("userId", id);
	}

	private JsonObject find(String field, String value) {
		for (JsonElement element : store.getAsJsonArray("users")) {
			JsonObject user = element.getAsJsonObject();
			if (user.has(field) && user.get(field).getAsString().equalsIgnoreCase(value)) {
				return user;
			}
		}
		return null;
	}

	/** True when the code is the one last issued to the phone; a matching code is used up. */
	private boolean useCode(String phone, String code) {
		JsonObject codes = store.getAsJsonObject("smsCodes");
		if (empty(phone) || empty(code) || !codes.has(phone) || !codes.get(phone).getAsString().equals(code)) {
			return false;
		}
		codes.remove(phone);
		return true;
	}

	private boolean useProof(String phone) {
		return store.getAsJsonObject("verifiedPhones").remove(phone) != null;
	}

	/** Status 2002 with the message as msg and as data (the screens show one or the other). */
	private static JsonObject done(String message) {
		JsonObject answer = StubServer.ok(message);
		answer.addProperty("msg", message);
		return answer;
	}

	/** A refusal of a command (StatusModel) whose message is in msg and in data, as the screens read either. */
	private static JsonObject refuse(int status, String message) {
		JsonObject answer = StubServer.fail(status, message);
		answer.addProperty("data", message);
		return answer;
	}

	private static boolean empty(String text) {
		return text == null || text.trim().isEmpty();
	}

	private static String hash(String pwd) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest((pwd == null ? "" : pwd).getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
