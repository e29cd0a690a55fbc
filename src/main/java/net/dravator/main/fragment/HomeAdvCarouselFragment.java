/*
 * Builds the home screen: a pull-to-refresh news list whose header holds a slideshow, a rolling
 * headline ticker and a recommendation block. Two requests feed it: the inherited requestAction
 * loads "News/GetNewsListByAll" with a custom parser, and BindData reads its result as a
 * HomeNewsEntity of top headlines and news rows. headAction loads the "IndexFlash" slideshow, and
 * only on a refresh. initView must run before initAdapter, which uses listView, and the ticker's
 * animation follows the fragment's pause and resume.
 */
package net.dravator.main.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.activity.FragmentHomeActivity;
import net.dravator.main.activity.SMLocalActivity;
import net.dravator.main.adapter.HomeNewsAdapter;
import net.dravator.main.common.TemplateLogic;
import net.dravator.main.entitiy.HomeNewsEntity;
import net.dravator.main.entitiy.HomeNewsListEntity;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.adv.LargeSlideControl;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.NewsModelList;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.fragment.PullViewFragment;
import net.dravator.temp.view.HomeTravelView;
import net.dravator.temp.view.RollingTextView;

public class HomeAdvCarouselFragment extends PullViewFragment implements
		LargeSlideControl.CallBackViewPagerOnclickListener, View.OnClickListener {

	/**
	 * Started in BindData and onResume, stopped in onPause.
	 */
	private RollingTextView rollingTextView;

	/**引导图层*/
	private FrameLayout homeFrameLayout;

	/** 滚动图 */
	private HomeTravelView travelHeader;
	private RelativeLayout rlTuiJian;
	private ListView listView;
	private View headView;
	/**
	 * Last non-empty headline list handed to the ticker.
	 */
	private List<NewsModel> topNewsList;
	private HomeNewsAdapter homeAdapter;

	private RequestAction headAction;// Header滚动RequestAction。
	private RequestAction bottomAction;// 底部RequestAction。
	private RequestAction topNewsAction;
	
	private LinearLayout homeBottom;
	
	/**
	 * mid travels in the arguments Bundle and initView reads it back, so it survives re-creation
	 * of the fragment.
	 */
	public static HomeAdvCarouselFragment getInstance(String mid) {
		HomeAdvCarouselFragment fragment = new HomeAdvCarouselFragment();
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		fragment.setArguments(bundle);
		return fragment;
	}

	public View setContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.main_adv_layout, null);
	}

	public void initView(View view) {
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		// initAdapter adds the header and adapter to this list, so initView has to have run first.
		this.listView = (ListView) view.findViewById(R.id.mListView);

		homeFrameLayout = (FrameLayout) view
				.findViewById(R.id.homeFrameLayout);
		homeBottom = (LinearLayout) view
				.findViewById(R.id.homeBottom);
		// Hidden from the start; initHomeBottom is the only code here that adds children to it.
		homeBottom.setVisibility(View.GONE);
	}

	protected void initAdapter() {
		homeAdapter = new HomeNewsAdapter((FragmentHomeActivity) getActivity());
		// Load-more starts enabled; BindData turns it off once a page comes back without news
		// rows.
		abPullToRefreshView.setLoadMoreEnable(true);

		headView = getActivity().getLayoutInflater().inflate(
				R.layout.home_head_travel_layout, null);

		rollingTextView = (RollingTextView) headView
				.findViewById(R.id.rollingTextview);
		rollingTextView
				.setOnRollingItemClickListener(new RollingTextView.OnRollingItemClickListener() {
					@Override
					public void onRollingItemClick(Object value) {
						NewsModel newsModel = (NewsModel) value;
						TemplateLogic.skipToDetail(getActivity(), newsModel);
					}
				});
		rlTuiJian = (RelativeLayout) headView.findViewById(R.id.rlTuiJian);
		travelHeader = (HomeTravelView) headView
				.findViewById(R.id.home_head_travel);

		ImageView imageView = new ImageView(getActivity());
		imageView.setBackgroundResource(R.drawable.home_big_bg);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		travelHeader.getViewPager().addView(imageView);

		travelHeader.setViewPagerOnclickListener(this);
		listView.addHeaderView(headView);
		listView.setAdapter(homeAdapter);

		// The slideshow stays hidden until headAction returns a ShowLinkedModelList.
		travelHeader.setVisibility(View.GONE);
		listView.setAdapter(homeAdapter);
		

		// Custom parsing unwraps HomeNewsListEntity and returns its data, or null when GsonTools
		// returns null; BindData then casts that result to HomeNewsEntity.
		requestAction.setIndepenAnalysis(new RequestAction.IndepenAnalysis() {
			@Override
			public Object parseData(String jsonResult) {
				HomeNewsListEntity entitys = GsonTools.getObject(jsonResult,HomeNewsListEntity.class);
				return entitys != null ? entitys.getData() : null;
			}
		});

		headAction = new RequestAction(getActivity());
		headAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = headAction.getData();
				// The instanceof test also rejects null, and any other result hides the slideshow;
				// a list with no items leaves it visible with no new data.
				if (object != null && object instanceof ShowLinkedModelList) {
					travelHeader.setVisibility(View.VISIBLE);
					ShowLinkedModelList list = (ShowLinkedModelList) object;
					if (list != null && list.getData() != null
							&& list.getData().size() > 0) {
						ArrayList<ShowLinkedModel> oList = (ArrayList<ShowLinkedModel>) list
								.getData();
						travelHeader.setVisibility(View.VISIBLE);
						travelHeader.setData(oList);
						travelHeader.executeStopPlay();
					}
				} else {
					travelHeader.setVisibility(View.GONE);
				}
			}
		});
		RequestpPara paraHead = new RequestpPara();
		paraHead.getPara().put("action", "General/GetShowByKey");
		paraHead.getPara().put("key", "IndexFlash");
		paraHead.setTargetClass(ShowLinkedModelList.class);
		// headAction keeps default parsing into ShowLinkedModelList, unlike the main news request.
		paraHead.isIndepenAnalysis = false;
		headAction.setRequestpPara(paraHead);
	}

	/**
	 * 首页底部栏目的图片和事件
	 */
	private void initHomeBottom(ArrayList<ShowLinkedModel> bottomList) {
		// Each item becomes one TextView with its icon above the title, sharing the bar's width
		// through weight 1.
		for (int i = 0; i < bottomList.size(); i++) {
			final TextView textView = new TextView(getActivity());
			final ShowLinkedModel info = bottomList.get(i);
			// With a URL the icon arrives asynchronously and is set in the listener, falling back
			// to news_list_bg on failure; with no URL the fallback is set at once.
			if (!TextUtils.isEmpty(info.getImgUrl())) {
				String url = info.getImgUrl();
				ImageLoadingListener imageListener = new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						Drawable img = getActivity().getResources().getDrawable(
								R.drawable.news_list_bg);
						setTopImg(textView, img);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
						Drawable img = new BitmapDrawable(bitmap);
						setTopImg(textView, img);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				};
				ImageLoader.getInstance().loadImage(url, imageListener);
			} else {
				Drawable img = getActivity().getResources().getDrawable(
						R.drawable.news_list_bg);
				setTopImg(textView, img);
			}
			textView.setText(info.getTitle());
			textView.setTextColor(Color.BLACK);
			textView.setTextSize(18.0f);
			textView.setPadding(0, 5, 0, 0);
			textView.setSingleLine(true);
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TemplateLogic.skipToTemplate(getActivity(), info, 1);
				}
			});
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.weight = 1;
			homeBottom.addView(textView, params);
		}
	}

	private void setTopImg(TextView textView, Drawable img) {
		// The icon is two-thirds of menu_column_img_width and drawn as a square, e.g. 90px becomes
		// (90 / 3) * 2 = 60px.
		int width = (int) ((getResources().getDimension(
				R.dimen.menu_column_img_width) / 3.0f) * 2.0f);
		// setCompoundDrawables draws the drawable at its own bounds, so they must be set before
		// the call.
		img.setBounds(0, 0, width, width);
		textView.setCompoundDrawables(null, img, null, null);
	}

	protected void BindData(Object object) {
		// A refresh re-enables load-more and empties the list before the new page is added.
		if (isRefresh) {
			abPullToRefreshView.setLoadMoreEnable(true);
			abPullToRefreshView.getFooterView().show();
			homeAdapter.clear();
		}

		HomeNewsEntity entitys = (HomeNewsEntity) object;
		// New headlines restart the ticker; without them a refresh hides the block, while a
		// load-more leaves the previous headlines showing.
		if (entitys != null && entitys.getTopList() != null
				&& entitys.getTopList().size() != 0) {
			rlTuiJian.setVisibility(View.VISIBLE);
			this.topNewsList = entitys.getTopList();
			rollingTextView.setData((ArrayList) this.topNewsList);
			rollingTextView.startAnim();
		} else if (isRefresh) {
			rlTuiJian.setVisibility(View.GONE);
		}

		if (entitys != null && entitys.getNewsList() != null
				&& entitys.getNewsList().size() != 0) {
			// Rows are copied into an ArrayList<Object> for addList.
			ArrayList<Object> hList = new ArrayList<Object>();
			hList.addAll(entitys.getNewsList());
			homeAdapter.addList(hList);
			homeAdapter.notifyDataSetChanged();
		} else {// 数据加载完毕
			// An empty or missing news list ends paging; on a refresh, the footer shown above is
			// hidden again here.
			abPullToRefreshView.setLoadMoreEnable(false);
			abPullToRefreshView.getFooterView().hide();
		}

	}

	protected void onloadData() {
		para = new RequestpPara();

		para.getPara().put("action", "News/GetNewsListByAll");
		para.getPara().put("mid", mid);
		/**
		 * 是否自行解析
		 */
		para.isIndepenAnalysis = true;
		para.isCache = true;
		para.isPage = true;
		para.setTargetClass(NewsModelList.class);
		// The cache key omits mid, so every mid shares one cached entry.
		para.setCacheKey("News/GetNewsListByAll");
		requestAction.setRequestpPara(para);
	}

	/**
	 * 首次打开时显示引导效果
	 */
	public void homeLead() {
		// saveHomeLead(true) runs as soon as the overlay is shown, before any tap, and a true
		// getHomeLead hides the overlay and returns.
		boolean homeLead = SharedPreferencesDao.getHomeLead(getActivity());
		if (homeLead) {
			homeFrameLayout.setVisibility(View.GONE);
			return;
		} else {
			// Any touch on the overlay hides it and consumes the event.
			homeFrameLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					homeFrameLayout.setVisibility(View.GONE);
					return true;
				}
			});
			homeFrameLayout.setVisibility(View.VISIBLE);
			SharedPreferencesDao.saveHomeLead(getActivity(), true);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		rollingTextView.stopAnim();
	}

	@Override
	public void onResume() {
		super.onResume();
		// rollingTextView is created in initAdapter, so it can still be null here.
		if (rollingTextView != null) {
			rollingTextView.startAnim();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// 清空图片内存缓存
		ImageLoader.getInstance().clearMemoryCache();
		// 回收内存
		System.gc();
	}

	@Override
	public void callback(int position) {
		// position indexes the slideshow's own item list; an empty or null list ignores the tap.
		List<Object> alAdvertinfos = travelHeader.getAlAdvertinfos();
		if (alAdvertinfos != null && alAdvertinfos.size() > 0) {
			ShowLinkedModel showModel = (ShowLinkedModel) alAdvertinfos.get(position);
			TemplateLogic.skipToTemplate(getActivity(), showModel, 1);
		}
	}

	/**
	 * 执行数据请求
	 */
	protected void requestData() {
		if (requestAction != null) {
			if (isRefresh) {
				// The slideshow is fetched again only on a pull-down refresh, not on load-more.
				headAction.execute(true);
			}
			requestAction.execute(isRefresh);
		}
		// When offline the requests are still started; only the spinner is stopped and the error
		// view shown.
		if (!UIApplication.application.isHasNetWork()) {
			stopRefresh();
			alertView.show(R.drawable.network_error,R.string.network_error);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// tvLocal opens the local activity; any other clicked view falls through to a fixed
		// ShowLinkedModel with an outside link, opened through skipToTemplate.
		case R.id.tvLocal:
			SMLocalActivity.launcher(getActivity(),SMLocalActivity.class, null);
			break;
		default:
			ShowLinkedModel showLinkedModel=new ShowLinkedModel();
			showLinkedModel.setOutLink("http://www.citizen-portal.example");
			showLinkedModel.setShowModuleType("11004");
			showLinkedModel.setTitle("市民福利");
			showLinkedModel.setId(1);
			TemplateLogic.skipToTemplate(getActivity(), showLinkedModel, 1);
			break;
		}
	}
}
