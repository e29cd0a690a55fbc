// Stand-in for the Baidu map SDK's PoiSearch: asks the place search server (stubs/server's place/search and
// place/detail) that the system property baidu.place.server names, by default http://127.0.0.1:8040, this
// machine; answers on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public class PoiSearch {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;
	private boolean destroyed;

	private PoiSearch() {
	}

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/**
	 * The places whose name or kind holds the keyword within the radius of the location, nearest
	 * first, cut into pages as the option says; the server finds them.
	 */
	public boolean searchNearby(final PoiNearbySearchOption option) {
		if (destroyed || option == null || option.location == null) {
			return false;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				final PoiResult result = new PoiResult();
				try {
					int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
					JSONObject answer = ask("place/search?query=" + URLEncoder.encode(option.keyword == null ? "" : option.keyword, "UTF-8")
							+ "&lat=" + option.location.latitude + "&lng=" + option.location.longitude
							+ "&radius=" + option.radius + "&page_num=" + option.pageNum + "&page_size=" + capacity);
					JSONArray results = answer.getJSONArray("results");
					if (results.length() == 0) {
						result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
					} else {
						result.allPoi = new ArrayList<PoiInfo>();
						for (int i = 0; i < results.length(); i++) {
							result.allPoi.add(place(results.getJSONObject(i)));
						}
						result.totalPoiNum = answer.getInt("total");
						result.totalPageNum = (result.totalPoiNum + capacity - 1) / capacity;
						result.currentPageNum = option.pageNum;
						result.currentPageCapacity = capacity;
					}
				} catch (Exception e) {
					result.error = SearchResult.ERRORNO.NETWORK_ERROR;
				}
				answer(new Runnable() {
					@Override
					public void run() {
						listener.onGetPoiResult(result);
					}
				});
			}
		}).start();
		return true;
	}

	/** The details of the given place by its uid; RESULT_NOT_FOUND when no place has it. */
	public boolean searchPoiDetail(final PoiDetailSearchOption option) {
		if (destroyed || option == null) {
			return false;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				final PoiDetailResult result = new PoiDetailResult();
				try {
					JSONObject answer = ask("place/detail?uid=" + URLEncoder.encode(String.valueOf(option.uid), "UTF-8"));
					if (answer.has("result")) {
						PoiInfo info = place(answer.getJSONObject("result"));
						result.uid = info.uid;
						result.name = info.name;
						result.address = info.address;
						result.location = info.location;
					} else {
						result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
					}
				} catch (Exception e) {
					result.error = SearchResult.ERRORNO.NETWORK_ERROR;
				}
				answer(new Runnable() {
					@Override
					public void run() {
						listener.onGetPoiDetailResult(result);
					}
				});
			}
		}).start();
		return true;
	}

	/** Runs the answer on the main thread, unless the search was destroyed or has no listener. */
	private void answer(final Runnable call) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && listener != null) {
					call.run();
				}
			}
		});
	}

	public void destroy() {
		destroyed = true;
		listener = null;
	}

	private static PoiInfo place(JSONObject json) throws Exception {
		PoiInfo info = new PoiInfo();
		info.uid = json.getString("uid");
		info.name = json.getString("name");
		info.address = json.getString("address");
		info.location = new LatLng(json.getDouble("lat"), json.getDouble("lng"));
		return info;
	}

	/** GETs the path from the place search server and reads its JSON answer. */
	private static JSONObject ask(String path) throws Exception {
		URL url = new URL(System.getProperty("baidu.place.server", "http://127.0.0.1:8040") + "/" + path);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return new JSONObject(out.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
