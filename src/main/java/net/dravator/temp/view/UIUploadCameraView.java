/*
 * Floating upload image button that slides in from the right on show() and out on hiden(),
 * forwarding taps to an optional ClickLisener. The isShow field records the requested state.
 * AnimListener makes the button visible at the start of the in-animation and GONE at the end of
 * the out-animation. Its background comes from the current skin index at init and can be replaced
 * later.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import net.dravator.dangzeng.R;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.help.Utils;

/**
 * 一键上传界面
 * 
 */
public class UIUploadCameraView extends FrameLayout {

    // 控件
    private View parentView;
     private ImageButton ibtnUpload;
    private Animation animRightIn;
    private Animation animRightOut;

    private boolean isShow = false;

    // 回调接口
    private ClickLisener clickLisener ;

    /**
     * The only constructor takes an AttributeSet, as used when inflating from layout XML.
     */
    public UIUploadCameraView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        parentView = inflater.inflate(R.layout.upload_camera_layout, null);
        this.addView(parentView);
        ibtnUpload = (ImageButton) findViewById(R.id.ibtnUpload);
        ibtnUpload.setBackgroundResource(Utils.getResCamera(UIApplication.skinIndex));
        ibtnUpload.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps before a listener is set are ignored.
				if(clickLisener !=null){
					clickLisener.click();
				}
			}
		});
        animRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.right_out);
        animRightOut.setAnimationListener(new AnimListener());
        animRightIn = AnimationUtils.loadAnimation(getContext(), R.anim.right_in);
        animRightIn.setAnimationListener(new AnimListener());
    }


    public void show() {
        // Guarded by isShow so repeated calls do not restart the slide-in.
        if(!isShow){
            isShow = true;
            ibtnUpload.setVisibility(View.VISIBLE);
            ibtnUpload.startAnimation(animRightIn);
        }
    }

    public void hiden() {
            // Has no isShow check, so each call starts the slide-out; the view becomes GONE when
            // it ends.
            isShow = false;
            ibtnUpload.startAnimation(animRightOut);
    }
     
    public void setUploadBtnBackground(int resid){
    	ibtnUpload.setBackgroundResource(resid);
    }
    
	private class AnimListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            // Only after a hide request; the end of the slide-in leaves the button as it is.
            if(!isShow){
                ibtnUpload.setVisibility(View.GONE);
            }               
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {

        }

        @Override
        public void onAnimationStart(Animation arg0) {
            if(isShow ){
            	ibtnUpload.setVisibility(View.VISIBLE);
            }
        }
    }

    public static interface ClickLisener {
        public void click();
    }

    public void setClickLisener(ClickLisener clickLisener){
    	this.clickLisener =clickLisener;
    }
    
    /**
     * Returns the requested state, so it turns false as soon as hiden() is called, before the
     * slide-out ends.
     */
    public boolean isShow(){
    	return isShow;
    }
    
    
}
