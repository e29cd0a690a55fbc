/*
 * Runs the main screen: an ad slider on top, a grid of linked items below, a weather button at the
 * left of the title bar, and left and right sliding menus. onCreate builds the views first, then
 * the data, then the layout and the menus, and only then attaches the grid adapter that initData
 * creates. Grid items come from the application's "homeItems" cache or, when that is empty, from a
 * ShowLinkedModelAction request. Level 2 users see every item and other users see only those with
 * vip 0. Weather and the local switch are fetched only when the application reports a network.
 * onResume re-applies both the item filter and the stored switch after any pause.
 */
package net.dravator.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.view.slidingmenu.SlidingFragmentActivity;
import com.ab.view.slidingmenu.SlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.dravator.d1040.R;
import net.dravator.main.action.InitAction;
import net.dravator.main.adapter.IndexGirdAdapter;
import net.dravator.main.common.TemplateLogic;
import net.dravator.main.entitiy.WeatherInitEntity;
import net.dravator.main.fragment.RightMenuFragment;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.action.WeatherAction;
import net.dravator.temp.adv.LargeSlideControl;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.bean.WeatherModel;
import net.dravator.temp.common.ExitAppEvent;
import net.dravator.temp.common.MyLocationUtil;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.push.GexinSdkInit;
import net.dravator.temp.update.UpdateApkVerUtil;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * Answers the two LargeSlideControl listener interfaces through requestAdvData, loadCompleted and
 * callback below.
 */
public class HomeActivity extends SlidingFragmentActivity implements LargeSlideControl.CallBackRequestWebDataListener, LargeSlideControl.CallBackViewPagerOnclickListener {
    private LargeSlideControl largeSlideControl;
    private GridView homeView;
    private IndexGirdAdapter indexGirdAdapter;
    private TextView btnLeft, tvTitle, btnRight;
    private WeatherAction weatherAction;
    private MyLocationUtil locationUtil;
    private UpdateApkVerUtil updateApkVerUtil;
    private ShowLinkedModelAction homeItemAction;

    /**
     * Stays false until the first onPause, so the first onResume leaves the grid as initData
     * filled it and later resumes rebuild it.
     */
    private boolean isPause = false;

    /**
     * These are the substrings setWeatherImg looks for in the weather text; the first one found
     * picks the icon.
     */
    private static final String DUOYUN = "多云";
    private static final String YU = "雨";
    private static final String XUE = "雪";
    private static final String YIN = "阴";
    private static final String QING = "晴";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        appName = SharedPreferencesBase.getInstance(this).getStrParams("homeTitle", "");

        locationUtil = new MyLocationUtil(this);
        // Location updates start here and are stopped in onDestroy through stopListener.
        locationUtil.startLocation();

        GexinSdkInit.geXinSdkinit(this);

        UIApplication.getInstance().setHasOpenApp(true);
        Log.e("HOMELOG", "客户端进入的标示" + UIApplication.application.isHasOpenApp());

