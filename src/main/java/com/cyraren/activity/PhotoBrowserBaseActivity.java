package com.cyraren.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.ShootDetailImgModel;
import net.dravator.temp.view.UIAlertView;

/**
 * 图片浏览基类: a black page with a ViewPager of the images, a head bar on top and a bottom bar
 * (llBottomLayout: the info line llbottominfo and the page's own foot view). Each page shows a
 * spinner until the subclass, which loads the image into the page's ImageView (loadImageBitmap),
 * calls showImage with its address. A tap on the pages hides and shows both bars when
 * setHasAnimTitle(true).
 */
public abstract class PhotoBrowserBaseActivity extends Activity {

	protected ViewPager pictureBrowseViewPager;
	protected LinearLayout llBottomLayout;
	protected LinearLayout llbottominfo;
	protected UIAlertView alertView;

	private RelativeLayout contentLayout;
	private LinearLayout headLayout;
	private final List<String> imageUrls = new ArrayList<String>();
	/**
	 * The live page for each position, null while the pager holds no view for it. It always has
	 * the same size as imageUrls.
	 */
	private final List<FrameLayout> pages = new ArrayList<FrameLayout>();
	private boolean hasAnimTitle = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout = new RelativeLayout(this);
		// Opaque black, so nothing behind the activity shows between images.
		contentLayout.setBackgroundColor(0xFF000000);

		pictureBrowseViewPager = new ViewPager(this);
		// With an id the pager can save and restore its current page.
		pictureBrowseViewPager.setId(R.id.viewPager);
		contentLayout.addView(pictureBrowseViewPager, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		pictureBrowseViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				PhotoBrowserBaseActivity.this.onPageSelected(position);
			}

			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
				PhotoBrowserBaseActivity.this.onPageScrolled(position, offset, offsetPixels);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				PhotoBrowserBaseActivity.this.onPageScrollStateChanged(state);
			}
		});

		headLayout = new LinearLayout(this);
		headLayout.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout.LayoutParams headParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		headParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		contentLayout.addView(headLayout, headParams);

		llBottomLayout = new LinearLayout(this);
		llBottomLayout.setOrientation(LinearLayout.VERTICAL);
		llbottominfo = new LinearLayout(this);
		llBottomLayout.addView(llbottominfo, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		contentLayout.addView(llBottomLayout, bottomParams);

		// Inflating with a null parent drops the layout's root params, so addContentExternalView
		// makes the alert fill the page. Added last, it is drawn over the pager and both bars.
		alertView = (UIAlertView) getLayoutInflater().inflate(R.layout.alert_view_layout, null);
		addContentExternalView(alertView);
		setContentView(contentLayout);
		// Runs after setContentView, so subclasses can add head and foot views and call setAdapter
		// here.
		oninIt();
	}

	/** Builds the page's bars and starts loading; called at the end of onCreate. */
	protected abstract void oninIt();

	/** Loads the image at the address into the page's view; call showImage(address) when it is shown. */
	protected abstract void loadImageBitmap(String imageUrl, ImageView imageView);

	/** The page with this image was dropped; free what the subclass holds for it. */
	protected abstract void recycleBitmap(String imageUrl);

	protected abstract void onPageScrollStateChanged(int state);

	protected abstract void onPageSelected(int position);

	protected abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

	public void addViewheadview(View headView) {
		headLayout.addView(headView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	public void addViewfootview(View footView) {
		llBottomLayout.addView(footView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	/** Puts a view over the pages (an alert, a placeholder); its own layout params count. */
	public void addContentExternalView(View view) {
		// A view that already carries RelativeLayout params keeps them. A view with any other
		// params, or none, fills the page.
		if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
			contentLayout.addView(view);
		} else {
			contentLayout.addView(view, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		}
	}

	/** With true a tap on an image hides the head and bottom bars, the next shows them. */
	public void setHasAnimTitle(boolean hasAnimTitle) {
		this.hasAnimTitle = hasAnimTitle;
	}

	/** One page a picture, in order; opens on the first. */
	public void setAdapter(List<ShootDetailImgModel> images) {
		// A null list gives an empty pager. Each image gets a null slot in pages so
		// instantiateItem can set its position.
		imageUrls.clear();
		pages.clear();
		if (images != null) {
			for (ShootDetailImgModel image : images) {
				imageUrls.add(image.getImgUrl());
				pages.add(null);
			}
		}
		pictureBrowseViewPager.setAdapter(new ImagePagerAdapter());
	}

	/** The image with this address is in its view: the page's spinner goes. */
	public void showImage(String imageUrl) {
		for (int i = 0; i < imageUrls.size(); i++) {
			FrameLayout page = pages.get(i);
			// Every shown page with this address loses its spinner. Pages not instantiated and a
			// null address are skipped.
			if (page != null && imageUrl != null && imageUrl.equals(imageUrls.get(i))) {
				// Child 1 is the ProgressBar, which instantiateItem adds after the ImageView. Keep
				// that order.
				page.getChildAt(1).setVisibility(View.GONE);
			}
		}
	}

	private void toggleBars() {
		// Both bars take the head's new state, so they always hide and show together.
		int visibility = headLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
		headLayout.setVisibility(visibility);
		llBottomLayout.setVisibility(visibility);
	}

	private class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is its view itself.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			FrameLayout page = new FrameLayout(PhotoBrowserBaseActivity.this);
			ImageView imageView = new ImageView(PhotoBrowserBaseActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			page.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			ProgressBar progress = new ProgressBar(PhotoBrowserBaseActivity.this);
			FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			progressParams.gravity = android.view.Gravity.CENTER;
			page.addView(progress, progressParams);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (hasAnimTitle) {
						toggleBars();
					}
				}
			});
			// The page is stored before loading, so a showImage called at once from
			// loadImageBitmap still finds it.
			pages.set(position, page);
			container.addView(page);
			loadImageBitmap(imageUrls.get(position), imageView);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			// Pages of the previous adapter can be destroyed after setAdapter has refilled the
			// lists. A position past the new end is skipped.
			if (position < pages.size()) {
				pages.set(position, null);
				recycleBitmap(imageUrls.get(position));
			}
		}
	}
}
