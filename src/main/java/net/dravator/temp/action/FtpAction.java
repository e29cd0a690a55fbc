package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.bean.FtpUploadInfo;
import net.dravator.temp.data.HttpRequestHelper;

/**
 * 获取FTP上传账号 (general/GetPicServer 图片, general/GetVodServer 视频); the result is an
 * FtpUploadInfo whose fields are still DES-coded, or null.
 */
public class FtpAction extends BaseAction {

	private String action;

	public FtpAction(Context context) {
		super(context);
	}

	/**
	 * Sets the request path; the caller starts it with execute.
	 */
	public void getPODCAST_FTP(String action) {
		this.action = action;
	}

	@Override
	protected void doInbackground() {
		// The action path is whatever getPODCAST_FTP set last. The result is passed on unchanged,
		// so the caller still has to DES-decode its fields.
		FtpUploadInfo ftpInfo = HttpRequestHelper.getFtpinfo(action);
		update(ftpInfo);
	}
}
