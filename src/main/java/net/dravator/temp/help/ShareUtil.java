/*
 * Builds share content for news items, large pictures and the app itself, and hands it to one
 * Umeng UMSocialService held in a static field. getStance must run first: it stores the context
 * every method uses and, on first use only, creates and configures the service. Most methods fill
 * WeChat friend, WeChat Moments and SMS content, open the platform panel and register
 * callbackListener, which records statistics and a share log for the item id kept in newsId.
 */
package net.dravator.temp.help;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import net.dravator.d0143.wxapi.WXData;
import net.dravator.dangzeng.R;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.data.TempHttpParams;

public class ShareUtil {

	/**
	 * Shared by every caller and set up by init; each share method adds its content to it before
	 * posting or opening the panel.
	 */
	private static UMSocialService controller = null;
	private static ShareUtil shareUtil = null;
	/**
	 * Replaced on every getStance call, so the latest caller's context is used for resources,
	 * images and the (Activity) cast when the panel opens.
	 */
	private static Context mContext;
	/**
	 * Set by each panel-opening method and read later by callbackListener, so it names the item
	 * most recently shared.
	 */
	private static String newsId = "";

	static int count = 0;

	/**
	 * Only the first call creates the instance and runs init; later calls just swap the context
	 * and reset count.
	 */
	public static ShareUtil getStance(Context context) {
		mContext = context;
		count = 0;
		if (shareUtil == null) {
			shareUtil = new ShareUtil();
			init(context);
		}

		return shareUtil;
	}
	/**
	 * Returns the existing service, or creates one without the panel setup that init applies.
	 */
	public static UMSocialService getController() {
		if (controller == null) {
			controller = UMServiceFactory.getUMSocialService(
					"com.umeng.share", RequestType.SOCIAL);
		}
		return controller;
	}

	/**
	 * Removes the listed platforms from the share panel and turns off location and toasts for
	 * shares opened afterwards.
	 */
	private static void init(Context context) {

		controller = UMServiceFactory.getUMSocialService(
				"com.umeng.share", RequestType.SOCIAL);
		controller.getConfig().setDefaultShareLocation(false);
		controller.getConfig().removePlatform( SHARE_MEDIA.DOUBAN);
		controller.getConfig().removePlatform( SHARE_MEDIA.RENREN);
		controller.getConfig().removePlatform( SHARE_MEDIA.QQ);
		controller.getConfig().removePlatform( SHARE_MEDIA.TENCENT);
		controller.getConfig().removePlatform( SHARE_MEDIA.EMAIL);
		controller.getConfig().removePlatform( SHARE_MEDIA.TENCENT);
		controller.getConfig().removePlatform( SHARE_MEDIA.QZONE);
		controller.getConfig().closeToast();
	}

	/**
	 * 
	 * @Description 新闻列表分享
	 */
	public void shareNews(NewsDetailModel detail, String id) {
		newsId = id;
		// share_content is formatted with the title and then appConfing entry 9; the short URL is
		// appended to the text and also passed as the target URL.
		String shareContent = mContext.getString(R.string.share_content);
		shareContent = String.format(shareContent, detail.getTitle(),
				TempHttpParams.appConfing[9]);
		share(shareContent + detail.getShortUrl(), detail.getShortUrl());
	}
	
