/*
 * ViewPager adapter for a row of large news images, each opening its item's detail screen when
 * tapped. addList appends NewsEntity items and rebuilds one ImageView per item held.
 * instantiateItem and destroyItem only attach and detach those prebuilt views. Because
 * getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the pager drop and
 * re-request every page, so the rebuilt views are picked up.
 */
package net.dravator.temp.zgws;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cyraren.entity.NewsEntity;
import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.activity.NewsDetailActivity;
import net.dravator.main.help.Utils;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.fragment.SubjectFragment;

@SuppressWarnings("rawtypes")
public class MakeBigImageAdapter<T> extends PagerAdapter {

	private LinkedList<NewsEntity> alObjects = new LinkedList<NewsEntity>();
	private LayoutInflater layoutInflater;
	private Context context;
	private String columnId;
	/**
	 * Parallel to alObjects: views.get(i) shows alObjects.get(i); null until the first addList.
	 */
	private List<View> views;

	public MakeBigImageAdapter(Context context, String columnId) {
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.columnId = columnId;
	}

	/**
	 * Clears only the entity list and sends no notification; views is rebuilt by the next addList.
	 */
	public void clear() {
		alObjects.clear();
	}

	public void addList(List<NewsEntity> alData) {
		if (alData != null) {
			alObjects.addAll(alData);
			// Every item gets a fresh view, not just the new ones: 3 items held plus 2 added gives
			// 5 new ImageViews.
			views = new ArrayList<View>(alObjects.size());
			for (int i = 0; i < alObjects.size(); i++) {
				ImageView imageView = new ImageView(context);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				NewsEntity entity = alObjects.get(i);
				ImageLoaderUtil.display(imageView, entity.getHomeThumb(),R.drawable.home_big_bg);
				imageView.setOnClickListener(new OnItemClickListener(entity));
				views.add(imageView);
			}
			notifyDataSetChanged();
		}
	}

	public NewsEntity getItem(int position) {
		return alObjects.get(position);
	}

	@Override
	public int getCount() {
		return alObjects.size();
	}

	@Override
	public Object instantiateItem(View collection, int position) {
		((ViewPager) collection).addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, so pages always come from the current list.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	public class OnItemClickListener implements View.OnClickListener {

		private NewsEntity entity;

		public OnItemClickListener(NewsEntity entity) {
			this.entity = entity;
		}

		@Override
		public void onClick(View v) {
			// Routes on newsType: 1001 goes by attribute code (300001, 300002 and 300003 to news
			// detail by id, 300006 to the photo browser), 1004 to news detail by relid, 1002 to
			// the subject screen, 1005 to the link URL, and 1003 to the photo browser; any other
			// code does nothing.
			String newsType = entity.getNewsType();
			if (newsType.equals("1001")) {
				if (entity.getAttributeOfNew().equals("300002")
						|| entity.getAttributeOfNew().equals("300001")
						|| entity.getAttributeOfNew().equals("300003")) {
					// 新闻
					NewsDetailActivity.newsLauncher(context, entity.getId());
				} else if (entity.getAttributeOfNew().equals("300006")) {
					// 图集
					SubjectPhotoBrowserActivity.launcher(context, entity.getId()+"", 0, entity.getSubTitle());
				}
			} else if (newsType.equals("1004")) {
				NewsDetailActivity.newsLauncher(context,
						entity.getRelid());
			} else if (newsType.equals("1002")) {
				SubjectFragment.launcher(context, entity.getRelid());
			} else if (newsType.equals("1005")) {
				Utils.AdvSkipt(entity.getLinkUrl(), entity.getShortTitle(),
						context);
			} else if (newsType.equals("1003")) {
				// 图集
				SubjectPhotoBrowserActivity.launcher(context, entity.getId()+"", 0,entity.getSubTitle());
			}
		}

	}
}
