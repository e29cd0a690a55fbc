/*
 * Loads the linked items for an id and shows each one as a page, through the BasePageActivity
 * helpers. The title comes from a serialized ShowLinkedModel stored under "data". The request id
 * is taken in initData from the "id" extra. Each ShowLinkedModel returned by "General/GetShowById"
 * is turned into a fragment by TemplateLogic.skipToTemplate with mode 2. The fragments and the
 * models are then passed together to addData. Analytics sessions follow onResume and onPause.
 */
package net.dravator.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.common.TemplateLogic;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class NewsPageActivity extends BasePageActivity {

	private ShowLinkedModelAction horizontalAction;

	private String id;
	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.initView();
		alertView = (UIAlertView) findViewById(R.id.alertView);

		bundle = getIntent().getExtras();
		String title = null;
		if (bundle != null) {
			ShowLinkedModel info = (ShowLinkedModel) bundle
					.getSerializable("data");
			if (info != null) {
				title = info.getTitle();
				// Appending "" turns the linked id into a String. initData later overwrites this
				// value from the "id" extra.
				id = info.getLinkedDataId() + "";
			}
		}
		showLeftButton(title, R.xml.white_back_click);
		initData();
	}

	public void initData() {
		horizontalAction = new ShowLinkedModelAction(this);
		horizontalAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				proloading.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPostExecute() {
				proloading.setVisibility(View.GONE);
				Object object = horizontalAction.getData();
				if (object != null) {
					// An empty list falls through silently, so neither pages nor the alert are
					// shown.
					@SuppressWarnings("unchecked")
					ArrayList<Object> allItem = (ArrayList<Object>) object;
					if (allItem != null && allItem.size() != 0) {
						ArrayList<Fragment> alArrayList = new ArrayList<Fragment>();
						for (int i = 0; i < allItem.size(); i++) {
							ShowLinkedModel navigation = (ShowLinkedModel) allItem
									.get(i);
							alArrayList.add(TemplateLogic.skipToTemplate(
									NewsPageActivity.this, navigation, 2));
						}
						// Fragments and models are passed in the same order, so fragment i belongs
						// to model i.
						addData(alArrayList, allItem);
					}
				} else {
					alertView.show(R.drawable.network_error,
							R.string.network_error);
				}

			}
		});
		// The id is reassigned from the "id" extra, replacing the one set in onCreate. It becomes
		// "" only when there are no extras.
		id = getIntent().getExtras() == null ? "" : getIntent().getExtras()
				.getString("id");
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "General/GetShowById");
		requestParams.put("id", id);
		horizontalAction.setRequestParams(requestParams);
		horizontalAction.execute(true);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);
	}
}
