/*
 * Maps a skin index to the resource for that skin. The results are colour, drawable and
 * selector-XML ids from R, or asset URIs for the side-menu backgrounds. Every method takes the
 * same index, so one stored value picks a consistent look across screens. Indices 1 to 10 each
 * select a numbered variant. Any other value, including 0 or a negative number, gets the same
 * result as index 1, so an eleventh skin needs a new case in every method or it falls back to the
 * first skin.
 */
package net.dravator.temp.help;

import net.dravator.dangzeng.R;

public class Utils {

	/**
	 * Returns a text colour resource id. Index 1 and the default both give agreeColor, so 3 gives
	 * agreeColor_3 while 11 gives agreeColor.
	 */
	public static int getRegTxtColor(int index) {
		// The initial 0 is never returned, because every path through the switch, default
		// included, assigns i.
		int i = 0;
		switch (index) {
		case 1:
			i = R.color.agreeColor;
			break;
		case 2:
			i = R.color.agreeColor_2;
			break;
		case 3:
			i = R.color.agreeColor_3;
			break;
		case 4:
			i = R.color.agreeColor_4;
			break;
		case 5:
			i = R.color.agreeColor_5;
			break;
		case 6:
			i = R.color.agreeColor_6;
			break;
		case 7:
			i = R.color.agreeColor_7;
			break;
		case 8:
			i = R.color.agreeColor_8;
			break;
		case 9:
			i = R.color.agreeColor_9;
			break;
		case 10:
			i = R.color.agreeColor_10;
			break;
		default:
			i = R.color.agreeColor;
			break;
		}
		return i;

	}

	/**
	 * Returns the drawable id for the home title background, with the same 1 to 10 range and a
	 * fallback to home_title_bg.
	 */
	public static int getHomeTitleBg(int index) {
		int i = 0;
		switch (index) {
		case 1:
			i = R.drawable.home_title_bg;
			break;
		case 2:
			i = R.drawable.home_title_bg_2;
			break;
		case 3:
			i = R.drawable.home_title_bg_3;
			break;
		case 4:
			i = R.drawable.home_title_bg_4;
			break;
		case 5:
			i = R.drawable.home_title_bg_5;
			break;
		case 6:
			i = R.drawable.home_title_bg_6;
			break;
		case 7:
			i = R.drawable.home_title_bg_7;
			break;
		case 8:
			i = R.drawable.home_title_bg_8;
			break;
		case 9:
			i = R.drawable.home_title_bg_9;
			break;
		case 10:
			i = R.drawable.home_title_bg_10;
			break;
		default:
			i = R.drawable.home_title_bg;
			break;
		}
		return i;

	}

	/**
	 * Returns an R.color id, not a drawable, even though the names match the home_title_bg
	 * drawables above, so callers must resolve it as a colour.
	 */
	public static int getHomeTitleTxtColor(int index) {
		int i = 0;
		switch (index) {
		case 1:
			i = R.color.home_title_bg;
			break;
		case 2:
			i = R.color.home_title_bg_2;
			break;
		case 3:
			i = R.color.home_title_bg_3;
			break;
		case 4:
			i = R.color.home_title_bg_4;
			break;
		case 5:
			i = R.color.home_title_bg_5;
			break;
		case 6:
			i = R.color.home_title_bg_6;
			break;
		case 7:
			i = R.color.home_title_bg_7;
			break;
		case 8:
			i = R.color.home_title_bg_8;
			break;
		case 9:
			i = R.color.home_title_bg_9;
			break;
		case 10:
			i = R.color.home_title_bg_10;
			break;
		default:
			i = R.color.home_title_bg;
			break;
		}
		return i;

	}

	/**
	 * Uses the same mapping as the switch methods, written as a chained conditional. The first
	 * matching test wins and the last branch is the fallback, so both 0 and 42 yield btn_click.
	 */
	public static int getResBtnClick(int index) {
		return index == 1 ? R.xml.btn_click
				: index == 2 ? R.xml.btn_click_2
						: index == 3 ? R.xml.btn_click_3
								: index == 4 ? R.xml.btn_click_4
										: index == 5 ? R.xml.btn_click_5
												: index == 6 ? R.xml.btn_click_6
														: index == 7 ? R.xml.btn_click_7
																: index == 8 ? R.xml.btn_click_8
																		: index == 9 ? R.xml.btn_click_9
																				: index == 10 ? R.xml.btn_click_10
																						: R.xml.btn_click;
	}

