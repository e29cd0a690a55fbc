package net.dravator.temp.update;

/**
 * 版本信息, the "data" of the server's general/GetVerInfo answer when a newer version exists
 * (status 4001 or 4002).
 */
public class UpdateApkVerinfo {

	/** the new version's versionCode; 0 when the server does not say */
	private int verCode;

	/** the new version's versionName, e.g. "2.1.0" */
	private String verName;

	/** where the apk is downloaded */
	private String downUrl;

	/** what the new version brings, shown in the dialog */
	private String content;

	/**
	 * This is compared with this app's versionCode only when above 0; otherwise the versionNames
	 * are compared.
	 */
	public int getVerCode() {
		return verCode;
	}

	public void setVerCode(int verCode) {
		this.verCode = verCode;
	}

	public String getVerName() {
		return verName;
	}

	public void setVerName(String verName) {
		this.verName = verName;
	}

	/**
	 * When this is empty, no update dialog is offered.
	 */
	public String getDownUrl() {
		return downUrl;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
