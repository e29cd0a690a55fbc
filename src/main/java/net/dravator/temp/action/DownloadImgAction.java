/*
 * Downloads the image at a URL into the download picture folder during a background run and
 * reports the boolean outcome to listeners.
 */
package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.file.FileRwUtil;
import net.dravator.temp.help.FilePathUtil;

public class DownloadImgAction extends BaseAction {

	public DownloadImgAction(Context context) {
		super(context);
	}

	private String imgUrl;

	public void download(String imgUrl) {
		this.imgUrl = imgUrl;
		execute(true);

	}

	@Override
	protected void doInbackground() {
		// The target path is the download directory followed by the file name that
		// FileRwUtil.getFileName takes from the URL.
		boolean result = FileRwUtil.writeNetWorkFileToDir(imgUrl,
				FilePathUtil.getInstance().getDownloadPicCache()
						+ FileRwUtil.getFileName(imgUrl));
		update(result);
	}

}