	/**
	 * Returns an asset URI string rather than a resource id. Index 1 and the fallback share
	 * menu_bg.jpg, the only image here not named after the left menu.
	 */
	public static String getResLeftMenu(int index) {
		return index == 1 ? "assets://menu/menu_bg.jpg"
				: index == 2 ? "assets://menu/left_menu_bg_2.jpg"
						: index == 3 ? "assets://menu/left_menu_bg_3.jpg"
								: index == 4 ? "assets://menu/left_menu_bg_4.jpg"
										: index == 5 ? "assets://menu/left_menu_bg_5.jpg"
												: index == 6 ? "assets://menu/left_menu_bg_6.jpg"
														: index == 7 ? "assets://menu/left_menu_bg_7.jpg"
																: index == 8 ? "assets://menu/left_menu_bg_8.jpg"
																		: index == 9 ? "assets://menu/left_menu_bg_9.jpg"
																				: index == 10 ? "assets://menu/left_menu_bg_10.jpg"
																						: "assets://menu/menu_bg.jpg";

	}

	/**
	 * Indexes 2 to 5 give right_menu_bg files, but 6 to 10 give the same left_menu_bg paths as
	 * getResLeftMenu, so replacing those left assets changes both menus.
	 */
	public static String getResRightMenu(int index) {
		return index == 1 ? "assets://menu/menu_bg.jpg"
				: index == 2 ? "assets://menu/right_menu_bg_2.jpg"
						: index == 3 ? "assets://menu/right_menu_bg_3.jpg"
								: index == 4 ? "assets://menu/right_menu_bg_4.jpg"
										: index == 5 ? "assets://menu/right_menu_bg_5.jpg"
												:  index == 6 ? "assets://menu/left_menu_bg_6.jpg"
												: index == 7 ? "assets://menu/left_menu_bg_7.jpg"
														: index == 8 ? "assets://menu/left_menu_bg_8.jpg"
																: index == 9 ? "assets://menu/left_menu_bg_9.jpg"
																		: index == 10 ? "assets://menu/left_menu_bg_10.jpg"
																				: "assets://menu/menu_bg.jpg";
	}

	/**
	 * Returns the selector XML id for this control, falling back to forget_pwd_click outside 1 to
	 * 10.
	 */
	public static int getResForgetPwd(int index) {
		return index == 1 ? R.xml.forget_pwd_click
				: index == 2 ? R.xml.forget_pwd_click_2
						: index == 3 ? R.xml.forget_pwd_click_3
								: index == 4 ? R.xml.forget_pwd_click_4
										: index == 5 ? R.xml.forget_pwd_click_5
												: index == 6 ? R.xml.forget_pwd_click_6
														: index == 7 ? R.xml.forget_pwd_click_7
																: index == 8 ? R.xml.forget_pwd_click_8
																		: index == 9 ? R.xml.forget_pwd_click_9
																				: index == 10 ? R.xml.forget_pwd_click_10
																						: R.xml.forget_pwd_click;
	}

	/**
	 * Uses the same 1 to 10 mapping, with upload_camera_click as both index 1 and fallback.
	 */
	public static int getResCamera(int index) {
		return index == 1 ? R.xml.upload_camera_click
				: index == 2 ? R.xml.upload_camera_click_2
						: index == 3 ? R.xml.upload_camera_click_3
								: index == 4 ? R.xml.upload_camera_click_4
										: index == 5 ? R.xml.upload_camera_click_5
												: index == 6 ? R.xml.upload_camera_click_6
														: index == 7 ? R.xml.upload_camera_click_7
																: index == 8 ? R.xml.upload_camera_click_8
																		: index == 9 ? R.xml.upload_camera_click_9
																				: index == 10 ? R.xml.upload_camera_click_10
																						: R.xml.upload_camera_click;
	}

	/**
	 * Uses the same 1 to 10 mapping, with upload_media_click as both index 1 and fallback.
	 */
	public static int getResMedia(int index) {
		return index == 1 ? R.xml.upload_media_click
				: index == 2 ? R.xml.upload_media_click_2
						: index == 3 ? R.xml.upload_media_click_3
								: index == 4 ? R.xml.upload_media_click_4
										: index == 5 ? R.xml.upload_media_click_5
												: index == 6 ? R.xml.upload_media_click_6
														: index == 7 ? R.xml.upload_media_click_7
																: index == 8 ? R.xml.upload_media_click_8
																		: index == 9 ? R.xml.upload_media_click_9
																				: index == 10 ? R.xml.upload_media_click_10
																						: R.xml.upload_media_click;
	}
	
}
