/*
 * Hosts the home screen, a bottom bar of four tabs whose fragments share one frame layout;
 * switching tabs hides the current fragment and shows the chosen one. onCreate restores a saved
 * user profile from shared preferences into the application, starts location and push setup, then
 * asks the server for the tab bar layout. The request listener builds the tab fragments from the
 * "IndexBottom" entry and selects the saved tab or tab 0. Radio button clicks create any missing
 * fragment with default arguments and go through setTabSelection, which keeps currentFragment and
 * currentPosition in step.
 */
package net.dravator.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.entitiy.HomeMainEntity;
import net.dravator.main.fragment.BaoliaoFragment;
import net.dravator.main.fragment.CommunityFragment;
import net.dravator.main.fragment.MineFragment;
import net.dravator.main.fragment.NewsHomeFragment;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.ExitAppEvent;
import net.dravator.temp.common.MyLocationUtil;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.push.GexinSdkInit;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class FragmentHomeActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Index 0 to 3 of the selected tab, written by setTabSelection and saved under "position" so a
     * recreated activity reopens the same tab.
     */
    private int currentPosition;

    /**
     * Fragment now shown in homeFrameLayout; setTabSelection hides it before showing the next one,
     * so only one tab fragment is visible at a time.
     */
    private Fragment currentFragment;

    private RadioButton rdbtnNews;
    private RadioButton rdbtnBaoliao;
    private RadioButton rdbtnCommunity;
    private RadioButton rdbtnMine;
    /**
     * Tab fragments stay null until built from the server response or on the first click of their
     * tab; each is added to the container once and afterwards only hidden or shown.
     */
    private NewsHomeFragment newsHomeFragment;
    private BaoliaoFragment baoliaoFragment;
    private CommunityFragment communityFragment;
    private MineFragment mineFragment;
    /**
     * Runs the index style request whose result the listener set in onCreate turns into tab
     * fragments; changeHome reuses it to rebuild the tabs.
     */
    private RequestAction bottomAction;
    private TextView tvTitle;
    private RelativeLayout rlTitle;
    private ImageView ivLocal, ivSearch;
    /**
     * Started in onCreate and stopped in onDestroy.
     */
    private MyLocationUtil locationUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIApplication.application.setHasOpenApp(true);
        GexinSdkInit.geXinSdkinit(this);
        locationUtil = new MyLocationUtil(this);
        locationUtil.startLocation();
        setContentView(R.layout.activity_bottom_bar_home);

        // An empty stored user name means no saved login, so the application's user model is left
        // untouched; otherwise the profile is rebuilt field by field from preferences and the id
        // and name are passed to analytics.
        String account = SharedPreferencesDao.getUserName(this);
        if (!TextUtils.isEmpty(account)) {
            UserModel userEntity = new UserModel();
            userEntity.setUserName(account);
            userEntity.setUserId(SharedPreferencesDao.getUserId(this));
            userEntity.setEmail(SharedPreferencesDao.getUserEmail(this));
            userEntity.setLevel(SharedPreferencesDao.getUserLevel(this));
            userEntity.setImgUrl(SharedPreferencesDao.getUserHead(this));
            userEntity.setMobile(SharedPreferencesDao.getUserPhone(this));
            userEntity.setThirdLog(SharedPreferencesDao.getThirdLog(this));
            UIApplication.application.setUserModel(userEntity);
            AnalyticsAgent.setUserId(this,SharedPreferencesDao.getUserId(this)+"");
            AnalyticsAgent.setUserName(this,account);
        }

        // initView has to run before the request is sent, because setTabSelection, called from the
        // listener, uses the radio buttons and title bar it looks up.
        initView();
        bottomAction = new RequestAction(this);
        bottomAction.setTaskListener(new BaseAction.TaskListener() {

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                Object object = bottomAction.getData();
                // Only a HomeMainEntity result is used; a null or other result leaves the fragment
                // fields as they were, and the fallbacks further down apply.
                if (object != null && object instanceof HomeMainEntity) {
                    HomeMainEntity list = (HomeMainEntity) object;
                    if (list != null && list.getData() != null
                            && list.getData().size() > 0) {
                        for (int i = 0; i < list.getData().size(); i++) {
                            // Every entry is scanned, so if several carry the "IndexBottom" key,
                            // the last one with at least four items decides the fragments. The
                            // first and third items give the ids for the news and community tabs,
                            // turned into strings; for example ids 12, 7, 30, 5 give
                            // NewsHomeFragment.getInstance("12") and
                            // CommunityFragment.getInstance("30"). The second and fourth items are
                            // not read.
                            if (list.getData().get(i).getKey()
                                    .equals("IndexBottom")) {
                                ArrayList<ShowLinkedModel> showLinkedModels = list
                                        .getData().get(i).getData();
                                if (showLinkedModels != null && showLinkedModels.size()>=4) {
                                    newsHomeFragment = NewsHomeFragment
                                            .getInstance(showLinkedModels
                                                    .get(0).getLinkedDataId()
                                                    + "");

                                    baoliaoFragment = BaoliaoFragment
                                                    .getInstance("Answer/GetBrokeList");

                                    communityFragment = CommunityFragment
                                            .getInstance(showLinkedModels
                                                    .get(2).getLinkedDataId()
                                                    + "");

                                    mineFragment = new MineFragment();
                                }
                            }
                        }
                    }
                }
                // The news tab is the default selection, so it must exist even when the response
                // held no usable tab data; it is then built with an empty id.
                if (newsHomeFragment == null) {
                    newsHomeFragment = NewsHomeFragment.getInstance("");
                }


                // savedInstanceState is captured from onCreate, so after a recreation the tab
                // stored by onSaveInstanceState is reopened instead of tab 0.
                if (savedInstanceState != null) {
                    int position = savedInstanceState.getInt("position");
                    // A restored position of 1 to 3 uses the same defaults as onClick when the
                    // tab bar response built no fragment for it.
                    if (position == 1 && baoliaoFragment == null) {
                        baoliaoFragment = BaoliaoFragment.getInstance("Answer/GetBrokeList");
                    } else if (position == 2 && communityFragment == null) {
                        communityFragment = CommunityFragment.getInstance("");
                    } else if (position == 3 && mineFragment == null) {
                        mineFragment = new MineFragment();
                    }
                    setTabSelection(position);
                } else {
                    setTabSelection(0);
                }
            }
        });
        initBottomBarData();
    }

    /**
     * The "action" parameter names the server endpoint and the result is parsed into
     * HomeMainEntity; the listener must already be set on bottomAction when this runs, as it is in
     * onCreate.
     */
    private void initBottomBarData() {
        RequestpPara para = new RequestpPara();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("action", "general/GetIndexStyle");
        para.setPara(hashMap);
        para.setTargetClass(HomeMainEntity.class);
        bottomAction.setRequestpPara(para);
        bottomAction.execute(true);
    }

    @Override
    public View onCreateView(View parent, String name, Context context,
                             AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void initView() {
        rlTitle = (RelativeLayout) findViewById(R.id.rlTitle);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // The first title comes from a fixed slot of the app configuration array; changeHome later
        // replaces it with the stored "homeTitle" value.
        tvTitle.setText(TempHttpParams.appConfing[9]);
        rdbtnNews = (RadioButton) findViewById(R.id.rdbtnNews);
        rdbtnNews.setOnClickListener(this);
        rdbtnBaoliao = (RadioButton) findViewById(R.id.rdbtnBaoLiao);
        rdbtnBaoliao.setOnClickListener(this);
        rdbtnCommunity = (RadioButton) findViewById(R.id.rdbtnCommunity);
        rdbtnCommunity.setOnClickListener(this);
        rdbtnMine = (RadioButton) findViewById(R.id.rdbtnMine);
        rdbtnMine.setOnClickListener(this);
        ivSearch = (ImageView) findViewById(R.id.ivSearch);
        ivLocal = (ImageView) findViewById(R.id.ivLocal);
        // The local icon opens LocalActivity with a title in its bundle, while the search icon
        // opens NewsSearchActivity with no extras.
        ivLocal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "地方中心");
                launcher(FragmentHomeActivity.this, LocalActivity.class,
                        bundle);
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NewsSearchActivity.launcher(FragmentHomeActivity.this,
                        NewsSearchActivity.class, null);
            }
        });
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param position
     */
    public void setTabSelection(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding the old fragment in the same transaction that shows the new one makes the switch
        // a single commit.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Each case sets currentFragment, checks only its own radio button, shows the title bar
        // for the news tab alone, and adds the fragment to the container the first time it is
        // shown.
        switch (position) {
            case 0:
                currentFragment = newsHomeFragment;
                rdbtnNews.setChecked(true);
                rdbtnBaoliao.setChecked(false);
                rdbtnCommunity.setChecked(false);
                rdbtnMine.setChecked(false);
                rlTitle.setVisibility(View.VISIBLE);
                // The isAdded check keeps a fragment from being added twice, which FragmentManager
                // rejects; later selections only show it.
                if(!newsHomeFragment.isAdded()) {
                    transaction.add(R.id.homeFrameLayout, newsHomeFragment);
                }
                break;
            case 1:
                currentFragment = baoliaoFragment;
                rdbtnBaoliao.setChecked(true);
                rdbtnCommunity.setChecked(false);
                rdbtnNews.setChecked(false);
                rdbtnMine.setChecked(false);
                rlTitle.setVisibility(View.GONE);
                if(!baoliaoFragment.isAdded()){
                    transaction.add(R.id.homeFrameLayout, baoliaoFragment);
                }
                break;
            case 2:
                currentFragment = communityFragment;
                rdbtnBaoliao.setChecked(false);
                rdbtnCommunity.setChecked(true);
                rdbtnNews.setChecked(false);
                rdbtnMine.setChecked(false);
                rlTitle.setVisibility(View.GONE);
                if(!communityFragment.isAdded()) {
                    transaction.add(R.id.homeFrameLayout, communityFragment);
                }
                break;
            case 3:
                currentFragment = mineFragment;
                rdbtnMine.setChecked(true);
                rdbtnBaoliao.setChecked(false);
                rdbtnCommunity.setChecked(false);
                rdbtnNews.setChecked(false);
                rlTitle.setVisibility(View.GONE);
                if(!mineFragment.isAdded()){
                    transaction.add(R.id.homeFrameLayout, mineFragment);
                }
                break;

            // For a position outside 0 to 3, currentFragment is unchanged, so the same fragment is
            // hidden and shown again in one transaction and only currentPosition changes.
            default:
                break;
        }
        transaction.show(currentFragment).commit();
        currentPosition = position;
    }

    @Override
    public void onClick(View v) {
        // Each case fills in a missing fragment with default arguments, then setTabSelection does
        // the switch for the chosen index.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.rdbtnNews:
                if (newsHomeFragment == null) {
                    newsHomeFragment = NewsHomeFragment.getInstance("");
                }
                currentPosition = 0;
                break;
            case R.id.rdbtnBaoLiao:
                if (baoliaoFragment == null) {
                    baoliaoFragment = BaoliaoFragment.getInstance(
                            "Answer/GetBrokeList");
                    transaction.add(R.id.homeFrameLayout, baoliaoFragment);
                }
                currentPosition = 1;
                break;
            case R.id.rdbtnCommunity:
                if (communityFragment == null) {
                    communityFragment = CommunityFragment.getInstance("");
                    transaction.add(R.id.homeFrameLayout, communityFragment);
                }
                currentPosition = 2;
                break;
            case R.id.rdbtnMine:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.homeFrameLayout, mineFragment);
                }
                currentPosition = 3;
                break;
            default:
                break;
        }
        // A view id that matches no case leaves currentPosition as it was, so the current tab is
        // simply selected again.
        setTabSelection(currentPosition);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the tab index is saved; onCreate reads it back once the tab bar request has
        // finished.
        outState.putInt("position", currentPosition);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are passed to ExitAppEvent.exit(): a false result consumes the key and the
        // activity stays, while true terminates the application object and finishes with a shrink
        // and fade animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!ExitAppEvent.exit()) {
                return true;
            } else {
                UIApplication.application.onTerminate();
                finish();
                overridePendingTransition(0,
                        R.anim.shrink_fade_out);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {

        Log.v("DEG", "应用退出了");
        // Stops the location listener started in onCreate.
        locationUtil.stopListener();

        if(UIApplication.getInstance().getUserModel()!=null) {
            UserModel userModel = UIApplication.getInstance().getUserModel();
            // For a user model at level 2, the stored name, id, email, phone, level and head image
            // are removed and the model is cleared, so the next onCreate finds no user name and
            // restores nothing; the third-party login value read in onCreate is not among the
            // removed keys.
            if (userModel.getLevel() == 2) {
                SharedPreferencesDao.removeUserName(this);
                SharedPreferencesDao.removeUserId(this);
                SharedPreferencesDao.removeUserEmail(this);
                SharedPreferencesDao.removeUserPhone(this);
                SharedPreferencesDao.removeUserLevel(this);
                SharedPreferencesDao.removeUserHead(this);
                UIApplication.getInstance().setUserModel(null);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset right after changeHome, so the rebuild runs once for each change.
        if (UIMainApplication.isChangeApp) {
            changeHome();
            UIMainApplication.isChangeApp = false;
        }
    }

    public void changeHome() {

        // Clearing newsHomeFragment lets the listener build a fresh one from the new response, or
        // the empty-id fallback; the title falls back to an empty string when "homeTitle" is not
        // stored.
        newsHomeFragment = null;
        tvTitle.setText(SharedPreferencesBase.getInstance(this).getStrParams(
                "homeTitle", ""));
        initBottomBarData();
        // The cached "newsHomeItems" entry and the image memory cache are dropped so the rebuilt
        // tabs load fresh data, and a garbage collection is requested.
        UIApplication.application.removeParam("newsHomeItems");
        ImageLoader.getInstance().clearMemoryCache();
        System.gc();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        System.out.println("requestCode:" + requestCode);
        System.out.println("resultCode:" + resultCode);

        // Results with SelectPicActivity.REQULT_CODE and non-null data go to the mine fragment;
        // this check and the one below are independent, so a single result can reach both
        // fragments.
        if (mineFragment != null&&data!=null
                && resultCode == SelectPicActivity.REQULT_CODE) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }

        // Results go to the baoliao fragment when it exists and its result code or request code
        // matches.
        if (baoliaoFragment != null && (resultCode==1
                || requestCode==BaoliaoFragment.REQUEST_CODE_BAOLIAO)) {
            baoliaoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
