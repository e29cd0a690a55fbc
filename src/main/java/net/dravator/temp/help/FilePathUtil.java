/*
 * Builds file and folder paths under the external storage directory, through one lazily created
 * shared instance. Every path starts from getRootPath and appends a fixed suffix.
 */
package net.dravator.temp.help;

import android.os.Environment;

import java.io.File;

import net.dravator.temp.data.TempHttpParams;

public class FilePathUtil {
	
	private static FilePathUtil util;
	
	public static FilePathUtil getInstance()
	{
		if(util == null){
			util = new FilePathUtil();
		}
		return util;
		
	}
	
	/**
	 * 文件跟路径
	 * @return
	 */
	public String getRootPath()
	{
		// Suffixes are appended with no separator of their own, so the config entry must end with
		// a separator for them to become subfolders.
		return  Environment.getExternalStorageDirectory() + File.separator  + TempHttpParams.appConfing[7];
	}
	
	/**
	 * 照片根路径
	 * @return
	 */
	public String getCameraPhoto()
	{
		return getRootPath() + "CAMERAPHOTO/";
	}
	/**
	 * 我的下载缓存
	 * @return
	 */
	public String getDownloadPicCache()
	{
		return getRootPath() + "Download/";
	}
	/**
	 * 启动动画缓存
	 * @return
	 */
	public String getStratimgPicCache()
	{
		// Unlike the other getters, this returns a file path rather than a folder ending in a
		// slash.
		return getRootPath() + "startImg/welcome.jpg";
	}
	
	/**
	 * 启动错误日志缓存
	 * @return
	 */
	public String getCrashHandlerDir()
	{
		return getRootPath() + "CRASH/";
	}
	
	/**
	 * 图片根路径
	 * @return
	 */
	public String getCacheImgDir()
	{
		return getRootPath() + "CacheDir/";
	}
	
	/**
	 * json 数据根路径
	 * @return
	 */
	public String getCacheJsonDir()
	{
		return getRootPath() + "JSON/";
	}

}
