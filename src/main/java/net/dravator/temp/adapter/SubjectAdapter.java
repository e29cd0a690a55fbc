/*
 * Lists topic images on PowerAdapter. Each row's network image is loaded through ImageLoaderUtil,
 * and the row's button is bound to an ItemClick. A click packs the topic's id and title into a
 * Bundle and launches SubjectPhotoBrowserActivity with it.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.bean.ImgModel;

/**
 * 专题Adapter
 */
public class SubjectAdapter extends PowerAdapter<ImgModel> {

	public SubjectAdapter(Context context, int layoutId, int[] keyIds,
			Class<?> modeClass, String[] mapKeys) {
		super(context, layoutId, keyIds, modeClass, mapKeys);
		this.setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		this.setViewBinder(viewBinder);
	}

	ViewBinder viewBinder = new ViewBinder() {

		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
			// Only the button view gets a listener. A new ItemClick is created on each bind so a
			// recycled row carries the model for its current position.
			if (itemView.getId() == R.id.ibtnLvyou) {

				ImgModel imgModel = getItem(position);
				itemView.setOnClickListener(new ItemClick(imgModel));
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

		ImgModel imgModel;

		public ItemClick(ImgModel imgModel) {
			this.imgModel = imgModel;
		}

		@Override
		public void onClick(View v) {
		    Bundle extras = new Bundle();
			// The numeric id is stored under "themeId" as a String, so the receiving screen has to
			// read it with getString, not getInt.
			extras.putString("themeId", String.valueOf(imgModel.getId()));
			extras.putString("title", imgModel.getTitle());
			SubjectPhotoBrowserActivity.launcher(v.getContext(),
					SubjectPhotoBrowserActivity.class, extras);
		}

	}
}
