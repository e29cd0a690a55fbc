/*
 * Binds news entries to list rows through PowerAdapter, which calls back into this class for two
 * jobs. The view binder adjusts each row's views according to their id, and the image callback
 * chooses and loads each row's picture. The binder shows a play badge on video news that has an
 * image and passes the title to UtilsMethod.hasRead. It also cuts titles longer than two lines and
 * switches the title between one line and wrapping, depending on whether the entry has a summary.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.help.UtilsMethod;

/**
 * 新闻列表adapter
 */
public class NewsModleAdapter extends PowerAdapter<NewsModel> {
    private Context context;


    public NewsModleAdapter(Context context, int resource, int[] resId, Class<?> cla, String[] columnName) {
        super(context, resource, resId, cla, columnName);
        this.context = context;
        // Field initializers run before the rest of the constructor body, so both callbacks
        // already exist when they are handed to the base class here.
        setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
        setViewBinder(viewBinder);
    }

    ViewBinder viewBinder = new ViewBinder() {

        public void binderViewValue(View parentView, View itemView, int position) {
            // Runs once per bound view; the id of itemView decides which branch applies.
            if (itemView.getId() == R.id.videoPlay) {// 绑定播放标志
                NewsModel model = getItem(position);
                ImageView videoPlay = (ImageView) itemView.findViewById(R.id.videoPlay);
                // 100002: 视频新闻
                if (model.getNewsType() == 100002) {

                    // Video entries show the badge only when they have an image URL; every other
                    // entry hides it.
                    if (TextUtils.isEmpty(model.getImgUrl())) {
                        videoPlay.setVisibility(View.GONE);
                    } else {
                        videoPlay.setVisibility(View.VISIBLE);
                    }
                } else {
                    videoPlay.setVisibility(View.GONE);
                }

            } else if (itemView.getId() == R.id.tvNewssummary) {
                final NewsModel item = getItem(position);
                TextView description = (TextView) itemView.findViewById(R.id.tvNewssummary);
                final TextView textTitle = (TextView) parentView.findViewById(R.id.tvNewsTxt);
                UtilsMethod.hasRead(textTitle, item.getId());

                ViewTreeObserver vto = textTitle.getViewTreeObserver();

                // 标题超过两行时截断并以省略号结尾
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    // The listener removes itself on its first layout pass, so it runs once per
                    // bind.
                    public void onGlobalLayout() {
                        textTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);


                        if (textTitle.getLineCount() > 2) {
                            // getLineEnd(1) is the offset where the second line ends, and cutting
                            // three characters before it leaves room for "...". For example, a
                            // title laid out as 25 + 24 characters ends at 49 and becomes its
                            // first 46 characters plus "...".
                            int lineEndIndex = textTitle.getLayout().getLineEnd(
                                    1);
                            String text = textTitle.getText().subSequence(0,
                                    lineEndIndex - 3)
                                    + "...";
                            textTitle.setText(text);
                            // The shortened text is written back into the model, so later binds of
                            // this entry start from the cut title.
                            item.setTitle(text);


                        }

                    }
                });


                // With a summary, the title is held to one line and the summary is shown. Without
                // one, the title may wrap, and the layout listener above limits it to two lines.
                if (!TextUtils.isEmpty(item.getDescription())) {
                    description.setVisibility(View.VISIBLE);
                    textTitle.setSingleLine(true);
                    description.setText(item.getDescription());
                } else {
                    description.setVisibility(View.GONE);
                    textTitle.setSingleLine(false);
                }


            } else if (itemView.getId() == R.id.tvNewsTxt) {
                NewsModel item = getItem(position);
                final TextView textTitle = (TextView) parentView.findViewById(R.id.tvNewsTxt);
                UtilsMethod.hasRead(textTitle, item.getId());
            }
        }
    };


    IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {

        @Override
        public void loadImgCallBack(String imagePath, ImageView imageView, int position) {
            // When the row has no main image path, the first entry of the model's image list is
            // used instead, if there is one.
            if (TextUtils.isEmpty(imagePath)) {
                if (getItem(position).getImgList() != null && getItem(position).getImgList().length > 0) {
                    imagePath = getItem(position).getImgList()[0];
                }

            }


            // Rows that still have no path hide their image view; the other branch makes it
            // visible again for a recycled row.
            if (TextUtils.isEmpty(imagePath)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderUtil.display(imageView, imagePath);
            }
        }

    };

}