        // Order matters: initView finds largeSlideControl and btnLeft, which adaptAdvLayout and
        // the initData callbacks use, and initData creates indexGirdAdapter before setAdapter is
        // called below.
        initView();
        initData();
        adaptAdvLayout();
        initSldingMenu();
        homeView.setAdapter(indexGirdAdapter);
        homeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int index,
                                    long arg3) {
                // index is the position in the adapter's current list, so it picks from the
                // filtered or the full list, whichever is shown.
                ShowLinkedModel info = (ShowLinkedModel) indexGirdAdapter.getItem(index);
                TemplateLogic.skipToTemplate(HomeActivity.this, info, 1);
            }

        });

    }


    public SlidingMenu menu;
    /** The home title that LoadActivity and LocalActivity store under "homeTitle". */
    public String appName;
    private RightMenuFragment rightMenuFragment;

    public void initSldingMenu() {
        menu = getSlidingMenu();
        // LEFT_RIGHT (2; 1 is RIGHT, which would put both menus on the right) together with the
        // secondary menu below gives the activity a menu on each side; touch mode 0 limits swipe
        // opening on the content.
        menu.setMode(SlidingMenu.LEFT_RIGHT);
        menu.setTouchModeAbove(0);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setShadowDrawable(R.drawable.shadow);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setFadeDegree(0.35f);

        // The left menu is the behind view and right_menu is the secondary menu; the fragment
        // replace is committed asynchronously, after this method returns.
        setBehindContentView(R.layout.left_menu);
        rightMenuFragment = new RightMenuFragment();
        menu.setSecondaryMenu(R.layout.right_menu);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.right_menu_frame, rightMenuFragment).commit();

        // The version check starts once per onCreate, at the end of the menu setup.
        updateApkVerUtil = new UpdateApkVerUtil();
        updateApkVerUtil.autoUpdateVerCheck(this);
    }

    /**
     * initNoVipList appends to this list and nothing shown removes from it; onResume reuses it for
     * users who are not level 2.
     */
    private List noVipList = new ArrayList();

    /**
     * Fills the adapter from the cache when it has items and otherwise from a request that
     * completes later; weather and init requests are sent only when the application reports a
     * network.
     */
    private void initData() {
        indexGirdAdapter = new IndexGirdAdapter(this);

        List homeList = (List) UIApplication.application.getParam("homeItems");

        if (homeList != null && homeList.size() > 0) {
            indexGirdAdapter.clear();
            initNoVipList(homeList);
            // Level 2 users see every item, as onResume shows them; others the non-vip items.
            UserModel userModel = UIApplication.getInstance().getUserModel();
            indexGirdAdapter.addList(userModel != null && userModel.getLevel() == 2
                    ? homeList : noVipList);
            indexGirdAdapter.notifyDataSetChanged();
        } else {
            homeItemAction = new ShowLinkedModelAction(this);
            homeItemAction.setTaskListener(new BaseAction.TaskListener() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onPostExecute() {
                    Object homeListObj = homeItemAction.getData();

                    if (homeListObj != null) {
                        List allItem = (ArrayList) homeListObj;

                        if (allItem == null || allItem.size() == 0) {
                            return;
                        }

                        // Cached as the left menu caches the same list, for onResume.
                        UIApplication.application.setParam("homeItems", allItem);
                        indexGirdAdapter.clear();
                        initNoVipList(allItem);
                        UserModel userModel = UIApplication.getInstance().getUserModel();
                        indexGirdAdapter.addList(userModel != null && userModel.getLevel() == 2
                                ? allItem : noVipList);
                        indexGirdAdapter.notifyDataSetChanged();

                    }

                }
            });

            // onLoadData needs homeItemAction, which is assigned just above; the grid stays empty
            // until onPostExecute runs.
            onLoadData();

        }

        // Without a network neither request is sent, so btnLeft keeps the visibility set by
        // initView and onResume.
        if (UIApplication.application.isHasNetWork()) {
            weatherAction = new WeatherAction(this);
            weatherAction.setTaskListener(new BaseAction.TaskListener() {

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostExecute() {
                    Object weatherObj = weatherAction.getData();
                    if (weatherObj != null) {
                        ArrayList<WeatherModel> data = (ArrayList<WeatherModel>) weatherObj;
                        if (data != null && data.size() > 0) {
                            // Only the first entry drives the button, while the whole list is
                            // cached under "weather".
                            WeatherModel entity = data.get(0);
                            setCurrentWeather(entity);
                            UIApplication.application.setParam("weather",
                                    data);
                            btnLeft.setEnabled(true);
                        }
                    }
                }
            });
            weatherAction.execute(true);

            // The local switch: onResume shows btnLeft by the stored "LocalAppSwitch".
            final InitAction initAction = new InitAction(this);
            initAction.setTaskListener(new BaseAction.TaskListener() {

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostExecute() {
                    WeatherInitEntity initEntity = (WeatherInitEntity) initAction.getData();
                    if (initEntity != null) {
                        SharedPreferencesBase.getInstance(getApplication()).saveParams("LocalAppSwitch", initEntity.getLocalAppSwitch());
                        // A switch value of 0 hides the button and any other value shows it, the
                        // same rule onResume applies to the stored value.
                        btnLeft.setVisibility(initEntity.getLocalAppSwitch() == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            });
            initAction.execute(true);
        }


    }


    /**
     * Appends each ShowLinkedModel whose getVip() is 0 and skips every other entry, including
     * objects of other types. Example: items with vip 0, 1, 0 add the first and the third.
     */
    public void initNoVipList(List itemList) {
        Object object;
        for (Iterator iterator = itemList.iterator(); iterator.hasNext(); ) {
            object = iterator.next();

            if (object instanceof ShowLinkedModel) {
                ShowLinkedModel pushliseModel = (ShowLinkedModel) object;

                if (pushliseModel.getVip() == 0) {
                    noVipList.add(pushliseModel);
                }
            }
        }

    }


    /**
     * Needs btnLeft from initView; the icon comes from the weather text and the label from the
     * temperature.
     */
    public void setCurrentWeather(WeatherModel entity) {
        setWeatherImg(btnLeft, entity.getWeather());
        btnLeft.setText(entity.getTemp());
    }

    /**
     * The checks run in a fixed order and the first match wins, so text containing both DUOYUN and
     * YU gets the duoyun icon. With no match the drawable stays null, which clears the left
     * drawable.
     */
    public void setWeatherImg(TextView tv, String weather) {
        Drawable drawable = null;
        if (weather.contains(DUOYUN))
            drawable = getResources().getDrawable(R.drawable.weather_duoyun);
        else if (weather.contains(YU))
            drawable = getResources().getDrawable(R.drawable.weather_dayu);
        else if (weather.contains(XUE))
            drawable = getResources().getDrawable(R.drawable.weather_xue);
        else if (weather.contains(YIN))
            drawable = getResources().getDrawable(R.drawable.weather_yin);
        else if (weather.contains(QING))
            drawable = getResources().getDrawable(R.drawable.weather_qing);

        // setCompoundDrawables uses the drawable's bounds as they are, so they must be set or the
        // icon draws with empty bounds.
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                    .getMinimumHeight());

        tv.setCompoundDrawables(drawable, null, null, null);
    }

    private void adaptAdvLayout() {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        // Integer division runs before the multiply. Width 1080 gives 216 * 3 = 648, and width
        // 1084 also gives 648 because 1084 / 5 truncates to 216.
        double height = width / 5 * 3;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, (int) height);
        largeSlideControl.setLayoutParams(lp);

    }

    private void initView() {
        largeSlideControl = (LargeSlideControl) findViewById(R.id.adv);
        homeView = (GridView) findViewById(R.id.mainView);

        // 设置滚动图片默认背景
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.drawable.home_big_bg);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // This page is the slider's default background before any ads load.
        largeSlideControl.getViewPager().addView(iv);

        btnLeft = (TextView) findViewById(R.id.btnBack);

        btnLeft.setBackgroundResource(R.drawable.local_icon);
        btnLeft.setEnabled(true);
        // The button is hidden until the stored or fetched LocalAppSwitch turns it on.
        btnLeft.setVisibility(View.GONE);
        btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LocalActivity.launcher(HomeActivity.this, LocalActivity.class, null);
            }
        });

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.app_name);

        btnRight = (TextView) findViewById(R.id.btnRight);
        btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showSecondaryMenu();
            }

        });

        largeSlideControl.setCallBackRequestWebDataListener(this);
        largeSlideControl.setViewPagerOnclickListener(this);

        largeSlideControl.execute();

    }

    /**
     * Precondition: homeItemAction must already be assigned; only initData's cache-miss branch
     * assigns it.
     */
    public void onLoadData() {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("action", "General/GetShowByKey");
        maps.put("key", "Jiugongge");
        homeItemAction.setRequestParams(maps);
        homeItemAction.execute(true);
    }

    /**
     * content must be an Activity, because of the cast for the transition animation.
     */
    public static void launcher(Context content) {
        Intent parent = new Intent(content, HomeActivity.class);
        content.startActivity(parent);
        ((Activity) content).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While ExitAppEvent.exit() returns false, the back key is consumed and the activity
            // stays open.
            if (!ExitAppEvent.exit()) {
                return true;
            }
            UIApplication.application.onTerminate();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void callback(int position) {
        // position indexes the slider's ad list; an empty or null list makes a tap do nothing.
        List<Object> advList = largeSlideControl.getAlAdvertinfos();
        if (advList != null && advList.size() > 0){
            ShowLinkedModel advertInfo = (ShowLinkedModel) advList.get(position);
            TemplateLogic.skipToTemplate(this, advertInfo, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is started here and stopped in onPause, so the slider runs only while the
        // screen is resumed.
        largeSlideControl.executeStartPlay();

        if (isPause) {
            indexGirdAdapter.clear();
            if (UIApplication.getInstance().getUserModel() != null) {
                UserModel userModel2 = UIApplication.getInstance().getUserModel();
                // A level 2 user with an empty "homeItems" cache gets an empty grid, because the
                // adapter was cleared above.
                if (userModel2.getLevel() == 2){
                    List homeList = (List) UIApplication.application.getParam("homeItems");
                    if (homeList != null && homeList.size() > 0){
                        indexGirdAdapter.addList(homeList);
                    }
                }else {
                    indexGirdAdapter.addList(noVipList);
                }
            } else {
                indexGirdAdapter.addList(noVipList);
            }
            indexGirdAdapter.notifyDataSetChanged();
        }

        AnalyticsAgent.onResume(this);
        int localAppSwitch = SharedPreferencesBase.getInstance(getApplication()).getIntParams("LocalAppSwitch");

        if (localAppSwitch == 0){
            btnLeft.setVisibility(View.GONE);
        }else {
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        largeSlideControl.executeStopPlay();
        isPause = true;

        AnalyticsAgent.onPause(this);
    }

    @Override
    public void onDestroy() {

        // For a level 2 user the stored name, id, email, level and head are removed and the
        // in-memory model is cleared, so that login does not outlive this activity.
        if (UIApplication.getInstance().getUserModel() != null) {
            UserModel userModel2 = UIApplication.getInstance().getUserModel();
            int level = userModel2.getLevel();

            if (level == 2){
                SharedPreferencesDao.removeUserName(this);
                SharedPreferencesDao.removeUserId(this);
                SharedPreferencesDao.removeUserEmail(this);
                SharedPreferencesDao.removeUserLevel(this);
                SharedPreferencesDao.removeUserHead(this);
                UIApplication.application.setUserModel(null);
            }
        }

        locationUtil.stopListener();
        super.onDestroy();
    }

    @Override
    public void loadCompleted() {
    }

    @Override
    public List<ShowLinkedModel> requestAdvData() {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("action", "General/GetShowByKey");
        maps.put("key", "IndexFlash");
        return HttpRequestHelper.getShowLinkedModelList(maps);
    }
}
