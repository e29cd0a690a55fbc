/*
 * Shows a pageable list of opinion items with a keyword search box and a button that opens the
 * submit screen. init runs from onActivityCreated, once an activity exists; it builds the adapter
 * and an OpinionAction whose listener binds each result into the list. onLoadData and the search
 * button both give that action a keyword through opinionList and then execute it. They share the
 * key field: a search stores it, later page loads reuse it, and a refresh clears it so the list
 * goes back to unfiltered.
 */
package net.dravator.temp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.OpinionAction;
import net.dravator.temp.activity.OpinionReplyActivity;
import net.dravator.temp.activity.OpinionSubmitActivity;
import net.dravator.temp.adapter.OpinionModleAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.OpinionModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class PublicOpinionFragment extends BaseFragment implements
		View.OnClickListener {

	private EditText etSearch;
	private Button btnSearch, btnAsk;
	private OpinionModleAdapter opinionAdapter;
	private OpinionAction opinion;
	private String key;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View mView = inflater.inflate(R.layout.public_opinion_layout, null);

		super.initXListView(mView);
		super.initNotDataView(mView);

		btnSearch = (Button) mView.findViewById(R.id.btnSearch);
		// The button background follows the skin index currently held by the application.
		btnSearch.setBackgroundResource(Utils
				.getResBtnClick(UIApplication.skinIndex));
		btnSearch.setOnClickListener(this);

		btnAsk = (Button) mView.findViewById(R.id.btnAsk);
		btnAsk.setBackgroundResource(Utils
				.getResBtnClick(UIApplication.skinIndex));
		btnAsk.setOnClickListener(this);

		etSearch = (EditText) mView.findViewById(R.id.etSearch);

		return mView;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}

	public EditText getEtSearch() {
		return etSearch;
	}

	public void init() {
		opinionAdapter = new OpinionModleAdapter(getActivity(),
				R.layout.opinion_txt_item_layout, new int[] { R.id.tvNewsTxt },
				OpinionModel.class, new String[] { "title" });
		setAdater(opinionAdapter);
		opinion = new OpinionAction(getActivity());
		opinion.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = opinion.getData();
				if (object != null) {
					// Reached only when getData returned non-null, so alOpin is also non-null
					// below, including at the hasNextPage call.
					ArrayList<OpinionModel> alOpin = (ArrayList<OpinionModel>) object;
					if (alOpin != null && alOpin.size() > 0) {
						// A refresh replaces the existing rows; a page load appends to them.
						if (isRefresh) {
							opinionAdapter.clear();
						}
						opinionAdapter.addAll(alOpin, true);
					}

					// This runs even when the page came back empty, so an empty non-null result
					// still hides the empty view.
					uiNotDataView.gone();

					
					// hasNextPage is judged from the size of this page alone.
					showLoadMore(opinion.hasNextPage(alOpin.size()));

					stopRefresh();
					
				} else {
					stopRefresh();
					
					showLoadMore(false);
					// isEmpty returns true when the adapter is empty, so the empty view shows only
					// on a refresh that left no rows.
					if (isRefresh && isEmpty(opinionAdapter)) {
						uiNotDataView.show();
					}
				}
				listView.showHeadView();
			}

		});
		loadData();
	}
	public void loadData() {
		// A refresh starts only when nothing is loaded yet, so returning to a filled list does not
		// reload it.
		if (opinionAdapter != null && opinionAdapter.getCount() == 0) {
			startRefresh();
		}
	}
	@Override
	public void onLoadData() {
		super.onLoadData();
		// A pull-to-refresh drops any search, clearing both key and the text box, so the refresh
		// lists everything.
		if (isRefresh) {
			key = null;
			etSearch.setText("");
		}
		// On a page load, key still holds the last search, so further pages stay filtered by it.
		opinion.opinionList(key);
		opinion.execute(isRefresh);
		// The request is issued even without network; the network alert is then shown alongside
		// it.
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
		} else {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		super.onItemClick(arg0, view, position, id);
		
		// Position is shifted by one for the list's header row, so tapping position 1 opens
		// adapter item 0.
		OpinionModel opinionModel = opinionAdapter.getItem(position - 1);
		
		Bundle bundle = new Bundle();
		bundle.putInt("id", opinionModel.getId());
		
		OpinionReplyActivity.launcher(getActivity(),
				OpinionReplyActivity.class, bundle);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnSearch) {
			// The text is trimmed, so a query made only of spaces counts as empty and just shows
			// the prompt toast.
			key = etSearch.getText().toString().trim();

			if (!TextUtils.isEmpty(key)) {
				uiNotDataView.gone();
				opinion.opinionList(key);
				// Old rows are cleared, and the search then runs as a fresh first-page load. The
				// stored key keeps later page loads on this search.
				opinionAdapter.clearList(true);
				opinion.execute(true);
			} else {
				ToastView.showToast("请输入搜索关键字");
			}

		} else if (v.getId() == R.id.btnAsk) {
			Bundle bundle = new Bundle();
			// The submit screen opens with an empty title.
			bundle.putString("title", "");
			OpinionSubmitActivity.launcher(getActivity(),
					OpinionSubmitActivity.class, bundle);

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
		// Hides the soft keyboard raised by the search box when the page is left.
		KeyboardManager.getStance().hidenSoftKeyboard(getActivity()
				,etSearch.getWindowToken());
	}
}
