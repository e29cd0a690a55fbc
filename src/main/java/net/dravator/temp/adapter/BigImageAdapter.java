/*
 * Feeds a ViewPager of large news images: each NewsModel gets one inflated head layout, which
 * shows the item's image and opens its detail page through reflection when clicked. addList
 * appends items and rebuilds the view list so that views and alObjects stay index-aligned.
 * instantiateItem fills and attaches the view for a position, and destroyItem detaches it. Because
 * getItemPosition returns POSITION_NONE, the pager rebuilds every page after notifyDataSetChanged.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;

public class BigImageAdapter<T> extends PagerAdapter {
    /**
     * Items in page order; a position indexes both this list and views.
     */
    private LinkedList<NewsModel> alObjects = new LinkedList<NewsModel>();
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * One pre-inflated view per item, created in addList; stays null until addList first receives
     * non-null data.
     */
    private List<View> views;

    @SuppressWarnings("deprecation")
    public BigImageAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void clear() {
        alObjects.clear();
    }

    @SuppressWarnings("unchecked")
    public void addList(List<NewsModel> alData) {
        if (alData != null) {
            alObjects.addAll(alData);
            // Rebuilt for the whole list, not just the new items: adding 3 items and then 2 leaves
            // 5 fresh views, and the earlier ones are dropped.
            views = new ArrayList<View>(alObjects.size());
            for (int i = 0; i < alObjects.size(); i++) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.news_list_head_layout, null);
                views.add(view);
            }
            notifyDataSetChanged();
        }
    }

    public NewsModel getItem(int position) {
        return alObjects.get(position);
    }

    @Override
    public int getCount() {
        return alObjects.size();
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        View view = views.get(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.news_img_iv);
        ImageView videoTagiv = (ImageView) view.findViewById(R.id.video_play_iv);
        ((ViewPager) collection).addView(view, 0);
        NewsModel newsEntity = alObjects.get(position);
        ImageLoaderUtil.displayImage(imageView ,newsEntity.getImgUrl(), R.drawable.home_big_bg);
        // 100002 marks a video item; the play icon appears only when that item also has an image
        // URL, and every other type hides it.
        if (newsEntity.getNewsType() == 100002) { // 当新闻为视频类型
            if (TextUtils.isEmpty(newsEntity.getImgUrl())) {
                videoTagiv.setVisibility(View.GONE);
            } else {
                videoTagiv.setVisibility(View.VISIBLE);
            }
        }else{
            videoTagiv.setVisibility(View.GONE);
        }
        // A new listener is attached each time the page is instantiated, bound to that position's
        // item.
        view.setOnClickListener(new OnItemClickListener(newsEntity));
        return views.get(position);
    }
    
    public class OnItemClickListener implements View.OnClickListener{
        private NewsModel newsAdvertEntity;
        
        public OnItemClickListener(NewsModel newsAdvertEntity) {
            super();
            this.newsAdvertEntity = newsAdvertEntity;
        }


        @Override
        public void onClick(View v) {
            
            // The class and method are looked up by name at runtime, so renaming them breaks this
            // click without any compile error.
            Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail",v.getContext(), newsAdvertEntity);
        }
    }

    @Override
    public void destroyItem(View collection, int position, Object object) {
        releaseMemory(object);
        ((ViewPager) collection).removeView((View) object);
    }

    /**
     * Recycles the bitmap only when the page object is itself an ImageView; any other view is left
     * as it is.
     */
    private void releaseMemory(Object object) {
        if (object instanceof ImageView) {
            ImageView imageView = (ImageView) object;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Parcelable saveState() {

        // Nothing is saved; pages are rebuilt from alObjects.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public void startUpdate(View container) {

    }

    @Override
    public void finishUpdate(View container) {

    }
    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so the pager destroys and re-creates pages on each data
        // change.
        return POSITION_NONE;
    }

}
