/*
 * Persists the logged-in user's profile fields, several on-screen guide flags, a font size and a
 * client id as preferences. Each static method gets SharedPreferencesBase through
 * getInstance(context) on every call, then reads or writes one key named in SharedPreferencesKey;
 * the class keeps no state of its own. The remove methods overwrite a key with an empty string or
 * -1 instead of deleting it. The user keys end in the app version, so reading one initialises
 * SharedPreferencesKey, and values saved under an older version are not found under the new key.
 */
package net.dravator.temp.file;

import android.content.Context;

public class SharedPreferencesDao {
	/**
	 * Stored as an int; getUserId passes no default to getIntParams, so the result for a missing
	 * key is decided by SharedPreferencesBase.
	 */
	public static void saveUserId(Context context, int userId) {

		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_ID, userId);

	}

	public static int getUserId(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getIntParams(SharedPreferencesKey.USER_ID);
	}

	public static void removeUserId(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_ID, "");
	}

	public static void saveUserName(Context context, String userName) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_NAME, userName);
	}

	public static String getUserName(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getStrParams(SharedPreferencesKey.USER_NAME);
	}

	public static void removeUserName(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_NAME, "");
	}

	public static void saveUserPhone(Context context, String userPhone) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_PHONE, userPhone);
	}

	public static String getUserPhone(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getStrParams(SharedPreferencesKey.USER_PHONE);
	}

	public static void removeUserPhone(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_PHONE, "");
	}

	/**
	 * The parameter named userPhone carries the level value and is stored under USER_LEVEL, not
	 * USER_PHONE.
	 */
	public static void saveUserLevel(Context context, int userPhone) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_LEVEL, userPhone);
	}

	/**
	 * Returns -1 when no level is stored, and removeUserLevel writes that same -1, so after
	 * removal the result matches a fresh install. Example: saveUserLevel(ctx, 3) then getUserLevel
	 * gives 3; removeUserLevel then getUserLevel gives -1.
	 */
	public static int getUserLevel(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getIntParams(SharedPreferencesKey.USER_LEVEL, -1);
	}

	public static void removeUserLevel(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_LEVEL, -1);
	}

	public static void removeUserHead(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_HEAD, "");
	}

	public static void saveUserEmail(Context context, String userEmail) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_EMAIL, userEmail);
	}

	public static String getUserEmail(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getStrParams(SharedPreferencesKey.USER_EMAIL);
	}

	public static void saveUserHead(Context context, String headUrl) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_HEAD, headUrl);
	}

	public static String getUserHead(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getStrParams(SharedPreferencesKey.USER_HEAD);
	}

	public static void removeUserEmail(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_EMAIL, "");
	}

	/**
	 * IS_THIRDLOG has no version suffix, so this flag outlives a version change; the user id does
	 * not, because if getVersion() returns "1.0" its key is "userId1.0", and a new version reads a
	 * different key.
	 */
	public static void saveThirdLog(Context context, boolean isThirdLog) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.IS_THIRDLOG, isThirdLog);
	}

	public static boolean getThirdLog(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getBooleanParams(SharedPreferencesKey.IS_THIRDLOG, false);
	}

	/**
	 * Always stores true; no method in this class sets the column state back to false.
	 */
	public static void saveColumnSatus(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.COLUMN_STATE, true);
	}

	/**
	 * Returns false until saveColumnSatus has run at least once.
	 */
	public static boolean getColumnSatus(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getBooleanParams(SharedPreferencesKey.COLUMN_STATE, false);
	}

	public static void saveUserAccount(Context context, String account) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_ACCOUNT, account);
	}

	public static String getUserAccount(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getStrParams(SharedPreferencesKey.USER_ACCOUNT);
	}

	public static void removeUserAccount(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_ACCOUNT, "");
	}

	public static void saveUserNickName(Context context, String userNickName) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_NICKNAME, userNickName);
	}

	public static String getUserNickName(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getStrParams(SharedPreferencesKey.USER_NICKNAME);
	}

	public static void removeUserNickName(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.USER_NICKNAME, "");
	}

	public static void saveFontSize(Context context, int fontSize) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.FONT_SIZE, fontSize);
	}

	/**
	 * Returns 0 when no font size has been saved.
	 */
	public static int getFontSize(Context context) {
		return SharedPreferencesBase.getInstance(context).getIntParams(
				SharedPreferencesKey.FONT_SIZE,0);
	}
	/**
	 * The lead flags use the one-argument getBooleanParams, so their default for an unsaved key
	 * comes from SharedPreferencesBase, unlike getThirdLog, which passes false explicitly.
	 */
	public static boolean getNewHandLead(Context context){
		return SharedPreferencesBase.getInstance(context).getBooleanParams(SharedPreferencesKey.NEW_HAND_LEAD);
	}
	public static void saveNewHandLead(Context context,boolean newHandLeadFlag){
		 SharedPreferencesBase.getInstance(context).saveParams(SharedPreferencesKey.NEW_HAND_LEAD, newHandLeadFlag);
	}
	public static boolean getHomeLead(Context context){
		return SharedPreferencesBase.getInstance(context).getBooleanParams(SharedPreferencesKey.HOME_LEAD);
	}
	public static void saveHomeLead(Context context,boolean homeLead){
		 SharedPreferencesBase.getInstance(context).saveParams(SharedPreferencesKey.HOME_LEAD, homeLead);
	}
	
	public static boolean getShootLead(Context context){
		return SharedPreferencesBase.getInstance(context).getBooleanParams(SharedPreferencesKey.SHOOT_LEAD);
	}
	public static void saveShootLead(Context context,boolean shootLead){
		 SharedPreferencesBase.getInstance(context).saveParams(SharedPreferencesKey.SHOOT_LEAD, shootLead);
	}
	
	public static boolean getColumnLead(Context context){
		return SharedPreferencesBase.getInstance(context).getBooleanParams(SharedPreferencesKey.COLUMN_LEAD);
	}
	/**
	 * The parameter named shootLead is stored under COLUMN_LEAD, not SHOOT_LEAD.
	 */
	public static void saveColumnLead(Context context,boolean shootLead){
		 SharedPreferencesBase.getInstance(context).saveParams(SharedPreferencesKey.COLUMN_LEAD, shootLead);
	}
	/**
	 * CLIENT_ID has no version suffix, so the stored client id is still read back after the app
	 * version changes.
	 */
	public static void saveClientId(Context context,String clientId) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		um.saveParams(SharedPreferencesKey.CLIENT_ID, clientId);
	}

	public static String getClientId(Context context) {
		SharedPreferencesBase um = SharedPreferencesBase.getInstance(context);
		return um.getStrParams(SharedPreferencesKey.CLIENT_ID);
	}
}
