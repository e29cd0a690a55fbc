/*
 * Wraps a TabIndicator strip between a left and a right arrow image, configured from the
 * tabPagerStyleable attributes. The constructor reads colours and resource ids, creates the strip,
 * adds both arrows, and registers a listener. The strip calls that listener with its total text
 * width, and only then is the strip itself added to this layout. When arrows are enabled,
 * scroll-stop statuses from the strip decide which arrows are visible. The public setters forward
 * tab selection, the adapter and the reselect listener to the strip.
 */
package net.dravator.main.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.dravator.d1040.R;
import net.dravator.temp.help.ScreenSize;
import net.dravator.temp.view.tab.TabIndicator;

public class TabPageIndicatorView extends RelativeLayout {
	/**
	 * Fixed view ids for the arrows, so the strip's layout params can refer to them with LEFT_OF
	 * and RIGHT_OF.
	 */
	public final static int resLeftArrowId = 1;
	public final static int resRightArrowId = 2;

	private Context context;
	private ImageView leftImageView;
	private ImageView rightImageView;
	private TabIndicator tabPageIndicator;
	private int ScreenWidth;
	private boolean visiableArrow;

	public TabPageIndicatorView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// Screen width in pixels, used as the threshold in requestLayout.
		ScreenWidth = ScreenSize.getDisplay(context).getWidth() ;
		this.context=context;
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
				R.styleable.tabPagerStyleable);
		// Attributes are read by index in the styleable array: 0 is the arrow flag, 1 and 2 are
		// the colours (both default to black), and 4 to 6 are the arrow icons and the strip
		// background.
		visiableArrow = typedArray.getBoolean(0, false);
		int selectedTabColor = typedArray.getColor(1, Color.parseColor("#000000"));
		int defaultTabColor = typedArray.getColor(2, Color.parseColor("#000000"));
		int leftArrawResId = typedArray.getResourceId(4, 0);
		int rightArrawResId = typedArray.getResourceId(5, 0);
		int tabScrollViewBgId = typedArray.getResourceId(6, 0);
		
		typedArray.recycle();
		tabPageIndicator = new TabIndicator(getContext(), selectedTabColor, defaultTabColor);
		tabPageIndicator.setBackgroundResource(tabScrollViewBgId);
		tabPageIndicator.setPadding(5, 0, 5, 0);
		// Both arrows are created here, so leftImageView and rightImageView are set before the
		// visibility code below uses them.
		addArrow(leftArrawResId, true);
		addArrow(rightArrawResId, false);
		
		tabPageIndicator.setITabIndicatorListener(new TabIndicator.ITabIndicatorListener() {
			
			@Override
			public void requestLayout(int textsWidth) {
				RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				
				// Wide tabs sit between the two arrows
				if (textsWidth >= ScreenWidth / 2) {
					// Example: on a 720 px screen, a texts width of 400 reaches the 360 threshold,
					// so the strip is bound between the arrows; a width of 300 is only centred.
					textLayoutParams.addRule(RelativeLayout.LEFT_OF, resRightArrowId);
					textLayoutParams.addRule(RelativeLayout.RIGHT_OF, resLeftArrowId);
				}
				textLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				addView(tabPageIndicator, textLayoutParams);
			}
		});
		
		// INVISIBLE rather than GONE, so the arrows still take up their space.
		if (!visiableArrow) {
			leftImageView.setVisibility(View.INVISIBLE);
			rightImageView.setVisibility(View.INVISIBLE);
		} else {
			initTabScorllListener();
		}
	}
	

	private void addArrow(int arrowIconResId, boolean isLeft) {
		ImageView imageView = new ImageView(getContext());
		imageView.setImageResource(arrowIconResId);
		imageView.setOnClickListener(new ArrowClickListener(isLeft));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.rightMargin = 2;
		layoutParams.leftMargin = 2;
		if (isLeft) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			imageView.setId(resLeftArrowId);
			leftImageView = imageView;

		} else {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			imageView.setId(resRightArrowId);
			rightImageView = imageView;
			// The right arrow starts hidden until a scroll status reveals it.
			rightImageView.setVisibility(View.INVISIBLE);
		}
		addView(imageView, layoutParams);
	}

	public class ArrowClickListener implements OnClickListener {
		boolean isLeft;

		public ArrowClickListener(boolean isLeft) {
			this.isLeft = isLeft;
		}

		@Override
		public void onClick(View v) {

		}
	}

	public void initTabScorllListener() {
		tabPageIndicator.setScrollListener(new TabIndicator.IScrollListener() {

			@Override
			public void scrollStop(int status) {
				if (!visiableArrow) {
					return;
				}

				// Status 0 shows only the right arrow, 1 shows both, and 2 shows only the left.
				// Any other value removes both with GONE and gives the strip 5 px margins instead.
				switch (status) {
				case 0:
					leftImageView.setVisibility(View.INVISIBLE);
					rightImageView.setVisibility(View.VISIBLE);
					break;
				case 1:
					rightImageView.setVisibility(View.VISIBLE);
					leftImageView.setVisibility(View.VISIBLE);
					break;
				case 2:
					rightImageView.setVisibility(View.INVISIBLE);
					leftImageView.setVisibility(View.VISIBLE);
					break;

				default:
					rightImageView.setVisibility(View.GONE);
					leftImageView.setVisibility(View.GONE);
					// Relies on the strip already having been added through requestLayout, since
					// it reuses the strip's current RelativeLayout params.
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabPageIndicator.getLayoutParams();
					params.leftMargin = 5;
					params.rightMargin = 5;
					tabPageIndicator.setLayoutParams(params);
				}
			}

		});
	}

	public void setCurrentTab(int selectIndex) {
		// Selection is delegated to the strip's preClickTab.
		tabPageIndicator.preClickTab(selectIndex);
	}
	public void setBaseAdapter(BaseAdapter baseAdapter) {
		tabPageIndicator.setBaseAdapter(baseAdapter);
	}
	
	public void setOnTabSeselectedListener(TabIndicator.OnTabSeselectedListener listener){
		// Forwards to the strip's setOnTabReselectedListener.
		tabPageIndicator.setOnTabReselectedListener(listener);
	}

}
