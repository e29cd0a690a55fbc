// Small replacement of the media chooser's picker screen: a grid of the device's images (or videos) to tick, sent back by broadcast.
package com.learnncode.mediachooser.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.learnncode.mediachooser.MediaChooser;
import com.learnncode.mediachooser.MediaChooserConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the media store's images (no larger than the size setting) and/or videos, newest first,
 * as MediaChooserConstants says. The user ticks up to the limit left (MAX_MEDIA_LIMIT less
 * SELECTED_MEDIA_COUNT); "完成" adds the picks to SELECTED_MEDIA_COUNT, broadcasts the image
 * paths with MediaChooser.IMAGE_SELECTED_ACTION and the video paths with VIDEO_SELECTED_ACTION
 * (string list extra "list") and closes. Back closes without sending anything.
 */
public class HomeFragmentActivity extends FragmentActivity {

	private static final int COLUMNS = 3;
	private static final int PERMISSION_REQUEST = 1;
	private static final String READ_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;

	private final ArrayList<String> paths = new ArrayList<String>();
	private final ArrayList<Boolean> isVideo = new ArrayList<Boolean>();
	private final ArrayList<String> chosen = new ArrayList<String>();
	private final MediaAdapter adapter = new MediaAdapter();
	private TextView doneView;
	private int cellSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);

		LinearLayout bar = new LinearLayout(this);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		bar.setBackgroundColor(Color.parseColor("#303030"));
		TextView back = barText("返回");
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView title = barText(MediaChooserConstants.showVideo && !MediaChooserConstants.showImage ? "选择视频" : "选择图片");
		title.setGravity(Gravity.CENTER);
		doneView = barText("");
		doneView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				done();
			}
		});
		bar.addView(back);
		bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(doneView);
		root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		GridView grid = new GridView(this);
		grid.setNumColumns(COLUMNS);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toggle(position);
			}
		});
		root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
		updateDone();

		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(READ_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { READ_PERMISSION }, PERMISSION_REQUEST);
		} else {
			loadMedia();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				loadMedia();
			} else {
				Toast.makeText(this, "无法读取相册", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private TextView barText(String text) {
		TextView view = new TextView(this);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setTextSize(17);
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		view.setPadding(pad, pad, pad, pad);
		return view;
	}

	private void loadMedia() {
		paths.clear();
		isVideo.clear();
		if (MediaChooserConstants.showImage) {
			long maxBytes = MediaChooserConstants.SELECTED_IMAGE_SIZE_IN_MB * 1024L * 1024L;
			query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.SIZE + " <= ?",
					new String[] { String.valueOf(maxBytes) }, false);
		}
		if (MediaChooserConstants.showVideo) {
			query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, true);
		}
		adapter.notifyDataSetChanged();
	}

	private void query(Uri uri, String where, String[] args, boolean video) {
		Cursor cursor = null;
		try {
			cursor = getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA }, where, args,
					MediaStore.MediaColumns.DATE_ADDED + " DESC");
			while (cursor != null && cursor.moveToNext()) {
				String path = cursor.getString(0);
				if (!TextUtils.isEmpty(path)) {
					paths.add(path);
					isVideo.add(video);
				}
			}
		} catch (RuntimeException e) {
			Toast.makeText(this, "无法读取相册", Toast.LENGTH_SHORT).show();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private int remaining() {
		return MediaChooserConstants.MAX_MEDIA_LIMIT - MediaChooserConstants.SELECTED_MEDIA_COUNT;
	}

	private void toggle(int position) {
		String path = paths.get(position);
		if (chosen.contains(path)) {
			chosen.remove(path);
		} else if (chosen.size() >= remaining()) {
			Toast.makeText(this, "最多只能选择" + MediaChooserConstants.MAX_MEDIA_LIMIT + "个", Toast.LENGTH_SHORT).show();
			return;
		} else {
			chosen.add(path);
		}
		adapter.notifyDataSetChanged();
		updateDone();
	}

	private void updateDone() {
		doneView.setText(chosen.isEmpty() ? "完成" : "完成(" + chosen.size() + ")");
	}

	private void done() {
		if (chosen.isEmpty()) {
			Toast.makeText(this, "请选择", Toast.LENGTH_SHORT).show();
			return;
		}
		ArrayList<String> images = new ArrayList<String>();
		ArrayList<String> videos = new ArrayList<String>();
		for (String path : chosen) {
			(isVideo.get(paths.indexOf(path)) ? videos : images).add(path);
		}
		MediaChooserConstants.SELECTED_MEDIA_COUNT += chosen.size();
		if (!images.isEmpty()) {
			send(MediaChooser.IMAGE_SELECTED_ACTION, images);
		}
		if (!videos.isEmpty()) {
			send(MediaChooser.VIDEO_SELECTED_ACTION, videos);
		}
		finish();
	}

	private void send(String action, ArrayList<String> list) {
		Intent intent = new Intent(action);
		intent.setPackage(getPackageName());
		intent.putStringArrayListExtra(MediaChooser.EXTRA_LIST, list);
		sendBroadcast(intent);
	}

	/** A square cell: the thumbnail (or the video's file name), dimmed with a tick when chosen. */
	private class MediaAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return paths.size();
		}

		@Override
		public Object getItem(int position) {
			return paths.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FrameLayout cell = (FrameLayout) convertView;
			if (cell == null) {
				cell = new FrameLayout(HomeFragmentActivity.this);
				cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
				ImageView image = new ImageView(HomeFragmentActivity.this);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				TextView label = new TextView(HomeFragmentActivity.this);
				label.setTextColor(Color.WHITE);
				label.setGravity(Gravity.CENTER);
				cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				TextView tick = new TextView(HomeFragmentActivity.this);
				tick.setText("✓");
				tick.setTextColor(Color.WHITE);
				tick.setTextSize(18);
				tick.setGravity(Gravity.CENTER);
				tick.setBackgroundColor(Color.parseColor("#2f8de4"));
				int size = cellSize / 4;
				cell.addView(tick, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
			}
			ImageView image = (ImageView) cell.getChildAt(0);
			TextView label = (TextView) cell.getChildAt(1);
			TextView tick = (TextView) cell.getChildAt(2);
			String path = paths.get(position);
			if (isVideo.get(position)) {
				ImageLoader.getInstance().cancelDisplayTask(image);
				image.setImageDrawable(null);
				image.setBackgroundColor(Color.DKGRAY);
				label.setText("▶ " + new File(path).getName());
			} else {
				image.setBackgroundColor(Color.LTGRAY);
				label.setText("");
				ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), image);
			}
			boolean selected = chosen.contains(path);
			cell.setForeground(selected ? new android.graphics.drawable.ColorDrawable(0x66000000) : null);
			tick.setVisibility(selected ? View.VISIBLE : View.GONE);
			return cell;
		}
	}
}
