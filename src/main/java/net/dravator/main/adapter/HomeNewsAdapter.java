/*
 * Feeds a home news ListView from a list of mixed items, turning each into one of several row
 * layouts. getItemViewType maps a NewsModel's news type code to a row kind. getView inflates that
 * kind's layout once, keeps its child views in a ViewHolder tagged on the row, and then binds
 * text, images and visibility on every call. Taps go through ItemClickListener, whose key picks
 * the target screen; opening news also records the id as read through read(), and every tap ends
 * with notifyDataSetChanged so the rows are bound again.
 */
package net.dravator.main.adapter;

import android.app.Activity;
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
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.common.TemplateLogic;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.UtilsMethod;

/**
 * 新闻列表适配器
 * 
 */
public class HomeNewsAdapter extends BaseAdapter
{

	/**
	 * Rows in display order. The list stays null until the first addList, so every reader checks
	 * for null and treats null as empty.
	 */
	private ArrayList<Object> alObjects;

	/**
	 * Row kind ids must stay distinct and below getViewTypeCount, because ListView keeps a
	 * separate recycle pool for each id.
	 */
	private final int NEWS_TXT_TYPE = 0;

	private final int NEWS_ATLAS_TYPE = 1;

	public static final int NEWS_MORE_TYPE = 3;

	private final int NEWS_ADV_TYPE = 2;

	private final int NEWS_SUBJECT_ADV_TYPE = 4;
	
	private Activity activity;

	private LayoutInflater mInflater;
	/**
	 * Pixel heights fixed once in the constructor from the screen width, then forced onto the
	 * big-image rows and ad rows in getView.
	 */
	private int bigHeight = 0 ;
	private int advHeight = 0 ;

	public HomeNewsAdapter(Activity activity)
	{
		this.mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.activity = activity;
		// A 16:9 height for the width minus 50. With a width of 1080, (1080-50)*9/16 = 9270/16 =
		// 579 after integer division.
		bigHeight  = (UIMainApplication.getInstance().getWight()-50) * 9 / 16;
		// An ad strip at 28% of the same width: (1080-50)*0.28 = 288.4, cast down to 288.
		advHeight = (int)((UIMainApplication.getInstance().getWight()-50)*0.28) ;
	}

	/**
	 * Appends rather than replaces, and creates the list on first use; call clear first to show a
	 * fresh page.
	 */
	public void addList(ArrayList<Object> alObject)
	{
		if (this.alObjects == null)
		{
			this.alObjects = new ArrayList<Object>();

		}
		this.alObjects.addAll(alObject);

		notifyDataSetChanged();

	}

	/**
	 * Empties the data and calls notifyDataSetChanged, so the list drops the old rows at once.
	 */
	public void clear()
	{
		if (alObjects != null)

		{
			alObjects.clear();
		}
		notifyDataSetChanged();

	}

	@Override
	public int getCount()
	{
		return alObjects == null ? 0 : alObjects.size();
	}

	/**
	 * Gives the same count as getCount, for callers outside the adapter.
	 */
	public int getSize()
	{

		return alObjects == null ? 0 : alObjects.size();
	}

	@Override
	public Object getItem(int position)
	{
		return alObjects == null ? null : alObjects.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are not used: every row reports 0, and BaseAdapter reports unstable ids by default.
		return 0;
	}

	@Override
	public int getItemViewType(int position)
	{

		Object object = getItem(position);

		// Every item is cast to NewsModel here, so any item that reaches this method must be a
		// NewsModel.
		NewsModel model = (NewsModel) object;
		//平头或者图文或者视频
		if (model.getNewsType() == 100001 || model.getNewsType() == 100002 || model.getNewsType() == 100003
				|| model.getNewsType() == 100004)
		{

			// Codes 100001 to 100004 share the text row; getView later shows the play icon only
			// for 100002 and 100004.
			return NEWS_TXT_TYPE;

		}else if(model.getNewsType() == 100006){
			return NEWS_SUBJECT_ADV_TYPE;
		}else if (model.getNewsType() == 100005)
		{

			return NEWS_ATLAS_TYPE;

		}

		// Codes not matched above fall back to the text row.
		return 0;

	}

