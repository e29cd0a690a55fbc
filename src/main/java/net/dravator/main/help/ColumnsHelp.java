/*
 * Records which optional columns the user has chosen, as shared-preference entries whose key and
 * value are both the column id, through one lazily created instance.
 */
package net.dravator.main.help;

import android.text.TextUtils;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.file.SharedPreferencesBase;

public class ColumnsHelp {
	private static ColumnsHelp columnsHelp;
	public static ColumnsHelp getInstance() {
		if (columnsHelp == null) {
			columnsHelp = new ColumnsHelp();
		}
		return columnsHelp;
	}
	SharedPreferencesBase share = SharedPreferencesBase.getInstance(UIApplication.getInstance());
	
	/**
	 * A column counts as chosen only when its stored value equals its id, so the empty string left
	 * by deleteColumn reads as not chosen.
	 */
	public boolean contains(String id) {
		String str = share.getStrParams(id);
		if(!TextUtils.isEmpty(str) && str.equals(id)) {
			return true;
		} else {
			return false;
		}
	}
	
	public void putColumn(String id) {
		share.saveParams(id, id);
	}
	
	public void deleteColumn(String id) {
		share.saveParams(id, "");
	}
}
