/*
 * Implementers receive a SHARE_MEDIA value through shareComplete, the interface's single method.
 */
package net.dravator.main.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 类描述：分享回调
 */
public interface IShareCallBack {
	public void shareComplete(SHARE_MEDIA shareMedia);
}
