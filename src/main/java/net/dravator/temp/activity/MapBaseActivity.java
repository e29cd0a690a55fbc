/*
 * Base activity that shows a Baidu map, gets one location fix and runs keyword searches around it.
 * onCreate asks the subclass for its layout and MapView, then calls locate(), which either
 * requests the coarse-location permission or starts a LocationClient. Both permission callbacks
 * re-check the grant and call locate() again. The first usable fix is stored, centred on the map
 * and handed to the subclass through location(). rimSearch() sends a nearby POI search whose
 * results reach poiListener, which reports the count through searchResult() and draws a
 * MyPoiOverlay. Tapping a marker there starts a detail search that ends in an info window.
 */
package net.dravator.temp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.help.PermissionUtil;
import net.dravator.temp.help.PoiOverlay;

/**
 * 此类为百度地图提供了基类，继承此类方法可调用相关 的百度地图方法
 * 并且必须重写 getContentView() getMapView() location() searchResult()四个抽象方法
 */
public abstract class MapBaseActivity extends Activity {
	/**
	 * 地图视图
	 */
	private MapView mMapView = null;
	/**
	 * 百度地图
	 */
	private BaiduMap mBaiduMap;
	/**
	 * POI检索实例
	 */
	private PoiSearch mPoiSearch = null;
	/**
	 * 控制标记，预防重复定位
	 */
	private boolean isFirstLocation = false;
	/**
	 * 地图搜索气泡
	 */
	private InfoWindow mInfoWindow;
	/* 定位服务类 */
	private LocationClient mLocClient;
	/* 定位位置模型 */
	private BDLocation myLocation;
	private static final int SEARCH_RADIUS = 2500;// 以当前位置为圆心搜索半径
	/**
	 * Shared by locate() and both result callbacks, which act only when the returned request code
	 * matches this value.
	 */
	private int REQUEST_LOCATE_PERMISSION_CODE = 1;
	/* 判断是否有权限的工具类 */
	private PermissionUtil permissionUtil;

