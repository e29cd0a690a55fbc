/*
 * Adapts a list of ShowLinkedModel columns to cells that show a title and an icon. Callers fill
 * the list with addList and empty it with clear. The row layout chosen in the constructor is
 * inflated for every cell, so a subclass can swap the layout and keep the binding in getView.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.temp.bean.ShowLinkedModel;

/**
 * 首页九宫格: 每个栏目(ShowLinkedModel)一格, 图标加标题
 */
public class IndexGirdAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final int itemLayout;
	private final List<Object> items = new ArrayList<Object>();

	public IndexGirdAdapter(Context context) {
		this(context, R.layout.index_gridview_item);
	}

	/** 同样的栏目项, 用另一个行布局 (需有 tvTitle 和 ivIcon) */
	protected IndexGirdAdapter(Context context, int itemLayout) {
		inflater = LayoutInflater.from(context);
		this.itemLayout = itemLayout;
	}

	/**
	 * Items are appended without calling notifyDataSetChanged, so the caller must notify after
	 * adding or clearing.
	 */
	public void addList(List list) {
		items.addAll(list);
	}

	public void clear() {
		items.clear();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, parent, false);
		}
		// Every item must be a ShowLinkedModel, but addList accepts a raw list, so a wrong element
		// type only fails here, when its cell is shown.
		ShowLinkedModel item = (ShowLinkedModel) items.get(position);
		((TextView) convertView.findViewById(R.id.tvTitle)).setText(item.getTitle());
		ImageLoaderUtil.display((ImageView) convertView.findViewById(R.id.ivIcon), item.getImgUrl());
		return convertView;
	}
}
