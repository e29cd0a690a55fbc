/*
 * Backs a row of picked pictures for upload, in which media type 3 marks the add (plus) tile.
 * addBitmap edits the list on the UI thread and places a plus tile only at the end. getView draws
 * the plus tile with the add drawable and every other entry with its bitmap. Each tile's button
 * reports its position and entry to the IClickImgListener. The list stays null until the first
 * addBitmap, and getCount reports zero until then.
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

public class UploadImgListAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	private boolean isEdit = false;
	/**
	 * Null until the first addBitmap, then created with room for four entries.
	 */
	private ArrayList<ImageList> imgList = null;
	private IClickImgListener clickImgListener;

	public UploadImgListAdapter(Context mContext) {

		// The context must be an Activity because addBitmap needs runOnUiThread; any other Context
		// throws ClassCastException here.
		this.activity = (Activity) mContext;
		inflater = LayoutInflater.from(mContext);
	}

	public ArrayList<ImageList> getImgList() {
		return imgList;
	}

	/**
	 * Runs on the UI thread; the edit of imgList also holds the adapter's lock, so several picks
	 * added at once do not overwrite each other. The adapter refresh follows in the same pass.
	 */
	public void addBitmap(final ImageList imageListEntity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				synchronized (UploadImgListAdapter.this) {
				if (imgList == null) {
					imgList = new ArrayList<ImageList>(4);
				}
				int size = imgList.size();
				int currentType = imageListEntity.getMediaType();
				if (size > 0) {
					// A plus tile is appended only when the last entry is not already one, so
					// repeated plus requests never stack.
					if (currentType == 3) {
						int secondType = imgList.get(size - 1).getMediaType();
						if (secondType != 3) {
							imgList.add(size, imageListEntity);
						}
					} else {

						int secondType = imgList.get(size - 1).getMediaType();
						// A new picture goes in before the trailing plus tile: [a, plus] becomes
						// [a, b, plus]. At size 3, [a, b, plus] drops the plus and becomes [a, b,
						// c], so the add tile disappears once three pictures are held.
						if (secondType == 3) {
							if (size == 3) {
								imgList.remove(--size);
								imgList.add(size, imageListEntity);
							} else {
								imgList.add(size - 1, imageListEntity);
							}
						} else {
							// With no plus tile at the end, the new picture replaces the last
							// entry, so adding d to [a, b, c] gives [a, b, d].
							imgList.remove(size - 1);
							imgList.add(size - 1, imageListEntity);
						}
					}
				} else {

					imgList.add(imageListEntity);
				}
				}

				// Called on the UI thread right after the edit, so the list is redrawn with the
				// change.
				UploadImgListAdapter.this.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Returns the entry only when position is in range and its media type is 2. A null or empty
	 * list, a position past the end, or any other type yields null.
	 */
	public ImageList getImageEntity(int position) {
		if (imgList == null) {
			return null;
		}
		int size = imgList.size();
		if (size == 0) {
			return null;
		}
		if (position > size - 1) {
			return null;
		}
		ImageList imageEntity = imgList.get(position);
		int imgFlag = imageEntity.getMediaType();
		if (imgFlag == 2) {
			return imageEntity;
		}
		return null;
	}

	/**
	 * Recycles the entry's bitmap before removing the entry, so nothing may draw that bitmap
	 * afterwards. The list must be non-null and position in range.
	 */
	public void remove(int position) {
		ImageList imageEntity = imgList.get(position);
		Bitmap bitmap = imageEntity.getBitmap();
		if (!bitmap.isRecycled()) {
			bitmap.recycle();
		}
		imgList.remove(position);
		this.notifyDataSetChanged();
	}

	public void clear() {
		if (imgList != null) {
			imgList.clear();
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		if (imgList != null) {
			return imgList.size();
		}
		return 0;
	}

	@Override
	public ImageList getItem(int position) {
		return imgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		// Recycled rows reuse the ViewHolder stored as their tag, which skips the findViewById
		// lookups.
		if (convertView == null) {
			mHolder = new ViewHolder();

			convertView = inflater.inflate(R.layout.upload_img_list_layout,
					null);
			mHolder.ivChoiceImg = (ImageView) convertView
					.findViewById(R.id.ivChoicePic);
			mHolder.btnClick = (Button) convertView.findViewById(R.id.btnClick);
			convertView.setTag(mHolder);

		} else {

			mHolder = (ViewHolder) convertView.getTag();
		}
		ImageList imageListEntity = getItem(position);
		// 类型3为加号项
		if (imageListEntity.getMediaType() == 3) {
			mHolder.ivChoiceImg.setImageResource(R.xml.add_pic_click);
		} else {
			mHolder.ivChoiceImg.setImageBitmap(imageListEntity.getBitmap());

		}
		// Each bind creates an ImageClick holding this position and entry. clickImgListener must
		// be set before the first click.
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
			clickImgListener.click(position, imageListEntity);
		}

	}

	public void setClickImgListener(IClickImgListener clickImgListener) {
		this.clickImgListener = clickImgListener;
	}

	public interface IClickImgListener {
		public void click(int position, ImageList imageListEntity);
	}
}
