/*
 * Binds ShowLinkedModel items into grid cells through PowerAdapter. The image callback passes each
 * path to ImageLoaderUtil with no empty check. The view binder only attaches a click listener to
 * the cell button. That listener reaches TemplateLogic.skipToTemplate by reflection with the
 * clicked model.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.d1040.R;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;

@SuppressWarnings("unchecked")
public class SimpleGridAdapter extends PowerAdapter<ShowLinkedModel> {

	ViewBinder viewBinder = new ViewBinder() {

		@Override
		public void binderViewValue(View view, View gview, int position) {
			// Each bind makes a new listener, so a recycled cell's button opens its current item.
			if (gview.getId() == R.id.ibtnClickActivity) {
				ShowLinkedModel showLinkedModel = getItem(position);
				gview.setOnClickListener(new ItemClick(showLinkedModel));
			}
		}
	};	
	
	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack =  new IAdapterLoadNetWorkImgCallBack() {
		
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView,
				int position) {
			ImageLoaderUtil.display(imageView, imagePath);
		}
	};
	

	public SimpleGridAdapter(Context context, int layoutResId, int[] gTxtColIds,
			Class<?> columns, String[] colsName) {
		super(context, layoutResId, gTxtColIds, columns, colsName);
		this.setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		this.setViewBinder(viewBinder);
	}

	public class ItemClick implements View.OnClickListener{

		ShowLinkedModel showModel;
		public ItemClick(ShowLinkedModel showLinkedModel) {
			showModel = showLinkedModel;
		}

		@Override
		public void onClick(View v) {
			// The target class and method are named by strings, so renaming them breaks only at
			// run time, not at compile time.
			Reflection.callSkipToTemplate(
					"net.dravator.main.common.TemplateLogic", "skipToTemplate",
					v.getContext(), showModel, 1);
		}
		
	}
}
