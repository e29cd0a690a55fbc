/*
 * Slides a comment panel up from the bottom and collects one comment. init inflates the layout
 * hidden; show() starts the slide-in and hiden() the slide-out on the inner panel, and the shared
 * AnimListener finishes each one. After sliding in, it opens the keyboard, focuses the input and
 * reports showState(true); after sliding out, it sets both views GONE and reports
 * showState(false). Sending needs a login, a network and 5 to 200 characters of trimmed text, and
 * it passes toUser plus the text to submit.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.LoginHelper;

public class UICommentInputView extends FrameLayout implements
		View.OnClickListener{
	private View parentView;
	private Animation animBottomIn,animbottomOut;
	private ImageButton ibtnClose;
	private ImageButton ibtnRight;
	private TextView tvTitle;
	private EditText etComment;
	/**
	 * Direction flag for AnimListener, true only from show() until the slide-in ends; the public
	 * isShow() reads visibility instead.
	 */
	private boolean isShow=false;
	/**
	 * Prefix put before the submitted text; the close button clears it, a send does not.
	 */
	private String toUser="";
	private RelativeLayout rlCommentLayout;
	private IcommentViewVisiableListener commentViewVisiableListener;
    Class<?> openLoginActivity;
	public UICommentInputView(Context context) {
		super(context);
		init();
	}

	public UICommentInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public String getToUser() {
		return toUser;
	}

	public void setToUser(String toUser) {
		this.toUser = toUser;
	}

	public void init() {
		LayoutInflater layoutInflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		parentView = layoutInflater.inflate(R.layout.comment_input_layout,
				null);
		addView(parentView);
		parentView.setVisibility(View.GONE);

		ibtnClose = (ImageButton) this.findViewById(R.id.ibtnClose);
		ibtnClose.setOnClickListener(this);

		ibtnRight = (ImageButton) this.findViewById(R.id.ibtnRight);
		ibtnRight.setOnClickListener(this);

		tvTitle = (TextView) this.findViewById(R.id.tvTitle);

		etComment = (EditText) this.findViewById(R.id.etComment);
		etComment.addTextChangedListener(new TextListener());

		rlCommentLayout = (RelativeLayout) this
				.findViewById(R.id.rlCommentInputLayout);
		animbottomOut=AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
		// Keeps the panel at each animation's final position.
		animbottomOut.setFillAfter(true);
		animbottomOut.setAnimationListener(new AnimListener());
		animBottomIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
		animBottomIn.setFillAfter(true);
		animBottomIn.setAnimationListener(new AnimListener());
		
		// 消费所有触摸事件，不向下层传递
		parentView.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				event.getAction();
				return true;
			}
		});
	}
	
	
    public void setLoginActivity(Class<?> openLogin)
    {
        this.openLoginActivity = openLogin;
    }
	

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ibtnClose) {
			hiden();
			toUser="";
		} else if (v.getId() == R.id.ibtnRight) {
		    // LoginHelper decides; a false result ends the click here.
		    boolean login = false;
		    if(null != openLoginActivity)
		    {
		        login = LoginHelper.login(getContext(), openLoginActivity, true,  true);
		    }
		    else
		    {
		        login = LoginHelper.login(getContext(), true, true);
		    }
		    
		    if(login)
		    {
    	        if (UIApplication.application.isHasNetWork()){
    				String commentText = etComment.getText().toString().trim();
    				//提交评论
    				if (commentText == null || commentText.length() < 5
    						|| commentText.length() > 200)
    					ToastView.showToast(R.string.commentError);
    				else {
    					// The listener must be set before sending, as it is called here without a
    					// null check; the text stays in the box until submitFinish.
    					hidenKeyBoard();
    					hiden();
    					commentViewVisiableListener.submit(toUser
    							+ etComment.getText().toString().trim());
    				}
    
    			} else ToastView.showToast(R.string.network_error);   
		    }
		}
	}

	// 隐藏软键盘
	private void hidenKeyBoard() {
	    KeyboardManager.getStance().hidenSoftKeyboard(getContext(), etComment.getWindowToken());
	}
	
	// 显示软键盘
	private void showKeyBoard() {
	    KeyboardManager.getStance().showSoftKeyboard(getContext(), etComment.getWindowToken());
	}

	public void show() {
		// Ignored while visible or already sliding in, so repeated calls do not restart the
		// animation.
		if (parentView.getVisibility() == View.GONE && !isShow) {
			isShow=true;
			rlCommentLayout.startAnimation(animBottomIn);
			parentView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Has no guard: each call restarts the slide-out, which ends in GONE and showState(false).
	 */
	public void hiden() {
	    isShow=false;
	    rlCommentLayout.startAnimation(animbottomOut);
	}
	
	// 提交成功后清空数据
	public void submitFinish() {
		etComment.setText("");
	}

	/**
	 * Returns true when the panel was open, so a back-key handler can consume the press; the panel
	 * stays visible until the slide-out ends.
	 */
	public boolean back() {
		boolean b = false;
		if (parentView.getVisibility()==View.VISIBLE) {
		    hiden();
		    b = true;
		}
		return b;
	}
	
	public void setCommentViewVisiableListener(
			IcommentViewVisiableListener commentViewVisiableListener) {
		
		this.commentViewVisiableListener = commentViewVisiableListener;
	}
	
	public boolean isShow() {
		return parentView.getVisibility()==View.VISIBLE;
	}

	
	public interface IcommentViewVisiableListener {
		public void submit(String comment);

		public void showState(boolean isShow);
	}
	
	private class AnimListener implements Animation.AnimationListener{
		
		@Override
		public void onAnimationStart(Animation animation) {
			// At the start of a slide-out the keyboard is closed.
			if(isShow)rlCommentLayout.setVisibility(View.VISIBLE);
			else hidenKeyBoard();
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			if(isShow){
			    showKeyBoard();
				// The flag goes back to false once the panel is in place, so it marks only a
				// slide-in in progress.
				isShow=!isShow;
				if(commentViewVisiableListener!=null)commentViewVisiableListener.showState(true);
				etComment.requestFocus();					
			}else{
				// Both views go GONE so the next show() passes its visibility check.
				parentView.setVisibility(View.GONE);
				rlCommentLayout.setVisibility(View.GONE);
				if(commentViewVisiableListener!=null)commentViewVisiableListener.showState(false);
			}
		
		}
	}

	
	/**
	 * Records the text in onTextChanged and applies it in afterTextChanged: whitespace-only text
	 * makes the send button unclickable, so submitFinish, by clearing the box, disables it again.
	 * Until the first edit, the button keeps the state set in the layout.
	 */
	public class TextListener implements TextWatcher {
		private String inputText = "";
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			inputText = s.toString();
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			if (TextUtils.isEmpty(inputText.trim())) {
				ibtnRight.setClickable(false);
				ibtnRight.setBackgroundResource(R.drawable.send_comment_disable);	
			}else {
				ibtnRight.setClickable(true);
				ibtnRight.setBackgroundResource(R.xml.send_comment_click);	
			}
		}
	}
}
