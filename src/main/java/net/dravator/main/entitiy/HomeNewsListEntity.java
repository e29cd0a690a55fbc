package net.dravator.main.entitiy;

/**
 * Reply of "News/GetNewsListByAll", parsed by HomeAdvCarouselFragment itself.
 */
public class HomeNewsListEntity {

	/**
	 * Null when the reply has no "data" field.
	 */
	private HomeNewsEntity data;

	public HomeNewsEntity getData() {
		return data;
	}
}
