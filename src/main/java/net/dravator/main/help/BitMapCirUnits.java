package net.dravator.main.help;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * 圆形头像: cuts the middle square of a picture to a circle.
 */
public class BitMapCirUnits {

	private static BitMapCirUnits instance;

	private BitMapCirUnits() {
	}

	/**
	 * Lazily built under the class lock. The object has no state, so one instance serves every
	 * caller.
	 */
	public static synchronized BitMapCirUnits getIns() {
		if (instance == null) {
			instance = new BitMapCirUnits();
		}
		return instance;
	}

	/**
	 * @return a new square bitmap with the picture inside a circle and transparent corners; null
	 *         for a null bitmap
	 */
	public Bitmap doHandle(Bitmap source) {
		if (source == null) {
			return null;
		}
		// The side is the shorter edge. Example: 400x300 gives size 300, left 50, top 0.
		int size = Math.min(source.getWidth(), source.getHeight());
		if (size <= 0) {
			return null;
		}
		int left = (source.getWidth() - size) / 2;
		int top = (source.getHeight() - size) / 2;

		// ARGB_8888 keeps the corners outside the circle transparent.
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
		android.graphics.Matrix matrix = new android.graphics.Matrix();
		// Shifts the picture so its middle square lands on 0..size. The circle lies inside that
		// square, so no clamped edge pixels show.
		matrix.setTranslate(-left, -top);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);
		// The source is not recycled; the caller still owns it.
		return output;
	}
}
