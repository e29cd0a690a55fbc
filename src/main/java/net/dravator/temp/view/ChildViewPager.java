package net.dravator.temp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A pager nested in another pager or list: it keeps the drag for itself while its own pages can
 * still turn, and reports a tap (a touch that did not move) through OnSingleTouchListener.
 */
public class ChildViewPager extends ViewPager {

	private OnSingleTouchListener onSingleTouchListener;
	private float downX, downY;
	private final int touchSlop;

	public ChildViewPager(Context context) {
		this(context, null);
	}

	public ChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			// On touch-down the pager claims the gesture, so the parent cannot take it before the
			// direction is known.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			float dy = ev.getY() - downY;
			if (Math.abs(dy) > Math.abs(dx)) {
				// A vertical drag belongs to the list around the pager.
				getParent().requestDisallowInterceptTouchEvent(false);
			} else {
				// With no adapter there are no pages, so every sideways drag counts as at an edge.
				int count = getAdapter() == null ? 0 : getAdapter().getCount();
				int current = getCurrentItem();
				// At either end the outer pager may take the swipe.
				boolean atEdge = (dx > 0 && current == 0) || (dx < 0 && current >= count - 1);
				getParent().requestDisallowInterceptTouchEvent(!atEdge);
			}
			break;
		case MotionEvent.ACTION_UP:
			// A tap is a release within the slop of the touch-down on both axes. It is reported
			// before the pager handles the release.
			if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop
					&& onSingleTouchListener != null) {
				onSingleTouchListener.onSingleTouch();
			}
			break;
		}
		// Every event still reaches ViewPager, so paging works as usual.
		return super.dispatchTouchEvent(ev);
	}

	public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
		this.onSingleTouchListener = onSingleTouchListener;
	}

	public interface OnSingleTouchListener {
		void onSingleTouch();
	}
}
