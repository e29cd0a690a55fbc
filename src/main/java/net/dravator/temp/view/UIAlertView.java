package net.dravator.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.dravator.dangzeng.R;

/**
 * 提示框: a box laid over the page. show() puts up an icon and a message that fade out after a
 * short while and then reports stopAnim(); showProgress() shows a spinner with a message until the
 * next show() or hiden().
 */
public class UIAlertView extends FrameLayout {

	/**
	 * Milliseconds a show() message stays fully visible before its 300 ms fade starts.
	 */
	private static final long SHOW_TIME = 1500;

	private ImageView ivAlertIcon;
	private TextView tvAlertTxt;
	private ProgressBar progressBar;
	private IAnimListener animListener;
	/** The running fade-out; cleared when a new message or hiden() cuts it short. */
	private Animation fadeOutAnim;

	/**
	 * Only show() posts this. A spinner from showProgress() stays up until the next show() or
	 * hiden().
	 */
	private final Runnable fadeOut = new Runnable() {
		@Override
		public void run() {
			final AlphaAnimation out = new AlphaAnimation(1f, 0f);
			out.setDuration(300);
			out.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// A fade that was replaced or cleared may still end here. The identity check
					// keeps it from hiding the newer message or reporting stopAnim().
					if (fadeOutAnim != out) {
						return;
					}
					fadeOutAnim = null;
					setVisibility(View.GONE);
					if (animListener != null) {
						animListener.stopAnim();
					}
				}
			});
			fadeOutAnim = out;
			startAnimation(out);
		}
	};

	public UIAlertView(Context context) {
		super(context);
		init();
	}

	public UIAlertView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.alert_layout, this, true);
		LinearLayout llAlert = (LinearLayout) findViewById(R.id.llAlert);
		ivAlertIcon = (ImageView) findViewById(R.id.ivAlertIcon);
		tvAlertTxt = (TextView) findViewById(net.dravator.d1040.R.id.tvAlertTxt);
		progressBar = new ProgressBar(getContext());
		progressBar.setVisibility(View.GONE);
		// At index 0 the spinner comes first in the box.
		llAlert.addView(progressBar, 0);
		setVisibility(View.GONE);
	}

	public void show(int iconResId, int textResId) {
		show(iconResId, getContext().getString(textResId));
	}

	public void show(int iconResId, String text) {
		ivAlertIcon.setImageResource(iconResId);
		ivAlertIcon.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		appear(text);
		// appear() has already removed any earlier post, so only the latest message times out.
		postDelayed(fadeOut, SHOW_TIME);
	}

	public void showProgress(int textResId) {
		ivAlertIcon.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		appear(getContext().getString(textResId));
	}

	/**
	 * Takes the box away at once, without the stopAnim() report.
	 */
	public void hiden() {
		removeCallbacks(fadeOut);
		fadeOutAnim = null;
		clearAnimation();
		setVisibility(View.GONE);
	}

	private void appear(String text) {
		// Cuts short the pending or running fade of an earlier message before this one shows.
		removeCallbacks(fadeOut);
		fadeOutAnim = null;
		clearAnimation();
		// A null text shows as empty.
		tvAlertTxt.setText(text == null ? "" : text);
		setVisibility(View.VISIBLE);
		AlphaAnimation in = new AlphaAnimation(0f, 1f);
		in.setDuration(200);
		startAnimation(in);
	}

	@Override
	protected void onDetachedFromWindow() {
		// A pending fade must not run once the view has left its window.
		removeCallbacks(fadeOut);
		super.onDetachedFromWindow();
	}

	public void setAnimListener(IAnimListener animListener) {
		this.animListener = animListener;
	}

	public interface IAnimListener {
		/** The message shown by show() has faded out. */
		void stopAnim();
	}
}
