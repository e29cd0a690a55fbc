package net.dravator.main.entitiy;

import java.util.List;

/**
 * One photo-set news; imgList holds up to three picture addresses shown in its row.
 */
public class NewsPicModel {

	private int newsId;
	private String title;
	private String source;
	private String newsTag;
	private int upNum;
	/**
	 * May hold fewer than three addresses or be null. A row must check the size before reading
	 * entries 0 to 2.
	 */
	private List<String> imgList;

	public int getNewsId() {
		return newsId;
	}

	public String getTitle() {
		return title;
	}

	public String getSource() {
		return source;
	}

	public String getNewsTag() {
		return newsTag;
	}

	public int getUpNum() {
		return upNum;
	}

	public List<String> getImgList() {
		return imgList;
	}
}
