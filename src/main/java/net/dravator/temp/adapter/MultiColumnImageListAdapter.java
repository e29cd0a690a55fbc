/*
 * Feeds image cards to a list or grid view, one ImgModel per position. Each card is sized to about
 * half the screen width and to the height stored in its model. Data is appended with addItemLast,
 * prepended with addItemTop or emptied with clear. getView binds the title, the image and a click
 * listener that opens the detail screen for that entry through ShootDetailActivity.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.Display;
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
import java.util.LinkedList;

import net.dravator.dangzeng.R;
import net.dravator.temp.activity.ShootDetailActivity;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.help.ScreenSize;

public class MultiColumnImageListAdapter extends BaseAdapter {
    private LinkedList<ImgModel> mImageList;


    private Context context;

    /**
     * Computed once in the constructor and shared by every card.
     */
    private int width;// 图片宽度

    public MultiColumnImageListAdapter(Context context) {
        this.context = context;
        mImageList = new LinkedList<ImgModel>();

        // 得到屏幕宽度
        Display display = ScreenSize.getDisplay(context);
        // For example, on a 1080-pixel-wide display each card is 1080 / 2 - 15 = 525 pixels wide.
        width = display.getWidth() / 2 - 15;// 宽度是屏幕的一半，而且在item设置的padding和cardview需要的padding，所以需要适当减除
    }


    public int getCount() {
        return mImageList.size();
    }

    public Object getItem(int position) {
        return mImageList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView ivItemImg;
        TextView tvTitle;
        ImageButton ibtnItemImg;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater layoutInflator = LayoutInflater.from(parent
                    .getContext());
            convertView = layoutInflator.inflate(
                    R.layout.conveniently_shoot_item_layout, null);

            holder = new ViewHolder();
            holder.ivItemImg = (ImageView) convertView.findViewById(R.id.ivItemImg);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.ibtnItemImg = (ImageButton) convertView.findViewById(R.id.ibtnItemImg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImgModel shootEntity = mImageList.get(position);

        int imgHeight = shootEntity.getHeight();// 后台设置的高度

        // The cast requires the image view's parent in the item layout to be a FrameLayout; any
        // other parent makes it throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.ivItemImg
                .getLayoutParams();
        layoutParams.width = width;// 内容的宽度
        // The model's height is used as given and is not scaled to the computed width.
        layoutParams.height = imgHeight;
        holder.ivItemImg.setLayoutParams(layoutParams);

        holder.tvTitle.setText(shootEntity.getTitle());
        ImageLoaderUtil.display(holder.ivItemImg, shootEntity.getImgUrl());

        holder.ibtnItemImg.setOnClickListener(new ItemClickListener(shootEntity));

        return convertView;
    }

    /**
     * 追加到列表末尾
     */
    public void addItemLast(ArrayList<ImgModel> datas, boolean isRefresh) {
        // Appends after the existing items; the view is refreshed only when isRefresh is true.
        mImageList.addAll(datas);
        if (isRefresh) {
            notifyDataSetChanged();
        }

    }

    public void clear() {
        mImageList.clear();
        notifyDataSetChanged();
    }

    /**
     * Pushes each element to the front in turn, so a batch lands reversed ahead of the existing
     * items: adding [a, b] to [x] gives [b, a, x]. No refresh is triggered here, so the caller has
     * to notify the view.
     */
    public void addItemTop(ArrayList<ImgModel> datas) {
        for (ImgModel imageInfo : datas) {
            mImageList.addFirst(imageInfo);
        }
    }

    public class ItemClickListener implements View.OnClickListener {
        private ImgModel shootEntity;

        public ItemClickListener(ImgModel shootEntity) {
            this.shootEntity = shootEntity;
        }

        @Override
        public void onClick(View v) {
            // The numeric id is turned into a string by concatenation before it is passed on.
            ShootDetailActivity.detailLauncher(context,
                    shootEntity.getId() + "", "");

        }

    }
}
