/*
 * Binds ShowLinkedModel rows through PowerAdapter and loads each row's network image with
 * ImageLoaderUtil. The ibtnLvyou button of each row opens that row's item through
 * TemplateLogic.skipToTemplate.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.d1040.R;
import net.dravator.main.common.TemplateLogic;
import net.dravator.temp.bean.ShowLinkedModel;

public class HuoDongListAdapter extends PowerAdapter<ShowLinkedModel>
{

	private Context _context;
	public HuoDongListAdapter(Context context, int resource, int[] resId, Class<?> cla, String[] columnName)
	{
		super(context, resource, resId, cla, columnName);
		_context = context;
		// The two field initializers below run after super() and before this body, so both objects
		// already exist when they are registered here.
		this.setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		this.setViewBinder(viewBinder);
	}

	PowerAdapter.ViewBinder viewBinder = new PowerAdapter.ViewBinder()
	{

		@Override
		public void binderViewValue(View parentView, View itemView, int position)
		{
			// The binder is called for each child view, and only the ibtnLvyou view gets a
			// listener. The listener is built on each bind, so a recycled row opens its current
			// item.
			if (itemView.getId() == R.id.ibtnLvyou)
			{
				ShowLinkedModel showLinkedModel =  getItem(position);
				itemView.setOnClickListener(new ItemClick(showLinkedModel));
			}
			

		}
	};

	public class ItemClick implements View.OnClickListener
	{
		ShowLinkedModel showLinkedModel;
		public ItemClick(ShowLinkedModel showLinkedModel)
		{
			this.showLinkedModel = showLinkedModel;

		}

		@Override
		public void onClick(View v)
		{
			// Uses the Context given to the adapter, not the clicked view's context.
			TemplateLogic.skipToTemplate(HuoDongListAdapter.this._context, showLinkedModel,1);
		}

	}

	PowerAdapter.IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new PowerAdapter.IAdapterLoadNetWorkImgCallBack()
	{
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView, int position)
		{

			ImageLoaderUtil.display(imageView, imagePath);
		}
	};
}
