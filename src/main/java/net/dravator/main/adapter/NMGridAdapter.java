/*
 * Shows column titles in a grid, one ShowLinkedModel per cell, as either the top grid or the other
 * grid, chosen at construction. The top grid highlights the selected index in the skin's title
 * color. Delete mode swaps cell backgrounds to mark which columns can be removed; outside delete
 * mode, the other grid marks columns updated since the stored time. Taps pass the model, the grid
 * flag and the position to a ColumnsItemClickListener.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.help.ColumnsItemClickListener;
import net.dravator.main.imp.IColumnTopClickCallBack;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.Utils;

public class NMGridAdapter extends BaseAdapter
{

	/**
	 * Created eagerly, so getItem needs no null check and setData refills this same list.
	 */
	private ArrayList<Object> allItems = new ArrayList<Object>();
	private LayoutInflater mInflater;
	/**
	 * One holder field shared by all cells and reassigned on each getView call.
	 */
	private ViewHolder holder;
	private int numIndex = 0;
	private boolean isDelete = false;
	private boolean isTop = false;
	private Context context;

	public NMGridAdapter(Context context, boolean _isTop)

	{
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.isTop = _isTop;
		this.context = context;
	}

	ColumnsItemClickListener clickListener;

	public void setColumnsItemClickListener(ColumnsItemClickListener listener)
	{
		this.clickListener = listener;
	}

	/**
	 * Replaces the contents. Every element must be a ShowLinkedModel, because getView casts each
	 * one.
	 */
	public void setData(ArrayList<Object> object)
	{
		allItems.clear();
		allItems.addAll(object);
		notifyDataSetChanged();
	}

	/**
	 * The highlight only shows when this adapter was built with isTop true.
	 */
	public void setColumnsSelectNum(int _numIndex)
	{
		this.numIndex = _numIndex;
		notifyDataSetChanged();
	}

	public void delete(boolean _isDelete)
	{
		this.isDelete = _isDelete;

		notifyDataSetChanged();
	}

	public int getCount()
	{
		return allItems != null ? allItems.size() : 0;
	}

	public Object getItem(int position)
	{
		return allItems.get(position);
	}

	public long getItemId(int position)
	{
		return 0;
	}

	private IColumnTopClickCallBack clickCallback;

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		if (view == null)
		{
			view = mInflater.inflate(R.layout.nm_grid_column_layout, null);
			holder = new ViewHolder();
			holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			view.setTag(holder);
		} else
		{
			holder = (ViewHolder) view.getTag();
		}

		ShowLinkedModel model = (ShowLinkedModel) getItem(position);

		if (position == numIndex && isTop)
		{

			// The color resource comes from Utils for the current UIApplication.skinIndex; all
			// other cells use the dark grey #333333.
			holder.tvTitle.setTextColor(mInflater.getContext().getResources().getColor(Utils.getHomeTitleTxtColor(UIApplication.skinIndex)));

		} else
		{
			holder.tvTitle.setTextColor(Color.parseColor("#333333"));

		}
		if (model.getIsDefault() == 1)
		{
			holder.tvTitle.setEnabled(false);
		} else
		{
			holder.tvTitle.setEnabled(true);
		}
		if (isDelete)
		{
			// In delete mode, default columns (isDefault 1) get the no-delete background and the
			// rest get the delete background.
			if (model.getIsDefault() != 1)
			{
				holder.tvTitle.setBackgroundResource(R.drawable.column_item_delet_default);
			} else
			{

				holder.tvTitle.setBackgroundResource(R.drawable.column_item_no_delete_default);
			}

		} else
		{
			// The last seen time is read from preferences under the model id plus "updateTime",
			// and is 0 when nothing was stored.
			long updateTime = SharedPreferencesBase.getInstance(context).getLongParams(model.getId() +"updateTime" , 0l) ;
			if (isTop)
			{
				holder.tvTitle.setBackgroundResource(R.drawable.column_item_default);

			} else
			{
				// A column counts as new when no time is stored or its update time is later. A
				// stored 1000 with a model time of 1500 gives the new background.
				if (updateTime == 0|| model.getUpdateTime() > updateTime)
				{
					holder.tvTitle.setBackgroundResource(R.drawable.column_item_new);
				} else
				{
					holder.tvTitle.setBackgroundResource(R.drawable.column_item_default);
				}
			}

		}
		holder.tvTitle.setText(model.getTitle());
		holder.tvTitle.setOnClickListener(new ItemClick(model, position));
		// Runs after the isDefault checks above, so every bound title ends up enabled.
		holder.tvTitle.setEnabled(true);
		return view;
	}

	class ItemClick implements View.OnClickListener
	{

		/**
		 * Captures the model and position at bind time, so a recycled cell reports the item it
		 * currently shows.
		 */
		public ItemClick(ShowLinkedModel _model, int position)
		{
			this.model = _model;
			this.current = position;
		}

		private ShowLinkedModel model;
		private int current;

		@Override
		public void onClick(View v)
		{
			// Taps are dropped until setColumnsItemClickListener has supplied a listener.
			if (clickListener != null)
			{
				clickListener.click(model, isTop, current);

			}

		}

	}

	class ViewHolder
	{
		public TextView tvTitle;
	}
}
