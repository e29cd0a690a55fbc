package com.cyraren.entity;

/**
 * One entry of the home auto-compose page (its focus pager or its list). newsType says what a tap
 * opens: 1001 news (id), 1002 subject (relid), 1003 photo set (id), 1004 event (relid), 1005
 * advert (linkUrl); attributeOfNew the row's look: 300001 picture, 300002 flash, 300006 photo set,
 * any other video. imgUrlList holds image addresses separated by commas, newsTag the address of the
 * tag icon, homeThumb the focus picture.
 */
public class NewsEntity {

	/**
	 * Gson fills these fields by name from the reply's keys. A key the reply lacks leaves its
	 * field null. Codes are strings too, so compare them as strings.
	 */
	private String id;
	private String newsType;
	private String attributeOfNew;
	private String shortTitle;
	private String subTitle;
	private String homeThumb;
	private String imgUrlList;
	private String newsTag;
	private String relid;
	private String linkUrl;

	public String getId() {
		return id;
	}

	public String getNewsType() {
		return newsType;
	}

	public String getAttributeOfNew() {
		return attributeOfNew;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getHomeThumb() {
		return homeThumb;
	}

	public String getImgUrlList() {
		return imgUrlList;
	}

	public String getNewsTag() {
		return newsTag;
	}

	public String getRelid() {
		return relid;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
}
