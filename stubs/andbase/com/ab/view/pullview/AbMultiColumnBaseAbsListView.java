// Small replacement of AndBase's multi-column list view: a ScrollView laying out its adapter's items in columns, each in the shortest one.
package com.ab.view.pullview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;

/**
 * A vertical ScrollView holding a row of column LinearLayouts. Every item view the adapter gives
 * goes to the column that is shortest at that moment. A data change binds each position again,
 * handing back the view it had as convertView, and redistributes the views.
 */
public class AbMultiColumnBaseAbsListView extends ScrollView {

	public interface OnScrollListener {
		int SCROLL_STATE_IDLE = 0;
		int SCROLL_STATE_TOUCH_SCROLL = 1;
		int SCROLL_STATE_FLING = 2;

		void onScrollStateChanged(AbMultiColumnBaseAbsListView view, int scrollState);

		void onScroll(AbMultiColumnBaseAbsListView view, int firstVisibleItem, int visibleItemCount,
				int totalItemCount);
	}

	private static final int IDLE_DELAY = 100;

	private final LinearLayout columnsLayout;
	private int columnCount = 2;
	private ListAdapter adapter;
	/** The view each position has now. */
	private final SparseArray<View> itemViews = new SparseArray<View>();
	private OnScrollListener onScrollListener;
	private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}

		@Override
		public void onInvalidated() {
			fill();
		}
	};

	private final Runnable idleCheck = new Runnable() {
		private int lastY = -1;

		@Override
		public void run() {
			if (getScrollY() == lastY) {
				lastY = -1;
				setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
			} else {
				lastY = getScrollY();
				postDelayed(this, IDLE_DELAY);
			}
		}
	};

	public AbMultiColumnBaseAbsListView(Context context) {
		this(context, null);
	}

	public AbMultiColumnBaseAbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		columnsLayout = new LinearLayout(context);
		columnsLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(columnsLayout, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		makeColumns();
	}

	private void makeColumns() {
		columnsLayout.removeAllViews();
		for (int i = 0; i < columnCount; i++) {
			LinearLayout column = new LinearLayout(getContext());
			column.setOrientation(LinearLayout.VERTICAL);
			columnsLayout.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = Math.max(1, columnCount);
		makeColumns();
		fill();
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		itemViews.clear();
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fill();
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	/** Binds every position and puts each view in the column that is shortest so far. */
	private void fill() {
		int[] heights = new int[columnCount];
		for (int c = 0; c < columnCount; c++) {
			((LinearLayout) columnsLayout.getChildAt(c)).removeAllViews();
		}
		int count = adapter == null ? 0 : adapter.getCount();
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		int columnWidth = Math.max(1, (width - getPaddingLeft() - getPaddingRight()) / columnCount);
		SparseArray<View> views = new SparseArray<View>();
		for (int i = 0; i < count; i++) {
			int shortest = 0;
			for (int c = 1; c < columnCount; c++) {
				if (heights[c] < heights[shortest]) {
					shortest = c;
				}
			}
			LinearLayout column = (LinearLayout) columnsLayout.getChildAt(shortest);
			View view = adapter.getView(i, itemViews.get(i), column);
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			view.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			heights[shortest] += view.getMeasuredHeight();
			views.put(i, view);
		}
		itemViews.clear();
		for (int i = 0; i < views.size(); i++) {
			itemViews.put(views.keyAt(i), views.valueAt(i));
		}
		requestLayout();
	}

	private void setScrollState(int state) {
		if (state != scrollState) {
			scrollState = state;
			if (onScrollListener != null) {
				onScrollListener.onScrollStateChanged(this, state);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = super.onTouchEvent(ev);
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE && scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
				setScrollState(OnScrollListener.SCROLL_STATE_FLING);
			}
			removeCallbacks(idleCheck);
			postDelayed(idleCheck, IDLE_DELAY);
		}
		return handled;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener == null) {
			return;
		}
		int top = t;
		int bottom = t + getHeight();
		int first = -1;
		int visible = 0;
		for (int i = 0; i < itemViews.size(); i++) {
			View view = itemViews.valueAt(i);
			View column = (View) view.getParent();
			int viewTop = columnsLayout.getTop() + (column == null ? 0 : column.getTop()) + view.getTop();
			if (viewTop < bottom && viewTop + view.getHeight() > top) {
				int position = itemViews.keyAt(i);
				first = first < 0 ? position : Math.min(first, position);
				visible++;
			}
		}
		onScrollListener.onScroll(this, Math.max(first, 0), visible, itemViews.size());
	}
}
