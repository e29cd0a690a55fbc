/*
 * Lists the photo subjects of one module page by page, and launcher can open that page as a screen
 * of its own. The module id goes into the arguments and is read back in onCreateView.
 * onActivityCreated sets the adapter and the action listener, and it refreshes while the list is
 * empty. onLoadData requests data only when there is a network; otherwise it stops the refresh and
 * shows the alert. The listener replaces or appends the rows and sets the load-more footer from
 * the page size.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.adapter.SubjectAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 专题: the photo subjects of one module (News/GetAtlasList), paged; a tap opens the subject's photo
 * browser (SubjectAdapter).
 */
@SuppressLint("ValidFragment")
public class SubjectFragment extends BaseFragment {

	private SubjectAdapter subjectAdapter;
	private TakePhotoAction takePhotoAction;
	private String mid;

	public SubjectFragment() {
		super();
	}

	public SubjectFragment(String mid) {
		this.mid = mid;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		setArguments(bundle);
	}

	/** Opens the subject page of module mid in its own screen, as the subject template (13003) opens. */
	public static void launcher(Context context, String mid) {
		ShowLinkedModel model = new ShowLinkedModel();
		// The template is chosen by module type 13003 and the linked id; the trailing 1 goes to
		// skipToTemplate unchanged.
		model.setShowModuleType("13003");
		// mid must be a decimal integer; null or other text throws NumberFormatException here.
		model.setLinkedDataId(Integer.parseInt(mid));
		model.setTitle("专题");
		Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic", "skipToTemplate",
				context, model, 1);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		View view = inflater.inflate(R.layout.subject_list_detail_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Image and title are bound by property name; the third view id has no property paired
		// with it.
		subjectAdapter = new SubjectAdapter(getActivity(), R.layout.news_subject_item_layout,
				new int[] { R.id.ivSubjectNewsImg, R.id.tvTitle, R.id.ibtnLvyou },
				ImgModel.class, new String[] { "imgUrl", "title" });
		setAdater(subjectAdapter);
		takePhotoAction = new TakePhotoAction(getActivity());
		takePhotoAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			@SuppressWarnings("unchecked")
			public void onPostExecute() {
				stopRefresh();
				Object object = takePhotoAction.getData();
				int size = 0;
				if (object != null) {
					// A non-null answer is cast to a list of ImgModel. An empty list hides the
					// empty view but leaves the rows unchanged.
					ArrayList<ImgModel> items = (ArrayList<ImgModel>) object;
					size = items.size();
					if (size > 0) {
						if (isRefresh) {
							subjectAdapter.clear();
						}
						subjectAdapter.addAll(items, true);
					}
					uiNotDataView.gone();
				} else if (isRefresh && isEmpty(subjectAdapter)) {
					uiNotDataView.show();
				}
				// The footer follows hasGirdViewNextPage rather than hasNextPage; size stays 0
				// when the answer was null.
				showLoadMore(takePhotoAction.hasGirdViewNextPage(size));
			}
		});
		if (subjectAdapter.getCount() == 0) {
			startRefresh();
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// Without a network nothing is requested and the refresh indicator stops at once.
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			// Prepares the request for module mid before execute runs it.
			takePhotoAction.getConventientlyShoot(mid);
			takePhotoAction.execute(isRefresh);
		} else {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			// The empty view appears only when nothing is listed; existing rows stay visible while
			// offline.
			if (isEmpty(subjectAdapter)) {
				uiNotDataView.show();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page timing starts on resume and ends on pause, both under the class name.
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
}
