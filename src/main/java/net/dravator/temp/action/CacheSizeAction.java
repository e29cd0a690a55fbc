/*
 * Measures the size of everything under the app's root path during a background run and reports it
 * to listeners as a string with two decimals.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.text.DecimalFormat;

import net.dravator.temp.help.CacheFileUtils;
import net.dravator.temp.help.FilePathUtil;

public class CacheSizeAction extends BaseAction {

	public CacheSizeAction(Context context) {
		super(context);
	}

	@Override
	protected void doInbackground() {
		double cacheMB = CacheFileUtils.getDirSize(FilePathUtil.getInstance().getRootPath());
		// Values above 30 are reported as 29.99, so 45.2 becomes "29.99", while exactly 30 stays
		// "30.00".
		if (cacheMB > 30) {
			cacheMB = 29.99;
		}
		DecimalFormat df = new DecimalFormat("0.00");
		update(df.format(cacheMB));
	}

}
