// Stand-in for the Baidu map SDK's base of map items that Graphic extends: an id, a kind and a point, written into a Bundle.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.concurrent.atomic.AtomicLong;

class j {

	enum a {
		graphic
	}

	private static final AtomicLong nextId = new AtomicLong(1);

	// kind of item
	a h;
	// anchor point
	GeoPoint g;
	// numeric id, kept as a string
	String i = String.valueOf(nextId.getAndIncrement());

	public Bundle toBundle(Bundle bundle) {
		bundle.putString("id", i);
		if (h != null) {
			bundle.putInt("type", h.ordinal());
		}
		if (g != null) {
			bundle.putInt("location_x", g.getLongitudeE6());
			bundle.putInt("location_y", g.getLatitudeE6());
		}
		return bundle;
	}

	public Bundle toRemoveBundle(Bundle bundle) {
		bundle.putString("id", i);
		if (h != null) {
			bundle.putInt("type", h.ordinal());
		}
		return bundle;
	}
}
