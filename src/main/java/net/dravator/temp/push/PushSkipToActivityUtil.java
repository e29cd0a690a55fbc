/*
 * Routes a launching activity either to the start page or to a content page chosen from the push
 * extras that GexinSdkMsgReceiver.notification sets, then finishes the caller. currentActivity
 * reports the top activity of the frontmost task as a string.
 */
package net.dravator.temp.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import net.dravator.temp.common.Reflection;

public class PushSkipToActivityUtil
{
    /**
     * getRunningTasks(1) asks only for the most recent task. The result is its top activity's
     * ComponentName string, or "" when no task is returned.
     */
    public static String currentActivity(Context context)
    {
        String CmpNameTemp = "";
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

        if (null != runningTaskInfos && runningTaskInfos.size() > 0)
        {
            CmpNameTemp = (runningTaskInfos.get(0).topActivity.toString());
        }

        return CmpNameTemp;
    }

    public static void skipToActivity(Context context)
    {
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity)context;
        Intent temp = activity.getIntent();
        Boolean push = temp.getBooleanExtra("push", false);
        if (push)
        {
            skipToPushContentPage(context, temp);
        } else
        {
            Intent intent = new Intent();
            // The target class is looked up by name through Reflection.
            intent.setClass(context, Reflection.getClass("net.dravator.main.activity.StartPageActivity"));
            context.startActivity(intent);
            ((Activity)context).finish();
        }
    }

    public static void skipToPushContentPage(Context context, Intent temp)
    {
        Intent intent = new Intent();
        int id = temp.getIntExtra("id", 0);
        String newsType = temp.getStringExtra("newsType");
        String url = temp.getStringExtra("url");
        // A missing id also reads as 0. With id 0, newsType "600013" opens WapDetailActivity with
        // url as linkUrl, and any other type goes to the start page.
        if (id == 0)
        {
            if ("600013".equals(newsType))
            {
                intent.putExtra("linkUrl", url);
                intent.putExtra("isHide", false);
                intent.putExtra("push", true);
                intent.putExtra("title", "详情");
                intent.putExtra("isShare", false);
                intent.setClass(context, Reflection.getClass("net.dravator.main.activity.WapDetailActivity"));
            } else
            {
                intent.setClass(context, Reflection.getClass("net.dravator.main.activity.StartPageActivity"));
            }
        } else
        {
            // A non-zero id is passed on as a string, so 42 becomes "42", along with type 4 and
            // the "News/GetNewsDetail" action path for NewsDetailActivity.
            intent.putExtra("id", id + "");
            intent.putExtra("push", true);
            intent.putExtra("type", 4);
            intent.putExtra("title", "详情");
            intent.putExtra("action", "News/GetNewsDetail");
            intent.setClass(context, Reflection.getClass("net.dravator.main.activity.NewsDetailActivity"));
        }

        // Finishing after the start removes the launching activity, so Back does not return to it.
        context.startActivity(intent);
        ((Activity)context).finish();
    }
}
