package net.dravator.main.common;

import android.content.Context;
import android.util.DisplayMetrics;

import net.dravator.main.entitiy.ImageSize;
import net.dravator.temp.help.DensityUtil;

/**
 * 按屏幕宽度计算列表中图片的大小
 */
public class ScreenImageSize {

	private Context context;

	public ScreenImageSize(Context context) {
		this.context = context;
	}

	/**
	 * 一行放 count 张图片时每张的大小
	 * 
	 * @param leftMargin 行左边距(dp)
	 * @param rightMargin 行右边距(dp)
	 * @param count 每行图片数
	 * @param ratio 高宽比
	 * @return 图片大小; 屏幕宽度未知或参数无效时为 null
	 */
	public ImageSize calculateListImageSize(int leftMargin, int rightMargin, int count, double ratio) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Margins are given in dp and turned into pixels before they are subtracted.
		int free = metrics.widthPixels - DensityUtil.dip2px(context, leftMargin)
				- DensityUtil.dip2px(context, rightMargin);
		// count < 1 would divide by zero; margins wider than the screen leave no room.
		if (count < 1 || free <= 0) {
			return null;
		}
		// Example: 1080 px wide, 45 px margins each side, count 3, ratio 0.75 gives 990 / 3 = 330
		// wide and (int) 247.5 = 247 high.
		int width = free / count;
		return new ImageSize(width, (int) (width * ratio));
	}
}
