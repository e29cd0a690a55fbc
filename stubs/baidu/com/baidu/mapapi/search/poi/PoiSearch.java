// Stand-in for the Baidu map SDK's PoiSearch: answers from the places it is given with setPlaces (none by default), on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

	private static final double EARTH_RADIUS_M = 6371000.0;

	private static volatile List<PoiInfo> places = Collections.emptyList();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;
	private boolean destroyed;

	private PoiSearch() {
	}

	/** The places every search answers from; null or empty leaves none. */
	public static void setPlaces(List<PoiInfo> list) {
		places = list == null ? Collections.<PoiInfo>emptyList()
				: Collections.unmodifiableList(new ArrayList<PoiInfo>(list));
	}

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/**
	 * The places whose name or address holds the keyword (ignoring case) within the radius of the
	 * location, nearest first, cut into pages as the option says.
	 */
	public boolean searchNearby(PoiNearbySearchOption option) {
		if (destroyed || option == null) {
			return false;
		}
		final PoiResult result = new PoiResult();
		List<PoiInfo> found = new ArrayList<PoiInfo>();
		final LatLng centre = option.location;
		if (centre != null) {
			String key = option.keyword == null ? "" : option.keyword.trim().toLowerCase(Locale.ROOT);
			for (PoiInfo info : places) {
				if (info == null || info.location == null) {
					continue;
				}
				if (!contains(info.name, key) && !contains(info.address, key)) {
					continue;
				}
				if (distance(centre, info.location) <= option.radius) {
					found.add(info);
				}
			}
			Collections.sort(found, new Comparator<PoiInfo>() {
				@Override
				public int compare(PoiInfo a, PoiInfo b) {
					return Double.compare(distance(centre, a.location), distance(centre, b.location));
				}
			});
		}
		int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
		int page = Math.max(option.pageNum, 0);
		int from = page * capacity;
		if (found.isEmpty() || from >= found.size()) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			result.allPoi = new ArrayList<PoiInfo>(found.subList(from, Math.min(from + capacity, found.size())));
			result.totalPoiNum = found.size();
			result.totalPageNum = (found.size() + capacity - 1) / capacity;
			result.currentPageNum = page;
			result.currentPageCapacity = capacity;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && listener != null) {
					listener.onGetPoiResult(result);
				}
			}
		});
		return true;
	}

	/** The details of the given place by its uid; RESULT_NOT_FOUND when no place has it. */
	public boolean searchPoiDetail(PoiDetailSearchOption option) {
		if (destroyed || option == null) {
			return false;
		}
		final PoiDetailResult result = new PoiDetailResult();
		result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		if (option.uid != null) {
			for (PoiInfo info : places) {
				if (info != null && option.uid.equals(info.uid)) {
					result.error = SearchResult.ERRORNO.NO_ERROR;
					result.uid = info.uid;
					result.name = info.name;
					result.address = info.address;
					result.location = info.location;
					break;
				}
			}
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && listener != null) {
					listener.onGetPoiDetailResult(result);
				}
			}
		});
		return true;
	}

	public void destroy() {
		destroyed = true;
		listener = null;
	}

	private static boolean contains(String text, String key) {
		return text != null && text.toLowerCase(Locale.ROOT).contains(key);
	}

	/** Great-circle distance in metres (haversine). */
	static double distance(LatLng a, LatLng b) {
		double lat1 = Math.toRadians(a.latitude);
		double lat2 = Math.toRadians(b.latitude);
		double dLat = lat2 - lat1;
		double dLng = Math.toRadians(b.longitude - a.longitude);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
	}
}
