/*
 * PowerAdapter for ShowLinkedModel entries, built from a layout, view ids, a model class and field
 * names. It loads network images through ImageLoaderUtil.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.temp.bean.ShowLinkedModel;

public class BookHotAdapter extends PowerAdapter<ShowLinkedModel>{

	public BookHotAdapter(Context context, int resource, int[] resId, Class<?> cla,
			String[] columnName) {
		super(context, resource, resId, cla, columnName);
		// Field initializers run after super(...) returns, so the callback is already set when it
		// is passed here.
		setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
	}
	
	ViewBinder viewBinder = new ViewBinder() {
		
		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
		}
	};
	
	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {
		
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView, int position) {
			// Calls the three-argument display with 0, where the other adapters use the
			// two-argument form.
			ImageLoaderUtil.display(imageView, imagePath, 0);
		}
	};
	

}
