/*
 * Shows one themed photo set in the base class's swipeable pager, with a header (back, comment
 * count) and a footer (download, share, like, collection). oninIt reads themeId, title and hasCol
 * from the intent extras. It then starts three async actions, each answering through a
 * TaskListener.onPostExecute: one loads the image list, one loads the share URL and like count,
 * and one looks up whether the set is already collected. Click handlers read the shared fields
 * those callbacks fill: alDetailImgEntities, upSize, shareUrl and hasCollection. A
 * SharedPreferences entry keyed by themeId marks a set as already liked across launches.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyraren.activity.PhotoBrowserBaseActivity;
import com.cyraren.utils.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.CollectionNewsAction;
import net.dravator.temp.action.DownloadImgAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.CollectionNewsModel;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShootDetailImgModel;
import net.dravator.temp.bean.ShootDetailImgModelList;
import net.dravator.temp.bean.ShootDetailModle;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.SimpleDate;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.FileRwUtil;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.ShareUtil;
import net.dravator.temp.view.PageGestureEvent;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 类描述：专题图片浏览
 */
public class SubjectPhotoBrowserActivity extends PhotoBrowserBaseActivity
		implements View.OnClickListener {
	/**
	 * Header button that opens the comment list; the image-list callback sets its label to the
	 * first image's count, and loadNoImage hides it.
	 */
	private Button btnRight;
	/**
	 * Images of the set, filled only by the image-list callback; stays null until it arrives,
	 * which is why hasData guards the download and collection clicks.
	 */
	private List<ShootDetailImgModel> alDetailImgEntities;
	private View headView;
	private View footView;

	private String themeId = "";
	private String title = "";
	private String shareUrl = "";
	/**
	 * Collected state as last reported by collectionNewsAction; decides whether a collection click
	 * deletes or saves.
	 */
	private boolean hasCollection = false; 
	private TextView tvUpNum;
	private ImageButton ibtnUp,ibtnCollection;
	/**
	 * Like count from the detail request; shown in tvUpNum and stored with a saved collection.
	 */
	private int upSize = 0;
	private boolean hasUp = true;
	/**
	 * Read from the "hasCol" extra and false when absent, which is the case for the four-argument
	 * launcher, so the collection button is then hidden.
	 */
	private boolean hasCol = false;

	private TakePhotoAction themeShootAction; // 专题
	private TakePhotoAction getUpNumAction; // 获取点赞数量
	private RequestAction upAction; // 点赞

	private PageGestureEvent pageGestureEvent; // 手势事件
	private DownloadImgAction downloadImgAction;

	private CollectionNewsAction collectionNewsAction;
	/**
	 * Starts the activity with optional extras and a slide-in transition; the cast means mContext
	 * must be an Activity, or a ClassCastException follows after the start call.
	 */
	public static void launcher(Context mContext, Class<?> activity, Bundle bundle) {
		Intent intent = new Intent(mContext, activity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		mContext.startActivity(intent);
		((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}

	/** Opens photo set themeId with its like count and title. */
	public static void launcher(Context mContext, String themeId, int up, String title) {
		// All three values go in as strings, so an up count of 7 is stored as "7".
		Bundle bundle = new Bundle();
		bundle.putString("themeId", themeId);
		bundle.putString("up", up + "");
		bundle.putString("title", title);
		launcher(mContext, SubjectPhotoBrowserActivity.class, bundle);
	}

	@Override
	protected void loadImageBitmap(String key, ImageView imageView) {
		// Once loading completes, the base class is told to show the image for the loaded URI;
		// failure and cancel are ignored.
		ImageLoaderUtil.displayImage(imageView, key,
				new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
					}

					@Override
					public void onLoadingFailed(String arg0, View arg1,
							FailReason arg2) {
					}

					@Override
					public void onLoadingComplete(String arg0, View arg1,
							Bitmap arg2) {
						showImage(arg0);
					}

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {
					}
				}, null);
	}

	@Override
	protected void recycleBitmap(String key) {
	}

	@Override
	protected void onPageScrollStateChanged(int index) {
	}

	@Override
	protected void onPageSelected(int index) {
	}

	@Override
	protected void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/*
	 * 监听键盘
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with a slide-right exit animation; the event is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(0, R.anim.push_right_out);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ibtnShare) {
			ShareUtil.getStance(this).shareBigPic(title, themeId, shareUrl);
		} else if (v.getId() == R.id.ibtnDownload) {
			// Saving needs three things, checked in turn: network, a loaded list, then external
			// storage; without network only a toast is shown, and without data nothing happens.
			if (UIApplication.application.isHasNetWork()) {
				if (hasData()) {
					if (FileRwUtil.sdcardState()) {
						alertView.showProgress(R.string.save_phone_ing);
						// Saves the image on the current pager page, so the pager index must match
						// the list order given to setAdapter.
						int index = pictureBrowseViewPager.getCurrentItem();
						ShootDetailImgModel entity = alDetailImgEntities.get(index);
						downloadImgAction.download(entity.getImgUrl());
					} else {
						alertView.show(R.drawable.request_success,R.string.error_save_null_sdcard);
					}
				} 
			} else {
				ToastView.showToast(R.string.network_error);
			}
		} else if (v.getId() == R.id.ibtnUp) {
			// Like request: action "News/UpNews" with the set id, answered as a StatusModel;
			// caching is switched off so each click reaches the server.
			RequestpPara pa = new RequestpPara();
			pa.getPara().put("action", "News/UpNews");
			pa.getPara().put("id", themeId);
			pa.setTargetClass(StatusModel.class);
			pa.isCache = false;
			pa.setCacheKey("General/GetShowById");
			upAction.setRequestpPara(pa);
			upAction.execute(true);
			// Disabled until upAction answers, so repeated taps cannot send a second like; the
			// callback re-enables it only on failure.
			ibtnUp.setEnabled(false);
		} else if (v.getId() == R.id.ibtnBack) {
			BaseActivity.finishactivity(this);
		} else if (v.getId() == R.id.btnRight) {
			PhotoListCommentActivity.commentLauncher(this, themeId, "50005");
		}else if (v.getId() == R.id.ibtnCollection) {
			if (hasData()) {
				// The first image is always the collection's first thumbnail.
				ShootDetailImgModel entity = alDetailImgEntities.get(0);
				if (hasCollection) {
					collectionNewsAction.del(themeId, "50005");
				}else {
					CollectionNewsModel entity2 = new CollectionNewsModel();
					entity2.setNewsId(themeId);
					entity2.setTitle(title);
					entity2.setUpNum(upSize);
					entity2.setNewsType("50005");
					entity2.setImageUrlOne(entity.getImgUrl());
					// Sets with fewer than three images throw here and the rest is skipped: with
					// two images, URL two is set and URL three stays unset.
					try {
						entity = alDetailImgEntities.get(1);
						entity2.setImageUrlTwo(entity.getImgUrl());
						entity = alDetailImgEntities.get(2);
						entity2.setImageUrlThree(entity.getImgUrl());
					} catch (Exception e) {
					}
					entity2.setDate(SimpleDate.getMonthDayDate());
					collectionNewsAction.save(entity2);
				}
			}
		}
	}

	/**
	 * True only once the image list has arrived and holds at least one image.
	 */
	public boolean hasData() {
		return null != alDetailImgEntities && alDetailImgEntities.size() > 0;
	}

	/**
	 * Any message, whatever its what, shows alertStr; posting with a one-second delay lets the
	 * current alert or progress view be replaced after a pause.
	 */
	Handler handle = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			alertView.show(R.drawable.request_success, alertStr);
		}

	};

	/**
	 * Text for the delayed alert: the server message after a non-empty list, or the load-failed
	 * string.
	 */
	String alertStr = "";

	/**
	 * Builds the failure view: flag true (list empty) shows the network-error alert at once, and
	 * flag false (no response object) posts the load-failed text after one second. Both cases hide
	 * the comment button and footer and add a centered placeholder image.
	 */
	private void loadNoImage(boolean flag) {
		if (flag) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		} else {
			alertStr = getResources().getString(R.string.str_load_image_failed);
			handle.sendEmptyMessageDelayed(0, 1000);
		}
		btnRight.setVisibility(View.GONE);
		footView.setVisibility(View.GONE);
		ImageView img = new ImageView(this);
		img.setImageResource(R.drawable.zgws_img_list_bg);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		img.setLayoutParams(params);
		addContentExternalView(img);
	}

	@Override
	protected void oninIt() {
		Bundle bundle = this.getIntent().getExtras();
		themeId = bundle.getString("themeId");
		title = bundle.getString("title");
		// Defaults to false when the caller put no "hasCol" extra.
		hasCol = bundle.getBoolean("hasCol", false);
		themeShootAction = new TakePhotoAction(this);
		themeShootAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
				alertView.showProgress(R.string.str_loading_photo);
			}

			@Override
			public void onPostExecute() {
				Object obj = themeShootAction.getData();
				if (null != obj) {
					ShootDetailImgModelList response = (ShootDetailImgModelList) obj;
					alertStr = response.getMsg();
					alDetailImgEntities = response.getData();
					// Non-empty list: posts the server message after one second, fills the pager,
					// shows the footer and sets the like button from the stored flag.
					if (alDetailImgEntities.size() > 0) {
						handle.sendEmptyMessageDelayed(0, 1000);
						// A zero count leaves the button's default label in place.
						if (alDetailImgEntities.get(0).getCount() != 0) {
							btnRight.setText("" + alDetailImgEntities.get(0).getCount());
						}
						SubjectPhotoBrowserActivity.super.setAdapter(alDetailImgEntities);
						footView.setVisibility(View.VISIBLE);
						pictureBrowseViewPager.setCurrentItem(0);
						// A non-empty value under key themeId means this set was liked before, so
						// the button shows pressed and stays disabled.
						SharedPreferencesBase shared = SharedPreferencesBase.getInstance(getApplication());
						if (!TextUtils.isEmpty(shared.getStrParams(themeId,""))) {
							ibtnUp.setBackgroundResource(R.drawable.news_up_press);
							ibtnUp.setEnabled(false);
						}else {
							ibtnUp.setEnabled(true);
						}
					} else {
						loadNoImage(true);
					}
				} else {
					loadNoImage(false);
				}
			}

		});
		// Requests start here, before the header and footer views below are inflated; their
		// callbacks touch those views.
		themeShootAction.getShootDetailImgList(themeId);
		getUpNumAction = new TakePhotoAction(this);
		getUpNumAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object obj = getUpNumAction.getData();
				if (null != obj) {
					ShootDetailModle shootDetailModle = (ShootDetailModle) obj;
					shareUrl = shootDetailModle.getShareUrl();
					// Only upSize is kept, so a later successful like displays upSize + 1 without
					// changing this field.
					upSize = shootDetailModle.getUpNum();
					tvUpNum.setText(upSize + "");
				}

			}
		});
		// Second request for the same id returns a ShootDetailModle carrying the share URL and
		// like count.
		getUpNumAction.getShootDetail(themeId, "News/GetAtlasDetail");
		upAction = new RequestAction(this);
		upAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object obj = upAction.getData();
				if (obj != null) {
					StatusModel statusModle = (StatusModel) obj;
					if (statusModle.getStatus() == TempHttpParams.STATE_SUCCESS) {
						BeHaviorUtils.customEventStatistics(SubjectPhotoBrowserActivity.this, themeId,"011","点赞");
						SharedPreferencesBase shared = SharedPreferencesBase.getInstance(getApplication());
						// Stores themeId under its own key; only emptiness matters to the check in
						// the image-list callback.
						shared.saveParams(themeId, themeId + "");
						// Display only: with upSize 12 the label becomes 13.
						int size = upSize + 1;
						tvUpNum.setText(size + "");
						ibtnUp.setBackgroundResource(R.drawable.news_up_press);
						alertView.show(R.drawable.request_success,statusModle.getMsg() + "");
						ibtnUp.setEnabled(false);
					} else {
						alertView.show(R.drawable.network_error, statusModle.getMsg() + "");
						ibtnUp.setEnabled(true);
					}
				} else {
					alertView.show(R.drawable.network_error, "点赞失败");
					ibtnUp.setEnabled(true);
				}
			}
		});
		headView = LayoutInflater.from(this).inflate(R.layout.subject_photo_top_layout, null);
		addViewheadview(headView);
		ImageButton ibtnBack = (ImageButton) findViewById(R.id.ibtnBack);
		ibtnBack.setOnClickListener(this);
		btnRight = (Button) findViewById(R.id.btnRight);
		btnRight.setOnClickListener(this);
		ibtnBack.setBackgroundResource(R.drawable.detail_white_back_click);
		footView = LayoutInflater.from(this).inflate(R.layout.subject_photo_bottom_layout,null);
		addViewfootview(footView);
		ImageButton ibtnDownload = (ImageButton) footView.findViewById(R.id.ibtnDownload);
		ibtnDownload.setOnClickListener(this);
		ImageButton ibtnShare = (ImageButton) footView.findViewById(R.id.ibtnShare);
		ibtnShare.setOnClickListener(this);
		ibtnUp = (ImageButton) findViewById(R.id.ibtnUp);
		// Stays disabled until the image-list callback decides from the stored flag whether liking
		// is allowed.
		ibtnUp.setEnabled(false);
		ibtnUp.setOnClickListener(this);
		tvUpNum = (TextView) findViewById(R.id.tvUpNum);
		tvUpNum.setVisibility(View.VISIBLE);
		ibtnUp.setVisibility(View.VISIBLE);
		ibtnCollection = (ImageButton) footView.findViewById(R.id.ibtnCollection);
		ibtnCollection.setOnClickListener(this);
		// The collection button is shown only when the launching bundle asked for it.
		if(hasCol){
			ibtnCollection.setVisibility(View.VISIBLE);
		}else {
			ibtnCollection.setVisibility(View.GONE);
		}
		
		// 设置手势
		pageGestureEvent = new PageGestureEvent(this);
		pageGestureEvent.setGestureTouchView(pictureBrowseViewPager,new PageGestureEvent.GestureOrientationListener() {

					@Override
					public void orientation(boolean isLeft) {
						// A non-left gesture on the first page closes the screen, since there is
						// no earlier page to swipe to.
						if (!isLeft && pictureBrowseViewPager.getCurrentItem() == 0) {
							finish();
							overridePendingTransition(0, R.anim.push_right_out);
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
				Object obj = downloadImgAction.getData();
				if(null!=obj){
					// The download result is a Boolean; both outcomes use the same drawable and
					// differ only in the message.
					boolean flag = (Boolean)obj;
					if (flag) {
						
						alertView.show(R.drawable.request_success,R.string.success_save_photo);
						
					} else {
						alertView.show(R.drawable.request_success,R.string.error_save_photo);
					}
				}
			}
		});
		setHasAnimTitle(true);
		llBottomLayout
				.setBackgroundResource(R.drawable.subject_img_browser_bottom_bg);
		
		collectionNewsAction = new CollectionNewsAction(this);
		collectionNewsAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object obj = collectionNewsAction.getData();
				if (null != obj) {
					hasCollection = (Boolean) obj;
					// getDoType tells which call produced the result: 4 for findById, 2 for
					// delete, 3 for save, as the case comments show.
					switch (collectionNewsAction.getDoType()) {
					case 4: // findById
						collection(hasCollection);
						break;
					// For delete, true means removal worked: a toast appears, and hasCollection is
					// then inverted so the icon shows uncollected; a false result is inverted to
					// true and keeps the selected icon.
					case 2: // delete
						if (hasCollection) {
							alertView.show(R.drawable.cancel_collection,
									R.string.status_cancel_collection_suceess);
						}
						hasCollection = !hasCollection;
						collection(hasCollection);
						break;

					// For save, the Boolean is the new collected state, so true shows success and
					// false shows the error.
					case 3: // save
						if (hasCollection) {
							alertView.show(R.drawable.collection_success,
									R.string.status_collection_suceess);
						} else {
							alertView.show(R.drawable.network_error,
									R.string.status_collection_error);
						}
						collection(hasCollection);
						break;
					}
				}
			}
		});
		// Initial lookup sets the collection icon and hasCollection before the user can click.
		collectionNewsAction.findById(themeId, "50005");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each page start has a matching page end in onPause under the same class name, for both
		// analytics libraries.
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
		MobclickAgent.onPause(this);
	}

	/**
	 * Switches the collection icon between selected and default; the collection callback calls it
	 * after every result.
	 */
	public void collection(boolean isColl) {
		if (isColl) {
			ibtnCollection
					.setBackgroundResource(R.drawable.collection_pic_select);
		} else {
			ibtnCollection
					.setBackgroundResource(R.drawable.collection_pic_default);
		}
	}
}
