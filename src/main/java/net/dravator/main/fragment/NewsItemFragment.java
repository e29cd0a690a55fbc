/*
 * Shows one page of up to seven news items. The first item becomes a head: an image with a
 * caption, or a text headline when it has no image URL. The rest go into six TextViews whose
 * containers are hidden or resized by item count. onCreateView inflates the layout once and keeps
 * the views in fields, and onActivityCreated computes a 120dp row height and calls fillData, which
 * runs handleHeadView before choosing a layout because that call sets hasHeadView. Tapping an item
 * goes through SkipToDetail and records it as read, and onResume applies UtilsMethod.hasRead to
 * every view carrying a NewsModel tag.
 */
package net.dravator.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.entitiy.NewsItemPage;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.UtilsMethod;

public class NewsItemFragment extends Fragment{
	private View rootView;
	private ImageView headImg;
	private TextView imgNote;
	private LinearLayout textContainer;
	private LinearLayout conOne;
	private LinearLayout conTwo;
	private LinearLayout conThree;
	private LinearLayout conFour;
	private View spe;
	private View speOne;
	private View speTwo;
	private View speThree;
	
	private TextView textHead;
	private FrameLayout pageHead;
	/**
	 * The six item TextViews in layout order newsOne to newsSix; page item i, counting the head as
	 * 0, normally goes to index i - 1.
	 */
	private ArrayList<TextView> texts = new ArrayList<TextView>();
	private NewsItemPage itemPage;
	/**
	 * Starts true and is set false only by handleHeadView when the first item has no image URL;
	 * fillData reads it to decide which rows to resize.
	 */
	private boolean hasHeadView = true;

	/**
	 * Only this constructor sets itemPage; the no-argument one, which Android uses when it
	 * recreates a fragment, leaves it null, so fillData shows nothing.
	 */
	public NewsItemFragment(NewsItemPage itemPage) {
		super();
		this.itemPage = itemPage;
	}

