/*
 * PowerAdapter for ShowLinkedModel entries. It adds a ViewBinder that shows or hides each row's
 * icon and text and colors the text by skin, plus a click listener class that opens a template for
 * an entry. Visibility comes from two flags that isShowImgOrText sets and that are read at bind
 * time.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.d1040.R;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.help.Utils;

public class ConventGridAdapter extends PowerAdapter<ShowLinkedModel>{
	/**
	 * Both flags start false, so the icon and text stay hidden until isShowImgOrText sets them.
	 * The new values apply only to views bound after the call.
	 */
	private boolean isShowImg;
	private boolean isShowTv;
	private Context context;

	public ConventGridAdapter(Context context, int resource, int[] resId, Class<?> cla,
			String[] columnName) {
		super(context, resource, resId, cla, columnName);
		this.context = context;
		setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		setViewBinder(viewBinder);
	}
	
	ViewBinder viewBinder = new ViewBinder() {
		
		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
			if (itemView.getId()==R.id.ivIcon) {
				if (isShowImg) {
					itemView.setVisibility(View.VISIBLE);
				}else {
					itemView.setVisibility(View.GONE);
				}
			}else if (itemView.getId()==R.id.ivActivityTxt) {
				TextView tvView=(TextView)itemView;
				// The text color is looked up on every bind from UIApplication.skinIndex, so a
				// skin change shows on rows bound afterwards.
				tvView.setTextColor(context.getResources().getColor(Utils.getRegTxtColor(UIApplication.skinIndex)));
				if (isShowTv) {
					itemView.setVisibility(View.VISIBLE);
				}else {
					itemView.setVisibility(View.GONE);
				}
			}
		}
	};
	
	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {
		
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView, int position) {
			ImageLoaderUtil.display(imageView, imagePath);
		}
	};
	
	public void isShowImgOrText(boolean isShowImg, boolean isShowTv){
		this.isShowImg = isShowImg;
		this.isShowTv = isShowTv;
	}
	
	public class ItemClick implements View.OnClickListener{
		ShowLinkedModel showModel;
		
		public ItemClick(ShowLinkedModel showModel) {
			super();
			this.showModel = showModel;
		}

		@Override
		public void onClick(View v) {
			// The target class and method are named as strings, which the compiler does not check;
			// the click's context, the model and 1 are passed through.
			Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic", "skipToTemplate", v.getContext(), showModel, 1);
		}
		
	}

}
