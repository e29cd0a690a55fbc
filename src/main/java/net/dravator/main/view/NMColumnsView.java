/*
 * Column editing panel with a top grid of chosen columns and a bottom grid of available ones.
 * setAllData sorts models into the two lists, and taps reported by the adapters move models
 * between them while saving the choice through ColumnsHelp. In delete mode top taps remove
 * columns; otherwise a top tap closes the panel and passes the index to the callback. open and
 * close animate the panel in and out.
 */
package net.dravator.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.adapter.NMGridAdapter;
import net.dravator.main.help.ColumnsHelp;
import net.dravator.main.help.ColumnsItemClickListener;
import net.dravator.main.imp.IColumnTopClickCallBack;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.file.SharedPreferencesBase;

/**
 * 新媒体栏目view
 */
public class NMColumnsView extends LinearLayout implements View.OnClickListener,
		ColumnsItemClickListener {
	private ImageButton ibtnColumnOperate;
	private TextView tvColumnsTips;
	private TextView tvBottomTips;

	private GridView topGrid;
	private GridView bottomGrid;

	private NMGridAdapter topAdapter;
	private NMGridAdapter bottomAdapter;
	private LayoutInflater mInflater;

	/**
	 * Toggled by the operate button and reset to false by open(); decides whether a top-grid tap
	 * removes a column or navigates.
	 */
	private boolean isDelete = false;

	// 数据
	private ArrayList<Object> columnTopList = new ArrayList<>();
	private ArrayList<Object> columnBottomList = new ArrayList<>();
	/**
	 * Page index given to the last open() call, passed to the top adapter as its selected column.
	 */
	public int openPageIndex = 0;
	
	private Context context;

	/**
	 * Returns the live top list itself, so later moves made in this view show through to the
	 * caller.
	 */
	public ArrayList<Object> getTabColumns() {
		return columnTopList;
	}

	// 回调
	private IColumnTopClickCallBack clickCallback;

	public void setColumnTopClickCallBack(IColumnTopClickCallBack call) {
		clickCallback = call;
	}
	/**
	 * Rebuilds both lists from scratch; each entry must be a ShowLinkedModel or the cast fails. A
	 * model with getVip() of 1 is dropped when no user is stored or the user's level is not 2, and
	 * is otherwise routed by addColumn.
	 */
	public void setAllData(ArrayList<Object> object) {
		columnBottomList.clear();
		columnTopList.clear();
		for (int i = 0; i < object.size(); i++) {
			ShowLinkedModel model = (ShowLinkedModel) object.get(i);
			if(model.getVip() == 1) {
				if(UIApplication.getInstance().getUserModel() != null) {
					UserModel user = UIApplication.getInstance().getUserModel();
					if(user.getLevel() == 2) {
						addColumn(model);
					}
				}
			} else {
				addColumn(model);
			}
		}
		bottomAdapter.setData(columnBottomList);
		topAdapter.setData(columnTopList);
	}
	private void addColumn(ShowLinkedModel model) {
		// Default columns (isDefault 1) always go top; others go top only when ColumnsHelp holds
		// their id, e.g. id 7 is looked up under key "7".
		if (model.getIsDefault() == 1) {
			columnTopList.add(model);
		} else {
			if (ColumnsHelp.getInstance().contains(model.getId() + "")) {
				columnTopList.add(model);
			} else {
				columnBottomList.add(model);
			}
		}
	}
	public NMColumnsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Adapters exist before initView() so the grids can be given them; both report taps back
		// to this view, the top one flagged true.
		topAdapter = new NMGridAdapter(getContext(), true);
		topAdapter.setColumnsItemClickListener(this);
		bottomAdapter = new NMGridAdapter(getContext(), false);
		bottomAdapter.setColumnsItemClickListener(this);
		this.context = context;
		initView();

	}

	private void initView() {
		addView(mInflater.inflate(R.layout.fragment_columns_edit, null));
		ibtnColumnOperate = (ImageButton) findViewById(R.id.ibtnColumnOperate);
		ibtnColumnOperate.setOnClickListener(this);
		tvColumnsTips = (TextView) findViewById(R.id.tvColumnsTips);
		tvColumnsTips.setOnClickListener(this);
		tvBottomTips = (TextView) findViewById(R.id.tvBottomTips);
		tvBottomTips.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
			
		});
		topGrid = (GridView) findViewById(R.id.gvTopColumns);
		bottomGrid = (GridView) findViewById(R.id.gvBottomColumns);
		bottomGrid.setAdapter(bottomAdapter);
		topGrid.setAdapter(topAdapter);
		
		// Passing null still makes this view clickable, so taps on empty parts of the panel are
		// consumed here instead of reaching views behind it.
		setOnClickListener(null);
	}

	public void open(int _openPageIndex) {
		// The panel always opens outside delete mode with the bottom grid shown, even if it was
		// closed while deleting.
		isDelete = false;
		ibtnColumnOperate
				.setBackgroundResource(R.drawable.btn_column_delete_click);
		openPageIndex = _openPageIndex;
		topAdapter.delete(isDelete);

		bottomGrid.setVisibility(View.VISIBLE);
		tvBottomTips.setVisibility(View.VISIBLE);

		topAdapter.setColumnsSelectNum(openPageIndex);
		Animation animaction = AnimationUtils.loadAnimation(getContext(),
				R.anim.anim_top_in);
		animaction.setDuration(400);
		// The 400 ms duration overrides the resource's own, and fillAfter keeps the final frame
		// once the animation ends.
		animaction.setFillAfter(true);
		animaction.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				NMColumnsView.this.setVisibility(View.VISIBLE);
			}
		});
		startAnimation(animaction);
	}

	public void close(boolean hasAnim) {
		Animation animaction = AnimationUtils.loadAnimation(getContext(),
				R.anim.anim_top_out);
		// Zero duration makes the panel vanish at once; in both cases it becomes GONE only in
		// onAnimationEnd.
		if (hasAnim) {
			animaction.setDuration(400);
		} else {
			animaction.setDuration(0);
		}
		animaction.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				NMColumnsView.this.setVisibility(View.GONE);
			}
		});
		startAnimation(animaction);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ibtnColumnOperate) {
			isDelete = !isDelete;
			// Entering delete mode hides the bottom grid and its tip so columns can only be
			// removed; leaving it restores them.
			if (isDelete) {
				v.setBackgroundResource(R.drawable.btn_column_finish_click);
				tvColumnsTips.setVisibility(View.GONE);
				topAdapter.delete(true);

				bottomGrid.setVisibility(View.GONE);
				tvBottomTips.setVisibility(View.GONE);

			} else {
				v.setBackgroundResource(R.drawable.btn_column_delete_click);
				tvColumnsTips.setVisibility(View.VISIBLE);
				topAdapter.delete(false);
				bottomGrid.setVisibility(View.VISIBLE);
				tvBottomTips.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void click(ShowLinkedModel model, boolean isTop, int current) {
		if (isTop) {
			if (isDelete) {
				// Default columns cannot be removed; clearing the stored id makes contains()
				// false, so the next setAllData puts the column in the bottom list.
				if (model.getIsDefault() != 1) {
					ColumnsHelp.getInstance().deleteColumn(model.getId() + "");
					columnTopList.remove(model);
					columnBottomList.add(model);
					// Both adapters get their lists again after every move so the two grids
					// redraw.
					topAdapter.setData(columnTopList);
					bottomAdapter.setData(columnBottomList);
				}
			} else {
				// The panel closes first without animation, then the callback receives the index;
				// setColumnTopClickCallBack must have been called before this, since the callback
				// is not null-checked.
				close(false);// 无动画
				clickCallback.skipToCurrent(current);
			}
		} else {
			// Saving the id keeps the column on top across later setAllData calls; its update time
			// is stored under the id plus "updateTime", e.g. key "7updateTime".
			ColumnsHelp.getInstance().putColumn(model.getId() + "");
			SharedPreferencesBase.getInstance(context).saveParams(model.getId()+"updateTime", model.getUpdateTime());
			columnBottomList.remove(model);
			columnTopList.add(model);
			topAdapter.setData(columnTopList);
			bottomAdapter.setData(columnBottomList);
		}
	}
}
