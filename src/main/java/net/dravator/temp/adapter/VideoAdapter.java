/*
 * Lists VideoModel rows on PowerAdapter. Field binding is left to the base class's key mapping,
 * and the adapter only supplies an image callback that loads each row's network image through
 * ImageLoaderUtil.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.temp.bean.VideoModel;

public class VideoAdapter extends PowerAdapter<VideoModel> {

	public VideoAdapter(Context context, int layoutId, int[] keyIds,
			Class<?> modeClass, String[] mapKeys) {
		super(context, layoutId, keyIds, modeClass, mapKeys);

		// The callback field is already initialized here, since field initializers run after
		// super() and before the rest of the constructor.
		this.setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
	}


	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {

		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView,
				int position) {
			ImageLoaderUtil.display(imageView, imagePath);
		}
	};

}
