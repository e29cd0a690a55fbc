/*
 * Backs a home-screen list with a mixed sequence of NewsModel, ShowLinkedModel and
 * HomeMainItemEntity objects, which addList appends and clear empties. getItemViewType maps each
 * object's numeric key, and for key 50005 its news type, to one of five row layouts. getView
 * inflates that layout once, caches its child views in a ViewHolder stored as the row's tag, and
 * then binds the item's text, images and visibility. Clickable rows get an ItemClickListener that
 * opens a detail, photo browser or template screen, records read ids in shared preferences and
 * refreshes the list. Image heights for two row kinds are derived once from the application width
 * in the constructor.
 */
package net.dravator.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.activity.FragmentHomeActivity;
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.common.TemplateLogic;
import net.dravator.main.entitiy.HomeMainItemEntity;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.UtilsMethod;

public class HomeAdapter extends BaseAdapter {
	/**
	 * View type ids must stay within 0 to 4, because getViewTypeCount reports 5 and the list only
	 * accepts types below that count.
	 */
	public static final int NEWS_MORE_TYPE = 3;
	private final int NEWS_TXT_TYPE = 0;
	private final int NEWS_ATLAS_TYPE = 1;
	private final int NEWS_ADV_TYPE = 2;
	private final int NEWS_SUBJECT_ADV_TYPE = 4;

	/**
	 * Obtained from the activity and also used by read for its Context.
	 */
	private LayoutInflater mInflater;
	private FragmentHomeActivity activity;
	/**
	 * Created on the first addList, so it stays null until then; every accessor checks for that
	 * null.
	 */
	private ArrayList<Object> alObjects;
	
	/**
	 * Pixel height applied to NEWS_ADV_TYPE images.
	 */
	private int bigHeight = 0;
	/**
	 * Pixel height applied to NEWS_SUBJECT_ADV_TYPE images.
	 */
	private int advHeight = 0;

	public HomeAdapter(FragmentHomeActivity activity) {
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.activity = activity;
		// Uses a 16:9 ratio on the width less 50 pixels, with integer arithmetic; for a width of
		// 1080 this is 1030*9/16 = 9270/16 = 579 after truncation.
		bigHeight = (UIMainApplication.getInstance(). 		getWight()-50)*9/16;
		// The width less 50 is multiplied by 0.28 and cast down to an int, so a width of 1080
		// gives 1030*0.28 = 288.4, stored as 288.
		advHeight =(int)( (UIMainApplication.getInstance(). getWight()-50)*0.28);
	}

	/**
	 * Appends to the existing items instead of replacing them, so paging can add batches; a null
	 * argument makes addAll throw.
	 */
	public void addList(ArrayList<Object> alObject) {
		if (alObjects == null) {
			alObjects = new ArrayList<Object>();
		}
		alObjects.addAll(alObject);
	}

	/**
	 * Empties the list but keeps the instance, so a later addList reuses it.
	 */
	public void clear() {
		if (alObjects != null) {
			alObjects.clear();
		}
	}

	public int getCount() {
		return alObjects == null ? 0 : alObjects.size();
	}

	public int getSize() {
		return alObjects == null ? 0 : alObjects.size();
	}