	public NewsItemFragment() {
		super();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view tree is built once and kept; later calls reuse it and log that. A View can have
		// only one parent, so the kept root is removed from its old parent before it is returned.
		if(rootView==null){
			rootView = inflater.inflate(R.layout.page_item_layout, null);
			pageHead = (FrameLayout) rootView.findViewById(R.id.pageHead);
			headImg = (ImageView) rootView.findViewById(R.id.pageImg);
			imgNote = (TextView) rootView.findViewById(R.id.imgNote);
			textHead = (TextView) rootView.findViewById(R.id.textHead);
			texts.add((TextView) rootView.findViewById(R.id.newsOne));
			texts.add((TextView) rootView.findViewById(R.id.newsTwo));
			texts.add((TextView) rootView.findViewById(R.id.newsThree));
			texts.add((TextView) rootView.findViewById(R.id.newsFour));
			texts.add((TextView) rootView.findViewById(R.id.newsFive));
			texts.add((TextView) rootView.findViewById(R.id.newsSix));
			textContainer = (LinearLayout) rootView.findViewById(R.id.textContainer);
			conOne = (LinearLayout) rootView.findViewById(R.id.ContainerOne);
			conTwo = (LinearLayout) rootView.findViewById(R.id.ContainerTwo);
			conThree = (LinearLayout) rootView.findViewById(R.id.ContainerThree);
			conFour = (LinearLayout) rootView.findViewById(R.id.ContainerFour);
			spe = rootView.findViewById(R.id.view);
			speOne = rootView.findViewById(R.id.viewOne);
			speTwo = rootView.findViewById(R.id.viewTwo);
			speThree = rootView.findViewById(R.id.viewThree);
		}else{
			Log.e("DEG", toString()+"界面没有绘制");
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	private int height;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Row height of 120dp converted to pixels, used by fillData to size containers, so it must
		// be set before fillData runs.
		height = (int) AbViewUtil.dip2px(getActivity(), 120);
		
		// 填充数据
		fillData();
		
	}
	@Override
	public void onDestroy() {
		Log.e("DEG", toString()+"销毁了！！！！");
		super.onDestroy();
	}
	/**
	 * A null page or an empty list fills nothing, and more than seven items get only the head
	 * because no case matches. By count: 1 hides all four containers; 2 puts item 1 in the fifth
	 * TextView and keeps only conThree; 3 keeps only conOne; 4 hides conTwo and conFour; 5 hides
	 * conThree and conFour; 6 hides conFour; 7 shows everything.
	 */
	public void fillData() {
		if (itemPage != null && itemPage.getNewsList().size() > 0) {
			ArrayList<NewsModel> items = itemPage.getNewsList();
			
			int size = items.size();
			handleHeadView(items);

			switch (size) {
			case 1:
				conOne.setVisibility(View.GONE);
				conTwo.setVisibility(View.GONE);
				conThree.setVisibility(View.GONE);
				conFour.setVisibility(View.GONE);
				speTwo.setVisibility(View.GONE);
				speThree.setVisibility(View.GONE);
				break;
			case 2:
				// Item 1 goes to texts index 4 and is tagged here, so onResume can mark it read
				// before any tap.
				final NewsModel newsModel = items.get(1);
				TextView textView = texts.get(4);
				textView.setText(newsModel.getTitle());
				textView.setTag(newsModel);
				textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						v.setTag(newsModel);
						SkipToDetail(newsModel);
						SharedPreferencesBase.getInstance(getActivity()).saveParams("read"+newsModel.getId(), newsModel.getId()+"");
					}
				});
				conOne.setVisibility(View.GONE);
				conTwo.setVisibility(View.GONE);
				conFour.setVisibility(View.GONE);
				speOne.setVisibility(View.GONE);
				speTwo.setVisibility(View.GONE);
				if (hasHeadView) {
					Display display = getActivity().getWindowManager().getDefaultDisplay();
					// With an image head and one row of items, the head's height is two fifths of
					// the screen width; integer division turns a 1080 px width into 1080 / 5 * 2 =
					// 432 px.
					int o = display.getWidth() / 5 * 2;
					pageHead.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, o));
				}
				// The single visible container gets the fixed 120dp row height.
				conThree.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, height));
				break;
			case 3:
				fillTextViews(items);
				conTwo.setVisibility(View.GONE);
				conThree.setVisibility(View.GONE);
				conFour.setVisibility(View.GONE);
				speTwo.setVisibility(View.GONE);
				speThree.setVisibility(View.GONE);
				if (hasHeadView) {
					Display display = getActivity().getWindowManager().getDefaultDisplay();
					int o = display.getWidth() / 5 * 2;
					pageHead.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, o));
				}
				conOne.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, height));
				break;
			case 4:
				// Items 1 and 2 go to texts 0 and 1, while item 3 jumps to texts index 4; all
				// three are tagged up front for onResume.
				for (int i = 1; i < size; i++) {
					final NewsModel newModel = items.get(i);
					TextView text;
					if (i == 3) {
						text = texts.get(4);
					} else {
						text = texts.get(i - 1);
					}
					text.setText(newModel.getTitle());
					text.setTag(newModel);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							v.setTag(newModel);
							SkipToDetail(newModel);
							SharedPreferencesBase.getInstance(getActivity()).saveParams("read"+newModel.getId(), newModel.getId()+"");
						}
					});
				}
				conTwo.setVisibility(View.GONE);
				conFour.setVisibility(View.GONE);
				speTwo.setVisibility(View.GONE);
				// Without an image head the visible rows take the fixed 120dp height; with one,
				// their layout params are left as inflated.
				if (!hasHeadView) {
					conOne.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, height));
					conThree.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, height));
				}
				break;
			case 5:
				fillTextViews(items);
				conThree.setVisibility(View.GONE);
				conFour.setVisibility(View.GONE);
				speThree.setVisibility(View.GONE);
				if (!hasHeadView) {
					conOne.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, height));
					conTwo.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, height));
				}
				break;
			case 6:
				fillTextViews(items);
				conFour.setVisibility(View.GONE);
				if (!hasHeadView) {
					conOne.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, height));
					conTwo.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, height));
					conThree.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, height));
				}
				break;
			case 7:
				fillTextViews(items);
				break;
			}
		}
	}

	/**
	 * Writes items 1 onward into texts index i - 1. Callers pass three, five, six or seven items,
	 * which reach at most index 5. These views are tagged only when tapped, so onResume marks them
	 * read only after a tap.
	 */
	private void fillTextViews(ArrayList<NewsModel> items) {
		for(int i = 1; i < items.size(); i++) {
			final NewsModel newsModel = items.get(i);
			TextView textView = texts.get(i - 1);
			textView.setText(newsModel.getTitle());
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					v.setTag(newsModel);
					SkipToDetail(newsModel);
					// Stores the id under "read" plus the id, so id 42 is saved as key "read42"
					// with value "42".
					SharedPreferencesBase.getInstance(getActivity()).saveParams("read"+newsModel.getId(), newsModel.getId()+"");
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each tagged view is passed to UtilsMethod.hasRead with its model's id; any exception
		// here, such as a failed cast, is ignored.
		try {
			if (imgNote.getTag() != null) {
				NewsModel n = (NewsModel) imgNote.getTag();
				UtilsMethod.hasRead(imgNote, n.getId());
			} 
			if (textHead.getTag() != null) {
				NewsModel n = (NewsModel) textHead.getTag();
				UtilsMethod.hasRead(textHead, n.getId());
			}
			imgNote = (TextView) rootView.findViewById(R.id.imgNote);
			textHead = (TextView) rootView.findViewById(R.id.textHead);
			for (int i = 0; i < texts.size(); i++) {
				if (texts.get(i).getTag() != null) {
					NewsModel n = (NewsModel) texts.get(i).getTag();
					UtilsMethod.hasRead(texts.get(i), n.getId());
				}
			}
		} catch (Exception e) {}
	}
	
	/** 处理headview */
	private void handleHeadView(ArrayList<NewsModel> items) {
		// Assumes a non-empty list, which fillData checks before calling.
		final NewsModel firstModel = items.get(0);
		
		if (TextUtils.isEmpty(firstModel.getImgUrl())) {
			imgNote.setVisibility(View.GONE);
			headImg.setVisibility(View.GONE);
			// Without an image the head gets height 0 and layout weight 0.4, so its size is its
			// share of the parent LinearLayout's spare space, and the text headline shows instead.
			pageHead.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0,0.4f));
			textHead.setVisibility(View.VISIBLE);
			textHead.setText(firstModel.getTitle());
			textHead.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				   SkipToDetail(firstModel);
				   v.setTag(firstModel);
				}
			});
			hasHeadView = false;
		} else {
			imgNote.setText(firstModel.getTitle());
			ImageLoaderUtil.display(headImg, firstModel.getImgUrl(), R.drawable.home_big_bg);
			headImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					v.setTag(firstModel);
					SkipToDetail(firstModel);
					SharedPreferencesBase.getInstance(getActivity()).saveParams("read"+firstModel.getId(), firstModel.getId()+"");
				}
			});
		}
	}
	
	/**
	 * Marks the item read, then opens items whose isLink is 2 as a URL with ACTION_VIEW. Every
	 * other item goes to TemplateLogic.skipToDetail, called by class and method name through
	 * Reflection.callSkipToDetail.
	 */
	private void SkipToDetail(NewsModel newsModel) {
		UtilsMethod.read(newsModel.getId());		
		if(newsModel.getIsLink() == 2){
			Uri uri = Uri.parse(newsModel.getLinkUrl());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		}else{
			Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail", getActivity(), newsModel);
		}
	}
}
