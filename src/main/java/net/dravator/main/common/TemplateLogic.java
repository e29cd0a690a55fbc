/*
 * Turns a module-type code from a ShowLinkedModel into either a fragment to embed or a direct
 * Activity launch, and sends a tapped NewsModel to its detail screen. skipToTemplate builds one
 * Bundle (data, id, title, moduleType) that its Activity launches share, logs the request and
 * records a statistics event, then walks a long if/else chain on the code string. In most branches
 * type 1 launches an Activity and type 0 returns that template's fragment; a blank Fragment is
 * returned otherwise. Code 700001 hands off to initHomeStyle, which picks the home fragment from
 * the global Appconfig.homeStyle, and skipToDetail chooses a screen by checking news type, module
 * type and link flag in a fixed order.
 */
package net.dravator.main.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import net.dravator.temp.dialog.ToastView;
import com.cyraren.fragment.XianChangListFragment;

import net.dravator.main.activity.FragmentActivity;
import net.dravator.main.activity.NewsDetailActivity;
import net.dravator.main.activity.NewsGroupActivity;
import net.dravator.main.activity.NewsPageActivity;
import net.dravator.main.activity.NewsSearchActivity;
import net.dravator.main.activity.SettingActivity;
import net.dravator.main.activity.WapDetailActivity;
import net.dravator.main.entitiy.TiaoZhuanEntity;
import net.dravator.main.fragment.ConventGridFragment;
import net.dravator.main.fragment.ConventPicFragment;
import net.dravator.main.fragment.GirdNoTitleFragment;
import net.dravator.main.fragment.HomeAdvCarouselFragment;
import net.dravator.main.fragment.HomeFragment;
import net.dravator.main.fragment.MyBaoliaoFragment;
import net.dravator.main.fragment.NMHomeFragment;
import net.dravator.main.fragment.NMTxtNewsFragment;
import net.dravator.main.fragment.NewsFragment;
import net.dravator.main.fragment.NewsOnlyTitleFragment;
import net.dravator.main.fragment.NewsPageFragment;
import net.dravator.main.fragment.NewsPicFragment;
import net.dravator.main.fragment.SimpleGirdViewFragment;
import net.dravator.main.fragment.WapFragment;
import net.dravator.temp.activity.ImageTextActivity;
import net.dravator.temp.activity.NewsContentActivity;
import net.dravator.temp.activity.ShootDetailActivity;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.TemplateDef;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.fragment.BigImgAndTitleFragment;
import net.dravator.temp.fragment.BigImgNoTitleFragment;
import net.dravator.temp.fragment.CityFragment;
import net.dravator.temp.fragment.ConvenienceFragment;
import net.dravator.temp.fragment.ExposureFragment;
import net.dravator.temp.fragment.ImgListFragment;
import net.dravator.temp.fragment.ListWithAdvFragment;
import net.dravator.temp.fragment.NearbyFragment;
import net.dravator.temp.fragment.PodCastFragment;
import net.dravator.temp.fragment.PublicOpinionFragment;
import net.dravator.temp.fragment.SayingFragment;
import net.dravator.temp.fragment.SimpleConvenienceFragment;
import net.dravator.temp.fragment.SubjectFragment;
import net.dravator.temp.fragment.ThemePhotoFragment;
import net.dravator.temp.fragment.WaterfallFlowFragment;
import net.dravator.temp.help.UtilsMethod;
import net.dravator.temp.help.VideoPlayerHelper;
import net.dravator.temp.zgws.MakeHomeNewsFragment;

/**
 * Only static members; the string constants are module-type codes matched against
 * getShowModuleType(), and several branches below compare against literals instead of these
 * constants.
 */
public class TemplateLogic implements TemplateDef {

    /**
     * Matched in skipToTemplate to build a GirdNoTitleFragment from the linked id.
     */
    public static final String GirdViewNoTitle = "18003";
    public static final String EGovernment = "18008";
    public static final String ConvenTwoCloumns = "18009";
    /**
     * Produces the same ConventPicFragment as the literal 18009 branch.
     */
    public static final String ConvenPicTemplate = "18007"; //服务（一列样式）
    public static final String SearchTemplate = "16003"; //搜索
    public static final String BigImgAndTitleTemplate = "19004";
    public static final String NewOnlyTitleTemplate = "10012";
    /**
     * Its branch ignores type and reads the model's outLink as JSON describing an external app to
     * open.
     */
    public static final String TIAOZHUAN = "20001";//app调用跳转专用
    
	
	//对稿
  	public static final String NewsGroupTemplate = "10013";
    public static final String NewsPicTemplate = "13005";
    
