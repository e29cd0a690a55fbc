/*
 * Holds shared string codes that identify templates, plus two int codes for launch modes. The
 * template codes fall into five-digit families by leading digits (10, 11, 12, 13, 14, 15, 16, 17,
 * 18, 19). HomeTemplate is the one six-digit code. Interface fields are implicitly public static
 * final, so every member is a compile-time constant that callers can use in switch cases or
 * comparisons.
 */
package net.dravator.temp.common;

public interface TemplateDef {

	/**
	 * Template codes are strings, so compare them with equals rather than ==.
	 */
	public static final String LiveTvTemplate = "12003";
	public static final String LiveBroadcastTemplate = "12002";
	public static final String ImageTemplate = "13001";
	// 组图列表模板
	public static final String ImageListTemplate = "13004";
	public static final String SubjectTemplate = "13003";
	public static final String PodCastTemplate = "13002";
	public static final String LiveListTemplate = "12004";
	public static final String DetaiTemplatelOne = "11001";
	public static final String DetailTemplateTwo = "11002";
	public static final String DetailTemplateThree = "11003";
	public static final String DetailTemplateFour = "11004";
	/**
	 * This is the only six-digit code here; every other template code has five digits.
	 */
	public static final String HomeTemplate = "700001";
	public static final String BaoLiaoTemplate = "17009";

	public static final String WangShiTemplate = "16001";
	public static final String XWXCTemplate = "16002";
	public final static String GroupTemplate = "15001";
	public final static String TourTemplate = "14001";
	public final static String TourWithAdvTemplate = "14002";
	public final static String NewTemplateTwo = "10002";
	public final static String NewTemplateThree = "10003";
	public final static String NewTemplateFour = "10004";
	public final static String NewTemplateFive = "10005";
	public final static String NewTemplateEight = "10008";
	public final static String NewTemplateEleven = "10011";
	public final static String NewTemplateSeven = "10007";

	/**
	 * These two are ints, unlike the string template codes, so they cannot be mixed with them in a
	 * single string comparison or switch.
	 */
	public final static int LaunchActivity = 1;
	public final static int LaunchFragment = 2;

	public final static String TypesTemplateOne = "19001";
	public final static String TypesTemplateTwo = "19002";
	public final static String TypesTemplateThree = "19003";

	public final static String ConvenTemplateTwo = "17008";
	public final static String ConvenTemplate = "17001";
	public final static String OpinionTemplate = "17002";
	public final static String SayingTemplate = "17004";
	public final static String SettingTemplate = "17005";
	public final static String ExposureTemplate = "17007";

	public final static String BrokeCommunityTemplate = "17010";

	// 投诉广场
	public final static String ComplaintsHallTemplate = "18005";
	/**
	 * The code 18002 sits with the 18xxx group, although ConvenTemplate and ConvenTemplateTwo use
	 * 17xxx codes.
	 */
	public final static String ConvenTemplateThree = "18002";
	public final static String MyComplaintsTemplate = "18006";
	public final static String SurroundTemplate = "18001";
	public final static String MyQuestions = "18004";

	/**
	 * PublicQuestions and MyQuestions are the only constants here without the Template suffix;
	 * refer to them by these exact names.
	 */
	public final static String PublicQuestions = "18003";
}
