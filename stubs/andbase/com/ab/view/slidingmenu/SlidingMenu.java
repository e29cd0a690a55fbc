// Small replacement of AndBase's SlidingMenu: a ViewGroup whose content slides aside to show a left or right menu behind it.
package com.ab.view.slidingmenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Children: the menu (behind view), the secondary menu and, on top, the content. Showing a menu
 * makes it visible and slides the content aside so that {@code behindOffset} pixels of it stay
 * on screen; a tap on that strip slides it back. The menu sits on the left, or on the right in
 * mode RIGHT; the secondary menu always sits on the right. While the content is shown, a sideways
 * swipe opens the menu on the side it comes from (in mode LEFT_RIGHT both), as the touch mode
 * allows: from that edge of the screen (TOUCHMODE_MARGIN), anywhere (TOUCHMODE_FULLSCREEN) or not
 * at all (TOUCHMODE_NONE).
 */
public class SlidingMenu extends ViewGroup {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;

	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	private static final int DURATION = 250;

	private View content;
	private View menu;
	private View secondaryMenu;
	/** The menu now shown, or null when the content is shown. */
	private View shownMenu;
	private ValueAnimator animator;

	private int mode = LEFT;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int behindOffset;
	private int shadowWidth;
	private Drawable shadowDrawable;
	private float fadeDegree;
	private float downX;
	private float downY;
	/** A swipe that may open a menu is under way. */
	private boolean tracking;
	/** The swipe now under way has opened a menu: its further events are ours. */
	private boolean opening;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setContent(View view) {
		content = replace(content, view, true);
	}

	public View getContent() {
		return content;
	}

