/*
 * Receives WeChat results after a share, tells the user the outcome and closes itself. onCreate
 * hands the launching intent to the WeChat API, which calls back into onResp. A denied share shows
 * a failure toast and a cancelled share shows a cancel toast. A successful share logs the share
 * against the news id held in WXData. Every response, whatever its code, ends with finish.
 */
package net.dravator.d0143.wxapi;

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
	int count = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, TempHttpParams.appConfing[5], false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		super.onReq(baseReq);
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			ToastView.showToast("分享失败");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			ToastView.showToast("取消分享");
			break;
		case BaseResp.ErrCode.ERR_OK:

			count++;

			// The counter is per instance, so only the first successful response logs; nothing is
			// logged while no news id is set.
			if (!TextUtils.isEmpty(WXData.getInstance().getNewsId())&&count==1) {
				UtilsMethod.submitShareLog_shuangliu(this, WXData
						.getInstance().getNewsId(), SHARE_MEDIA.WEIXIN + "");
			}

			break;
		}
		finish();
	}
}
