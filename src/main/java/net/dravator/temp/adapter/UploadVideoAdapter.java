/*
 * Backs a single-slot list that holds a picked video thumbnail for upload. addBitmap fills the
 * slot on the UI thread. getView shows the add drawable with the play icon hidden for media type
 * 3, and otherwise the bitmap with the play icon visible. Taps on the tile's button go to the
 * IClickvideoListener with the position and entry.
 */
package net.dravator.temp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.ImageList;

public class UploadVideoAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	private boolean isEdit = false;
	/**
	 * Null until the first addBitmap, then created with room for one entry.
	 */
	private ArrayList<ImageList> videoList = null;
	private IClickvideoListener clickvideoListener;

	public UploadVideoAdapter(Context mContext) {

		// The context must be an Activity for runOnUiThread; any other Context fails this cast.
		this.activity = (Activity) mContext;
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * A non-null entry replaces the whole list, so at most one video is held; null only triggers a
	 * refresh. Runs on the UI thread, which also draws and counts the list.
	 */
	public void addBitmap(final ImageList imageListEntity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The list is created even when the argument is null, so after any addBitmap call
				// getCount reads the list size rather than the null fallback.
				if (videoList == null) {
					videoList = new ArrayList<ImageList>(1);
				}
				if (imageListEntity != null) {
					videoList.clear();
					videoList.add(imageListEntity);
				}
				UploadVideoAdapter.this.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Returns the entry only for an in-range position whose media type is 1. A null or empty list,
	 * a position past the end, or any other type gives null.
	 */
	public ImageList getImageEntity(int position) {
		if (videoList == null) {
			return null;
		}
		int size = videoList.size();
		if (size == 0) {
			return null;
		}
		if (position > size - 1) {
			return null;
		}
		ImageList imageEntity = videoList.get(position);
		int imgFlag = imageEntity.getMediaType();
		if (imgFlag == 1) {
			return imageEntity;
		}
		return null;
	}

	/**
	 * Recycles the bitmap before dropping the entry, so it must not be drawn afterwards. The list
	 * must be non-null and position in range.
	 */
	public void remove(int position) {
		ImageList imageEntity = videoList.get(position);
		Bitmap bitmap = imageEntity.getBitmap();
		if (!bitmap.isRecycled()) {
			bitmap.recycle();
		}
		videoList.remove(position);
		this.notifyDataSetChanged();
	}

	public void clear() {
		if (videoList != null) {
			videoList.clear();
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		if (videoList != null) {
			return videoList.size();
		}
		return 0;
	}

	@Override
	public ImageList getItem(int position) {
		return videoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if (convertView == null) {
			mHolder = new ViewHolder();

			convertView = inflater.inflate(R.layout.upload_video_list_layout,
					null);
			mHolder.ivChoiceImg = (ImageView) convertView
					.findViewById(R.id.ivChoicePic);
			mHolder.btnPlay = (ImageView) convertView.findViewById(R.id.ivPlay);
			mHolder.btnClick = (Button) convertView.findViewById(R.id.btnClick);
			convertView.setTag(mHolder);

		} else {

			mHolder = (ViewHolder) convertView.getTag();
		}
		ImageList imageListEntity = getItem(position);
		// 类型3为加号项
		if (imageListEntity.getMediaType() == 3) {
			mHolder.ivChoiceImg.setImageResource(R.xml.add_pic_click);
			mHolder.btnPlay.setVisibility(View.GONE);
		} else {
			mHolder.ivChoiceImg.setImageBitmap(imageListEntity.getBitmap());
			mHolder.btnPlay.setVisibility(View.VISIBLE);
		}
		// A new ImageClick per bind captures this position and entry. clickvideoListener must be
		// set before the first click.
		mHolder.btnClick.setOnClickListener(new ImageClick(position,
				imageListEntity));

		return convertView;
	}

	/**
	 * openEdit and cancelEdit refresh the list after changing the flag; setEdit only stores it.
	 */
	public void openEdit() {

		isEdit = true;
		this.notifyDataSetChanged();

	}

	public void cancelEdit() {
		isEdit = false;
		this.notifyDataSetChanged();

	}

	public boolean isEdit() {
		return isEdit;
	}

	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}

	static class ViewHolder {
		ImageView ivChoiceImg;
		ImageView btnPlay;
		Button btnClick;

	}

	public class ImageClick implements View.OnClickListener {
		int position;
		ImageList imageListEntity;

		public ImageClick(int position, ImageList imageListEntity) {
			this.position = position;
			this.imageListEntity = imageListEntity;

		}

		@Override
		public void onClick(View v) {
			clickvideoListener.click(position, imageListEntity);
		}

	}

	public void setClickvideoListener(IClickvideoListener clickvideoListener) {
		this.clickvideoListener = clickvideoListener;
	}

	public interface IClickvideoListener {
		public void click(int position, ImageList imageListEntity);
	}
}
