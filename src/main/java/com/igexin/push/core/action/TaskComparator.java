package com.igexin.push.core.action;

import com.igexin.push.core.bean.TaskInfo;

import java.util.Comparator;

/**
 * Orders TaskInfo items by key, using the key's natural ordering.
 */
class TaskComparator implements Comparator {
    final Reporter manager;

    TaskComparator(Reporter manager) {
        this.manager = manager;
    }

    /**
     * Compare by key.
     *
     * @param a
     *            the first item
     * @param b
     *            the second item
     * @return the int
     */
    public int compareByKey(TaskInfo a, TaskInfo b) {
        // When both items hold the same key reference, they compare equal without calling
        // compareTo.
        if (a.getKey() != b.getKey()) {
            return a.getKey().compareTo(b.getKey());
        } else {
            return 0;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        // Raw Comparator: elements that are not TaskInfo throw ClassCastException.
        return compareByKey((TaskInfo) a, (TaskInfo) b);
    }
}
