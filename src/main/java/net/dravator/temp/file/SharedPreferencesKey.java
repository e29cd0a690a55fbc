package net.dravator.temp.file;

import net.dravator.temp.application.UIApplication;

public interface SharedPreferencesKey {
	String INIT_INFO = "initInfo";
	/**
	 * Not a compile-time constant; it is evaluated when this interface is first initialised, which
	 * calls UIApplication.getInstance(). That instance must exist before any key here is first
	 * read.
	 */
	String version = UIApplication.getInstance().getVersion();
	/**
	 * If getVersion() returns "2.0", this key is "userId2.0", so user data saved under one version
	 * is not read under another. Keys without the suffix are shared across versions.
	 */
	String USER_ID = "userId" + version;
	String USER_NAME = "userName" + version;
	String USER_EMAIL = "userEmail" + version;
	String USER_HEAD="userHead"+version;
	String USER_PHONE = "phone" + version;
	String USER_LEVEL = "level"+version;
	String USER_ACCOUNT="userAccount"+version;
	String USER_NICKNAME="userNickName"+version;
	String IS_THIRDLOG="thirdLog";
	String COLUMN_STATE="column_save_state";
	String FONT_SIZE="font_size";
	String NEW_HAND_LEAD="new_hand_lead";
	String HOME_LEAD="home_lead";
	String SHOOT_LEAD="shoot_lead";
	String COLUMN_LEAD="column_lead";
	String CLIENT_ID="client_id";
}