	/**
	 * 语义查询的搜索回调接口
	 */
	OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {

		// A null result and RESULT_NOT_FOUND are both reported as 0 hits. Other errors fall
		// through to the list check, which also reports 0 when there is no POI list.
		@Override
		public void onGetPoiResult(PoiResult result) {
			// 未找到相关结果
			if (result == null
					|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
				searchResult(0);
				return;
			}
			// 获取地点信息
			List<PoiInfo> mkPoiInfos = result.getAllPoi();
			if (mkPoiInfos != null) {
				int size = mkPoiInfos.size();
				searchResult(size);
				// Clearing first removes markers from the previous search before the new overlay
				// is added. Registering the overlay as the marker click listener sends taps to
				// MyPoiOverlay.onPoiClick.
				mBaiduMap.clear();
				PoiOverlay overlay = new MyPoiOverlay(mBaiduMap);
				mBaiduMap.setOnMarkerClickListener(overlay);
				overlay.setData(result);
				overlay.addToMap();
				overlay.zoomToSpan();
			} else {
				searchResult(0);
			}
		}

		// Reached through the detail search that MyPoiOverlay.onPoiClick sends. The Button is
		// never placed in a layout; it is only rendered into a bitmap for the InfoWindow. On error
		// a toast is shown and no window is opened.
		@Override
		public void onGetPoiDetailResult(PoiDetailResult result) {
			Button button = new Button(getApplicationContext());
			button.setBackgroundResource(R.drawable.map_pop_bg);
			if (result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(MapBaseActivity.this, "抱歉，未找到结果",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				button.setText(result.getName());
			}
			button.setPadding(10, 0, 10, 12);
			button.setTextColor(getResources().getColor(R.color.black));

			// Tapping the bubble hides it again.
			InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
				public void onInfoWindowClick() {
					mBaiduMap.hideInfoWindow(); // 影藏气泡
				}
			};
			LatLng ll = result.getLocation();
			mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll,
					-47, listener);
			mBaiduMap.showInfoWindow(mInfoWindow);
		}

	};

	/**
	 * The order matters: the subclass's getContentView() must run before getMapView(), because the
	 * subclass finds its MapView while inflating that layout. mBaiduMap must also be set before
	 * locate() turns on the location layer.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContentView());
		permissionUtil = new PermissionUtil(this);
		mMapView = getMapView();
		mBaiduMap = mMapView.getMap();
		mMapView.setPadding(0, 0, 0, 10);
		locate();
	}

	/**
	 * 权限申请回调
	 *
	 * @param requestCode  请求ID
	 * @param permissions  请求权限集
	 * @param grantResults 请求结果集
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Once access is granted, locate() takes its other branch and starts the location client.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_LOCATE_PERMISSION_CODE) {//定位
			if (permissionUtil.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
				locate();
			}
		}

	}

	/**
	 * 权限再请求回调
	 *
	 * @param requestCode 请求ID
	 * @param resultCode  结果id
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Covers a return to this activity under the same request code. The permission is checked
		// again rather than read from resultCode.
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_LOCATE_PERMISSION_CODE) {//定位
			if (permissionUtil.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
				locate();
			}
		}
	}

	/**
	 * 定位
	 */
	public void locate() {
		if (!permissionUtil.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
			permissionUtil.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
					REQUEST_LOCATE_PERMISSION_CODE, true, "请在\"应用管理\">\"" + TempHttpParams.appConfing[9] + "\"中打开定位权限");
		} else {
			mBaiduMap.setMyLocationEnabled(true);
			// Any earlier client is stopped before it is replaced, so only one client keeps
			// delivering fixes.
			if (mLocClient != null) {
				mLocClient.stop();
			}
			mLocClient = new LocationClient(this);
			mLocClient.registerLocationListener(new MyLocationListenner());
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);
			// Asks for coordinates in the bd09ll system and fixes every 1000 ms. The listener uses
			// only the first one it accepts.
			option.setCoorType("bd09ll");// 设置坐标类型
			option.setScanSpan(1000);
			mLocClient.setLocOption(option);
			mLocClient.start();
		}
	}

	public void removeView(View view) {
		mMapView.removeView(view);
	}

	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	protected void onPause() {
		super.onPause();
		// MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
		mMapView.onPause();
	}

	/**
	 * Setting mMapView to null makes any location callback that arrives later return early in
	 * onReceiveLocation.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (mLocClient != null) {
			mLocClient.stop();// 退出时销毁定位
		}
		if (mPoiSearch != null) {
			mPoiSearch.destroy();// 退出时销毁搜索
		}
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		mMapView = null;
	}

	/**
	 * 移动到定位位置
	 */
	public void moveToLocation() {
		// Uses the stored fix and zooms to 18, closer than the 15 used for the first fix. Without
		// a fix it falls back to locate(). myLocation and isFirstLocation are set together, so the
		// listener will still accept the next fix.
		if (myLocation != null) {
			MyLocationData locData = new MyLocationData.Builder().accuracy(
					myLocation.getRadius()).direction(100).latitude(
					myLocation.getLatitude()).longitude(
					myLocation.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);
			LatLng ll = new LatLng(myLocation.getLatitude(), myLocation
					.getLongitude());
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(ll).zoom(18.0f);
			mBaiduMap.animateMapStatus(MapStatusUpdateFactory
					.newMapStatus(builder.build()));

		} else {
			locate();
		}
	}

	/**
	 * 以个人位置为中心点，范围半径为SEARCH_RADIUS，检索对应的关键字地理位置
	 *
	 * @param key 检索关键字
	 */
	public void rimSearch(String key) {
		// 创建POI检索实例
		mPoiSearch = PoiSearch.newInstance();
		// 设置检索监听器
		mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
		// When no fix is stored yet, no search is sent, no listener callback follows and
		// searchResult() is not called. Each call creates a new PoiSearch, and onDestroy destroys
		// only the last one.
		if (myLocation != null) {
			LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation
					.getLongitude());
			// 以范围半径内开始附件地点检索
			mPoiSearch.searchNearby(new PoiNearbySearchOption().location(latLng)
					.keyword(key).radius(SEARCH_RADIUS));
		}
	}

	/**
	 * 定位成功时可以添加导航等自定义操作，默认定位成功会自动定位中心点
	 */
	public abstract void location();

	/**
	 * 地点检索后的结果返回
	 */
	public abstract void searchResult(int searchCount);

	/**
	 * 定义地图的Content View
	 */
	public abstract View getContentView();

	/**
	 * 获取当前MapView，以便维持地图生命周期
	 */
	public abstract MapView getMapView();

	/**
	 * 定位事件监听器
	 */
	public class MyLocationListenner implements BDLocationListener {

		/**
		 * Rejects a null fix, a destroyed map and any latitude that is not above zero (0, negative
		 * values or NaN). Once isFirstLocation is set it is never cleared, so every later fix is
		 * dropped, including fixes from a client that locate() restarts.
		 */
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null || mMapView == null || isFirstLocation == true
					|| !(location.getLatitude() > 0)) {
				return;
			}
			myLocation = location;
			isFirstLocation = true;
			MyLocationData locData = new MyLocationData.Builder().accuracy(
					location.getRadius()).direction(100).latitude(
					location.getLatitude()).longitude(
					location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);
			LatLng ll = new LatLng(location.getLatitude(), location
					.getLongitude());
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(ll).zoom(15.0f);
			mBaiduMap.animateMapStatus(MapStatusUpdateFactory
					.newMapStatus(builder.build()));
			// Runs after the map has been centred, so the subclass hook can rely on myLocation
			// being set.
			location();
		}

		public void onReceivePoi(BDLocation poiLocation) {

		}
	}

	/**
	 * POI图层，点击标注时检索并显示该地点详情
	 */
	private class MyPoiOverlay extends PoiOverlay {

		public MyPoiOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}

		/**
		 * index selects the POI in the overlay's result list. The detail search goes through
		 * mPoiSearch, so its answer arrives at poiListener.onGetPoiDetailResult. Returning true
		 * marks the tap as handled.
		 */
		@Override
		public boolean onPoiClick(int index) {
			super.onPoiClick(index);
			PoiInfo info = getPoiResult().getAllPoi().get(index);
			mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
					.poiUid(info.uid));
			return true;
		}
	}
}
