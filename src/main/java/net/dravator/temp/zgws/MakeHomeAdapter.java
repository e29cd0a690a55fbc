/*
 * List adapter that renders a mixed feed of NewsEntity rows with one of four layouts.
 * getItemViewType maps each item's attribute code to video, picture, atlas or flash. getView
 * inflates or reuses a row for that type, and a per-type binder fills it. The picture and flash
 * binders cut the subtitle to a character budget from TxtLengthUtils, which grows by two when the
 * row has no tag icon. Items are held as Object, but each must be a NewsEntity, since getView and
 * getItemViewType cast them.
 */
package net.dravator.temp.zgws;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyraren.entity.NewsEntity;
import com.cyraren.help.Add;
import com.cyraren.help.Clear;
import com.cyraren.utils.ImageLoaderUtil;
import com.cyraren.utils.TxtLengthUtils;
import com.cyraren.view.NetImageView;

import java.util.ArrayList;

import net.dravator.d1040.R;

@SuppressLint("ViewHolder")
public class MakeHomeAdapter extends BaseAdapter
{
	private ArrayList<Object> alObjects = new ArrayList<Object>();
	private LayoutInflater mInflater;

	/**
	 * Character budgets read once in the constructor for picture and flash subtitles.
	 */
	private int txtPictureLength =0;//单行文字显示长度
	private int txtFlashLength =0;//单行文字显示长度

	/**
	 * Type values must lie in 0 to 3 because getViewTypeCount returns 4.
	 */
	final int VIDEO = 0;// 视频
    final   int PICTURE = 1;// 图文
    public final static int NEWS_MORE_TYPE = 5;
    final  int ATLAS = 2;// 图集
    final  int FLASH = 3;// 快讯
    
	public MakeHomeAdapter(Context context)
	{
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		txtFlashLength = TxtLengthUtils.getNewsFlashLength();
		txtPictureLength =TxtLengthUtils.getNewsPictureLength();
	}

	/*
	 * 添加数据
	 */
	@Add
	public void addList(ArrayList<Object> alObject)
	{
		alObjects.addAll(alObject);
		notifyDataSetChanged();
	}

	/*
	 * 清除适配器内容
	 */
	@Clear
	public void clear()
	{
		// Does not call notifyDataSetChanged; the list redraws only on the next notification, such
		// as from addList.
		if (null != alObjects)
		{
			alObjects.clear();
		}
	}

	@Override
	public int getCount()
	{
       return alObjects == null ? 0 : alObjects.size();
	}
	
	 public int getSize() {
		 return alObjects == null ? 0 : alObjects.size();
	    }

	@Override
	public Object getItem(int position)
	{
		return alObjects == null ? null : alObjects.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0l;
	}

	
	/**
	 * Type of the row that was last given a freshly inflated view, shared across getView calls.
	 */
	int lastType = -1;
	@SuppressLint("InflateParams")
    @Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		NewsEntity newsObject = (NewsEntity) alObjects.get(position);
		int type = getItemViewType(position);
		NewsHolder holder;
		// A new row is inflated when there is nothing to reuse or the type differs from lastType;
		// for example, rows typed 1 then 3 inflate twice even if a view is offered the second
		// time.
		if(convertView ==null || type!=lastType){
			lastType =type;
			holder = new NewsHolder();
			switch (type) {
			case VIDEO:
				convertView =mInflater.inflate(R.layout.zgws_news_video_layout, null);
				break;
			case PICTURE:
				convertView =mInflater.inflate(R.layout.zgws_news_picture_layout, null);
				break;
			case ATLAS:
				convertView =mInflater.inflate(R.layout.zgws_news_atlas_layout, null);
				break;
			case FLASH:
				convertView =mInflater.inflate(R.layout.zgws_news_flash_layout, null);
				break;
			default:
				break;
			}
			// The holder is stored on the view, but each binder still looks up its child views
			// with findViewById on every call.
			convertView.setTag(holder);
		}else{
			holder = (NewsHolder) convertView.getTag();
		}
		
		switch (type) {
		case VIDEO:
			getModelNewsVideoView(convertView, newsObject, holder);
			break;
		case PICTURE:
			getModelNewsPictureView(convertView, newsObject, holder);
			break;
		case ATLAS:
			getModelNewsAtlasView(convertView, newsObject, holder);
			break;
		case FLASH:
			getModelNewsFlashView(convertView, newsObject, holder);
			break;
		default:
			break;
		}
		
		return convertView;
	
	}


private View getModelNewsAtlasView(View v,NewsEntity newsEntity, NewsHolder holder){
	holder.title = (TextView) v.findViewById(R.id.tvnews_atlas_title);
	holder.one = (NetImageView)v.findViewById(R.id.ivnews_atlas_one);
	holder.two = (NetImageView)v.findViewById(R.id.ivnews_atlas_two);
	holder.three = (NetImageView)v.findViewById(R.id.ivnews_atlas_three);
	// An empty URL list leaves the three images with whatever visibility the reused row already
	// had.
	if(!TextUtils.isEmpty(newsEntity.getImgUrlList())){
		String[] imgs = newsEntity.getImgUrlList().split(",");
		holder.one.setVisibility(View.VISIBLE);
		holder.two.setVisibility(View.VISIBLE);
		holder.three.setVisibility(View.VISIBLE);
		// split drops trailing empty strings, so a list of only commas gives length 0 and the else
		// branch hides all three slots.
		if (imgs.length > 2) {
			// 3张
			ImageLoaderUtil.display(holder.one, imgs[0],R.drawable.zgws_list_default);
			ImageLoaderUtil.display(holder.two, imgs[1],R.drawable.zgws_list_default);
			ImageLoaderUtil.display(holder.three, imgs[2],R.drawable.zgws_list_default);

		} else if (imgs.length > 1) {
			// 2张
			ImageLoaderUtil.display(holder.one, imgs[0],R.drawable.zgws_list_default);
			ImageLoaderUtil.display(holder.two, imgs[1],R.drawable.zgws_list_default);
			// The unused slot is hidden; all slots are made visible again above for reused rows.
			holder.three.setVisibility(View.INVISIBLE);

		} else if (imgs.length > 0) {
			// 1张
			ImageLoaderUtil.display(holder.one, imgs[0],R.drawable.zgws_list_default);
			holder.two.setVisibility(View.INVISIBLE);
			holder.three.setVisibility(View.INVISIBLE);
		}else{
			holder.one.setVisibility(View.INVISIBLE);
			holder.two.setVisibility(View.INVISIBLE);
			holder.three.setVisibility(View.INVISIBLE);
		}
	}

	holder.title.setText(newsEntity.getShortTitle());
	return v;
}

