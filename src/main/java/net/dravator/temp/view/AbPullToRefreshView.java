/*
 * Keeps a hidden header above one content view and a footer below it, and turns touches into
 * refresh and load-more calls. Interception watches drags: a downward drag past the touch slop
 * while the content is at its top is taken over, after which onTouchEvent moves the header's top
 * margin and picks its state, and a release with the whole header showing starts a refresh. An
 * upward drag at the content's bottom, or a footer tap, starts loading without taking the touch.
 * The page must call onHeaderRefreshFinish and onFooterLoadFinish when its work ends, since the
 * header state and footerLoading block new refreshes and loads until then.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 下拉刷新/上拉加载 container around one content view (a grid, list or scroll view) from its
 * layout. Pulling down at the top shows a header and, past its height, refreshes; pulling up at the
 * bottom, or tapping the footer, loads more while load more is on.
 */
public class AbPullToRefreshView extends LinearLayout {

	/**
	 * Header states, shared with HeaderView.setState: PULL while part of the header is hidden,
	 * RELEASE once all of it shows, REFRESHING from headerRefreshing until onHeaderRefreshFinish.
	 */
	private static final int PULL = 0, RELEASE = 1, REFRESHING = 2;

	private HeaderView headerView;
	private FooterView footerView;
	private View contentView;
	/**
	 * The header's top margin runs from -headerHeight, fully hidden, upward; 0 or more means the
	 * whole header shows.
	 */
	private int headerHeight;
	private int headerState = PULL;
	private boolean footerLoading = false;
	private boolean pullRefreshEnable = true;
	private boolean loadMoreEnable = true;
	/**
	 * lastY is the previous move's y for dragging the header; downY is where the gesture began,
	 * used against the touch slop.
	 */
	private float lastY;
	private float downY;
	private final int touchSlop;
	private OnHeaderRefreshListener onHeaderRefreshListener;
	private OnFooterLoadListener onFooterLoadListener;

	public AbPullToRefreshView(Context context) {
		this(context, null);
	}

