/*
 * Drives a scenic-spot list on PowerAdapter. The constructor registers two callbacks: one loads
 * each row's network image through ImageLoaderUtil, and a ViewBinder wires the row's button to an
 * ItemClick and spaces the rows apart. ItemClick reads the item's link flag. It either opens the
 * item's URL in an external viewer or hands the model to a detail screen that is reached by
 * reflection.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.help.DensityUtil;

/**
 * 景点列表Adapter
 */
public class ScenicAdapter extends PowerAdapter<NewsModel> {

	/**
	 * Kept for the dip-to-pixel conversion and for starting the link activity.
	 */
	private Context _context;

	public ScenicAdapter(Context context, int layoutId, int[] keyIds,
			Class<?> modeClass, String[] mapKeys) {
		super(context, layoutId, keyIds, modeClass, mapKeys);
		_context = context;
		this.setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		this.setViewBinder(viewBinder);
	}

	ViewBinder viewBinder = new ViewBinder() {

		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
			if (itemView.getId() == R.id.ibtnLvyou) {

				NewsModel newsModel = getItem(position);
				// A fresh ItemClick is built on every bind, so a recycled row's listener always
				// holds the model now shown at this position.
				itemView.setOnClickListener(new ItemClick(newsModel));
			}
			if(itemView.getId() == R.id.itemFrameLayout){
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
				// The first row gets no top margin and every later row gets 12dp converted to
				// pixels, so the gap appears only between rows; the cast requires the frame to sit
				// in a LinearLayout.
				if(position == 0){
					params.topMargin = 0;
				}else{
					params.topMargin = DensityUtil.dip2px(_context, 12.0F);
				}
				itemView.setLayoutParams(params);
			}

		}
	};

	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {

		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView,
				int position) {
			ImageLoaderUtil.display(imageView, imagePath);

		}
	};

	public class ItemClick implements View.OnClickListener {

		NewsModel newsModel;

		public ItemClick(NewsModel newsModel) {
			this.newsModel = newsModel;
		}

		@Override
		public void onClick(View v) {

		 // An isLink value of 2 opens getLinkUrl with ACTION_VIEW from the adapter's context. Any
		 // other value goes by reflection to TemplateLogic.skipToDetail, with the clicked view's
		 // context and the model.
		 if (newsModel.getIsLink() == 2) {
			 Uri uri = Uri.parse(newsModel.getLinkUrl());
			 Intent it = new Intent(Intent.ACTION_VIEW, uri);
			 _context.startActivity(it);
		 } else {
			 Reflection.callSkipToDetail(
						"net.dravator.main.common.TemplateLogic",
						"skipToDetail", v.getContext(), newsModel);
		 }
		}

	}
}
