/*
 * Splits a list into pages of pageNum items (4 by default), one GridView per page, inside a
 * GridScrollView, with a row of dot indicators in layPage. GridScrollView reports page changes
 * through MyPageListener, which updates ViewCfg's current page and redraws the dots. A click on a
 * grid item turns its page-relative position into an index in the full list and passes that
 * ShowLinkedModel to IGridViewOnitemListener. pageCount is static, so every instance shares it.
 * Only the AttributeSet constructor runs initView; after the one-argument constructor, the
 * inflater and scroll view stay null until initView is called.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.adapter.IndexGridAdapter;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.help.DensityUtil;

public class GroupGridPagesView<T> extends RelativeLayout {

	public GridScrollView getMyScrollView() {
		return myScrollView;
	}

	private LayoutInflater layoutInflater;
	private LinearLayout layPage;
	private GridView gridViewMain;
	private GridScrollView myScrollView;
	/**
	 * Because the field is static, calling setGridView on one instance changes the page count that
	 * every other instance uses for clamping, the dots and touch handling.
	 */
	private static int pageCount = 0;
	private  List<T> listDate=new ArrayList<T>();
	/**
	 * Read when setGridView splits the list, so it must be set before that call; a value of zero
	 * would make the split divide by zero.
	 */
	private int pageNum=4;

	public GroupGridPagesView(Context context) {
		super(context);
	}

	public GroupGridPagesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public IGridViewOnitemListener getGridViewOnitemListener() {
		return gridViewOnitemListener;
	}

	public void setGridViewOnitemListener(
			IGridViewOnitemListener gridViewOnitemListener) {
		this.gridViewOnitemListener = gridViewOnitemListener;
	}

	HashMap<Object, Object> hashMaps = new HashMap<Object, Object>();
	List<Object> locallist = null;
	View downloadview=null;

	/**
	 * The inflated layout must contain R.id.layPage and R.id.scrollView, because both lookups are
	 * cast and used right away.
	 */
	public void initView(Context context) {
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.groupgridview_layout,
				null);
		this.addView(view);
		layPage = (LinearLayout) findViewById(R.id.layPage);
		myScrollView = (GridScrollView) findViewById(R.id.scrollView);
		myScrollView.setPageListener(new MyPageListener());
	}

	/**
	 * Puts the view back to an empty first page: no grids, no dots, page 0 both in ViewCfg and on
	 * the scroller.
	 */
	public void initViewFirst(){
		listDate=new ArrayList<T>();
		myScrollView.removeAllViews();
		ViewCfg.setCurPage(0);
		pageCount = 0;
		layPage.removeAllViews();
		myScrollView.setToScreen(0);
	}
	
	/**
	 * A null or empty list is ignored, and the previous pages stay. For example, 10 items with
	 * pageNum 4 leave 10 % 4 = 2, so pageCount is 10 / 4 + 1 = 3. Resources.NotFoundException is
	 * swallowed here.
	 */
	public void setGridView(List<T> _listDate) {
		try {
			if (_listDate != null && _listDate.size() > 0) {
				initViewFirst();
				listDate=_listDate;
				int tempCount = _listDate.size();
				RelativeLayout.LayoutParams lParams= (RelativeLayout.LayoutParams) myScrollView.getLayoutParams();
				lParams.width=LayoutParams.MATCH_PARENT;
				// The scroller's height is fixed at 82 dp, whatever the item count.
				lParams.height=DensityUtil.dip2px(getContext(), 82);
				myScrollView.setLayoutParams(lParams);
				if ((tempCount % pageNum) > 0) {
					pageCount = (tempCount / pageNum) + 1;
				} else {
					pageCount = tempCount / pageNum;
				}
				// This clears the children, so the count check below is always true and the grids
				// are rebuilt on every call.
				myScrollView.removeAllViews();
				if(myScrollView.getChildCount()==0){
					for (int i = 0; i < pageCount; i++) {
						try {
							gridViewMain = (GridView) layoutInflater.inflate(R.layout.index_gridview,null);
							// The id equals the page index, which is the same index used to find
							// this grid again with getChildAt.
							gridViewMain.setId(i);
							gridViewMain.setSelector(new ColorDrawable(0));
							IndexGridAdapter adapter=new IndexGridAdapter(getContext());
							gridViewMain.setAdapter(adapter);
							gridViewMain.setOnItemClickListener(gridListener);
							gridViewMain.setGravity(Gravity.CENTER);
							myScrollView.addView(gridViewMain);
						} catch (Exception e) {
							System.out.println(e.toString());
						}
	
					}
				}
				
				for (int i = 0; i < pageCount; i++) {
					int start = pageNum * i;
					// Each adapter gets the full list plus a half-open range. With 10 items and
					// pageNum 4, page 2 has start 8 and end min(12, 10) = 10.
					int end = pageNum * (i + 1) > tempCount ? tempCount : pageNum * (i + 1);
					GridView gridView=(GridView) myScrollView.getChildAt(i);
					if(gridView!=null){
						IndexGridAdapter adapter=(IndexGridAdapter) gridView.getAdapter();
						adapter.setList(listDate, start, end);
						adapter.notifyDataSetChanged();
					}
				}
				// setCurPage redraws the dots for the new pageCount, so it is called even though
				// the scroller is also reset to page 0.
				ViewCfg.setCurPage(0);
				setCurPage(0);
				myScrollView.setToScreen(0);
			}
		} catch (Resources.NotFoundException e) {
		}
	}

	private IGridViewOnitemListener gridViewOnitemListener =null;

	
	  //点击事件
	private   AdapterView.OnItemClickListener gridListener=new AdapterView.OnItemClickListener() {
	
		@SuppressWarnings("unchecked")
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// 一个GridView只显示本页的数据，position只对应当前页，
			// 这里根据ViewCfg.getCurPage()和每页个数算出在整个列表中的位置
			GridView lsv = (GridView) myScrollView.getChildAt(ViewCfg
					.getCurPage());
			if (lsv != null) {
				// For example, on page 1 with pageNum 4, a click at position 2 maps to listDate
				// index 6. Entries are cast to ShowLinkedModel, so T must be that type for clicks
				// to work.
				int item = position + ViewCfg.getCurPage() * pageNum;
				IndexGridAdapter info=(IndexGridAdapter) lsv.getAdapter();
				if(info!=null){ 
					ShowLinkedModel columnEntity =(ShowLinkedModel) listDate.get(item);
					if(gridViewOnitemListener!=null){
						gridViewOnitemListener.callBackList(columnEntity);
					}
				}
			}
		}
	};
	
	
	public static interface IGridViewOnitemListener{
		public void callBackList(ShowLinkedModel obj);
	}
		private class MyPageListener implements GridScrollView.PageListener {

		@Override
		public void page(int page) {
			// Keeps the reported page inside 0..pageCount - 1; for example, with 3 pages a report
			// of 5 becomes 2 and -1 becomes 0.
			if (page < 0) {
				page = 0;
			} else if (page > pageCount - 1) {
				page = pageCount - 1;
			}
			ViewCfg.setCurPage(page);
			setCurPage(page);
		}
	}

	/**
	 * With two or more pages, the dots are rebuilt on each call, and the dot whose id equals page
	 * gets the checked drawable. With one page or none, the dot row is hidden and emptied.
	 * setReturnstatus receives false or true to match.
	 */
	private void setCurPage(int page) {
		if (pageCount > 1) {
			myScrollView.setReturnstatus(false);
			layPage.setVisibility(View.VISIBLE);
			layPage.removeAllViews();
			for (int i = 0; i < pageCount; i++) {
				ImageView imgCur = new ImageView(getContext());
				imgCur.setId(i);
				if (imgCur.getId() == page) {
					imgCur.setBackgroundResource(R.drawable.point_manager_checkon);
				} else {
					imgCur.setBackgroundResource(R.drawable.point_manager_checkno);
				}
				layPage.addView(imgCur);
			}
		} else {
			myScrollView.setReturnstatus(true);
			layPage.setVisibility(View.GONE);
			layPage.removeAllViews();
		}

	}
	
	//用来在事件拦截方法的DOWN的时候记录位置
    float xLast;
    float yLast;
    //用下面两个变量记录手指滑动的距离，区分横向和纵向滑动用的
    float xDistance;
    float yDistance;
  //这个方法作用是为了防止在ViewPagers中使用 滑动事件间的冲突。
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	 // Only for more than one page: on DOWN, and while the summed horizontal movement exceeds
    	 // the summed vertical movement, the parent is asked not to intercept. Once vertical
    	 // movement catches up, the parent may take the gesture. For example, moves of (5, 2) and
    	 // then (3, 6) sum to 8 and 8, which is not greater, so the parent is released. The result
    	 // always comes from super.
    	 switch(ev.getAction()){
    	   case MotionEvent.ACTION_DOWN:
    	     //初始化距离
    	     yDistance = xDistance = 0f;
    	     //记录当前位置的横坐标， 这个是这段代码的关键
    	     xLast = ev.getX();
    	     yLast = ev.getY();
    	     //让父类不要拦截这个事件
    	     if(pageCount>1){
    	    	 getParent().requestDisallowInterceptTouchEvent(true);
    	     }
    	     break;
    	    case MotionEvent.ACTION_MOVE:
    	     //不断获得当前的坐标值
    	     final float curX = ev.getX();
    	     final float curY = ev.getY();
    	     //计算差值
    	     xDistance += Math.abs(curX - xLast);
    	     yDistance += Math.abs(curY - yLast);
    	     xLast = curX;
    	     yLast = curY;

    	     //判断 如果X轴方向滑动的距离大于Y轴方向
    	     if(xDistance > yDistance){
    	    	  if(pageCount>1){
    	    		  getParent().requestDisallowInterceptTouchEvent(true);
    	    	  }
    	     }else{
    	    	 if(pageCount>1){
    	    		 getParent().requestDisallowInterceptTouchEvent(false);
    	    	 }
    	    	 
    	     }
    	    	  
    	     break;
    	     
    	    case MotionEvent.ACTION_CANCEL:
    	     break;
    	    case MotionEvent.ACTION_UP:
    	     break;
    	 }
        return super.onInterceptTouchEvent(ev);
    }

}
