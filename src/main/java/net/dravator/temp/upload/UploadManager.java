package net.dravator.temp.upload;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP 上传
 */
public class UploadManager {

	private static final String TAG = "UploadManager";

	/**
	 * In milliseconds. It is used for the connect, each reply and the data socket.
	 */
	private static final int TIMEOUT = 20000;

	/**
	 * Keeps two names apart when they are made in the same millisecond.
	 */
	private static final AtomicInteger SEQUENCE = new AtomicInteger();

	/**
	 * The server path for a local file: the upload folder, a folder of today's date, and a new
	 * unique name with the file's extension, e.g. "/upload/20240131/1706700000000_3.jpg". It
	 * always starts with ftpDir, so the part after it is the path relative to that folder.
	 */
	public static String getFtpRemotePath(String localPath, String ftpDir) {
		// With no folder, the path starts at the date folder and so is relative.
		String dir = ftpDir == null ? "" : ftpDir;
		StringBuilder sb = new StringBuilder(dir);
		if (dir.length() > 0 && !dir.endsWith("/")) {
			sb.append('/');
		}
		// Locale.US keeps the digits Latin whatever the device language.
		sb.append(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
		sb.append('/');
		sb.append(System.currentTimeMillis()).append('_')
				.append(SEQUENCE.incrementAndGet());
		sb.append(getExtension(localPath));
		return sb.toString();
	}

	private static String getExtension(String path) {
		if (!TextUtils.isEmpty(path)) {
			String name = new File(path).getName();
			int dot = name.lastIndexOf('.');
			// dot > 0 skips names like ".hidden". An extension longer than 4 letters after the dot
			// also falls back: "a.jpeg" keeps ".jpeg", and "a.backup" gets ".jpg".
			if (dot > 0 && name.length() - dot <= 5) {
				return name.substring(dot).toLowerCase(Locale.US);
			}
		}
		return ".jpg";
	}

	/**
	 * Uploads one file (binary, passive mode), creating the folders of its server path first.
	 * Blocks: call it off the UI thread.
	 * 
	 * @return whether the server stored the whole file
	 */
	public static boolean upload(FtpEntity ftpEntity, UploadFileEntity fileEntity) {
		if (ftpEntity == null || fileEntity == null
				|| TextUtils.isEmpty(ftpEntity.getFtpUploadIp())
				|| TextUtils.isEmpty(fileEntity.getLocalFilePath())
				|| TextUtils.isEmpty(fileEntity.getRemoteFilePath())) {
			return false;
		}
		File localFile = new File(fileEntity.getLocalFilePath());
		// A missing file or a folder returns false before any connection.
		if (!localFile.isFile()) {
			return false;
		}
		FTPClient ftp = new FTPClient();
		ftp.setControlEncoding("UTF-8");
		ftp.setConnectTimeout(TIMEOUT);
		ftp.setDefaultTimeout(TIMEOUT);
		InputStream in = null;
		try {
			int port = ftpEntity.getPort() > 0 ? ftpEntity.getPort() : FTP.DEFAULT_PORT;
			ftp.connect(ftpEntity.getFtpUploadIp(), port);
			// A greeting that is not 2xx means the server refused the connection.
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
				return false;
			}
			String user = ftpEntity.getFtpLoginUid();
			if (!ftp.login(TextUtils.isEmpty(user) ? "anonymous" : user,
					ftpEntity.getFtpLoginPwd() == null ? "" : ftpEntity.getFtpLoginPwd())) {
				return false;
			}
			// The socket timeout needs the open control socket, so it is set after connecting.
			ftp.setSoTimeout(TIMEOUT);
			ftp.enterLocalPassiveMode();
			// Binary mode, so image bytes are sent unchanged and not rewritten as text lines.
			ftp.setFileType(FTP.BINARY_FILE_TYPE);

			String remotePath = fileEntity.getRemoteFilePath();
			// The folders must exist before storeFile, which does not create them.
			makeDirs(ftp, remotePath);
			in = new FileInputStream(localFile);
			boolean stored = ftp.storeFile(remotePath, in);
			if (!stored) {
				Log.w(TAG, "store failed: " + ftp.getReplyString());
			}
			ftp.logout();
			return stored;
		} catch (IOException e) {
			Log.w(TAG, "upload failed", e);
			return false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			// This runs on every path, including early returns after connecting, so no connection
			// stays open.
			if (ftp.isConnected()) {
				try {
					ftp.disconnect();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Makes each folder of the path's parent in turn; a folder that exists already makes the
	 * command fail, which is fine.
	 */
	private static void makeDirs(FTPClient ftp, String remotePath) throws IOException {
		int end = remotePath.lastIndexOf('/');
		// With no slash, or only a leading one, there is no folder to make.
		if (end <= 0) {
			return;
		}
		String parent = remotePath.substring(0, end);
		int from = parent.startsWith("/") ? 1 : 0;
		// For "/upload/20240131/x.jpg" this makes "/upload", then "/upload/20240131".
		while (from <= parent.length()) {
			int slash = parent.indexOf('/', from);
			String dir = slash < 0 ? parent : parent.substring(0, slash);
			if (dir.length() > 0 && !dir.equals("/")) {
				ftp.makeDirectory(dir);
			}
			if (slash < 0) {
				break;
			}
			from = slash + 1;
		}
	}
}
