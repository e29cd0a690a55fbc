package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of the video-list request: status and the videos.
 */
public class VideoModelList {

    /**
     * Status is text here, unlike the numeric status of UserModelList.
     */
    private String status;
    private List<VideoModel> data;

    public String getStatus() {
        return status;
    }

    public List<VideoModel> getData() {
        return data;
    }
}
