/*
 * Bottom sheet that lets the user pick a camera or album source and reports the pick to an
 * IMediaChoiceListener as one of the MEDIA_TYPE codes. choiceType decides which family is
 * reported: 1 maps the two buttons to MEDIA_TYPE_CAMERA and MEDIA_TYPE_ALBUM, and any other value
 * maps them to MEDIA_TYPE_VIDEO and MEDIA_TYPE_VIDEOFROMSD. show() and hiden() only start the
 * slide animations on rlCommentLayout. AnimListener applies the visibility changes, steered by the
 * isShow flag.
 */
package net.dravator.temp.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import net.dravator.dangzeng.R;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.help.PermissionUtil;

/**
 * 媒体发布选择界面，用于评论时分享图片
 * 
 */
public class UIMediaChoiceView extends FrameLayout implements View.OnClickListener {
    /**
     * Codes handed to IMediaChoiceListener.choice; 1 and 2 are sent when choiceType is 1, and 3
     * and 4 are sent otherwise.
     */
    public final static int MEDIA_TYPE_CAMERA = 1;// 摄像头
    public final static int MEDIA_TYPE_ALBUM = 2;// 本地相册
    public final static int MEDIA_TYPE_VIDEO =3;// 录像头
    public final static int MEDIA_TYPE_VIDEOFROMSD=4;//从媒体库或者sd卡选择视频
    // 控件
    private View parentView;
    private Button btnCamera;
    private Button btnAlbum;
    private Button btnCancel;
    private Animation animbottomOut;
    private Animation animBottomIn;
    private RelativeLayout rlCommentLayout;
    private PermissionUtil permissionUtil;
    // 回调接口
    private IMediaChoiceListener mediaChoiceListener;
    
    
    
    /**
     * True only while the in-animation runs: show() sets it and the in-animation's end clears it,
     * so the shared AnimListener logic can tell the two animations apart.
     */
    private boolean isShow = false;
    private int choiceType;//选择类型，1图片，3视频

	/**
	 * Kept for PermissionUtil, which receives it cast to Activity, so this view must be created
	 * with an Activity context.
	 */
	private Context context;
    
    public UIMediaChoiceView(Context context) {
        super(context);
        this.context =context;
        init();
    }

    public UIMediaChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        init();
    }

    public int getChoiceType() {
		return choiceType;
	}

	public void setChoiceType(int choiceType) {
		this.choiceType = choiceType;
	}

	public void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        parentView = inflater.inflate(R.layout.media_choice_layout, null);
        this.addView(parentView);
        permissionUtil = new PermissionUtil((Activity)context);

        parentView.setVisibility(View.GONE);
        btnCamera = (Button) findViewById(R.id.btnCamera);
        btnCamera.setOnClickListener(this);
        btnAlbum = (Button) findViewById(R.id.btnAlbum);
        btnAlbum.setOnClickListener(this);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        choiceType = 1;
        rlCommentLayout =(RelativeLayout)findViewById(R.id.rlCommentInputLayout);
        animbottomOut = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        animbottomOut.setFillAfter(true);// 保持动画后的视图
        animbottomOut.setAnimationListener(new AnimListener());
        animBottomIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        animBottomIn.setFillAfter(true);// 保持动画后的视图
        animBottomIn.setAnimationListener(new AnimListener());

        // Returning true consumes every touch that reaches the backdrop, including ACTION_DOWN,
        // which is needed for the ACTION_UP to arrive here; a release then hides the sheet.
        parentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() != R.id.rlCommentInputLayout)
                        hiden();
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnCamera) {
			requestCameraPerMission();
        } else if (v.getId() == R.id.btnAlbum) {
        	// Type 1 means images, so the album button asks for the album; any other type asks for
        	// a video from the media library.
        	if(choiceType==1){
        		mediaChoiceListener.choice(MEDIA_TYPE_ALBUM);
        	}else{
        		mediaChoiceListener.choice(MEDIA_TYPE_VIDEOFROMSD);
        	}
        } else if (v.getId() == R.id.btnCancel) {
            hiden();
        }
    }

	@TargetApi(Build.VERSION_CODES.M)
	private void requestCameraPerMission() {
		// When the permission is missing, only the request is made; the listener is called only
		// when the permission is already held.
		if(permissionUtil.hasPermission(Manifest.permission.CAMERA)){
			if(choiceType==1){
				mediaChoiceListener.choice(MEDIA_TYPE_CAMERA);
			}else{
				mediaChoiceListener.choice(MEDIA_TYPE_VIDEO);
			}
		}else{
			permissionUtil.requestPermissions(new String[]{Manifest.permission.CAMERA},0,true,"请在\"应用管理\">\""+ TempHttpParams.appConfing[9]+"\"中打开相机权限");
		}
	}

	public void show() {
    	// Type 3 relabels both buttons for video before the sheet appears.
    	if(choiceType==3){
    		btnCamera.setText("拍摄视频");
    		btnAlbum.setText("从媒体库选择");
    	}
        // Runs only from the fully hidden state; while the in-animation plays isShow is true, so a
        // second call does not restart it.
        if(parentView.getVisibility()==View.GONE&&!isShow){
            isShow = true;
            rlCommentLayout.startAnimation(animBottomIn);
            parentView.setVisibility(View.VISIBLE);
        }
    }

    public void hiden() {
        // Visibility stays VISIBLE here; the out-animation's end sets parentView and
        // rlCommentLayout to GONE.
        if (parentView.getVisibility() == View.VISIBLE){
            isShow = false;
            rlCommentLayout.startAnimation(animbottomOut);
        }
    }

    /**
     * Returns true when an open sheet took the back press by starting to close, and false when
     * nothing was shown.
     */
    public boolean back() {
        if (parentView.getVisibility() == View.VISIBLE) {
            hiden();
            return true;
        }
        return false;
    }

    public boolean isShow(){
        // Reads visibility, not the isShow field, so it is also true while the out-animation
        // plays.
        if (parentView.getVisibility() == View.VISIBLE) {
            return true;
        }else{
            return false;
        }
            
    }

    private class AnimListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            // With isShow still set this is the end of the in-animation, so only the flag is reset
            // and the sheet stays up; otherwise both layers are hidden.
            if(isShow){
                isShow = false;
            }else{
                parentView.setVisibility(View.GONE);
                rlCommentLayout.setVisibility(View.GONE);
            }               
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {

        }

        @Override
        public void onAnimationStart(Animation arg0) {
            // Makes rlCommentLayout visible for the in-animation, since a close ends by setting it
            // GONE.
            if(isShow ){
                rlCommentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public static interface IMediaChoiceListener {
        public void choice(int type);
    }

    public void setMediaChoiceListener(IMediaChoiceListener mediaChoiceListener) {
        this.mediaChoiceListener = mediaChoiceListener;
    }
}
