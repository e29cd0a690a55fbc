// Stand-in for the Baidu map SDK's Geometry as Graphic reads it: a kind, its points and a radius.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class Geometry {

	enum a {
		dot, circle, polyline, polygon, arc
	}

	// kind
	a a_3;
	// points
	List<GeoPoint> b = new ArrayList<GeoPoint>();
	// radius of a dot or circle
	int c;
}
