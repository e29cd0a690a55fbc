/*
 * Closes after reporting each WeChat share result. A denied or cancelled share gets a toast, and a
 * successful one logs the share. The news id comes from the WXData singleton in the d0143 package,
 * so a share from here is only logged when the id was set on that instance.
 */
package net.dravator.d1040.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import net.dravator.d0143.wxapi.WXData;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.UtilsMethod;

/**
 * 被类重写的回调方法将在发送请求或者收到请求时（具体见 onReq 与 onResp 方法的功能描述）被微信终端调用，第三方应用可以在此回调方法中处理来自微信的请求并返回处理结果，
 * 将第三方应用处理的结果返回给微信客户端。
 */
public class WXEntryActivity extends WXCallbackActivity {

	private IWXAPI api;
	int count = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// appConfing[5] is passed as the WeChat app id; false turns off the API's signature check.
		api = WXAPIFactory.createWXAPI(this,
				TempHttpParams.appConfing[5], false);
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
			
			// Example: the first successful response makes count 1 and may log; a second success
			// in the same instance makes it 2 and skips logging.
			count++;
			
			if (!TextUtils.isEmpty(WXData.getInstance().getNewsId())&&count==1) {
				UtilsMethod.submitShareLog_shuangliu(this, WXData
						.getInstance().getNewsId(), SHARE_MEDIA.WEIXIN + "");
			}

			break;
		}
		finish();
	}
}
