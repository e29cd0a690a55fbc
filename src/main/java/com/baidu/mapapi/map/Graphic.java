/*
 * Wraps a geometry and a symbol as one map overlay and serializes it to a Bundle for the map
 * engine. The constructor switches on the geometry's kind and builds one inner shape object from
 * the geometry's points and the symbol's values. That shape object is kept in a_3, and the Graphic
 * hands its toBundle, toRemoveBundle and getID calls to it. The inner classes form a chain (d,
 * then c and f, then b, e and a), and each level appends its own keys after its parent's.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

/**
 * 构建电子地图功能层上的几何要素(Geometry)和符号(Symbol)。
 * 目前支持5种几何要素：点、圆、折线、多边形、弧线。
 */
public class Graphic extends j {

	// 几何要素
	private Geometry b;
	// 符号
	private Symbol c;
	d a_3;

	/**
	 * 构建一个Graphic对象，几何要素和符号不能为空
	 * 
	 * @param geometry
	 *            几何要素
	 * @param symbol
	 *            符号
	 */
	public Graphic(Geometry geometry, Symbol symbol) {
		if (geometry == null || symbol == null) {
			throw new IllegalArgumentException(
					"geometry and symbol can not be null");
		}

		// Keep the originals so that getGeometry and getSymbol return the same objects that were
		// passed in.
		this.b = geometry;
		this.c = symbol;
		switch (geometry.a_3) {
		case dot:
			// A dot uses only the first point of the geometry, with the geometry's int as its
			// radius.
			a_3 = new c(symbol.c, geometry.c,
					geometry.b.get(0));
			break;
		case circle:
			// A circle also takes the first point, plus the symbol's width, fill and stroke, in
			// the order of constructor b's parameters.
			a_3 = new b(symbol.c, geometry.c,
					symbol.b, symbol.d, symbol.a,
					geometry.b.get(0));
			break;
		case polyline:
			// Polyline, polygon and arc pass the whole point list, and the shape's f constructor
			// reads element 0 as the anchor point.
			a_3 = new f(symbol.c, symbol.b,
					geometry.b);
			break;
		case polygon:
			a_3 = new e(symbol.c, geometry.b,
					symbol.a);
			break;
		case arc:
			a_3 = new Graphic.a(symbol.c, symbol.b, geometry.b);
			break;
		}
	}

	/**
	 * 得到覆盖物的几何要素
	 * 
	 * @return 覆盖物的几何要素
	 */
	public Geometry getGeometry() {
		return this.b;
	}

	/**
	 * 得到覆盖物id
	 * 
	 * @return id
	 */
	public long getID() {
		return Long.parseLong(a_3.i);
	}

	/**
	 * 得到覆盖物符号
	 * 
	 * @return 覆盖物符号 Symbol
	 */
	public Symbol getSymbol() {
		return this.c;
	}
	
	/**
	 * 转换为Bundle
	 */
	@Override
	public Bundle toBundle(Bundle bundle) {
		// The map receives whatever the shape-specific class writes, so the Graphic adds no keys
		// of its own.
		return a_3.toBundle(bundle);
	}
	
	/**
	 * 转换为移除覆盖物用的Bundle
	 */
	@Override
	public Bundle toRemoveBundle(Bundle bundle) {
		return a_3.toRemoveBundle(bundle);
	}
	
	/**
	 * Base of every shape: it holds the color and the shape kind f_3, and it writes the keys that
	 * every graphic shares.
	 */
	static class d extends j {
		// 颜色
		Symbol.Color e;
		// 图形类型
		Geometry.a f_3;

		public d(Symbol.Color color, GeoPoint pt) {
			h = j.a.graphic;
			this.e = color;
			this.g = pt;
		}

		@Override
		public Bundle toBundle(Bundle bundle) {
			// The parent's keys are written first, so the Bundle is partly filled even if the
			// color check below throws.
			super.toBundle(bundle);

			Bundle b = new Bundle();
			if (this.e == null)
				throw new IllegalStateException(
						"you must provide the color info for the graphic");
			bundle.putBundle("color", this.e.a(b));
			// The same ordinal is written under both keys.
			bundle.putInt("graphic_type", f_3.ordinal());
			bundle.putInt("sub_type", f_3.ordinal());
			return bundle;
		}
	}

