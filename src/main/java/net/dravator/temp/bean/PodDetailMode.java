package net.dravator.temp.bean;

/**
 * Reply of the podcast-detail request: status and the podcast.
 */
public class PodDetailMode {

    private String status;
    /**
     * This reply holds a single object, whereas ShootDetailModelList wraps the same type in a
     * list.
     */
    private ShootDetailModle data;

    public String getStatus() {
        return status;
    }

    public ShootDetailModle getData() {
        return data;
    }
}
