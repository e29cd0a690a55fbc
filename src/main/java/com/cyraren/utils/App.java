/*
 * Keeps a static handle to the running Application, set in onCreate, together with the screen size
 * in pixels read at that moment. Also holds network flags that other code sets, and initialises
 * Universal Image Loader with a disk cache in the given directory.
 */
package com.cyraren.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * 基础Application: 屏幕尺寸、网络状态、图片加载器
 */
public class App extends Application {

	private static App instance;
	private int wight;
	private int height;
	private boolean hasNetWork;
	private int wsNetWorkType;

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this runs; TxtLengthUtils reads the display metrics
		// through it.
		instance = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		wight = dm.widthPixels;
		height = dm.heightPixels;
	}

	public static App getInstance() {
		return instance;
	}

	/**
	 * 初始化图片加载器, 图片缓存到 cacheDir
	 */
	public void initImageLoad(File cacheDir) {
		// Creates any missing parent folders; a failure here is not checked.
		cacheDir.mkdirs();
		// These options become the default for every display call, so each image is cached in
		// memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.defaultDisplayImageOptions(options).build();
		ImageLoader.getInstance().init(config);
	}

	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager or no active network both give false.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void setHasNetWork(boolean hasNetWork) {
		this.hasNetWork = hasNetWork;
	}

	/**
	 * Returns the last value passed to setHasNetWork, not a live check, and is false until that is
	 * called.
	 */
	public boolean isHasNetWork() {
		return hasNetWork;
	}

	public void setWsNetWorkType(int wsNetWorkType) {
		this.wsNetWorkType = wsNetWorkType;
	}

	/** 应用版本名 */
	public String getVersion() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (Exception e) {
			// Any lookup failure yields an empty string.
			return "";
		}
	}

	public int getUserId() {
		return 0;
	}

	public int getWight() {
		return wight;
	}

	public int getHeight() {
		return height;
	}
}
