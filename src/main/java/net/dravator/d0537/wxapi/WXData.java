/*
 * Lazily created, process-wide singleton holding one news id, set elsewhere and read by a WeChat
 * callback activity.
 */
package net.dravator.d0537.wxapi;

public class WXData {

	private static WXData wx;
	
	private WXData(){
		
	}
	
	public static WXData getInstance() {
		if (wx == null) {
			wx = new WXData();
		}
		return wx;
	}
	
	private String newsId;

	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}
	
}
