package net.dravator.main.entitiy;

/**
 * A picture size in pixels, as ScreenImageSize works it out for the screen.
 */
public class ImageSize {

	/**
	 * In pixels, not dp. Fixed once built.
	 */
	private int width;
	private int height;

	public ImageSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
