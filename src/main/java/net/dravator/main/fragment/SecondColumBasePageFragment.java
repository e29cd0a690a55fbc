/*
 * Shows a horizontal bar of text tabs and swaps the child fragment shown in a frame below it.
 * drawMenuTextViews builds one fixed-width tab per item, each tagged with its list index.
 * setSubFragments must come afterwards: it stores the fragments and wires each tab's click to
 * updateCurrentFragment, so tab i shows fragment i. The swap is posted to a Handler, then
 * updateCurrentMenu restyles the old and new tabs.
 */
package net.dravator.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.dravator.temp.dialog.ToastView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.view.SecondColumnViewPager;
import net.dravator.temp.adapter.PagerFragmentAdapter;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.fragment.BaseFragment;

public class SecondColumBasePageFragment extends BaseFragment {

	private int count = 0;

	protected SecondColumnViewPager viewPager;

	protected PagerFragmentAdapter pagerFragmentAdapter;

	protected LinearLayout navLinearLayout;

	protected ProgressBar proloading = null;

	/**
	 * Width of one tab in pixels, computed once in onCreateView.
	 */
	private int mainTextWidth;

	private int mainTextColor;

	private List<Fragment> subFragments = null;

	private List<TextView> menuTextViews = null;

	/**
	 * Tab currently drawn as selected; null until the first selection, so nothing is reset then.
	 */
	private TextView curretnMenuTextView = null;

	private FrameLayout mainInfoFrame;

	private Fragment currentFragment = null;

	/**
	 * -1 means no child fragment has been selected yet.
	 */
	private int currentItemPosition = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.news_page_layout, null);
		proloading = (ProgressBar) view.findViewById(R.id.proloading);
		mainInfoFrame = (FrameLayout) view.findViewById(R.id.mainInfoFrame);

		navLinearLayout = (LinearLayout) view
				.findViewById(R.id.navLinearLayout);
		mainTextColor = this.getActivity().getResources()
				.getColor(R.color.main_blue_text_color);
		DisplayMetrics metric = new DisplayMetrics();
		this.getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metric);
		float scale = this.getActivity().getResources().getDisplayMetrics().density;
		// Four tabs share the screen width minus 40dp; at 1080 px and density 3 this gives 1080 -
		// 120 = 960, so each tab is 240 px wide.
		int width = metric.widthPixels - (int) (40 * scale);
		mainTextWidth = width / 4;
		return view;
	}

	public void drawMenuTextViews(List<ShowLinkedModel> datas) {
		// A null or empty list hides the bar and leaves the existing tab views as they were.
		if (datas != null && datas.size() != 0) {
			navLinearLayout.setVisibility(View.VISIBLE);
			beginDrawMenus(datas);
		} else {
			navLinearLayout.setVisibility(View.GONE);
		}
	}

	private void beginDrawMenus(List<ShowLinkedModel> datas) {
		// The tab list is replaced on every call, so click listeners from an earlier
		// setSubFragments are lost and must be set again.
		menuTextViews = new ArrayList<TextView>(datas.size());
		int menuTag = 0;
		ViewGroup.LayoutParams lParams = navLinearLayout.getLayoutParams();
		// The bar is as wide as all tabs together, e.g. 6 items at 240 px make it 1440 px, wider
		// than the screen.
		lParams.width = datas.size() * mainTextWidth;
		navLinearLayout.removeAllViews();
		navLinearLayout.setLayoutParams(lParams);
		for (ShowLinkedModel slm : datas) {
			TextView menu = initTextView(UIMainApplication.application,
					mainTextWidth, navLinearLayout.getHeight(), slm.getTitle());
			navLinearLayout.addView(menu);
			System.out.println("slmTitle:" + slm.getTitle());
			// The tag holds the tab's index; the click listener reads it back to pick the fragment
			// with the same index.
			menu.setTag(menuTag);
			menuTextViews.add(menu);
			menuTag++;
		}
	}

	private TextView initTextView(Context context, int w, int h, String text) {
		TextView tv = new TextView(context);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(w, h);
		tv.setLayoutParams(lParams);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(context.getResources().getColor(
				R.color.main_blue_text_color));
		tv.setText(text);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tv.setSingleLine();
		tv.setEllipsize(TruncateAt.END);
		return tv;
	}

	public void setSubFragments(ArrayList<Fragment> _subFragments) {
		subFragments = _subFragments;
		// menuTextViews must already exist, so drawMenuTextViews has to have run with a non-empty
		// list; otherwise this throws.
		for (int i = 0; i < menuTextViews.size(); i++) {
			menuTextViews.get(i).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					updateCurrentFragment(Integer.valueOf(v.getTag()
							.toString()));
				}
			});
		}

	}

	public void updateCurrentFragment(int _currentItemPosition) {
		if(subFragments != null && subFragments.size() != 0){
			// The Handler uses the calling thread's looper, so the swap runs on a later pass of
			// that thread's message loop, not inside the caller.
			Handler handler = new Handler();
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					currentItemPosition = _currentItemPosition;
					// The position must be a valid index into subFragments; this lookup is outside
					// the try block.
					currentFragment = subFragments.get(currentItemPosition);
					try {
						FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
						transaction.replace(R.id.mainInfoFrame, currentFragment);
						transaction.commit();
						// If the transaction throws, the exception is swallowed, updateCurrentMenu
						// is skipped and the old tab stays highlighted.
						updateCurrentMenu(_currentItemPosition);
					} catch (Exception e) {
					}
					
				}
			});
			
		}else{
			ToastView.showToast("暂无二级栏目");
		}
	}

	public void updateCurrentMenu(int _currentItemPosition) {
		if (curretnMenuTextView != null) {
			changMenuStyle(curretnMenuTextView, false);
		}
		// Tab and fragment lists are indexed alike, so this expects at least as many tabs as the
		// position used.
		curretnMenuTextView = menuTextViews.get(_currentItemPosition);
		changMenuStyle(curretnMenuTextView, true);
	}

	/**
	 * A selected tab has a filled background in the main colour with white text; an unselected one
	 * has a transparent background with text in the main colour.
	 */
	private void changMenuStyle(TextView menu, boolean selected) {
		if (selected) {
			menu.setBackgroundColor(mainTextColor);
			menu.setTextColor(Color.WHITE);
		} else {
			menu.setBackgroundColor(Color.TRANSPARENT);
			menu.setTextColor(mainTextColor);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		try {
			// Reflection sets the support Fragment's private child manager field to null after
			// detach; if the field cannot be found or set, the detach fails with a
			// RuntimeException.
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
