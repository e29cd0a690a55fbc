/*
 * Rewrites article HTML so that image tags point at copies already cached on disk, then fetches
 * the rest. parseHtml must run first, because it fills the shared imgUrls list. loadImage then
 * works from that list: it downloads each picture into a cache file named by the MD5 of its URL,
 * and posts a page update for each picture that is now on disk. The cache directory is on external
 * storage when that is mounted; otherwise it is in the app's internal cache.
 */
package net.dravator.temp.common;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravator.temp.help.FilePathUtil;

/**
 * Images of an article page: parseHtml points each &lt;img&gt; whose picture is already cached at
 * the cached file and notes the others; loadImage (on a background thread, after the page is
 * shown) downloads the noted pictures into the cache and tells the page through the template's
 * reloadPhoto(url, localPath) script.
 */
public class HtmlImgLoadUtil {

	/**
	 * Group 1 is the tag up to and including "src=", group 2 is the opening quote and group 3 is
	 * an http or https URL. The backreference \2 makes the closing quote match the opening one, so
	 * relative or unquoted sources are left untouched.
	 */
	private static final Pattern IMG_SRC = Pattern.compile(
			"(<img\\b[^>]*?\\bsrc\\s*=\\s*)([\"'])(https?://[^\"']+)\\2",
			Pattern.CASE_INSENSITIVE);

	/**
	 * Connect and read timeout for each download, in milliseconds.
	 */
	private static final int TIMEOUT = 15000;

	private final Context context;

	private final WebView webView;

	/** 待下载的图片地址 */
	private final List<String> imgUrls = new ArrayList<String>();

	public HtmlImgLoadUtil(Context context, WebView webView) {
		this.context = context;
		this.webView = webView;
	}

	/**
	 * @return the html with cached pictures pointed at their local files; null stays null
	 */
	public String parseHtml(String html) {
		// Cleared first so that URLs noted for an earlier page are not downloaded for this one.
		imgUrls.clear();
		if (TextUtils.isEmpty(html)) {
			return html;
		}
		Matcher matcher = IMG_SRC.matcher(html);
		StringBuffer sb = new StringBuffer();
		while (matcher.find()) {
			// HTML attributes may hold "&amp;" for "&"; unescaping gives the real request URL, so
			// the cache name matches the one loadImage computes.
			String url = matcher.group(3).replace("&amp;", "&");
			File file = getCacheFile(url);
			String replacement = matcher.group(0);
			// A zero-length file counts as not cached, the same test loadImage uses.
			if (file != null && file.exists() && file.length() > 0) {
				replacement = matcher.group(1) + matcher.group(2)
						+ NewsTemplateManager.getSdCardImgPath(file.getAbsolutePath())
						+ matcher.group(2);
			} else if (!imgUrls.contains(url)) {
				// Each URL is queued once, even when the page shows the same picture several
				// times.
				imgUrls.add(url);
			}
			// quoteReplacement keeps any "$" or "\" in a URL or path from being read as a group
			// reference.
			matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
		}
		matcher.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Downloads the pictures parseHtml noted. Blocks: call it off the UI thread.
	 */
	public void loadImage() {
		// Iterates over a copy, so a later parseHtml that clears imgUrls cannot disturb this loop.
		List<String> urls = new ArrayList<String>(imgUrls);
		for (final String url : urls) {
			final File file = getCacheFile(url);
			if (file == null) {
				continue;
			}
			// A file that appeared since parseHtml is used as it is; otherwise a failed download
			// skips the URL and the page keeps its remote source.
			if (!(file.exists() && file.length() > 0) && !download(url, file)) {
				continue;
			}
			if (webView != null) {
				// The WebView must be touched on its own thread, so the script call is posted
				// rather than run here.
				webView.post(new Runnable() {
					@Override
					public void run() {
						NewsTemplateManager.getInstance(context).loadLocalImage(url,
								file.getAbsolutePath(), webView);
					}
				});
			}
		}
	}

	private boolean download(String url, File file) {
		// Writes to a ".tmp" sibling and renames it only when complete, so an interrupted download
		// never leaves a partial file that would pass as cached.
		File tmp = new File(file.getAbsolutePath() + ".tmp");
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			in = conn.getInputStream();
			out = new FileOutputStream(tmp);
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			out.close();
			out = null;
			return tmp.length() > 0 && tmp.renameTo(file);
		} catch (Exception e) {
			return false;
		} finally {
			closeQuietly(in);
			closeQuietly(out);
			if (conn != null) {
				conn.disconnect();
			}
			// After a successful rename tmp no longer exists; on any other path this removes the
			// partial file.
			if (tmp.exists()) {
				tmp.delete();
			}
		}
	}

	private File getCacheFile(String url) {
		File dir = getCacheDir();
		if (dir == null) {
			return null;
		}
		return new File(dir, md5(url) + getExtension(url));
	}

	private File getCacheDir() {
		File dir;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			dir = new File(FilePathUtil.getInstance().getCacheImgDir());
		} else {
			dir = new File(context.getCacheDir(), "CacheDir");
		}
		// If the chosen directory cannot be made, falls back to the internal cache; returns null
		// only when neither directory can be made.
		if (!dir.exists() && !dir.mkdirs()) {
			dir = new File(context.getCacheDir(), "CacheDir");
			if (!dir.exists() && !dir.mkdirs()) {
				return null;
			}
		}
		return dir;
	}

	private static String getExtension(String url) {
		String path = url;
		int q = path.indexOf('?');
		if (q >= 0) {
			path = path.substring(0, q);
		}
		int dot = path.lastIndexOf('.');
		int slash = path.lastIndexOf('/');
		if (dot > slash && path.length() - dot <= 5) {
			return path.substring(dot).toLowerCase();
		}
		return ".img";
	}

	private static String md5(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// "b & 0xff" turns the signed byte into 0..255, so every byte gives exactly two
				// hex digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Fallback file name used when MD5 or UTF-8 is unavailable.
			return String.valueOf(text.hashCode());
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
			}
		}
	}
}
