/*
 * Runs the news search screen, where a panel of past keywords and a result list replace each other
 * as the search box is edited. The watcher copies the search box text into key on every change.
 * Pressing search or tapping a history row saves the keyword, sends a refreshing request through
 * NewsSearchAction and swaps the history panel for the result list. Results and history each
 * arrive through their own task listener, which fills the matching adapter, and emptying the box
 * swaps the panels back. doSearch() must run before any keyed search, because it creates the
 * action that doSearch(key, isRefresh) executes.
 */
package net.dravator.temp.activity;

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

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsHistoryAction;
import net.dravator.temp.action.NewsSearchAction;
import net.dravator.temp.adapter.NewsModleAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsHistoryModel;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.ScrollViewNestListView;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class NewsSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Adapter behind the history list; each row binds the history field of a NewsHistoryModel to
     * tvHistoryKey.
     */
    private PowerAdapter<NewsHistoryModel> newsHistoryAdapter;

    private NewsSearchAction searchAction;
    private NewsHistoryAction newsHistoryAction;
    private NewsModleAdapter newsAdapter;

    /**
     * Current trimmed search text, kept in step by the watcher and by history clicks; onLoadData
     * reuses it for paging and refresh requests.
     */
    private String key = "";
    private EditText searchKey;
    private Button btnSearch;
    private Button btnClearHistory;
    private ImageView ivClearkey;
    private ScrollView scrollLayout;
    private LinearLayout searLayout;
    private ScrollViewNestListView historyListView;
    private TextView tvNullSearch;
    /**
     * Last history list delivered by the history action; setClearButtonVisibility reads it, so it
     * stays as it was until the next delivery.
     */
    private ArrayList<NewsHistoryModel> newsHistories = null;
    private FrameLayout frameList;
    private ImageView ivEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate and initView run, and initGestureEvent comes
        // last because searLayout is only assigned inside initWidget.
        super.setContentView(R.layout.news_search_layout);
        super.onCreate(savedInstanceState);
        super.initView();
        initWidget();
        super.initGestureEvent(searLayout, this);
    }

    /*
     * 初始化控件
     */
    private void initWidget() {
        super.showLeftButton(getString(R.string.str_search), R.xml.white_back_click);
        // Pull-to-refresh is turned off, so the result list only loads through searches and
        // load-more.
        super.initXListView();
        listView.normalHeadView();
        listView.setPullRefreshEnable(false);

        alertView = (UIAlertView) findViewById(R.id.alertView);
        ivEmpty = (ImageView) findViewById(R.id.ivEmpty);

        frameList = (FrameLayout) findViewById(R.id.fllist);
        searLayout = (LinearLayout) findViewById(R.id.llSearch);
        searchKey = (EditText) findViewById(R.id.etSearch);
        // The watcher is a field initialised with the object, so it is already non-null when it is
        // added here.
        searchKey.addTextChangedListener(watcher); // 搜索框的改变
        btnSearch = (Button) findViewById(R.id.btnSearch);
        btnSearch.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
        btnSearch.setOnClickListener(this);
        ivClearkey = (ImageView) findViewById(R.id.ivClearIcon);
        ivClearkey.setVisibility(View.GONE);
        ivClearkey.setOnClickListener(this);

        scrollLayout = (ScrollView) findViewById(R.id.scrollLayout);
        historyListView = (ScrollViewNestListView) findViewById(R.id.historyListView);
        historyListView.setOnItemClickListener(new OnItemHistoryClick());
        tvNullSearch = (TextView) findViewById(R.id.tvNullSearch);
        btnClearHistory = (Button) findViewById(R.id.btnClearHistory);
        btnClearHistory.setOnClickListener(this);

        // Builds the history adapter and starts the history query; the result adapter is only
        // created afterwards.
        getNewsHistory();

        newsAdapter = new NewsModleAdapter(this, R.layout.news_txt_item_layout, new int[]{R.id.ivNewsImg, R.id.tvNewsTxt,
                R.id.videoPlay}, NewsModel.class, new String[]{"imgUrl", "title"});
        // doSearch() only creates the search action and its listener; no request is sent until a
        // keyword is submitted.
        setAdater(newsAdapter);
        doSearch();
    }

    /*
     * 获取最近新闻查询历史
     */
    private void getNewsHistory() {
        newsHistoryAdapter = new PowerAdapter<NewsHistoryModel>(this, R.layout.nearby_history_item_layout, new int[]{
                R.id.tvHistoryKey}, NewsHistoryModel.class, new String[]{"history"}) {
        };
        historyListView.setAdapter(newsHistoryAdapter);
        newsHistoryAction = new NewsHistoryAction(this);
        newsHistoryAction.setTaskListener(new BaseAction.TaskListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onPostExecute() {
                // getDoType selects how the data is applied: 1 replaces the rows, 2 appends
                // without clearing, 3 empties the list; a null result always shows the
                // empty-history state.
                Object object = newsHistoryAction.getData();
                if (object != null) {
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

            @Override
            public void onPreExecute() {
            }
        });
        // The query is asynchronous; the rows appear when onPostExecute above runs.
        newsHistoryAction.findNewsHistory();
    }

    /**
     * Shared by the search button and history clicks. It stores the keyword in history, sends a
     * refreshing search and hides the keyboard. It then moves the cursor to the end of the text
     * ("news" puts it at 4) and fades the result list in over the history panel.
     */
    public void keyClick(String key) {
        newsHistoryAction.saveNewsHistory(key);
        doSearch(key, true);
        disableInputSoft(searchKey);
        searchKey.setSelection(key.length());
        frameList.setVisibility(View.VISIBLE);
        frameList.setAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_in));
        scrollLayout.setVisibility(View.GONE);
    }

    private void doSearch() {
        searchAction = new NewsSearchAction(this);
        searchAction.setTaskListener(new BaseAction.TaskListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onPostExecute() {
                Object object = searchAction.getData();
                if (object != null) {
                    ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
                    if (alNews != null && alNews.size() > 0) {
                        // With isRefresh set, old rows are dropped before the new page is added;
                        // otherwise the page is appended after them.
                        if (isRefresh) {
                            newsAdapter.clear();
                        }
                        newsAdapter.addAll(alNews, true);
                    }
                    // An empty but non-null list still hides the empty image and reaches
                    // hasNextPage with a size of 0.
                    ivEmpty.setVisibility(View.GONE);
                    boolean hasNextPage = searchAction.hasNextPage(alNews.size());
                    showLoadMore(hasNextPage);
                    stopRefresh();
                } else {
                    // A null result ends the refresh and hides load-more.
                    stopRefresh();
                    showLoadMore(false);
                    // The "nothing found" image is shown only when isEmpty is true for the
                    // adapter, which goes by the base class rule and not by the name.
                    if (isEmpty(newsAdapter)) {
                        ivEmpty.setVisibility(View.VISIBLE);
                        alertView.show(R.drawable.network_error, "暂无搜索到内容");
                    }
                }
            }

            @Override
            public void onPreExecute() {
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

    public void loadData() {
        // Starts a refresh only when there are no results yet, so an existing list is kept.
        if (newsAdapter != null && newsAdapter.getCount() == 0) {
            this.startRefresh();
        }
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        // Sends a search with the last typed key, refreshing or paging as isRefresh says; the
        // network check runs after the request is sent and only picks which indicator appears.
        doSearch(key, isRefresh);
        if (net.dravator.temp.application.UIApplication.application.isHasNetWork()) {
            ivEmpty.setVisibility(View.GONE);
        } else {
            alertView.show(R.drawable.network_error, R.string.network_error);
        }
    }

    private class OnItemHistoryClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
            // setText fires the watcher, which sets key again from the trimmed text and shows the
            // clear icon before keyClick runs.
            key = newsHistoryAdapter.getItem(pos).getHistory();
            searchKey.setText(key);
            keyClick(key);
        }
    }

    /*
     * 搜索框改变
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, so key holds the latest trimmed text even when no search was
            // pressed.
            key = searchKey.getText().toString().trim();
            if (key.length() > 0) {
                ivClearkey.setVisibility(View.VISIBLE);
                btnClearHistory.setVisibility(View.GONE);
            } else {
                // Passing false leaves the text alone; true would call setText("") inside the
                // watcher and fire it again.
                clearData(false);
                setClearButtonVisibility(); // 删除最近查找
            }
        }
    };

    /**
     * Each request carries two parameters, the fixed action name and the keyword, and isRefresh is
     * forwarded to execute.
     */
    private void doSearch(String key, boolean isRefresh) {
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("action", "News/getnewslist");
        requestParams.put("key", key);
        searchAction.setRequestParams(requestParams);
        searchAction.execute(isRefresh);
    }

    private void setClearButtonVisibility() {
        if (newsHistories != null && newsHistories.size() > 0) {
            btnClearHistory.setVisibility(View.VISIBLE);
        } else {
            btnClearHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSearch) {
            // Whitespace-only input trims to "" and gets the toast instead of a request.
            key = searchKey.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                // Clears the adapter only when isEmpty is false, before the new search fills it.
                if (!isEmpty(newsAdapter)) {
                    newsAdapter.clear();
                }
                ivEmpty.setVisibility(View.GONE);
                keyClick(key);
            } else {
                ToastView.showToast("请输入搜索关键字");
            }
        } else if (v.getId() == R.id.ivClearIcon) {
            // setText("") inside clearData fires the watcher, so clearData(false) and
            // setClearButtonVisibility run as well.
            clearData(true);
        } else if (v.getId() == R.id.btnClearHistory) {
            // The list only changes when the history action reports back through the listener set
            // in getNewsHistory.
            newsHistoryAction.delAllNewsHistory();
        }
    }

    /**
     * Returns to the history panel by hiding the clear icon, emptying the results and sliding the
     * history scroll view in; only the clear icon passes true, which also erases the text.
     */
    private void clearData(boolean isClear) {
        if (isClear) {
            searchKey.setText("");
        }
        ivClearkey.setVisibility(View.GONE);
        newsAdapter.clear();
        frameList.setVisibility(View.GONE);
        scrollLayout.setVisibility(View.VISIBLE);
        scrollLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_left_in));
        ivEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        super.onItemClick(parent, view, pos, id);
        // The adapter is indexed at pos - 1, so list position 1 maps to the first news item.
        NewsModel newsModel = newsAdapter.getItem(pos - 1);
        // The detail handler is looked up by class and method name at run time and receives this
        // activity and the chosen item.
        Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail", this, newsModel);
    }

    /*
     * 获取焦点时候禁用输入法
     */
    private void disableInputSoft(EditText editText) {
        // The keyboard is only hidden when the field holds focus.
        if (null != editText) {
            if (editText.isFocused()) {
                KeyboardManager.getStance().hidenSoftKeyboard(this, editText.getWindowToken());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The class name serves as the page name, matching the onPageEnd call in onPause.
        AnalyticsAgent.onPageStart(this, this.getClass().getName());
        AnalyticsAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsAgent.onPageEnd(this, this.getClass().getName());
        AnalyticsAgent.onPause(this);
    }
}
