/*
 * Shows one text tab per item. addTab replaces the whole set and refreshes the view, and each
 * tab's title comes from casting its item to ShowLinkedModel.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.temp.bean.ShowLinkedModel;

/**
 * 顶部标签: 每个栏目(ShowLinkedModel)一个文字标签
 */
public class TvItemTabAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * The adapter holds its own list, so later changes to the caller's list don't appear until
	 * addTab runs again.
	 */
	private final ArrayList<Object> tabs = new ArrayList<Object>();

	public TvItemTabAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 换上新的一组标签 */
	public void addTab(ArrayList<Object> navigation) {
		// navigation must not be null; an empty list leaves no tabs.
		tabs.clear();
		tabs.addAll(navigation);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public Object getItem(int position) {
		return tabs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when given. Every item must be a ShowLinkedModel, or the cast below
		// fails when its tab is drawn.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tv_item_tab, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tvTitle))
				.setText(((ShowLinkedModel) tabs.get(position)).getTitle());
		return convertView;
	}
}
