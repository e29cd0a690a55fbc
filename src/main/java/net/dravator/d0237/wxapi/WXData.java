/*
 * Holds the news id being shared, in one lazily created instance, so that the share callback can
 * read it back later.
 */
package net.dravator.d0237.wxapi;

/**
 * 保存微信分享时用到的数据
 *
 */
public class WXData {
	
	private  static WXData wx;
	private WXData(){};
	
	public static WXData getInstance(){
		if(wx == null){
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
