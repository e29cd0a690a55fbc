package net.dravator.d1040;

/*
 * Resource ID constants for the styleable and xml resource groups.
 */
public final class R {

    public static final class styleable {
        public static final int AbsListView_cacheColorHint = 6;
        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_drawSelectorOnTop = 1;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;
        public static final int AbsListView_listSelector = 0;
        public static final int AbsListView_scrollingCache = 3;
        public static final int AbsListView_smoothScrollbar = 8;
        public static final int AbsListView_stackFromBottom = 2;
        public static final int AbsListView_textFilterEnabled = 4;
        public static final int AbsListView_transcriptMode = 5;
        public static final int CircleProgressBar_Inside_Interval = 4;
        public static final int CircleProgressBar_Paint_Color = 3;
        public static final int CircleProgressBar_Paint_Width = 2;
        public static final int CircleProgressBar_fill = 1;
        public static final int CircleProgressBar_max = 0;
        public static final int JazzyViewPager_style = 0;
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;
        public static final int PagerSlidingTabView_pstsDividerColor = 3;
        public static final int PagerSlidingTabView_pstsDividerPadding = 6;
        public static final int PagerSlidingTabView_pstsIndicatorColor = 0;
        public static final int PagerSlidingTabView_pstsIndicatorHeight = 4;
        public static final int PagerSlidingTabView_pstsIndicatorTextSize = 8;
        public static final int PagerSlidingTabView_pstsScrollOffset = 10;
        public static final int PagerSlidingTabView_pstsShouldExpand = 12;
        public static final int PagerSlidingTabView_pstsTabBackground = 11;
        public static final int PagerSlidingTabView_pstsTabDefaultColor = 1;
        public static final int PagerSlidingTabView_pstsTabDefaultTextSize = 9;
        public static final int PagerSlidingTabView_pstsTabPaddingLeftRight = 7;
        public static final int PagerSlidingTabView_pstsTextAllCaps = 13;
        public static final int PagerSlidingTabView_pstsUnderlineColor = 2;
        public static final int PagerSlidingTabView_pstsUnderlineHeight = 5;
        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
        public static final int ViewGroup_addStatesFromChildren = 7;
        public static final int ViewGroup_alwaysDrawnWithCache = 6;
        public static final int ViewGroup_animateLayoutChanges = 0;
        public static final int ViewGroup_animationCache = 4;
        public static final int ViewGroup_clipChildren = 1;
        public static final int ViewGroup_clipToPadding = 2;
        public static final int ViewGroup_descendantFocusability = 8;
        public static final int ViewGroup_layoutAnimation = 3;
        public static final int ViewGroup_persistentDrawingCache = 5;
        public static final int ViewGroup_splitMotionEvents = 9;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
        public static final int View_accessibilityFocusable = 66;
        public static final int View_alpha = 50;
        public static final int View_clickable = 36;
        public static final int View_contentDescription = 47;
        public static final int View_drawingCacheQuality = 40;
        public static final int View_duplicateParentState = 42;
        public static final int View_fadeScrollbars = 18;
        public static final int View_fadingEdge = 28;
        public static final int View_fadingEdgeLength = 30;
        public static final int View_filterTouchesWhenObscured = 39;
        public static final int View_fitsSystemWindows = 14;
        public static final int View_focusable = 11;
        public static final int View_focusableInTouchMode = 12;
        public static final int View_hapticFeedbackEnabled = 46;
        public static final int View_id = 0;
        public static final int View_importantForAccessibility = 65;
        public static final int View_isScrollContainer = 17;
        public static final int View_keepScreenOn = 41;
        public static final int View_layerType = 61;
        public static final int View_layoutDirection = 62;
        public static final int View_longClickable = 37;
        public static final int View_minHeight = 43;
        public static final int View_minWidth = 44;
        public static final int View_nextFocusDown = 34;
        public static final int View_nextFocusForward = 35;
        public static final int View_nextFocusLeft = 31;
        public static final int View_nextFocusRight = 32;
        public static final int View_nextFocusUp = 33;
        public static final int View_onClick = 48;
        public static final int View_overScrollMode = 49;
        public static final int View_padding = 4;
        public static final int View_paddingBottom = 8;
        public static final int View_paddingEnd = 10;
        public static final int View_paddingLeft = 5;
        public static final int View_paddingRight = 7;
        public static final int View_paddingStart = 9;
        public static final int View_paddingTop = 6;
        public static final int View_requiresFadingEdge = 29;
        public static final int View_rotation = 55;
        public static final int View_rotationX = 56;
        public static final int View_rotationY = 57;
        public static final int View_saveEnabled = 38;
        public static final int View_scaleX = 58;
        public static final int View_scaleY = 59;
        public static final int View_scrollX = 2;
        public static final int View_scrollY = 3;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;
        public static final int View_scrollbarDefaultDelayBeforeFade = 20;
        public static final int View_scrollbarFadeDuration = 19;
        public static final int View_scrollbarSize = 21;
        public static final int View_scrollbarStyle = 16;
        public static final int View_scrollbarThumbHorizontal = 22;
        public static final int View_scrollbarThumbVertical = 23;
        public static final int View_scrollbarTrackHorizontal = 24;
        public static final int View_scrollbarTrackVertical = 25;
        public static final int View_scrollbars = 15;
        public static final int View_soundEffectsEnabled = 45;
        public static final int View_tag = 1;
        public static final int View_textAlignment = 64;
        public static final int View_textDirection = 63;
        public static final int View_transformPivotX = 53;
        public static final int View_transformPivotY = 54;
        public static final int View_translationX = 51;
        public static final int View_translationY = 52;
        public static final int View_verticalScrollbarPosition = 60;
        public static final int View_visibility = 13;
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int tabPagerStyleable_defalutTabTxtColor = 2;
        public static final int tabPagerStyleable_leftArrowDrawable = 4;
        public static final int tabPagerStyleable_rightArrowDrawable = 5;
        public static final int tabPagerStyleable_selectedTabBg = 3;
        public static final int tabPagerStyleable_selectedTabTxtColor = 1;
        public static final int tabPagerStyleable_tabScrollViewBg = 6;
        public static final int tabPagerStyleable_visiableArrow = 0;
        public static final int xListView_isEnglish = 0;
        public static final int zgws_JazzyViewPager_fadeEnabled = 1;
        public static final int zgws_JazzyViewPager_outlineColor = 3;
        public static final int zgws_JazzyViewPager_outlineEnabled = 2;
        public static final int zgws_JazzyViewPager_zgws_style = 0;
        public static final int[] AbsListView = {
            0x7f010074, 0x7f010075, 0x7f010076, 0x7f010077,
            0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b,
            0x7f01007c, 0x7f01007d, 0x7f01007e
        };
        public static final int[] CircleProgressBar = {
            0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
            0x7f01001b
        };
        public static final int[] JazzyViewPager = {
            0x7f010020
        };
        public static final int[] ListView = {
            0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082,
            0x7f010083
        };
        public static final int[] PagerSlidingTabView = {
            0x7f010084, 0x7f010085, 0x7f010086, 0x7f010087,
            0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b,
            0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f,
            0x7f010090, 0x7f010091
        };
        public static final int[] PinterestLikeAdapterView = {
            0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026
        };
        public static final int[] View = {
            0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
            0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
            0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
            0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036,
            0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a,
            0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e,
            0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042,
            0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046,
            0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a,
            0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e,
            0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052,
            0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
            0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a,
            0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e,
            0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062,
            0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066,
            0x7f010067, 0x7f010068, 0x7f010069
        };
        public static final int[] ViewGroup = {
            0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d,
            0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071,
            0x7f010072, 0x7f010073
        };
        public static final int[] ViewPagerIndicator = {
            0x7f010016
        };
        public static final int[] com_facebook_like_view = {
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b
        };
        public static final int[] com_facebook_login_view = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010004, 0x7f010005
        };
        public static final int[] tabPagerStyleable = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int[] xListView = {
            0x7f010013
        };
        public static final int[] zgws_JazzyViewPager = {
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f
        };
    }

    public static final class xml {
        public static final int add_pic_click=0x7f050000;
        public static final int ask_to_click=0x7f050001;
        public static final int baoliao_login_click=0x7f050002;
        public static final int big_video_icon_click=0x7f050003;
        public static final int btn_click=0x7f050004;
        public static final int btn_click_10=0x7f050005;
        public static final int btn_click_2=0x7f050006;
        public static final int btn_click_3=0x7f050007;
        public static final int btn_click_4=0x7f050008;
        public static final int btn_click_5=0x7f050009;
        public static final int btn_click_6=0x7f05000a;
        public static final int btn_click_7=0x7f05000b;
        public static final int btn_click_8=0x7f05000c;
        public static final int btn_click_9=0x7f05000d;
        public static final int camera_click=0x7f05000e;
        public static final int city_item_click=0x7f05000f;
        public static final int collection_del_click=0x7f050010;
        public static final int collection_edit_click=0x7f050011;
        public static final int comment_close_click=0x7f050012;
        public static final int detail_back_click=0x7f050013;
        public static final int detail_comment_click=0x7f050014;
        public static final int download_click=0x7f050015;
        public static final int download_pic_click=0x7f050016;
        public static final int dt_pause_click=0x7f050017;
        public static final int dt_player_click=0x7f050018;
        public static final int dt_thumb_click=0x7f050019;
        public static final int edit_finish_click=0x7f05001a;
        public static final int exit_user_click=0x7f05001b;
        public static final int font_add_click=0x7f05001c;
        public static final int font_jian_click=0x7f05001d;
        public static final int forget_pwd_click=0x7f05001e;
        public static final int forget_pwd_click_10=0x7f05001f;
        public static final int forget_pwd_click_2=0x7f050020;
        public static final int forget_pwd_click_3=0x7f050021;
        public static final int forget_pwd_click_4=0x7f050022;
        public static final int forget_pwd_click_5=0x7f050023;
        public static final int forget_pwd_click_6=0x7f050024;
        public static final int forget_pwd_click_7=0x7f050025;
        public static final int forget_pwd_click_8=0x7f050026;
        public static final int forget_pwd_click_9=0x7f050027;
        public static final int keyboard_click=0x7f050028;
        public static final int list_click=0x7f050029;
        public static final int list_trans_click=0x7f05002a;
        public static final int map_refresh_click=0x7f05002b;
        public static final int media_choice_click=0x7f05002c;
        public static final int menu_column_item_click=0x7f05002d;
        public static final int menu_user_click=0x7f05002e;
        public static final int more_column_bar_click=0x7f05002f;
        public static final int more_column_click=0x7f050030;
        public static final int movie_call_click=0x7f050031;
        public static final int movie_detail_click=0x7f050032;
        public static final int movie_star_bg=0x7f050033;
        public static final int news_progress=0x7f050034;
        public static final int play_seekbar_style=0x7f050035;
        public static final int questiojn_bg_click=0x7f050036;
        public static final int question_ask_click=0x7f050037;
        public static final int question_sub_click=0x7f050038;
        public static final int request_progressbar=0x7f050039;
        public static final int right_menu_item_click=0x7f05003a;
        public static final int save_column_click=0x7f05003b;
        public static final int search_btn_click=0x7f05003c;
        public static final int send_ask_click=0x7f05003d;
        public static final int send_code_click=0x7f05003e;
        public static final int send_comment_click=0x7f05003f;
        public static final int share_blue_click=0x7f050040;
        public static final int share_click=0x7f050041;
        public static final int share_pic_click=0x7f050042;
        public static final int shoot_upload_click=0x7f050043;
        public static final int simple_conver_list_click=0x7f050044;
        public static final int simple_conver_nor=0x7f050045;
        public static final int simple_conver_pre=0x7f050046;
        public static final int simple_gird_click=0x7f050047;
        public static final int small_video_icon_click=0x7f050048;
        public static final int suggestion_send_click=0x7f050049;
        public static final int tour_item_click=0x7f05004a;
        public static final int tv_player_click=0x7f05004b;
        public static final int update_left_btn_click=0x7f05004c;
        public static final int update_right_btn_click=0x7f05004d;
        public static final int upload_baoliao_click=0x7f05004e;
        public static final int upload_broke_click=0x7f05004f;
        public static final int upload_camera_click=0x7f050050;
        public static final int upload_camera_click_10=0x7f050051;
        public static final int upload_camera_click_2=0x7f050052;
        public static final int upload_camera_click_3=0x7f050053;
        public static final int upload_camera_click_4=0x7f050054;
        public static final int upload_camera_click_5=0x7f050055;
        public static final int upload_camera_click_6=0x7f050056;
        public static final int upload_camera_click_7=0x7f050057;
        public static final int upload_camera_click_8=0x7f050058;
        public static final int upload_camera_click_9=0x7f050059;
        public static final int upload_media_click=0x7f05005a;
        public static final int upload_media_click_10=0x7f05005b;
        public static final int upload_media_click_2=0x7f05005c;
        public static final int upload_media_click_3=0x7f05005d;
        public static final int upload_media_click_4=0x7f05005e;
        public static final int upload_media_click_5=0x7f05005f;
        public static final int upload_media_click_6=0x7f050060;
        public static final int upload_media_click_7=0x7f050061;
        public static final int upload_media_click_8=0x7f050062;
        public static final int upload_media_click_9=0x7f050063;
        public static final int user_head_click=0x7f050064;
        public static final int user_location_click=0x7f050065;
        public static final int wap_back_click=0x7f050066;
        public static final int wap_go_click=0x7f050067;
        public static final int wap_refresh_click=0x7f050068;
        public static final int white_back_click=0x7f050069;
        public static final int zgws_account_manager_click=0x7f05006a;
        public static final int zgws_adv_close_click=0x7f05006b;
        public static final int zgws_back_wihte_click=0x7f05006c;
        public static final int zgws_big_video_icon_click=0x7f05006d;
        public static final int zgws_choice_pic_click=0x7f05006e;
        public static final int zgws_comment_detail_click=0x7f05006f;
        public static final int zgws_dialog_update_left_btn_click=0x7f050070;
        public static final int zgws_dialog_update_right_btn_click=0x7f050071;
        public static final int zgws_download_click=0x7f050072;
        public static final int zgws_edit_finish_click=0x7f050073;
        public static final int zgws_green_btn_click=0x7f050074;
        public static final int zgws_list_click=0x7f050075;
        public static final int zgws_list_item_bg=0x7f050076;
        public static final int zgws_list_trans_click=0x7f050077;
        public static final int zgws_listitem_click=0x7f050078;
        public static final int zgws_menu_column_item_click=0x7f050079;
        public static final int zgws_news_detail_inputl_click=0x7f05007a;
        public static final int zgws_news_progress=0x7f05007b;
        public static final int zgws_play_seekbar_style=0x7f05007c;
        public static final int zgws_request_progressbar=0x7f05007d;
        public static final int zgws_right_menu_item_click=0x7f05007e;
        public static final int zgws_scene_news_click=0x7f05007f;
        public static final int zgws_share_pic_click=0x7f050080;
        public static final int zgws_small_progressbar=0x7f050081;
        public static final int zgws_small_video_icon_click=0x7f050082;
        public static final int zgws_title_back_icon_click=0x7f050083;
        public static final int zgws_update_left_btn_click=0x7f050084;
        public static final int zgws_update_right_btn_click=0x7f050085;
        public static final int zgws_wap_back_click=0x7f050086;
        public static final int zgws_wap_go_click=0x7f050087;
        public static final int zgws_wap_refresh_click=0x7f050088;
    }
}
