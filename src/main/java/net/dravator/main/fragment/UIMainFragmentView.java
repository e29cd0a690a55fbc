/*
 * Hosts the home screen: a title bar with back, right and location controls above the current
 * content fragment. That fragment is placed into R.id.mainFrameLayout through the HomeActivity's
 * fragment manager. At construction it shows the first cached "homeItems" entry whose module type
 * is "700001", and it falls back to the default home style when there is no such entry.
 * changeFragment sets the title and the location label according to the type of fragment shown.
 */
package net.dravator.main.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.activity.HomeActivity;
import net.dravator.main.activity.LocalActivity;
import net.dravator.main.common.Appconfig;
import net.dravator.main.common.TemplateLogic;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.fragment.PublicOpinionFragment;
import net.dravator.temp.fragment.SayingFragment;

public class UIMainFragmentView extends FrameLayout implements View.OnClickListener {

	private HomeActivity homeActivity;

	private TextView tvTitle, tvLocal;
	private ImageButton btnBack, btnRight;
	private String title;

	private Fragment currentFragment;

	private RelativeLayout rlTitleLayout;

	public UIMainFragmentView(Context context) {
		super(context);
		initView();
	}

	public UIMainFragmentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {

		LayoutInflater wl = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent and then added as this frame's only child, so the findViewById
		// calls below search inside it.
		View layout = wl.inflate(R.layout.main_layout, null);
		addView(layout);
		// The context must be a HomeActivity (the side-menu home) or this cast throws.
		homeActivity = (HomeActivity) getContext();

		tvTitle = (TextView) findViewById(R.id.tvTitle);
		rlTitleLayout = (RelativeLayout) findViewById(R.id.rlTitleLayout);

		btnBack = (ImageButton) findViewById(R.id.btnBack);
		btnBack.setBackgroundResource(R.xml.more_column_click);

		btnRight = (ImageButton) findViewById(R.id.btnRight);
		btnRight.setBackgroundResource(R.xml.menu_user_click);
		btnRight.setVisibility(View.VISIBLE);

		tvLocal = (TextView) findViewById(R.id.tvLocal);
		tvLocal.setVisibility(VISIBLE);
		
		tvLocal.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LocalActivity.launcher(homeActivity, LocalActivity.class, null);
				
			}
		});
		// Both title buttons set the same menu mode and touch mode and hide the keyboard before
		// opening their side of the menu.
		btnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				homeActivity.menu.setMode(2);
				homeActivity.menu.setTouchModeAbove(0);
				hideKeyBord();
				homeActivity.showMenu();
			}
		});

		btnRight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				homeActivity.menu.setMode(2);
				homeActivity.menu
						.setTouchModeAbove(0);
				hideKeyBord();
				// The opinion fragment's keyboard is closed using its search field's window token.
				if (currentFragment instanceof PublicOpinionFragment) {
					PublicOpinionFragment opinionFragment = (PublicOpinionFragment) currentFragment;
					KeyboardManager.getStance().hidenSoftKeyboard(getContext(),
							opinionFragment.getEtSearch().getWindowToken());
				} else if (currentFragment instanceof SayingFragment) {
					SayingFragment sayingFragment = (SayingFragment) currentFragment;
					sayingFragment.hideKeyBord();
				}
				
				homeActivity.showSecondaryMenu();
				

			}
		});
		
		List<ShowLinkedModel> allItem = (List<ShowLinkedModel>) UIApplication.application
				.getParam("homeItems");
		// With no cached items the loop is skipped, and the default home style is used below.
		if (allItem != null) {
			for (ShowLinkedModel showModel : allItem) {
				// Only the first matching item is shown, and break ignores any later matches.
				if ("700001".equals(showModel.getShowModuleType())) {
					changeFragment(showModel);
					break;
				}
			}
		}
		// Also covers a cached match for which the template step returned no fragment.
		if (currentFragment == null) {
			changeFragment(null);
		}

	}

	public void hideKeyBord() {
		if (currentFragment instanceof SayingFragment) {
			SayingFragment sayingFragment = (SayingFragment) currentFragment;
			sayingFragment.hideKeyBord();
		}
	}

	public String getHomeTitle() {
		// An empty app name falls back to the string resource app_name.
		return TextUtils.isEmpty(homeActivity.appName) ? getResources()
				.getString(R.string.app_name) : homeActivity.appName;
	}

	public void setTitle(String title) {
		this.title = title;
		tvTitle.setText(title);
	}

	public void setTitleFont(int resid) {
		// Despite the method's name, the resource is applied as the title view's background.
		tvTitle.setBackgroundResource(resid);
	}

	public void setPageTitle(String pagetitle) {
		setTitle(pagetitle);
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	/**
	 * 设置主頁面布局
	 * 
	 * @param baseModel
	 */
	public void changeFragment(ShowLinkedModel baseModel) {
		if (baseModel == null) {
			// A null model asks for the default home style; otherwise the model's template is
			// resolved with the argument 2.
			currentFragment = TemplateLogic.initHomeStyle(null);
		} else {
			currentFragment = TemplateLogic.skipToTemplate(homeActivity,
					baseModel, 2);
		}
		
		// Home-type fragments, and NewsPageFragment only in COMBINATION style, show the location
		// label and the app's name as the title.
		if (currentFragment instanceof HomeFragment
				|| currentFragment instanceof NMHomeFragment
				|| currentFragment instanceof HomeAdvCarouselFragment
				|| (currentFragment instanceof NewsPageFragment && Appconfig.homeStyle == Appconfig.HomeStyle.COMBINATION)) {
			tvLocal.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(homeActivity.appName)) {
				setTitle(getResources().getString(R.string.app_name));
			} else {
				setTitle(homeActivity.appName);
			}
			
		} else {
			setTitle(baseModel.getTitle());
			tvLocal.setVisibility(View.GONE);
		}
		// When no fragment was produced, the old content stays in place, and the title may still
		// have changed above.
		if(currentFragment != null){			
			homeActivity.getSupportFragmentManager().beginTransaction()
					.replace(R.id.mainFrameLayout, currentFragment).commit();
		}

	}
	
	public Fragment getCurrentFragment() {
		return currentFragment;
	}

}
