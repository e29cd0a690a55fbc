/*
 * Shows cities as icon-and-title rows built from ShowLinkedModel items; addList appends items and
 * can refresh, and getView reuses rows through a ViewHolder kept in the row's tag.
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

import java.util.ArrayList;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.ShowLinkedModel;

/**
 * Description:城市列表适配器<br>
 * Class Name: CityAdapter<br>
 */
public class CityAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	/**
	 * Declared as Object, but getView casts every element to ShowLinkedModel, so only that type
	 * may be added.
	 */
	private List<Object> alObjects;
	
	/**
	 * With isRefresh false the data changes without notifying the list, and the caller must notify
	 * later; a null list appends nothing but still refreshes if asked.
	 */
	public void addList(List<Object> alObject, boolean isRefresh) {
		if(alObject != null){
			alObjects.addAll(alObject);
		}
		if(isRefresh){
			notifyDataSetChanged();
		}
	}

	public void clear(){
		if(alObjects != null){
			alObjects.clear();
		}
	}

	public CityAdapter(Context context) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		alObjects = new ArrayList<Object>();
	}
	
	@Override
	public int getCount() {
		return alObjects == null ? 0 : alObjects.size();
	}
	
	@Override
	public Object getItem(int position) {
		return alObjects == null ? null : alObjects.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		return 2;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A row is inflated only when there is none to recycle; its holder is cached in the view
		// tag for later reuse.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.city_item_layout, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.homeItemIcon = (ImageView) convertView.findViewById(R.id.itemIcon);
			viewHolder.homeItemName = (TextView)convertView.findViewById(R.id.itemName);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		// Leaves a recycled row unchanged if the list is empty.
		if(alObjects!=null&&alObjects.size()>0){
            ShowLinkedModel info=(ShowLinkedModel) alObjects.get(position);
            viewHolder.homeItemName.setText(info.getTitle());
            ImageLoaderUtil.display(viewHolder.homeItemIcon, info.getImgUrl());
        }
		
		return convertView;
	}
	
	public static class ViewHolder {
    	ImageView homeItemIcon;
    	TextView homeItemName;
	}
}
