/*
 * Mutable data holder describing one app: nine String fields and one int field, each read and
 * written through its own getter and setter pair. Nothing is checked or converted on the way in or
 * out, so every value comes back exactly as it was set. The class holds no other state and has no
 * rules about the order of calls.
 */
package net.dravator.main.entitiy;

public class LocalAppEntity {

	private String AppId;

	private String AppName;

	private String AppSign;

	private String ParentCode;

	private String BundleIos;

	private String BundleAndroid;

	private String AppStoreUrl;

	private String AndroidStoreUrl;

	private String AppAgreement;

	/**
	 * The only primitive field, so it reads 0 until set, while each String field reads null until
	 * its setter runs.
	 */
	private int IsTurn;

	/**
	 * Every accessor below is a direct field read or write, so a null passed to a String setter is
	 * stored and later returned as null.
	 */
	public String getAppId() {
		return AppId;
	}

	public void setAppId(String appId) {
		AppId = appId;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	public String getAppSign() {
		return AppSign;
	}

	public void setAppSign(String appSign) {
		AppSign = appSign;
	}

	public String getParentCode() {
		return ParentCode;
	}

	public void setParentCode(String parentCode) {
		ParentCode = parentCode;
	}

	public String getBundleIos() {
		return BundleIos;
	}

	public void setBundleIos(String bundleIos) {
		BundleIos = bundleIos;
	}

	public String getBundleAndroid() {
		return BundleAndroid;
	}

	public void setBundleAndroid(String bundleAndroid) {
		BundleAndroid = bundleAndroid;
	}

	public String getAppStoreUrl() {
		return AppStoreUrl;
	}

	public void setAppStoreUrl(String appStoreUrl) {
		AppStoreUrl = appStoreUrl;
	}

	public String getAndroidStoreUrl() {
		return AndroidStoreUrl;
	}

	public void setAndroidStoreUrl(String androidStoreUrl) {
		AndroidStoreUrl = androidStoreUrl;
	}

	public String getAppAgreement() {
		return AppAgreement;
	}

	public void setAppAgreement(String appAgreement) {
		AppAgreement = appAgreement;
	}

	public int getIsTurn() {
		return IsTurn;
	}

	public void setIsTurn(int isTurn) {
		IsTurn = isTurn;
	}

}
