/*
 * Binds NewsModel items into list rows through PowerAdapter, which receives a row layout, view
 * ids, a column class and column names at construction. The constructor registers two hooks on the
 * base adapter. An image callback hides an image view when its path is empty and otherwise loads
 * it through ImageLoaderUtil. A view binder adjusts the play icon and the text views of each row.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.d1040.R;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.help.UtilsMethod;

@SuppressWarnings("unchecked")
public class NMNewsModleAdapter extends PowerAdapter<NewsModel> {

	ViewBinder viewBinder = new ViewBinder() {

		@Override
		public void binderViewValue(View view, View gview, int position) {
			// Dispatches on the child view's id, so only the play icon and the summary view get
			// custom handling here.
			if (gview.getId() == R.id.videoPlay) {
				NewsModel model = getItem(position);
				ImageView videoPlay = ((ImageView) gview
						.findViewById(R.id.videoPlay));
				// The play icon shows only for news type 100002 with a non-empty image URL; every
				// other case hides it.
				if (model.getNewsType() == 100002) {
					if (TextUtils.isEmpty(model.getImgUrl())) {
						videoPlay.setVisibility(View.GONE);
					} else {
						videoPlay.setVisibility(View.VISIBLE);
					}
				} else {
					videoPlay.setVisibility(View.GONE);
				}
			}else if(gview.getId() == R.id.tvNewssummary){
				NewsModel item = getItem(position);
				TextView description = (TextView) gview.findViewById(R.id.tvNewssummary);
				TextView textTitle = ((TextView) view.findViewById(R.id.tvNewsTxt));
				TextView tvNewsTag = ((TextView) view.findViewById(R.id.tvNewsTag));
				TextView tvNewsTime = ((TextView) view.findViewById(R.id.tvNewsTime));
				tvNewsTime.setText(item.getPublisDate());
				UtilsMethod.hasRead(textTitle, item.getId());
				// Visibility and line settings are set in every branch because recycled rows keep
				// the values from their last item.
				textTitle.setSingleLine(false) ;  
				textTitle.setMaxLines(2); 
				description.setSingleLine();  
				if(!TextUtils.isEmpty(item.getDescription())){
					description.setVisibility(View.VISIBLE);
					description.setText(item.getDescription());
				}else{
					description.setVisibility(View.GONE);
					// The title gets an end ellipsis only in this branch, when the summary row is
					// hidden.
					textTitle.setEllipsize(TextUtils.TruncateAt.END);  
				}
				if(!TextUtils.isEmpty(item.getNewsTag())){
					tvNewsTag.setText(item.getNewsTag());
					tvNewsTag.setVisibility(View.GONE) ;
				}else{
					tvNewsTag.setVisibility(View.GONE) ;
				}
			}

		}

	};
	
	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack =  new IAdapterLoadNetWorkImgCallBack() {
		
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView,
				int position) {
			if (TextUtils.isEmpty(imagePath)) {
				imageView.setVisibility(View.GONE);
			} else {
				imageView.setVisibility(View.VISIBLE);
				ImageLoaderUtil.display(imageView, imagePath);
			}
			
		}
	};
	
	private Context context;

	public NMNewsModleAdapter(Context context, int mLayoutResId,
			int[] mGroupTextColumIds, Class<?> mColumns, String[] mColumsName) {
		super(context, mLayoutResId, mGroupTextColumIds, mColumns, mColumsName);
		this.context = context;
		// Both hooks must be set on the base adapter for the custom binding to take effect.
		this.setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		this.setViewBinder(viewBinder);
	}

	
}
