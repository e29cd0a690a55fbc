// Replacement of the app's backend, which can't be had: a plain Java HTTP server on a loopback port
// that answers the paths the app calls, in the JSON shape its beans read, from seed/*.json and the state
// it keeps (users, comments, reports, uploads).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class StubServer {

	/** One endpoint: the form fields of the request in, the value to send as JSON out. */
	public interface Endpoint {
		Object answer(Map<String, String> form) throws Exception;
	}

	static final Gson GSON = new Gson();
	static final File HOME = new File(System.getProperty("stubserver.home", "stubs/server"));

	private final Map<String, Endpoint> endpoints = new HashMap<>();
	private HttpServer http;
	/** The seed data; areas read and change it as the app's requests come. */
	public final JsonObject store;
	/** http://127.0.0.1:port, the base the config answer points the app at. */
	String base;

	/** The account of the FTP server this process runs for uploads (handed out DES-coded). */
	static final String FTP_USER = "upload";
	static final String FTP_PASSWORD = "upload-pw";
	private FtpServer ftp;
	/** Its loopback port, and the folder its user's "/" is (a new one under target/ each start). */
	public int ftpPort;
	public File ftpHome;

	/** Reads every seed/*.json (each area's own keys) into one store, then registers the areas. */
	public StubServer() throws IOException {
		store = new JsonObject();
		File[] seeds = new File(HOME, "seed").listFiles((dir, name) -> name.endsWith(".json"));
		for (File seed : seeds) {
			try (InputStreamReader in = new InputStreamReader(Files.newInputStream(seed.toPath()), StandardCharsets.UTF_8)) {
				GSON.fromJson(in, JsonObject.class).entrySet().forEach(e -> store.add(e.getKey(), e.getValue()));
			}
		}
		Areas.registerAll(this);
	}

	/** Registers an endpoint under its path, matched without regard to case. */
	public void on(String path, Endpoint endpoint) {
		endpoints.put(path.toLowerCase(Locale.ROOT), endpoint);
	}

	/** Starts on the loopback port given (0: a free one) and returns the port. */
	public int start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		startFtp();
		return http.getAddress().getPort();
	}

	/** Apache FtpServer on a free loopback port, one user who may write in a new folder under target/. */
	private void startFtp() throws IOException {
		File target = new File("target");
		target.mkdirs();
		ftpHome = Files.createTempDirectory(target.toPath(), "stubftp").toFile().getAbsoluteFile();
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(0);
		factory.addListener("default", listener.createListener());
		try {
			UserManager users = new PropertiesUserManagerFactory().createUserManager();
			BaseUser user = new BaseUser();
			user.setName(FTP_USER);
			user.setPassword(FTP_PASSWORD);
			user.setHomeDirectory(ftpHome.getPath());
			user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
			users.save(user);
			factory.setUserManager(users);
			ftp = factory.createServer();
			ftp.start();
		} catch (org.apache.ftpserver.ftplet.FtpException e) {
			throw new IOException(e);
		}
		ftpPort = factory.getListener("default").getPort();
	}

	public void stop() {
		http.stop(0);
		if (ftp != null) {
			ftp.stop();
		}
	}

	public String base() {
		return base;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
		try {
			if (path.startsWith("files/") || path.startsWith("ftp/")) {
				// files/: the shipped images; ftp/: what users uploaded to the FTP server
				File file = path.startsWith("ftp/") ? new File(ftpHome, path.substring(4))
						: new File(new File(HOME, "files"), path.substring(6));
				send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
				return;
			}
			Endpoint endpoint = endpoints.get(path.toLowerCase(Locale.ROOT));
			if (endpoint == null) {
				send(exchange, 404, new byte[0]);
				return;
			}
			Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
			form.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
			Object answer;
			synchronized (store) {
				answer = endpoint.answer(form);
			}
			send(exchange, 200, (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, new byte[0]);
		}
	}

	private static Map<String, String> parse(String text) throws IOException {
		Map<String, String> form = new HashMap<>();
		if (text == null || text.isEmpty()) {
			return form;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return form;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The answer every list and detail bean reads: status 2002 and the data. */
	static JsonObject ok(Object data) {
		JsonObject answer = new JsonObject();
		answer.addProperty("status", "2002");
		answer.addProperty("msg", "");
		answer.add("data", GSON.toJsonTree(data));
		return answer;
	}

	/** A form field or seed value as a number; empty or not a number: otherwise. */
	static int number(String text, int otherwise) {
		try {
			return text == null || text.isEmpty() ? otherwise : Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/** The full address of a seed file name (served from files/); an address stays as it is. */
	static String url(StubServer server, String name) {
		return name.isEmpty() || name.startsWith("http") ? name : server.base() + "/files/" + name;
	}

	/**
	 * The full address of a file under files/ that the value names; in a jump's JSON text (template
	 * 20001), that of its AndroidUrl; any other value (an address, other text) stays.
	 */
	static String fileUrl(StubServer server, String value) {
		if (value.startsWith("{")) {
			JsonObject jump = new Gson().fromJson(value, JsonObject.class);
			if (jump.has("AndroidUrl")) {
				jump.addProperty("AndroidUrl", fileUrl(server, jump.get("AndroidUrl").getAsString()));
			}
			return jump.toString();
		}
		return !value.isEmpty() && new File(new File(HOME, "files"), value).isFile() ? server.base() + "/files/" + value : value;
	}

	/** A refusal with the status code the app reads, and a message. */
	static JsonObject fail(int status, String msg) {
		JsonObject answer = new JsonObject();
		answer.addProperty("status", String.valueOf(status));
		answer.addProperty("msg", msg);
		return answer;
	}

	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer();
		int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8040);
		System.out.println("stub server on " + server.base() + " (port " + port + "), FTP on port " + server.ftpPort);
	}
}
