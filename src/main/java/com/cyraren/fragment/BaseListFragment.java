package com.cyraren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyraren.help.Add;
import com.cyraren.help.Clear;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

import net.dravator.temp.action.BaseAction;
import net.dravator.temp.fragment.BaseFragment;

/**
 * A list page on the layout setContentView() names, with the XListView listView, uiNotDataView and
 * alertView. initList hands it the list's action and adapter: a refresh (a pull, or startRefresh())
 * loads the first page again, a load-more the next one; each page the action answers goes to the
 * adapter's @Add method, after its @Clear method on a refresh. startRefresh(boolean) is called with
 * each load, for what else the page reloads.
 */
public abstract class BaseListFragment extends BaseFragment {

	private View rootView;
	private BaseAction listAction;
	private BaseAdapter listAdapter;

	/** The layout of the page. */
	public abstract int setContentView();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent. initView runs before the view is returned, so the list and
		// its views exist before initList is called.
		rootView = inflater.inflate(setContentView(), null);
		initView();
		return rootView;
	}

	protected void initView() {
		initXListView(rootView);
	}

	protected void initNotDataView() {
		initNotDataView(rootView);
	}

	public void initList(BaseAction action, BaseAdapter adapter) {
		listAction = action;
		listAdapter = adapter;
		setAdater(adapter);
		action.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object data = listAction.getData();
				// An answer that is not a List counts as zero items, so nothing is cleared or
				// added.
				int size = data instanceof List ? ((List<?>) data).size() : 0;
				if (size > 0) {
					// The adapter is cleared only when a refresh brought items, so an empty or
					// failed refresh keeps the old rows.
					if (isRefresh) {
						callAdapter(Clear.class);
					}
					callAdapter(Add.class, data);
					uiNotDataView.gone();
				} else if (isRefresh && isEmpty(listAdapter)) {
					uiNotDataView.show();
				}
				showLoadMore(listAction.hasNextPage(size));
			}
		});
	}

	@Override
	public void onLoadData() {
		// The action starts first, and the startRefresh hook follows on every load.
		listAction.execute(isRefresh);
		startRefresh(isRefresh);
	}

	/** Called with each load of the list: true for a refresh, false for the next page. */
	public void startRefresh(boolean isRefresh) {
	}

	private void callAdapter(Class<? extends Annotation> mark, Object... args) {
		// getMethods returns only public methods, inherited ones included. Only the first method
		// with the mark is invoked; with none, nothing happens. An exception from the call is
		// printed and dropped. @Add gets the page as its one argument; @Clear gets none.
		for (Method method : listAdapter.getClass().getMethods()) {
			if (method.isAnnotationPresent(mark)) {
				try {
					method.invoke(listAdapter, args);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
		}
	}
}
