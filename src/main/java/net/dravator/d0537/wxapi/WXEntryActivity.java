/*
 * Handles WeChat share results and closes right after each one. onCreate builds the WeChat API and
 * passes the launching intent to it, so the API calls onResp. A denied or cancelled share shows a
 * toast. A successful share submits a share log for the news id in this package's WXData.
 */
package net.dravator.d0537.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import net.dravator.temp.action.RequestAction;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.UtilsMethod;

/**
 * 被类重写的回调方法将在发送请求或者收到请求时（具体见 onReq 与 onResp 方法的功能描述）被微信终端调用，第三方应用可以在此回调方法中处理来自微信的请求并返回处理结果，
 * 将第三方应用处理的结果返回给微信客户端。
 */
public class WXEntryActivity extends WXCallbackActivity {

	private IWXAPI api;
	private RequestAction shareAction;
	int count = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, TempHttpParams.appConfing[5],
				false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		super.onReq(baseReq);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Error codes other than the three handled here show no toast but still reach finish.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			ToastView.showToast("分享失败");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			ToastView.showToast("取消分享");
			break;
		case BaseResp.ErrCode.ERR_OK:

			count++;

			// count starts at 0 for each instance, so logging happens only on the first success
			// and only when a news id is set.
			if (!TextUtils.isEmpty(WXData.getInstance().getNewsId())&&count==1) {
				UtilsMethod.submitShareLog_shuangliu(this, WXData
						.getInstance().getNewsId(), SHARE_MEDIA.WEIXIN + "");
			}

			break;
		}
		finish();
	}
}
