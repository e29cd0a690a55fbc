/*
 * PowerAdapter for ShowLinkedModel entries that loads network images through ImageLoaderUtil. Its
 * one-argument constructor supplies the layout, view ids and field names itself.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.d1040.R;
import net.dravator.temp.bean.ShowLinkedModel;

public class ConventAdapter extends PowerAdapter<ShowLinkedModel>{

	/** The one-column service list: each entry's image and title. */
	public ConventAdapter(Context context) {
		// The id array and the field-name array are in matching order: ivLvyouImg goes with imgUrl
		// and tvLvyouName with title.
		this(context, R.layout.convent_item_layout, new int[] { R.id.ivLvyouImg, R.id.tvLvyouName },
				ShowLinkedModel.class, new String[] { "imgUrl", "title" });
	}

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
