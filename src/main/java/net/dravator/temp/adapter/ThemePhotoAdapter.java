/*
 * Lists the themes of the self-shoot module on PowerAdapter, loading each image through
 * ImageLoaderUtil. Each row's button gets an ItemClick, which passes the theme's id and title in a
 * Bundle to CustomShootActivity.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.activity.CustomShootActivity;
import net.dravator.temp.bean.NewsModel;

/**
 * 自拍模块中的主题列表
 */
public class ThemePhotoAdapter extends PowerAdapter<NewsModel> {

	public ThemePhotoAdapter(Context context, int layoutId, int[] keyIds,
			Class<?> modeClass, String[] mapKeys) {
		super(context, layoutId, keyIds, modeClass, mapKeys);

		this.setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		this.setViewBinder(viewBinder);
	}

	ViewBinder viewBinder = new ViewBinder() {

		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
			// Only the button view gets a listener, rebuilt on every bind so a recycled row points
			// at the model now at this position.
			if (itemView.getId() == R.id.ibtnLvyou) {
				NewsModel newsModel = getItem(position);
				itemView.setOnClickListener(new ItemClick(newsModel));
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
			Bundle extras = new Bundle();
			// The id goes under the key "id" as a String, not under "themeId" as in the topic
			// list; the receiver must read it with getString.
			extras.putString("id", String.valueOf(newsModel.getId()));
			extras.putString("title", newsModel.getTitle());
			CustomShootActivity.launcher(v.getContext(),
					CustomShootActivity.class, extras);
		}
	}
}
