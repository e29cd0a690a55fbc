// Replacement of the app's backend: citizen reports and uploads: the FTP account (DES-coded), the save
// endpoints that check the report and its uploaded files, and the report lists. An uploaded photo set or
// video is also listed with the column's photo sets or videos (PhotoArea).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

class UploadArea {

	/** The app's TempHttpParams.DES_KEY. */
	static final String DES_KEY = "changeme";
	/** The FTP folders for pictures and for videos. */
	static final String PIC_DIR = "/upload/pic";
	static final String VOD_DIR = "/upload/vod";

	static void register(StubServer server) {
		server.on("general/GetPicServer", form -> account(server, PIC_DIR));
		server.on("general/GetVodServer", form -> account(server, VOD_DIR));
		// 曝光 / 爆料 (with the report type code), 拍客图集, 报料 (answer form), 播客视频
		server.on("news/SaveNews", form -> save(server, form, form.get("code") == null ? "exposure" : "broke", PIC_DIR));
		server.on("News/SaveAtlas", form -> save(server, form, "atlas", PIC_DIR));
		server.on("Answer/SaveBrokeAnswer", form -> save(server, form, "broke", PIC_DIR));
		server.on("News/save", form -> save(server, form, "podcast", VOD_DIR));
		// the user's own reports, and the reports everyone sent (报料社区)
		server.on("News/getmynewslist", form -> page(server, form, form.get("userID"), null));
		server.on("Answer/GetBrokeList", form -> page(server, form, null, "broke"));
		server.on("News/GetBrokeList", form -> page(server, form, null, "broke"));
	}

	/** The FTP account of this process, each field DES-coded; id: a new upload id. */
	private static Object account(StubServer server, String dir) throws Exception {
		int id = server.store.get("uploadNextId").getAsInt();
		server.store.addProperty("uploadNextId", id + 1);
		JsonObject ftp = new JsonObject();
		ftp.addProperty("id", id);
		ftp.addProperty("path", des(dir));
		ftp.addProperty("ip", des("127.0.0.1"));
		ftp.addProperty("port", des(String.valueOf(server.ftpPort)));
		ftp.addProperty("userName", des(StubServer.FTP_USER));
		ftp.addProperty("userPwd", des(StubServer.FTP_PASSWORD));
		return StubServer.ok(ftp);
	}

