/*
 * Base activity giving subclasses a shared title bar, a pull-to-refresh XListView, an empty-data
 * view with a retry action, a swipe-to-close gesture and the slide animations used when opening
 * and closing screens. Views are looked up only in initView, initXListView and initNotDataView. A
 * subclass must therefore call the matching init after setting its layout and before using the
 * title, list or alert helpers. Subclasses plug in through overridable hooks: onLoadData for list
 * loading, plus onClickLeft, onClickRight, clickLoadData and onKeyBack, whose false defaults let
 * the screen finish normally.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyraren.listviewrefresh.XListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.analytics.MobclickAgent;

import net.dravator.dangzeng.R;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.PageGestureEvent;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UINotDataView;

public abstract class BaseActivity extends FragmentActivity implements AdapterView.OnItemClickListener{
	
	public XListView getListView() {
		return listView;
	}

	protected TextView tvTitle;

	protected ImageButton btnRight;

	protected ImageButton btnBack;
	
	protected UINotDataView uiNotDataView;
	
	protected PageGestureEvent pageGestureEvent;
	
	protected UIAlertView alertView;
	
	protected XListView listView;

	protected RelativeLayout rlTitleLayout;
	
	/**
	 * Modes passed to initTitle to choose which of the back and right buttons are visible.
	 */
	protected final int SHOW_LEFT = 1;
	protected final int SHOW_RIGHT = 2;
	protected final int SHOW_ALL = 3;
	protected final int SHOW_NULL = 4;
	
	/**
	 * Set to true before onLoadData for a pull-to-refresh and to false for a load-more, letting
	 * subclasses distinguish the two.
	 */
	protected boolean isRefresh = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here, so initGestureEvent, which uses it, works only after this class's onCreate
		// has run.
		pageGestureEvent = new PageGestureEvent(this);
	}
	
	public void initView(){
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		rlTitleLayout = (RelativeLayout) findViewById(R.id.rlTitleLayout);
		// The title bar background comes from the current UIApplication.skinIndex via
		// Utils.getHomeTitleBg, each time initView runs.
		rlTitleLayout.setBackgroundResource(Utils.getHomeTitleBg(UIApplication.skinIndex));
		btnRight = (ImageButton) findViewById(R.id.btnRight);
		btnBack = (ImageButton) findViewById(R.id.btnBack);
	}
	
	public void initGestureEvent(View touchView , final Activity activity){
		pageGestureEvent.setGestureTouchView(touchView, new PageGestureEvent.GestureOrientationListener() {
			@Override
			public void orientation(boolean isLeft) {
				// Only a swipe reported with isLeft false closes the given activity; the other
				// direction is ignored.
				if (!isLeft) {
					finishactivity(activity);
				}
			}
		});
	}
	
	/**
	 * 显示返回按钮
	 * @param title 标题
	 * @param reqLeft 左侧按钮背景资源
	 */
	public void showLeftButton(String title , int reqLeft){
		initTitle(title, reqLeft , 0 , SHOW_LEFT);
	}
	/**
	 * 显示右侧按钮
	 * @param title 标题
	 * @param resRight 右侧按钮背景资源
	 */
	public void showRightButton(String title , int resRight){
		initTitle(title, 0 , resRight , SHOW_RIGHT);
	}
	
	/**
	 * 隐藏掉左侧与右侧按钮
	 * @param title 标题
	 */
	public void hidenAllButton(String title){
		initTitle(title, 0 , 0 , SHOW_NULL);
	}
	
	/**
	 * 显示左侧与右侧按钮
	 * @param title 标题
	 * @param reqLeft 左侧按钮背景资源
	 * @param resRight 右侧按钮背景资源
	 */
	public void showAllButton(String title , int reqLeft , int resRight){
		initTitle(title, reqLeft , resRight , SHOW_ALL);
	}
	
	public void setTitleBackgroundColor(int color){
		rlTitleLayout.setBackgroundColor(color);
	}
	
	public void setTitleBackgroundRes(int resId){
		rlTitleLayout.setBackgroundResource(resId);
	}
	
	public void setTitleTextColor(int color){
		tvTitle.setTextColor(color);
	}
	
	public void setTitle(String title){
		tvTitle.setText(title);
	}
	
	@Override
	protected void onResume() {
		// Umeng session tracking is resumed in onResume and paused in onStop, not in onPause.
		MobclickAgent.onResume(UIApplication.getInstance());
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		MobclickAgent.onPause(UIApplication.getInstance());
		super.onStop();
	}

	private void initTitle(String title , int reqLeft , int resRight , int showState ){
		tvTitle.setText(title);
		// Callers that hide a button pass 0 here, so its background resource is cleared before the
		// visibility switch.
		btnBack.setBackgroundResource(reqLeft);
		btnRight.setBackgroundResource(resRight);
		
		switch (showState) {
		case SHOW_LEFT:
			btnBack.setVisibility(View.VISIBLE);
			btnRight.setVisibility(View.GONE);
			break;
		case SHOW_RIGHT:
			btnRight.setVisibility(View.VISIBLE);
			btnBack.setVisibility(View.GONE);
			break;
		case SHOW_ALL:
			btnRight.setVisibility(View.VISIBLE);
			btnBack.setVisibility(View.VISIBLE);
			break;
		case SHOW_NULL:
			btnRight.setVisibility(View.GONE);
			btnBack.setVisibility(View.GONE);
			break;

		default:
			break;
		}
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The back button finishes the screen with the closing animation unless
				// onClickLeft is overridden to return true.
				boolean back = onClickLeft();
				if(!back)
					finishactivity(BaseActivity.this);
			}
		});
		
		btnRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickRight();
			}
		});
	}
	
	public void unregisterOnScrollListener(){
		listView.setOnScrollListener(null);
	}
	
	public void initXListView(){
		listView = (XListView) findViewById(R.id.listView);
		// PauseOnScrollListener with false, true keeps image loading going during normal scrolling
		// and pauses it during flings.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		listView.setOnItemClickListener(this);
		listView.setDivider(null);
		listView.setXListViewListener(new XListView.IXListViewListener() {		
			@Override
			public void onRefresh() {
				isRefresh = true;
				onLoadData();
				
			}
			@Override
			public void onLoadMore() {
				// Load-more checks for a network first; without one, the footer is stopped and
				// alertView shows the error, so initNotDataView must have been called. Pull
				// refresh runs onLoadData with no such check.
				if(UIApplication.getInstance().isHasNetWork()){
					isRefresh = false;
					onLoadData();
				}else{
					listView.stopLoadMore();
					alertView.show(R.drawable.network_error, R.string.network_error);
				}				
			}
		});
	}
	
	protected void onLoadData(){}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		
	}
	
	public void initNotDataView(){
		uiNotDataView = (UINotDataView) findViewById(R.id.uiNotDataView);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		uiNotDataView.setClickLoadListener(new UINotDataView.IClickLoadListener() {
			
			@Override
			public void load() {
				// A subclass can take over the retry tap by returning true from clickLoadData.
				// Otherwise, with a network the empty view hides and a pull refresh starts;
				// without one it stays shown with an error alert.
				if(clickLoadData())
					return;
				
				if(UIApplication.application.isHasNetWork()){
					uiNotDataView.gone();
					startRefresh();
				}else{
					alertView.show(R.drawable.network_error, R.string.network_error);
					uiNotDataView.show();
				}					
			}
		});
	}
	
	/**
	 * 适配器无数据时开始刷新
	 * @param adapter
	 */
	public void loadData(BaseAdapter adapter){
		// Starts a refresh only for a non-null adapter with no items; a null adapter does nothing.
		if(adapter != null && adapter.getCount() == 0){
			startRefresh();
		}
	}
	
	public boolean clickLoadData(){
		return false;
	}
	
	public void startRefresh(){
		listView.startPullRefresh();
	}
	
	public void stopRefresh(){
		listView.stopRefresh();
		listView.stopLoadMore();
	}
	
	public void showLoadMore(boolean isShow){
		if(isShow)
			listView.showLoadMore();
		else
			listView.hideLoadMore();
	}
	
	public void setAdater(BaseAdapter baseAdapter){
		listView.setAdapter(baseAdapter);
	}
	
	/**
	 * 判断适配器是否无数据
	 * @param baseAdapter
	 * @return true 适配器不为空且无数据
	 */
	public boolean isEmpty(BaseAdapter baseAdapter){
		// A null adapter gives false.
		if(baseAdapter != null && baseAdapter.getCount() < 1){
			return true;
		}
		
		return false;
	}
	
	public boolean onClickLeft(){
		return false;
	}
	
	public void onClickRight(){}

	public static void launcher(Context context , Class<?> targetActivity , Bundle bundle){
		// context must be an Activity, since it is cast for the push-left transition; any other
		// Context type throws ClassCastException.
		Intent i = new Intent(context, targetActivity);
		if(bundle != null)
			i.putExtras(bundle);
		context.startActivity(i);
		((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}
	
	public static void launcherActivityForResult(Context context , Class<?> targetActivity , Bundle bundle , int requestCode){
		Intent i = new Intent(context, targetActivity);
		if(bundle != null)
			i.putExtras(bundle);
		((Activity)context).startActivityForResult(i, requestCode);
		((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}
	
	/**
	 * Finishes with no enter animation and push_right_out for the leaving screen; the context must
	 * be an Activity.
	 */
	public static void finishactivity(Context context){
		((Activity)context).finish();
		((Activity)context).overridePendingTransition(0, R.anim.push_right_out);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed (returns true); the screen finishes unless onKeyBack
		// returns true, and other keys go to the default handling.
		if(keyCode == android.view.KeyEvent.KEYCODE_BACK){
			boolean back = onKeyBack(keyCode, event);
			if(!back)
				finishactivity(BaseActivity.this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 按下返回键时是否自行处理
	 * @param keyCode
	 * @param event
	 * @return true 表示已处理，不再关闭当前界面
	 */
	public boolean onKeyBack(int keyCode, KeyEvent event){
		return false;
	}
}
