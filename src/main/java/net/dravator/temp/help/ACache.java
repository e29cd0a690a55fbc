/*
 * A small string cache on disk. get hands out one shared instance per directory path, put writes a
 * value as UTF-8 into a file in that directory, and getAsString reads the file back whole.
 */
package net.dravator.temp.help;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * 文件缓存: 每个键一个文件
 */
public class ACache {

	private static HashMap<String, ACache> caches = new HashMap<String, ACache>();
	private File dir;

	private ACache(File dir) {
		this.dir = dir;
	}

	/**
	 * Synchronized so that two callers asking for the same directory get one instance; the
	 * directory itself is created only when put first runs.
	 */
	public static synchronized ACache get(File dir) {
		ACache cache = caches.get(dir.getAbsolutePath());
		if (cache == null) {
			cache = new ACache(dir);
			caches.put(dir.getAbsolutePath(), cache);
		}
		return cache;
	}

	private File file(String key) {
		// The file name is the key's hashCode as decimal text, so it may start with a minus sign.
		return new File(dir, String.valueOf(key.hashCode()));
	}

	public void put(String key, String value) {
		try {
			dir.mkdirs();
			FileOutputStream out = new FileOutputStream(file(key));
			out.write(value.getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 没有缓存 (或没有键) 时返回 null */
	public String getAsString(String key) {
		File f = key == null ? null : file(key);
		if (f == null || !f.exists()) {
			return null;
		}
		try {
			FileInputStream in = new FileInputStream(f);
			byte[] bytes = new byte[(int) f.length()];
			int read = 0;
			while (read < bytes.length) {
				read += in.read(bytes, read, bytes.length - read);
			}
			in.close();
			return new String(bytes, "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
