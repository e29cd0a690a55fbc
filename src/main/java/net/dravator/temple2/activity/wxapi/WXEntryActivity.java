/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the API, which then
 * reports the share outcome through onResp. A successful share logs the stored WXData news id.
 * Denial or cancellation sets a message for the toast, and every response ends by closing the
 * activity.
 */
package net.dravator.temple2.activity.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.UtilsMethod;

public class WXEntryActivity extends WXCallbackActivity {
	private IWXAPI api;
	/**
	 * Counts successful responses so the share log is submitted only for the first one this
	 * instance receives; it is never reset.
	 */
	int count = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this,TempHttpParams.appConfing[5], false);
		api.handleIntent(this.getIntent(), this);
	}
	
	@Override
	public void onReq(BaseReq req) {
		super.onReq(req);
	}

	@Override
	public void onResp(BaseResp resp) {
		String result = "";
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			count++;
			if(!TextUtils.isEmpty(WXData.getInstance().getNewsId()) && count == 1){
				UtilsMethod.submitShareLog(this, WXData.getInstance().getNewsId(),SHARE_MEDIA.WEIXIN+"");
			}
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = "分享失败";
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = "取消分享";
			break;
		default:
			break;
		}
		ToastView.showToast(result);
		finish();
	}
}
