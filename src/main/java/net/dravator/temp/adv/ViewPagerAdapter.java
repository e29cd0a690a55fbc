/*
 * Supplies one stretched ImageView page per ShowLinkedModel for the ad ViewPager, loading each
 * picture from its image URL through ImageLoaderUtil. The item list is owned here; setData
 * replaces it and clear empties it.
 */
package net.dravator.temp.adv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.ShowLinkedModel;

public class ViewPagerAdapter extends PagerAdapter{
	
	LayoutInflater layoutInflater;
	
	Context context;
	
	HashMap<String, Drawable> hashMapDrawable = new HashMap<String, Drawable>();

	private List<Object> alObjects = new ArrayList<Object>();


	public List<Object> getAlObjects() {
		return alObjects;
	}
	
	public ViewPagerAdapter(Context context) {
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	public void clear() {
		alObjects.clear();
		this.notifyDataSetChanged();
	}
	
	/**
	 * Copies the given elements into this adapter's own list, so later changes to alData do not
	 * reach it. Null leaves the list empty. Callers must call notifyDataSetChanged themselves.
	 */
	public void setData(List<Object> alData) {
		alObjects.clear();
		
		if(alData != null)
			alObjects.addAll(alData);
	}

	@Override
	public int getCount() {
		return alObjects.size();
	}

	/**
	 * Each page is inflated fresh, and the view itself is returned as the page key, which
	 * isViewFromObject depends on. A null image URL leaves the layout's own image in place.
	 */
	@Override
	public Object instantiateItem(View collection, int position) {
		ImageView view = (ImageView) layoutInflater.inflate(R.layout.xinhua_viewpager_item, null);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		((ViewPager) collection).addView(view);

		ShowLinkedModel advertisement = (ShowLinkedModel)alObjects.get(position);  // 对广告进行加载

		if(advertisement.getImgUrl() != null){
			ImageLoaderUtil.display(view, advertisement.getImgUrl(), R.drawable.home_big_bg);
		}

		return view;
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView((View) arg2);

	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
	@Override
	public Parcelable saveState() {
		return null;
	}
	@Override
	public void startUpdate(View arg0) {
	}
	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}
	/**
	 * Reporting every page as gone makes the ViewPager destroy and rebuild all pages on
	 * notifyDataSetChanged, so a new list replaces the old pictures.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

}
