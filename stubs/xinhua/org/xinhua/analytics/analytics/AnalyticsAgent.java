// Stand-in for the Xinhua analytics SDK's AnalyticsAgent: records the calls in memory and sends nothing.
package org.xinhua.analytics.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsAgent {

	/** One recorded call: what was called ("onResume", "onPageStart", "setEvent", ...) and its argument. */
	public static final class Record {
		public final String call;
		public final String name;
		public final BeHaviorInfo event;

		Record(String call, String name, BeHaviorInfo event) {
			this.call = call;
			this.name = name;
			this.event = event;
		}

		@Override
		public String toString() {
			return event == null ? call + " " + name
					: call + " " + event.getOperateType() + " " + event.getOperateObjID() + " " + event.getServiceParm();
		}
	}

	// the newest calls are kept, at most this many
	private static final int MAX_RECORDS = 1000;
	private static final List<Record> records = new ArrayList<Record>();
	private static String userId;
	private static String userName;

	private AnalyticsAgent() {
	}

	public static void onResume(Context context) {
		record("onResume", context == null ? null : context.getClass().getName(), null);
	}

	public static void onPause(Context context) {
		record("onPause", context == null ? null : context.getClass().getName(), null);
	}

	public static void onPageStart(Context context, String page) {
		record("onPageStart", page, null);
	}

	public static void onPageEnd(Context context, String page) {
		record("onPageEnd", page, null);
	}

	/** Records a copy of the event, as the caller reuses its BeHaviorInfo. */
	public static void setEvent(Context context, BeHaviorInfo info) {
		if (info != null) {
			record("setEvent", null, new BeHaviorInfo(info));
		}
	}

	public static synchronized void setUserId(Context context, String id) {
		userId = id;
		record("setUserId", id, null);
	}

	public static synchronized void setUserName(Context context, String name) {
		userName = name;
		record("setUserName", name, null);
	}

	public static synchronized String getUserId() {
		return userId;
	}

	public static synchronized String getUserName() {
		return userName;
	}

	/** The calls recorded so far (the newest MAX_RECORDS), oldest first. */
	public static synchronized List<Record> getRecords() {
		return new ArrayList<Record>(records);
	}

	public static synchronized void clearRecords() {
		records.clear();
	}

	private static synchronized void record(String call, String name, BeHaviorInfo event) {
		if (records.size() >= MAX_RECORDS) {
			records.remove(0);
		}
		records.add(new Record(call, name, event));
	}
}
