/*
 * Splash screen that waits three seconds and then opens either a start-image screen or the home
 * screen. On creation it reads a start-image model that an earlier launch cached in
 * SharedPreferences and loads its bitmap with Universal Image Loader. It also requests the home
 * grid items and, when online, fetches a fresh start-image model for the next launch. The delayed
 * handler message picks the route: if the bitmap has loaded by then, StartImgActivity opens;
 * otherwise the home screen set by Appconfig opens. Loaded results are stored in UIApplication
 * params for later screens.
 */
package net.dravator.main.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.common.Appconfig;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.action.StartImgAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.StartImgModel;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.PermissionUtil;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class StartPageActivity extends BaseActivity {
	private ImageView ivStartImg;
	private ImageView ivIcon;
	private StartImgAction imgDownAction;
	private ShowLinkedModelAction homeItemAction;
	private StartImgModel startImgModle;
	private Bitmap startBitmap;
	/**
	 * SharedPreferences key for the cached start-image model as JSON; an empty string means there
	 * is no image.
	 */
	private final String key = "startImg";
	private PermissionUtil permissionUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.start_pager_activity);
		super.onCreate(savedInstanceState);
		permissionUtil = new PermissionUtil(this);
		if (!permissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			permissionUtil.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
		}
		ivStartImg = (ImageView) this.findViewById(R.id.ivStartImg);
		ivIcon = (ImageView) this.findViewById(R.id.ivStartIcon);
		ivIcon.setVisibility(View.GONE);
		ivStartImg.setImageResource(R.drawable.start_img_bg);
		String imgJson = SharedPreferencesBase.getInstance(this).getStrParams(
				key);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true).build();
		// With no cached JSON, startImgModle and startBitmap stay null, so the handler goes
		// straight to the home screen.
		if (!TextUtils.isEmpty(imgJson)) {
			startImgModle = GsonTools.getObject(imgJson, StartImgModel.class);
			ImageLoader.getInstance().loadImage(startImgModle.getImgUrl(),
					options, new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							// This runs asynchronously. The handler sees a bitmap only if loading
							// finishes before the three-second message, and only then is the start
							// image shown.
							startBitmap = loadedImage;
							UIApplication.application.setParam("startImg",
									startBitmap);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
						}
					});
		}
		homeItemAction = new ShowLinkedModelAction(this);
		homeItemAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				// Only a non-empty list is stored under "homeItems"; a null or empty result leaves
				// any earlier value in place.
				Object obj = homeItemAction.getData();
				if (obj != null) {
					List<ShowLinkedModel> items = (List<ShowLinkedModel>) obj;
					if (items == null || items.size() == 0) {
						return;
					}
					UIApplication.application.setParam("homeItems", items);
				}
			}
		});

		// Request for the home grid items: the action path and the show key sent with it.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("action", "General/GetShowByKey");
		params.put("key", "Jiugongge");
		homeItemAction.setRequestParams(params);
		homeItemAction.execute(true);
		// Posting a runnable that sends message 0 gives the fixed three-second splash;
		// handleMessage never reads the message's what value.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}, 3000);

		// When offline no new model is fetched, so the cached JSON is unchanged and the same start
		// image is used on the next launch.
		if (UIApplication.application.isHasNetWork()) {
			imgDownAction = new StartImgAction(this);
			imgDownAction.setTaskListener(new BaseAction.TaskListener() {
				@Override
				public void onPreExecute() {

				}

				@Override
				public void onPostExecute() {
					Object obj = imgDownAction.getData();
					// The result is cached, not shown, and is read back on the next launch. Any
					// other result, null included, clears the cache to an empty string, so the
					// next launch shows no start image.
					if (obj != null && obj instanceof StartImgModel) {
						StartImgModel model = (StartImgModel) obj;
						SharedPreferencesBase.getInstance(
								StartPageActivity.this).saveParams(key,
								new Gson().toJson(model));
					} else {
						SharedPreferencesBase.getInstance(
								StartPageActivity.this).saveParams(key, "");
					}
				}
			});
			imgDownAction.startImageDownload();
		}
	}

	/**
	 * Returning false lets Handler.handleMessage run as well, and a plain Handler leaves that
	 * empty.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		public boolean handleMessage(Message msg) {
			boolean first = SharedPreferencesBase.getInstance(
					StartPageActivity.this).getBooleanParams("guid");
			// the novice guide is always skipped
			first = false;
			System.out.println("first:" + first);
			if (first) {
				BaseActivity.launcher(StartPageActivity.this,
						NoviceGuideActivity.class, null);
				SharedPreferencesBase.getInstance(StartPageActivity.this)
						.saveParams("guid", true);
				finish();
			} else {
				// startBitmap is set only by the load started from the cached model, so
				// startImgModle is non-null here.
				if (startBitmap != null) {
					Bundle bundle = new Bundle();
					// The link and title are added only when isLink is exactly "1"; otherwise
					// StartImgActivity gets an empty bundle.
					if (startImgModle.getIsLink() != null&& startImgModle.getIsLink().equals("1")) {
						bundle.putString("startImgLinkUrl",
								startImgModle.getLinkUrl());
						bundle.putString("title", startImgModle.getTitle());
						
					}
					BaseActivity.launcher(StartPageActivity.this,
							StartImgActivity.class, bundle);
					finishactivity(StartPageActivity.this);

				} else {
					// TEMPLATESIDE opens HomeActivity; TEMPLATELEFTRIGHT and any other template
					// open FragmentHomeActivity.
					if (Appconfig.homeTemplate == Appconfig.AppHomeTemplate.TEMPLATELEFTRIGHT) {
						FragmentHomeActivity.launcher(StartPageActivity.this,
								FragmentHomeActivity.class, null);
					} else if (Appconfig.homeTemplate == Appconfig.AppHomeTemplate.TEMPLATESIDE) {
						HomeActivity.launcher(StartPageActivity.this);
					} else {
						FragmentHomeActivity.launcher(StartPageActivity.this,
								FragmentHomeActivity.class, null);
					}
					finish();
				}

			}
			return false;
		}
	});

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(this, this.getClass().getName()); // 手动统计页面(手动统计Activity页面时，需要在onResume中调用)
		AnalyticsAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName()); // 手动统计页面(要与onResume中的统计成对出现)
		AnalyticsAgent.onPause(this); // 统计时长
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		return true;
	} // true时不接相应返回键
}
