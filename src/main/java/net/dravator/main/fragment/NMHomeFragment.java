/*
 * Builds the home page's tabbed pager from a server list of columns and lets the user pick which
 * columns appear. initData loads the list under key IndexList into allItem; initItemData filters
 * it by default flag, saved choice and VIP level and hands parallel lists of fragments and models
 * to addData. A button toggles a column editor, and closing it rebuilds the tabs from the editor's
 * selection. A user-change broadcast refilters allItem so VIP tabs follow the login state; the
 * receiver is unregistered in onDestroy.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.common.TemplateLogic;
import net.dravator.main.help.ColumnsHelp;
import net.dravator.main.view.NMColumnsView;
import net.dravator.main.view.tab.PagerSlidingTabView;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.help.UserChangeReceiver;
import net.dravator.temp.view.UITabViewPager;

/**
 * 首页新媒界面
 */
public class NMHomeFragment extends BasePageFragment {

	private ShowLinkedModelAction horizontalAction;
	private NMColumnsView flColumns;
	private UserChangeReceiver userChangeReceiver;
	private ImageButton ibtnCloumns;
	/**
	 * True while the column editor is shown; each button click flips it.
	 */
	private boolean isOpen = false;
	/**
	 * Full column list from the last successful load, kept so a user change can refilter it
	 * without a new request.
	 */
	private ArrayList<Object> allItem = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_nm_fragment, null);
		viewPager = (UITabViewPager) view.findViewById(R.id.viewPager);
		proloading = (ProgressBar) view.findViewById(R.id.proloading);
		tabTVNavigation = ((PagerSlidingTabView) view
				.findViewById(R.id.tabTVNavigation));

		init();
		ibtnCloumns = (ImageButton) view.findViewById(R.id.ibtnCloumns);
		flColumns = (NMColumnsView) view.findViewById(R.id.flColumns);
		// The editor starts hidden with the show icon, matching isOpen false.
		flColumns.setVisibility(View.GONE);
		ibtnCloumns
				.setBackgroundResource(R.drawable.btn_column_edit_show_click);
		return view;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		userChangeReceiver = new UserChangeReceiver();
		String packs = UIApplication.getInstance().getPackageName();
		// The last segment of the package name, for example "d1040" from "net.dravator.d1040",
		// makes the broadcast action "userChanged1040".
		String appSign = packs.substring(packs.lastIndexOf(".") + 1,
				packs.length());
		IntentFilter mfilter = new IntentFilter("userChange" + appSign);
		// Registered on the activity here and unregistered in onDestroy.
		getActivity().registerReceiver(userChangeReceiver, mfilter);

		userChangeReceiver
				.setUserChangeListener(new UserChangeReceiver.UserChangeListener() {

					@Override
					public void change() {
						// On a user change the editor gets the full list back and the tabs are
						// filtered again with the current user level.
						flColumns.setAllData(allItem);
						initItemData();
					}
				});
		
		initData();

		ibtnCloumns.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flColumns.setVisibility(View.VISIBLE);
				// Closing applies the editor's chosen columns: one fragment per model, in the
				// editor's order, goes to addData; a null or empty selection leaves the current
				// tabs.
				if (isOpen) {
					ibtnCloumns
							.setBackgroundResource(R.drawable.btn_column_edit_show_click);
					flColumns.setVisibility(View.GONE);
					
					ArrayList<Object> items = flColumns.getTabColumns();
					if(items!=null&&items.size()!=0){
						ArrayList<Fragment> alArrayList = new ArrayList<Fragment>();
						for(int i = 0;i<items.size();i++){
							ShowLinkedModel navigation = (ShowLinkedModel) items.get(i);
							alArrayList.add(TemplateLogic.skipToTemplate(getActivity(),
									navigation,2));
						}
						try{
							addData(alArrayList, items);
						} catch (Exception e) {
							System.out.println(e.toString());
						}
					}
				
					// The pager then moves to currentPage() before the editor closes.
					viewPager.setCurrentItem(currentPage());
					flColumns.close(true);
				} else {
					// Opening passes the current page to the editor and swaps to the close icon.
					flColumns.open(currentPage());
					flColumns.setVisibility(View.VISIBLE);
					ibtnCloumns
							.setBackgroundResource(R.drawable.btn_column_edit_close_click);

				}
				isOpen = (!isOpen ? true : false);
			};
		});
	}

	public void initData() {
		horizontalAction = new ShowLinkedModelAction(getActivity());
		horizontalAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				proloading.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPostExecute() {
				proloading.setVisibility(View.GONE);
				// Only a non-null result replaces allItem and the tabs; on null only the spinner
				// is hidden.
				Object object = horizontalAction.getData();
				if (object != null) {
					allItem = (ArrayList<Object>) object;
					flColumns.setAllData(allItem);
					initItemData();
				}
			}
		});

		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "General/GetShowByKey");
		requestParams.put("key", "IndexList");

		horizontalAction.setRequestParams(requestParams);
		horizontalAction.execute(true);
	}

	private void initItemData() {
		// A column shows when isDefault is 1 or ColumnsHelp holds its id as a string; a VIP column
		// (vip 1) also needs a logged-in user of level 2, so a default VIP column is skipped for a
		// level 1 user. Both lists grow in step, so tab i matches fragment i.
		if(allItem==null||allItem.size()==0)	return;
		ArrayList<Fragment> alArrayList = new ArrayList<Fragment>();
		ArrayList<Object> columns = new ArrayList<Object>();
		for(int i = 0;i<allItem.size();i++){
			ShowLinkedModel navigation = (ShowLinkedModel) allItem.get(i);
			if(navigation.getIsDefault()==1||ColumnsHelp.getInstance().contains(navigation.getId()+"")){
				if (navigation.getVip() == 1) {
					if (UIApplication.getInstance().getUserModel()!=null) {
						UserModel user = UIApplication.getInstance()
								.getUserModel();
						if (user.getLevel() == 2) {
							columns.add(allItem.get(i));
							alArrayList.add(TemplateLogic.skipToTemplate(
									getActivity(), navigation, 2));
						}
					}
				} else {
					columns.add(allItem.get(i));
					alArrayList.add(TemplateLogic.skipToTemplate(getActivity(),
							navigation, 2));
				}
			}
		}
		try{
			// An exception from addData is printed and not rethrown.
			addData(alArrayList, columns);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	@SuppressWarnings("unchecked")
	public void BindData(List<ShowLinkedModel> datas) {
		// Unlike initItemData this applies no filter: each model becomes a tab in the given order.
		// Null or empty input returns before addData, and exceptions from addData reach the
		// caller.
		ArrayList<Object> items = new ArrayList<Object>();
		if(datas==null||datas.size()==0)	return;
			ArrayList<Fragment> alArrayList = new ArrayList<Fragment>();
			for (int i = 0; i < datas.size(); i++) {
				ShowLinkedModel navigation = datas.get(i);
				items.add(navigation);
				alArrayList.add(TemplateLogic.skipToTemplate(getActivity(),
						navigation,2));
			}
			addData(alArrayList, items);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receiver exists only if onActivityCreated ran; afterwards the image loader's memory
		// cache is cleared.
		if (userChangeReceiver != null) {
			getActivity().unregisterReceiver(userChangeReceiver);
		}
		ImageLoader.getInstance().clearMemoryCache();
		System.gc();
	}
	
}
