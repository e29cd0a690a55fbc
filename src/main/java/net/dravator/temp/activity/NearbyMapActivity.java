/*
 * Map screen that searches nearby places for the keyword passed in the launch Intent.
 * MapBaseActivity calls getContentView() during onCreate, which reads the keyword and binds the
 * views. The first location fix calls location(), which starts the search. The refresh button
 * stays disabled from the moment a search is sent until searchResult() reports the count. The
 * location button moves the map back to the stored fix, and the back button and Back key close the
 * screen.
 */
package net.dravator.temp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 按关键字搜索附近地点的地图页
 */
public class NearbyMapActivity extends MapBaseActivity implements View.OnClickListener {

	public static final String REFRESH_MAP_ACTION = "com.baidu.map.refresh";
	protected ImageButton btnBack;
	protected ImageButton btnRight;
	protected RelativeLayout rlTitleLayout;
	private TextView tvTitle;
	private MapView nearByMapView;
	private Button btnLocation;
	private UIAlertView alertView;
	private String key= "";
	/**
	 * 覆盖物列表
	 */
	public ArrayList<View> mapViewList = new ArrayList<View>();

	@Override
	public View getContentView() {
		// Runs inside the base onCreate before getMapView(), so nearByMapView must be bound here.
		// key is null when the Intent has no "key" extra.
		View view = getLayoutInflater().inflate(R.layout.nearby_map_activity, null);
		key = getIntent().getStringExtra("key");
		tvTitle = (TextView)view.findViewById(R.id.tvTitle);
		tvTitle.setText(key);
		tvTitle.setTextColor(Color.parseColor("#121212"));
		rlTitleLayout = (RelativeLayout)view.findViewById(R.id.rlTitleLayout);
		rlTitleLayout.setBackgroundResource(R.drawable.list_default);
		btnBack = (ImageButton)view.findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		btnBack.setBackgroundResource(R.xml.detail_back_click);
		btnRight = (ImageButton)view.findViewById(R.id.btnRight);
		btnRight.setBackgroundResource(R.xml.wap_refresh_click);
		btnRight.setOnClickListener(this);
		btnRight.setVisibility(View.VISIBLE);
		btnLocation = (Button) view.findViewById(R.id.btnLocation);
		btnLocation.setOnClickListener(this);
		nearByMapView = (MapView) view.findViewById(R.id.nearByMapView);
		alertView = (UIAlertView)view.findViewById(R.id.alertView);
		return view;
	}

	/**
	 * Starts the first search as soon as the base class accepts a location fix.
	 */
	@Override
	public void location() {
		search();
	}

	/**
	 * 按关键字搜索附近地点
	 */
	public void search(){
		// Without a network, no search is sent and the refresh button stays clickable. With a
		// network, the button is disabled until searchResult() runs.
		if(UIApplication.application.isHasNetWork()){
			alertView.showProgress(R.string.searching);
			rimSearch(key);
			btnRight.setClickable(false);
		}else{
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}


	/**
	 * 开启百度地图
	 */
	public static void mapLaucher(Context ctx,String key){
		// Stores the keyword under "key", the extra that getContentView() reads.
		Bundle bundle = new Bundle();
		bundle.putString("key",key);
		BaseActivity.launcher(ctx,NearbyMapActivity.class,bundle);
	}

	@Override
	public MapView getMapView() {
		return nearByMapView;
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.btnLocation){
			moveToLocation();
		}else if(v.getId()==R.id.btnBack){
			BaseActivity.finishactivity(this);
		}else if(v.getId()==R.id.btnRight){
			search();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed and closes the activity through BaseActivity. Other keys go to
		// the default handling.
		boolean isCanClose = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			isCanClose = true;
			BaseActivity.finishactivity(this);
		}else{
			isCanClose = super.onKeyDown(keyCode, event);
		}
		return isCanClose;
	}
	@Override
	public void searchResult(int searchCount) {
		// Called by the base listener with the hit count, which is 0 on a null or not-found
		// result. Example: 12 POIs show the text "共搜到12结果".
		btnRight.setClickable(true);
		alertView.show(R.drawable.request_success, "共搜到"+searchCount+"结果");
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause so each visible period is reported as one page session, after the
		// map view has been resumed.
		AnalyticsAgent.onPageStart(this, this.getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName());
		AnalyticsAgent.onPause(this);
	}

}
