/*
 * Application subclass that loads the app configuration before the template layer starts. It also
 * holds shared static state for requests queued while offline and for area switches.
 */
package net.dravator.main.application;

import java.util.LinkedList;

import net.dravator.main.common.Appconfig;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.application.UIApplication;

/**
 * 应用入口: 先装入本应用的配置, 再启动模板层
 */
public class UIMainApplication extends UIApplication {

	/** 断网时发出的请求, 网络恢复后由 NetWorkChangeReceiver 重新执行 */
	public static LinkedList<BaseAction> requestActions = new LinkedList<BaseAction>();
	/** 切换了地区(应用), 首页需要重新加载 */
	public static boolean isChangeApp = false;

	@Override
	public void onCreate() {
		Appconfig.initConfig(this);
		super.onCreate();
	}
}
