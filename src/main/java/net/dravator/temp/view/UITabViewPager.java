package net.dravator.temp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager under a column tab strip (PagerSlidingTabView); the pages hosting it forward its page
 * events to the strip. A page's own pager or grid keeps a drag by asking the parent not to
 * intercept, which ViewPager honours.
 */
public class UITabViewPager extends ViewPager {

	/**
	 * Adds no behaviour to ViewPager. Layouts and hosts refer to it by this class name.
	 */
	public UITabViewPager(Context context) {
		super(context);
	}

	public UITabViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
