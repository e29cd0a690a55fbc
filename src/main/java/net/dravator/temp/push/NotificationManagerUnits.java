/*
 * Looks up the system NotificationManager from any context; each call asks the context again.
 */
package net.dravator.temp.push;

import android.app.NotificationManager;
import android.content.Context;

/**
 * 推送通知所用的 NotificationManager
 */
public class NotificationManagerUnits
{
    public static NotificationManager getInstance(Context context)
    {
        return (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
