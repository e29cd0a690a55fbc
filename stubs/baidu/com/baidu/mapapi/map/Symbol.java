// Stand-in for the Baidu map SDK's Symbol as Graphic reads it: colour, line width, fill flag and stroke.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Symbol {

	// stroke
	Stroke a;
	// line width
	int b;
	// colour
	Color c;
	// fill flag
	int d;

	public static class Color {
		public int red;
		public int green;
		public int blue;
		public int alpha;

		Bundle a(Bundle bundle) {
			bundle.putInt("red", red);
			bundle.putInt("green", green);
			bundle.putInt("blue", blue);
			bundle.putInt("alpha", alpha);
			return bundle;
		}
	}

	public static class Stroke {
		public int strokeWidth;
		public Color color;

		Bundle a(Bundle bundle) {
			bundle.putInt("width", strokeWidth);
			if (color != null) {
				bundle.putBundle("color", color.a(new Bundle()));
			}
			return bundle;
		}
	}
}
