/*
 * Binds ShowLinkedModel items through PowerAdapter, loading images with ImageLoaderUtil and making
 * the ibtnClickActivity view open the item's template through reflection. The constructor installs
 * both callbacks, and PowerAdapter invokes them while binding rows.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;

/**
 * Description:轮播图片adapter<br>
 */
public class ConverAdapter extends PowerAdapter<ShowLinkedModel> {
	PowerAdapter.ViewBinder viewBinder = new ViewBinder() {
		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
			// Only the view with id ibtnClickActivity gets a listener; other bound views are left
			// alone.
			switch (itemView.getId()) {
			case R.id.ibtnClickActivity:
				ShowLinkedModel showLinkedModel = getItem(position);
				itemView.setOnClickListener(new ItemClick(showLinkedModel));
				break;
			}
		}
	};

	public class ItemClick implements View.OnClickListener {
		ShowLinkedModel showModel;

		public ItemClick(ShowLinkedModel showModel) {
			this.showModel = showModel;
		}

		@Override
		public void onClick(View v) {
			// The class and method are found by name at runtime, so renaming them breaks this
			// click without any compile error; the final 1 is passed through unchanged.
			Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic", "skipToTemplate",v.getContext(), showModel,1);
		}

	}

	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView,
				int position) {
			ImageLoaderUtil.display(imageView, imagePath);
		}
	};

	public ConverAdapter(Context context, int resource, int[] resId,
			Class<?> cla, String[] columnName) {
		super(context, resource, resId, cla, columnName);
		setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		setViewBinder(viewBinder);
	}
	
	

}
