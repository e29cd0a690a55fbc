/*
 * Base screen of swipeable fragment pages with a sliding tab strip. onCreate inflates the layout,
 * finds the pager, progress bar and tab view, and attaches a fragment adapter that starts empty.
 * Subclasses then call addData with fragments and tab titles. That call fills the adapter, ties
 * the tab strip to the pager and forwards page events to it. currentPage reads the pager, so it
 * depends on onCreate having run.
 */
package net.dravator.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ProgressBar;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.view.tab.PagerSlidingTabView;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.adapter.PagerFragmentAdapter;
import net.dravator.temp.adapter.TvItemTabAdapter;
import net.dravator.temp.view.UITabViewPager;

public class BasePageActivity extends BaseActivity {

	protected UITabViewPager viewPager;
	protected PagerFragmentAdapter pagerFragmentAdapter;
	protected ProgressBar proloading = null;
	private TvItemTabAdapter tabAdapter;
	private PagerSlidingTabView tabTVNavigation;

	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.base_news_page_layout);
		super.onCreate(savedInstanceState);

		viewPager = (UITabViewPager) findViewById(R.id.viewPager);
		proloading = (ProgressBar) findViewById(R.id.proloading);

		tabTVNavigation = (PagerSlidingTabView) findViewById(R.id.tabTVNavigation);
		tabAdapter = new TvItemTabAdapter(this);

		Log.e("basepage","in base pagefragment init^");
		pagerFragmentAdapter = new PagerFragmentAdapter(
				getSupportFragmentManager());
		viewPager.setAdapter(pagerFragmentAdapter);
	}

	public void addData(ArrayList<Fragment> alArrayList,
			ArrayList<Object> alNavigation) {
		// Tab entries are added only for a non-empty title list, but the titles, even when null,
		// still go to the adapter below whenever fragments are given.
		if (alNavigation != null && alNavigation.size() > 0) {
			tabAdapter.addTab(alNavigation);
		}
		
		if (alArrayList != null) {
			pagerFragmentAdapter.setTitel(alNavigation);
			pagerFragmentAdapter.setFragments(alArrayList);
			pagerFragmentAdapter.notifyDataSetChanged();
			tabTVNavigation.setViewPager(viewPager);
			// Every pager callback is forwarded, so the tab strip follows both the selected page
			// and scrolling in progress.
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				
				@Override
				public void onPageSelected(int position) {
					tabTVNavigation.onPageSelected(position);
					Log.e("basepage","in base pagefragment init"+" position:"+position);
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset,
						int positionOffsetPixels) {
					tabTVNavigation.onPageScrolled(position, positionOffset, positionOffsetPixels);
					
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
					tabTVNavigation.onPageScrollStateChanged(state);
					
				}
			});
		}

	}

	public int currentPage() {
		return viewPager.getCurrentItem();
	}
}
