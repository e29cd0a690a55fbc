/*
 * Lists the questions asked by the signed-in user and opens a question's web page when it is
 * tapped. Each onResume calls initLogin: a signed-in user has their id stored and a refresh
 * started, otherwise the login layout is shown and pull-to-refresh is turned off. onLoadData sends
 * the page size and that id. The listener set in onActivityCreated checks the response status,
 * then fills the adapter or shows the empty view, an alert, or load-more.
 */
package net.dravator.temp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.QuestionAction;
import net.dravator.temp.activity.LoginActivity;
import net.dravator.temp.adapter.QuestionAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.QuestionModel;
import net.dravator.temp.bean.QuestionModelList;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.help.Utils;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 我的提问
 */
public class MyQuestionFragment extends BaseFragment implements View.OnClickListener {
	
	private QuestionAction questionAction;
    private QuestionAdapter questionAdapter;

	private RelativeLayout rayLogin;
	private Button btnLogin;
	/**
	 * Copied from the user model only in the signed-in branch of initLogin. It keeps its last
	 * value after logout, but a refresh is started only from that branch.
	 */
	private int userId ;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_question_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		rayLogin = (RelativeLayout) view.findViewById(R.id.rayLogin);
		btnLogin = (Button) view.findViewById(R.id.btnLogin);
		btnLogin.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
		btnLogin.setOnClickListener(this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());	
		initLogin();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
	
	private void initLogin() {
		if(UIApplication.getInstance().getUserModel() != null) {
			rayLogin.setVisibility(View.GONE);
			userId = UIApplication.getInstance().getUserModel().getUserId();
			listView.setPullRefreshEnable(true);
			startRefresh();
		} else {
			rayLogin.setVisibility(View.VISIBLE);
			listView.setPullRefreshEnable(false);
		}		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Three view ids are bound but only two field names are given.
		questionAdapter = new QuestionAdapter(getActivity(), R.layout.question_item_layout, 
				new int[] { R.id.time, R.id.queContent, R.id.stateLay }, QuestionModel.class, new String[] {
						"createDate", "contents" });   
		setAdater(questionAdapter);
		questionAction = new QuestionAction(getActivity());
		questionAction.setTaskListener(new BaseAction.TaskListener() {
			
			@Override
			public void onPreExecute() {
			}
			
			@SuppressWarnings("null")
			@Override
			public void onPostExecute() {
				// Refreshing stops first, whatever the outcome.
				stopRefresh();
				Object dataObj = questionAction.getData();
				if (dataObj != null) {
					QuestionModelList questionModelList = (QuestionModelList)dataObj;
					// A non-success status shows the server's message and leaves the rows
					// unchanged.
					if(questionModelList.getStatus() == TempHttpParams.STATE_SUCCESS) {
						List<QuestionModel> questionModels = questionModelList.getData();					
						int size = 0;
						if(questionModels != null){
							size = questionModels.size();
							if (size > 0) {
								// Old rows are cleared only when a refresh brings at least one
								// question, so a refresh returning an empty list keeps the
								// previous rows. The size still drives hasNextPage, with 0 when
								// the list is null.
								if(isRefresh) questionAdapter.clear() ;
								questionAdapter.addAll(questionModels, true);
								uiNotDataView.gone();
							}
						}					
						showLoadMore(questionAction.hasNextPage(size));
					} else {
						alertView.show(R.drawable.network_error, questionModelList.getMsg());
					}
				}else{
					showLoadMore(false);
					if(isRefresh && isEmpty(questionAdapter)) {
						uiNotDataView.show();
					}
				}
			}
		});		
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		
		requestParams.put("uid", userId);
		questionAction.setRequestParams(requestParams);
		questionAction.getQuestionList();
		questionAction.execute(isRefresh);
		// The request is sent even without a network; the alert is shown in addition.
		if(!UIApplication.application.isHasNetWork()){
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
        // arg2-1 skips the list header. Only a question with a non-empty wapUrl opens
        // WapDetailActivity, with an empty title and isHide set to true.
        QuestionModel questionModel = questionAdapter.getItem(arg2-1);
        if(questionModel != null && !TextUtils.isEmpty(questionModel.getWapUrl())){       	       	        	      	    
    		Bundle bundle = new Bundle();
    	    bundle.putString("linkUrl", questionModel.getWapUrl());
    	    bundle.putString("title", "");
    	    bundle.putBoolean("isHide", true);
	        Reflection.callLauncher("net.dravator.main.activity.WapDetailActivity", "launcher", 
	        		getActivity(), bundle);      	
        }
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.btnLogin){
			LoginActivity.launcher(getActivity());
		}
	}
}
