/*
 * Shared base for list screens held in fragments. It binds a title bar, a pull-to-refresh
 * XListView and an empty-data view from a subclass's inflated layout, and routes their events to
 * hooks that subclasses override. Subclasses call initXListView and initNotDataView from
 * onCreateView, then override onLoadData, which runs on pull-refresh and on load-more with
 * isRefresh set to true or false first. Title button clicks reach onClickLeft and onClickRight,
 * and a reload tap on the empty view reaches clickLoadData before the default reload. Page start
 * and end are reported to MobclickAgent on resume and pause.
 */
package net.dravator.temp.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyraren.listviewrefresh.XListView;
import com.umeng.analytics.MobclickAgent;

import net.dravator.dangzeng.R;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UINotDataView;

public class BaseFragment extends Fragment implements AdapterView.OnItemClickListener{
	/**
	 * Shared flag that tells subclasses whether the running load came from pull-refresh (true) or
	 * load-more (false); their result handlers read it to decide whether to clear the adapter
	 * before adding rows.
	 */
	protected boolean isRefresh = false;
	/**是否显示左边标题按钮*/
	protected final int SHOW_LEFT = 1;
	/**是否显示右边标题按钮*/
	protected final int SHOW_RIGHT = 2;
	/**是否显示全部标题按钮*/
	protected final int SHOW_ALL = 3;
	/** 是否需要显示标题按钮 */
	protected final int SHOW_NULL = 4;			
	/**
	 * Both this and alertView are set only by initNotDataView, and the load-more path also uses
	 * alertView, so initNotDataView must run before a load-more can fire without network.
	 */
	protected UINotDataView uiNotDataView;
	protected UIAlertView alertView;
	/**
	 * Holds the title bar container only after initTitle or hideTitleLayout has run, so the two
	 * title background setters need one of those calls first.
	 */
	protected RelativeLayout rlTitleLayout;
	protected XListView listView;
	protected Activity mActivity;
	protected ImageButton btnBack,btnRight;
	
	/**
	 * Set only by initTitle, so setTitle and setTitleTextColor need one of the show or hide button
	 * calls first.
	 */
	private TextView tvTitle;
	
	public BaseFragment() {
		super();
	}
	
	public void showLeftButton(View view,String titleName,int leftImgeID){
		initTitle(view, titleName, leftImgeID, 0, SHOW_LEFT);
	}
	
	public void showRightButton(View view,String titleName,int rightImgeID){
		initTitle(view, titleName, 0, rightImgeID,  SHOW_RIGHT);
	}
	
	public void hidenAllButton(View view,String titleName){
		initTitle(view, titleName, 0, 0,SHOW_NULL);
	}
	
