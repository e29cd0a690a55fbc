/*
 * Mutable holder for four String values, two URLs, a package name and a protocol name, each with a
 * plain getter and setter pair and no checks.
 */
package net.dravator.main.entitiy;

public class TiaoZhuanEntity {

	/**
	 * Each field stays null until its setter is called.
	 */
	private String IphoneUrl;

	private String AndroidUrl;

	private String PackageName;

	private String ProtocolName;

	public String getIphoneUrl() {
		return IphoneUrl;
	}

	public void setIphoneUrl(String iphoneUrl) {
		IphoneUrl = iphoneUrl;
	}

	public String getAndroidUrl() {
		return AndroidUrl;
	}

	public void setAndroidUrl(String androidUrl) {
		AndroidUrl = androidUrl;
	}

	public String getPackageName() {
		return PackageName;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}

	public String getProtocolName() {
		return ProtocolName;
	}

	public void setProtocolName(String protocolName) {
		ProtocolName = protocolName;
	}

}
