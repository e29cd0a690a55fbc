package net.dravator.temp.view.tab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs that scrolls sideways. The tab views come from an adapter; a tap selects a tab,
 * colours its text and reports it. Scroll position is reported as a status for edge arrows.
 */
public class TabIndicator extends HorizontalScrollView {

	/** scrollStop status: at the left end, in the middle, at the right end, nothing to scroll. */
	public static final int STATUS_LEFT = 0, STATUS_MIDDLE = 1, STATUS_RIGHT = 2, STATUS_NONE = 3;

	private final LinearLayout tabLayout;
	private final int selectedTabColor;
	private final int defaultTabColor;
	private BaseAdapter baseAdapter;
	/**
	 * -1 matches no status, so the first reportScroll() always reports.
	 */
	private int lastStatus = -1;
	/**
	 * Set once: a later adapter does not ask the host to place this view again.
	 */
	private boolean layoutRequested = false;
	private ITabIndicatorListener tabIndicatorListener;
	private IScrollListener scrollListener;
	private OnTabSeselectedListener tabSelectedListener;

	public TabIndicator(Context context, int selectedTabColor, int defaultTabColor) {
		super(context);
		this.selectedTabColor = selectedTabColor;
		this.defaultTabColor = defaultTabColor;
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		// A WRAP_CONTENT width lets the row grow wider than this view, which is what makes it
		// scroll.
		addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setBaseAdapter(BaseAdapter baseAdapter) {
		this.baseAdapter = baseAdapter;
		tabLayout.removeAllViews();
		int textsWidth = 0;
		// getView() gets no view to reuse, so every tab is a fresh view. An adapter change
		// rebuilds the whole row.
		for (int i = 0; i < baseAdapter.getCount(); i++) {
			View tab = baseAdapter.getView(i, null, tabLayout);
			final int index = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					preClickTab(index);
				}
			});
			tabLayout.addView(tab);
			// Each tab is measured unbounded for its natural width before any layout. Tabs of 80,
			// 120 and 100 px give textsWidth 300.
			tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			textsWidth += tab.getMeasuredWidth();
		}
		// The host places this view once, knowing how wide the tabs are together.
		if (!layoutRequested && tabIndicatorListener != null) {
			layoutRequested = true;
			tabIndicatorListener.requestLayout(textsWidth);
		}
		// An empty adapter leaves no tab selected. Otherwise tab 0 is selected without an
		// onTabSelected() report.
		if (baseAdapter.getCount() > 0) {
			selectTab(0);
		}
	}

	/** Selects a tab as if it were tapped. */
	public void preClickTab(int index) {
		// An index outside the tabs, or no adapter yet, is ignored.
		if (baseAdapter == null || index < 0 || index >= tabLayout.getChildCount()) {
			return;
		}
		selectTab(index);
		if (tabSelectedListener != null) {
			tabSelectedListener.onTabSelected(index);
		}
	}

	private void selectTab(int index) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			View tab = tabLayout.getChildAt(i);
			tab.setSelected(i == index);
			TextView text = findText(tab);
			if (text != null) {
				text.setTextColor(i == index ? selectedTabColor : defaultTabColor);
			}
		}
		final View tab = tabLayout.getChildAt(index);
		// Posted so that widths are known after layout. It centres the tab: left 400, width 100,
		// view 300 gives a scroll to 300. HorizontalScrollView clamps the target to its range.
		post(new Runnable() {
			@Override
			public void run() {
				smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
			}
		});
	}

	/**
	 * Searches depth first, and only the first TextView found is coloured.
	 */
	private static TextView findText(View view) {
		if (view instanceof TextView) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView text = findText(group.getChildAt(i));
				if (text != null) {
					return text;
				}
			}
		}
		return null;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		reportScroll();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Reporting on layout too gives the status before any scroll happens.
		super.onLayout(changed, l, t, r, b);
		reportScroll();
	}

	private void reportScroll() {
		if (scrollListener == null) {
			return;
		}
		// A 500 px row in a 300 px view gives a range of 200. A scrollX of 200 or more counts as
		// the right end.
		int range = tabLayout.getWidth() - getWidth();
		int status;
		if (range <= 0) {
			status = STATUS_NONE;
		} else if (getScrollX() <= 0) {
			status = STATUS_LEFT;
		} else if (getScrollX() >= range) {
			status = STATUS_RIGHT;
		} else {
			status = STATUS_MIDDLE;
		}
		// Reported on change only: the host may re-layout this view in its callback.
		if (status != lastStatus) {
			lastStatus = status;
			scrollListener.scrollStop(status);
		}
	}

	public void setITabIndicatorListener(ITabIndicatorListener tabIndicatorListener) {
		this.tabIndicatorListener = tabIndicatorListener;
	}

	public void setScrollListener(IScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public void setOnTabReselectedListener(OnTabSeselectedListener listener) {
		this.tabSelectedListener = listener;
	}

	public interface ITabIndicatorListener {
		/** @param textsWidth the width of all tabs together, in pixels */
		void requestLayout(int textsWidth);
	}

	public interface IScrollListener {
		/** @param status one of STATUS_LEFT, STATUS_MIDDLE, STATUS_RIGHT, STATUS_NONE */
		void scrollStop(int status);
	}

	public interface OnTabSeselectedListener {
		void onTabSelected(int position);
	}
}
