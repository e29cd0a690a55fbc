package net.dravator.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.temp.bean.ShowLinkedModel;

/**
 * PowerAdapter for ShowLinkedModel items that loads each image URL with ImageLoaderUtil's default
 * display.
 */
public class ConventAdapter extends PowerAdapter<ShowLinkedModel>{

	public ConventAdapter(Context context, int resource, int[] resId, Class<?> cla,
			String[] columnName) {
		super(context, resource, resId, cla, columnName);
		setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
	}
	
	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {
		
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView, int position) {
			ImageLoaderUtil.display(imageView, imagePath);
		}
	}; 
	
	
}
