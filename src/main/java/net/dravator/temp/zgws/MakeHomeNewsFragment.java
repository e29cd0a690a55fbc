/*
 * Shows a column's news list with a swipeable advert pager added as the list's header. In
 * onActivityCreated the header is inflated, HomeFocusAction is set up to refill the pager's
 * adapter when its task finishes, and the list is bound to HomeNewsAction and MakeHomeAdapter
 * through the base class before the first refresh. Turning a header page updates an "n/total"
 * counter and a title. Tapping a list row opens a screen chosen by the item's news type.
 */
package net.dravator.temp.zgws;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyraren.action.HomeFocusAction;
import com.cyraren.action.HomeNewsAction;
import com.cyraren.entity.NewsEntity;
import com.cyraren.fragment.BaseListFragment;
import net.dravator.temp.help.ViewConstansPointUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.activity.NewsDetailActivity;
import net.dravator.main.help.Utils;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.fragment.SubjectFragment;
import net.dravator.temp.view.ChildViewPager;

public class MakeHomeNewsFragment extends BaseListFragment {
	private ChildViewPager viewPager;
	private TextView tvCurrNum;
	private TextView tvTitle;
	private MakeBigImageAdapter<NewsEntity> imageAdapter;
	private boolean hasAdvert = true;

	private HomeFocusAction focusAction;
	private MakeHomeAdapter homeAdapter;
	private HomeNewsAction homeNewsAction;

	/**
	 * Null when the no-argument constructor is used; it is passed to both the pager adapter and
	 * HomeFocusAction.
	 */
	private String columnId;

	public MakeHomeNewsFragment() {
	}

	public MakeHomeNewsFragment(String columnId) {
		this.columnId = columnId;
	}

	@Override
	public int setContentView() {
		return R.layout.zgws_home_fragment;
	}

	@Override
	protected void initView() {
		super.initView();
		super.initNotDataView();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getActivity().getLayoutInflater().inflate(
				R.layout.zgws_advert_page_layout, null);
		tvCurrNum = (TextView) view.findViewById(R.id.tvCurrNum);
		// The counter and title stay hidden until setShowNum first runs with a non-empty adapter.
		tvCurrNum.setVisibility(View.INVISIBLE);
		tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		tvTitle.setVisibility(View.INVISIBLE);
		viewPager = (ChildViewPager) view.findViewById(R.id.viewPager);
		viewPager.setOffscreenPageLimit(1);
		imageAdapter = new MakeBigImageAdapter<NewsEntity>(getActivity(),columnId);

		viewPager.setAdapter(imageAdapter);
		listView.addXHeadView(view, false);

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Image loading pauses while the list is dragged or flung and resumes only once it
				// comes to rest.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
					ImageLoader.getInstance().pause();
				} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					ImageLoader.getInstance().resume();
				} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					ImageLoader.getInstance().pause();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setShowNum(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

		focusAction = new HomeFocusAction(getActivity(), columnId);
		focusAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				System.out.println("on preexcute");
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {
				Object object = focusAction.getData();
				// Only a non-empty result replaces the pager contents; a null or empty list leaves
				// whatever the pager showed before. setShowNum(0) is called directly so the labels
				// update even when the pager is already on page 0.
				if (object != null) {
					ArrayList<NewsEntity> alNews = (ArrayList<NewsEntity>) object;
					if (alNews != null && alNews.size() > 0) {
						imageAdapter.clear();
						imageAdapter.addList(alNews);
						listView.showHeadView();
						setShowNum(0);
						viewPager.setCurrentItem(0);
					}
				}
			}
		});

		homeAdapter = new MakeHomeAdapter(getActivity());
		homeNewsAction = new HomeNewsAction(getActivity());

		// focusAction is created above, before startRefresh() runs, because the overridden
		// startRefresh(boolean) uses it directly.
		super.initList(homeNewsAction, homeAdapter);
		startRefresh();
	}

	@Override
	public void startRefresh(boolean isRefresh) {
		// Refreshes only the pager's focus items, passing isRefresh through unchanged to
		// focusAction.
		focusAction.execute(isRefresh);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		try {
			// Subtracting one maps the list row to the adapter index by skipping the row ahead of
			// the adapter's items. A bad index or a null news type throws into the empty catch, so
			// the click then does nothing.
			NewsEntity entity = (NewsEntity) homeAdapter.getItem(position - 1);
			String newsType = entity.getNewsType();
			// 新闻
			if (newsType.equals("1001")) {
				NewsDetailActivity.newsLauncher(getActivity(), entity.getId());
			} else
			// 活动
			if (newsType.equals("1004")) {
				NewsDetailActivity.newsLauncher(getActivity(),
						entity.getRelid());
			} else
			// 专题
			if (newsType.equals("1002")) {
				SubjectFragment.launcher(getActivity(), entity.getRelid());
			} else if (newsType.equals("1005")) {// 广告
				Utils.AdvSkipt(entity.getLinkUrl(), entity.getShortTitle(),
						getActivity());
			} else if (newsType.equals("1003")) {
				SubjectPhotoBrowserActivity.launcher(getActivity(),
						entity.getId() + "", 0, entity.getSubTitle());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Writes a one-based counter and the item's short title; for example, position 2 with 5 items
	 * gives "3/5". With an empty adapter nothing changes, and any exception is logged rather than
	 * thrown.
	 */
	private void setShowNum(int position) {
		int count = imageAdapter.getCount();
		if (count > 0) {
			try {
				tvCurrNum.setText(new StringBuilder(String.valueOf(position + 1))
						.append("/").append(count).toString());
				NewsEntity newsAdvertEntity = imageAdapter.getItem(position);
				tvTitle.setText(newsAdvertEntity.getShortTitle());
				tvCurrNum.setVisibility(View.VISIBLE);
				tvTitle.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				Log.e("ZGWS3",
						"exception in TxtNewsFragment setShowNum :"
								+ e.toString());
			}
		}
	}

	/**
	 * Passes the pager and the event coordinates to ViewConstansPointUtil, so a caller can check a
	 * touch point against the advert pager.
	 */
	public boolean constans(int eventX, int eventY) {
		return ViewConstansPointUtil.checkViewConstansPoint(viewPager, eventX,
				eventY);
	}
}