	public void setMenu(int layoutId) {
		setMenu(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
	}

	public void setMenu(View view) {
		menu = replace(menu, view, false);
	}

	public void setSecondaryMenu(int layoutId) {
		setSecondaryMenu(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
	}

	public void setSecondaryMenu(View view) {
		secondaryMenu = replace(secondaryMenu, view, false);
	}

	/** Keeps the child order menu, secondary menu, content (content drawn on top). */
	private View replace(View old, View view, boolean isContent) {
		if (old == shownMenu && old != null) {
			shownMenu = null;
		}
		if (old != null) {
			removeView(old);
		}
		if (view != null) {
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			if (!isContent) {
				view.setVisibility(View.INVISIBLE);
			}
			int index = getChildCount();
			if (!isContent && content != null) {
				index = indexOfChild(content);
			}
			addView(view, index);
		}
		return view;
	}

	public void setMode(int mode) {
		// Any value is kept here, while the library throws IllegalStateException for a mode other
		// than LEFT, RIGHT or LEFT_RIGHT.
		this.mode = mode;
		requestLayout();
	}

	public int getMode() {
		return mode;
	}

	public void setTouchModeAbove(int touchModeAbove) {
		// Any value is kept here, while the library throws IllegalStateException for a touch mode
		// other than the three constants.
		this.touchModeAbove = touchModeAbove;
	}

	public int getTouchModeAbove() {
		return touchModeAbove;
	}

	public void setBehindOffset(int behindOffset) {
		this.behindOffset = behindOffset;
		requestLayout();
	}

	public void setBehindOffsetRes(int resId) {
		setBehindOffset(getResources().getDimensionPixelSize(resId));
	}

	public void setShadowWidth(int shadowWidth) {
		this.shadowWidth = shadowWidth;
		invalidate();
	}

	public void setShadowWidthRes(int resId) {
		setShadowWidth(getResources().getDimensionPixelSize(resId));
	}

	public void setShadowDrawable(Drawable shadowDrawable) {
		this.shadowDrawable = shadowDrawable;
		invalidate();
	}

	public void setShadowDrawable(int resId) {
		setShadowDrawable(getResources().getDrawable(resId));
	}

	public void setFadeDegree(float fadeDegree) {
		this.fadeDegree = fadeDegree;
	}

	public boolean isMenuShowing() {
		return shownMenu != null;
	}

	public boolean isSecondaryMenuShowing() {
		return shownMenu != null && shownMenu == secondaryMenu;
	}

	public void showMenu() {
		show(menu);
	}

	public void showSecondaryMenu() {
		show(secondaryMenu);
	}

	public void showContent() {
		show(null);
	}

	public void toggle() {
		show(isMenuShowing() ? null : menu);
	}

	private boolean onRight(View view) {
		return view == secondaryMenu || mode == RIGHT;
	}

	/** Where the content rests while {@code view} is shown (null: the content itself). */
	private float restX(View view) {
		if (view == null) {
			return 0;
		}
		int open = Math.max(0, getWidth() - behindOffset);
		return onRight(view) ? -open : open;
	}

	private void show(final View view) {
		if (view == null && shownMenu == null || content == null) {
			return;
		}
		shownMenu = view;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			View other = view == menu ? secondaryMenu : menu;
			if (other != null) {
				other.setVisibility(View.INVISIBLE);
			}
		}
		if (animator != null) {
			animator.cancel();
		}
		animator = ValueAnimator.ofFloat(content.getTranslationX(), restX(view));
		animator.setDuration(DURATION);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				moveContent((Float) animation.getAnimatedValue());
			}
		});
		animator.start();
	}

	/** Places the content at x, fades the visible menu with the distance still to go. */
	private void moveContent(float x) {
		content.setTranslationX(x);
		float open = Math.max(1, getWidth() - behindOffset);
		float closed = 1 - Math.min(1, Math.abs(x) / open);
		for (View view : new View[] { menu, secondaryMenu }) {
			if (view != null) {
				view.setAlpha(1 - fadeDegree * closed);
				if (x == 0 && shownMenu == null) {
					view.setVisibility(View.INVISIBLE);
				}
			}
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		int menuWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - behindOffset), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(child == content ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : menuWidth, h);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int left = child != content && onRight(child) ? width - child.getMeasuredWidth() : 0;
			child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
		}
		if (content != null && (animator == null || !animator.isRunning())) {
			moveContent(restX(shownMenu));
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (content == null || shadowDrawable == null || shadowWidth <= 0) {
			return;
		}
		float x = content.getTranslationX();
		if (x > 0) {
			int edge = (int) x;
			shadowDrawable.setBounds(edge - shadowWidth, 0, edge, getHeight());
			shadowDrawable.draw(canvas);
		} else if (x < 0) {
			int edge = (int) x + content.getWidth();
			shadowDrawable.setBounds(edge, 0, edge + shadowWidth, getHeight());
			shadowDrawable.draw(canvas);
		}
	}

	/** While a menu is shown, a touch on the strip of content still on screen is ours. */
	private boolean onContentStrip(MotionEvent ev) {
		if (shownMenu == null || content == null) {
			return false;
		}
		float left = content.getLeft() + content.getTranslationX();
		return ev.getX() >= left && ev.getX() < left + content.getWidth();
	}

	/** Follows a swipe over the content; true once it has opened a menu. */
	private boolean swipe(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			opening = false;
			tracking = shownMenu == null && touchModeAbove != TOUCHMODE_NONE;
		} else if (tracking && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
					&& Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				tracking = false;
				float margin = 48 * getResources().getDisplayMetrics().density;
				boolean fromEdge = dx > 0 ? downX < margin : downX > getWidth() - margin;
				View side = dx > 0 ? (mode == RIGHT ? null : menu)
						: (mode == RIGHT ? menu : mode == LEFT_RIGHT ? secondaryMenu : null);
				if (side != null && (touchModeAbove == TOUCHMODE_FULLSCREEN || fromEdge)) {
					show(side);
					opening = true;
				}
			}
		}
		return opening;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return swipe(ev) || onContentStrip(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (swipe(ev) || tracking) {
			return true;
		}
		if (!onContentStrip(ev)) {
			return false;
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			showContent();
		}
		return true;
	}
}
