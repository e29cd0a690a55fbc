/*
 * Draws a POI search result on a Baidu map. setData stores the result, addToMap adds one marker
 * for each place that has a location and records it in overlays, zoomToSpan frames those markers,
 * and marker clicks come back through onMarkerClick as the place's index for onPoiClick. The layer
 * receives clicks only after it has been set as the map's marker click listener.
 */
package net.dravator.temp.help;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

import net.dravator.dangzeng.R;

/**
 * 地点检索结果图层: 每个地点一个标注, 点击标注回调 onPoiClick(序号)
 */
public class PoiOverlay implements BaiduMap.OnMarkerClickListener {

	/** 标注 extraInfo 中地点序号的键 */
	private static final String KEY_INDEX = "index";

	private final BaiduMap baiduMap;
	private PoiResult poiResult;
	/**
	 * Holds only the markers this layer added; removeFromMap and onMarkerClick rely on it to leave
	 * the map's other markers alone.
	 */
	private final List<Overlay> overlays = new ArrayList<Overlay>();

	public PoiOverlay(BaiduMap baiduMap) {
		this.baiduMap = baiduMap;
	}

	public void setData(PoiResult poiResult) {
		this.poiResult = poiResult;
	}

	public PoiResult getPoiResult() {
		return poiResult;
	}

	/**
	 * 把检索到的地点作为标注加到地图上 (先移除本图层原有的标注)
	 */
	public void addToMap() {
		removeFromMap();
		List<PoiInfo> pois = poiResult == null ? null : poiResult.getAllPoi();
		if (pois == null) {
			return;
		}
		for (int i = 0; i < pois.size(); i++) {
			PoiInfo info = pois.get(i);
			if (info.location == null) {
				continue;
			}
			Bundle extra = new Bundle();
			// The index is the place's position in getAllPoi, counting places skipped for having
			// no location, so onPoiClick can look the place up in that same list.
			extra.putInt(KEY_INDEX, i);
			overlays.add(baiduMap.addOverlay(new MarkerOptions().position(info.location)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.point_bg)).extraInfo(extra)));
		}
	}

	public void removeFromMap() {
		for (Overlay overlay : overlays) {
			overlay.remove();
		}
		overlays.clear();
	}

	/**
	 * 把地图移到所有标注的中心, 缩放到能容下它们
	 */
	public void zoomToSpan() {
		if (overlays.isEmpty()) {
			return;
		}
		double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
		for (Overlay overlay : overlays) {
			// The cast holds because addToMap adds nothing but markers.
			LatLng p = ((Marker) overlay).getPosition();
			minLat = Math.min(minLat, p.latitude);
			maxLat = Math.max(maxLat, p.latitude);
			minLng = Math.min(minLng, p.longitude);
			maxLng = Math.max(maxLng, p.longitude);
		}
		double span = Math.max(maxLat - minLat, maxLng - minLng);
		// 每放大一级, 可见范围减半; 360 度约为 0 级
		float zoom = span <= 0 ? 18.0f : (float) Math.min(18.0, Math.max(3.0, Math.log(360.0 / span) / Math.log(2)));
		LatLng centre = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(centre).zoom(zoom).build()));
	}

	/**
	 * 点击某个地点的标注; 子类重写以显示详情
	 *
	 * @param index 地点在检索结果中的序号
	 */
	public boolean onPoiClick(int index) {
		return false;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (!overlays.contains(marker) || marker.getExtraInfo() == null) {
			return false;
		}
		return onPoiClick(marker.getExtraInfo().getInt(KEY_INDEX));
	}
}
