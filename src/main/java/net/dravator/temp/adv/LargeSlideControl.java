/*
 * Shows a swipeable ad banner with a title line and indicator dots, filled by an outside data
 * listener and advanced automatically. execute runs the BaseAction: its doInbackground asks
 * requestAdvData for the list and passes it to update, then onPostExecute reads action.getData(),
 * loads the adapter, sets the first title and builds one dot per ad. It starts the timer only when
 * there are two or more ads. The Handler then calls autoMove every DELAYMILLIS, while swipes
 * update the same topcurrentindex, so the title and dots follow whichever moved last. A tap
 * reports topcurrentindex to the click listener.
 */
package net.dravator.temp.adv;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.bean.ShowLinkedModel;

public class LargeSlideControl extends LinearLayout {

	/**
	 * Created in init, and its callbacks read this view's fields, so init must have run before
	 * execute.
	 */
	BaseAction action;

	private TextView advTextView; // 广告的

	private LinearLayout gridViewFlipperPoint,rlViewFlipperBottomPoint;

	private List alAdvertinfos; // 广告的

	private RelativeLayout rlViewFlipperBottom;

	private ViewPagerAdapter indexSlideImgAdapter;

	private RelativeLayout rlAdvertLayout;// 广告的

	/**
	 * X coordinates from ACTION_DOWN and ACTION_UP; their distance tells a tap from a swipe.
	 */
	private Float downX;

	private Float upX;

	private Float lastDistance;

	public interface OnLoadHotVedioListener {
		void onPreExecute();

		void loadHotVedioData(boolean hasNoAdvData);
	}

	private OnLoadHotVedioListener loadHotListener;

	/**
	 * Milliseconds between automatic page advances, used both to start the timer and to reschedule
	 * it.
	 */
	private int DELAYMILLIS = 4000;

	/**
	 * Passed to loadHotListener after each non-null load; it becomes false only when a load
	 * returns at least one ad.
	 */
	private boolean hasNoAdvData = true;

	/**
	 * Index of the ad now shown, written by autoMove, onPageSelected and the reset after loading,
	 * and read by the tap handler.
	 */
	private int topcurrentindex = 0;

	/**
	 * One indicator dot per ad, built only when a load returns two or more ads; null before that.
	 */
	private ImageView[] imageViews = null;

	private ViewPager viewPager = null;

	// 外界网络处理回调接口
	public interface CallBackRequestWebDataListener {

		List<ShowLinkedModel> requestAdvData();

		void loadCompleted();

	}

	private CallBackRequestWebDataListener callBackRequestWebDataListener = null;

	public interface CallBackViewPagerOnclickListener {

		void callback(int position);
	}

	private CallBackViewPagerOnclickListener viewPagerOnclickListener = null;

	public CallBackViewPagerOnclickListener getViewPagerOnclickListener() {
		return viewPagerOnclickListener;
	}

	public void setViewPagerOnclickListener(
			CallBackViewPagerOnclickListener viewPagerOnclickListener) {
		this.viewPagerOnclickListener = viewPagerOnclickListener;
	}

	public CallBackRequestWebDataListener getCallBackRequestWebDataListener() {
		return callBackRequestWebDataListener;
	}

	public void setCallBackRequestWebDataListener(
			CallBackRequestWebDataListener callBackRequestWebDataListener) {
		this.callBackRequestWebDataListener = callBackRequestWebDataListener;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	public LargeSlideControl(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.context = context;
		init();
	}

	public LargeSlideControl(Context context) {
		super(context);
		this.context = context;
		init();
	}

	Context context;

	@SuppressWarnings({ "unused" })
	private int i = 0;

	/**
	 * The banner layout is attached first, so the findViewById calls that follow search inside it.
	 */
	public void init() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.viewpager_layout, null);
		addView(view);
		rlAdvertLayout = (RelativeLayout) findViewById(R.id.rlAdvertLayout);
		indexSlideImgAdapter = new ViewPagerAdapter(context);
		viewPager = (ViewPager) findViewById(R.id.indexViewPager);
		advTextView = (TextView) findViewById(R.id.txtAdvertTitle);
		rlViewFlipperBottom = (RelativeLayout) findViewById(R.id.rlViewFlipperBottomPoint);
		gridViewFlipperPoint = (LinearLayout) findViewById(R.id.advPoint);
		viewPager.setOnPageChangeListener(new PageChangeListener()); // 滑动组件监听
		viewPager.setOnTouchListener(touchListener);
		viewPager.setAdapter(indexSlideImgAdapter);

