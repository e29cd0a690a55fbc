/*
 * Feeds an image grid from a LinkedList of ImgModel. addItemLast appends a page, addItemTop pushes
 * items onto the front, and clear empties the list. getView passes each model's width and height
 * to a ScaleImageView before loading its picture. A tap opens ShootDetailActivity with the item's
 * id and the title last set through setTitle.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import net.dravator.dangzeng.R;
import net.dravator.temp.activity.ShootDetailActivity;
import net.dravator.temp.bean.ImgModel;
import net.dravator.watherflow.ScaleImageView;

public class WatherFlowAdapter extends BaseAdapter {

	private LinkedList<ImgModel> mImageList;
	private Context context;
	/**
	 * Sent to every detail screen opened from this list; null until setTitle is called.
	 */
	private String modilarTitle;

	public WatherFlowAdapter(Context context) {
		super();
		this.context = context;
		mImageList = new LinkedList<ImgModel>();

	}

	@Override
	public int getCount() {
		return mImageList.size();
	}

	@Override
	public Object getItem(int position) {
		return mImageList.get(position);
	}

	public void setTitle(String modilarTitle) {
		this.modilarTitle = modilarTitle;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater layoutInflator = LayoutInflater.from(parent
					.getContext());
			convertView = layoutInflator.inflate(
					R.layout.wather_shoot_item_layout, null);
			holder = new ViewHolder();
			holder.imageView = (ScaleImageView) convertView
					.findViewById(R.id.ivItemImg);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.ibtnItemImg = (ImageButton) convertView
					.findViewById(R.id.ibtnItemImg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ImgModel ImgModel = mImageList.get(position);
		// The model's dimensions are set on every bind, recycled rows included, so a reused view
		// never keeps the previous item's size.
		holder.imageView.setImageWidth(ImgModel.getWidth());
		holder.imageView.setImageHeight(ImgModel.getHeight());
		holder.tvTitle.setText(ImgModel.getTitle());
		ImageLoaderUtil.display(holder.imageView, ImgModel.getImgUrl(),
				R.drawable.empty_photo);
		holder.ibtnItemImg.setOnClickListener(new ItemClickListener(ImgModel));
		return convertView;
	}

	/**
	 * Appends the page at the end. The view is refreshed only when isRefresh is true; a caller
	 * passing false has to call notifyDataSetChanged itself.
	 */
	public void addItemLast(ArrayList<ImgModel> datas, boolean isRefresh) {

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
	 * Each item is pushed onto the front in turn, so the batch ends up reversed: adding [a, b, c]
	 * to [x] gives [c, b, a, x]. No refresh is triggered here.
	 */
	public void addItemTop(ArrayList<ImgModel> datas) {
		for (ImgModel imageInfo : datas) {
			mImageList.addFirst(imageInfo);
		}
	}

	static class ViewHolder {
		ScaleImageView imageView;
		TextView tvTitle;
		ImageButton ibtnItemImg;
	}

	public class ItemClickListener implements View.OnClickListener {

		private ImgModel shootEntity;

		public ItemClickListener(ImgModel shootEntity) {
			this.shootEntity = shootEntity;
		}

		@Override
		public void onClick(View v) {

			// Uses the adapter's context and reads modilarTitle at click time, so a later setTitle
			// also affects rows already bound.
			ShootDetailActivity.detailLauncher(context,
					String.valueOf(shootEntity.getId()), modilarTitle);
		}

	}

}
