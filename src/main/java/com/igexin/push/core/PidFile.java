package com.igexin.push.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Marks a running state only by the existence of an empty run.pid file under the app's files
 * directory; the file holds no content.
 */
public class PidFile {
    private Context context;
    private String pidPath;

    /**
     * Instantiates a new pid file.
     *
     * @param context the context
     */
    public PidFile(Context context) {
        this.context = context;
        context.getFilesDir();
        if (this.context != null) {
            // When context is null, pidPath stays null, so create and delete do nothing and
            // pidFileExists returns false.
            this.pidPath = "/data/data/" + context.getPackageName() + "/files/run.pid";
        }
    }

    /**
     * Create pid file.
     */
    public void createPidFile() {
        if (!pidFileExists() && pidPath != null) {
            File pidFile = new File(pidPath);
            try {
                // A creation failure is ignored; only a later pidFileExists call shows whether it
                // worked.
                pidFile.createNewFile();
            } catch (IOException e) {
            }

        }
    }

    /**
     * Delete pid file.
     */
    public void deletePidFile() {
        if (pidFileExists() && pidPath != null) {
            File pidFile = new File(pidPath);
            pidFile.delete();
        }
    }

    /**
     * Pid file exists.
     *
     * @return true if the pid file exists
     */
    public boolean pidFileExists() {
        if (pidPath != null) {
            File pidFile = new File(pidPath);
            if (pidFile.exists())
                return true;
        }
        return false;
    }
}
