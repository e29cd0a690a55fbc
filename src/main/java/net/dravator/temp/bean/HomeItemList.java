package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of "general/getindexlist" for the new-style home page.
 */
public class HomeItemList {

    /**
     * There is no status field, so a reply is judged on data alone.
     */
    private List<HomeItem> data;

    public List<HomeItem> getData() {
        return data;
    }
}
