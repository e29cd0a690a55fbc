/*
 * Supplies one ImageView dot per page for a row of page indicators. The owner sets the dot count
 * and the current page, and each setter calls notifyDataSetChanged, so getView redraws every dot
 * with the checked or unchecked drawable.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import net.dravator.d1040.R;

/**
 * 焦点图下方的小圆点: 共 count 个, 当前页的点为选中样式
 */
public class GridViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int count = 0;
	private int currentPos = 0;

	public GridViewAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setCount(int count) {
		this.count = count;
		notifyDataSetChanged();
	}

	public void setCurrentPos(int currentPos) {
		this.currentPos = currentPos;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused as it is, and the inflated row layout must itself be an
		// ImageView or this cast fails.
		ImageView point = (ImageView) (convertView != null ? convertView
				: inflater.inflate(R.layout.point_grid_item_layout, parent, false));
		point.setImageResource(position == currentPos ? R.drawable.point_manager_checkon
				: R.drawable.point_manager_checkno);
		return point;
	}
}
