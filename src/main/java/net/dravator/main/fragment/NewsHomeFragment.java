/*
 * Hosts a tabbed news home page whose tabs come from a column list fetched for the "id" argument.
 * onActivityCreated registers a user-change receiver and calls initData. initData attaches a
 * loading listener to a ShowLinkedModelAction, and onLoadData then either runs that action or
 * reuses the list cached in the application params. initItemData and BindData turn a column list
 * into matching lists of column models and TemplateLogic.skipToTemplate fragments, and both hand
 * them to addData. The column editor flColumns shares allItem with the pages, and the columns
 * button and the skipToCurrent callback rebuild the pages from its chosen tabs.
 */
package net.dravator.main.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.common.TemplateLogic;
import net.dravator.main.help.ColumnsHelp;
import net.dravator.main.imp.IColumnTopClickCallBack;
import net.dravator.main.view.NMColumnsView;
import net.dravator.main.view.tab.PagerSlidingTabView;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.help.UserChangeReceiver;
import net.dravator.temp.view.UITabViewPager;

public class NewsHomeFragment extends BasePageFragment implements View.OnClickListener, IColumnTopClickCallBack {

	/**
	 * Column editor shown over the pager; it is given the full list through setAllData and returns
	 * the chosen tabs through getTabColumns.
	 */
	private NMColumnsView flColumns;

	private ImageButton ibtnCloumns;
	private ImageButton ibtnSearch;
	/**
	 * True while the column editor is open; flipped by the columns button and by skipToCurrent.
	 */
	private boolean isOpen = false;
	private UserChangeReceiver userChangeReceiver;
	private ShowLinkedModelAction leftMenuAction;
	/**
	 * Full column list from the server or the "newsHomeItems" cache; while it is null or empty,
	 * initItemData builds no pages.
	 */
	private ArrayList<Object> allItem = null;

	/**
	 * Stores the column id in the arguments, where onCreateView reads it back for the request in
	 * onLoadData.
	 */
	public static NewsHomeFragment getInstance(String id) {
		NewsHomeFragment fragment = new NewsHomeFragment();
		Bundle args = new Bundle();
		args.putString("id",id);
		fragment.setArguments(args);
		return fragment;
	}

