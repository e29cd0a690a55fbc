/*
 * One shared tagger built from the application context. setTag splits a comma list, hands the tags
 * to the push client and logs the result code.
 */
package net.dravator.temp.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;

/**
 * 给推送客户端打标签 (登录用户的 pushTagName), 服务器按标签推送
 */
public class GexinTag
{
    private static GexinTag instance;

    private Context context;

    private GexinTag(Context context)
    {
        this.context = context.getApplicationContext();
    }

    public static synchronized GexinTag getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new GexinTag(context);
        }
        return instance;
    }

    /**
     * @param tagNames 以逗号分隔的标签
     * @param init 推送客户端未启动时是否先启动
     * @return 推送客户端的结果码, PushManager.TAG_SUCCESS 为成功
     */
    public int setTag(String tagNames, boolean init)
    {
        if (init)
        {
            PushManager.getInstance().initialize(context);
        }
        // Parts are not trimmed: "a, b" gives "a" and " b". Null or empty text sends an empty tag
        // array.
        String[] tags = TextUtils.isEmpty(tagNames) ? new String[0] : tagNames.split(",");
        int result = PushManager.getInstance().setTag(context, tags);
        Log.v("PUSH", "setTag " + tagNames + ": " + result);
        return result;
    }
}
