/*
 * Searches news by keyword and keeps a stored history of past keywords. The history list in
 * scrollLayout shows until a keyword is submitted, either by the search button or by tapping a
 * history entry. Submitting saves the keyword, sends a "News/getnewslist" request and fades in the
 * results list in frameList. Emptying the text field switches back to the history. History results
 * come back through one listener, which branches on getDoType. Search results use the base class's
 * pull list with load-more, and isRefresh decides whether a reply replaces or extends the results.
 */
package net.dravator.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.adapter.NMNewsModleAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsHistoryAction;
import net.dravator.temp.action.NewsSearchAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsHistoryModel;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.help.UtilsMethod;
import net.dravator.temp.view.ScrollViewNestListView;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class NewsSearchActivity extends BaseActivity implements View.OnClickListener {

	/** 搜索清除图标 */
	private ImageView ivClearkey;
	/** 搜索清除按钮布局 */
	private LinearLayout searLayout;
	/** 搜索清除按钮 */
	private Button btnSearch,btnClearHistory;
	/** 搜索输入信息 */
	private EditText searchKey;

	/**
	 * Holds the keyword of the current search, and "" means none. onClick compares against it to
	 * skip repeat searches, and onLoadData reuses it to fetch further pages.
	 */
	private String key = "";

	private NMNewsModleAdapter newsAdapter;

	private NewsHistoryAction newsHistoryAction;
	/** 搜索Action类 */
	private NewsSearchAction searchAction;
	private PowerAdapter<NewsHistoryModel> newsHistoryAdapter;

	private ScrollViewNestListView historyListView;

	private ArrayList<NewsHistoryModel> newsHistories = null;
	private FrameLayout frameList;
	private ScrollView scrollLayout;
	private TextView tvNullSearch;
	private ImageView ivEmpty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.news_search_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		initWidget();
		initGestureEvent(searLayout, this);
	}

	/** 初始化控件 */
	private void initWidget() {
		showLeftButton(getString(R.string.str_search), R.xml.white_back_click);
		super.initXListView();
		listView.normalHeadView();
		listView.setPullRefreshEnable(false);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		ivEmpty = (ImageView) findViewById(R.id.ivEmpty);
		frameList = (FrameLayout) findViewById(R.id.fllist);
		searLayout = (LinearLayout) findViewById(R.id.llSearch);
		searchKey = (EditText) findViewById(R.id.etSearch);
		searchKey.addTextChangedListener(watcher);
		btnSearch = (Button) findViewById(R.id.btnSearch);
		btnSearch.setBackgroundResource(Utils
				.getResBtnClick(UIApplication.skinIndex));
		btnSearch.setOnClickListener(this);
		ivClearkey = (ImageView) findViewById(R.id.ivClearIcon);
		ivClearkey.setVisibility(View.GONE);
		ivClearkey.setOnClickListener(this);
		scrollLayout = (ScrollView) findViewById(R.id.scrollLayout);
		historyListView = (ScrollViewNestListView) findViewById(R.id.historyListView);
		historyListView.setOnItemClickListener(new OnItemHistoryClick());
		tvNullSearch = (TextView) findViewById(R.id.tvNullSearch);
		btnClearHistory=(Button) findViewById(R.id.btnClearHistory);
		btnClearHistory.setOnClickListener(this);
		
		// getNewsHistory starts loading the stored keywords at once. The no-argument doSearch only
		// builds searchAction and its listener; nothing is sent until doSearch(String, boolean)
		// runs.
		getNewsHistory();
		newsAdapter = new NMNewsModleAdapter(this,
				R.layout.nm_news_txt_item_layout, new int[] {
						R.id.ivNewsImg, R.id.tvNewsTxt,R.id.videoPlay,R.id.tvNewssummary }, NewsModel.class,
				new String[] { "imgUrl", "title","description"});
		setAdater(newsAdapter);
		doSearch();
	}

	/**
	 * 获取历史数据
	 */
	private void getNewsHistory() {
		newsHistoryAdapter = new PowerAdapter<NewsHistoryModel>(this,
				R.layout.nearby_history_item_layout,
				new int[] { R.id.tvHistoryKey },
				NewsHistoryModel.class, new String[] { "history" }) {
		};
		historyListView.setAdapter(newsHistoryAdapter);
		newsHistoryAction = new NewsHistoryAction(this);
		newsHistoryAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {
				Object object = newsHistoryAction.getData();
				if (object != null) {
					// Type 1 replaces the shown history and type 2 appends to it; either falls
					// back to the empty view when the list is empty. Type 3 empties the adapter.
					// Null data shows the empty view whatever the type.
					switch (newsHistoryAction.getDoType()) {
					case 1:
						newsHistories = (ArrayList<NewsHistoryModel>) object;
						if (newsHistories != null && newsHistories.size() > 0) {
							showHistory();
							newsHistoryAdapter.clear();
							newsHistoryAdapter.addAll(newsHistories, true);
						} else {
							noHistory();
						}
						break;
					case 2:
						newsHistories = (ArrayList<NewsHistoryModel>) object;
						if (newsHistories != null && newsHistories.size() > 0) {
							showHistory();
							newsHistoryAdapter.addAll(newsHistories, true);
						} else {
							noHistory();
						}
						break;
					case 3:
						newsHistoryAdapter.clear();
						newsHistoryAdapter.notifyDataSetChanged();
						noHistory();
						break;
					}
				} else {
					noHistory();
				}
			}
		});
		newsHistoryAction.findNewsHistory();
	}

	/**
	 * Stores the keyword, sends a refreshing search, hides the keyboard and swaps the history view
	 * for the results list.
	 */
	public void keyClick(String historyKey) {
		newsHistoryAction.saveNewsHistory(historyKey);
		doSearch(historyKey, true);
		disableInputSoft(searchKey);
		// Both callers have already put this keyword, or its untrimmed form, in the field, so its
		// length never passes the end of the text.
		searchKey.setSelection(historyKey.length());
		frameList.setVisibility(View.VISIBLE);
		frameList.setAnimation(AnimationUtils.loadAnimation(this,
				R.anim.alpha_in));
		scrollLayout.setVisibility(View.GONE);
	}

	/**
	 * 配置搜索
	 */
	private void doSearch() {
		searchAction = new NewsSearchAction(this);
		searchAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {
				Object object = searchAction.getData();
				if (object != null) {
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null && alNews.size() > 0) {
						// When the base class is refreshing, the new results replace the old ones.
						// Otherwise they are appended as the next page.
						if(isRefresh)newsAdapter.clear();
						newsAdapter.addAll(alNews, true);
					}
					ivEmpty.setVisibility(View.GONE);
					// The page-size check uses the count just received. An empty list changes
					// nothing in the adapter but still hides the empty image.
					boolean hasNextPage = searchAction.hasNextPage(alNews
							.size());
					showLoadMore(hasNextPage);
					stopRefresh();
				} else {
					stopRefresh();
					showLoadMore(false);
					// The empty image and alert appear only when isEmpty(newsAdapter) is true for
					// a null result.
					if (isEmpty(newsAdapter)) {
						ivEmpty.setVisibility(View.VISIBLE);
						alertView.show(R.drawable.network_error, "暂无搜索到内容");
					}
				}
			}
		});
	}

	private void noHistory() {
		btnClearHistory.setVisibility(View.GONE);
		historyListView.setVisibility(View.GONE);
		tvNullSearch.setVisibility(View.VISIBLE);

	}

	private void showHistory() {
		btnClearHistory.setVisibility(View.VISIBLE);
		historyListView.setVisibility(View.VISIBLE);
		tvNullSearch.setVisibility(View.GONE);
	}

	/**
	 * Starts a refresh only while no results are shown.
	 */
	public void loadData() {
		if (newsAdapter != null && newsAdapter.getCount() == 0) {
			startRefresh();
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// The search is sent even without a network. The network check only decides between hiding
		// the empty image and showing the error alert.
		doSearch(key, isRefresh);
		if(UIApplication.application.isHasNetWork()){
			ivEmpty.setVisibility(View.GONE);
		}else{
			alertView.show(R.drawable.network_error,
					R.string.network_error);
		}
	}

	/***
	 * 查询
	 * 
	 * @param keyWords
	 */
	private void doSearch(String keyWords, boolean refresh) {
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "News/getnewslist");
		requestParams.put("key", keyWords);
		searchAction.setRequestParams(requestParams);
		searchAction.execute(refresh);
	}

	private class OnItemHistoryClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			// The position is used as is here, because the history list has no header row. This
			// differs from the results list in onItemClick.
			key = newsHistoryAdapter.getItem(pos).getHistory();
			searchKey.setText(key);
			keyClick(key);

		}

	}

	/**
	 * Decides from the last loaded history list, not from what the adapter shows now.
	 */
	private void setClearButtonVisibility() {
		if (newsHistories != null && newsHistories.size() > 0) {
			btnClearHistory.setVisibility(View.VISIBLE);
		} else {
			btnClearHistory.setVisibility(View.GONE);
		}
	}

	/**
	 * TextWatcher
	 */
	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			String seachKey = searchKey.getText().toString().trim();
			// Text left after trimming shows the clear icon and hides the clear-history button.
			// Emptying the field, by typing or by clearData(true) calling setText(""), runs
			// clearData(false) and restores the history button.
			if (seachKey.length() > 0) {
				ivClearkey.setVisibility(View.VISIBLE);
				btnClearHistory.setVisibility(View.GONE);
			} else {
				clearData(false);
				setClearButtonVisibility();
			}
		}
	};

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnSearch) {
			if (!TextUtils.isEmpty(searchKey.getText().toString().trim())) {
				// Tapping search again with the current keyword sends nothing.
				if (!key.equals(searchKey.getText().toString().trim())) {
					key = searchKey.getText().toString().trim();
					if(!isEmpty(newsAdapter)){
						newsAdapter.clear();
					}
					keyClick(key);
				}
			} else{
				ToastView.showToast("请输入搜索关键字");
			}
		} else if (v.getId() == R.id.ivClearIcon) {
			clearData(true);
		} else if(v.getId()==R.id.btnClearHistory){
			// The history list is updated when the action reports back through its listener, not
			// here.
			newsHistoryAction.delAllNewsHistory();
		}
	}

	private void clearData(boolean clickClear) {
		if (clickClear) {
			searchKey.setText("");
		}
		ivClearkey.setVisibility(View.GONE);
		// Resetting the key lets the same keyword be searched again after clearing.
		key = "";
		newsAdapter.clear();
		frameList.setVisibility(View.GONE);
		scrollLayout.setVisibility(View.VISIBLE);
		scrollLayout.setAnimation(AnimationUtils.loadAnimation(this,
				R.anim.anim_left_in));
		ivEmpty.setVisibility(View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		super.onItemClick(parent, view, pos, id);

		// The position is shifted by one for the list's header row, so the first result arrives as
		// pos 1.
		NewsModel newsModel = newsAdapter.getItem(pos - 1);
		UtilsMethod.read(newsModel.getId());
		newsAdapter.notifyDataSetChanged();

		// The target class and method are named as strings. Renaming TemplateLogic or skipToDetail
		// would fail only at run time, not at compile time.
		Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail", this,
				newsModel);
	}

	private void disableInputSoft(EditText editText) {
		// The keyboard is hidden only while the field has focus.
		if (editText != null && editText.isFocused()) {
			KeyboardManager.getStance().hidenSoftKeyboard(
					NewsSearchActivity.this, editText.getWindowToken());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
	}

}
