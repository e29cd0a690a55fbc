// Stand-in for the push SDK's sender: schedules the stores' database tasks, and queues messages for the push server, which is not there, so a flush drops them.
package com.igexin.base.core.sender;

import com.igexin.base.async.task.TaskManager;
import com.igexin.base.core.log.Logger;
import com.igexin.push.net.http.Packet;
import com.igexin.push.task.SettingTask;

import java.util.ArrayList;
import java.util.List;

public class PushSender {
    private static PushSender instance;

    /** Server time sync: none happens here, so both stay 0. */
    public long syncTimeBase;
    public long syncTimeDelta;

    private final List<Object> outbox = new ArrayList<Object>();

    public static synchronized PushSender getInstance() {
        if (instance == null) {
            instance = new PushSender();
        }
        return instance;
    }

    /** Hands a database task to TaskManager with the same flags. */
    public void schedule(SettingTask task, boolean urgent, boolean persistent) {
        TaskManager.getInstance().submit(task, urgent, persistent);
    }

    public void schedule(Packet packet, boolean urgent, boolean persistent) {
        send(packet);
    }

    public synchronized void send(Object message) {
        outbox.add(message);
    }

    public synchronized void flush() {
        for (Object message : outbox) {
            Logger.trace("no push server, not sent: " + message.getClass().getSimpleName());
        }
        outbox.clear();
    }
}
