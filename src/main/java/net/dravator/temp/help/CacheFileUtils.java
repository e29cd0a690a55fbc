/*
 * File helpers for the cache screens: emptying a folder, measuring a folder, testing image
 * extensions, saving bytes and formatting sizes.
 */
package net.dravator.temp.help;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

public class CacheFileUtils {

	/** 删除目录下的所有文件 */
	public static void ClearCache(String path) {
		File[] files = new File(path).listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				// Subfolders are emptied first because a folder that still holds files cannot be
				// deleted; the folder at path itself is kept.
				ClearCache(f.getPath());
			}
			f.delete();
		}
	}

	/** 目录大小, 单位 MB */
	public static double getDirSize(String path) {
		return size(new File(path)) / 1024.0 / 1024.0;
	}

	/**
	 * A missing path is neither a file nor a listable folder, so it counts as 0 bytes.
	 */
	private static long size(File file) {
		if (file.isFile()) {
			return file.length();
		}
		long total = 0;
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				total += size(f);
			}
		}
		return total;
	}

	public static boolean isImageFile(String name) {
		String lower = name.toLowerCase();
		return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
				|| lower.endsWith(".gif") || lower.endsWith(".bmp");
	}

	public static boolean SaveFile(File file, byte[] bytes) {
		try {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			out.write(bytes);
			out.close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** 字节数显示为 B/KB/MB */
	public static String Format_Size(String bytes) {
		// Example: "1536" is at least 1024 and below 1048576, so it gives 1.50KB. Text that is not
		// a number throws NumberFormatException.
		double size = Double.parseDouble(bytes);
		DecimalFormat df = new DecimalFormat("0.00");
		if (size < 1024) {
			return df.format(size) + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024) + "KB";
		}
		return df.format(size / 1024 / 1024) + "MB";
	}
}
