/*
 * Lists a user's saved news items, each with image, title and date, plus a delete button that
 * shows only in edit mode. edit toggles that mode and redraws the list. Each delete tap logs an
 * analytics event and hands the item and its position to the IOnItemClickCallBack supplied by the
 * caller. setNewsEntities replaces the data, while removeItem and clear change it; each of them
 * notifies the list.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.CollectionNewsModel;
import net.dravator.temp.common.BeHaviorUtils;

/**
 * 
 * <p>
 * 描 述:收藏的适配器<br>
 * 功 能:收藏的适配器<br>
 * 类 名:CollectionAdapter<br>
 */
public class CollectionAdapter extends BaseAdapter {
	private ArrayList<CollectionNewsModel> newsEntities = new ArrayList<CollectionNewsModel>();
	LayoutInflater mInflater;
	private static final int NEWS_TXT_TYPE = 1;
	private static final int NEWS_SUBJECT_TYPE = 2;
	private boolean isEdit;
	private Context mContent;

	public void setNewsEntities(ArrayList<CollectionNewsModel> newsEntities) {
		// Keeps the caller's list by reference, so later changes made through either side show at
		// the next notify.
		this.newsEntities = newsEntities;
		notifyDataSetChanged();
	}

	public ArrayList<CollectionNewsModel> getNewsEntities() {
		return newsEntities;
	}

	/**
	 * The position comes from ItemClickListener and is the one the row had when it was bound.
	 */
	public void removeItem(int position) {
		newsEntities.remove(position);
		notifyDataSetChanged();
	}

	public void clear() {
		newsEntities.clear();
		notifyDataSetChanged();
	}

	public CollectionAdapter(Context context) {
		super();
		mContent = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return newsEntities.size();
	}

	@Override
	public CollectionNewsModel getItem(int position) {
		return newsEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		CollectionNewsModel collectionNewsEntity = newsEntities.get(position);
		 // Every row is NEWS_TXT_TYPE, which matches the single type declared by getViewTypeCount.
		 return NEWS_TXT_TYPE;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
			case NEWS_TXT_TYPE:
				convertView = mInflater.inflate(R.layout.collection_item_layout,
						null);
				holder.ibtnDel = (ImageButton) convertView.findViewById(R.id.ibtnDel);
				holder.ivNewsImg = (ImageView) convertView.findViewById(R.id.ivNewsImg);
				holder.tvNewsTxt = (TextView) convertView.findViewById(R.id.tvNewsTxt);
				holder.tvDateTxt = (TextView) convertView.findViewById(R.id.tvDateTxt);
				holder.tvTypeTxt = (TextView) convertView.findViewById(R.id.tvTypeTxt);
				holder.ivPlay=(ImageView)convertView.findViewById(R.id.videoPlay);
				break;
			default:
				break;
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CollectionNewsModel collectionNewsEntity = getItem(position);
		switch (type) {
		case NEWS_TXT_TYPE:
		{
		    // The play icon depends on both type and image. Type 100002 with a non-empty URL shows
		    // it; an empty URL hides both image and icon for any type.
		    if(collectionNewsEntity.getType()==100002){
		        
		        holder.ivPlay.setVisibility(View.VISIBLE);
		    }else{
		        holder.ivPlay.setVisibility(View.GONE);
		    }
			String url = collectionNewsEntity.getImageUrlOne();
			if (!TextUtils.isEmpty(url)) {
				holder.ivNewsImg.setVisibility(View.VISIBLE);
				if (collectionNewsEntity.getType() == 100002) {
					holder.ivPlay.setVisibility(View.VISIBLE);
				}
				ImageLoaderUtil.display(holder.ivNewsImg, collectionNewsEntity.getImageUrlOne());
			} else {
				holder.ivNewsImg.setVisibility(View.GONE);
				holder.ivPlay.setVisibility(View.GONE);
			}
			holder.tvNewsTxt.setText(collectionNewsEntity.getTitle());
			holder.tvDateTxt.setText(collectionNewsEntity.getDate());
			holder.tvTypeTxt.setVisibility(View.GONE);
			// Visibility is set on every bind because rows are recycled: a row reused after
			// leaving edit mode must hide the button again.
			if (holder.ibtnDel != null) {
				if (isEdit) {
					holder.ibtnDel.setVisibility(View.VISIBLE);
				} else {
					holder.ibtnDel.setVisibility(View.GONE);
				}
				// A fresh listener captures the item and position as they are at this bind.
				holder.ibtnDel.setOnClickListener(new ItemClickListener(collectionNewsEntity,position));
			}
			break;
		}
		default:
			break;
		}
		return convertView;
	}

	public static class ViewHolder {
		// 纯新闻
		ImageButton ibtnDel;
		ImageView ivNewsImg;
		TextView tvNewsTxt;
		TextView tvDateTxt;
		TextView tvTypeTxt;
		ImageView ivPlay;
		// 专题新闻
		TextView tvSubjectDateTxt;
		TextView tvOneSubjectTitle;
		TextView tvSubjectTypeTxt;
		ImageButton ibtnSubjectDel;
		FrameLayout subjectFrameOne;
		FrameLayout subjectFrameTwo;
		FrameLayout subjectFrameThree;
		ImageView ivSubjectImgOne;
		ImageView ivSubjectImgTwo;
		ImageView ivSubjectImgThree;
		ImageButton ibtnSubjectImgOne;
		ImageButton ibtnSubjectImgTwo;
		ImageButton ibtnSubjectImgThree;
	}

	/**
	 * Each call flips the mode and redraws, so delete buttons appear or disappear on all rows.
	 */
	public void edit() {
		isEdit = !isEdit;
		notifyDataSetChanged();
	}

	public boolean isEdit() {
		return isEdit;
	}

	/**
	 * Must be set before any delete tap, because ItemClickListener calls it directly.
	 */
	private IOnItemClickCallBack onItemClickCallBack;

	public void setOnItemClickCallBack(IOnItemClickCallBack onItemClickCallBack) {
		this.onItemClickCallBack = onItemClickCallBack;
	}

	public interface IOnItemClickCallBack {
		public void del(CollectionNewsModel collectionNewsEntity,int position);
	}
	
	public class ItemClickListener implements View.OnClickListener{

		private int item;
		public CollectionNewsModel collectionNewsEntity;

        public ItemClickListener(CollectionNewsModel collectionNewsEntity, int item) {
            super();
            this.collectionNewsEntity = collectionNewsEntity;
            this.item=item;
        }


        @Override
        public void onClick(View v) {
            // Logs event "007" with the news id as a string, then passes the item and its bound
            // position to the callback.
            BeHaviorUtils.customEventStatistics(mContent, new StringBuilder(String.valueOf(collectionNewsEntity.getNewsId())).toString(), "007"
                    , "取消稿件收藏");
            onItemClickCallBack.del(collectionNewsEntity,item);
        }
	    
	}
}
