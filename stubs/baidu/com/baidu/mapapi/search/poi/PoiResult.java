// Stand-in for the Baidu map SDK's PoiResult: one page of the places a nearby search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

	List<PoiInfo> allPoi;
	int totalPoiNum;
	int totalPageNum;
	int currentPageNum;
	int currentPageCapacity;

	/** The places of this page, nearest first; null when nothing was found. */
	public List<PoiInfo> getAllPoi() {
		return allPoi;
	}

	public int getTotalPoiNum() {
		return totalPoiNum;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public int getCurrentPageNum() {
		return currentPageNum;
	}

	public int getCurrentPageCapacity() {
		return currentPageCapacity;
	}
}
