/*
 * Slides up a panel confirming exit from the user account, with the same show and hide pattern:
 * show() and hiden() animate llExitLayout, and isShow tells AnimListener which way the running
 * animation goes. A slide-out ends with both views GONE. The exit button calls the listener and
 * then ignores taps for 3 seconds; the cancel button or any touch outside llExitLayout hides the
 * panel.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.dravator.dangzeng.R;
import net.dravator.temp.help.ViewConstansPointUtil;

public class UIExitUserView extends FrameLayout implements View.OnClickListener {
	private View parentView;	
	private Animation animBottomIn,animbottomOut;
	private IExitUserListener exitUserListener;
	private Button btnExitUser, btnCancel;
	private boolean isShow = false;
	private LinearLayout llExitLayout;

	public UIExitUserView(Context context) {
		super(context);
		init();
	}

	public UIExitUserView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void init() {
		LayoutInflater layoutInflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		parentView = layoutInflater.inflate(R.layout.exit_user_layout,
				null);
		addView(parentView);
		parentView.setVisibility(View.GONE);

		btnExitUser = (Button) this.findViewById(R.id.btnExitUser);
		btnExitUser.setOnClickListener(this);

		btnCancel = (Button) this.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);
		llExitLayout = (LinearLayout) this.findViewById(R.id.llExitLayout);
		animbottomOut = AnimationUtils.loadAnimation(getContext(),
				R.anim.bottom_out);
		animbottomOut.setFillAfter(true);
		animbottomOut.setAnimationListener(new AnimListener());
		animBottomIn = AnimationUtils.loadAnimation(getContext(),
				R.anim.bottom_in);
		animBottomIn.setFillAfter(true);
		animBottomIn.setAnimationListener(new AnimListener());
		FrameLayout alPhaFrameLayout = (FrameLayout) findViewById(R.id.alPhaFrameLayout);
		// Same view as the field, held in a final local for the touch listener.
		final LinearLayout llExitLayout = (LinearLayout) this.findViewById(R.id.llExitLayout);
		// 点击弹出区域以外时隐藏
		alPhaFrameLayout.setOnTouchListener(new OnTouchListener()
		{

			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Every touch event outside llExitLayout calls hiden, and all touches are
				// consumed, so nothing below the overlay receives them.
				if (!ViewConstansPointUtil.checkViewConstansPoint(llExitLayout,
						(int) event.getX(), (int) event.getY()))
				{
					hiden();
				}
				return true;
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnExitUser) {
			if (exitUserListener != null) {
				exitUserListener.exit();
			}
			// Detaching the listener drops further taps until the runnable attaches it again 3000
			// ms later; the panel itself stays open.
			btnExitUser.setOnClickListener(null);
			final Handler handler = new Handler();
			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					setClickListener();
				}
			};
			handler.postDelayed(runnable, 3000);
		} else if (v.getId() == R.id.btnCancel) {
			hiden();
		}
	}

	public void setClickListener() {
		btnExitUser.setOnClickListener(this);
	}

	public void show() {
		if (parentView.getVisibility() == View.GONE && !isShow) {
			isShow = true;
			llExitLayout.startAnimation(animBottomIn);
			parentView.setVisibility(View.VISIBLE);
		}
	}

	public void hiden() {
		// Only acts while visible, which includes the time a slide-out is still running.
		if (parentView.getVisibility() == View.VISIBLE) {
			isShow = false;
			llExitLayout.startAnimation(animbottomOut);
		}
	}

	/**
	 * Returns true when it started hiding the panel, letting a back-key handler consume the press.
	 */
	public boolean back() {
		boolean b = false;
		if (parentView.getVisibility() == View.VISIBLE) {
			hiden();
			b = true;
		}
		return b;
	}

	public boolean isShow() {
		return parentView.getVisibility() == View.VISIBLE;
	}

	public void setExitUserListener(IExitUserListener exitUserListener) {

		this.exitUserListener = exitUserListener;
	}

	public interface IExitUserListener {
		public void exit();
	}

	private class AnimListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {
			if (isShow)
				llExitLayout.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// After a slide-in the flag returns to false, so it marks only a slide-in in progress.
			if (isShow)
				isShow = !isShow;
			else {
				parentView.setVisibility(View.GONE);
				llExitLayout.setVisibility(View.GONE);
			}
		}
	}

}
