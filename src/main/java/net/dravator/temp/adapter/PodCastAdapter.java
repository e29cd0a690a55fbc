/*
 * Presents a flat list of podcast entries as a two-column grid in a list view, with row p holding
 * items 2p and 2p+1. Each cell has an image, a title, a play badge and a button. setList appends
 * data and clear empties it. getCount converts the item count to rows, and getView binds the left
 * cell and hands the right cell to fillRightView, hiding it when the final row has a single item.
 * Taps go through ItemClickListener to the callback given to setOnItemClickCallBack, which needs
 * to be set before any cell is tapped.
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

public class PodCastAdapter<T> extends BaseAdapter {
    /**
     * Cells per row; the row count, the start index of each row and the short-row test all depend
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

    public PodCastAdapter(Activity context) {

        inflater = LayoutInflater.from(context);

    }

    /**
     * Adds to what is already held and notifies the view only when boo is true, so several batches
     * can share one refresh.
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
            viewHolder.play1 = (ImageView) convertView.findViewById(R.id.play1);
            viewHolder.txtLeftTitle = (TextView) convertView.findViewById(R.id.txtLeftTitle);
            viewHolder.rlLeftLayout = (RelativeLayout) convertView.findViewById(R.id.rlLeftLayout);
            viewHolder.ibtnLeft = (ImageButton) convertView.findViewById(R.id.ibtnLeft);
            viewHolder.ivRightItemImg = (ImageView) convertView.findViewById(R.id.ivRightItemImg);
            viewHolder.play2 = (ImageView) convertView.findViewById(R.id.play2);
            viewHolder.txtRightTitle = (TextView) convertView.findViewById(R.id.txtRightTitle);
            viewHolder.rlRightLayout = (RelativeLayout) convertView.findViewById(R.id.rlRightLayout);
            viewHolder.ibtnRight = (ImageButton) convertView.findViewById(R.id.ibtnRight);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // Drops the images left on a recycled row so they are not shown under the new titles
            // while the new images load.
            resetView(viewHolder);
        }
        // A recycled row may have been a half-filled last row with its right cell hidden; making
        // the cell visible first keeps full rows complete.
        viewHolder.rlRightLayout.setVisibility(View.VISIBLE);
        ImgModel beforePrictureGridEntity;
        // Row p starts at item 2p; for example, row 3 starts at item 6.
        int beforePostion = position * COLUMNSIZE;
        beforePrictureGridEntity = (ImgModel) alObjects.get(beforePostion);
        String beiforeImagePath = beforePrictureGridEntity.getImgUrl();
        ImageLoaderUtil.display(viewHolder.ivLeftItemImg, beiforeImagePath);
        viewHolder.txtLeftTitle.setText(beforePrictureGridEntity.getTitle());
        // The badge is made visible on every bind, including for a reused row.
        viewHolder.play1.setVisibility(View.VISIBLE);
        viewHolder.ibtnLeft.setOnClickListener(new ItemClickListener(beforePrictureGridEntity));

        // With 7 items there are 4 rows, and the last one, row 3, starts at item 6. Since 7 % 2 =
        // 1, its right cell is hidden rather than reading item 7, which is past the end. With 8
        // items, row 3 also fills item 7.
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
     * Binds one item into the right cell; getView calls it only when this index lies within the
     * list.
     */
    public void fillRightView(int position, ViewHolder viewHolder) {
        ImgModel afterNewsEntity;
        afterNewsEntity = (ImgModel) alObjects.get(position);
        String afterImagePath = afterNewsEntity.getImgUrl();
        viewHolder.txtRightTitle.setText(afterNewsEntity.getTitle());
        ImageLoaderUtil.display(viewHolder.ivRightItemImg, afterImagePath);
        viewHolder.play2.setVisibility(View.VISIBLE);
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
        ImageView play1;
        TextView txtLeftTitle;
        RelativeLayout rlLeftLayout;
        ImageButton ibtnLeft;
        ImageView ivRightItemImg;
        ImageView play2;
        TextView txtRightTitle;
        RelativeLayout rlRightLayout;
        ImageButton ibtnRight;
    }

    /**
     * Ceiling of size / 2: 0 items give 0 rows, 3 give 2 and 4 give 2.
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
        // Takes a flat item index, unlike getView, whose position is a row.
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
            // Reports the entry captured when the cell was bound, not one looked up at tap time.
            onItemClickCallBack.onItemclickCallBack(imgModel);
        }

    }

}
