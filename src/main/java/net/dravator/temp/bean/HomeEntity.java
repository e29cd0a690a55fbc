package net.dravator.temp.bean;

import java.util.ArrayList;

/**
 * One block of the old home list built by HomeListParse: its key (50001 news, 50002 video,
 * 50003 adverts, 50006 the "more" bar) and its parsed items.
 */
public class HomeEntity {

    private int key;
    /**
     * Items of different classes share this list, so cast each one according to key.
     */
    private ArrayList<Object> data;

    public int getKey() {
        return key;
    }

    public ArrayList<Object> getData() {
        return data;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setData(ArrayList<Object> data) {
        this.data = data;
    }
}