	@Override
	public int getViewTypeCount()
	{
		// Five slots cover the row kind ids 0 through 4.
		return 5;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final int type = getItemViewType(position);

		ViewHolder holder;

		// A new row is inflated only when the ListView has none to recycle. ListView recycles rows
		// only within one view type, so a reused row's tag already holds the holder fields for
		// this kind.
		if (convertView == null)
		{

			holder = new ViewHolder();

			switch (type)
			{

				case NEWS_TXT_TYPE:

					convertView = mInflater.inflate(R.layout.home_news_txt_one_layout, null);
					holder.ivNewsImg = (ImageView) convertView.findViewById(R.id.ivNewsImgOne);
					holder.videoPlay = (ImageView) convertView.findViewById(R.id.videoPlayOne);
					holder.tvNewsSource = (TextView) convertView.findViewById(R.id.tvNewsSource);
					holder.tvNewsTxt = (TextView) convertView.findViewById(R.id.tvNewsTxtOne);
					holder.tvNewsSummary = (TextView) convertView.findViewById(R.id.tvNewssummaryOne);
					holder.llNewsLayout = convertView.findViewById(R.id.llNewsLayoutOne);
					holder.tvNewsMark = (TextView) convertView.findViewById(R.id.tvNewsTagOne);
					break;
				case NEWS_ATLAS_TYPE:

					convertView = mInflater.inflate(R.layout.home_item_altas_one_layout, null);

					holder.atlasImg[0] = (ImageView) convertView.findViewById(R.id.ivNewsAtlas00);
					holder.atlasImg[1] = (ImageView) convertView.findViewById(R.id.ivNewsAtlas01);
					holder.atlasImg[2] = (ImageView) convertView.findViewById(R.id.ivNewsAtlas02);
					holder.tvTitle = (TextView) convertView.findViewById(R.id.tvNewsAtlasTitle_0);
					holder.llNewsLayout = convertView.findViewById(R.id.news_atlas_0);
					holder.tvNewsMark = (TextView) convertView.findViewById(R.id.tvNewsTagOne);

					holder.tvNewsSource = (TextView) convertView.findViewById(R.id.tvNewsSource);

					break;

				case NEWS_MORE_TYPE:

					convertView = mInflater.inflate(R.layout.more_column_bar_layout, null);

					holder.frameMoreColumn = (FrameLayout) convertView.findViewById(R.id.frameMoreColumn);

					break;
				case NEWS_ADV_TYPE:
					convertView = mInflater.inflate(R.layout.home_item_big_one_layout, null);
					holder.ivNewsImg = (ImageView) convertView.findViewById(R.id.ivAdvertImgOne);
					break;
					
				case NEWS_SUBJECT_ADV_TYPE: 
					convertView = mInflater.inflate(R.layout.home_list_item_adv_layout, null);
					holder.ivAdvertImg = (ImageView) convertView.findViewById(R.id.ivItemAdv);
					break;	

				default:
					System.out.println("dfdfd");
					break;
			}

			// The default branch inflates nothing and leaves convertView null, so the tag is set
			// only when a layout exists.
			if (convertView != null)
			{
				convertView.setTag(holder);
			}

		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		Object entity = getItem(position);
		switch (type)
		{
			case NEWS_TXT_TYPE://正常新闻
				if (entity != null && entity instanceof NewsModel)
				{
					try
					{
						final NewsModel itemEntityNews = (NewsModel) entity;
						// The listener is rebuilt on each bind so it carries this row's item, not
						// the item the recycled view showed last.
						holder.llNewsLayout.setOnClickListener(new ItemClickListener(50001, itemEntityNews));
						UtilsMethod.hasRead(holder.tvNewsTxt, itemEntityNews.getId());
						final String imgUrlOne = itemEntityNews.getImgUrl();
						int newTypeOne = itemEntityNews.getNewsType();
						String descriptionOne = itemEntityNews.getDescription();
						// Rows are recycled, so each visibility below is set in both branches.
						// Dropping an else would leave the previous item's image, source or tag
						// showing.
						if (TextUtils.isEmpty(imgUrlOne))
						{
							((View)holder.ivNewsImg.getParent()).setVisibility(View.GONE);
						} else
						{
							((View)holder.ivNewsImg.getParent()).setVisibility(View.VISIBLE);
							ImageLoaderUtil.display(holder.ivNewsImg, imgUrlOne);
						}
						//设置新闻来源
						if(!TextUtils.isEmpty(itemEntityNews.getSource())){
							holder.tvNewsSource.setVisibility(View.VISIBLE);
							holder.tvNewsSource.setText(itemEntityNews.getSource());
						}else{
							holder.tvNewsSource.setVisibility(View.GONE);
						}
						if (newTypeOne == 100002 || newTypeOne == 100004 )//视频
						{
							holder.videoPlay.setVisibility(View.VISIBLE);
						} else
						{
							holder.videoPlay.setVisibility(View.GONE);
						}
						// With a summary, the title is held to one line and the summary to two
						// lines; without one, the title may wrap to two lines.
						if (!TextUtils.isEmpty(descriptionOne))
						{
							holder.tvNewsSummary.setVisibility(View.VISIBLE);
							holder.tvNewsSummary.setText(descriptionOne);
							holder.tvNewsTxt.setSingleLine(true);
							holder.tvNewsSummary.setMaxLines(2);
						} else
						{
							holder.tvNewsSummary.setVisibility(View.GONE);
							holder.tvNewsTxt.setSingleLine(false);
							holder.tvNewsTxt.setMaxLines(2);
							holder.tvNewsMark.setEllipsize(TextUtils.TruncateAt.END);
						}
						//小标题
						if (!TextUtils.isEmpty(itemEntityNews.getNewsTag())) {
							holder.tvNewsMark.setText(itemEntityNews.getNewsTag());
							holder.tvNewsMark.setVisibility(View.VISIBLE);
						}else{
							holder.tvNewsMark.setVisibility(View.GONE) ;
						}
						holder.tvNewsTxt.setText(itemEntityNews.getTitle());
					} catch (Exception e)
					{
						System.out.println(e.toString());
					}
				}

				break;
			case NEWS_ATLAS_TYPE://图集
				if (entity != null && entity instanceof NewsModel)
				{
					NewsModel news = (NewsModel) entity;
					holder.llNewsLayout.setOnClickListener(new ItemClickListener(50002, news));
					UtilsMethod.hasRead(holder.tvTitle, news.getId());
					if (TextUtils.isEmpty(news.getTitle()))
					{
						holder.tvTitle.setVisibility(View.GONE);
					} else
					{
						holder.tvTitle.setText(news.getTitle());
						holder.tvTitle.setVisibility(View.VISIBLE);
					}
					// Fills up to three image slots. For example, a list of two images shows slots
					// 0 and 1 and hides slot 2; any images past the third are ignored.
					for (int j = 0; j < 3; j++)
					{
						if (j < news.getImgList().length)
						{
							holder.atlasImg[j].setVisibility(View.VISIBLE);
							ImageLoaderUtil.display(holder.atlasImg[j], news.getImgList()[j], 0);
						} else
						{
							holder.atlasImg[j].setVisibility(View.GONE);
						}
					}
					if (!TextUtils.isEmpty(news.getNewsTag())) {
						holder.tvNewsMark.setText(news.getNewsTag());
						holder.tvNewsMark.setVisibility(View.VISIBLE);
					}else{
						holder.tvNewsMark.setVisibility(View.GONE) ;
					}
					//设置新闻来源
					if(!TextUtils.isEmpty(news.getSource())){
						holder.tvNewsSource.setVisibility(View.VISIBLE);
						holder.tvNewsSource.setText(news.getSource());
					}else{
						holder.tvNewsSource.setVisibility(View.GONE);
					}
				}
				break;
			case NEWS_ADV_TYPE://大图
				if (entity != null && entity instanceof ShowLinkedModel)
				{
					try
					{
						ShowLinkedModel linkModel = (ShowLinkedModel) entity;
						holder.ivNewsImg.setVisibility(View.VISIBLE);
						// The cast needs the image's parent in home_item_big_one_layout to be a
						// LinearLayout; the surrounding try swallows any failure and leaves the
						// row unbound.
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivNewsImg.getLayoutParams();
						layoutParams.height = bigHeight;
						holder.ivNewsImg.setLayoutParams(layoutParams);
						ImageLoaderUtil.display(holder.ivNewsImg, linkModel.getImgUrl(),R.drawable.home_big_bg);
						holder.ivNewsImg.setOnClickListener(new ItemClickListener(50004, linkModel));
					} catch (Exception e)
					{
					}

				} else
				{
					holder.advertframeLayout.setVisibility(View.GONE);
				}
				break;
			case NEWS_SUBJECT_ADV_TYPE://一般广告
				if (entity != null && entity instanceof NewsModel)
				{
					NewsModel adv = (NewsModel) entity;
					// The same LinearLayout rule applies for home_list_item_adv_layout, but there
					// is no try here, so a different parent throws out of getView.
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivAdvertImg.getLayoutParams();
					layoutParams.height = advHeight;
					holder.ivAdvertImg.setLayoutParams(layoutParams);
					ImageLoaderUtil.display(holder.ivAdvertImg, adv.getImgUrl(),R.drawable.home_big_bg);
					// Reuses key 50001, so tapping an ad opens the news detail, just like a text
					// row.
					holder.ivAdvertImg.setOnClickListener(new ItemClickListener(50001, adv));
				}
				break;
			case NEWS_MORE_TYPE:

				if (holder.frameMoreColumn != null)
				{
					// Passes no item; key 50006 has no action in onClick beyond the refresh.
					holder.frameMoreColumn.setOnClickListener(new ItemClickListener(50006, null));
				}
				break;

		}

		return convertView;

	}

	/**
	 * Holds the child views of one row. Which fields are set depends on the layout inflated; the
	 * rest stay null.
	 */
	public static class ViewHolder
	{

		FrameLayout advertframeLayout;

		ImageView videoPlay, ivNewsImg;

		View llNewsLayout;

		TextView tvNewsTxt, tvNewsMark, tvNewsSummary, tvTitle, tvNewsSource;

		/**
		 * The array is created with the holder, so the atlas case only has to fill its three
		 * slots.
		 */
		ImageView[] atlasImg = new ImageView[3];// 图集

		FrameLayout frameMoreColumn;// 更多栏目


		ImageButton ibtnAdvert; // 广告

		TextView tvBigAdvertTxtNewsTitle;
		
		ImageView ivAdvertImg;
	}

	/**
	 * Carries a key that names the action, plus the item tapped. onClick checks the item's class
	 * before casting, so a mismatched item does nothing except trigger the refresh.
	 */
	public class ItemClickListener implements View.OnClickListener
	{

		private Object homeItemEntity;

		private int key;

		public ItemClickListener(int key, Object homeItemEntity)
		{
			this.homeItemEntity = homeItemEntity;
			this.key = key;
		}

		@Override
		public void onClick(final View v)
		{
			switch (key)
			{

				case 50001:/* 跳转到单条新闻 */


					if (homeItemEntity instanceof NewsModel)
					{
						NewsModel newsModle = (NewsModel) homeItemEntity;
						TemplateLogic.skipToDetail(activity,newsModle);
						read(newsModle.getId());
					}

					break;
				case 50002:
					/* 跳转到图集 */

					if (homeItemEntity instanceof NewsModel)
					{
						final Bundle bundle = new Bundle();
						final NewsModel newsModle = (NewsModel) homeItemEntity;
						// The Bundle takes strings, so the id and the up count are turned into
						// text by joining them with an empty string.
						bundle.putString("themeId", newsModle.getId() + "");
						bundle.putString("up",newsModle.getUpNum()+"");
						bundle.putString("title", newsModle.getTitle());
						// The read state is saved before the photo browser is launched.
						read(newsModle.getId());
						SubjectPhotoBrowserActivity.launcher(v.getContext(), SubjectPhotoBrowserActivity.class, bundle);
					}

					break;
				case 50004:
					/* 专题跳转 */
					if (homeItemEntity instanceof ShowLinkedModel)
					{
						ShowLinkedModel showModel = (ShowLinkedModel) homeItemEntity;
						TemplateLogic.skipToTemplate(activity, showModel ,1);
					}
				// Case 50004 has no break, so control runs on into this case, which only breaks.
				case 50006:



					break;

				default:
					break;
			}
			// Runs after every key, including unknown ones, so the visible rows are bound again
			// after read() has saved an id.
			notifyDataSetChanged();
		}

	}
	/**
	 * Stores the id under the key "read" plus the id, with the id as text; an id of 42 gives key
	 * read42 and value 42.
	 */
	private void read( int key){
		SharedPreferencesBase.getInstance(mInflater.getContext()).saveParams("read"+key,key+"");
	}
}
