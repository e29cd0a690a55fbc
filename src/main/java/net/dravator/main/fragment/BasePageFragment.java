/*
 * Base fragment for a tabbed pager: the pages are child fragments held by a PagerFragmentAdapter,
 * and a PagerSlidingTabView strip shows their titles. onCreateView binds the pager, progress bar
 * and tab strip, then calls init, which builds the adapter on the child fragment manager.
 * Subclasses hand in pages and titles through addData, which attaches the adapter and keeps the
 * strip in step with the pager. When the adapter destroys a page it calls back into itemDestroy,
 * and onDetach clears the child fragment manager through reflection.
 */
package net.dravator.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.activity.FragmentHomeActivity;
import net.dravator.main.view.tab.PagerSlidingTabView;
import net.dravator.temp.adapter.PagerFragmentAdapter;
import net.dravator.temp.fragment.BaseFragment;
import net.dravator.temp.view.UITabViewPager;

/**
 * 基础
 * 
 */
public class BasePageFragment extends BaseFragment implements PagerFragmentAdapter.OnItemDestroyListener {
	
	protected UITabViewPager viewPager;
	
	protected ProgressBar proloading = null;

	protected PagerSlidingTabView tabTVNavigation; // 顶部导航栏
	
	protected PagerFragmentAdapter pagerFragmentAdapter;
	
	private FragmentHomeActivity homeActivity;
	
	private int count = 0;  //第一次默认为0
	
	/**
	 * Protected flag for subclasses; nothing in this class reads it.
	 */
	protected boolean isSecondeColum = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.news_page_layout, null);
		viewPager = (UITabViewPager) view.findViewById(R.id.viewPager);
		proloading = (ProgressBar)view.findViewById(R.id.proloading);
		tabTVNavigation = (PagerSlidingTabView) view.findViewById(R.id.tabTVNavigation);
		init();
		return view;
	}

	/**
	 * Pages live in the child fragment manager because they are fragments nested inside this one.
	 * The offscreen limit of 1 keeps only the pages next to the current one alive, and the cast
	 * requires the host activity to be a FragmentHomeActivity, or a ClassCastException is thrown.
	 */
	protected void init() {
		pagerFragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager());
		pagerFragmentAdapter.setItemDestoryListener(this);
		viewPager.setOffscreenPageLimit(1);
		homeActivity = (FragmentHomeActivity) getActivity();
	}

	/**
	 * Null or empty page lists are ignored, leaving any earlier pages in place. Titles and
	 * fragments are handed to the adapter before setAdapter, so the tab strip that is bound next
	 * can read the titles. The pager then resets to page 0.
	 */
	public void addData(ArrayList<Fragment> alArrayList, ArrayList<Object> alNavigation) {
		if(alArrayList != null && alArrayList.size() > 0) {
			count = alArrayList.size();
			viewPager.removeAllViews();
			pagerFragmentAdapter.setTitel(alNavigation);
			pagerFragmentAdapter.setFragments(alArrayList);
			viewPager.setAdapter(pagerFragmentAdapter);
			tabTVNavigation.setViewPager(viewPager);
			viewPager.setCurrentItem(0);   //初始
			// Forwards every selection, scroll and state change to the tab strip so that its
			// indicator follows swipes as well as taps.
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {
					tabTVNavigation.onPageSelected(position);
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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

	/**
	 * Called by the adapter when it destroys the page at position; only NewsPageFragment pages get
	 * the extra cleanup call, and every other page type is skipped.
	 */
	@Override
	public void itemDestroy(int position) {
		Fragment fragment = pagerFragmentAdapter.getItem(position);
		if(fragment instanceof NewsPageFragment) {
			((NewsPageFragment) fragment).destoryFragmentItem();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Sets Fragment's private mChildFragmentManager field to null after detach, so the next
		// attach builds a fresh child manager and does not reuse one tied to the old activity. If
		// the support library lacks that field or refuses access, the detach fails with a
		// RuntimeException.
		try {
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
