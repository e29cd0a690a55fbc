/*
 * Deletes the cache files under the app's root path during a background run, then always reports
 * true to listeners through update.
 */
package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.help.CacheFileUtils;
import net.dravator.temp.help.FilePathUtil;

public class CacheAction extends BaseAction {

	public CacheAction(Context context) {
		super(context);
	}

	@Override
	protected void doInbackground() {
		CacheFileUtils.ClearCache(FilePathUtil.getInstance().getRootPath());
		update(true);
	}

}
