// Stand-in for the Baidu map SDK's PoiInfo: one place (point of interest) that POI search can find.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

	public String uid;
	public String name;
	public String address;
	public String city;
	public String phoneNum;
	public LatLng location;
}
