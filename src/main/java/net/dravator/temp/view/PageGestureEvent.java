package net.dravator.temp.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Watches a view for a quick sideways fling and reports its direction; pages use a fling to the
 * right as "back". The view keeps handling its own touches.
 */
public class PageGestureEvent {

	private final Context context;

	public PageGestureEvent(Context context) {
		this.context = context;
	}

	public void setGestureTouchView(View touchView, final GestureOrientationListener listener) {
		if (touchView == null) {
			return;
		}
		// Thresholds are in dp. On a density-2 screen the fling needs 200 px of travel and 400
		// px/s of speed.
		final float density = context.getResources().getDisplayMetrics().density;
		final GestureDetector detector = new GestureDetector(context,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
						// Without both ends of the gesture there is no direction to report, so the
						// fling is left unhandled.
						if (e1 == null || e2 == null || listener == null) {
							return false;
						}
						float dx = e2.getX() - e1.getX();
						float dy = e2.getY() - e1.getY();
						// Sideways, long enough and fast enough; a mostly vertical move is a scroll.
						if (Math.abs(dx) > 100 * density && Math.abs(dx) > Math.abs(dy) * 2
								&& Math.abs(velocityX) > 200 * density) {
							// A negative dx means the finger moved left.
							listener.orientation(dx < 0);
							return true;
						}
						return false;
					}
				});
		touchView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The detector sees every event first, including the down it measures from.
				detector.onTouchEvent(event);
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Claim the gesture even for a view that ignores touches, so the rest of it
					// comes here; the view still gets every event.
					v.onTouchEvent(event);
					return true;
				}
				// Past the down, returning false lets the view handle the event itself as well.
				return false;
			}
		});
	}

	public interface GestureOrientationListener {
		/** @param isLeft true for a fling to the left, false for one to the right */
		void orientation(boolean isLeft);
	}
}
