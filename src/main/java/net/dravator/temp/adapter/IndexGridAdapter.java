/*
 * Shows one page of a paged grid, reading a window of a shared list without copying it. Positions
 * are shifted by start for both items and ids, and each cell shows a ShowLinkedModel's title and
 * image.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.List;

import net.dravator.d1040.R;
import net.dravator.temp.bean.ShowLinkedModel;

/**
 * 分页九宫格的一页: 显示整个列表中 [start, end) 的栏目
 */
public class IndexGridAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private List<?> list;
	private int start;
	private int end;

	public IndexGridAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Requires start <= end <= list size. For example, a 20-item list with 8 per page gives pages
	 * [0,8), [8,16) and [16,20), the last showing 4 cells. This method does not notify the view.
	 */
	public void setList(List<?> list, int start, int end) {
		this.list = list;
		this.start = start;
		this.end = end;
	}

	@Override
	public int getCount() {
		// A page with no list set yet is shown empty.
		return list == null ? 0 : end - start;
	}

	@Override
	public Object getItem(int position) {
		return list.get(start + position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the index in the whole list, so cells on different pages get distinct ids.
		return start + position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_grid, parent, false);
		}
		// Items must be ShowLinkedModel even though the list is typed List<?>, or the cast fails.
		ShowLinkedModel item = (ShowLinkedModel) getItem(position);
		((TextView) convertView.findViewById(R.id.tvTitle)).setText(item.getTitle());
		ImageLoaderUtil.display((ImageView) convertView.findViewById(R.id.ivIcon), item.getImgUrl());
		return convertView;
	}
}
