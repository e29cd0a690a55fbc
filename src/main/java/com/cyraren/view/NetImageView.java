package com.cyraren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view of a list row whose picture ImageLoaderUtil loads from its address. */
public class NetImageView extends ImageView {

	/**
	 * Behaves exactly like ImageView. Both constructors only pass through.
	 */
	public NetImageView(Context context) {
		super(context);
	}

	public NetImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
