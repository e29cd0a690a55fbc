/*
 * List adapter for NewsModel items. Each row shows a title, a publish date, one image, a video
 * marker and a two-state status text. Rows reuse inflated views through a ViewHolder kept in the
 * view's tag, so each bind sets every field's visibility and text again.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.temp.bean.NewsModel;

public class BaoLiaoAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	/**
	 * Public so callers can fill or replace it. It starts as an empty list, and the null checks
	 * below show zero rows if a caller sets it to null.
	 */
	public List<NewsModel> listData;
	public BaoLiaoAdapter(Context context){
		inflater=LayoutInflater.from(context);
		listData = new ArrayList<NewsModel>();
	}
	
	@Override
	public int getCount() {
		return listData==null?0:listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData==null?null:listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the position.
		return listData==null?0:position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.news_txt_item_layout, null);
			holder.ivNewsImg = (ImageView) convertView.findViewById(R.id.ivNewsImg);
			holder.videoPlay = (ImageView) convertView.findViewById(R.id.videoPlay);
			holder.tvState = (TextView) convertView.findViewById(R.id.tvState);
			holder.tvNewsTxt=(TextView)convertView.findViewById(R.id.tvNewsTxt);
			holder.tvNewssummary=(TextView)convertView.findViewById(R.id.tvNewssummary);
			convertView.setTag(holder);
		}else {
			holder= (ViewHolder) convertView.getTag();
		}
		NewsModel nmodel=(NewsModel)getItem(position);
		// A recycled row keeps its old visibility, so both branches set it explicitly.
		if(TextUtils.isEmpty(nmodel.getTitle())){
			holder.tvNewsTxt.setVisibility(View.GONE);
		}else {
			holder.tvNewsTxt.setVisibility(View.VISIBLE);
			holder.tvNewsTxt.setText(nmodel.getTitle());
		}
		if(TextUtils.isEmpty(nmodel.getPublisDate())){
			holder.tvNewssummary.setVisibility(View.GONE);
		}else {
			holder.tvNewssummary.setVisibility(View.VISIBLE);
			holder.tvNewssummary.setText(nmodel.getPublisDate());
		}
		Log.i("syso", "==="+nmodel.getImgUrl());
		// The image comes from imgUrl if that is non-empty, otherwise from the first entry of
		// imgList; it is hidden only when both are absent. Example: an empty imgUrl with an
		// imgList of two URLs shows the first URL.
		if (TextUtils.isEmpty(nmodel.getImgUrl()) && (nmodel.getImgList()==null || nmodel.getImgList().length==0)) {
			holder.ivNewsImg.setVisibility(View.GONE);
		} else {
			holder.ivNewsImg.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(nmodel.getImgUrl())) {
				ImageLoaderUtil.displayImage(holder.ivNewsImg, nmodel.getImgUrl());
			}else if (nmodel.getImgList()!=null && nmodel.getImgList().length>0) {
				ImageLoaderUtil.displayImage(holder.ivNewsImg, nmodel.getImgList()[0]);
			}
		}
		// Only newsType 100002 shows the videoPlay overlay.
		if (nmodel.getNewsType()==100002) {
			holder.videoPlay.setVisibility(View.VISIBLE);
		} else {
			holder.videoPlay.setVisibility(View.GONE);
		}
		// stateValue "1" gives the first status text. Any other value, null included, gives the
		// second, because equals is called on the literal.
		if ("1".equals(nmodel.getStateValue())) {
			holder.tvState.setText("已处理");
		} else {
			holder.tvState.setText("未处理");
		}
		return convertView;
	}
    private final  class ViewHolder {
        private ImageView ivNewsImg;
        private ImageView videoPlay;
        private TextView tvState;
        private TextView tvNewsTxt;
        private TextView tvNewssummary;
    }
}
