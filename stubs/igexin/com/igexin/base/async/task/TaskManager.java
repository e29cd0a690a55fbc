// Stand-in for the push SDK's task manager: runs the stores' database tasks one at a time on a background thread.
package com.igexin.base.async.task;

import android.database.sqlite.SQLiteDatabase;

import com.igexin.base.core.log.Logger;
import com.igexin.push.task.SettingTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskManager {
    private static TaskManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "push-db");
            // Never keeps the process alive on its own.
            thread.setDaemon(true);
            return thread;
        }
    });

    private volatile SQLiteDatabase database;

    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    /** The database the core opened; tasks run on it. */
    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Queues the task. The two flags are the SDK scheduler's hints and change nothing here: every
     * task runs once, in the order submitted. A task that runs while no database is open is
     * dropped.
     */
    public void submit(final SettingTask task, boolean urgent, boolean persistent) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = database;
                if (db == null || !db.isOpen()) {
                    Logger.trace("no push database open, task dropped: " + task.getClass().getSimpleName());
                    return;
                }
                task.setDatabase(db);
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Logger.trace("push database task failed: " + e);
                }
            }
        });
    }
}
