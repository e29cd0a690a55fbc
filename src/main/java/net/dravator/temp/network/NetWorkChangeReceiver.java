/*
 * On each connectivity broadcast, this updates the application's network status and type, and
 * shows a toast while offline. When the state goes from disconnected to connected, it replays the
 * request actions queued in a static list and empties that list.
 */
package net.dravator.temp.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyraren.utils.App;

import java.util.LinkedList;

import net.dravator.temp.action.BaseAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.common.Reflection;

public class NetWorkChangeReceiver extends BroadcastReceiver
{
    /**
     * Starts as true, so the first broadcast never counts as a reconnection. It is static, so
     * every receiver instance in the process shares it.
     */
    private static boolean lastNetStatus = true;// 上次网络链接状态

    @Override
    public void onReceive(Context context, Intent intent)
    {
        boolean isCurrNetConn = NetWork.getNetworkStatus();
        UIApplication.application.setHasNetWork(isCurrNetConn);
        UIApplication.application.setNetWorkType(NetWork.isWifiOr2GNetWork());
        App.getInstance().setWsNetWorkType(NetWork.isWifiOr2GNetWork());
        if (!isCurrNetConn)
        {
            Toast.makeText(context, "网络不给力,请稍后再试!", Toast.LENGTH_SHORT).show();
        }
        // Queued requests run only on a false-to-true change, not on every connected broadcast.
        if (!lastNetStatus && isCurrNetConn)
        {
            // The queue is read by reflection from a static field. If the value is not a
            // LinkedList, for example null, nothing is replayed.
            Object temp = Reflection.getStaticProperty("net.dravator.main.application.UIMainApplication", "requestActions");
            if (temp instanceof LinkedList)
            {
                LinkedList<BaseAction> requestActions = (LinkedList)temp;
                for (BaseAction action : requestActions)
                {
                    action.execute(true);
                }
                // Clearing after execution stops the same actions from running again on the next
                // reconnection.
                requestActions.clear();
            }
        }
        lastNetStatus = isCurrNetConn;
    }

}
