/*
 * Starts the push client and passes it the application context rather than the calling screen.
 */
package net.dravator.temp.push;

import android.content.Context;

import com.igexin.sdk.PushManager;

/**
 * 首页启动时向推送服务注册; clientid 由推送服务以广播 (action 10002) 交给 GexinSdkMsgReceiver
 */
public class GexinSdkInit
{
    public static void geXinSdkinit(Context context)
    {
        PushManager.getInstance().initialize(context.getApplicationContext());
    }
}
