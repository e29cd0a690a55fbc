/*
 * Shows the side-menu grid of ShowLinkedModel items, fetched by key and cached in the application
 * under "homeItems". Users whose level is 2 see every item, and everyone else sees noVipList, the
 * items whose vip value is 0. Tapping an item tells the ItemChangeListener and calls showContent
 * on the activity's menu. After the fragment has been paused once, onResume rebuilds the grid from
 * the cache and the current user.
 */
package net.dravator.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.activity.HomeActivity;
import net.dravator.main.adapter.LeftMenuAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class LeftMenuFragment extends Fragment implements View.OnClickListener {
	private GridView leftMenu;
	private LeftMenuAdapter menuAdapter;
	private ItemChangeListener itemChangeListener;
	private HomeActivity homeActivity;
	private ShowLinkedModelAction leftMenuAction;
	/**
	 * Set in onPause, so the first onResume, which comes right after onActivityCreated has filled
	 * the grid, skips the rebuild.
	 */
	private boolean isPause = false;
	/**
	 * Filled by initNoVipList and kept for the fragment's whole life.
	 */
	private List noVipList = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		homeActivity = (HomeActivity) getActivity();
		View layout = inflater.inflate(R.layout.left_menu_layout, null);
		leftMenu = (GridView) layout.findViewById(R.id.leftMenu);
		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isPause) {
			// The grid is rebuilt from scratch so that a change of login or level since the pause
			// is reflected.
			menuAdapter.clear();
			if (UIApplication.getInstance().getUserModel() != null) {
				UserModel userModel = UIApplication.getInstance()
						.getUserModel();
				if (userModel.getLevel() == 2) {
					List<ShowLinkedModel> allItem = (List<ShowLinkedModel>) UIApplication.application
							.getParam("homeItems");
					// A level-2 user with no cached items gets an empty grid.
					if (allItem != null && allItem.size() > 0) {
						menuAdapter.addList(allItem);
					}
				} else {
					menuAdapter.addList(noVipList);
				}
			} else {
				menuAdapter.addList(noVipList);
			}
			menuAdapter.notifyDataSetChanged();
		}
		// Paired with onPageEnd in onPause.
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		menuAdapter = new LeftMenuAdapter(getActivity());
		leftMenu.setAdapter(menuAdapter);
		leftMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ShowLinkedModel item = (ShowLinkedModel) parent.getAdapter()
						.getItem(position);
				// setItemChangeListener must have been called before any tap, or this line throws
				// NullPointerException.
				itemChangeListener.onItemChange(item);
				homeActivity.menu.showContent();
			}
		});
		leftMenuAction = new ShowLinkedModelAction(getActivity());
		leftMenuAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object obj = leftMenuAction.getData();
				if (obj != null) {
					List<ShowLinkedModel> allItem = (ArrayList<ShowLinkedModel>) obj;
					// An empty result leaves both the cache and the grid as they were.
					if (allItem == null || allItem.size() == 0) {
						return;
					}
					// Cached so that later loads, onResume and UIMainFragmentView can build from
					// it without a request.
					UIApplication.application.setParam("homeItems", allItem);
					initNoVipList(allItem);
					menuAdapter.clear();
					UserModel userModel = UIApplication.getInstance()
							.getUserModel();
					if (userModel != null && userModel.getLevel() == 2) {
						menuAdapter.addList(allItem);
					} else {
						menuAdapter.addList(noVipList);
					}
					menuAdapter.notifyDataSetChanged();
				}
			}
		});
		onLoadData();
	}

	public void onLoadData() {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("action", "General/GetShowByKey");
		param.put("key", "Jiugongge");
		leftMenuAction.setRequestParams(param);
		// With the cache present no request is made; the parameters set above are used only when
		// the action runs.
		List<ShowLinkedModel> allItem = (List<ShowLinkedModel>) UIApplication.application
				.getParam("homeItems");

		if (allItem != null) {
			initNoVipList(allItem);
			menuAdapter.clear();
			// Level 2 users see every cached item, as after a resume; others the non-vip items.
			UserModel userModel = UIApplication.getInstance().getUserModel();
			menuAdapter.addList(userModel != null && userModel.getLevel() == 2
					? allItem : noVipList);
			menuAdapter.notifyDataSetChanged();
		} else {
			// The network request runs only when nothing is cached yet.
			leftMenuAction.execute(true);
		}
	}

	public void setItemChangeListener(ItemChangeListener itemChangeListener) {
		this.itemChangeListener = itemChangeListener;
	}

	public interface ItemChangeListener {
		public void onItemChange(ShowLinkedModel showModel);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}

	}

	public void initNoVipList(List allItem) {
		// Elements that are not ShowLinkedModel are skipped, and only items with vip 0 are
		// appended; for vip values [0, 1, 0], two items are added.
		for (Object object : allItem) {
			if (object instanceof ShowLinkedModel) {
				ShowLinkedModel item = (ShowLinkedModel) object;
				if (item.getVip() == 0) {
					noVipList.add(item);
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Marks that the next onResume must rebuild the grid.
		isPause = true;
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}

}
