// Stand-in for the Baidu location SDK's LocationClient: a location device that reports the position the system properties give (see BDLocation), on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

	/** requestLocation: the request was sent. */
	public static final int REQUEST_OK = 0;
	/** requestLocation: the client is not started. */
	public static final int REQUEST_NOT_STARTED = 1;
	/** requestLocation: no listener is registered. */
	public static final int REQUEST_NO_LISTENER = 2;
	/** requestLocation: less than a second since the last request; nothing is sent. */
	public static final int REQUEST_TOO_OFTEN = 6;

	private static final long MIN_REQUEST_INTERVAL = 1000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;
	private long lastRequestTime;
	private boolean requested;

	public LocationClient(Context context) {
		// the device needs no context here
	}

	public void setLocOption(LocationClientOption option) {
		if (option != null) {
			this.option = option;
		}
	}

	public LocationClientOption getLocOption() {
		return option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	/** Starts the device; the first reading follows on the main thread. */
	public void start() {
		if (started) {
			return;
		}
		started = true;
		deliver();
	}

	public void stop() {
		started = false;
		handler.removeCallbacksAndMessages(null);
	}

	public boolean isStarted() {
		return started;
	}

	/** Asks for one more reading; returns REQUEST_OK or why none is sent. */
	public int requestLocation() {
		if (!started) {
			return REQUEST_NOT_STARTED;
		}
		if (listeners.isEmpty()) {
			return REQUEST_NO_LISTENER;
		}
		if (requested && SystemClock.elapsedRealtime() - lastRequestTime < MIN_REQUEST_INTERVAL) {
			return REQUEST_TOO_OFTEN;
		}
		deliver();
		return REQUEST_OK;
	}

	/**
	 * One reading per start or request: the scan span is ignored, while the SDK repeats readings
	 * at that interval when it is 1000 ms or more.
	 */
	private void deliver() {
		requested = true;
		lastRequestTime = SystemClock.elapsedRealtime();
		final BDLocation location = BDLocation.read(option);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!started) {
					return;
				}
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}
}
