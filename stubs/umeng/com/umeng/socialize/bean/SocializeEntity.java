// Stand-in for the Umeng social SDK's SocializeEntity: the share content set on one service.
package com.umeng.socialize.bean;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.EnumMap;
import java.util.Map;

public class SocializeEntity {

	private final String descriptor;
	private String shareContent;
	private UMImage shareImage;
	private final Map<SHARE_MEDIA, BaseShareContent> shareMedia = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}

	public String getDescriptor() {
		return descriptor;
	}

	public synchronized String getShareContent() {
		return shareContent;
	}

	public synchronized void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public synchronized UMImage getShareImage() {
		return shareImage;
	}

	public synchronized void setShareImage(UMImage shareImage) {
		this.shareImage = shareImage;
	}

	/** The content set for the platform, or null. */
	public synchronized BaseShareContent getShareMedia(SHARE_MEDIA platform) {
		return shareMedia.get(platform);
	}

	/** Sets the content for its platform, replacing what was set for it before. */
	public synchronized void setShareMedia(BaseShareContent media) {
		shareMedia.put(media.getTargetPlatform(), media);
	}
}