	private String id;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_nm_fragment, null);
		id = getArguments().getString("id");
		viewPager = (UITabViewPager) view.findViewById(R.id.viewPager);
		proloading = (ProgressBar) view.findViewById(R.id.proloading);
		proloading.setVisibility(View.GONE);
		tabTVNavigation = (PagerSlidingTabView) view
				.findViewById(R.id.tabTVNavigation);

		init();
		ibtnCloumns = (ImageButton) view.findViewById(R.id.ibtnCloumns);
		flColumns = (NMColumnsView) view.findViewById(R.id.flColumns);
		// The editor and the search button start hidden; only the columns button shows the editor.
		flColumns.setVisibility(View.GONE);
		ibtnSearch = (ImageButton) view.findViewById(R.id.ibtnSearch);
		ibtnSearch.setVisibility(View.GONE);
		ibtnSearch.setOnClickListener(this);
		ibtnCloumns.setBackgroundResource(R.drawable.btn_column_edit_show_click);
		ibtnCloumns.setOnClickListener(this);
		flColumns.setColumnTopClickCallBack(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		userChangeReceiver = new UserChangeReceiver();
		// The broadcast action is "userChange" plus the last package segment, so a package
		// x.y.news listens for "userChangenews".
		String packs = UIApplication.getInstance().getPackageName();
		String appSign = packs.substring(packs.lastIndexOf(".") + 1,
				packs.length());
		IntentFilter mfilter = new IntentFilter("userChange" + appSign);
		getActivity().registerReceiver(userChangeReceiver, mfilter);
		userChangeReceiver
				.setUserChangeListener(new UserChangeReceiver.UserChangeListener() {
					@Override
					public void change() {
						// On a user change the editor gets the list again and the tabs are
						// rebuilt, because VIP columns depend on the logged-in user's level.
						flColumns.setAllData(allItem);
						initItemData();
					}
				});
		initData();
	}

	/**
	 * Creates the action and its listener first, because onLoadData sets request params on
	 * leftMenuAction and may execute it.
	 */
	public void initData() {
		leftMenuAction = new ShowLinkedModelAction(getActivity());
		leftMenuAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
				proloading.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPostExecute() {
				proloading.setVisibility(View.GONE);

				// The result is cast to a list of ShowLinkedModel objects; a null result leaves
				// the current tabs untouched.
				Object object = leftMenuAction.getData();
				if (object != null) {
					if (object != null) {
						allItem = (ArrayList<Object>) object;
						// Cached under "newsHomeItems" (apart from the start page's "homeItems", the
						// side home's grid) so later loads skip the network unless
						// UIMainApplication.isChangeApp is set.
						UIApplication.application.setParam("newsHomeItems", allItem);
						flColumns.setAllData(allItem);
						initItemData();
					}
				}
			}
		});
		onLoadData();
	}

	@Override
	public void onLoadData() {
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "General/GetShowById");
		requestParams.put("id",id);
		leftMenuAction.setRequestParams(requestParams);
		allItem = (ArrayList<Object>) UIApplication.application.getParam("newsHomeItems");
		// The network is used when nothing is cached or UIMainApplication.isChangeApp is set;
		// otherwise the cached list fills the editor and tabs directly, without the progress bar.
		if (allItem == null || UIMainApplication.isChangeApp) {
			leftMenuAction.execute(true);
		} else {
			flColumns.setAllData(allItem);
			initItemData();
		}
		
	}

	/**
	 * A column is kept when isDefault is 1 or ColumnsHelp holds its id as a string, and a VIP
	 * column (vip 1) only for a logged-in user of level 2. For example, a saved non-default VIP
	 * column is dropped for a guest or a level-1 user. Column i and its page are added together,
	 * so both lists keep the same length and order.
	 */
	private void initItemData() {
		if (allItem == null || allItem.size() == 0) {
			return;
		}
		ArrayList<Fragment> mPagers = new ArrayList<Fragment>();
		ArrayList<Object> columns = new ArrayList<Object>();
		for (int i = 0; i < allItem.size(); i++) {
			ShowLinkedModel navigation = (ShowLinkedModel) allItem
					.get(i);
			if (navigation.getIsDefault() == 1 || ColumnsHelp.getInstance().contains(navigation.getId() + "")) {

				if (navigation.getVip() == 1) {
					if (UIApplication.getInstance().getUserModel() != null) {
						UserModel user = UIApplication.getInstance()
								.getUserModel();
						if (user.getLevel() == 2) {
							columns.add(allItem.get(i));
							mPagers.add(TemplateLogic.skipToTemplate(getActivity(), navigation,2));
						}
					}
				} else {
					columns.add(allItem.get(i));
					mPagers.add(TemplateLogic.skipToTemplate(getActivity(), navigation,2));
				}
			}
			
		}
		// Exceptions from addData are printed and swallowed here.
		try {
			addData(mPagers, columns);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	
	/**
	 * Shows every given column with no default, saved-id or VIP filtering; a null or empty list
	 * changes nothing, and unlike the other callers, exceptions from addData propagate.
	 */
	public void BindData(List<ShowLinkedModel> datas) {
		ArrayList<Object> columns = new ArrayList<Object>();
		if (datas == null || datas.size() == 0) {
			return;
		}
		
		ArrayList<Fragment> mPagers = new ArrayList<Fragment>();
		for (int i = 0; i < datas.size(); i++) {
			ShowLinkedModel data = datas.get(i);
			columns.add((Object) data);
			mPagers.add(TemplateLogic.skipToTemplate(
					getActivity(), data,2));
		}
		addData(mPagers, columns);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (userChangeReceiver != null) {
			// Unregisters the receiver registered in onActivityCreated before clearing the image
			// loader's memory cache.
			getActivity().unregisterReceiver(userChangeReceiver);
		}
		ImageLoader.getInstance().clearMemoryCache();
		System.gc();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtnCloumns: {
			flColumns.setVisibility(View.VISIBLE);
			// Closing hides the editor, rebuilds pages from its chosen tabs and moves to its
			// openPageIndex. It falls back to page 0 when that index is past the last page, so
			// index 5 with 4 pages gives page 0.
			if (isOpen) {
				ibtnCloumns.setBackgroundResource(R.drawable.btn_column_edit_show_click);
				flColumns.setVisibility(View.GONE);
				ArrayList<Object> columns = flColumns.getTabColumns();
				if (columns != null && columns.size() != 0) {
					ArrayList<Fragment> mPagers = new ArrayList<Fragment>();
					for (int i = 0; i < columns.size(); i++) {
						ShowLinkedModel navigation = (ShowLinkedModel) columns
								.get(i);

						mPagers.add(TemplateLogic.skipToTemplate( getActivity(),navigation,2));
					}
					try {
						addData(mPagers, columns);
					} catch (Exception e) {
						System.out.println(e.toString());
					}
				}
				if (viewPager.getAdapter() != null) {
					if (flColumns.openPageIndex >= viewPager.getAdapter()
							.getCount()) {
						viewPager.setCurrentItem(0);
					} else {
						viewPager.setCurrentItem(flColumns.openPageIndex);
					}
				}
				flColumns.close(true);
			} else {
				// Opening passes the current page index to the editor before it becomes visible.
				flColumns.open(currentPage());
				flColumns.setVisibility(View.VISIBLE);
				ibtnCloumns.setBackgroundResource(R.drawable.btn_column_edit_close_click);
			}
			isOpen = !isOpen ? true : false;
			break;
		}
		}
	}

	@Override
	public void skipToCurrent(int current) {
		isOpen = !isOpen;
		ArrayList<Object> columns = flColumns.getTabColumns();
		if (columns != null && columns.size() != 0) {
			ArrayList<Fragment> mPagers = new ArrayList<Fragment>();
			for (int i = 0; i < columns.size(); i++) {
				ShowLinkedModel navigation = (ShowLinkedModel) columns.get(i);
				mPagers.add(TemplateLogic.skipToTemplate( getActivity(),navigation,2));
			}
			try {
				addData(mPagers, columns);
			} catch (Exception e) {
				System.out.println(e.toString());
			}
		}
		ibtnCloumns.setBackgroundResource(R.drawable.btn_column_edit_show_click);
		viewPager.setCurrentItem(current);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		try {
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
