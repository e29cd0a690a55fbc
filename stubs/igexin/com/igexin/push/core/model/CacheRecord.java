// Stand-in for the push SDK's cached record: one row of the ral table.
package com.igexin.push.core.model;

public class CacheRecord {
    private final long id;
    private final String data;
    private final byte type;
    private final long time;

    public CacheRecord(long id, String data, byte type, long time) {
        this.id = id;
        this.data = data;
        this.type = type;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public byte getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
