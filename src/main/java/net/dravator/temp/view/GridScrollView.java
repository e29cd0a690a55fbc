/*
 * Lays its children out side by side as pages, each forced to the view's width, and scrolls
 * between them. onInterceptTouchEvent claims a mostly sideways drag past the touch slop.
 * onTouchEvent then moves the content with the finger and, on release, picks the next page from
 * the fling speed or from the nearest page. snapToScreen starts a Scroller that computeScroll
 * steps through on each draw. curScreen is the page shared by measuring, dragging and snapping.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 分页滚动容器: each child is one page as wide as the view, laid side by side; a sideways drag
 * turns the page and reports it through PageListener.
 */
public class GridScrollView extends ViewGroup {

	private final Scroller scroller;
	private final int touchSlop;
	private final int minFlingVelocity;
	private VelocityTracker velocityTracker;
	private PageListener pageListener;
	private int curScreen = 0;
	private float lastX;
	private float downX, downY;
	private boolean dragging;
	/** True when there is nothing to page through; touches are then left to the parent. */
	private boolean returnstatus = false;

	public GridScrollView(Context context) {
		this(context, null);
	}

	public GridScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		// Four times the platform minimum, so only a brisk release turns a page by speed alone; a
		// slower one falls back to the nearest page.
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(childWidth, heightMeasureSpec);
		}
		// Keeps the current page aligned when the width changes: at width 1080, page 2 sits at
		// scrollX 2160.
		scrollTo(curScreen * width, 0);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int w = child.getMeasuredWidth();
				child.layout(left, 0, left + w, child.getMeasuredHeight());
				left += w;
			}
		}
	}

	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}

	public void setReturnstatus(boolean returnstatus) {
		this.returnstatus = returnstatus;
	}

	/** Jumps straight to a page, without animation and without a page report. */
	public void setToScreen(int whichScreen) {
		// Clamps into [0, childCount - 1]; with no children this gives 0.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		curScreen = whichScreen;
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
		}
		scrollTo(whichScreen * getWidth(), 0);
	}

	private void snapToScreen(int whichScreen) {
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		int delta = whichScreen * getWidth() - getScrollX();
		// The duration is twice the distance in ms, capped at 500: 460 px to go takes 500 ms, 200
		// px takes 400 ms. The listener below hears the page even when it equals the previous one.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.min(Math.abs(delta) * 2, 500));
		curScreen = whichScreen;
		invalidate();
		if (pageListener != null) {
			pageListener.page(whichScreen);
		}
	}

	private void snapToDestination() {
		int width = getWidth();
		if (width > 0) {
			// Rounds to the nearest page: at width 1080 and scrollX 1700, (1700 + 540) / 1080 = 2.
			// At width 0, before layout, nothing happens.
			snapToScreen((getScrollX() + width / 2) / width);
		}
	}

	@Override
	public void computeScroll() {
		// Called while drawing; as long as the Scroller runs, each frame moves the content and
		// asks for another frame.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (returnstatus) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			downY = ev.getY();
			// A touch that lands while a snap is still animating is claimed at once, so it can
			// catch the page mid-move.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - downX);
			// Only a move longer than the slop and more sideways than vertical is taken, so
			// vertical moves stay with the children; lastX restarts here so onTouchEvent counts
			// from this point.
			if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
				dragging = true;
				lastX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (returnstatus) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaX = (int) (lastX - x);
			lastX = x;
			// The content never scrolls before the first page or past the last: with 3 pages of
			// width 1080, scrollX stays in [0, 2160].
			int max = Math.max(0, (getChildCount() - 1) * getWidth());
			int target = Math.max(0, Math.min(getScrollX() + deltaX, max));
			scrollTo(target, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int velocityX = (int) velocityTracker.getXVelocity();
			// A positive velocity means the finger moved right, so the previous page comes in.
			if (velocityX > minFlingVelocity && curScreen > 0) {
				snapToScreen(curScreen - 1);
			} else if (velocityX < -minFlingVelocity && curScreen < getChildCount() - 1) {
				snapToScreen(curScreen + 1);
			} else {
				snapToDestination();
			}
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			break;
		}
		return true;
	}

	public interface PageListener {
		void page(int page);
	}
}
