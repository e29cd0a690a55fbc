/*
 * A ViewFlipper that shows one full-size image for each ShowLinkedModel entry and answers taps on
 * the image being shown. addList appends entries and then calls addView, which builds the child
 * images from advList. The child index reported by getDisplayedChild therefore lines up with the
 * list index that skipToAdvDetail expects.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.dialog.ToastView;

public class AdvFlipper extends ViewFlipper implements View.OnTouchListener {
	private Context context;
	public String TAG = "STEVEN";
	private List<ShowLinkedModel> advList;

	public AdvFlipper(Context context) {
		super(context);
		this.context = context;
		this.setOnTouchListener(this);
	}

	public AdvFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setOnTouchListener(this);
	}

	/**
	 * The list is created on the first call. addView then walks the whole of advList, so it adds
	 * an image for every entry now held, not only for those in alObject.
	 */
	public void addList(List<ShowLinkedModel> alObject) {
		if (advList == null) {
			advList = new ArrayList<ShowLinkedModel>();
		}
		advList.addAll(alObject);
		addView();
	}

	/**
	 * Before the first addList, advList is null and this does nothing; otherwise it empties the
	 * entries and the child images together.
	 */
	public void clear() {
		if (advList != null) {
			advList.clear();
			this.removeAllViews();
		}

	}

	/**
	 * 为每条广告添加一张图片
	 */
	public void addView() {
		LinearLayout.LayoutParams layoutParams;
		ImageView advImg = null;
		// Images are added in list order, so child i shows advList entry i. FIT_XY with
		// FILL_PARENT stretches each image to the flipper's full size.
		for (int i = 0; i < advList.size(); i++) {
			advImg = new ImageView(context);
			ShowLinkedModel advInfo = advList.get(i);
			ImageLoaderUtil.display( advImg, advInfo.getImgUrl());
			advImg.setScaleType(ImageView.ScaleType.FIT_XY);
			layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			this.addView(advImg, layoutParams);
		}
	}

	public int getAdvSize() {
		if (advList != null && advList.size() != 0) {
			return advList.size();
		}
		return 0;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction())
		{
		case MotionEvent.ACTION_UP:
			Log.e(TAG, "MotionEvent.ACTION_UP");
			int currPosition = this.getDisplayedChild();
			ToastView.showToast("点击了第"+currPosition+"个广告");
			break;
		}
		return true;
	}

	
	/**
	 * The position must lie between 0 and size - 1, because List.get throws for any other index.
	 */
	public void skipToAdvDetail(int position) {
		if(advList != null && advList.size() > 0) {
			ShowLinkedModel advInfo = advList.get(position);
			Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic","skipToTemplate",context,advInfo,1);
		}
	}

}
