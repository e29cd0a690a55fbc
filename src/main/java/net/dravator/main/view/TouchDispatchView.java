/*
 * LinearLayout subclass with just the XML-inflation constructor and no added behaviour.
 */
package net.dravator.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TouchDispatchView extends LinearLayout {

	public TouchDispatchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
