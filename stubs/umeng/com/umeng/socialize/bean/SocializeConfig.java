// Stand-in for the Umeng social SDK's SocializeConfig: keeps the share settings, the added platform handlers and the registered listeners.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocializeConfig {

	private static final SocializeConfig config = new SocializeConfig();

	private final Set<SHARE_MEDIA> removedPlatforms = EnumSet.noneOf(SHARE_MEDIA.class);
	private final Map<SHARE_MEDIA, UMSsoHandler> ssoHandlers = new EnumMap<SHARE_MEDIA, UMSsoHandler>(SHARE_MEDIA.class);
	private final List<CallbackConfig.ICallbackListener> listeners = new ArrayList<CallbackConfig.ICallbackListener>();
	private boolean defaultShareLocation = true;
	private boolean toastOpen = true;

	private SocializeConfig() {
	}

	/** The one config that every service and handler shares. */
	public static SocializeConfig getSocializeConfig() {
		return config;
	}

	public synchronized void setDefaultShareLocation(boolean share) {
		defaultShareLocation = share;
	}

	public synchronized boolean isDefaultShareLocation() {
		return defaultShareLocation;
	}

	/** Takes the platforms off the share panel. */
	public synchronized void removePlatform(SHARE_MEDIA... platforms) {
		Collections.addAll(removedPlatforms, platforms);
	}

	public synchronized boolean isPlatformRemoved(SHARE_MEDIA platform) {
		return removedPlatforms.contains(platform);
	}

	public synchronized void closeToast() {
		toastOpen = false;
	}

	public synchronized void openToast() {
		toastOpen = true;
	}

	public synchronized boolean isToastOpen() {
		return toastOpen;
	}

	public synchronized void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.getPlatform(), handler);
	}

	public synchronized UMSsoHandler getSsoHandler(SHARE_MEDIA platform) {
		return ssoHandlers.get(platform);
	}

	public synchronized void registerListener(CallbackConfig.ICallbackListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized void unregisterLisreners(CallbackConfig.ICallbackListener... toRemove) {
		for (CallbackConfig.ICallbackListener listener : toRemove) {
			listeners.remove(listener);
		}
	}

	/** A copy of the registered listeners. */
	public synchronized List<CallbackConfig.ICallbackListener> getListeners() {
		return new ArrayList<CallbackConfig.ICallbackListener>(listeners);
	}
}
