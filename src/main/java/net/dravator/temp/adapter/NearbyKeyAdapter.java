/*
 * Shows fixed keyword strings from resources in a grid. Each keyword is coloured by cycling
 * through a colour array, and the divider line of each row's last cell is hidden.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.dravator.dangzeng.R;

/**
 * 附近搜索的常用关键字宫格 (关键字与颜色来自 nearyby_key / nearyby_color)
 */
public class NearbyKeyAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final String[] keys;
	private final String[] colors;
	/** 每行个数; 每行最后一个不画右侧分隔线 */
	private final int numColumns;

	public NearbyKeyAdapter(Context context, int numColumns) {
		inflater = LayoutInflater.from(context);
		// Both arrays are read once; the keyword array alone sets the count.
		keys = context.getResources().getStringArray(R.array.nearyby_key);
		colors = context.getResources().getStringArray(R.array.nearyby_color);
		this.numColumns = numColumns;
	}

	@Override
	public int getCount() {
		return keys.length;
	}

	@Override
	public String getItem(int position) {
		return keys[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.nearby_item_layout, parent, false);
		}
		TextView tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
		tvTitle.setText(keys[position]);
		// Colours repeat by index modulo their count; for example, with 3 colours, position 4 uses
		// colors[1]. An empty colour array leaves the layout's default colour, and each entry must
		// be parseable by Color.parseColor.
		if (colors.length > 0) {
			tvTitle.setTextColor(android.graphics.Color.parseColor(colors[position % colors.length]));
		}
		// With 3 columns, positions 2, 5 and 8 end their rows and their line is hidden; INVISIBLE
		// keeps its space. numColumns must not be zero.
		convertView.findViewById(R.id.line).setVisibility(
				(position + 1) % numColumns == 0 ? View.INVISIBLE : View.VISIBLE);
		return convertView;
	}
}