	/**
	 * 
	 * @Description 新闻详情分享
	 */
	public void shareDetailNews(NewsDetailModel detail, String id) {
		newsId = id;
		// Toasts are turned off here because shareSoft turns them on and the setting stays on the
		// shared config.
		controller.getConfig().closeToast();
		String shareContent = detail.getTitle();
		UMImage umImage = null ;
		// With no image URL the launcher icon is shared instead.
		if (TextUtils.isEmpty(detail.getImgUrl())) {
			umImage = new UMImage(mContext,
					R.drawable.ic_launcher);
		} else {
			umImage = new UMImage(mContext,
					detail.getImgUrl());
		}
		
		// appConfing entry 4 is the link used when the item has no short URL.
		String contentUrl = TempHttpParams.appConfing[4];
		if(!TextUtils.isEmpty(detail.getShortUrl())){
			contentUrl = detail.getShortUrl();
		}

		
		// 设置分享到微信好友支持
		WXData.getInstance().setNewsId(newsId);
		// appConfing entry 5 is passed to every WeChat handler in this class.
		UMWXHandler wxHandler = new UMWXHandler(mContext,TempHttpParams.appConfing[5]);
		wxHandler.setTitle(shareContent);
		wxHandler.addToSocialSDK();
		// 设置分享到微信朋友圈支持
		CircleShareContent circleMedia = new CircleShareContent(umImage);
		circleMedia.setTitle(shareContent);
		circleMedia.setShareContent(shareContent);
		circleMedia.setTargetUrl(contentUrl);
		controller.setShareMedia(circleMedia);
		UMWXHandler circlewxHandler = new UMWXHandler(mContext,TempHttpParams.appConfing[5]);
		circlewxHandler.setToCircle(true);
		circlewxHandler.setTitle(shareContent);
		circlewxHandler.addToSocialSDK();
		
		// 设置分享到微信支持
		WeiXinShareContent weixinContent = new WeiXinShareContent(umImage);
		weixinContent.setTitle(shareContent);
		weixinContent.setTargetUrl(contentUrl);
		weixinContent.setShareContent(shareContent);
		controller.setShareMedia(weixinContent);
		
		
		
		// WeChat content uses the bare title, but the SMS text is rebuilt from the share_content
		// template with the short URL appended, as in shareNews.
		shareContent = mContext.getString(R.string.share_content);
		shareContent = String.format(shareContent, detail.getTitle(),
				TempHttpParams.appConfing[9]);
		shareContent = shareContent + detail.getShortUrl();
		// 设置分享短信时的内容
		controller.setShareContent(shareContent);
		// 添加短信

		SmsHandler smsHandler = new SmsHandler();
		smsHandler.addToSocialSDK();
		// 设置分享短信时的内容
		SmsShareContent sms = new SmsShareContent( shareContent);
		controller.setShareMedia(sms);
		
		controller.setShareImage(umImage);
		// 是否只有已登录用户才能打开分享选择页
		controller.openShare((Activity) mContext, false);
		// The listener is registered after the panel opens; it removes itself when a post
		// completes, so each panel-opening method registers it again.
		controller.registerListener(callbackListener);
	}
	
	/**
	 * Works as shareNews does, with the title and link given directly.
	 */
	public void shareBigPic(String title ,String id,String shareUrl){
		newsId = id;
		controller.getConfig().closeToast();
		String shareContent = mContext.getString(R.string.share_content);
		shareContent = String.format(shareContent, title,
				TempHttpParams.appConfing[9]);
		share(shareContent + shareUrl, shareUrl);
	}
	
	public void shareSoft(){
		// An empty id makes callbackListener skip the share log for an app share.
		newsId = "";
		controller.getConfig().openToast();
		WXData.getInstance().setNewsId("");
		String shareContent = mContext.getString(R.string.soft_share_content);
		shareContent = String.format(shareContent, TempHttpParams.appConfing[9],
				TempHttpParams.appConfing[4]);
		// A null URL makes share fall back to appConfing entry 4.
		share(shareContent, null);
	}
	/**
	 * 公共接口
	 */
	public void share(String shareContent,String shareUrl) {
		// The same text serves as WeChat title and body and as SMS text; the image is always the
		// launcher icon, and an empty shareUrl falls back to appConfing entry 4.
		UMImage umImage = new UMImage(mContext,
				R.drawable.ic_launcher);
		String contentUrl = TempHttpParams.appConfing[4];
		if(!TextUtils.isEmpty(shareUrl)){
			contentUrl = shareUrl;
		}
		// 设置分享到微信好友支持
		WXData.getInstance().setNewsId(newsId);
		UMWXHandler wxHandler = new UMWXHandler(mContext,TempHttpParams.appConfing[5]);
		wxHandler.setTitle(shareContent);
		wxHandler.addToSocialSDK();
		// 设置分享到微信朋友圈支持
		CircleShareContent circleMedia = new CircleShareContent(umImage);
		circleMedia.setTitle(shareContent);
		circleMedia.setShareContent(shareContent);
		circleMedia.setTargetUrl(contentUrl);
		controller.setShareMedia(circleMedia);
		UMWXHandler circlewxHandler = new UMWXHandler(mContext,TempHttpParams.appConfing[5]);
		circlewxHandler.setToCircle(true);
		circlewxHandler.setTitle(shareContent);
		circlewxHandler.addToSocialSDK();
		
		// 设置分享到微信支持
		WeiXinShareContent weixinContent = new WeiXinShareContent(umImage);
		weixinContent.setTitle(shareContent);
		weixinContent.setTargetUrl(contentUrl);
		weixinContent.setShareContent(shareContent);
		controller.setShareMedia(weixinContent);
		
		// 设置分享短信时的内容
		controller.setShareContent(shareContent);
		// 添加短信

		SmsHandler smsHandler = new SmsHandler();
		smsHandler.addToSocialSDK();
		// 设置分享短信时的内容
		SmsShareContent sms = new SmsShareContent( shareContent);
		controller.setShareMedia(sms);
		
		controller.setShareImage(umImage);
		// 是否只有已登录用户才能打开分享选择页
		controller.openShare((Activity) mContext, false);
		controller.registerListener(callbackListener);
	}
	/**
	 * 
	 * @Description 用于微信好友分享图片/网页/文字
	 * @param url 网页地址
	 * @param imgUrl 图片地址
	 */
	public void shareWeiXin(String title, String content, String url, String imgUrl) {
		// Posts straight to WeChat friends: an empty imgUrl falls back to share_icon, an empty
		// content to the title, and the target URL is set only when given. This method leaves
		// newsId unchanged and registers no listener.
		UMImage umImage = null ;
		if(!TextUtils.isEmpty(imgUrl)){
			umImage = new UMImage(mContext, imgUrl);
		}else{
			umImage = new UMImage(mContext, R.drawable.share_icon);
		}
		UMWXHandler wxHandler = new UMWXHandler(mContext,TempHttpParams.appConfing[5]);
		wxHandler.setTitle(title);
		wxHandler.addToSocialSDK();
		WeiXinShareContent weixinContent = new WeiXinShareContent(umImage);
		if(!TextUtils.isEmpty(url)){
			weixinContent.setTargetUrl(url);
		}
		
		weixinContent.setTitle(title);
		weixinContent.setShareContent(TextUtils.isEmpty(content)?title :content);	
		controller.setShareMedia(weixinContent);
		// The panel is skipped and the post goes straight to WeChat.
		controller.postShare(mContext, SHARE_MEDIA.WEIXIN, null);
	}
	
