/*
 * Receives the result of a WeChat share, shows a toast describing the outcome and closes itself.
 * On success it also submits a share log for the news id stored in WXData before the share began.
 */
package net.dravator.d0237.wxapi;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.UtilsMethod;

/**
 * 操作微信分享时，分享回调信息
 *
 */
public class WXEntryActivity extends WXCallbackActivity{

    private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app id comes from slot 5 of the app config, and handleIntent passes the incoming
        // intent to this activity's onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, TempHttpParams.appConfing[5], false);

        api.handleIntent(getIntent(), this);
}

    @Override
    public void onReq(BaseReq req) {
    	super.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {

		// Any error code other than the three cases leaves this empty, so an empty toast is shown.
		String result = "";

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = "分享成功";
			// 提交分享记录
			UtilsMethod.submitShareLog(WXEntryActivity.this, WXData
					.getInstance().getNewsId(), "" + SHARE_MEDIA.WEIXIN);
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = "取消分享";
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = "分享失败";
			break;
		}

		ToastView.showToast(result);

		// The activity closes whatever the outcome.
		finish();

    }
    
    
}
