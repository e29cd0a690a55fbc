/*
 * Shows one opinion with its replies. onCreate reads the "id" extra and starts OpinionAction's
 * detail request. The listener then fills the title, date, content and reply list, or shows an
 * error in alertView. Page visits are reported to AnalyticsAgent in onResume and onPause.
 */
package net.dravator.temp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.OpinionAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.OpinionReply;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 民意详情: 标题, 内容和回复列表 (answer/getdetail); 由 PublicOpinionFragment 以 "id" 打开
 */
public class OpinionReplyActivity extends BaseActivity {

	private TextView tvTitleTxt;
	private TextView tvDate;
	private TextView tvContent;
	private TextView tvNoReply;
	private ScrollView scrollView;
	private ListView replyListView;
	private PowerAdapter<OpinionReply.Reply> replyAdapter;
	private OpinionAction opinionAction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.public_question_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton("回复详情", R.xml.white_back_click);
		initWidget();
		initGestureEvent(scrollView, this);
		// A missing extra gives id 0, which is still requested.
		int id = getIntent().getIntExtra("id", 0);
		// The spinner appears only when there is a network, but the request runs either way, and
		// its result decides what alertView shows.
		if (UIApplication.application.isHasNetWork()) {
			alertView.showProgress(R.string.notdata_text_loading);
		}
		opinionAction.opinionDetail(id);
	}

	private void initWidget() {
		alertView = (UIAlertView) findViewById(R.id.alertView);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		tvTitleTxt = (TextView) findViewById(R.id.tvNewsTxt);
		tvDate = (TextView) findViewById(R.id.tvDate);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvNoReply = (TextView) findViewById(R.id.tvNullSearch);
		replyListView = (ListView) findViewById(R.id.listView);
		// Each Reply's userName, createDate and content are bound by field name to the three item
		// views in that order.
		replyAdapter = new PowerAdapter<OpinionReply.Reply>(this, R.layout.opinion_reply_item,
				new int[] { R.id.tvNickName, R.id.tvDate, R.id.tvContent }, OpinionReply.Reply.class,
				new String[] { "userName", "createDate", "content" });
		replyListView.setAdapter(replyAdapter);

		opinionAction = new OpinionAction(this);
		opinionAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// A null result leaves the earlier text in place and shows only the error.
				OpinionReply reply = (OpinionReply) opinionAction.getData();
				if (reply == null) {
					alertView.show(R.drawable.network_error, R.string.service_error);
					return;
				}
				alertView.hiden();
				tvTitleTxt.setText(reply.getTitle());
				tvDate.setText(reply.getCreateDate());
				tvContent.setText(reply.getContent());
				// Clearing first keeps repeated results from piling up. tvNoReply is visible only
				// when the reply list is null or empty.
				replyAdapter.clear();
				if (reply.getReplyList() != null && reply.getReplyList().size() > 0) {
					replyAdapter.addAll(reply.getReplyList(), true);
					tvNoReply.setVisibility(View.GONE);
				} else {
					tvNoReply.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Start and end calls are paired across onResume and onPause so that each visit to the
		// page is timed.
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
