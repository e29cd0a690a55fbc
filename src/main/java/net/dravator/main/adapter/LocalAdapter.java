/*
 * Backs an expandable list whose groups are LocalItemEntity areas and whose children are the
 * LocalAppEntity items in each area's app list. Group rows show the area name and an open or
 * closed arrow that follows the expansion state; child rows show the app name. Lookups guard
 * against a null app list or an index past the end, and return 0 or null instead of reading out of
 * range.
 */
package net.dravator.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.entitiy.LocalAppEntity;
import net.dravator.main.entitiy.LocalItemEntity;

public class LocalAdapter extends BaseExpandableListAdapter
{

	/**
	 * Created eagerly and never replaced, so clear and addAll both change this same list.
	 */
	private ArrayList<LocalItemEntity> itemList = new ArrayList<LocalItemEntity>();
	private Activity context;
	private LayoutInflater mInflater;

	public LocalAdapter(Activity context)
	{
		this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void clear()
	{
		itemList.clear();
		notifyDataSetChanged();
	}

	/**
	 * With b true, the groups are replaced by _items; with b false, _items are appended after the
	 * current groups.
	 */
	public void addAll(ArrayList<LocalItemEntity> _items, boolean b)
	{
		if (b)
		{
			itemList.clear();
		}
		itemList.addAll(_items);
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount()
	{
		return itemList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// A group whose app list is null counts as having no children, so it expands to nothing.
		if (itemList != null && groupPosition < itemList.size() && itemList.get(groupPosition).getAppList() != null)
		{
			return itemList.get(groupPosition).getAppList().size();
		}
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		if (itemList != null && groupPosition < itemList.size())
		{
			return itemList.get(groupPosition);
		} else
		{
			return null;
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// Returns null for a child index at or past the end; negative indexes are passed to get
		// without a check.
		if (itemList != null && groupPosition < itemList.size() && itemList.get(groupPosition).getAppList() != null
				&& itemList.get(groupPosition).getAppList().size() > childPosition)
		{
			return itemList.get(groupPosition).getAppList().get(childPosition);
		} else
		{
			return null;
		}
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// All ids are 0 and hasStableIds is false, so the list does not use ids to track rows.
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return 0;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	/**
	 * One holder field is shared by all group rows and reassigned on every getGroupView call; it
	 * only refers to the row currently being bound.
	 */
	LocalAreaHolder areaHolder;

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			areaHolder = new LocalAreaHolder();
			convertView = mInflater.inflate(R.layout.local_parent_item, null);
			areaHolder.areaName = (TextView) convertView.findViewById(R.id.tvLocalAreaName);
			areaHolder.icon = (ImageView) convertView.findViewById(R.id.ivLocalAreaIcon);
			convertView.setTag(areaHolder);
		} else
		{
			areaHolder = (LocalAreaHolder) convertView.getTag();
		}
		LocalItemEntity entity = (LocalItemEntity) getGroup(groupPosition);
		areaHolder.areaName.setText(entity.getAreaName());
		// The arrow image is set again on every bind, because a recycled row may come from either
		// state.
		if (isExpanded)
		{
			areaHolder.icon.setImageResource(R.drawable.local_item_open);
		} else
		{
			areaHolder.icon.setImageResource(R.drawable.local_item_close);
		}
		return convertView;

	}

	class LocalAreaHolder
	{
		public TextView areaName;
		public ImageView icon;
	}

	/**
	 * Shared in the same way as areaHolder, but for child rows.
	 */
	LocalAppHolder appHolder;

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{

		if (convertView == null)
		{
			appHolder = new LocalAppHolder();
			convertView = mInflater.inflate(R.layout.local_child_item_layout, null);
			appHolder.appName = (TextView) convertView.findViewById(R.id.tvLocalAppName);
			convertView.setTag(appHolder);
		} else
		{
			appHolder = (LocalAppHolder) convertView.getTag();
		}
		LocalAppEntity entity = (LocalAppEntity) getChild(groupPosition, childPosition);
		appHolder.appName.setText(entity.getAppName());
		return convertView;
	}

	class LocalAppHolder
	{
		public TextView appName;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Every child reports itself selectable, so child clicks reach the list's child click
		// handling.
		return true;
	}

}
