/*
 * Holds the app's chosen home template and style as mutable statics. initConfig writes fixed
 * entries into the shared TempHttpParams.appConfing array, then applies the last server init info
 * saved in shared preferences.
 */
package net.dravator.main.common;

import android.content.Context;
import android.text.TextUtils;

import net.dravator.d1040.R;
import net.dravator.temp.bean.InitListEntity;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.UtilsMethod;

/**
 * 本应用的界面配置
 */
public class Appconfig {

	/** 首页模板 */
	public enum AppHomeTemplate {
		/** 左右菜单加底部栏 (FragmentHomeActivity) */
		TEMPLATELEFTRIGHT,
		/** 侧滑菜单 (HomeActivity) */
		TEMPLATESIDE
	}

	/** 首页样式 */
	public enum HomeStyle {
		DEFAULT, ADVROTATION, COMBINATION, NMATION
	}

	public static AppHomeTemplate homeTemplate = AppHomeTemplate.TEMPLATELEFTRIGHT;
	public static HomeStyle homeStyle = HomeStyle.DEFAULT;

	/**
	 * 装入本应用固定的配置项, 再装入上次保存的服务器配置 (没有网络请求)
	 */
	public static void initConfig(Context context) {
		// 文件根目录, 以分隔符结尾
		TempHttpParams.appConfing[7] = "d1040/";
		// The app name comes from resources, so initConfig needs a usable Context.
		TempHttpParams.appConfing[9] = context.getString(R.string.app_name);
		TempHttpParams.appConfing[17] = "";
		// The saved JSON is read from the key "initInfo". An empty value, a failed parse or a
		// reply with no data is skipped, and nothing is applied.
		String initInfo = SharedPreferencesBase.getInstance(context).getStrParams("initInfo", "");
		if (!TextUtils.isEmpty(initInfo)) {
			InitListEntity entity = GsonTools.getObject(initInfo, InitListEntity.class);
			if (entity != null && entity.getData() != null) {
				UtilsMethod.setInitInfo(entity.getData());
			}
		}
	}
}
