/*
 * Handles push SDK broadcasts keyed by the integer "action" extra. Action 10001 carries payload
 * bytes, which are parsed from JSON into a PushModel and posted as a custom notification when
 * PushAcceptMsg allows it. Action 10002 carries the client id, which is stored in the application
 * and in preferences; it then starts an InviteCodeAction, and a successful result is saved as
 * "inviteCode". notification targets a component read by reflection, defaulting to LoadActivity,
 * and posts under an id taken from a static counter.
 */
package net.dravator.temp.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.InviteCodeAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.PushModel;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.file.SharedPreferencesDao;

public class GexinSdkMsgReceiver extends BroadcastReceiver
{

    /**
     * Set only in the 10001 branch. notification uses it, so that branch must have run before a
     * notification is posted.
     */
    public static NotificationManager myNotificationManager = null;

    /**
     * Holds the most recently posted notification.
     */
    public static android.app.Notification myNotification;

    /**
     * Serves as both the notification id and the PendingIntent request code. It starts at 1000 and
     * goes up after each post, giving 1000, then 1001, and so on. Being static, it lasts for the
     * life of the process.
     */
    static int messagenotificationid=1000;

    /**
     * Created on first use and kept for this receiver instance.
     */
    PushAcceptMsg pushAcceptMsg;
    
    private InviteCodeAction inviteCodeAction;

    @Override
    public void onReceive(final Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt("action"))
        {
            case 10001:
                // 获取透传数据
                if (pushAcceptMsg == null)
                {
                    pushAcceptMsg = new PushAcceptMsg();
                }

                if (myNotificationManager == null)
                {
                    myNotificationManager = NotificationManagerUnits.getInstance(context);
                }
                if (pushAcceptMsg.isAcceptMsg(context))
                {
                    byte[] payload = bundle.getByteArray("payload");
                    if (payload != null)
                    {
                        // The bytes are decoded with the platform default charset.
                        String data = new String(payload);
                        if (!TextUtils.isEmpty(data))
                        {
                            Log.v("PUSH", data);
                            // If parsing yields null, no notification is shown.
                            PushModel info = GsonTools.getObject(data, PushModel.class);
                            if (info != null)
                            {
                                notification(info, context);
                            }
                        }
                    }
                }
                break;
            case 10002:
                // 获取 clientid
                String clientid = bundle.getString("clientid");
                Log.e("DEG", clientid);
                UIApplication.getInstance().setClientGeTuiId(clientid);
                SharedPreferencesDao.saveClientId(context, clientid);
                // A new action is made on each client-id broadcast. It is kept in a field so the
                // listener below can read its data.
                inviteCodeAction = new InviteCodeAction(context);
                inviteCodeAction.setTaskListener(new BaseAction.TaskListener()
                {

                    @Override
                    public void onPostExecute()
                    {
                        StatusModel model = (StatusModel)inviteCodeAction.getData();
                        // The invite code is saved only when the status equals STATE_SUCCESS.
                        if ((model != null) && (model.getStatus() == TempHttpParams.STATE_SUCCESS))
                        {
                            SharedPreferencesBase.getInstance(context).saveParams("inviteCode", model.getData());
                        }
                    }

                    @Override
                    public void onPreExecute()
                    {
                    }

                });
                inviteCodeAction.getInviteCode();

                break;
            default:
                break;
        }
    }

    /**
     * Parses the data inside a BaseAction's background step. onPostExecute reads the action's data
     * back, casts it to PushModel and posts it.
     */
    private void sendNotification(final Context context, final String data)
    {
        final BaseAction notification = new BaseAction(context)
        {

            @Override
            protected void doInbackground()
            {
                update(GsonTools.getObject(data, PushModel.class));
            }

        };
        notification.setTaskListener(new BaseAction.TaskListener()
        {

            @Override
            public void onPostExecute()
            {
                Object result = notification.getData();
                if (result != null)
                {
                    PushModel info = (PushModel)result;
                    if (info != null)
                    {
                        notification(info, context);
                    }
                }
            }

            @Override
            public void onPreExecute()
            {
            }

        });
        // The result of the background parse reaches the UI only through onPostExecute.
        notification.execute(true);
    }

    public void notification(PushModel info, Context context)
    {
        Intent intent = new Intent();
        // A null or empty value falls back to the default activity name. A value that is not a
        // String would fail at this cast.
        String componentName = (String)Reflection.getStaticProperty("net.dravator.main.common.HttpParams", "PUSHTARGET");
        if (TextUtils.isEmpty(componentName))
        {
            componentName = "net.dravator.temp.activity.LoadActivity";
        }
        intent.setComponent(new ComponentName(context.getPackageName(), componentName));
        intent.setAction("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a receiver's
        // non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);


        // PushSkipToActivityUtil reads these extras back: push, id, newsType and url.
        intent.putExtra("push", true);
        intent.putExtra("id", info.getId());
        intent.putExtra("content", info.getContent());
        intent.putExtra("newsType", info.getNewsType());
        intent.putExtra("url", info.getUrl());
        Log.v("DEG","requestCode:"+messagenotificationid);
        RemoteViews contentView = new RemoteViews(context.getPackageName(),R.layout.custom_notification);       
        contentView.setTextViewText(R.id.tvcontentnoti,info.getContent());       
        contentView.setTextViewText(R.id.appNameTV,context.getResources().getString(R.string.app_name));
        // A request code unique to each post, together with FLAG_UPDATE_CURRENT, keeps each
        // notification's extras from overwriting earlier ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context,messagenotificationid, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        myNotification=new android.app.Notification();
        myNotification.icon = R.drawable.ic_launcher;
        // The notification is removed when tapped and plays the default sound.
        myNotification.flags=Notification.FLAG_AUTO_CANCEL;
        myNotification.defaults=Notification.DEFAULT_SOUND;
        myNotification.contentIntent=contentIntent;
        myNotification.contentView=contentView;
        myNotificationManager.notify(messagenotificationid, myNotification);
        // The counter goes up only after posting, so the next notification gets a new id.
        messagenotificationid++;
    }
}
