/*
 * Binds news entries to list rows through PowerAdapter. The view binder gives each row's click
 * target an ItemClick for its entry, and the image callback loads each row's picture from the path
 * it is handed. A click either opens the entry's link URL with an ACTION_VIEW intent or passes the
 * entry to TemplateLogic.skipToDetail, called through Reflection by class and method name.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;

public class PicListAdapter extends PowerAdapter<NewsModel> {

    private Context _context;

    private int mid;

    public PicListAdapter(Context context, int resource, int[] resId, Class<?> cla, String[] columnName) {
        super(context, resource, resId, cla, columnName);
        _context = context;
        setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
        setViewBinder(viewBinder);
    }

    ViewBinder viewBinder = new ViewBinder() {

        public void binderViewValue(View parentView, View itemView,
                                    int position) {
            // Only the view with this id gets a listener; other bound views are left as the base
            // adapter set them.
            if (itemView.getId() == R.id.ibtnClickActivity) {

                NewsModel newsModel = getItem(position);

                itemView.setOnClickListener(new ItemClick(newsModel));


            }

        }
    };

    public class ItemClick implements View.OnClickListener {

        NewsModel newsModel;

        public ItemClick(NewsModel newsModel) {
            this.newsModel = newsModel;
        }

        @Override
        public void onClick(View v) {
            // An isLink value of 2 takes the link branch; any other value goes through the
            // reflective detail call.
            if (newsModel.getIsLink() == 2) {
                // 链接url
                Uri uri = Uri.parse(newsModel.getLinkUrl());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                _context.startActivity(it);

            } else {

                // The target is looked up by the strings given here, so they must match the class
                // and method names exactly.
                Reflection.callSkipToDetail(
                        "net.dravator.main.common.TemplateLogic",
                        "skipToDetail", v.getContext(), newsModel);


            }

        }
    }


    IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {

        @Override
        public void loadImgCallBack(String imagePath, ImageView imageView,
                                    int position) {
            ImageLoaderUtil.display(imageView,
                    imagePath);

        }

    };

}
