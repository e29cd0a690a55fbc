/*
 * ViewPager subclass with just the XML-inflation constructor and no added behaviour.
 */
package net.dravator.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SecondColumnViewPager extends ViewPager{

	public SecondColumnViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