	/** DES/ECB/PKCS5Padding, key: the first 8 UTF-8 bytes of DES_KEY (zero-padded), as Base64 text. */
	static String des(String text) throws Exception {
		byte[] key = new byte[8];
		byte[] raw = DES_KEY.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(raw, 0, key, 0, Math.min(raw.length, 8));
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Stores the report sent as "param" (JSON, URL-encoded once more by the app): it needs a user, a
	 * title and a text, and each picture it names must be on the FTP server already.
	 */
	private static Object save(StubServer server, Map<String, String> form, String kind, String dir) throws Exception {
		String param = form.get("param");
		if (param == null || param.isEmpty()) {
			return message(2001, "提交内容为空");
		}
		JsonObject info = StubServer.GSON.fromJson(URLDecoder.decode(param, "UTF-8"), JsonObject.class);
		String title = text(info, "title");
		String content = text(info, "content");
		int userId = info.has("userId") ? info.get("userId").getAsInt() : 0;
		if (userId <= 0) {
			return message(2001, "请先登录");
		}
		if (title.isEmpty() || content.isEmpty()) {
			return message(2001, "标题和内容不能为空");
		}
		JsonArray imgList = new JsonArray();
		JsonElement imgs = info.get("img");
		if (imgs != null && imgs.isJsonArray()) {
			for (JsonElement img : imgs.getAsJsonArray()) {
				String url = text(img.getAsJsonObject(), "url");
				if (!new File(server.ftpHome, dir + url).isFile()) {
					return message(2001, "图片未上传完成");
				}
				imgList.add(server.base() + "/ftp" + dir + url);
			}
		}
		String vodUrl = text(info, "vodUrl");
		if (kind.equals("podcast") && (vodUrl.isEmpty() || !new File(server.ftpHome, dir + vodUrl).isFile())) {
			return message(2001, "视频未上传完成");
		}
		JsonArray reports = server.store.getAsJsonArray("reports");
		JsonObject report = new JsonObject();
		report.addProperty("id", 90000 + reports.size() + 1);
		report.addProperty("kind", kind);
		report.addProperty("userId", userId);
		report.addProperty("nickName", text(info, "nickName"));
		report.addProperty("serverId", info.has("serverId") ? info.get("serverId").getAsInt() : 0);
		report.addProperty("mid", form.get("mid"));
		report.addProperty("code", form.get("code"));
		report.addProperty("title", title);
		report.addProperty("content", content);
		report.addProperty("description", content);
		report.add("imgList", imgList);
		if (!vodUrl.isEmpty()) {
			report.addProperty("videoUrl", server.base() + "/ftp" + dir + vodUrl);
		}
		report.addProperty("publisDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		report.addProperty("stateValue", "0");
		reports.add(report);
		if (kind.equals("atlas") || kind.equals("podcast")) {
			JsonObject item = new JsonObject();
			for (String field : new String[] { "id", "title", "content", "nickName" }) {
				item.add(field, report.get(field));
			}
			item.addProperty("mid", text(report, "mid"));
			item.add("datetime", report.get("publisDate"));
			item.addProperty("upNum", 0);
			item.addProperty("imgUrl", imgList.size() == 0 ? "" : imgList.get(0).getAsString());
			BufferedImage first = imgList.size() == 0 ? null
					: ImageIO.read(new File(server.ftpHome, dir + text(imgs.getAsJsonArray().get(0).getAsJsonObject(), "url")));
			item.addProperty("width", first == null ? 0 : first.getWidth());
			item.addProperty("height", first == null ? 0 : first.getHeight());
			item.add("pictures", imgList);
			if (report.has("videoUrl")) {
				item.add("vodUrl", report.get("videoUrl"));
			}
			server.store.getAsJsonArray(kind.equals("atlas") ? "photoSets" : "podcasts").add(item);
		}
		return message(2002, "提交成功，等待审核");
	}

	/** The answer both upload screens read: the text as the message and as the data. */
	private static JsonObject message(int status, String text) {
		JsonObject answer = StubServer.fail(status, text);
		answer.addProperty("data", text);
		return answer;
	}

	/** One page of the stored reports, newest first: a user's (userId) or those of one kind; none: 2004. */
	private static Object page(StubServer server, Map<String, String> form, String userId, String kind) {
		if (userId != null && (userId.isEmpty() || userId.equals("0"))) {
			return StubServer.fail(2001, "请先登录");
		}
		int size = StubServer.number(form.get("pageSize"), 15);
		int from = (StubServer.number(form.get("pageNo"), 1) - 1) * size;
		JsonArray reports = server.store.getAsJsonArray("reports");
		JsonArray page = new JsonArray();
		int index = 0;
		for (int i = reports.size() - 1; i >= 0; i--) {
			JsonObject report = reports.get(i).getAsJsonObject();
			if ((userId != null && !userId.equals(report.get("userId").getAsString()))
					|| (kind != null && !kind.equals(report.get("kind").getAsString()))) {
				continue;
			}
			if (index >= from && index < from + size) {
				// a tap opens the report's page (the 爆料 list reads wapUrl, my reports open a link)
				JsonObject row = report.deepCopy();
				row.addProperty("wapUrl", DetailArea.pageUrl(server, report.get("id").getAsString()));
				row.addProperty("isLink", 1);
				row.add("linkUrl", row.get("wapUrl"));
				page.add(row);
			}
			index++;
		}
		return page.size() == 0 ? StubServer.fail(2004, "暂无数据") : StubServer.ok(page);
	}

	private static String text(JsonObject object, String field) {
		JsonElement value = object.get(field);
		return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
	}
}
