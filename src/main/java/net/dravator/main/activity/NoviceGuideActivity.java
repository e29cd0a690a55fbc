/*
 * Shows a swipeable first-run guide: onCreate reads an optional "skipTag" extra, then initData
 * inflates one page per entry in welcomeIcon, paints each page's background with a bitmap decoded
 * by readDrawable, and hands the page list to a GuideAdapter on the ViewPager. Tapping the last
 * page opens FragmentHomeActivity and finishes this screen. skipTag is shared by onCreate, onClick
 * and onKeyBack, while onPause and onDestroy release the page list and the pager's views.
 */
package net.dravator.main.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.adapter.GuideAdapter;

/**
 * 引导界面
 */
public class NoviceGuideActivity extends BaseActivity implements View.OnClickListener{
	private Bundle _mBundle;
	/**
	 * 引导界面
	 */
	private int[] welcomeIcon = {
			R.drawable.guid_one,
			R.drawable.guid_two
	};

	/**
	 *  viewpager
	 */
	private ViewPager guideViewPager;
	/**
	 * 存放引导页的item
	 */
	private ArrayList<View> alViews;

	/**
	 * 是否跳过引导页
	 */
	private String skipTag = "";

	@Override
	protected void onPause() {
		super.onPause();
		// Empties the same list that initData handed to the adapter.
		if(alViews != null){
			alViews.clear();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (guideViewPager != null) {
			guideViewPager.removeAllViews();
			guideViewPager.destroyDrawingCache();
		}
	}
	
	/**
	 * 以RGB_565格式读取资源图片
	 *
	 * @param context
	 * @param resid
	 * @return
	 */
	public Drawable readDrawable(Context context, int resid) {

		// RGB_565 stores two bytes per pixel against four for ARGB_8888, so a 720x1280 page takes
		// about 1.8 MB instead of 3.7 MB.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;

		// inPurgeable and inInputShareable let the system reclaim the decoded pixels and decode
		// them again from the shared input when needed.
		opt.inPurgeable = true;

		opt.inInputShareable = true;

		InputStream is = null;
		try {
			is = context.getResources().openRawResource(resid);
			return new BitmapDrawable(BitmapFactory.decodeStream(is, null, opt));
		} catch (Resources.NotFoundException e1) {
			e1.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Reached only after a NotFoundException, in which case the page gets a null background.
		return null;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView adds content, otherwise
		// Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_noviceguide); 
		super.onCreate(savedInstanceState);
		_mBundle = this.getIntent().getExtras();
		if (_mBundle != null) {
			// Appending "" turns a missing key into the text "null", which never equals "skipTag",
			// so skipTag is never null after this line.
			this.skipTag = _mBundle.getString("skipTag") + "";
		}
		initData();
	}

	public void initData(){
		guideViewPager = (ViewPager) findViewById(R.id.guideViewPager);
		alViews = new ArrayList<View>();
		alViews.clear();
		LayoutInflater layoutInflater = LayoutInflater.from(this); 
		final int size = welcomeIcon.length;
		for (int i = 0; i < size; i++) {
			int imageId = welcomeIcon[i];
			RelativeLayout view =(RelativeLayout) layoutInflater.inflate(R.layout.item_guide_item, null);
			// Tags each page with its index as text, "0" and "1" for the two images.
			view.setTag(i+"");
			view.setBackgroundDrawable(readDrawable(this, imageId));
			ImageView ivwelcome = (ImageView)view.findViewById(R.id.ivEnterApp);
			if (i == size-1) {
				ivwelcome.setOnClickListener(this);
				ivwelcome.setVisibility(View.GONE);
			}else{
				ivwelcome.setVisibility(View.GONE);
			}
			alViews.add(view);
			// With two images only index 1 gets this listener, so only the final page opens the
			// home screen and closes the guide.
			if (i == size-1) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						FragmentHomeActivity.launcher(NoviceGuideActivity.this, FragmentHomeActivity.class, null);
						finishactivity(NoviceGuideActivity.this);
					}
				});
			}
		}
		GuideAdapter myAdapter = new GuideAdapter(alViews);
		guideViewPager.setAdapter(myAdapter);
		myAdapter.notifyDataSetChanged();
		guideViewPager.setCurrentItem(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivEnterApp: {
			if (skipTag .equals("skipTag") ) {
				finishactivity(NoviceGuideActivity.this);
			}else{
				finishactivity(NoviceGuideActivity.this);
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		if (skipTag .equals("skipTag") ) {
			return false;
		}
		return true;
	}
}