	public AbPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerView = new HeaderView(context);
		// Measured with the spinner showing, so the refreshing header fits.
		headerView.setState(REFRESHING);
		headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = headerView.getMeasuredHeight();
		headerView.setState(PULL);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		// A negative margin equal to its height keeps the header above this view's top until a
		// pull brings it down.
		params.topMargin = -headerHeight;
		// Added before inflation adds the layout's children, so the header is child 0 and the
		// first layout child becomes child 1.
		addView(headerView, 0, params);
		footerView = new FooterView(context);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				footerLoading();
			}
		});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The content is the child from the layout; it takes the room between header and footer.
		if (getChildCount() > 1) {
			// Only the first layout child is the content; with none, contentView stays null and
			// contentAtTop and contentAtBottom both return false.
			contentView = getChildAt(1);
			LayoutParams params = (LayoutParams) contentView.getLayoutParams();
			params.height = 0;
			params.weight = 1;
			contentView.setLayoutParams(params);
		}
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public HeaderView getHeaderView() {
		return headerView;
	}

	public FooterView getFooterView() {
		return footerView;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	/** Load more off also takes the footer away; the page shows it again when there is more. */
	public void setLoadMoreEnable(boolean enable) {
		loadMoreEnable = enable;
		if (!enable) {
			footerView.hide();
		}
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		onHeaderRefreshListener = listener;
	}

	public void setOnFooterLoadListener(OnFooterLoadListener listener) {
		onFooterLoadListener = listener;
	}

	/** Shows the refreshing header and asks the listener to refresh. */
	public void headerRefreshing() {
		// A running refresh is not restarted, so the listener is called once per refresh until
		// onHeaderRefreshFinish resets the state.
		if (headerState == REFRESHING) {
			return;
		}
		// Margin 0 shows exactly the header, and snaps back a header pulled further than its
		// height.
		setHeaderTopMargin(0);
		setHeaderState(REFRESHING);
		if (onHeaderRefreshListener != null) {
			onHeaderRefreshListener.onHeaderRefresh(this);
		}
	}

	public void onHeaderRefreshFinish() {
		setHeaderTopMargin(-headerHeight);
		setHeaderState(PULL);
	}

	public void onFooterLoadFinish() {
		// Clears the guard in footerLoading; the footer stays visible, so setLoadMoreEnable(false)
		// is what hides it when nothing is left.
		footerLoading = false;
		footerView.setLoading(false);
	}

	private void footerLoading() {
		// No load while one runs, while load more is off, or during a header refresh.
		if (!loadMoreEnable || footerLoading || headerState == REFRESHING) {
			return;
		}
		footerLoading = true;
		footerView.show();
		footerView.setLoading(true);
		if (onFooterLoadListener != null) {
			onFooterLoadListener.onFooterLoad(this);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// lastY is set too, so onTouchEvent has a start even when it gets the gesture from its
			// own down.
			downY = lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - downY;
			// Taking the gesture sends its rest to onTouchEvent; lastY is moved to this point so
			// the header starts from where the slop was passed instead of jumping by it.
			if (dy > touchSlop && pullRefreshEnable && headerState != REFRESHING && contentAtTop()) {
				lastY = ev.getY();
				return true;
			}
			// Loading is only started, not intercepted, so the content keeps scrolling under the
			// finger.
			if (dy < -touchSlop && contentAtBottom()) {
				footerLoading();
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Reached when no child took the down, such as a touch on the header itself; returning
			// true keeps the later moves coming here.
			return pullRefreshEnable && headerState != REFRESHING;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - lastY;
			lastY = event.getY();
			// Half the finger's move, so the header feels heavy.
			int margin = Math.max(-headerHeight, getHeaderTopMargin() + (int) (dy / 2));
			setHeaderTopMargin(margin);
			setHeaderState(margin >= 0 ? RELEASE : PULL);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Released with the whole header shown it refreshes; otherwise it slides back out of
			// sight.
			if (getHeaderTopMargin() >= 0) {
				headerRefreshing();
			} else {
				onHeaderRefreshFinish();
			}
			return true;
		}
		return false;
	}

	private boolean contentAtTop() {
		// An adapter view with no children counts as at its top; otherwise its first item must be
		// shown with its top inside the top padding.
		if (contentView instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) contentView;
			View first = list.getChildAt(0);
			return first == null || (list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop());
		}
		if (contentView instanceof ScrollView) {
			return contentView.getScrollY() <= 0;
		}
		// Any other content always counts as at its top; without content nothing can be pulled.
		return contentView != null;
	}

	private boolean contentAtBottom() {
		// Only list or grid views and scroll views can report a bottom; for other content the
		// footer loads only by a tap.
		if (contentView instanceof AbsListView) {
			AbsListView list = (AbsListView) contentView;
			int count = list.getCount();
			View last = list.getChildAt(list.getChildCount() - 1);
			// Needs the last item shown with its bottom inside the bottom padding; an empty list
			// never counts.
			return count > 0 && last != null && list.getLastVisiblePosition() == count - 1
					&& last.getBottom() <= list.getHeight() - list.getPaddingBottom();
		}
		if (contentView instanceof ScrollView) {
			ScrollView scroll = (ScrollView) contentView;
			View child = scroll.getChildAt(0);
			// At the bottom once the scroll offset plus the visible height reaches the child's
			// height.
			return child != null && scroll.getScrollY() + scroll.getHeight() >= child.getHeight();
		}
		return false;
	}

	private int getHeaderTopMargin() {
		// The cast holds because the header was added with this layout's own params.
		return ((LayoutParams) headerView.getLayoutParams()).topMargin;
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = topMargin;
		headerView.setLayoutParams(params);
	}

	private void setHeaderState(int state) {
		headerState = state;
		headerView.setState(state);
	}

	/** 头部: a spinner and a hint line. */
	public static class HeaderView extends LinearLayout {
		private final ProgressBar progressBar;
		private final TextView hint;

		public HeaderView(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
			// 12 dp in pixels, used above and below and between spinner and text.
			int pad = (int) (12 * getResources().getDisplayMetrics().density);
			setPadding(0, pad, 0, pad);
			progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
			progressBar.setVisibility(View.GONE);
			addView(progressBar);
			hint = new TextView(context);
			hint.setPadding(pad, 0, 0, 0);
			addView(hint);
			setState(PULL);
		}

		void setState(int state) {
			progressBar.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
			// One hint per state: refreshing, release to refresh, or pull down.
			hint.setText(state == REFRESHING ? "正在刷新..." : state == RELEASE ? "松开刷新" : "下拉刷新");
		}

		public void setHeaderProgressBarDrawable(Drawable drawable) {
			progressBar.setIndeterminateDrawable(drawable);
		}
	}

	/** 底部: a spinner and a hint line; shown while there is more to load. */
	public static class FooterView extends LinearLayout {
		private final ProgressBar progressBar;
		private final TextView hint;

		public FooterView(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
			int pad = (int) (12 * getResources().getDisplayMetrics().density);
			setPadding(0, pad, 0, pad);
			progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
			progressBar.setVisibility(View.GONE);
			addView(progressBar);
			hint = new TextView(context);
			hint.setPadding(pad, 0, 0, 0);
			addView(hint);
			setLoading(false);
		}

		void setLoading(boolean loading) {
			progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
			// The spinner shows only while loading; otherwise the footer offers to load more.
			hint.setText(loading ? "正在加载..." : "加载更多");
		}

		public void setFooterProgressBarDrawable(Drawable drawable) {
			progressBar.setIndeterminateDrawable(drawable);
		}

		public void show() {
			setVisibility(View.VISIBLE);
		}

		public void hide() {
			setVisibility(View.GONE);
		}
	}

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(AbPullToRefreshView view);
	}

	public interface OnFooterLoadListener {
		void onFooterLoad(AbPullToRefreshView view);
	}
}
