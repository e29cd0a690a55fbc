/*
 * Shows picture-set news items in a list, each row with a title, up to three thumbnails, a tag, a
 * source and a button. Items are appended with addList and held in alObjects. getView inflates or
 * reuses a row, caching its views in a Holder, then fillModelNewsAtlasView sizes and fills them.
 * The row button's ItemClick opens SubjectPhotoBrowserActivity with the item's id, up count and
 * title. It then marks the item read and refreshes the list.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.common.ScreenImageSize;
import net.dravator.main.entitiy.ImageSize;
import net.dravator.main.entitiy.NewsPicModel;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.help.UtilsMethod;

@SuppressWarnings("unchecked")
public class NewsPicAdapter extends BaseAdapter {
    /**
     * Backing list for all count, item and row lookups; it grows only through addList.
     */
    protected ArrayList<NewsPicModel> alObjects = new ArrayList<NewsPicModel>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected ScreenImageSize size;
    public NewsPicAdapter(Context context){
        mContext = context;
        size = new ScreenImageSize(context);
        mInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * Appends after any existing items rather than replacing them, then refreshes the view; a null
     * list makes addAll throw.
     */
    public void addList(ArrayList<NewsPicModel> l){
		alObjects.addAll(l);
		notifyDataSetChanged();
	}
    
    public ArrayList<NewsPicModel> getAlObjects(){
    	return alObjects;
    }
    
    /**
     * Does not notify, so the list view keeps showing old rows until the next addList or
     * notifyDataSetChanged.
     */
    public void clear(){
		if(alObjects!=null){
			alObjects.clear();
		}
	}

    @Override
    public int getCount() {
    	alObjects.size();
    	return alObjects==null?0:alObjects.size();
    }
    
    public int getSize() {
    	return alObjects==null?0:alObjects.size();
    }
    @Override
    public Object getItem(int position) {
    	// An out-of-range position throws from ArrayList.get.
    	return alObjects==null?null:alObjects.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }
    /**
     * Caches a row's child views so recycled rows skip repeated findViewById calls.
     */
    static class Holder
    {
        public TextView title;
        public TextView tvNewsMark;
        public TextView tvNewsSource;
        public ImageView one;
        public ImageView two;
        public ImageView three;
        public ImageButton btnClick;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // Holder stored as the view tag.
        if (convertView == null) {
        	
        	
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.news_item_atlas_layout, null);
            holder.title= (TextView) convertView.findViewById(R.id.tvNewsAtlasTitle);
            holder.one=(ImageView) convertView.findViewById(R.id.ivNewsAtlasOne);
            holder.two=(ImageView) convertView.findViewById(R.id.ivNewsAtlasTwo);
            holder.tvNewsMark= (TextView) convertView.findViewById(R.id.tvNewsTagOne);
            holder.tvNewsSource=(TextView) convertView.findViewById(R.id.tvNewsSource);
            holder.three=(ImageView) convertView.findViewById(R.id.ivNewsAtlasThree);
            holder.btnClick=(ImageButton) convertView.findViewById(R.id.ibtnClickActivity);
            convertView.setTag(holder);
        } else{
            holder = (Holder)convertView.getTag();
        }
        // Reads alObjects directly, so position must be below getCount.
        NewsPicModel item = alObjects.get(position);
        fillModelNewsAtlasView(item, holder);
        // Runs after filling, so its effect on the title comes after the title text is set.
        UtilsMethod.hasRead(holder.title, item.getNewsId());
        return convertView;
    }
    
	protected void fillModelNewsAtlasView(NewsPicModel item, Holder holder) {
		
		// The size is computed on every bind and the same width and height go to all three
		// thumbnails; a null result leaves the layout's sizes.
		ImageSize imgSize = size.calculateListImageSize(10,10,3,0.7);
		if(imgSize!=null){
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.one.getLayoutParams();
			layoutParams.width=imgSize.getWidth();
			layoutParams.height=imgSize.getHeight();
			holder.one.setLayoutParams(layoutParams);
			
			layoutParams = (RelativeLayout.LayoutParams) holder.two.getLayoutParams();
			layoutParams.width=imgSize.getWidth();
			layoutParams.height=imgSize.getHeight();
			holder.two.setLayoutParams(layoutParams);
			layoutParams = (RelativeLayout.LayoutParams) holder.three.getLayoutParams();
			layoutParams.width=imgSize.getWidth();
			layoutParams.height=imgSize.getHeight();
			holder.three.setLayoutParams(layoutParams);
		}
		
		// Shows the first three images at most and hides the unused slots. For example, two images
		// fill one and two and hide three; five images fill all three and ignore the last two.
		if (item.getImgList() != null) {
			if (item.getImgList().size() > 2) {
				ImageLoaderUtil.displayImage(holder.one, item.getImgList().get(0));
				holder.one.setVisibility(View.VISIBLE);
				ImageLoaderUtil.displayImage(holder.two, item.getImgList().get(1));
				holder.two.setVisibility(View.VISIBLE);
				ImageLoaderUtil.displayImage(holder.three, item.getImgList().get(2));
				holder.three.setVisibility(View.VISIBLE);
				
			} else {
				if (item.getImgList().size() > 1) {
					ImageLoaderUtil.displayImage(holder.one, item.getImgList().get(0));
					holder.one.setVisibility(View.VISIBLE);
					ImageLoaderUtil.displayImage(holder.two, item.getImgList().get(1));
					holder.two.setVisibility(View.VISIBLE);
					holder.three.setVisibility(View.GONE);
				} else {
					if (item.getImgList().size() > 0) {
						ImageLoaderUtil.displayImage(holder.one, item.getImgList().get(0));
						holder.one.setVisibility(View.VISIBLE);
						holder.two.setVisibility(View.GONE);
						holder.three.setVisibility(View.GONE);
					}else{
						holder.one.setVisibility(View.GONE);
						holder.two.setVisibility(View.GONE);
						holder.three.setVisibility(View.GONE);
					}
				}
			}

		} else {
			holder.one.setVisibility(View.GONE);
			holder.two.setVisibility(View.GONE);
			holder.three.setVisibility(View.GONE);
		}
		// Tag and source are hidden when empty, and each branch sets visibility explicitly so
		// recycled rows don't keep stale state.
		if(!TextUtils.isEmpty(item.getNewsTag())){
			holder.tvNewsMark.setText(item.getNewsTag());
			holder.tvNewsMark.setVisibility(View.VISIBLE) ;
		}else{
			holder.tvNewsMark.setVisibility(View.GONE) ;
		}
		
		if(!TextUtils.isEmpty(item.getSource())){
			holder.tvNewsSource.setVisibility(View.VISIBLE);
			holder.tvNewsSource.setText(item.getSource());
		}else{
			holder.tvNewsSource.setVisibility(View.GONE);
		}
		holder.title.setText(item.getTitle());
		// A new listener on each bind ties the button to the item now in this row, not the one it
		// showed before recycling.
		holder.btnClick.setOnClickListener(new ItemClick(item));
	}
	
public class ItemClick implements View.OnClickListener{
    	
    	NewsPicModel picModel;
		public ItemClick(NewsPicModel picModel){
    		this.picModel = picModel;
    	}

		@Override
		public void onClick(View v) {
			// Ids and counts are sent as strings built by concatenation with an empty string.
			Bundle bundle = new Bundle();
			bundle.putString("themeId", picModel.getNewsId()+"");
			bundle.putString("up", picModel.getUpNum() + "");
			bundle.putString("title", picModel.getTitle());
			SubjectPhotoBrowserActivity.launcher(v.getContext(), SubjectPhotoBrowserActivity.class, bundle);
			//修改已读
		    UtilsMethod.read(picModel.getNewsId()) ;
		    // Refreshing reruns getView, so the title's read state is applied again after the item
		    // is marked read.
		    notifyDataSetChanged();
		}
    }
	
}
