package net.dravator.temp.upload;

/**
 * 一个上传任务: the local file and the path it gets on the FTP server.
 */
public class UploadFileEntity {

	private String localFilePath;

	private String remoteFilePath;

	public String getLocalFilePath() {
		return localFilePath;
	}

	public void setLocalFilePath(String localFilePath) {
		this.localFilePath = localFilePath;
	}

	/**
	 * Both this and the local path must be non-empty, or upload returns false.
	 */
	public String getRemoteFilePath() {
		return remoteFilePath;
	}

	public void setRemoteFilePath(String remoteFilePath) {
		this.remoteFilePath = remoteFilePath;
	}
}
