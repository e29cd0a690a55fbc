/*
 * Sends a custom analytics event. A single static BeHaviorInfo is created on first use and then
 * reused, so each call overwrites its three fields before handing it to AnalyticsAgent with the
 * application instance.
 */
package net.dravator.temp.common;

import android.content.Context;

import net.dravator.temp.application.UIApplication;

import org.xinhua.analytics.analytics.AnalyticsAgent;
import org.xinhua.analytics.analytics.BeHaviorInfo;

public class BeHaviorUtils {
	static BeHaviorInfo beHaviorInfo;
    public static void customEventStatistics(Context context,String opID,String opType,String serParm){
    	if(beHaviorInfo==null){
    		beHaviorInfo=new BeHaviorInfo();
    	}
    	beHaviorInfo.setOperateObjID(opID);
    	beHaviorInfo.setOperateType(opType);
    	beHaviorInfo.setServiceParm(serParm);
    	AnalyticsAgent.setEvent(UIApplication.getInstance(), beHaviorInfo);
    }	

}
