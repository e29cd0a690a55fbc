/*
 * Exposes the AndBase multi-column list in this package, with a scroll listener whose callbacks
 * receive this view rather than the base type.
 */
package net.dravator.watherflow;

import android.content.Context;
import android.util.AttributeSet;

import com.ab.view.pullview.AbMultiColumnBaseAbsListView;

/**
 * 瀑布流列表: the adapter's items laid out in columns, each in the shortest one (the multi-column
 * list of AndBase), with a scroll listener that hears about this view.
 */
public class PLA_AbsListView extends AbMultiColumnBaseAbsListView {

	/**
	 * The same state values as the base listener, so callers can compare against either one.
	 */
	public interface OnScrollListener {
		int SCROLL_STATE_IDLE = AbMultiColumnBaseAbsListView.OnScrollListener.SCROLL_STATE_IDLE;
		int SCROLL_STATE_TOUCH_SCROLL = AbMultiColumnBaseAbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
		int SCROLL_STATE_FLING = AbMultiColumnBaseAbsListView.OnScrollListener.SCROLL_STATE_FLING;

		void onScrollStateChanged(PLA_AbsListView view, int scrollState);

		void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	public PLA_AbsListView(Context context) {
		super(context);
	}

	public PLA_AbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(final OnScrollListener listener) {
		// Wraps the listener in the base interface; null clears the base listener instead of being
		// wrapped. The base's view argument is dropped and this view is passed on in its place.
		super.setOnScrollListener(listener == null ? null : new AbMultiColumnBaseAbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbMultiColumnBaseAbsListView view, int scrollState) {
				listener.onScrollStateChanged(PLA_AbsListView.this, scrollState);
			}

			@Override
			public void onScroll(AbMultiColumnBaseAbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				listener.onScroll(PLA_AbsListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});
	}
}
