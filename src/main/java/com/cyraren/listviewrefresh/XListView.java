package com.cyraren.listviewrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.dravator.d1040.R;

/**
 * 下拉刷新/加载更多 list. Pulling the list down at its top past the header's height refreshes
 * (IXListViewListener.onRefresh); while load more is shown, reaching the end of the list or
 * tapping the footer loads the next page (onLoadMore). The page ends either with stopRefresh() or
 * stopLoadMore(). An extra header of the page's own (addXHeadView) sits under the refresh header
 * and can be shown or hidden.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	private static final int STATE_NORMAL = 0, STATE_READY = 1, STATE_REFRESHING = 2;
	/** The header follows the finger at this fraction of its move. */
	private static final float PULL_RATIO = 1.8f;

	private final Scroller scroller;
	private OnScrollListener userScrollListener;
	private IXListViewListener listViewListener;

	private LinearLayout headerContainer;
	private TextView headerHint;
	private TextView headerTime;
	private ProgressBar headerProgress;
	private int headerContentHeight;
	private int headerState = STATE_NORMAL;
	private boolean pullRefreshEnable = true;
	private boolean refreshing = false;

	private LinearLayout xHeadContainer;

	private LinearLayout footerView;
	private View footerContent;
	private TextView footerHint;
	private ProgressBar footerProgress;
	private boolean footerAdded = false;
	private boolean loadMoreShown = false;
	private boolean loadingMore = false;

	/**
	 * -1: no finger position seen yet in this gesture.
	 */
	private float lastY = -1;
	/**
	 * As the last onScroll reported it, header and footer rows included.
	 */
	private int totalItemCount;

	public XListView(Context context) {
		super(context);
		scroller = new Scroller(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		init(context);
	}

	private void init(Context context) {
		// super, because this class's setOnScrollListener only stores the caller's listener. The
		// list stays the real listener and forwards every event.
		super.setOnScrollListener(this);
		LayoutInflater inflater = LayoutInflater.from(context);

		// Refresh header: a holder whose height is the visible part; the content keeps its own
		// height and sits at the holder's bottom.
		LinearLayout header = new LinearLayout(context);
		headerContainer = (LinearLayout) inflater.inflate(R.layout.zgws_xlistview_header, header, false);
		// Height 0: the header starts closed.
		header.addView(headerContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		View headerContent = headerContainer.findViewById(R.id.xlistview_header_content);
		headerHint = (TextView) headerContainer.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) headerContainer.findViewById(R.id.xlistview_header_time);
		headerProgress = (ProgressBar) headerContainer.findViewById(R.id.xlistview_header_progressbar);
		// The layout gives the content a fixed height: the pull needed to refresh.
		headerContentHeight = headerContent.getLayoutParams().height;
		// A wrap_content or match_parent height is negative, so the content is measured instead.
		if (headerContentHeight <= 0) {
			headerContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			headerContentHeight = headerContent.getMeasuredHeight();
		}
		setHeaderState(STATE_NORMAL);

		// The page's own header goes in the same list header as the refresh header, so the
		// page's rows start at list position 1 (callers read getItem(position - 1)).
		header.setOrientation(LinearLayout.VERTICAL);
		xHeadContainer = new LinearLayout(context);
		xHeadContainer.setOrientation(LinearLayout.VERTICAL);
		header.addView(xHeadContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Not selectable, so taps on the header rows give no item click.
		addHeaderView(header, null, false);

		footerView = new LinearLayout(context);
		footerContent = inflater.inflate(R.layout.zgws_xlistview_footer, footerView, false);
		footerView.addView(footerContent);
		footerHint = (TextView) footerContent.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgress = (ProgressBar) footerContent.findViewById(R.id.xlistview_footer_progressbar);
		footerContent.findViewById(R.id.xlistview_footer_content).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		setFooterLoading(false);
		// Only the footer's content is hidden. The footer row stays until showLoadMore.
		footerContent.setVisibility(View.GONE);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, before the adapter, so it stays the last row.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		userScrollListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		// During a refresh the header stays open until stopRefresh closes it.
		if (!enable && !refreshing) {
			setHeaderHeight(0);
		}
	}

	/** Puts the refresh header back to its resting state: closed, with the pull hint. */
	public void normalHeadView() {
		// Stops a running animation that would otherwise reopen the header.
		scroller.forceFinished(true);
		refreshing = false;
		setHeaderState(STATE_NORMAL);
		setHeaderHeight(0);
	}

	/** Adds the page's own header under the refresh header, shown or not. */
	public void addXHeadView(View view, boolean show) {
		// One page header at a time: a new one replaces the old.
		xHeadContainer.removeAllViews();
		xHeadContainer.addView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		view.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void showHeadView() {
		setXHeadVisibility(View.VISIBLE);
	}

	public void hideHeadView() {
		setXHeadVisibility(View.GONE);
	}

	private void setXHeadVisibility(int visibility) {
		for (int i = 0; i < xHeadContainer.getChildCount(); i++) {
			xHeadContainer.getChildAt(i).setVisibility(visibility);
		}
	}

	/** Shows the footer: there is a next page to load. */
	public void showLoadMore() {
		loadMoreShown = true;
		footerContent.setVisibility(View.VISIBLE);
		// If a load-more is still running, the footer comes back with its progress.
		setFooterLoading(loadingMore);
	}

	public void hideLoadMore() {
		loadMoreShown = false;
		footerContent.setVisibility(View.GONE);
	}

	/** Opens the header in its refreshing state (while pull refresh is on) and asks for a refresh. */
	public void startPullRefresh() {
		// A call during a refresh asks for nothing more.
		if (refreshing) {
			return;
		}
		refreshing = true;
		// With pull refresh off, the listener is still called but the header stays closed.
		if (pullRefreshEnable) {
			setHeaderState(STATE_REFRESHING);
			scrollHeaderTo(headerContentHeight);
			setSelection(0);
		}
		if (listViewListener != null) {
			listViewListener.onRefresh();
		}
	}

	public void stopRefresh() {
		// The time (month-day hour:minute) is updated only when a refresh was running. The header
		// always closes, so this is also safe to call after a load-more.
		if (refreshing) {
			refreshing = false;
			headerTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
		}
		setHeaderState(STATE_NORMAL);
		scrollHeaderTo(0);
	}

	public void stopLoadMore() {
		loadingMore = false;
		setFooterLoading(false);
	}

	private void startLoadMore() {
		// Loads only while the footer is shown, no load-more is running and no refresh is.
		if (!loadMoreShown || loadingMore || refreshing) {
			return;
		}
		loadingMore = true;
		setFooterLoading(true);
		if (listViewListener != null) {
			listViewListener.onLoadMore();
		}
	}

	private void setFooterLoading(boolean loading) {
		footerProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
		footerHint.setVisibility(loading ? View.GONE : View.VISIBLE);
		footerHint.setText("查看更多");
	}

	private void setHeaderState(int state) {
		headerState = state;
		headerProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		if (state == STATE_REFRESHING) {
			headerHint.setText("正在加载...");
		} else if (state == STATE_READY) {
			headerHint.setText("松开刷新数据");
		} else {
			headerHint.setText("下拉刷新");
		}
	}

	private int getHeaderHeight() {
		return headerContainer.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
		// A pull upward past closed is clamped to 0.
		params.height = Math.max(0, height);
		headerContainer.setLayoutParams(params);
	}

	private void scrollHeaderTo(int height) {
		int from = getHeaderHeight();
		// Animates over 250 ms. computeScroll sets the height from the scroller's y on each frame.
		scroller.startScroll(0, from, 0, height - from, 250);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			setHeaderHeight(scroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// A gesture whose first event is not ACTION_DOWN starts from here.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// A pull works only at the list's top, and only while the header is open (so moving up
			// closes it) or the finger moves down.
			if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				scroller.forceFinished(true);
				// A 90px move down makes the header 50px taller (90 / 1.8).
				setHeaderHeight(getHeaderHeight() + (int) (deltaY / PULL_RATIO));
				// READY once the open part passes the content's full height.
				setHeaderState(getHeaderHeight() > headerContentHeight ? STATE_READY : STATE_NORMAL);
				// Keeps the list at its top, so the rows don't scroll while the header grows.
				setSelection(0);
			}
			break;
		default:
			// ACTION_UP, ACTION_CANCEL and any other action end the pull.
			lastY = -1;
			if (pullRefreshEnable && !refreshing && getHeaderHeight() > 0) {
				// Released past the content's height: refresh. Otherwise the header closes.
				if (headerState == STATE_READY) {
					startPullRefresh();
				} else {
					scrollHeaderTo(0);
				}
			}
			break;
		}
		// The list still gets every event, so normal scrolling goes on.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Idle with the last row (the footer) in view asks for the next page. startLoadMore
		// ignores it while the footer is hidden.
		if (scrollState == SCROLL_STATE_IDLE && totalItemCount > 0
				&& getLastVisiblePosition() >= totalItemCount - 1) {
			startLoadMore();
		}
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
