/*
 * Draws a scrolling tab strip tied to a ViewPager. setViewPager builds one TextView per page
 * title, and clicking a tab moves the pager. The forwarded page callbacks update currentPosition
 * and currentPositionOffset, which drive the strip's scroll and the bar drawn in onDraw.
 * selectedPosition only sets which tab text is coloured. setViewPager must be called before the
 * page events arrive.
 */
package net.dravator.main.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 顶部导航栏: one tab per page title of a ViewPager, in a row that scrolls sideways, with a bar
 * under the current tab that follows the swipe. The host forwards the pager's page events to
 * onPageScrolled, onPageSelected and onPageScrollStateChanged.
 */
public class PagerSlidingTabView extends HorizontalScrollView {

	private static final int SELECTED_COLOR = 0xFFD81E06;
	private static final int DEFAULT_COLOR = 0xFF333333;

	private final LinearLayout tabsContainer;
	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	private final int tabPadding;
	private ViewPager pager;
	private int currentPosition = 0;
	private float currentPositionOffset = 0f;
	private int selectedPosition = 0;

	public PagerSlidingTabView(Context context) {
		this(context, null);
	}

	public PagerSlidingTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		// Without this, the view skips onDraw and the indicator bar would never be painted.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		float density = getResources().getDisplayMetrics().density;
		// Converts dp to px with rounding: at density 3.0, 2 dp gives (int)(6 + 0.5) = 6 px, and
		// the 12 dp padding gives 36 px.
		indicatorHeight = (int) (2 * density + 0.5f);
		tabPadding = (int) (12 * density + 0.5f);
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setColor(SELECTED_COLOR);
	}

	/** Builds the tabs from the pager's adapter; call again after the adapter's pages change. */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// Old tabs are removed first, so a repeated call rebuilds the row instead of adding a
		// second set.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			final int position = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabView.this.pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
		}
		// Both positions start at the pager's current page, so the bar and the coloured tab agree
		// before any swipe.
		currentPosition = selectedPosition = pager.getCurrentItem();
		currentPositionOffset = 0f;
		updateTabColors();
		invalidate();
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		currentPosition = position;
		currentPositionOffset = positionOffset;
		View tab = tabsContainer.getChildAt(position);
		if (tab != null) {
			// Scrolls by a fraction of the current tab's width: at offset 0.5 on a 200 px tab, the
			// strip moves 100 px further along.
			scrollToChild(position, (int) (positionOffset * tab.getWidth()));
		}
		invalidate();
	}

	public void onPageSelected(int position) {
		selectedPosition = position;
		updateTabColors();
	}

	public void onPageScrollStateChanged(int state) {
		// When the swipe settles, the offset is cleared and the strip snaps to the pager's page,
		// so no fractional offset is left holding the bar between two tabs.
		if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
			currentPositionOffset = 0f;
			currentPosition = pager.getCurrentItem();
			scrollToChild(currentPosition, 0);
			invalidate();
		}
	}

	private void updateTabColors() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			((TextView) tabsContainer.getChildAt(i))
					.setTextColor(i == selectedPosition ? SELECTED_COLOR : DEFAULT_COLOR);
		}
	}

	/** Keeps the current tab in the middle of the strip while possible. */
	private void scrollToChild(int position, int offset) {
		View tab = tabsContainer.getChildAt(position);
		if (tab != null) {
			// With a 1080 px strip and a 200 px tab at left 900, the scroll x is 900 - (1080 -
			// 200) / 2 = 460. HorizontalScrollView clamps values outside its range.
			scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		View current = tabsContainer.getChildAt(currentPosition);
		if (current == null) {
			return;
		}
		float left = current.getLeft();
		float right = current.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		// Moves the bar toward the next tab: with the current tab at 0..200, the next at 200..360
		// and offset 0.25, left = 50 and right = 200 + 160 * 0.25 = 240.
		if (currentPositionOffset > 0f && next != null) {
			left += (next.getLeft() - left) * currentPositionOffset;
			right += (next.getRight() - right) * currentPositionOffset;
		}
		int height = getHeight();
		canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
	}
}
