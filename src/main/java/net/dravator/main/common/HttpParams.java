package net.dravator.main.common;

import net.dravator.temp.data.TempHttpParams;

/**
 * 本应用的接口参数; 模板层通过 Reflection 读取其中的静态字段
 */
public class HttpParams implements TempHttpParams {

	/**
	 * 配置服务器地址 (GetServerParam 所在); 由系统属性 d1040.server 指定, 默认为本机
	 */
	public static String ACTION_CONFIG_INIT = System.getProperty("d1040.server", "http://127.0.0.1:8040");
	/** 应用标识, 为空时取包名最后一段 */
	public static String APPSING = "d1040";
	/** 项目ID */
	public static String PROJECT_ID = "1040";
	/** 默认皮肤 */
	public static Integer SKIN_INDEX = 1;
	/** 推送消息点击后打开的界面 */
	public static String PUSHTARGET = "net.dravator.main.activity.LoadActivity";

	/**
	 * The template layer looks these fields up by name through Reflection, so renaming one
	 * silently drops it.
	 */
	public static final String ACTION_INIT = "General/GetInitInfo";
	/**
	 * Alias of ACTION_LOCATION_APP from TempHttpParams.
	 */
	public static final String ACTION_LOCAL_APP = ACTION_LOCATION_APP;
}
