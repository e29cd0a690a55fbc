package net.dravator.temp.bean;

import java.util.List;

/**
 * One entry of the new-style home reply: the columns shown as tabs.
 */
public class HomeItem {

    /**
     * Null when the entry has no data key; check it before iterating.
     */
    private List<ShowLinkedModel> data;

    public List<ShowLinkedModel> getData() {
        return data;
    }
}
