// Stand-in for the Umeng social SDK's UMSocialService: a share and sign-in service that is not there; it keeps the content set on it and every share or sign-in fails (on the main thread).
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {

	/** Status of a share or user-info request that succeeded; this stand-in never reports it. */
	public static final int ST_CODE_SUCCESSED = 200;
	/** Status of a share or user-info request that failed: the service is not reachable. */
	public static final int ST_CODE_ERROR = 40000;

	private final SocializeEntity entity;
	private final Handler handler = new Handler(Looper.getMainLooper());

	UMSocialService(String descriptor) {
		entity = new SocializeEntity(descriptor);
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	public SocializeEntity getEntity() {
		return entity;
	}

	public void setShareContent(String content) {
		entity.setShareContent(content);
	}

	public void setShareImage(UMImage image) {
		entity.setShareImage(image);
	}

	public void setShareMedia(BaseShareContent media) {
		if (media != null) {
			entity.setShareMedia(media);
		}
	}

	public void registerListener(CallbackConfig.ICallbackListener listener) {
		getConfig().registerListener(listener);
	}

	/**
	 * The share panel cannot reach the service: the registered share listeners get onStart and
	 * then onComplete with ST_CODE_ERROR and no platform, as no platform could be picked.
	 */
	public void openShare(Activity activity, boolean forceLogin) {
		// No share panel is shown, unlike Umeng's openShare, which opens one for the user to pick
		// a platform.
		reportShareFailure(null, null);
	}

	/** The post to the platform fails: the listener and the registered ones get ST_CODE_ERROR. */
	public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		reportShareFailure(platform, listener);
	}

	/** The sign-in does not happen: onStart, then onError with a SocializeException. */
	public void doOauthVerify(Context context, final SHARE_MEDIA platform,
			final SocializeListeners.UMAuthListener listener) {
		if (listener == null) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onStart(platform);
				listener.onError(new SocializeException(ST_CODE_ERROR,
						"the sign-in service is not available"), platform);
			}
		});
	}

	/** No user information can be had: onStart, then onComplete with ST_CODE_ERROR and no data. */
	public void getPlatformInfo(Context context, SHARE_MEDIA platform,
			final SocializeListeners.UMDataListener listener) {
		if (listener == null) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onStart();
				listener.onComplete(ST_CODE_ERROR, null);
			}
		});
	}

	private void reportShareFailure(final SHARE_MEDIA platform,
			final SocializeListeners.SnsPostListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Listeners registered after the share call (as the app does) are reached too.
				List<SocializeListeners.SnsPostListener> targets = new ArrayList<SocializeListeners.SnsPostListener>();
				if (listener != null) {
					targets.add(listener);
				}
				for (CallbackConfig.ICallbackListener registered : getConfig().getListeners()) {
					if (registered instanceof SocializeListeners.SnsPostListener && !targets.contains(registered)) {
						targets.add((SocializeListeners.SnsPostListener) registered);
					}
				}
				for (SocializeListeners.SnsPostListener target : targets) {
					target.onStart();
					target.onComplete(platform, ST_CODE_ERROR, entity);
				}
			}
		});
	}
}
