/*
 * List screen that loads pages of NewsModel items for the id passed in the launching intent's mid
 * extra and opens each tapped item. onCreate reads title, action and mid from the extras, builds
 * the adapter and NewsModelAction in ininData, then calls loadData. onLoadData sends the request
 * with the current refresh flag, and onPostExecute merges the returned page into the adapter. A
 * refresh replaces the list contents, while a later page is appended; the load-more footer follows
 * newsAction.hasNextPage for the size of the page received.
 */
package net.dravator.temp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.adapter.NewsModleAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 图文直播界面
 * 
 */
public class ImageTextActivity extends BaseActivity implements View.OnClickListener {
	
	private NewsModelAction newsAction;

	private NewsModleAdapter newsAdapter;

	private String title;

	private String action;

	private String mid;

	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.strategy_activity_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		initXListView();
		initNotDataView();
		bundle = getIntent().getExtras();
		// Each missing extra falls back to an empty string, so the title bar and the mid request
		// parameter never receive null.
		title = bundle.getString("title") == null ? "" : bundle.getString("title");
		action = bundle.getString("action") == null ? "" : bundle.getString("action");
		mid = bundle.getString("mid") == null ? "" : bundle.getString("mid");
		showLeftButton(title, R.xml.white_back_click);
		ininData();
		initGestureEvent(listView, this);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
				// The list position is one higher than the adapter index, so position 1 maps to
				// the first NewsModel.
				NewsModel newsModel = newsAdapter.getItem(position - 1);
				// An isLink of 2 hands the link URL to whichever app handles ACTION_VIEW; any
				// other value goes to skipToDetail, looked up by class and method name through
				// Reflection.
				if(newsModel.getIsLink() == 2){ // 外链
					Uri uri = Uri.parse(newsModel.getLinkUrl());
                	Intent it = new Intent(Intent.ACTION_VIEW, uri); 
                	startActivity(it); 
				}else{
					Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail", ImageTextActivity.this, newsModel);
				}
			}

			
		});
		loadData(newsAdapter);
	}
	 

	private void ininData() {
		newsAdapter = new NewsModleAdapter(this, R.layout.news_txt_item_layout, new int[] { R.id.ivNewsImg,
				R.id.tvNewsTxt,R.id.tvNewssummary
				}, NewsModel.class, new String[] { "imgUrl",//缩略图
				"title",
				});
		setAdater(newsAdapter);
		newsAction = new NewsModelAction(this);
		newsAction.setTaskListener(new BaseAction.TaskListener() {

			
			@Override
			public void onPreExecute() {
			} 

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {
				Object object = newsAction.getData();
				if (object != null) {
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					// size stays 0 for an empty page, so hasNextPage receives 0 and the adapter is
					// left untouched, even on a refresh.
					int size = 0;
					if(alNews != null){
						size = alNews.size();
						if (size > 0) {
							// Clearing only on refresh makes a refresh replace the list, while a
							// next-page load appends after the existing items.
							if (isRefresh) {
								newsAdapter.clear();
							}
							newsAdapter.addAll(alNews, true);
						}
					}

					uiNotDataView.gone();
					showLoadMore(newsAction.hasNextPage(size));
					stopRefresh();
				} else {
					stopRefresh();
					showLoadMore(false);
					// The no-data view is shown only on a failed refresh for which isEmpty reports
					// true.
					if(isRefresh && isEmpty(newsAdapter)){
						uiNotDataView.show();
					}
				}
			}
		});
	}
 

	@Override
	protected void onLoadData() {
		super.onLoadData();
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "News/getnewslist"); // 图文直播
		requestParams.put("mid", mid);
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		newsAction.setRequestParams(requestParams);
		// The request is started before the network check below, so it is issued whether or not a
		// connection is reported; when offline, the alert is shown in addition.
		newsAction.execute(isRefresh);
		if(UIApplication.application.isHasNetWork()){
			uiNotDataView.gone();
		}else{
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	protected void onResume() {
		super.onResume();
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
