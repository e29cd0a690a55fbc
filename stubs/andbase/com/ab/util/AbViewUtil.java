// Small replacement of AndBase's AbViewUtil: unit conversion for views.
package com.ab.util;

import android.content.Context;
import android.util.TypedValue;

public class AbViewUtil {

	/** dp to pixels for the context's display. */
	public static float dip2px(Context context, float dipValue) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
				context.getResources().getDisplayMetrics());
	}
}
