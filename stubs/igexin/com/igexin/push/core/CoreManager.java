// Stand-in for the push SDK's core: keeps the app Context, opens the SDK's database for its stores, and hands out the connection controller and the login-session cache.
package com.igexin.push.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.igexin.base.async.task.TaskManager;
import com.igexin.cache.db.DatabaseCallback;
import com.igexin.cache.db.RecordCache;
import com.igexin.cache.db.RuntimeStore;
import com.igexin.config.ConfigStore;
import com.igexin.push.net.task.ConnectionController;
import com.igexin.push.protocol.response.LoginSession;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoreManager {
    private static CoreManager instance;

    private Context context;
    private SQLiteOpenHelper databaseHelper;
    private final Map<String, LoginSession> sessionCache = new ConcurrentHashMap<String, LoginSession>();

    public static synchronized CoreManager getInstance() {
        if (instance == null) {
            instance = new CoreManager();
        }
        return instance;
    }

    /**
     * Starts the core on the app's Context: sets the client's files and key, reads the app id and
     * key from the manifest, opens the database and loads the stores from it. A second call with
     * the same application does nothing.
     */
    public synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) {
            return;
        }
        context = app;
        DeviceInfo.cryptoKey = app.getPackageName();
        DeviceInfo.registerIdSeed = app.getPackageName();
        DeviceInfo.sessionFilePath = new File(app.getFilesDir(), "push.session").getPath();
        DeviceInfo.deviceIdFilePath = new File(app.getFilesDir(), "push.deviceid").getPath();
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object appId = info.metaData.get("PUSH_APPID");
                Object appKey = info.metaData.get("PUSH_APPKEY");
                DeviceInfo.appId = appId == null ? null : appId.toString();
                DeviceInfo.appKey = appKey == null ? null : appKey.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        final DatabaseCallback[] stores = {ConfigStore.getInstance(), RuntimeStore.getInstance(), RecordCache.getInstance()};
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        databaseHelper = new SQLiteOpenHelper(app, "pushsdk.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table if not exists config (id integer primary key, name text, value text)");
                // No declared type: row 1 holds bytes, the other rows text.
                db.execSQL("create table if not exists runtime (id integer primary key, name text, value)");
                db.execSQL("create table if not exists ral (id integer primary key, data text, type integer, time integer)");
                for (DatabaseCallback store : stores) {
                    store.onCreate(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        TaskManager.getInstance().setDatabase(db);
        for (DatabaseCallback store : stores) {
            store.onLoad(db);
        }
    }

    /** The application Context given to init, or null before init. */
    public Context getContext() {
        return context;
    }

    public ConnectionController getController() {
        return ConnectionController.getInstance();
    }

    public ConnectionController getLoginObserver() {
        return ConnectionController.getInstance();
    }

    /** Login sessions by "S-" plus the session id. */
    public Map<String, LoginSession> getSessionCache() {
        return sessionCache;
    }
}
