/*
 * Stores and reads string values by key in the application-wide ACache, which is fetched from
 * UIApplication once, when this object is created.
 */
package net.dravator.temp.action;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.help.ACache;

public class CacheJsonAction {

	private ACache cacheManager = UIApplication.application.getCacheManager();

	public void cacheJson(String key, String dataValue) {
		cacheManager.put(key, dataValue);
	}

	public String getCacheJson(String key) {
		return cacheManager.getAsString(key);
	}
}
