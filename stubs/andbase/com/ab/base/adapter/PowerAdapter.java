// Small replacement of AndBase's PowerAdapter: a BaseAdapter over a list that binds item fields to row views by name.
package com.ab.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Each row inflates {@code resource}. The views {@code resId[i]} get the value of the item's
 * property {@code columnName[i]} (a getter or a field): text for a TextView, an image path for an
 * ImageView (handed to the image callback). Ids past the end of {@code columnName} get no value.
 * The ViewBinder, when set, is called for every id after the default binding. The model class
 * argument is not needed: the properties are read from each item.
 */
public class PowerAdapter<T> extends BaseAdapter {

	public interface ViewBinder {
		void binderViewValue(View parentView, View itemView, int position);
	}

	public interface IAdapterLoadNetWorkImgCallBack {
		void loadImgCallBack(String imagePath, ImageView imageView, int position);
	}

	private final LayoutInflater inflater;
	private final int resource;
	private final int[] resId;
	private final String[] columnName;
	private final List<T> list = new ArrayList<T>();
	private ViewBinder viewBinder;
	private IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack;

	public PowerAdapter(Context context, int resource, int[] resId, Class<?> cla, String[] columnName) {
		this.inflater = LayoutInflater.from(context);
		this.resource = resource;
		this.resId = resId == null ? new int[0] : resId;
		this.columnName = columnName == null ? new String[0] : columnName;
	}

	public void setViewBinder(ViewBinder viewBinder) {
		this.viewBinder = viewBinder;
	}

	public void setAdapterLoadNetWorkImgCallBack(IAdapterLoadNetWorkImgCallBack callBack) {
		this.adapterLoadNetWorkImgCallBack = callBack;
	}

	public void addAll(List<? extends T> items, boolean notify) {
		if (items != null) {
			list.addAll(items);
		}
		if (notify) {
			notifyDataSetChanged();
		}
	}

	public void clear() {
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View[] views;
		if (convertView == null) {
			convertView = inflater.inflate(resource, parent, false);
			views = new View[resId.length];
			for (int i = 0; i < resId.length; i++) {
				views[i] = convertView.findViewById(resId[i]);
			}
			convertView.setTag(views);
		} else {
			views = (View[]) convertView.getTag();
		}
		T item = getItem(position);
		for (int i = 0; i < views.length; i++) {
			View view = views[i];
			if (view == null) {
				continue;
			}
			if (i < columnName.length) {
				bindValue(view, valueOf(item, columnName[i]), position);
			}
			if (viewBinder != null) {
				viewBinder.binderViewValue(convertView, view, position);
			}
		}
		return convertView;
	}

	private void bindValue(View view, Object value, int position) {
		if (view instanceof TextView) {
			((TextView) view).setText(value == null ? "" : String.valueOf(value));
		} else if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			if (value instanceof Integer) {
				imageView.setImageResource((Integer) value);
			} else if (adapterLoadNetWorkImgCallBack != null) {
				adapterLoadNetWorkImgCallBack.loadImgCallBack(value == null ? null : String.valueOf(value),
						imageView, position);
			}
		}
	}

	/** The item's property by getter (getX / isX), else by field, searching superclasses. */
	private static Object valueOf(Object item, String name) {
		if (item == null || name == null || name.length() == 0) {
			return null;
		}
		String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (String getter : new String[] { "get" + cap, "is" + cap }) {
			try {
				Method method = item.getClass().getMethod(getter);
				return method.invoke(item);
			} catch (Exception e) {
				// try the next form
			}
		}
		for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(item);
			} catch (Exception e) {
				// try the superclass
			}
		}
		return null;
	}
}