		action = new BaseAction(getContext()) {

			@Override
			protected void doInbackground() {
				// requestAdvData is only called when a listener is set; with none, update is not
				// called here.
				if (callBackRequestWebDataListener != null) {
					List<ShowLinkedModel> o = callBackRequestWebDataListener
							.requestAdvData();
					update(o);
				}
			}
		};

		action.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				// Before each load the old list and the adapter's pages are dropped, so the banner
				// shows nothing until onPostExecute refills it.
				alAdvertinfos = new ArrayList();
				indexSlideImgAdapter.clear();
				if (loadHotListener != null) {
					loadHotListener.onPreExecute();
				}
			}

			@Override
			public void onPostExecute() {
				// A null result returns before the listeners are told, so neither loadHotVedioData
				// nor loadCompleted runs for that load.
				if (action.getData() == null) {
					return;
				}

				alAdvertinfos = (List) action.getData();

				if (alAdvertinfos != null && alAdvertinfos.size() > 0) {
					rlAdvertLayout.setVisibility(View.VISIBLE);
					indexSlideImgAdapter.setData(alAdvertinfos);
					indexSlideImgAdapter.notifyDataSetChanged();

					if (alAdvertinfos.get(0) instanceof ShowLinkedModel) {
						ShowLinkedModel info = (ShowLinkedModel) alAdvertinfos
								.get(0);
						advTextView.setText(info.getTitle()); // 广告的
					}

					// One ad hides the dots and starts no timer. Two or more build the dots (three
					// ads make three dots, the first marked selected), reset the index to 0 and
					// restart the timer.
					if (!(alAdvertinfos.size() == 0)
							&& (alAdvertinfos.size() < 2)) { // 广告的
						gridViewFlipperPoint.setVisibility(View.GONE);
					} else if (alAdvertinfos.size() >= 2) {
						gridViewFlipperPoint.setVisibility(View.VISIBLE);
						// 指示点
						imageViews = new ImageView[alAdvertinfos.size()];
						// The dot container is cleared first, so running execute again replaces the
						// old dots with a single new set.
						gridViewFlipperPoint.removeAllViews();
						for (int i = 0; i < alAdvertinfos.size(); i++) {
							ImageView imageView = new ImageView(context);
							LayoutParams lp = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT); // 控制方块的宽高
							imageView.setLayoutParams(lp);
							// Padding of 15 pixels on each side spaces the dots apart.
							imageView.setPadding(15, 0, 15, 0);
							imageViews[i] = imageView;
							if (i == 0) {
								imageViews[i]
										.setImageResource(R.drawable.adv_calendar_selected);
							} else {
								imageViews[i]
										.setImageResource(R.drawable.adv_calendar_normal);
							}
							gridViewFlipperPoint.addView(imageViews[i]);
						}
						topcurrentindex = 0;
						executeStartPlay();
					}

					hasNoAdvData = false;
				} else {
					hasNoAdvData = true;
				}

				if (loadHotListener != null) {
					loadHotListener.loadHotVedioData(hasNoAdvData);
				}
				if (callBackRequestWebDataListener != null) {
					callBackRequestWebDataListener.loadCompleted();

				}

				// Every non-null load ends on the first page, matching the first title set above.
				viewPager.setCurrentItem(0);
			}

		});
	}

	// 自动播放广告的消息处理
	Handler handle = new Handler() {
		// Overriding dispatchMessage means any message sent here advances one page, and each one
		// schedules the next. The loop continues until executeStopPlay removes the pending
		// message.
		@Override
		public void dispatchMessage(Message msg) {
			autoMove();

			handle.sendEmptyMessageDelayed(0, DELAYMILLIS);
		};

	};

	public void execute() {
		action.execute(true);
	}

	/**
	 * Replaces the adapter's items without notifying the pager or rebuilding the dots.
	 */
	public void setAlAdvertinfos(List<Object> objects) {
		indexSlideImgAdapter.setData(objects);
	}

	/**
	 * Returns the adapter's own list, which autoMove, onPageSelected and the tap check all read.
	 */
	public List<Object> getAlAdvertinfos() {
		return indexSlideImgAdapter.getAlObjects();
	}

	public ViewPagerAdapter getIndexSlideImgAdapter() {
		return indexSlideImgAdapter;
	}

	public void setIndexSlideImgAdapter(
			ViewPagerAdapter indexSlideImgAdapter) {
		this.indexSlideImgAdapter = indexSlideImgAdapter;
	}

	public LinearLayout getRlViewFlipperBottomPoint() {
		return rlViewFlipperBottomPoint;
	}

	public void setRlViewFlipperBottomPoint(LinearLayout rlViewFlipperBottomPoint) {
		this.rlViewFlipperBottomPoint = rlViewFlipperBottomPoint;
	}

	public void setOnLoadHotListener(OnLoadHotVedioListener listener) {
		loadHotListener = listener;
	}

	/**
	 * Steps to the next ad and wraps at the end. With three ads, index 2 becomes 3, which equals
	 * the size and resets to 0; then the title, dots and page follow. It reads the adapter's list,
	 * not alAdvertinfos.
	 */
	public void autoMove() {
		if (getAlAdvertinfos() == null)
			return;

		topcurrentindex++;

		if (topcurrentindex == getAlAdvertinfos().size()) {
			topcurrentindex = 0;
		}
		if (topcurrentindex < getAlAdvertinfos().size()) {
			Object object = getAlAdvertinfos().get(topcurrentindex);
			if (object != null) {
				ShowLinkedModel mainScreenEntity = (ShowLinkedModel) object;
				advTextView.setText(mainScreenEntity.getTitle());
				refreshViewFlipperPointAdapter(topcurrentindex);
				viewPager.setCurrentItem(topcurrentindex);
			}
		}
	}

	/**
	 * Resets every dot to normal, then marks only the given position as selected. A position
	 * outside the array leaves none selected, and with zero or one dot nothing changes.
	 */
	public void refreshViewFlipperPointAdapter(int position) {
		if (imageViews == null || imageViews.length <= 1)
			return;

		for (int i = 0; i < imageViews.length; i++) {

			imageViews[i].setImageResource(R.drawable.adv_calendar_normal);
			if (position == i)
				imageViews[i]
						.setImageResource(R.drawable.adv_calendar_selected);
		}

	}

	// 滑动组件监听
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		/**
		 * Syncs topcurrentindex with a page chosen by swipe or setCurrentItem, so the next
		 * autoMove continues from there. Items must be ShowLinkedModel or the cast fails.
		 */
		@Override
		public void onPageSelected(int position) {
			if (getAlAdvertinfos() == null || getAlAdvertinfos().size() <= 0)
				return;

			topcurrentindex = position;
			ShowLinkedModel showModel = (ShowLinkedModel) getAlAdvertinfos()
					.get(position);

			if (showModel != null) {
				advTextView.setText(showModel.getTitle());
				refreshViewFlipperPointAdapter(position);
				i = 0;
			}

		}
	}

	// 此方法处理 广告翻转的监听

	private OnTouchListener touchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				downX = event.getX();
			} else if (MotionEvent.ACTION_UP == event.getAction()) {

				upX = event.getX();
				lastDistance = Math.abs(upX - downX);
				// Less than 10 pixels between down and up counts as a tap; for example, 120 then
				// 126 gives 6. The click listener is only called when the adapter holds ads.
				if (lastDistance < 10) {
					if (indexSlideImgAdapter.getAlObjects() != null
							&& indexSlideImgAdapter.getAlObjects().size() > 0)
						viewPagerOnclickListener.callback(topcurrentindex);
				}

			}
			// Returning false keeps the ViewPager's own touch handling, so swiping still works
			// while taps are detected here.
			return false;
		}
	};


	/**
	 * Removing any pending message first keeps a single timer chain, so repeated calls delay the
	 * next advance by a full DELAYMILLIS instead of doubling the rate.
	 */
	public void executeStartPlay() {
		if (handle != null) {
			handle.removeMessages(0);
			handle.sendEmptyMessageDelayed(0, DELAYMILLIS);
		}
	}

	/**
	 * Cancels the pending advance; in this class autoplay resumes only through executeStartPlay.
	 */
	public void executeStopPlay() {
		if (handle != null) {
			handle.removeMessages(0);
		}
	}

}
