package net.dravator.temp.upload;

/**
 * FTP 服务器信息 (the decrypted values of the server's FtpUploadInfo).
 */
public class FtpEntity {

	/** 服务器地址 */
	private String ftpUploadIp;
	/** 端口, 0 or less means the FTP default 21 */
	private int port;
	/** 用户名 */
	private String ftpLoginUid;
	/** 密码 */
	private String ftpLoginPwd;
	/** 上传目录 (created when missing) */
	private String ftpCreateNewDir;

	/**
	 * When this is empty, upload returns false without connecting.
	 */
	public String getFtpUploadIp() {
		return ftpUploadIp;
	}

	public void setFtpUploadIp(String ftpUploadIp) {
		this.ftpUploadIp = ftpUploadIp;
	}

	/**
	 * Upload replaces 0 or less with FTP.DEFAULT_PORT.
	 */
	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getFtpLoginUid() {
		return ftpLoginUid;
	}

	public void setFtpLoginUid(String ftpLoginUid) {
		this.ftpLoginUid = ftpLoginUid;
	}

	/**
	 * A null password is sent as "". An empty user name logs in as "anonymous".
	 */
	public String getFtpLoginPwd() {
		return ftpLoginPwd;
	}

	public void setFtpLoginPwd(String ftpLoginPwd) {
		this.ftpLoginPwd = ftpLoginPwd;
	}

	public String getFtpCreateNewDir() {
		return ftpCreateNewDir;
	}

	public void setFtpCreateNewDir(String ftpCreateNewDir) {
		this.ftpCreateNewDir = ftpCreateNewDir;
	}
}
