/*
 * Checks storage state and copies a local file or an HTTP download to a path, creating the parent
 * directories first. The copy methods answer false on any exception instead of throwing.
 */
package net.dravator.temp.file;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileRwUtil {

	/** 外部存储是否可写 */
	public static boolean sdcardState() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean hasFile(String path) {
		return new File(path).exists();
	}

	/** 地址最后一段作为文件名 */
	public static String getFileName(String url) {
		// Returns everything after the last "/", query included; a URL without "/" is returned
		// whole.
		return url.substring(url.lastIndexOf('/') + 1);
	}

	/** 复制文件 */
	public static boolean writeFileToDir(String fromPath, String toPath) {
		try {
			return copy(new FileInputStream(fromPath), toPath);
		} catch (Exception e) {
			return false;
		}
	}

	/** 下载网络文件 */
	public static boolean writeNetWorkFileToDir(String url, String toPath) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			// Only a 200 reply is copied; any other status returns false without reading the body.
			return conn.getResponseCode() == HttpURLConnection.HTTP_OK && copy(conn.getInputStream(), toPath);
		} catch (Exception e) {
			return false;
		}
	}

	private static boolean copy(InputStream in, String toPath) throws Exception {
		File to = new File(toPath);
		// The mkdirs result is ignored; if the directory is still missing, FileOutputStream throws
		// and the caller returns false, and a path with no parent directory also ends in false.
		to.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(to);
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		out.close();
		in.close();
		return true;
	}
}