private View getModelNewsVideoView(View v,NewsEntity newsEntity, NewsHolder holder){
	holder.one = (NetImageView)v.findViewById(R.id.ivnews_video);
	holder.title = (TextView) v.findViewById(R.id.tvnews_video_title);
	holder.content = (TextView) v.findViewById(R.id.tvnews_value_video);
	if(!TextUtils.isEmpty(newsEntity.getImgUrlList())){
		String[] imgs = newsEntity.getImgUrlList().split(",");
		// Only the first URL is shown.
		ImageLoaderUtil.display(holder.one , imgs[0],R.drawable.zgws_list_default);
	}

	holder.title.setText(newsEntity.getShortTitle());
	holder.content.setText(newsEntity.getSubTitle());
	return v;
}

private View getModelNewsFlashView(View v,NewsEntity newsEntity, NewsHolder holder){
	holder.title = (TextView) v.findViewById(R.id.tvnews_flash_title);
	holder.content = (TextView) v
			.findViewById(R.id.tvnews_value_flash);
	holder.newsType = (NetImageView) v.findViewById(R.id.ivNewsType_flash);
	int txtLength = txtFlashLength;
	// A tag icon takes room, so without one the budget grows by two: with a budget of 20 and no
	// tag, a 30-character subtitle shows its first 22 characters plus an ellipsis.
	if (!TextUtils.isEmpty(newsEntity.getNewsTag())) {
		holder.newsType.setVisibility(View.VISIBLE);
		ImageLoaderUtil.display(holder.newsType, newsEntity.getNewsTag());
	}else{
		holder.newsType.setVisibility(View.GONE);
		txtLength+=2;
	}
	if(newsEntity.getSubTitle().length() > txtLength){
		String subStr = new String( newsEntity.getSubTitle().substring(0,txtLength));
	 	 subStr+="…";
	 	holder.content.setText(subStr);
	}else{
		 holder.content.setText(newsEntity.getSubTitle());
	}
	holder.title.setText(newsEntity.getShortTitle());
	return v;
}

private View getModelNewsPictureView(View v,NewsEntity newsEntity, NewsHolder holder){
	holder.title = (TextView) v.findViewById(R.id.tvnews_picture_title);
	holder.content = (TextView) v
			.findViewById(R.id.tvnews_value_picture);
	holder.newsType = (NetImageView) v.findViewById(R.id.ivNewsType_picture);
	holder.one = (NetImageView)v.findViewById(R.id.ivnews_picture);

	int length =txtPictureLength;
	// Same rule as the flash row: no tag means two more characters of subtitle.
	if(!TextUtils.isEmpty(newsEntity.getNewsTag())){
		holder.newsType.setVisibility(View.VISIBLE);
		ImageLoaderUtil.display(holder.newsType, newsEntity.getNewsTag());
	}else{
		holder.newsType.setVisibility(View.GONE);
		length+=2;
	}
	if(newsEntity.getSubTitle().length() > length){
		String subStr = new String(newsEntity.getSubTitle().substring(0,length));
	 	 subStr+="…";
	 	holder.content.setText(subStr);
	}else{
		 holder.content.setText(newsEntity.getSubTitle());
	}

	if(!TextUtils.isEmpty(newsEntity.getImgUrlList())){
		String[] imgs = newsEntity.getImgUrlList().split(",");
		// Skips loading when the first piece is empty, as with a list starting with a comma.
		if(!TextUtils.isEmpty(imgs[0])){
			ImageLoaderUtil.display(holder.one,imgs[0],R.drawable.zgws_list_default );
		}
	}
	holder.title.setText(newsEntity.getShortTitle());
	return v;
}
	

	@Override
	public int getItemViewType(int position) {
		NewsEntity newsEntity = (NewsEntity) getItem(position);
		// 300006 is atlas, 300001 picture and 300002 flash; any other code falls back to the video
		// layout.
		if( newsEntity.getAttributeOfNew().equals("300006")){// 图集
			return ATLAS;
		}else if(newsEntity.getAttributeOfNew().equals("300001")){// 图文
			return PICTURE;
		}else if(newsEntity.getAttributeOfNew().equals("300002")){// 快讯
			return FLASH;
		}else{// 视频
			return VIDEO;
		}
	}
	
	@Override
	public int getViewTypeCount() {
		return 4;
	}
	
	/**
	 * Slots filled by the binders; which ones are set depends on the row type.
	 */
	static class NewsHolder {
		public TextView title;
		public TextView content;
		public NetImageView newsType;
		public NetImageView one;
		public NetImageView three;
		public NetImageView two;
	}
}
