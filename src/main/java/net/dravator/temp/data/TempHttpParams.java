/*
 * Collects the client's shared constants: server status codes, service paths joined to a base URL,
 * request header and parameter names, statistics event codes and home-list item types. Every field
 * is implicitly public static final because it sits in an interface, so fields written without
 * modifiers are constants just like the ones that spell the modifiers out. Classes read them by
 * static reference, or implement the interface to use the names unqualified. Strings and
 * primitives initialised from literals or from other such constants are compile-time constants, so
 * the compiler copies their values into every class that reads them.
 */
package net.dravator.temp.data;

public interface TempHttpParams {
	String FILEDIR = "";
	String WEIBO_URL = "";
	// modulestate 状态码
	public static final int STATE_ILLEGAL = 1001;
	/**
	 * The state codes fall into blocks by thousands: 1001–1002, 2001–2005, 3001–3002 and 4001–4008
	 * with gaps. All fifteen values are distinct, so they can share one switch without duplicate
	 * case labels. Declaration order is not numeric order: 4003 follows 4004, and 4005 follows
	 * 4008.
	 */
	public static final int STATE_LEGITIMATE = 1002;
	public static final int STATE_FAILURE = 2001;
	public static final int STATE_SUCCESS = 2002;
	public static final int STATE_EXIST = 2003;
	public static final int STATE_DATAISNULL = 2004;
	public static final int STATE_STATE = 2005;
	public static final int STATE_REGEXISTEMAIL = 3001;
	public static final int STATE_REGEXISTACCOUNT = 3002;
	public static final int STATE_NO_NEW_VER = 4001;
	public static final int STATE_HAS_NEW_VER = 4002;
	public static final int STATE_NOTEXIST = 4004;
	public static final int STATE_OLDPWD_FALSE = 4003;
	public static final int STATE_REQ_FREQUENT = 4008;
	public static final int STATE_USER_DISABLED = 4005;

	// msg 状态码
	public static final int CODE_REGISTER = 1;
	/**
	 * These message codes are small ints, 1 and 2, outside every block of state codes above, so a
	 * message code never equals a state code.
	 */
	public static final int CODE_FIND_PWD = 2;

	public static final String AppId = "";
	/**
	 * Sizes here and in PAGE_SIZE and ANSWERLIST_PAGESIZE are digit strings, not ints; a caller
	 * needing the number must parse it, e.g. Integer.parseInt(PAGE_GIRD_SIZE) gives 14.
	 */
	public static final String PAGE_GIRD_SIZE = "14";
	public static final String HOME_DTATA_KEY = "IndexList";
	public static final String HOME_TOPCOLUMN_KEY = "IndexTop";
	public static final String HOME_ADVROTATION_KEY = "IndexFlash";
	/**
	 * HOME_ADV holds the same text as HOME_ADVROTATION_KEY, so either name yields the same key.
	 */
	String HOME_ADV = "IndexFlash";
	public static final String RegType = "";
	/**
	 * Codes such as this one and QUXIAO_COLLECTION are zero-padded three-digit strings; as an int,
	 * "019" would become 19 and lose its padding, so they have to stay strings.
	 */
	public static final String BAOLIAO_MODEL = "019";
	String MAP_KEY = "";
	public static final String ADV_LIST = "TravelFlash";
	public static final String PAGE_SIZE = "15";
	public static final String QUESTIONlIST_CODE = "1";
	public static final String DB_NAME = "";
	/**
	 * DEFAULT_CACHE is display text with a unit suffix; Float.parseFloat would reject it unless
	 * the trailing M is removed first.
	 */
	String DEFAULT_CACHE = "0.00M";
	String WEIXIN_ID = "";
	/**
	 * HasUp is a compile-time constant true, so a condition on it is resolved when each reading
	 * class is compiled, not at run time.
	 */
	public static final boolean HasUp = true;
	public static final String ANSWERLIST_PAGESIZE = "10";
	String QUXIAO_COLLECTION = "007";// 取消收藏
	String DES_KEY = "changeme";
	String INIT_KEY = "init";
	String CLIENTTYPE = "2";
	public static final int REFRESH_INTERVAL = 10000;
	String CLIENT_VER = "1";

	String ADDRESS = "address";
	String PROVINCE = "province";
	/**
	 * The value ends with an empty code= query parameter; whatever is concatenated onto it becomes
	 * that parameter's value.
	 */
	String CITY_WEATHER = "http://app.weather-portal.example/content/weather/default.aspx?code=";

