package net.dravator.main.help;

import android.os.Environment;

import java.io.File;

import net.dravator.temp.help.FilePathUtil;

/**
 * 图片文件的存放位置: the app's photo folder on the storage card.
 */
public class FileAccessor {

	private static FileAccessor instance;

	/** 图片目录 (ends with a separator) */
	public final String IMESSAGE_IMAGE;

	private FileAccessor() {
		// Read once, on first getInstance, and kept for the life of the process.
		IMESSAGE_IMAGE = FilePathUtil.getInstance().getCameraPhoto();
	}

	public static synchronized FileAccessor getInstance() {
		if (instance == null) {
			instance = new FileAccessor();
		}
		return instance;
	}

	/**
	 * 存储卡是否可用
	 */
	public static boolean isExistExternalStore() {
		// A read-only card is a different state, so it answers false.
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/**
	 * A new, not yet existing file in the photo folder for the camera to write to; null when the
	 * folder cannot be made.
	 */
	public static File getTackPicFilePath() {
		File dir = new File(getInstance().IMESSAGE_IMAGE);
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		// Only a name: the file is not created here.
		return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
	}
}