	/**
	 * 
	 * @param context  上下文
	 * @param infoModels  跳转行为的实体
	 * @param type  0:以fragment把值返回去，1:直接在方法中跳转Activity，如果直接在fragment中跳转需要把此值设置为0
	 * @return 对应模板的fragment，无对应模板或已跳转Activity时返回空fragment
	 */
	public static Fragment skipToTemplate(Context context, ShowLinkedModel infoModels, int type) {
		// Every FragmentActivity launch below receives this same Bundle, so the destination gets
		// the whole model under "data" plus its id, title and module type; putSerializable
		// requires ShowLinkedModel to implement Serializable.
		Bundle args = new Bundle();
		args.putSerializable("data", infoModels);
		// Concatenating with "" turns the linked id into a String, e.g. 42 becomes "42"; the
		// fragment constructors below receive the id in the same string form.
		args.putString("id", infoModels.getLinkedDataId()+"");
        args.putString("title", infoModels.getTitle());
        args.putString("moduleType", infoModels.getShowModuleType());
		// A null code matches none of the literal.equals checks, so it falls through to the blank
		// Fragment at the end.
		String muduleType = infoModels.getShowModuleType();

		Log.i("TemplateLogic", "{id="+infoModels.getLinkedDataId()+",title="+infoModels.getTitle()+",muduleType="+
		infoModels.getShowModuleType()+",type="+type+"}");


		// Code 15001 is the only one excluded from the "001" event; every other code, including
		// codes no branch handles, is recorded before dispatch.
		if (!"15001".equals(muduleType)) {
        	BeHaviorUtils.customEventStatistics(context, muduleType, "001", infoModels.getTitle());      
        }
		
	    if ("10002".equals(muduleType)) {//新闻模板1
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                // The boolean and the action path are what separate this from the 10007 branch,
                // which passes true and "News/GetNoTopNewsByAtlasList".
                return NMTxtNewsFragment.getInstance(false, infoModels.getLinkedDataId() + "", "News/getnewslist", infoModels.getShowModuleType());
            }

        } else if ("10003".equals(muduleType)) {//新闻模板2
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new BigImgAndTitleFragment(infoModels.getLinkedDataId() + "", "News/getnewslist", infoModels.getShowModuleType());
            }

        } else if ("10004".equals(muduleType)) {//新闻模板3
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                // The second argument "0" here versus "1" in the 19001 branch is the only
                // difference between those two fragments.
                return new BigImgNoTitleFragment(infoModels.getLinkedDataId() + "", "0", infoModels.getShowModuleType());
            }

        } else if ("10005".equals(muduleType)) {//新闻模板4
		
        } else if ("10007".equals(muduleType)) {//新闻模板5
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return NMTxtNewsFragment.getInstance(true, infoModels.getLinkedDataId()
                        + "", "News/GetNoTopNewsByAtlasList", infoModels.getShowModuleType());
            }
        } else if ("10008".equals(muduleType)) {
            if (type == 1 ) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return NewsFragment
                        .getInstance(true, infoModels.getLinkedDataId()
                                        + "", "News/GetNoTopNewsByAtlasList",
                                infoModels.getShowModuleType());
            }
        }
        //对稿
		else if (NewsGroupTemplate.equals(muduleType)) {
			
			// NewsGroupActivity receives the shared args Bundle unchanged.
			if (type == 1 ) {
				NewsGroupActivity.launcher(context, NewsGroupActivity.class,
						args);
			}
		}
		
		else if ("11001".equals(muduleType)) {//详情
            if (type == 1) {
                // Replaces the model title stored under "title" earlier, so the detail screen
                // shows this fixed text; "action" names the request the screen will make.
                args.putString("title", "详情");
                args.putString("action", "News/GetNewsDetail");
                NewsDetailActivity.launcher(context, NewsDetailActivity.class, args);
            }
        } else if ("11002".equals(muduleType)) {//图文详情
            if (type == 1) {
                // Unlike 11001, the model's own title is kept in args.
                args.putString("action", "News/GetNewsDetail");
                NewsContentActivity.launcher(context, NewsContentActivity.class, args);
            }
        } else if ("11003".equals(muduleType)) {//互动拍客详情
            if (type == 1) {
                // The same id is stored a second time under "themeId" for ShootDetailActivity.
                args.putString("themeId", infoModels.getLinkedDataId() + "");
                ShootDetailActivity.launcher(context, ShootDetailActivity.class, args);
            }
        } else if ("11004".equals(muduleType)) {//返回Wap页面
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                // Built from the model's outLink and its common-parameter flag instead of the
                // linked id.
                return new WapFragment(infoModels.getOutLink(), false, infoModels.getHasComParam());
            }
        } else if ("13001".equals(muduleType)) {//瀑布流详情
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                // Math.random() supplies a new double in [0, 1) on each call as the second
                // constructor argument.
                return new WaterfallFlowFragment(infoModels.getLinkedDataId() + "", Math.random(), "");
            }
        } else if ("13002".equals(muduleType)) {//播客
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new PodCastFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("13003".equals(muduleType)) {//专题
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new SubjectFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("13004".equals(muduleType)) {//图片集列表页
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new ImgListFragment(infoModels.getLinkedDataId() + "");
            }
        } else if (NewsPicTemplate.equals(muduleType)) {//图片资讯模板
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new NewsPicFragment(infoModels.getLinkedDataId() + "");
            }
        }else if ("14001".equals(muduleType)) {//城市活动列表
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new CityFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("14002".equals(muduleType)) {//列表页（通用）
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new ListWithAdvFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("15001".equals(muduleType)) {//自动组稿模板
            // Launches NewsPageActivity with the shared args, while the type 0 branch gives the
            // fragment its own smaller Bundle.
            if (type == 1) {
            	NewsPageActivity.launcher(context, NewsPageActivity.class, args);
            } else {
                // The fragment gets only "id" and "isHomeTemp"; isHomeTemp false here, whereas
                // initHomeStyle sets it true for the COMBINATION home style.
                NewsPageFragment newsPageFragment = new NewsPageFragment();
                Bundle fragmentArgs = new Bundle();
                fragmentArgs.putString("id", infoModels.getLinkedDataId() + "");
            	fragmentArgs.putBoolean("isHomeTemp", false);
            	newsPageFragment.setArguments(fragmentArgs);
                return newsPageFragment;
            }
        } else if ("16001".equals(muduleType)) {//首页自动组稿模板
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new MakeHomeNewsFragment();
            }
        } else if ("17001".equals(muduleType)) {//便民分享模板
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new ConvenienceFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("17004".equals(muduleType)) {//微博说模板
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new SayingFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("17002".equals(muduleType)) {//互联网舆情
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new PublicOpinionFragment();
            }
        } else if ("17008".equals(muduleType)) {//生活服务模板
            if (type == 1) {
            } else {
                return new SimpleConvenienceFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("17009".equals(muduleType)) {// 我的报料
            // Condition is inverted relative to the other branches, but the outcome is the same:
            // type 1 launches FragmentActivity and anything else returns the fragment.
            if (type != 1) {
                return new MyBaoliaoFragment(infoModels.getLinkedDataId() + "", "News/getmynewslist", infoModels.getShowModuleType());
            } else {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            }
        } else if ("18001".equals(muduleType)) {//附近
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new NearbyFragment();
            }
        } else if (GirdViewNoTitle.equals(muduleType)) {//九宫格带图标无标题
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new GirdNoTitleFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("19001".equals(muduleType)) {//大图资讯
            if (type == 1) {
            	FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
            	return new BigImgNoTitleFragment(infoModels.getLinkedDataId() + "", "1", infoModels.getShowModuleType());
            }
        } else if ("19002".equals(muduleType)) {//专区/模件
            if (type == 1) {
            	FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
            	// Same fragment class as 10003 and 19004, but pointed at
            	// "modilar/GetChildModilarWithImg" instead of "News/getnewslist".
            	return new BigImgAndTitleFragment(infoModels.getLinkedDataId() + "", "modilar/GetChildModilarWithImg", infoModels.getShowModuleType());
            }
        } else if ("19003".equals(muduleType)) {//专题（多媒体）
            if (type == 1) {
            	FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
            	return new ThemePhotoFragment(infoModels.getLinkedDataId() + "", "modilar/GetChildModilarWithImg");
            }
        } else if ("17005".equals(muduleType)) {//设置
        	if (type == 1) {
        		// SettingActivity receives the shared args Bundle.
        		SettingActivity.launcher(context, SettingActivity.class, args);
        	}
        } else if ("17007".equals(muduleType)) {//曝光
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                // ExposureFragment takes the action path first and the id second, the reverse of
                // most constructors here.
                return new ExposureFragment("News/getnewslist", infoModels.getLinkedDataId() + "", infoModels.getShowModuleType());
            }
        } else if ("16002".equals(muduleType)) {//现场直播
            if (type == 1) {
            	FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
            	return new XianChangListFragment();
            }
        } else if ("700001".equals(muduleType)) {//首页
            if (type == 1) {
            } else {
                // The fragment depends on Appconfig.homeStyle, not on anything else in the model.
                return initHomeStyle(infoModels);
            }
        } else if ("18009".equals(muduleType)) {//便民九宫格（图标带标题）
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new ConventPicFragment(infoModels.getLinkedDataId() + "");
            }
        } else if ("18008".equals(muduleType)) {//政务模板
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return  new SimpleGirdViewFragment(infoModels.getLinkedDataId() + "");
            }
        } else if (NewOnlyTitleTemplate.equals(muduleType)) {
            if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return  new NewsOnlyTitleFragment(false,
                            infoModels.getLinkedDataId() + "",
                        "News/getnewslist", infoModels.getShowModuleType());
            }
        } else if (TIAOZHUAN.equals(muduleType)) {
        	// When outLink is empty or null nothing is parsed or launched and the blank Fragment
        	// is returned; when GsonTools.getObject returns null nothing is launched either.
        	if (!TextUtils.isEmpty(infoModels.getOutLink())) {
        		TiaoZhuanEntity entity = GsonTools.getObject(infoModels.getOutLink(), TiaoZhuanEntity.class);
        		if (entity != null) {
        			// The entity's package name and Android URL are handed to
        			// UtilsMethod.skipMethod, which performs the launch.
        			UtilsMethod.skipMethod(context, entity.getPackageName(), entity.getAndroidUrl());
        		}
			}
			
		} else if ("18002".equals(muduleType)) {//便民入口（图标带标题）
			if (type == 1) {
				FragmentActivity.launcher(context, FragmentActivity.class,
						args);
			} else {
				// The id is passed as a String, built by concatenation like the other
				// constructors.
				return new ConventGridFragment(infoModels.getLinkedDataId()
						+ "");
			}
		} else if (SearchTemplate.equals(muduleType)) {
        	if (type == 1) {
        		// Search opens with null extras; the args Bundle built above is not passed.
        		NewsSearchActivity.launcher(context, NewsSearchActivity.class, null);
            }
		} else if (ConvenPicTemplate.equals(muduleType)) {
			if (type == 1) {
				FragmentActivity.launcher(context, FragmentActivity.class, args);
			} else {
				return new ConventPicFragment(infoModels.getLinkedDataId()+"");
			}
		}else if(BigImgAndTitleTemplate.equals(muduleType)){
			if (type == 1) {
                FragmentActivity.launcher(context, FragmentActivity.class, args);
            } else {
                return new BigImgAndTitleFragment(infoModels.getLinkedDataId() + "", "News/getnewslist", infoModels.getShowModuleType());
            }
		}

           
        // Returned after every Activity launch and for every code or type that reaches no return
        // above, so a non-null result never means a template matched; type 1 callers can ignore
        // it.
        return new Fragment();
    }


	/**
	 * 按首页样式返回首页fragment
	 * 
	 * @param data
	 */
	public static Fragment initHomeStyle(ShowLinkedModel data) {
		// Appconfig.homeStyle is a static global read on each call, so whatever style is set at
		// that moment decides the fragment.
		if (Appconfig.homeStyle == Appconfig.HomeStyle.DEFAULT) {

			return new HomeFragment();
		} else if (Appconfig.homeStyle == Appconfig.HomeStyle.ADVROTATION) {
			// With a null model this style returns the blank Fragment at the end instead of a
			// carousel.
			if (data != null) {
				return HomeAdvCarouselFragment.getInstance(data
						.getLinkedDataId() + "");
			}

		} else if (Appconfig.homeStyle == Appconfig.HomeStyle.COMBINATION) {

            if (data != null) {


                // Mirrors the 15001 fragment setup but marks it as the home template with
                // isHomeTemp true.
                NewsPageFragment newsPageFragment = new NewsPageFragment();
                Bundle args = new Bundle();
                args.putString("id", data.getLinkedDataId() + "");
                args.putBoolean("isHomeTemp", true);
                newsPageFragment.setArguments(args);
                return newsPageFragment;
        }

		} else if (Appconfig.homeStyle == Appconfig.HomeStyle.NMATION) {
			// NMATION, like DEFAULT, needs nothing from data, so a null model still gets a real
			// fragment here.
			return new NMHomeFragment();
		}
		// Reached for a null model under ADVROTATION or COMBINATION and for any homeStyle value
		// not checked above.
		return new Fragment();
	}


	/**
	 * Branch order decides the screen: newsType 100005 wins over any module type, then module
	 * types 2, 4 or 8, 16 and -1 are checked, and only after those is isLink tested. For example,
	 * moduleType 4 with isLink 1 opens NewsContentActivity, not WapDetailActivity.
	 */
	public static void skipToDetail(Context context, NewsModel data) {
		Bundle args = new Bundle();
		//埋点--点击进入新闻稿件-点击事件
		BeHaviorUtils.customEventStatistics(context, data.getId()+"", "004", "新闻稿件点击");
        // SubjectPhotoBrowserActivity receives the id under "themeId" along with the up count and
        // title.
        if (data.getNewsType() == 100005) {
            args.putString("themeId", data.getId() + "");
            args.putString("up", data.getUpNum() + "");
            args.putString("title", data.getTitle());
            SubjectPhotoBrowserActivity.launcher(context, SubjectPhotoBrowserActivity.class, args);
        } else if (data.getModuleType() == 2) {//图片集类型
            // Inside module type 2 the link flag is checked first, so a linked picture-set item
            // opens as a web page.
            if (data.getIsLink() == 1) {
                // A fresh Bundle carrying only title, linkUrl and isHide is used for web pages;
                // args is left unused on this path.
                Bundle exBundle = new Bundle();
                exBundle.putString("title", data.getTitle());
                exBundle.putString("linkUrl", data.getLinkUrl());
                exBundle.putBoolean("isHide", false);
                WapDetailActivity.launcher(context, WapDetailActivity.class, exBundle);
            } else {
                args.putString("title", "详情");
                args.putString("id", data.getId() + "");
                args.putString("action", "News/GetNewsDetail");
                // Only news type 100003 adds "videoUrl" to the detail screen's extras.
                if (data.getNewsType() == 100003) {
                    args.putString("videoUrl", data.getVideoUrl());
                }
                NewsDetailActivity.launcher(context, NewsDetailActivity.class, args);
            }

        } else if (data.getModuleType() == 4 || data.getModuleType() == 8) {
            args.putString("title", "详情");
            args.putString("id", data.getId() + "");
            args.putString("action", "News/GetNewsDetail");
            NewsContentActivity.launcher(context, NewsContentActivity.class, args);
        } else if (data.getModuleType() == 16) {//视频类型直接播放
            String url = data.getVideoUrl();
            // endsWith is case-sensitive and exact, so "clip.MP4" or "clip.mp4?t=1" fails the
            // check and only shows the toast.
            if (url.endsWith(".mp4") || url.endsWith(".m3u8")) {
                // The cast requires the caller's context to be an Activity; any other Context
                // throws ClassCastException here.
                VideoPlayerHelper.palyVideo(url, (Activity) context, null);
            } else {
                ToastView.showToast("视频格式有误");
            }
        } else if (data.getModuleType() == -1) {
            // ImageTextActivity reads the id under "mid", not "id".
            args.putString("title", data.getTitle());
            args.putString("mid", data.getId() + "");
            ImageTextActivity.launcher(context, ImageTextActivity.class, args);

        } else if (data.getIsLink() == 1) {
            Bundle exBundle = new Bundle();
            exBundle.putString("title", data.getTitle());
            exBundle.putString("linkUrl", data.getLinkUrl());
            exBundle.putBoolean("isHide", false);
            WapDetailActivity.launcher(context, WapDetailActivity.class, exBundle);
        } else { //文章类型
            // Default path: every remaining item opens NewsDetailActivity with the fixed title and
            // the "News/GetNewsDetail" action.
            args.putString("title", "详情");
            args.putString("id", data.getId() + "");
            args.putString("action", "News/GetNewsDetail");
            NewsDetailActivity.launcher(context, NewsDetailActivity.class, args);
        }

	}




}
