// Stand-in for the push SDK's task info bean: an entry ordered by its key.
package com.igexin.push.core.bean;

public class TaskInfo {
    private final String key;

    public TaskInfo(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