	String APP_ID = "";
	String APP_NAME = "";
	String AppMarkeyId = "";
	String AppStoreId = "";
	String AppKey = "";
	String HEADER_STOREID = "appStoreId";
	String MODULETYPE = "moduleType";
	public static final String REQUEST_URL = "";
	public static final String SITEID = "";
	/**
	 * final only fixes the array reference. Any code can still reassign its eighteen elements, and
	 * because there is a single array, such a write is seen by every reader in the process.
	 */
	public static final String[] appConfing = new String[] { "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "" };
	/**
	 * Each ACTION_ constant joins REQUEST_URL to a relative server path. Both operands are
	 * compile-time constants, so the compiler folds them into one literal and inlines it into
	 * callers; a change to REQUEST_URL reaches only classes that are recompiled.
	 */
	public static final String ACTION_LAUNCH = REQUEST_URL
			+ "General/GetSplash";
	public static final String ACTION_SHOWLIST = REQUEST_URL
			+ "General/GetShowById";
	public static final String ACTION_SEARCHAPP = REQUEST_URL
			+ "General/SearchAppLocal";
	public static final String ACTION_HOME = REQUEST_URL
			+ "General/GetShowByKey";
	String ACTION_SEARCH_NEWS = REQUEST_URL + "News/GetNewsListByKey";
	public static final String ACTION_WEATHER = REQUEST_URL
			+ "general/GetWeather";
	public static final String ACTION_LOCATION_APP = REQUEST_URL
			+ "other/getaddressmessage";

	public static final String ACTION_UPDATE = REQUEST_URL
			+ "general/GetVerInfo";

	public static final String ACTION_HOMECONTENT = REQUEST_URL
			+ "general/getindexlist";
	public static final String ACTION_NEWSLIST = REQUEST_URL
			+ "News/getnewslist";
	public static final String ACTION_VIDEOLIST = REQUEST_URL
			+ "video/Getvideolist";
	public static final String ACTION_NEWSLISTANDADV = REQUEST_URL
			+ "News/getNoTopNewslist";

	public static final String ACTION_HOMEADVCONTENT = REQUEST_URL
			+ "general/GetIndexStyle";

	// 标准新闻
	String ACTION_NEWSDETAIL = REQUEST_URL + "News/GetNewsDetail";
	String ACTION_NEWSUP = REQUEST_URL + "News/UpNews";
	String ACTION_SHARE = REQUEST_URL + "Other/SetShare";
	/**
	 * ACTION_PODCASTSUBCOMMENT resolves to the same News/InsertComment path, so both constants
	 * address one endpoint.
	 */
	String ACTION_SUBMITCOMMENT = REQUEST_URL + "News/InsertComment";
	String ACTION_COMMENTLIST = REQUEST_URL + "News/GetNewsCommentList";

	String ACTION_ANSWERLIST = REQUEST_URL + "answer/getlist";// 答题列表
	String ACTION_ANSWERDETAIL = REQUEST_URL + "answer/getdetail";// 答题详情
	String ACTION_ANSWERSUBMIT = REQUEST_URL + "answer/saveanswer";// 提交答案
	public static final String ACTION_PAIKEFTP = REQUEST_URL
			+ "general/GetPicServer";
	String ACTION_PICLIST = REQUEST_URL + "modilar/GetChildModilarWithImg";
	String ACTION_PAIKE = REQUEST_URL + "News/GetAtlasList";
	String ACTION_PAIKEDETAIL = REQUEST_URL + "News/GetAtlasDetail";
	String ACTION_GETNOTOPNEWSBYATLASLIST = REQUEST_URL
			+ "News/GetNoTopNewsByAtlasList";
	String ACTION_TYPELIST = REQUEST_URL + "modilar/GetChildModilar";
	String ACTION_CHECK_CODE = REQUEST_URL + "user/checkcode";

	String ACTION_ASK_TO_PEOPLE = REQUEST_URL + "NetWork/GetTypeList";
	String ACTION_QUESTIONlIST = REQUEST_URL + "NetWork/GetList";
																			// 问政系列接口

	// 账户
	String ACTION_UPDATE_ACCOUNT = REQUEST_URL + "User/SaveProfile";

	// 其他账户登录
	public static final String ACTION_ThirdPartyReg = REQUEST_URL
			+ "user/ThirdPartyReg";
	String ACTION_MYCOMMENTLIST = REQUEST_URL + "User/GetMyCommentList";
	String ACTION_MYNEWSLIST_NEWS = REQUEST_URL + "News/getmynewslist";

	/**
	 * ACTION_REGISTER and ACTION_REGBYEMAIL resolve to the same user/Reg path, and ACTION_FINDPWD
	 * and ACTION_FINDPWDBYEMAIL both resolve to user/ResetPwd; only the phone variants use paths
	 * of their own.
	 */
	String ACTION_REGISTER = REQUEST_URL + "user/Reg";
	String ACTION_REGBYEMAIL = REQUEST_URL + "user/Reg";
	public static final String ACTION_REGBYPHONE = REQUEST_URL
			+ "user/RegByPhone";
	String ACTION_FINDPWD = REQUEST_URL + "user/ResetPwd";
	public static final String ACTION_FINDPWDBYPHO = REQUEST_URL
			+ "user/EditPwdByPhone";
	String ACTION_UPDATEPWD = REQUEST_URL + "user/EditPwd";
	String ACTION_FINDPWDBYEMAIL = REQUEST_URL + "user/ResetPwd";
	public static final String ACTION_GET_CODE = REQUEST_URL
			+ "user/getcode";
	public static final String ACTION_LOGIN = REQUEST_URL + "user/Login";
	public static final String ACTION_SUGGESSTION = REQUEST_URL
			+ "user/feedback";

	String ACTION_HOTLINE = REQUEST_URL + "hotline/getlist"; // 热线
	String ACTION_WANGSHI = REQUEST_URL + "news/GetNewsZgwsModilar"; // 网市头像模块
	String ACTION_WANGSHIDETAIL = REQUEST_URL + "news/GetNewsZgwsDetail"; // 网市详情
	String ACTION_WANGSHILIST = REQUEST_URL + "news/GetNewsZgwsList"; // 网市列表
	String ACTION_HOMEHOTNEWS = REQUEST_URL + "news/gethotnewslist"; // 热门列表
	String ACTION_HOMEHOTVIDEO = REQUEST_URL + "video/GetHotVideolist"; // 热门视频列表
	String ACTION_ADVFORNEWSLIST = REQUEST_URL + "News/getTopNewslist"; // 新闻顶部列表
	String ACTION_LIVE = REQUEST_URL + "live/livebill";
	public static final String ACTION_EXPOSURE_UPLOAD = REQUEST_URL
			+ "news/SaveNews"; // 新闻投稿上传
	String ACTION_NewsPic = REQUEST_URL + "News/GetImageList"; // 图片新闻列表
	public static final String ACTION_PAIKEIMGLIST = REQUEST_URL
			+ "News/GetPicList";
	public static final String ACTION_UPLOAD = REQUEST_URL
			+ "News/SaveAtlas";// 图片投稿
	// 播客
	public static final String ACTION_POCASTUPLOAD = REQUEST_URL
			+ "News/save";
	public static final String ACTION_POD_FTP = REQUEST_URL
			+ "general/GetVodServer";
	/**
	 * Each HEADER_ constant is the name of a header field; this interface holds no values for
	 * those headers.
	 */
	String HEADER_ACTION = "action";
	public static final String HEADER_APPID = "appId";
	String HEADER_ISDEV = "isDev";
	String HEADER_CLIENTID = "clientId";
	String HEADER_CLIENTTOKEN = "clientToken";
	String HEADER_CLIENTMODEL = "clientModel";
	String HEADER_CLIENTOS = "clientOs";
	String HEADER_CLIENTVER = "clientVer";
	String HEADER_CLIENTTYPE = "clientType";
	String HEADER_CLIENTAPP = "clientApp";
	String HEADER_CLIENTNET = "clientNet";
	String HEADER_CLIENTKEYS = "clientKeys";

	// 发现
	String ACTION_PODCASTSUBCOMMENT = REQUEST_URL + "News/InsertComment"; // 播客评论提交
	String ACTION_PODCASTDETAIL = REQUEST_URL + "News/GetDetail";
	String ACTION_POCAST = REQUEST_URL + "News/getlist";
	String ABOUT_US = "";
	String SHARE_DOWNLOAD_URL = "";
	String USER_AGREMENT = "";

	// 统计
	public static final String Acqu_User_Reg = "023";
	/**
	 * The Acqu_ codes, SEARCH_INFO, BAOLIAO_MODEL and QUXIAO_COLLECTION are all distinct
	 * zero-padded strings, so no two of them compare equal.
	 */
	public static final String Acqu_Collect_News = "006";
	public static final String Acqu_Update_App = "027";
	public static final String Acqu_Suggest_Back = "021";
	public static final String Acqu_Comment_News = "009";
	public static final String Acqu_Share_News = "008";
	public static final String Acqu_Install_App = "014";
	public static final String Acqu_User_Login = "015";
	public static final String Acqu_User_Exit = "016";
	public static final String Acqu_User_FindPw = "026";
	public static final String Acqu_DianZan_news = "011";
	public static final String Acqu_Click_Column = "001";
	public static final String Acqu_Enter_App = "024";
	public static final String Acqu_Exit_App = "025";
	public static final String Acqu_Click_News = "004";
	public static final String SEARCH_INFO = "017";// 搜索信息
	/**
	 * The string OUT_PARAM_ constants share the xy prefix, while OUT_PARAM_ADD (1) and
	 * OUT_PARAM_NULL (0) in the same group are int values rather than names.
	 */
	public static final String OUT_PARAM_AID = "xyaid";
	public static final int OUT_PARAM_ADD = 1;
	public static final String OUT_PARAM_ASIGN = "xyasign";
	public static final String OUT_PARAM_CID = "xycid";
	public static final String OUT_PARAM_CNET = "xycnet";
	public static final String OUT_PARAM_CVER = "xycver";
	public static final String OUT_PARAM_CTYPE = "xyctype";
	public static final String OUT_PARAM_CTIME = "xyctime";
	public static final String OUT_PARAM_CMODEL = "xycmodel";
	public static final int OUT_PARAM_NULL = 0;
	public static final String OUT_PARAM_UID = "xyuid";
	/**
	 * Home item types 50001 to 50008 are consecutive and distinct; HOME_TYPE_TXT_NEWS and
	 * HOME_TYPE_WAP sit in a separate 7000xx range, so they cannot collide with that run.
	 */
	int HOME_TXT_NEWS = 50001;
	int HOME_VIDEO_NEWS = 50002;
	int HOME_ADVERT = 50003;
	String HOME_ITEM = "Jiugongge";
	int HOME_RELEASE_NEWS = 50004;
	int HOME_SUBJECT_NEWS = 50005;
	int HOME_MORE_COLUMN = 50006;
	int HOME_HOT_TXT_NEWS = 50007;
	int HOME_HOT_VIDEO_NEWS = 50008;
	int HOME_TYPE_TXT_NEWS = 700020;
	int HOME_TYPE_WAP = 700021;
	String ACTION_CITYID = "";// 城市id发送
	String CLIENT_LONGITUDE = "clientLongitude";
	String CLIENT_LATITUDE = "clientLatitude";
	String CLIENT_WIDTH = "clientWidth";
	String CLIENT_HEIGHT = "clientHeight";
	String CLIENT_MARKET = "clientMarket";
	String CLIENT_BUNDLE_ID = "clientBundleID";
	String DEVICE_BRAND = "deviceBrand";
	String DEVICE_IMEI = "deviceIMEI";
	String DEVICE_IMSI = "deviceIMSI";
	String USER_ID = "userID";
	/**
	 * ACTION_GET_CODE_NEW and ACTION_SAVECOMPLAINANT hold only the relative path, without
	 * REQUEST_URL; ACTION_GET_CAPTCHA_CODE below carries the same User/GetCaptchaCode path with
	 * the prefix.
	 */
	String ACTION_GET_CODE_NEW = "User/GetCaptchaCode";
	String ACTION_SAVECOMPLAINANT = "NetWork/SaveComplainantInfo";// 提交商家到投诉中心
	String ACTION_SAVE_ANSWER = REQUEST_URL + "NetWork/SaveAnswer";// 民问
	String ACTION_BROKE_COMMUNITY = REQUEST_URL + "News/GetBrokeList"; // 爆料社区
	public static final String ACTION_TITICK = REQUEST_URL
			+ "News/GetTicketWithDetailList";
	String ACTION_INVITE_CODE = REQUEST_URL + "User/UserInviteCode";
	String ACTION_GET_CAPTCHA_CODE = REQUEST_URL + "User/GetCaptchaCode";
	String ACTION_GET_INVITE_CODE = REQUEST_URL + "User/GetUserInviteCode";

}
