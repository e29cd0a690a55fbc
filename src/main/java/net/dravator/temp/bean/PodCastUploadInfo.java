package net.dravator.temp.bean;

/**
 * Podcast upload sent as JSON by PodCastAction.submitUpload (PodCastUploadActivity fills it):
 * the server's upload id, the user, the title and text, and the video's path on the FTP server
 * relative to the upload folder.
 */
public class PodCastUploadInfo {

	/**
	 * Setters only: Gson writes these field names as the JSON keys, and int fields go out as 0
	 * when they are not set.
	 */
	private int serverId;
	private int userId;
	private String nickName;
	private String title;
	private String content;
	private String vodUrl;

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setVodUrl(String vodUrl) {
		this.vodUrl = vodUrl;
	}
}
