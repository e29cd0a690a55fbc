package net.dravator.temp.action;

import android.content.Context;

import com.google.gson.Gson;

import net.dravator.temp.bean.ShootUploadinfo;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.DecodeUitl;
import net.dravator.temp.data.HttpRequestHelper;

/**
 * 提交曝光/爆料 (news/SaveNews): the report goes as Gson JSON, URL-encoded, in the "param" field;
 * the result is the server's StatusModel, or null.
 */
public class ExposureAction extends BaseAction {

	private ShootUploadinfo uploadInfo;
	private String mid;
	/**
	 * Null for an exposure, set for a report; it picks the endpoint.
	 */
	private String code;

	public ExposureAction(Context context) {
		super(context);
	}

	/**
	 * 曝光: filed under the column mid.
	 */
	public void submitExposureInfo(ShootUploadinfo uploadInfo, String mid) {
		submit(uploadInfo, mid, null);
	}

	/**
	 * 爆料: filed under the column mid with the report type code.
	 */
	public void submitBrokeInfo(ShootUploadinfo uploadInfo, String mid, String code) {
		submit(uploadInfo, mid, code);
	}

	private void submit(ShootUploadinfo uploadInfo, String mid, String code) {
		// Stored before execute because the worker thread reads them. A second submit while one
		// runs changes what the first one sends.
		this.uploadInfo = uploadInfo;
		this.mid = mid;
		this.code = code;
		// Always page 1; these uploads have no paging.
		execute(true);
	}

	@Override
	protected void doInbackground() {
		// Encoded whole so characters like & and = in the JSON do not break the form field.
		String param = DecodeUitl.encode(new Gson().toJson(uploadInfo));
		StatusModel result = code == null ? HttpRequestHelper.submitExposureUpload(param, mid)
				: HttpRequestHelper.submitBrokeUpload(param, mid, code);
		// Stored as returned, null included.
		update(result);
	}
}