	/**
	 * 
	 * @Description 用于微信朋友圈分享 
	 * @param url 网页地址
	 * @param imgUrl 图片地址
	 */
	public void shareWeiXinCircle(String title, String content, String url, String imgUrl) {
 
		// 添加微信朋友圈
		UMWXHandler circlewxHandler = new UMWXHandler(mContext,TempHttpParams.appConfing[5]);
		circlewxHandler.setToCircle(true);
		circlewxHandler.addToSocialSDK();
		
		// 设置微信朋友圈分享内容
		CircleShareContent circleMedia = new CircleShareContent(TextUtils.isEmpty(imgUrl)
				? new UMImage(mContext, R.drawable.share_icon) : new UMImage(mContext, imgUrl));
		if(!TextUtils.isEmpty(url)){
			circleMedia.setTargetUrl(url);
		}
		circleMedia.setTitle(title);
		circleMedia.setShareContent(TextUtils.isEmpty(content)?title :content);	
		controller.setShareMedia(circleMedia);
		// Posts straight to WeChat Moments with the same fallbacks as shareWeiXin.
		controller.postShare(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, null);
	}


	/**
	 * A result code of 200 counts as success: a general share event is logged first, then one per
	 * platform, and the WeChat friend event carries an empty id where the others carry newsId.
	 */
	CallbackConfig.ICallbackListener callbackListener = new SocializeListeners.SnsPostListener() {
		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int eCode,
				SocializeEntity entity) {
			if (eCode == 200) {
				
				BeHaviorUtils.customEventStatistics(mContext, "", "008", "稿件分享");
				if (platform == SHARE_MEDIA.SINA) {
					BeHaviorUtils.customEventStatistics(mContext,newsId, "008", "新浪微博渠道");
				}else if (platform == SHARE_MEDIA.WEIXIN) {
					BeHaviorUtils.customEventStatistics(mContext,"", "008", "微信好友渠道");
				}else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
					BeHaviorUtils.customEventStatistics(mContext,newsId, "008", "微信朋友圈渠道");
				}else if (platform == SHARE_MEDIA.TENCENT) {
					BeHaviorUtils.customEventStatistics(mContext,newsId, "008", "腾讯微博渠道");
				}else if (platform == SHARE_MEDIA.SMS) {
					BeHaviorUtils.customEventStatistics(mContext,newsId, "008", "短信渠道");
				}
				// The share log is sent only when newsId is set, so shares from shareSoft are
				// never logged there.
				if(!TextUtils.isEmpty(newsId))
					UtilsMethod.submitShareLog(mContext, newsId,platform.name());
			} 
			// The listener unregisters itself after every completion, whether or not it succeeded.
			controller.getConfig().unregisterLisreners(callbackListener);
		}
	};
}
