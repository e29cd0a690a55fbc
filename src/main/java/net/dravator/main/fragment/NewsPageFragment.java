/*
 * Builds a second-level column page whose tabs come from the server. onActivityCreated reads "id"
 * and "isHomeTemp" from the arguments, then initData sends one cached request. The response is
 * handled by type: a String is error JSON whose "data" is shown as an alert, a HomeItemList
 * supplies its first item's entries, and anything else is treated as a ShowLinkedModelList.
 * BindData turns each entry into a tab plus a child fragment from TemplateLogic.skipToTemplate.
 * destoryFragmentItem removes those child fragments again.
 */
package net.dravator.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.common.TemplateLogic;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.bean.HomeItem;
import net.dravator.temp.bean.HomeItemList;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @说明 新闻分类请求内容祝窗口
 *
 * 此处转发
 *
 *
 *
 */

@SuppressLint("ValidFragment")
public class NewsPageFragment extends SecondColumBasePageFragment {

	/**
	 * Request for this column's sub-navigation; it is created anew on each initData call.
	 */
	private RequestAction horizontalAction;
	private String id;
	// 当前加载的模板是否是新版模板
	public boolean isHomeTemp = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.e("newspageFragment", id + "onCreateView");

		return super.onCreateView(inflater, container, savedInstanceState);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The arguments are read without a null check, so the fragment must be created with an
		// arguments Bundle.
		id = getArguments().getString("id");
		isHomeTemp = getArguments().getBoolean("isHomeTemp");
		initData();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void initData() {

		horizontalAction = new RequestAction(getActivity());
		horizontalAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {

				// The loading indicator stays visible until onPostExecute hides it.
				proloading.setVisibility(View.VISIBLE);

			}

			@Override
			public void onPostExecute() {

				proloading.setVisibility(View.GONE);
				Object object = horizontalAction.getData();

				if (null != object) {
					// A String result is treated as error JSON; a JSONException is only printed.
					if (object instanceof String) {
						JSONObject errorObject;
						try {
							errorObject = new JSONObject(object.toString());

							if (!TextUtils.isEmpty(errorObject.getString("data")
									)) {

								alertView.show(R.drawable.network_error,
										errorObject.getString("data")
										);
							}
						} catch (JSONException e) {

							e.printStackTrace();
						}

					} else if (object instanceof HomeItemList) {
						// 新版首页
						HomeItemList homeItemList = (HomeItemList) object;
						if (null != homeItemList.getData()
								&& homeItemList.getData().size() > 0) {
							// Only the first HomeItem's entries become tabs; a null or empty list
							// leaves the page unchanged.
							HomeItem hi = homeItemList.getData().get(0);
							if (null != hi.getData() && hi.getData().size() > 0) {
								BindData(hi.getData());
							}

						}
					} else {
						// Any other non-null result is cast to ShowLinkedModelList.
						ShowLinkedModelList showLinkedModelList = (ShowLinkedModelList) object;
						if (showLinkedModelList.getData() != null
								&& showLinkedModelList.getData().size() > 0) {

							BindData(showLinkedModelList.getData());
						}

					}

				}
			}
		});

		RequestpPara requestpPara = new RequestpPara();
		requestpPara.getPara().put("id", this.id);
		// isHomeTemp selects both the action and the class the response is parsed into.
		if (isHomeTemp) {
			requestpPara.getPara().put("action", "general/getindexlist");
			requestpPara.setTargetClass(HomeItemList.class);
		} else {
			requestpPara.getPara().put("action", "General/GetShowById");
			requestpPara.setTargetClass(ShowLinkedModelList.class);
		}

		// The cache key is the action plus the id, e.g. "General/GetShowById" with id 12 gives
		// "General/GetShowById12".
		requestpPara.isCache = true;
		requestpPara.setCacheKey(requestpPara.getPara().get("action") + id);
		horizontalAction.setRequestpPara(requestpPara);
		horizontalAction.execute(true);

	}

	/**
	 *
	 * @param datas
	 *            转换tab标签
	 *
	 *
	 */
	public void BindData(List<ShowLinkedModel> datas) {
		// Tabs are drawn before the fragments are set, then the first tab is selected; a null or
		// empty list returns early.
		ArrayList<Object> menus = new ArrayList<Object>();
		if (datas == null || datas.size() == 0)
			return;
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		for (int i = 0; i < datas.size(); i++) {
			ShowLinkedModel navigation = datas.get(i);
			menus.add(navigation);
			Fragment fragment = TemplateLogic.skipToTemplate(getActivity(),
					navigation, 2);
			fragments.add(fragment);
		}
		// 标签栏目
		drawMenuTextViews(datas);
		setSubFragments(fragments);
		// 默认选中第一个
		updateCurrentFragment(0);
	}

	/**
	 * Each child fragment is destroyed through the adapter with a null container, then removed in
	 * its own immediately committed transaction. The tag lookup is only logged.
	 */
	public void destoryFragmentItem() {
		int count = pagerFragmentAdapter.getCount();
		for (int i = 0; i < pagerFragmentAdapter.getCount(); i++) {
			Log.e("newsPageFragment", id + " destoryFragmentItem");
			Fragment f = pagerFragmentAdapter.getItem(i);

			String tag = "";

			if (null != f.getTag()) {
				tag = f.getTag();
				Log.e("newsPageFragment", tag + " destoryFragmentItem");
			} else {
				Log.e("newsPageFragment", " tag is null");
			}

			pagerFragmentAdapter.destroyItem(null, i, f);

			FragmentTransaction share = getActivity()
					.getSupportFragmentManager().beginTransaction();

			if (!TextUtils.isEmpty(tag)) {
				Fragment taghFragment = getActivity()
						.getSupportFragmentManager().findFragmentByTag(tag);
				Log.e("newsPageFragment", " tagFragment : " + taghFragment);
			}

			Log.e("newsPageFragent", f.toString());
			share.remove(f);

			share.commit();

		}
		viewPager.removeAllViews();

	}
}
