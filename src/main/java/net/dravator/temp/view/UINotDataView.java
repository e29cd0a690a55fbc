/*
 * Fills its frame with not_data_layout and starts hidden; the page shows or hides it with show()
 * and gone(), and a tap anywhere on it calls the listener's load().
 */
package net.dravator.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.dravator.dangzeng.R;

/**
 * 无数据界面: shown in place of an empty list; a tap asks the page to load again.
 */
public class UINotDataView extends FrameLayout {

	private IClickLoadListener clickLoadListener;

	public UINotDataView(Context context) {
		super(context);
		init();
	}

	public UINotDataView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.not_data_layout, this, true);
		setVisibility(View.GONE);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that come before a listener is set do nothing.
				if (clickLoadListener != null) {
					clickLoadListener.load();
				}
			}
		});
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void gone() {
		setVisibility(View.GONE);
	}

	public void setClickLoadListener(IClickLoadListener clickLoadListener) {
		this.clickLoadListener = clickLoadListener;
	}

	public interface IClickLoadListener {
		void load();
	}
}
