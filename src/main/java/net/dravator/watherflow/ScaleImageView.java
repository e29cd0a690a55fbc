package net.dravator.watherflow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image as wide as its column and as high as the picture's own width/height ratio gives, so a
 * waterfall item has its final height before the picture arrives.
 */
public class ScaleImageView extends ImageView {

	private int imageWidth;
	private int imageHeight;

	public ScaleImageView(Context context) {
		super(context);
		// CENTER_CROP fills the box when the loaded picture's ratio differs from the one set.
		setScaleType(ScaleType.CENTER_CROP);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.CENTER_CROP);
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
		// Each setter asks for a new layout. The height follows the ratio only once both sizes are
		// above zero.
		requestLayout();
	}

	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (imageWidth > 0 && imageHeight > 0 && width > 0) {
			// A 300 px column and a 600×900 picture give a height of 450. The division truncates.
			setMeasuredDimension(width, width * imageHeight / imageWidth);
		} else {
			// Unknown sizes or a zero width fall back to the ImageView's own measuring.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
