/*
 * A banner carousel: a ViewPager fed by ViewPagerAdapter with ShowLinkedModel entries, plus a
 * title line and a row of dot indicators. With two or more entries, setData starts
 * ExecuteDataAsync. Every four seconds it publishes progress, and on the UI thread autoMove
 * advances topcurrentindex in a cycle. Manual swipes reach PageChangeListener, which syncs the
 * index, title and dots and resets the shared counter i. touchListener treats a small horizontal
 * movement as a tap and reports topcurrentindex to viewPagerOnclickListener.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.os.AsyncTask;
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
import net.dravator.temp.adv.LargeSlideControl;
import net.dravator.temp.adv.ViewPagerAdapter;
import net.dravator.temp.bean.ShowLinkedModel;

public class HomeTravelView extends LinearLayout {
	Context context;
	private TextView advTextView;
	/**
	 * Holds entries as Object; setData fills it with ShowLinkedModel, and autoMove and
	 * onPageSelected cast the entries back.
	 */
	private ArrayList<Object> alAdvertinfos = new ArrayList<Object>();
	/**
	 * The page now shown. autoMove and onPageSelected keep it current, and the tap callback
	 * receives it.
	 */
	private int topcurrentindex = 0;
	ExecuteDataAsync executeDataAsync = new ExecuteDataAsync();
	private RelativeLayout rlAdvertLayout;
	private LinearLayout gridViewFlipperPoint;
	private ImageView[] imageViews = null;
	private ViewPagerAdapter indexSlideImgAdapter;
	private RelativeLayout rlViewFlipperBottom;
	private LinearLayout rlViewFlipperBottomPoint;
	private ViewPager viewPager = null;


	public HomeTravelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public HomeTravelView(Context _context) {
		super(_context);
		context = _context;
		init();
	}



	public LargeSlideControl.CallBackViewPagerOnclickListener getViewPagerOnclickListener() {
		return viewPagerOnclickListener;
	}

	public void setViewPagerOnclickListener(
			LargeSlideControl.CallBackViewPagerOnclickListener viewPagerOnclickListener) {
		this.viewPagerOnclickListener = viewPagerOnclickListener;
	}

	public LargeSlideControl.CallBackRequestWebDataListener getCallBackRequestWebDataListener() {
		return callBackRequestWebDataListener;
	}

	public void setCallBackRequestWebDataListener(
			LargeSlideControl.CallBackRequestWebDataListener callBackRequestWebDataListener) {
		this.callBackRequestWebDataListener = callBackRequestWebDataListener;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

		/**
		 * Returns the adapter's list, not alAdvertinfos.
		 */
		public List<Object> getAlAdvertinfos() {
			return indexSlideImgAdapter.getAlObjects();
		}
	
	public void init() {

		// 得到一个LayoutInflater实例
		// 用LayoutInflater得到一个View
		View view = LayoutInflater.from(context).inflate(
				R.layout.viewpager_layout, null);
		// 把得到的view添加到当前控件中
		this.addView(view);
		rlAdvertLayout = (RelativeLayout) findViewById(R.id.rlAdvertLayout);
		indexSlideImgAdapter = new ViewPagerAdapter(context);
		viewPager = (ViewPager) findViewById(R.id.indexViewPager);
		advTextView = (TextView) findViewById(R.id.txtAdvertTitle);
		rlViewFlipperBottom = (RelativeLayout) findViewById(R.id.rlViewFlipperBottomPoint);
		gridViewFlipperPoint = (LinearLayout) findViewById(R.id.advPoint);
	}

	
	/**
	 * Copies the entries and registers the listeners and adapter again on every call. An empty
	 * list leaves rlAdvertLayout's visibility and the adapter's data as they were. One entry hides
	 * the dots and does not start autoplay. Two or more entries build one dot per entry with the
	 * first one selected, reset the index and start autoplay.
	 */
	public void setData(ArrayList<ShowLinkedModel> list){
		alAdvertinfos.clear();
		gridViewFlipperPoint.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			alAdvertinfos.add(list.get(i));
		}
		this.viewPager.setOnPageChangeListener(new PageChangeListener());
		this.viewPager.setOnTouchListener(touchListener);
		viewPager.setAdapter(indexSlideImgAdapter);
		if (alAdvertinfos != null && alAdvertinfos.size() > 0) {
			rlAdvertLayout.setVisibility(View.VISIBLE);
			indexSlideImgAdapter.setData(alAdvertinfos);
			indexSlideImgAdapter.notifyDataSetChanged();
			if (alAdvertinfos.get(0) instanceof ShowLinkedModel) {
				ShowLinkedModel info = (ShowLinkedModel) alAdvertinfos.get(0);
				advTextView.setText(info.getTitle());
			}
			// With the size check above already passed, this test holds only for exactly one
			// entry.
			if (alAdvertinfos != null && alAdvertinfos.size() != 0
					&& alAdvertinfos.size() < 2) {
				gridViewFlipperPoint.setVisibility(View.GONE);
			} else if (alAdvertinfos.size() >= 2) {
				gridViewFlipperPoint.setVisibility(View.VISIBLE);
				imageViews = new ImageView[alAdvertinfos.size()];
				// A refresh sets the data again, so the old dots go first.
				gridViewFlipperPoint.removeAllViews();
				for (int i = 0; i < alAdvertinfos.size(); i++) {
					ImageView imageView = new ImageView(context);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					imageView.setLayoutParams(lp);
					// setPadding takes pixels, so each dot gets 15 px on its left and right.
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
		}
		viewPager.setCurrentItem(0);
	}
	

	// 开启线程
	public void executeStartPlay() {
		// Nothing happens while a task is running. A new task replaces the old one once it has
		// been stopped (executedata false), because an AsyncTask instance can be executed only
		// once.
		if (!executeDataAsync.isIsrunning()) {
			if (!executeDataAsync.isExecutedata()) {
				executeDataAsync = new ExecuteDataAsync();
			}
			executeDataAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	// 暂停线程
	public void executeStopPlay() {
		// Calling onCancelled directly only clears the flags; the background loop ends when it
		// next checks executedata, so the cycle in progress can still finish and publish one more
		// step.
		if (executeDataAsync.isIsrunning()) {
			executeDataAsync.onCancelled();
		}
	}

	/**
	 * Wraps around at the end; for example, with 3 entries index 2 becomes 3 and then 0. The
	 * title, dots and page are then moved to that entry.
	 */
	public void autoMove() {
		if (alAdvertinfos != null) {
			topcurrentindex = topcurrentindex + 1;
			if (topcurrentindex == alAdvertinfos.size()) {
				topcurrentindex = 0;
			}
			if (topcurrentindex < alAdvertinfos.size()) {
				Object object = alAdvertinfos.get(topcurrentindex);
				if (object != null) {
					ShowLinkedModel mainScreenEntity = (ShowLinkedModel) object;
					advTextView.setText(mainScreenEntity.getTitle());
					refreshViewFlipperPointAdapter(topcurrentindex);
					viewPager.setCurrentItem(topcurrentindex);
				}
			}
		}
	}

	/**
	 * Does nothing until setData has built at least two dots; otherwise it resets every dot and
	 * then highlights the one at position.
	 */
	public void refreshViewFlipperPointAdapter(int position) {
		if (imageViews == null || imageViews.length <= 1) {
			return;
		}
		for (int i = 0; i < imageViews.length; i++) {
			imageViews[i].setImageResource(R.drawable.adv_calendar_normal);
			if (position == i) {
				imageViews[i].setImageResource(R.drawable.adv_calendar_selected);
			}
		}
	}

	public class ExecuteDataAsync extends AsyncTask<String, Integer, String> {
		private boolean executedata = true;
		private boolean isrunning = false;

		@Override
		protected void onPreExecute() {
			setExecutedata(true);
			setIsrunning(true);
			super.onPreExecute();
		}

		@Override
		protected void onCancelled() {
			setExecutedata(false);
			setIsrunning(false);
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String result) {
			setIsrunning(false);
			super.onPostExecute(result);
		}

		@Override
		protected String doInBackground(String... params) {
			// Each cycle makes four one-second sleeps and then publishes progress.
			// onProgressUpdate runs on the UI thread and calls autoMove. The counter is the outer
			// field i.
			while (isExecutedata()) {
				try {
					for (i = 0; i < 4; i++) {
						Thread.sleep(1000);
					}
					publishProgress(0);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return "";
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			autoMove();
			super.onProgressUpdate(values);
		}

		public boolean isIsrunning() {
			return isrunning;
		}

		public void setIsrunning(boolean isrunning) {
			this.isrunning = isrunning;
		}

		public boolean isExecutedata() {
			return executedata;
		}

		public void setExecutedata(boolean executedata) {
			this.executedata = executedata;
		}

	}

	private Float downX;
	private Float upX;
	private Float lastDistance;
	private LargeSlideControl.CallBackRequestWebDataListener callBackRequestWebDataListener = null;
	private LargeSlideControl.CallBackViewPagerOnclickListener viewPagerOnclickListener = null;
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Setting i to 0 restarts the background wait, so after a swipe the next automatic
			// move comes about four seconds later.
			if (alAdvertinfos != null && alAdvertinfos.size() > 0) {
				topcurrentindex = arg0;
				ShowLinkedModel showModel = (ShowLinkedModel) alAdvertinfos.get(arg0);
				if (showModel != null) {
					advTextView.setText(showModel.getTitle());
					refreshViewFlipperPointAdapter(arg0);
					i = 0;
				}
			}
		}

	}
	/**
	 * Shared by the background loop in ExecuteDataAsync and by onPageSelected on the UI thread.
	 */
	private int i = 0;

	private OnClickListener onclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (indexSlideImgAdapter.getAlObjects() != null
					&& indexSlideImgAdapter.getAlObjects().size() > 0) {
				viewPagerOnclickListener.callback(topcurrentindex);
			}
		}
	};

	
	/**
	 * A tap is a DOWN/UP pair less than 10 px apart horizontally; for example, down at 100 and up
	 * at 105 gives 5, which fires the callback. The callback is called without a null check, so a
	 * listener must be set before such a tap. Returning false lets the ViewPager still handle
	 * swipes.
	 */
	private OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (MotionEvent.ACTION_DOWN == arg1.getAction()) {
				downX = arg1.getX();
			} else if (MotionEvent.ACTION_UP == arg1.getAction()) {
				upX = arg1.getX();
				lastDistance = Math.abs(upX - downX);
				if (lastDistance < 10) {
					if (indexSlideImgAdapter.getAlObjects() != null
							&& indexSlideImgAdapter.getAlObjects().size() > 0) {
						viewPagerOnclickListener.callback(topcurrentindex);
					}
				}
			}
			return false;
		}
	};
}