	public void showAllButton(View view,String titleName,int leftImgeID,int rightImgeID){
		initTitle(view, titleName, leftImgeID, rightImgeID,SHOW_ALL);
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
	
	public void setTitle(String titleName){
		tvTitle.setText(titleName);
	}
	
	public void hideTitleLayout(View view){
		rlTitleLayout=(RelativeLayout) view.findViewById(R.id.rlTitleLayout);
		rlTitleLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 返回设置回调
	 */
	private void initTitle(final View view,final String titleName,final int leftImgeID,final int rightImgeID,final int showState){
		// 标题
		tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		tvTitle.setText(titleName);
		rlTitleLayout=(RelativeLayout) view.findViewById(R.id.rlTitleLayout);
		// 返回
		btnBack = (ImageButton) view.findViewById(R.id.btnBack);
		btnBack.setBackgroundResource(leftImgeID);
		btnRight  = (ImageButton) view.findViewById(R.id.btnRight);
		btnRight.setBackgroundResource(rightImgeID);
		// A showState outside the four constants leaves both buttons' visibility as the layout
		// declared it; an image id of zero clears that button's background.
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
		}
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// By default onClickLeft returns false, so the back button finishes the host
				// activity; an override that returns true keeps the activity open.
				boolean back = onClickLeft();
				if (!back) {
					BaseActivity.finishactivity(getActivity());
				}
			}
		});
		
		btnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickRight();
			}
		});
	}
	
	/**
	 * 返回按钮回调方法
	 */
	public boolean onClickLeft(){
		return false;
	}
	/**
	 * 右边按钮点击回调方法
	 */
	public void onClickRight(){
		
	}
	
	/**
	 * 数据不存在点击重新加载数据
	 */
	public void initNotDataView(View view) {
		uiNotDataView = (UINotDataView) view.findViewById(R.id.uiNotDataView);
		alertView = (UIAlertView) view.findViewById(R.id.alertView);
		uiNotDataView
				.setClickLoadListener(new UINotDataView.IClickLoadListener() {

					@Override
					public void load() {
						// An override of clickLoadData that returns true takes over the reload.
						// Otherwise, with network the tap hides this view and starts a
						// pull-refresh; without network it shows the network alert and keeps the
						// view visible.
						boolean d = clickLoadData();
						if(!d){
							if (UIApplication.application.isHasNetWork()) {
								uiNotDataView.gone();
								startRefresh();
							} else {
								alertView.show(R.drawable.network_error,R.string.network_error);
								uiNotDataView.show();
							}
						}
					}
				});
	}

	public boolean clickLoadData() {
		return false;
	}
	/**
	 * 取消滚动监听
	 */
	public void unregisterOnScrollListener() {
		listView.setOnScrollListener(null);
	}

	/**
	 * 初始化XlistView
	 * 
	 * @param view
	 */
	public void initXListView(View view) {
		listView = (XListView) view.findViewById(R.id.listView);
		// Item clicks go to this fragment's onItemClick, which subclasses override.
		listView.setOnItemClickListener(this);
		listView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				isRefresh = true;
				onLoadData();
			}

			@Override
			public void onLoadMore() {
				// Load-more is refused offline: the footer is stopped, the network alert is shown,
				// and isRefresh keeps its old value.
				if (UIApplication.getInstance().isHasNetWork()) {
					isRefresh = false;
					onLoadData();
				} else {
					listView.stopLoadMore();
					alertView.show(R.drawable.network_error,
							R.string.network_error);
				}

			}
		});
	}

	/**
	 * 执行刷新
	 */
	public void startRefresh() {
		listView.startPullRefresh();
	}

	/**
	 * 停止刷新,... 
	 */
	public void stopRefresh() {
		// Both indicators are stopped because a load may have come from either gesture.
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	/**
	 * 是否显示加在加载更多
	 * 
	 * @param isShow
	 */
	public void showLoadMore(boolean isShow) {
		if (isShow) {
			listView.showLoadMore();
		} else {
			listView.hideLoadMore();
		}
	}

	/**
	 * 加载数据
	 */
	public void onLoadData() {

	}


	/**
	 * 列表点击监听
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}

	@Override
	public void onResume() {
		// getClass() gives the runtime subclass, so each screen is reported under its own class
		// name.
		MobclickAgent.onPageStart(getClass().getName());
		super.onResume();
	}
	@Override
	public void onPause() {
		MobclickAgent.onPageEnd(getClass().getName());
		super.onPause();
	}

	/**
	 * 获取当前XlistView
	 */
	public XListView getXListView() {
		return listView;
	}

	/**
	 * 为XlistView设置适配器
	 */
	public void setAdater(BaseAdapter adapter) {
		listView.setAdapter(adapter);
	}

	/**
	 * 判断适配器是否存在且为空(总数小于1)
	 * 
	 * @param adapter
	 *            指定的适配器
	 */
	public boolean isEmpty(BaseAdapter adapter) {
		// A null adapter gives false. Callers use it to decide whether to show the empty view.
		if (adapter != null && adapter.getCount() < 1) {
			return true;
		}
		return false;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept so subclasses can reach the host activity.
		mActivity=activity;
	}

	
}
