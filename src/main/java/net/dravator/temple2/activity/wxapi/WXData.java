/*
 * Process-wide holder, created lazily on the first getInstance call, for one news id that
 * WXEntryActivity reads when logging a successful share.
 */
package net.dravator.temple2.activity.wxapi;

public class WXData {

    private static WXData wx;

    private String newsId;

    private WXData() {
    }

    public static WXData getInstance(){
        if(null == wx){
            wx = new WXData();
        }
        return wx;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
