package net.dravator.temp.bean;

/**
 * Reply of the start-up configuration request; data holds the configuration.
 */
public class InitListEntity {

    /**
     * There is no status field; data is null when the reply lacks that key.
     */
    private InitEntity data;

    public InitEntity getData() {
        return data;
    }
}