	static class c extends d {
		// 半径
		int d;

		public c(Symbol.Color color, int radius, GeoPoint pt) {
			super(color, pt);
			f_3 = Geometry.a.dot;
			this.d = radius;
		}

		@Override
		public Bundle toBundle(Bundle bundle) {
			super.toBundle(bundle);
			bundle.putInt("radius", d);
			return bundle;
		}

	}

	/**
	 * A circle reuses c's radius key and adds width, fill and an optional stroke.
	 */
	static class b extends c {
		int a_3;
		// 填充色
		int b;
		Symbol.Stroke c;

		public b(Symbol.Color color, int radius, int width, int fill,
				Symbol.Stroke stroke, GeoPoint pt) {
			super(color, radius, pt);
			f_3 = Geometry.a.circle;
			this.a_3 = width;
			this.b = fill;
			this.c = stroke;
		}

		@Override
		public Bundle toBundle(Bundle bundle) {
			super.toBundle(bundle);

			// Here b is still the int fill field, because the local Bundle b declared below
			// shadows it only from its own line onward.
			bundle.putInt("width", a_3);
			bundle.putInt("fill", b);

			Bundle b = new Bundle();
			// has_stroke tells the reader whether a nested stroke Bundle follows: 0 means none and
			// 1 means the "stroke" key is present.
			if (this.c == null) {
				bundle.putInt("has_stroke", 0);
			} else {
				bundle.putInt("has_stroke", 1);
				bundle.putBundle("stroke", this.c.a(b));
			}

			return bundle;
		}
	}

	static class f extends d {
		int b;
		// 点
		List<GeoPoint> c;

		public f(Symbol.Color color, int width, List<GeoPoint> points) {
			// The points list must be non-empty, because get(0) on an empty list throws
			// IndexOutOfBoundsException.
			super(color, points.get(0));
			f_3 = Geometry.a.polyline;
			this.b = width;
			this.c = points;
		}

		@Override
		public Bundle toBundle(Bundle bundle) {
			super.toBundle(bundle);

			bundle.putInt("width", b);

			// 每个点都要转换一次坐标
			int size = this.c.size();
			// Parallel arrays with the same index, so point i is (x_array[i], y_array[i]) in E6
			// units, degrees times 1,000,000: 116.5 becomes 116500000.
			int[] x_array = new int[size];
			int[] y_array = new int[size];
			for (int i = 0; i < size; i++) {
				GeoPoint pt = this.c.get(i);
				// Each point is passed through this call, and the E6 values are read from the
				// point it returns, not from the stored one.
				pt = com.baidu.mapapi.utils.f.b(pt);
				x_array[i] = pt.getLongitudeE6();
				y_array[i] = pt.getLatitudeE6();
			}
			bundle.putIntArray("x_array", x_array);
			bundle.putIntArray("y_array", y_array);
			return bundle;
		}
	}

	static class e extends f {
		// 边框
		Symbol.Stroke a_3;

		public e(Symbol.Color color, List<GeoPoint> points, Symbol.Stroke stroke) {
			// A polygon passes width 0, so its Bundle still carries a "width" key, set to 0.
			super(color, 0, points);
			f_3 = Geometry.a.polygon;
			this.a_3 = stroke;
		}

		@Override
		public Bundle toBundle(Bundle bundle) {
			super.toBundle(bundle);

			Bundle b = new Bundle();
			if (this.a_3 == null) {
				bundle.putInt("has_stroke", 0);
			} else {
				bundle.putInt("has_stroke", 1);
				bundle.putBundle("stroke", this.a_3.a(b));
			}

			return bundle;
		}

	}

	/**
	 * An arc serializes exactly like a polyline, and only its type ordinal differs.
	 */
	static class a extends f {
		public a(Symbol.Color color, int width, List<GeoPoint> points) {
			super(color, width, points);
			f_3 = Geometry.a.arc;
		}
	}
}
