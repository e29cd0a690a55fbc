/*
 * Splash screen: shows a bitmap passed through the application params under "startImg", and after
 * 3000 ms a handler message opens the home activity chosen by Appconfig.homeTemplate and finishes.
 * Tapping the image, when a link was supplied, opens FragmentActivity with the link and title and
 * cancels the pending home launch. The download button starts the save action, and its
 * onPostExecute writes the bitmap as a JPEG into the download picture cache under a name built
 * from the current date. onDestroy releases the bitmap and removes the param.
 */
package net.dravator.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.dravator.d1040.R;
import net.dravator.main.common.Appconfig;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.StartImgAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.common.BitmapRecycle;
import net.dravator.temp.common.SimpleDate;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.FileRwUtil;
import net.dravator.temp.help.FilePathUtil;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class StartImgActivity extends BaseActivity {

	private ImageView ivStartImg;
	private ImageButton ibtnDownload;

	/**
	 * Both stay null when the activity is started without extras.
	 */
	private String startImgLinkUrl;
	private String title;
	private StartImgAction startImgAction;
	/**
	 * Shared through the application params rather than the intent; recycled in onDestroy.
	 */
	private Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.start_pager_activity);
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			startImgLinkUrl = bundle.getString("startImgLinkUrl");
			title = bundle.getString("title");
		}

		ibtnDownload = (ImageButton) this.findViewById(R.id.ibtnDownload);
		ibtnDownload.setVisibility(View.VISIBLE);
		ibtnDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (FileRwUtil.sdcardState())
					startImgAction.saveLocal();
				else {
					ToastView.showToast("下载失败,存储卡不存在");
				}
				// The button is disabled in both branches, and only the action's onPostExecute
				// enables it again.
				ibtnDownload.setEnabled(false);
			}
		});

		ivStartImg = (ImageView) this.findViewById(R.id.ivStartImg);
		ivStartImg.setClickable(true);
		// If the param is absent, the image view stays empty and bitmap stays null.
		Object object = UIApplication.application.getParam("startImg");
		if (object != null) {
			bitmap = (Bitmap) object;
			ivStartImg.setImageBitmap(bitmap);
		}

		ivStartImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(startImgLinkUrl)) {
					Bundle extras = new Bundle();
					extras.putString("startImgLinkUrl", startImgLinkUrl);
					extras.putString("title", title);
					StartImgActivity.this.launcher(StartImgActivity.this,
							FragmentActivity.class, extras);
					// Removing the pending runnable and message 0 stops the home launch after the link page opens.
					// If the link is empty, the tap does nothing.
					handler.removeCallbacksAndMessages(null);
					StartImgActivity.this.finish();
				}
			}
		});
		// The callback ignores the message contents, so any message reaching this handler launches
		// the home screen.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}, 3000);

		startImgAction = new StartImgAction(this);
		startImgAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				ibtnDownload.setEnabled(true);
				String path = FilePathUtil.getInstance().getDownloadPicCache()
						+ SimpleDate.getCurrentDate() + ".jpg";
				// The parent folder is cut at the last "/" (kept in the name) and created when
				// missing, so the stream can be opened.
				String parent = path.substring(0, path.lastIndexOf("/") + 1);
				File dir = new File(parent);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				File file = new File(path);
				FileOutputStream out;
				try {
					out = new FileOutputStream(file);
					// JPEG quality 70; the stream is flushed and closed only when compress returns
					// true.
					if (bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)) {
						out.flush();
						out.close();
					}
					ToastView.showToast("保存成功");
				} catch (FileNotFoundException e) {

					e.printStackTrace();
					ToastView.showToast("保存失败");
				} catch (IOException e) {
					ToastView.showToast("保存失败");
				}
				
				
			}
		});
	}

	/**
	 * TEMPLATELEFTRIGHT and any unmatched template both open FragmentHomeActivity, and only
	 * TEMPLATESIDE opens HomeActivity; the splash finishes in every case.
	 */
	Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			if (Appconfig.homeTemplate == Appconfig.AppHomeTemplate.TEMPLATELEFTRIGHT) {
				FragmentHomeActivity.launcher(StartImgActivity.this,
						FragmentHomeActivity.class, null);
			} else if (Appconfig.homeTemplate == Appconfig.AppHomeTemplate.TEMPLATESIDE) {
				HomeActivity.launcher(StartImgActivity.this);
			}
			else {
				FragmentHomeActivity.launcher(StartImgActivity.this,
						FragmentHomeActivity.class, null);
			}
			StartImgActivity.this.finish();
			return false;
		}
	});

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The image is detached before recycling so the view does not draw a recycled bitmap; the
		// param is removed so it is not reused.
		ivStartImg.setImageBitmap(null);
		BitmapRecycle.recycle(bitmap);
		UIApplication.application.removeParam("startImg");
		System.gc();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(StartImgActivity.this, getClass().getName());
		AnalyticsAgent.onResume(StartImgActivity.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(StartImgActivity.this, getClass().getName());
		AnalyticsAgent.onPause(StartImgActivity.this);
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// The back key is consumed and ignored, so the splash can only be left by the timer or a
		// tap on a linked image.
		return true;
	}
}
