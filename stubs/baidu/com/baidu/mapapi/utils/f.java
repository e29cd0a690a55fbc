// Stand-in for the Baidu map SDK's coordinate converter used by Graphic: there is one coordinate system here, so points pass unchanged.
package com.baidu.mapapi.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class f {

	public static GeoPoint b(GeoPoint pt) {
		return pt == null ? null : new GeoPoint(pt.getLatitudeE6(), pt.getLongitudeE6());
	}
}