	/**
	 * Returns null only before the first addList; an out-of-range position still throws from
	 * ArrayList.get.
	 */
	public Object getItem(int position) {
		return alObjects == null ? null : alObjects.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * The key string must parse as a decimal int, otherwise Integer.parseInt throws
	 * NumberFormatException; objects of any other class keep isType 0 and end as NEWS_TXT_TYPE.
	 */
	public int getItemViewType(int position) {
		Object object = getItem(position);
		int isType = 0;
		if (object instanceof NewsModel) {
			NewsModel model = (NewsModel) object;
			isType = Integer.parseInt(model.getKey());
		} else if (object instanceof ShowLinkedModel) {
			ShowLinkedModel model = (ShowLinkedModel) object;
			isType = Integer.parseInt(model.getKey());
		} else if (object instanceof HomeMainItemEntity) {
			// Returned directly because these entities carry no key to switch on.
			return NEWS_MORE_TYPE;
		}
		switch (isType) {
		case 50001:// 不带视频/图集
			return NEWS_TXT_TYPE;
		case 50002://专题
			return NEWS_ATLAS_TYPE;//当为图集是用
		case 50004:
			return NEWS_ADV_TYPE;
		case 50005:
			// For key 50005 the news type decides the layout; for example type 100005 gives
			// NEWS_ATLAS_TYPE and type 100006 gives NEWS_SUBJECT_ADV_TYPE.
			NewsModel model = (NewsModel) object;
			if (model.getNewsType() == 100001//图文
					|| model.getNewsType() == 100002) {//视频
				return NEWS_TXT_TYPE;
			}else if(model.getNewsType() == 100005){//图集
				return NEWS_ATLAS_TYPE;
			}else if(model.getNewsType() == 100006){//广告
				return NEWS_SUBJECT_ADV_TYPE;
			}
		}
		// unmatched keys fall back to the plain text layout
		return NEWS_TXT_TYPE;

	}

	public int getViewTypeCount() {
		return 5;
	}

	/**
	 * The type is computed before any reuse check, because a recycled convertView is only handed
	 * back for the same type and its tag then holds a holder filled for that layout.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();

			// Each branch fills only the holder fields its layout has; the others stay null, so
			// the binding switch below must read only the fields of the same type.
			switch (type) {
			case NEWS_TXT_TYPE:
				convertView = mInflater.inflate(
						R.layout.home_news_txt_one_layout, null);
				holder.ivNewsImg = (ImageView) convertView
						.findViewById(R.id.ivNewsImgOne);
				holder.videoPlay = (ImageView) convertView
						.findViewById(R.id.videoPlayOne);
				holder.tvNewsTime = (TextView) convertView
						.findViewById(R.id.tvNewsTime);
				holder.tvNewsTxt = (TextView) convertView
						.findViewById(R.id.tvNewsTxtOne);
				holder.tvNewsSummary = (TextView) convertView
						.findViewById(R.id.tvNewssummaryOne);
				holder.llNewsLayout = convertView
						.findViewById(R.id.llNewsLayoutOne);
				holder.tvNewsMark = (TextView) convertView
						.findViewById(R.id.tvNewsTagOne);
				break;
			case NEWS_ATLAS_TYPE:	
				convertView = mInflater.inflate(R.layout.home_item_altas_one_layout,
						null);
				holder.atlasImg[0] = (ImageView) convertView
						.findViewById(R.id.ivNewsAtlas00);
				holder.atlasImg[1] = (ImageView) convertView
						.findViewById(R.id.ivNewsAtlas01);
				holder.atlasImg[2] = (ImageView) convertView
						.findViewById(R.id.ivNewsAtlas02);
				holder.tvTitle = (TextView) convertView
						.findViewById(R.id.tvNewsAtlasTitle_0);
				holder.llNewsLayout = convertView
						.findViewById(R.id.news_atlas_0);
				break;
			case NEWS_ADV_TYPE:
				convertView = mInflater.inflate(R.layout.home_item_big_one_layout,
						null);
				holder.ivNewsImg = (ImageView) convertView
						.findViewById(R.id.ivAdvertImgOne);
				break;
			case NEWS_MORE_TYPE://更多的类别
				convertView = mInflater.inflate(R.layout.more_column_bar_layout,
						null);
				holder.frameMoreColumn = (FrameLayout) convertView
						.findViewById(R.id.frameMoreColumn);
				break;
			case NEWS_SUBJECT_ADV_TYPE:	//专题图
				convertView = mInflater.inflate(R.layout.home_list_item_adv_layout,
						null);
				holder.ivAdvertImg = (ImageView) convertView.findViewById(R.id.ivItemAdv);
						
				break;
				default:
					System.out.println("dfdfd");
					break;
			}
			// The holder is saved as the tag so the next reuse of this view skips inflation and
			// findViewById.
			if (convertView != null)
				convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Object entity = getItem(position);
		switch (type) {
		case NEWS_TXT_TYPE:
			if (entity != null && entity instanceof NewsModel) {
				try {
					NewsModel itemEntityNews = (NewsModel) entity;
					holder.llNewsLayout
							.setOnClickListener(new ItemClickListener(50001,
									itemEntityNews));
					UtilsMethod.hasRead(holder.tvNewsTxt, itemEntityNews.getId());
				
					String imgUrlOne = itemEntityNews.getImgUrl();
					int newTypeOne = itemEntityNews.getNewsType();
					String descriptionOne = itemEntityNews.getDescription();

					// Hides the image's parent container rather than the image alone, so the whole
					// thumbnail area collapses when there is no URL.
					if (TextUtils.isEmpty(imgUrlOne)) {
						((View) holder.ivNewsImg.getParent())
								.setVisibility(View.GONE);
					} else {
						((View) holder.ivNewsImg.getParent())
								.setVisibility(View.VISIBLE);
						ImageLoaderUtil.display(
								holder.ivNewsImg, imgUrlOne);
					}
					holder.tvNewsTime.setText(itemEntityNews.getPublisDate());
					// Only news type 100002 shows the play marker, matching the video comment in
					// getItemViewType.
					if (newTypeOne == 100002) {
						holder.videoPlay.setVisibility(View.VISIBLE);
					} else {
						holder.videoPlay.setVisibility(View.GONE);
					}
					// Reset on every bind because recycled rows may carry settings from a previous
					// item.
					holder.tvNewsTxt.setSingleLine(false);
					holder.tvNewsTxt.setMaxLines(2);
					if (!TextUtils.isEmpty(descriptionOne)) {
						holder.tvNewsSummary.setVisibility(View.VISIBLE);
						holder.tvNewsSummary.setText(descriptionOne);
						holder.tvNewsSummary.setSingleLine(true);
					} else {
						holder.tvNewsSummary.setVisibility(View.GONE);
					}
					if (!TextUtils.isEmpty(itemEntityNews.getNewsTag())) {
						holder.tvNewsMark
								.setText(itemEntityNews.getNewsTag());
						holder.tvNewsMark.setVisibility(View.GONE);
					} else {
						holder.tvNewsMark.setVisibility(View.GONE);
					}
					holder.tvNewsTxt.setText(itemEntityNews.getTitle());
				} catch (Exception e) {
					System.out.println(e.toString());
				}
			}
			break;
		case NEWS_ATLAS_TYPE://图集 本页面图集的意思是专题
			if (entity != null && entity instanceof NewsModel) {
				NewsModel news = (NewsModel) entity;
				// Key 50002 makes the listener open the photo browser instead of the detail
				// screen.
				holder.llNewsLayout
						.setOnClickListener(new ItemClickListener(50002, news));
				UtilsMethod.hasRead(holder.tvTitle, news.getId());
				if (TextUtils.isEmpty(news.getTitle())) {
					holder.tvTitle.setVisibility(View.GONE);
				} else {
					holder.tvTitle.setText(news.getTitle());
					holder.tvTitle.setVisibility(View.VISIBLE);
				}
				// Stops at whichever is shorter, the image array or the three holder slots; for
				// example five images fill slots 0 to 2 and two images fill slots 0 and 1.
				for (int j = 0; j < news.getImgList().length && j < holder.atlasImg.length;j++) {
					holder.atlasImg[j].setVisibility(View.VISIBLE);
					ImageLoaderUtil.display(holder.atlasImg[j], news.getImgList()[j], 0);
				}
			}
			break;
		case NEWS_ADV_TYPE:
			if (entity != null && entity instanceof ShowLinkedModel) {
				try {
					ShowLinkedModel linkModel = (ShowLinkedModel) entity;
					holder.ivNewsImg.setVisibility(View.VISIBLE);
					// The cast requires the image's parent in home_item_big_one_layout to be a
					// LinearLayout.
					android.widget.LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivNewsImg.getLayoutParams();
					params.height = bigHeight;
					holder.ivNewsImg.setLayoutParams(params);
					// The home_big_bg drawable is passed as the image shown while loading or on
					// failure.
					ImageLoaderUtil.display(holder.ivNewsImg,linkModel.getImgUrl(),R.drawable.home_big_bg);
					holder.ivNewsImg
							.setOnClickListener(new ItemClickListener(50004,
									linkModel));
				} catch (Exception e) {
				}
			} else {
				if (holder.advertframeLayout != null) {
					holder.advertframeLayout.setVisibility(View.GONE);
				}
			}
			break;
		case NEWS_MORE_TYPE:
			if (holder.frameMoreColumn != null) {
				holder.frameMoreColumn
						.setOnClickListener(new ItemClickListener(50006,
								null));
			}
			break;
			case NEWS_SUBJECT_ADV_TYPE:
			if (entity != null && entity instanceof NewsModel) {
				NewsModel adv = (NewsModel)entity;
				// Same precondition as the ad row: the image must sit in a LinearLayout for this
				// cast to hold.
				android.widget.LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivAdvertImg.getLayoutParams();
				params.height = advHeight;
				holder.ivAdvertImg.setLayoutParams(params);
				ImageLoaderUtil.display(holder.ivAdvertImg, adv.getImgUrl(), 0);
				// Uses key 50001 so a tap on this image opens the detail screen like a text row.
				holder.ivAdvertImg.setOnClickListener(new ItemClickListener(50001, adv));
			} 	
			break;
		}
		return convertView;
	}

	/**
	 * Inner class so it can reach the adapter's activity, read and notifyDataSetChanged.
	 */
	public class ItemClickListener implements View.OnClickListener {
		private int key;
		/**
		 * Expected to be a NewsModel for keys 50001 and 50002 and a ShowLinkedModel for 50004;
		 * instanceof checks skip anything else.
		 */
		private Object homeItemEntity;

		public ItemClickListener(int key, Object homeItemEntity) {
			this.homeItemEntity = homeItemEntity;
			this.key = key;
		}

		public void onClick(View v) {
			switch (key) {
			case 50001:
				if (homeItemEntity instanceof NewsModel) {
					NewsModel newsModle = (NewsModel) homeItemEntity;
					TemplateLogic
							.skipToDetail(activity, newsModle);
					read(newsModle.getId());
				}
				break;
			case 50002:
				if (homeItemEntity instanceof NewsModel) {
					NewsModel newsModle = (NewsModel) homeItemEntity;
					Bundle extras = new Bundle();
					// The id and up count are concatenated with an empty string because the Bundle
					// entries are strings.
					extras.putString("themeId",newsModle.getId()+"");
					extras.putString("up", newsModle.getUpNum() + "");
					extras.putString("title", newsModle.getTitle());
					read(newsModle.getId());
					SubjectPhotoBrowserActivity.launcher(v.getContext(), SubjectPhotoBrowserActivity.class, extras);
				}
				break;
			case 50004:
				if (homeItemEntity instanceof ShowLinkedModel) {
					ShowLinkedModel showModel = (ShowLinkedModel) homeItemEntity;
					TemplateLogic.skipToTemplate(activity,showModel , 1);
				}
				break;
			default:
				break;
			}
			// Runs after every branch so visible rows are rebound, where hasRead is called again
			// with each item's id.
			notifyDataSetChanged();
		}

	}

	/**
	 * A single holder class serves all five layouts; each instance has only the fields of its own
	 * layout set.
	 */
	public static class ViewHolder {// 每条数据的显示的两条文字
		TextView tvNewsTxt, tvNewsTime;// 咨询标题和时间
		ImageView ivNewsImg, videoPlay;	// 视频图片，视频播放标记
		TextView tvTitle;// 图集标题
		TextView tvNewsSummary ; //消息摘要
		/**
		 * Three slots, matching the three atlas image ids the atlas layout provides.
		 */
		ImageView[] atlasImg= new ImageView[3]; // 图集中的图片
		View llNewsLayout;
		TextView tvBigAdvertTxtNewsTitle;
		FrameLayout advertframeLayout;
		ImageButton ibtnAdvert;//广告图
		ImageView ivAdvertImg;
		FrameLayout frameMoreColumn;// 更多的类别
		TextView tvNewsMark;	// 消息标记
	}

	/**
	 * Saves under the key "read" followed by the id with the id as a string value, so id 42 stores
	 * "read42" = "42".
	 */
	private void read(int id) {
		SharedPreferencesBase.getInstance(mInflater.getContext())
				.saveParams("read" +id, id + "");
	}

}
