/*
 * Manages the launch image in three ways: it loads the cached copy as a screen-sized bitmap, asks
 * the server for the current image, and copies the cached file into the download folder. Each
 * public method sets doType and starts a run. doInbackground passes a Bitmap, a StartImgModel or a
 * boolean to update, so listeners check getDoType to tell them apart.
 */
package net.dravator.temp.action;

import android.content.Context;
import android.graphics.Bitmap;

import net.dravator.temp.bean.StartImgModel;
import net.dravator.temp.common.SimpleDate;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.file.FileRwUtil;
import net.dravator.temp.help.FilePathUtil;
import net.dravator.temp.help.ScreenSize;
import net.dravator.temp.media.BitmapScaleUtil;

public class StartImgAction extends BaseAction {

	/* 加载起始图 */
	public static final int DO_LOAD = 1;
	/* 获取起始图 */
	public static final int DO_DOWNLOAD = 2;
	/* 保存到本地 */
	public static final int DO_SAVE_LOCAL = 3;

	private int doType = 0;
	
	/**
	 * Only stored and returned through its getter and setter; doInbackground never reads it.
	 */
	private int returnType = 0;//接收自外部参数

	public StartImgAction(Context context) {
		super(context);
	}

	/**
	 * 加载起始
	 */
	public void startImageLoad() {
		doType = DO_LOAD;
		execute(true);

	}

	/**
	 * 获取起始图
	 */
	public void startImageDownload() {
		this.doType = DO_DOWNLOAD;
		execute(true);
	}

	public int getReturnType() {
		return returnType;
	}

	public void setReturnType(int returnType) {
		this.returnType = returnType;
	}

	/**
	 * 保存到本地
	 */
	public void saveLocal() {
		doType = DO_SAVE_LOCAL;
		execute(true);
	}

	@Override
	public void doInbackground() {
		switch (doType) {
		case DO_LOAD:

			Bitmap bitmap = null;
			// When no cached file exists, a null bitmap is reported.
			if (hasStartImage()) {
				bitmap = BitmapScaleUtil.scaleBitmapToScreenSize(context,
						FilePathUtil.getInstance().getStratimgPicCache());
			}
			update(bitmap);
			break;
		case DO_DOWNLOAD:
			// The request is keyed by the device's screen size index from ScreenSize, and a null
			// reply is passed on as null.
			StartImgModel startImg = HttpRequestHelper
					.getStartImage(ScreenSize.getScreenSizeIndex(context));
			if (startImg != null) {
				update(startImg);
			} else {
				update(null);
			}
			break;
		case DO_SAVE_LOCAL:
			// The cached launch image is copied into the download folder under the name
			// SimpleDate.getCurrentDate() plus ".jpg".
			boolean result = FileRwUtil.writeFileToDir(FilePathUtil
					.getInstance().getStratimgPicCache(), FilePathUtil.getInstance()
					.getDownloadPicCache() + SimpleDate.getCurrentDate() + ".jpg");
			
			update(result);
			break;
		}
	}

	public int getDoType() {
		return doType;
	}

	/**
	 * DO_LOAD relies on this check to choose between decoding the file and reporting null.
	 */
	public boolean hasStartImage() {
		return FileRwUtil.hasFile(FilePathUtil.getInstance().getStratimgPicCache());
	}

}
