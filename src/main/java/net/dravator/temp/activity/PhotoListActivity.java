/*
 * Shows a swipeable pager of photos with a page counter and a button that saves the current photo.
 * The photo list comes from URLs passed in the launching Intent. When none are passed, a
 * TakePhotoAction request by theme id fills it instead, and its listener stores the shared
 * alDetailImgEntities list and hands it to the base class adapter. onPageSelected and the download
 * button both skip their list work while that list is null. A right swipe on the first page closes
 * the screen, and DownloadImgAction results are reported through the overlay alert view.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.activity.PhotoBrowserBaseActivity;
import com.cyraren.utils.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.DownloadImgAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShootDetailImgModel;
import net.dravator.temp.bean.ShootDetailImgModelList;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.FileRwUtil;
import net.dravator.temp.view.PageGestureEvent;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class PhotoListActivity extends PhotoBrowserBaseActivity {

	/**
	 * Backing list for the pager, indexed by pager position; null until either the Intent URLs are
	 * copied in or the theme request returns data.
	 */
	private List<ShootDetailImgModel> alDetailImgEntities;
	private ImageButton ibtndownloadphoto;
	private View footView;
	private TextView tvNum;
	private TakePhotoAction takePhotoAction;
	private DownloadImgAction downloadImgAction;
	private UIAlertView alertView;

	private PageGestureEvent pageGestureEvent;

	/**
	 * The context is cast to Activity to apply the slide-in transition, so callers must pass an
	 * Activity; position picks the initial page and is read only when imgList is non-empty.
	 */
	public static void launcher(Context context, String themeId,
			ArrayList<String> imgList, int position) {
		Intent intent = new Intent(context, PhotoListActivity.class);
		intent.putExtra("themeId", themeId);
		intent.putExtra("position", position);
		intent.putStringArrayListExtra("imgList", imgList);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.push_left_in,
				R.anim.push_out);
	}

	@Override
	protected void loadImageBitmap(String imageUrl, ImageView imageView) {
		// Only the completion callback has work: it passes the URI to the base class showImage,
		// while a failed or cancelled load leaves the view as it was.
		ImageLoaderUtil.displayImage(imageView, imageUrl,
				new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						showImage(imageUri);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				}, null);
	}

	@Override
	protected void recycleBitmap(String imageUrl) {
	}

	@Override
	protected void onPageScrollStateChanged(int state) {
	}

	@Override
	protected void onPageSelected(int position) {
		// The counter is 1-based, so page index 2 of 5 reads "3/5"; a single photo hides the
		// counter entirely.
		if (null != alDetailImgEntities) {
			int count = alDetailImgEntities.size();
			if (count == 1) {
				tvNum.setVisibility(View.GONE);
			} else {
				tvNum.setVisibility(View.VISIBLE);
				tvNum.setText(new StringBuilder(String.valueOf(position + 1))
						.append("/").append(count).toString());
			}
		}
	}

	@Override
	protected void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes through BaseActivity's helper and still passes the event on to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			BaseActivity.finishactivity(this);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds the header, footer and both actions, then loads the list; alertView is assigned last,
	 * but the listeners read it only when their callbacks run.
	 */
	@Override
	protected void oninIt() {

		View headView = LayoutInflater.from(this).inflate(
				R.layout.subject_photo_top_layout, null);
		addViewheadview(headView);

		ImageButton ibtnBack = (ImageButton) findViewById(R.id.ibtnBack);
		ibtnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				BaseActivity.finishactivity(PhotoListActivity.this);
			}
		});

		Button btnRight = (Button) findViewById(R.id.btnRight);
		btnRight.setVisibility(View.GONE);

		footView = LayoutInflater.from(this).inflate(
				R.layout.photo_simple_bottom_layout, null);
		addViewfootview(footView);
		tvNum = (TextView) footView.findViewById(R.id.tvNum);

		ibtndownloadphoto = (ImageButton) footView
				.findViewById(R.id.ibtndownloadphoto);
		ibtndownloadphoto.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UIApplication.application.isHasNetWork()) {
					if (FileRwUtil.sdcardState()) {
						if (alDetailImgEntities != null) {
							// Disabled here and re-enabled only in the download listener's
							// onPostExecute, which re-enables it whether or not data came back.
							ibtndownloadphoto.setClickable(false);
							// The pager index doubles as the list index, so the adapter order must
							// match alDetailImgEntities.
							int current = pictureBrowseViewPager
									.getCurrentItem();
							ShootDetailImgModel shootDetailImgEntity = alDetailImgEntities
									.get(current);
							downloadImgAction.download(shootDetailImgEntity
									.getImgUrl());
						}
					} else {
						ToastView.showToast("下载失败,存储卡不存在");
					}
				} else {
					ToastView.showToast(R.string.network_error);
				}
			}
		});

		Bundle bundle = getIntent().getExtras();
		String themeId = bundle.getString("themeId");

		ArrayList<String> imgList = this.getIntent().getStringArrayListExtra(
				"imgList");

		// A null or empty imgList means the photos are fetched by themeId; otherwise the URLs are
		// wrapped into models locally with no request.
		if (imgList == null || imgList.size() <= 0) {

			takePhotoAction = new TakePhotoAction(this);
			takePhotoAction.setTaskListener(new BaseAction.TaskListener() {

				@Override
				public void onPreExecute() {

				}

				@Override
				public void onPostExecute() {
					// Null data is treated as failure: the footer is hidden and a load-failed
					// alert shown; otherwise the counter starts at "1/count", for example "1/4".
					Object object = takePhotoAction.getData();
					if (null != object) {
						ShootDetailImgModelList modelList = (ShootDetailImgModelList) object;
						alDetailImgEntities = modelList.getData();
						setAdapter(alDetailImgEntities);
						footView.setVisibility(View.VISIBLE);
						int count = alDetailImgEntities.size();
						if (count == 1) {
							tvNum.setVisibility(View.GONE);
						} else {
							tvNum.setVisibility(View.VISIBLE);
							tvNum.setText("1/" + count);
						}
						alertView.show(R.drawable.request_success,
								modelList.getMsg());
					} else {
						footView.setVisibility(View.GONE);
						alertView.show(
								R.drawable.network_error,
								R.string.str_load_image_failed);
					}
				}
			});

			takePhotoAction.getShootDetailImgList(themeId);
		} else {

			// Each URL becomes a model that carries only its image URL.
			alDetailImgEntities = new ArrayList<ShootDetailImgModel>();
			for (int i = 0; i < imgList.size(); i++) {
				ShootDetailImgModel shootDetailImgEntity = new ShootDetailImgModel();
				String imgUrl = imgList.get(i);
				shootDetailImgEntity.setImgUrl(imgUrl);
				alDetailImgEntities.add(shootDetailImgEntity);
			}
			
			super.setAdapter(alDetailImgEntities);
			int position = this.getIntent().getIntExtra("position", 0);
			// At position 0 the counter is set directly to "1/size"; for any other position only
			// the pager is moved and the counter is not set here.
			if (position == 0) {
				tvNum.setVisibility(View.VISIBLE);
				tvNum.setText("1" + "/" + alDetailImgEntities.size());
			} else {
				pictureBrowseViewPager.setCurrentItem(position);
			}
		}

		llbottominfo.setVisibility(View.GONE);

		pageGestureEvent = new PageGestureEvent(this);
		pageGestureEvent.setGestureTouchView(pictureBrowseViewPager,
				new PageGestureEvent.GestureOrientationListener() {

					@Override
					public void orientation(boolean isLeft) {

						// Only a right swipe (isLeft false) on the first page closes the screen
						// with a slide-right exit; other swipes are ignored here.
						if (!isLeft) {
							if (pictureBrowseViewPager.getCurrentItem() == 0) {
								PhotoListActivity.this.finish();
								PhotoListActivity.this.overridePendingTransition(
										0, R.anim.push_right_out);
							}
						}
					}
				});

		downloadImgAction = new DownloadImgAction(this);
		downloadImgAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = downloadImgAction.getData();
				// Data is a Boolean save result; null data shows no alert, but the button is
				// re-enabled in every case.
				if (null != object) {
					boolean isSaveOk = (Boolean) object;
					if (isSaveOk) {
						alertView.show(R.drawable.request_success,
								R.string.success_save_photo);
					} else {
						alertView.show(R.drawable.network_error,
								R.string.error_save_photo);
					}
				}
				ibtndownloadphoto.setClickable(true);
			}
		});

		// Inflated without a parent and attached through the base class addContentExternalView
		// rather than found in the layout.
		alertView = (UIAlertView) getLayoutInflater().inflate(
				R.layout.alert_view_layout, null);
		addContentExternalView(alertView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start and resume here pair with page end and pause in onPause, keyed by the class
		// name.
		AnalyticsAgent.onPageStart(this, this.getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName());
		AnalyticsAgent.onPause(this);
	}
}
