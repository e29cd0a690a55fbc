/*
 * Lays out a flat list of image entries as a two-column grid inside a list view, so row p shows
 * the items at indexes 2p and 2p+1. Callers append data with setList or empty it with clear.
 * getCount turns the item count into a row count. getView fills the left cell and passes the right
 * cell to fillRightView, hiding that cell on a final row that has only one item. Each cell's
 * button gets an ItemClickListener that forwards its entry to the callback given to
 * setOnItemClickCallBack, which needs to be set before any cell is tapped.
 */
package net.dravator.temp.adapter;

import android.app.Activity;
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
import java.util.LinkedList;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.ImgModel;

public class ImgListAdapter<T> extends BaseAdapter {
    /**
     * Items per row; getCount, the start index of each row and the short-last-row test all depend
     * on it.
     */
    private static final int COLUMNSIZE = 2;

    private LayoutInflater inflater = null;
    /**
     * 组装的数据
     */
    private List<T> alObjects = new LinkedList<T>();
    /**
     * 点击事件
     */
    private IOnItemClickCallBack onItemClickCallBack;

    public ImgListAdapter(Activity context) {

        inflater = LayoutInflater.from(context);

    }

    /**
     * Appends to the current data rather than replacing it. The view is refreshed only when boo is
     * true, so batches can be added with false and refreshed once at the end.
     */
    public void setList(ArrayList<T> alObjects, boolean boo) {
        this.alObjects.addAll(alObjects);
        if (boo) {
            this.notifyDataSetChanged();
        }

    }

    public void clear() {
        this.alObjects.clear();
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.podcast_item_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivLeftItemImg = (ImageView) convertView.findViewById(R.id.ivLeftItemImg);
            viewHolder.txtLeftTitle = (TextView) convertView.findViewById(R.id.txtLeftTitle);
            viewHolder.rlLeftLayout = (RelativeLayout) convertView.findViewById(R.id.rlLeftLayout);
            viewHolder.ibtnLeft = (ImageButton) convertView.findViewById(R.id.ibtnLeft);
            viewHolder.ivRightItemImg = (ImageView) convertView.findViewById(R.id.ivRightItemImg);
            viewHolder.txtRightTitle = (TextView) convertView.findViewById(R.id.txtRightTitle);
            viewHolder.rlRightLayout = (RelativeLayout) convertView.findViewById(R.id.rlRightLayout);
            viewHolder.ibtnRight = (ImageButton) convertView.findViewById(R.id.ibtnRight);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // A recycled row still holds the images of the items it showed before; clearing them
            // keeps those from showing until the new loads finish.
            resetView(viewHolder);
        }
        // Restores the right cell in case this recycled row was last used as a half-filled final
        // row and left invisible.
        viewHolder.rlRightLayout.setVisibility(View.VISIBLE);
        ImgModel beforePrictureGridEntity;
        // Row p starts at item 2p; for example, row 2 starts at item 4.
        int beforePostion = position * COLUMNSIZE;
        beforePrictureGridEntity = (ImgModel) alObjects.get(beforePostion);
        String beiforeImagePath = beforePrictureGridEntity.getImgUrl();
        ImageLoaderUtil.display(viewHolder.ivLeftItemImg, beiforeImagePath);
        viewHolder.txtLeftTitle.setText(beforePrictureGridEntity.getTitle());
        viewHolder.ibtnLeft.setOnClickListener(new ItemClickListener(beforePrictureGridEntity));

        // Only the last row can be short. With 5 items getCount is 3, so the last row is 2 and its
        // left item is 4. Since 5 % 2 is 1, the right cell is hidden instead of reading item 5,
        // which does not exist.
        if (position == getCount() - 1) {
            if (alObjects.size() % COLUMNSIZE == 0) {
                viewHolder.rlRightLayout.setVisibility(View.VISIBLE);
                int afterPosition = beforePostion + 1;
                fillRightView(afterPosition, viewHolder);
            } else {
                viewHolder.rlRightLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            int afterPosition = beforePostion + 1;
            fillRightView(afterPosition, viewHolder);
        }
        return convertView;
    }

    /**
     * Binds one item into the right cell; getView passes 2p+1 only when that index exists.
     */
    public void fillRightView(int position, ViewHolder viewHolder) {
        ImgModel afterNewsEntity;
        afterNewsEntity = (ImgModel) alObjects.get(position);
        String afterImagePath = afterNewsEntity.getImgUrl();
        viewHolder.txtRightTitle.setText(afterNewsEntity.getTitle());
        ImageLoaderUtil.display(viewHolder.ivRightItemImg, afterImagePath);
        viewHolder.ibtnRight.setOnClickListener(new ItemClickListener(afterNewsEntity));
    }

    public void resetView(ViewHolder viewHolder) {
        if (viewHolder != null) {
            viewHolder.ivLeftItemImg.setImageDrawable(null);
            viewHolder.ivRightItemImg.setImageDrawable(null);
        }
    }

    static class ViewHolder {
        ImageView ivLeftItemImg;
        TextView txtLeftTitle;
        RelativeLayout rlLeftLayout;
        ImageButton ibtnLeft;
        ImageView ivRightItemImg;
        TextView txtRightTitle;
        RelativeLayout rlRightLayout;
        ImageButton ibtnRight;
    }

    /**
     * Rounds up: 4 items give 2 rows, 5 give 3, and an empty list gives 0.
     */
    public int getCount() {
        if (alObjects == null) {
            return 0;
        } else {
            int size = alObjects.size();
            if (size % COLUMNSIZE == 0) {// 偶数
                return size / COLUMNSIZE;
            } else {
                return size / COLUMNSIZE + 1;// 多取一条数据
            }
        }

    }

    /**
     * 获取Item
     */
    public T getItem(int arg0) {
        // Indexes the flat item list directly, so the argument is an item index, not a row number
        // as passed to getView.
        return alObjects.get(arg0);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * 子订阅的点击事件
     */
    public void setOnItemClickCallBack(IOnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    /**
     * 接口回调
     */
    public interface IOnItemClickCallBack {
        void onItemclickCallBack(ImgModel imgModel);
    }


    public class ItemClickListener implements View.OnClickListener {
        public ImgModel imgModel;

        public ItemClickListener(ImgModel imgModel) {
            this.imgModel = imgModel;
        }

        @Override
        public void onClick(View v) {
            onItemClickCallBack.onItemclickCallBack(imgModel);
        }

    }

}
