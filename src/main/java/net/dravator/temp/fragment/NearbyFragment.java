/*
 * Shows a grid of preset search keys, a list of past searches and a search box, and opens the map
 * screen for whichever key the user picks. Views are bound in onCreateView. onActivityCreated then
 * builds the adapters and a NearbyHistoryAction whose one listener handles load, save and
 * delete-all results, telling them apart by getDoType. Every path that picks a key goes through
 * keyClick, which records the key before launching the map. The clear button, history list and
 * empty-search text always change visibility together, through showHistory and notHistory.
 */
package net.dravator.temp.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NearbyHistoryAction;
import net.dravator.temp.activity.NearbyMapActivity;
import net.dravator.temp.adapter.NearbyKeyAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NearbyHistoryModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.ScrollViewNestGridView;
import net.dravator.temp.view.ScrollViewNestListView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class NearbyFragment extends BaseFragment implements View.OnClickListener {

	private ScrollViewNestGridView nearbyItemGridView;
	private NearbyKeyAdapter nearbyKeyAdapter;

	private ScrollViewNestListView historyListView;
	private Button btnClearHistory;
	private Button btnSearch;
	private EditText etSearch;
	private PowerAdapter<NearbyHistoryModel> nearbyHistoryAdapter;
	private NearbyHistoryAction nearbyHistoryAction;

	private TextView tvNullSearch;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.nearby_activity, null);
		nearbyItemGridView = (ScrollViewNestGridView) view
				.findViewById(R.id.nearbyItemGridView);
		historyListView = (ScrollViewNestListView) view
				.findViewById(R.id.historyListView);
		historyListView.setDivider(new ColorDrawable(Color
				.parseColor("#e4e4e4")));
		// The height is set after setDivider because ListView takes the divider height from the
		// drawable's intrinsic height, and a ColorDrawable has none, so swapping this order would
		// leave the grey divider invisible.
		historyListView.setDividerHeight(1);
		btnClearHistory = (Button) view.findViewById(R.id.btnClearHistory);
		btnClearHistory.setOnClickListener(this);
		btnSearch = (Button) view.findViewById(R.id.btnSearch);
		// The button background depends on the current skin index, so it matches the active theme
		// when the view is created.
		btnSearch.setBackgroundResource(Utils
				.getResBtnClick(UIApplication.skinIndex));
		btnSearch.setOnClickListener(this);
		etSearch = (EditText) view.findViewById(R.id.etSearch);
		tvNullSearch = (TextView) view.findViewById(R.id.tvNullSearch);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		nearbyKeyAdapter = new NearbyKeyAdapter(getActivity(), 4);
		nearbyItemGridView.setAdapter(nearbyKeyAdapter);

		nearbyItemGridView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// A grid cell yields the key string itself, so it goes straight to
						// keyClick.
						String historyKey = nearbyKeyAdapter.getItem(position);
						keyClick(historyKey);
					}
				});

		// This listener reads nearbyHistoryAdapter only when a row is clicked, so assigning the
		// adapter a few lines below is fine as long as it happens before any click.
		historyListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						NearbyHistoryModel model = nearbyHistoryAdapter
								.getItem(position);
						String historyKey = model.getHistory();
						keyClick(historyKey);
					}
				});

		// The id array and the field-name array pair the tvHistoryKey text view with the "history"
		// property of each NearbyHistoryModel row.
		nearbyHistoryAdapter = new PowerAdapter<NearbyHistoryModel>(
				getActivity(), R.layout.nearby_history_item_layout,
				new int[] { R.id.tvHistoryKey },
				NearbyHistoryModel.class, new String[] { "history" }) {};
		historyListView.setAdapter(nearbyHistoryAdapter);

		nearbyHistoryAction = new NearbyHistoryAction(getActivity());
		nearbyHistoryAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// getData holds the result of whichever operation finished last, which is why the
				// switch below must check getDoType to interpret it.
				Object object = nearbyHistoryAction.getData();
				// Null data leaves the history list and its visibility unchanged for every
				// operation type.
				if (object != null) {
					ArrayList<NearbyHistoryModel> alNews = null;
					// 1: find history, 2: save history, 3: delete all history
					switch (nearbyHistoryAction.getDoType()) {
					case 1:
						alNews = (ArrayList<NearbyHistoryModel>) object;
						// An empty initial load changes nothing, so the views stay in whatever
						// state the layout defines.
						if (alNews != null && alNews.size() > 0) {
							showHistory();
							nearbyHistoryAdapter.clear();
							nearbyHistoryAdapter.addAll(alNews, true);
						}
						break;
					case 2:
						alNews = (ArrayList<NearbyHistoryModel>) object;
						if (alNews != null && alNews.size() > 0) {
							showHistory();
							// A save result is appended, not swapped in, so the list keeps what
							// was loaded before and adds the returned rows.
							nearbyHistoryAdapter.addAll(alNews, true);
						} else {
							// An empty save result switches to the empty-search state even if rows
							// were shown before.
							notHistory();
						}
						break;
					case 3:
						nearbyHistoryAdapter.clear();
						nearbyHistoryAdapter.notifyDataSetChanged();
						notHistory();
						break;
					}
				}
			}
		});
		// This first load comes back through the listener above as operation type 1.
		nearbyHistoryAction.findNearbyHistory();
	}

	/**
	 * The key is saved before the map opens, and the save result later arrives as operation type 2
	 * to refresh the list.
	 */
	public void keyClick(String historyKey) {
		nearbyHistoryAction.saveNearbyHistory(historyKey);
		NearbyMapActivity.mapLaucher(getActivity(), historyKey);
	}

	public void notHistory() {
		btnClearHistory.setVisibility(View.GONE);
		historyListView.setVisibility(View.GONE);
		tvNullSearch.setVisibility(View.VISIBLE);
	}

	public void showHistory() {
		btnClearHistory.setVisibility(View.VISIBLE);
		historyListView.setVisibility(View.VISIBLE);
		tvNullSearch.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), this.getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		// The keyboard is hidden on pause so it does not stay up over the map screen that keyClick
		// opens.
		KeyboardManager.getStance().hidenSoftKeyboard(getActivity(),
				etSearch.getWindowToken());
		AnalyticsAgent.onPageEnd(getActivity(), this.getClass().getName());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnClearHistory) {
			// The list is only cleared once the delete finishes, in operation type 3 of the
			// listener.
			nearbyHistoryAction.delAllNearbyHistory();
		} else if (v.getId() == R.id.btnSearch) {
			// The text is trimmed, so input of only spaces becomes empty and starts no search.
			String content = etSearch.getText().toString().trim();
			if (!TextUtils.isEmpty(content)) {
				keyClick(content);
			}
		}
	}
}
