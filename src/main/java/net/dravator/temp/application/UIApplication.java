/*
 * Acts as the process-wide application object. onCreate starts the map SDK, the image loader, the
 * JSON cache and the startup network state, publishes itself through the static application field,
 * and logs an install event once. Other code reaches it through getInstance, which returns null
 * until onCreate has run. It uses it as shared storage for the current user, the clientGeTuiId,
 * network flags and an in-memory parameter map. The init configuration is not kept in memory:
 * getInitInfo re-parses it from preferences on every call.
 */
package net.dravator.temp.application;

import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.cyraren.utils.App;

import java.io.File;
import java.util.HashMap;

import net.dravator.temp.bean.InitEntity;
import net.dravator.temp.bean.InitListEntity;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.help.ACache;
import net.dravator.temp.help.FilePathUtil;
import net.dravator.temp.network.NetWork;

public class UIApplication extends App {
    private ACache cacheManager;
    /**
     * Starts at 1, but onCreate overwrites it from a static field read by reflection.
     */
    public static int skinIndex=1;
    public static boolean needRefresh=false;
    public static UIApplication application;
    private boolean hasNetWork;
    private int netWorkType = 0;//当前网络类型
    /**
     * Lives in memory only, so its entries are lost when the process ends.
     */
    private HashMap<String,Object> hashMap = new HashMap<String,Object>();
    private String clientGeTuiId="";
    private UserModel userModel;
    private boolean hasOpenApp=false;

    @Override
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(getApplicationContext());
        // This must run before the install event below, because BeHaviorUtils sends events through
        // getInstance().
        application = this;
        // Reads SKIN_INDEX from a class looked up by name. The cast unboxes the result, so a null
        // return throws NullPointerException during startup.
        skinIndex= (Integer) Reflection.getStaticProperty("net.dravator.main.common.HttpParams","SKIN_INDEX");
        super.initImageLoad(new File(FilePathUtil.getInstance().getCacheImgDir()));
        hasNetWork= NetWork.getNetworkStatus();
        netWorkType= NetWork.isWifiOr2GNetWork();
        cacheManager = ACache.get(new File(FilePathUtil.getInstance().getCacheJsonDir()));
        // The flag is false until it is first saved. On that launch the install event is logged
        // and true is written back, so later launches skip the block.
        boolean isFirst=SharedPreferencesDao.getNewHandLead(this);
        if (!isFirst) {
            BeHaviorUtils.customEventStatistics(this, "", "014", "客户端安装");
            SharedPreferencesDao.saveNewHandLead(this, !isFirst);
        }
    }

    @Override
    public void setHasNetWork(boolean hasNetWork) {
        // Updates both the superclass and this copy, because isHasNetWork answers from this field
        // alone.
        super.setHasNetWork(hasNetWork);
        this.hasNetWork=hasNetWork;
    }

    @Override
    public boolean isHasNetWork() {
        return hasNetWork;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Clears the open-app flag and the client id before the exit event is logged.
        hasOpenApp=false;
        clientGeTuiId="";
        BeHaviorUtils.customEventStatistics(this, "", "025", "退出客户端");

    }
    public static UIApplication getInstance() {
        return  application;
    }
    /**
     * Returns null when the stored initInfo string is missing or empty, or when it parses to null.
     */
    public InitEntity getInitInfo(){
        String initStr=SharedPreferencesBase.getInstance(application).getStrParams("initInfo","");
        if(!TextUtils.isEmpty(initStr)){
            InitListEntity initListEntity= GsonTools.getObject(initStr,InitListEntity.class);
            if(initListEntity!=null){
                return  initListEntity.getData();
            }
        }
        return null;
    }
    public Object getParam(String key){
        return hashMap.get(key);
    }
    public void setParam(String key,Object object){
        hashMap.put(key, object);
    }
    public void removeParam(String key){
        hashMap.remove(key);
    }
    public void clearParam(){
        hashMap.clear();
    }

	public int getNetWorkType() {
		return netWorkType;
	}

	public void setNetWorkType(int netWorkType) {
		this.netWorkType = netWorkType;
	}

    /**
     * Every read also sets the static needRefresh flag to true, even when no model is set.
     */
    public UserModel getUserModel() {
        needRefresh=true;
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
    @Override
    public int getUserId(){
        // Falls back to the id stored in preferences when no model has been set in this process.
        return userModel==null?SharedPreferencesDao.getUserId(application):userModel.getUserId();
    }
    public boolean isHasOpenApp() {
        return hasOpenApp;
    }

    public void setHasOpenApp(boolean hasOpenApp) {
        this.hasOpenApp = hasOpenApp;
    }

    public ACache getCacheManager() {
        return cacheManager;
    }

    public String getClientGeTuiId() {
        return clientGeTuiId;
    }

    public void setClientGeTuiId(String clientGeTuiId) {
        this.clientGeTuiId = clientGeTuiId;
    }

}
