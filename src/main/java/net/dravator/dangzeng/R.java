package net.dravator.dangzeng;
public final class R {
    public static final class anim {
		public static final int adv__in_up = 0x7f040000;
		public static final int adv_out_down = 0x7f040001;
		public static final int alpha_in = 0x7f040002;
		public static final int anim_bottom_in = 0x7f040003;
		public static final int anim_bottom_list_in = 0x7f040004;
		public static final int anim_bottom_out = 0x7f040005;
		public static final int anim_left_in = 0x7f040006;
		public static final int anim_left_out = 0x7f040007;
		public static final int anim_right_in = 0x7f040008;
		public static final int anim_right_out = 0x7f040009;
		public static final int anim_top_in = 0x7f04000a;
		public static final int anim_top_out = 0x7f04000b;
		public static final int bottom_in = 0x7f04000c;
		public static final int bottom_out = 0x7f04000d;
		public static final int home_switch_in = 0x7f04000e;
		public static final int home_switch_out_radom1 = 0x7f04000f;
		public static final int home_switch_out_radom2 = 0x7f040010;
		public static final int home_switch_out_radom3 = 0x7f040011;
		public static final int home_switch_out_radom4 = 0x7f040012;
		public static final int photo_push_bottom_in = 0x7f040013;
		public static final int photo_push_bottom_out = 0x7f040014;
		public static final int photo_push_top_in = 0x7f040015;
		public static final int photo_push_top_out = 0x7f040016;
		public static final int push_bottom_in = 0x7f040017;
		public static final int push_bottom_in2 = 0x7f040018;
		public static final int push_bottom_out = 0x7f040019;
		public static final int push_left_in = 0x7f04001a;
		public static final int push_left_out = 0x7f04001b;
		public static final int push_out = 0x7f04001c;
		public static final int push_right_in = 0x7f04001d;
		public static final int push_right_out = 0x7f04001e;
		public static final int right_in = 0x7f04001f;
		public static final int right_out = 0x7f040020;
		public static final int score_business_query_enter = 0x7f040021;
		public static final int score_business_query_exit = 0x7f040022;
		public static final int shake_umeng_socialize_cycle_5 = 0x7f040023;
		public static final int shake_umeng_socialize_dlg_alpha = 0x7f040024;
		public static final int shake_umeng_socialize_dlg_scale = 0x7f040025;
		public static final int shake_umeng_socialize_edit_anim = 0x7f040026;
		public static final int shake_umeng_socialize_imageview_rotate = 0x7f040027;
		public static final int shake_umeng_socialize_scrshot_dlg = 0x7f040028;
		public static final int shrink_fade_out = 0x7f040029;
		public static final int top_in = 0x7f04002a;
		public static final int top_out = 0x7f04002b;
		public static final int translate_to_up_show = 0x7f04002c;
		public static final int translate_up_to_hide = 0x7f04002d;
		public static final int umeng_socialize_fade_in = 0x7f04002e;
		public static final int umeng_socialize_fade_out = 0x7f04002f;
		public static final int umeng_socialize_shareboard_animation_in = 0x7f040030;
		public static final int umeng_socialize_shareboard_animation_out = 0x7f040031;
		public static final int umeng_socialize_slide_in_from_bottom = 0x7f040032;
		public static final int umeng_socialize_slide_out_from_bottom = 0x7f040033;
    }
    public static final class array {
		public static final int item_height = 0x7f0b0007;
		public static final int jazzy_effects = 0x7f0b0004;
		public static final int nearyby_color = 0x7f0b0006;
		public static final int nearyby_key = 0x7f0b0005;
		public static final int zgws_jazzy_effects = 0x7f0b0000;
		public static final int zgws_local_arr = 0x7f0b0001;
		public static final int zgws_nearyby_color = 0x7f0b0003;
		public static final int zgws_nearyby_key = 0x7f0b0002;
    }
    public static final class attr {
		public static final int Inside_Interval = 0x7f01001b;
		public static final int Paint_Color = 0x7f01001a;
		public static final int Paint_Width = 0x7f010019;
		public static final int absListViewStyle = 0x7f010021;
		public static final int accessibilityFocusable = 0x7f010069;
		public static final int addStatesFromChildren = 0x7f010071;
		public static final int alpha = 0x7f010059;
		public static final int alwaysDrawnWithCache = 0x7f010070;
		public static final int animateLayoutChanges = 0x7f01006a;
		public static final int animationCache = 0x7f01006e;
		public static final int cacheColorHint = 0x7f01007a;
		public static final int choiceMode = 0x7f01007d;
		public static final int clickable = 0x7f01004b;
		public static final int clipChildren = 0x7f01006b;
		public static final int clipToPadding = 0x7f01006c;
		public static final int com_facebook_auxiliary_view_position = 0x7f01000a;
		public static final int com_facebook_confirm_logout = 0x7f010000;
		public static final int com_facebook_foreground_color = 0x7f010006;
		public static final int com_facebook_horizontal_alignment = 0x7f01000b;
		public static final int com_facebook_is_cropped = 0x7f010005;
		public static final int com_facebook_login_text = 0x7f010001;
		public static final int com_facebook_logout_text = 0x7f010002;
		public static final int com_facebook_object_id = 0x7f010007;
		public static final int com_facebook_object_type = 0x7f010008;
		public static final int com_facebook_preset_size = 0x7f010004;
		public static final int com_facebook_style = 0x7f010009;
		public static final int com_facebook_tooltip_mode = 0x7f010003;
		public static final int contentDescription = 0x7f010056;
		public static final int defalutTabTxtColor = 0x7f01000e;
		public static final int descendantFocusability = 0x7f010072;
		public static final int dividerHeight = 0x7f01007f;
		public static final int dividerPadding = 0x7f010015;
		public static final int drawSelectorOnTop = 0x7f010075;
		public static final int drawingCacheQuality = 0x7f01004f;
		public static final int duplicateParentState = 0x7f010051;
		public static final int fadeEnabled = 0x7f01001d;
		public static final int fadeScrollbars = 0x7f010039;
		public static final int fadingEdge = 0x7f010043;
		public static final int fadingEdgeLength = 0x7f010045;
		public static final int fastScrollAlwaysVisible = 0x7f01007e;
		public static final int fastScrollEnabled = 0x7f01007b;
		public static final int fill = 0x7f010018;
		public static final int filterTouchesWhenObscured = 0x7f01004e;
		public static final int fitsSystemWindows = 0x7f010035;
		public static final int focusable = 0x7f010032;
		public static final int focusableInTouchMode = 0x7f010033;
		public static final int footerDividersEnabled = 0x7f010081;
		public static final int hapticFeedbackEnabled = 0x7f010055;
		public static final int headerDividersEnabled = 0x7f010080;
		public static final int id = 0x7f010027;
		public static final int importantForAccessibility = 0x7f010068;
		public static final int isEnglish = 0x7f010013;
		public static final int isScrollContainer = 0x7f010038;
		public static final int keepScreenOn = 0x7f010050;
		public static final int layerType = 0x7f010064;
		public static final int layoutAnimation = 0x7f01006d;
		public static final int layoutDirection = 0x7f010065;
		public static final int leftArrowDrawable = 0x7f010010;
		public static final int listSelector = 0x7f010074;
		public static final int listViewStyle = 0x7f010022;
		public static final int longClickable = 0x7f01004c;
		public static final int max = 0x7f010017;
		public static final int minHeight = 0x7f010052;
		public static final int minWidth = 0x7f010053;
		public static final int nextFocusDown = 0x7f010049;
		public static final int nextFocusForward = 0x7f01004a;
		public static final int nextFocusLeft = 0x7f010046;
		public static final int nextFocusRight = 0x7f010047;
		public static final int nextFocusUp = 0x7f010048;
		public static final int onClick = 0x7f010057;
		public static final int outlineColor = 0x7f01001f;
		public static final int outlineEnabled = 0x7f01001e;
		public static final int overScrollFooter = 0x7f010083;
		public static final int overScrollHeader = 0x7f010082;
		public static final int overScrollMode = 0x7f010058;
		public static final int padding = 0x7f01002b;
		public static final int paddingBottom = 0x7f01002f;
		public static final int paddingEnd = 0x7f010031;
		public static final int paddingLeft = 0x7f01002c;
		public static final int paddingRight = 0x7f01002e;
		public static final int paddingStart = 0x7f010030;
		public static final int paddingTop = 0x7f01002d;
		public static final int persistentDrawingCache = 0x7f01006f;
		public static final int plaColumnNumber = 0x7f010023;
		public static final int plaColumnPaddingLeft = 0x7f010025;
		public static final int plaColumnPaddingRight = 0x7f010026;
		public static final int plaLandscapeColumnNumber = 0x7f010024;
		public static final int requiresFadingEdge = 0x7f010044;
		public static final int rightArrowDrawable = 0x7f010011;
		public static final int rotation = 0x7f01005e;
		public static final int rotationX = 0x7f01005f;
		public static final int rotationY = 0x7f010060;
		public static final int saveEnabled = 0x7f01004d;
		public static final int scaleX = 0x7f010061;
		public static final int scaleY = 0x7f010062;
		public static final int scrollX = 0x7f010029;
		public static final int scrollY = 0x7f01002a;
		public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f010041;
		public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f010042;
		public static final int scrollbarDefaultDelayBeforeFade = 0x7f01003b;
		public static final int scrollbarFadeDuration = 0x7f01003a;
		public static final int scrollbarSize = 0x7f01003c;
		public static final int scrollbarStyle = 0x7f010037;
		public static final int scrollbarThumbHorizontal = 0x7f01003d;
		public static final int scrollbarThumbVertical = 0x7f01003e;
		public static final int scrollbarTrackHorizontal = 0x7f01003f;
		public static final int scrollbarTrackVertical = 0x7f010040;
		public static final int scrollbars = 0x7f010036;
		public static final int scrollingCache = 0x7f010077;
		public static final int selectedTabBg = 0x7f01000f;
		public static final int selectedTabTxtColor = 0x7f01000d;
		public static final int smoothScrollbar = 0x7f01007c;
		public static final int soundEffectsEnabled = 0x7f010054;
		public static final int splitMotionEvents = 0x7f010073;
		public static final int stackFromBottom = 0x7f010076;
		public static final int style = 0x7f010020;
		public static final int tabScrollViewBg = 0x7f010012;
		public static final int tag = 0x7f010028;
		public static final int textAlignment = 0x7f010067;
		public static final int textDirection = 0x7f010066;
		public static final int textFilterEnabled = 0x7f010078;
		public static final int transcriptMode = 0x7f010079;
		public static final int transformPivotX = 0x7f01005c;
		public static final int transformPivotY = 0x7f01005d;
		public static final int translationX = 0x7f01005a;
		public static final int translationY = 0x7f01005b;
		public static final int vpiTabPageIndicatorStyle = 0x7f010016;
		public static final int verticalScrollbarPosition = 0x7f010063;
		public static final int visiableArrow = 0x7f01000c;
		public static final int visibility = 0x7f010034;
		public static final int zgws_showDividers = 0x7f010014;
		public static final int zgws_style = 0x7f01001c;
    }
    public static final class color {
		public static final int agreeColor = 0x7f08005e;
		public static final int agreeColor_10 = 0x7f080067;
		public static final int agreeColor_2 = 0x7f08005f;
		public static final int agreeColor_3 = 0x7f080060;
		public static final int agreeColor_4 = 0x7f080061;
		public static final int agreeColor_5 = 0x7f080062;
		public static final int agreeColor_6 = 0x7f080063;
		public static final int agreeColor_7 = 0x7f080064;
		public static final int agreeColor_8 = 0x7f080065;
		public static final int agreeColor_9 = 0x7f080066;
		public static final int all_transparent = 0x7f080076;
		public static final int app_ver_color = 0x7f08007c;
		public static final int ask_to_press = 0x7f080086;
		public static final int bg_color = 0x7f080078;
		public static final int black = 0x7f080073;
		public static final int blue = 0x7f080071;
		public static final int collection_date_color = 0x7f08007d;
		public static final int collection_type_bar_color = 0x7f08007e;
		public static final int com_facebook_blue = 0x7f080000;
		public static final int com_facebook_button_background_color = 0x7f080005;
		public static final int com_facebook_button_background_color_disabled = 0x7f080006;
		public static final int com_facebook_button_background_color_pressed = 0x7f080007;
		public static final int com_facebook_button_like_background_color_selected = 0x7f080008;
		public static final int com_facebook_button_login_silver_background_color = 0x7f080009;
		public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f08000a;
		public static final int com_facebook_button_send_background_color = 0x7f08000b;
		public static final int com_facebook_button_send_background_color_pressed = 0x7f08000c;
		public static final int com_facebook_likeboxcountview_border_color = 0x7f080002;
		public static final int com_facebook_likeboxcountview_text_color = 0x7f080003;
		public static final int com_facebook_likeview_text_color = 0x7f080001;
		public static final int com_facebook_share_button_text_color = 0x7f080004;
		public static final int comment_bar_color = 0x7f080081;
		public static final int dt_time_txt_color = 0x7f08007b;
		public static final int gray = 0x7f080069;
		public static final int gray_color = 0x7f080088;
		public static final int holo_blue = 0x7f08008a;
		public static final int home_title_bg = 0x7f080054;
		public static final int home_title_bg_10 = 0x7f08005d;
		public static final int home_title_bg_2 = 0x7f080055;
		public static final int home_title_bg_3 = 0x7f080056;
		public static final int home_title_bg_4 = 0x7f080057;
		public static final int home_title_bg_5 = 0x7f080058;
		public static final int home_title_bg_6 = 0x7f080059;
		public static final int home_title_bg_7 = 0x7f08005a;
		public static final int home_title_bg_8 = 0x7f08005b;
		public static final int home_title_bg_9 = 0x7f08005c;
		public static final int horizon_select = 0x7f08006d;
		public static final int horizon_text = 0x7f08006c;
		public static final int light_black = 0x7f080068;
		public static final int light_gray = 0x7f08006a;
		public static final int list_divider_bg = 0x7f080085;
		public static final int list_food_intro_txt_color = 0x7f08007a;
		public static final int list_news_txt_color = 0x7f080079;
		public static final int media_choice_bg_select_color = 0x7f080083;
		public static final int media_choice_line_color = 0x7f080082;
		public static final int move_bg = 0x7f08006b;
		public static final int movie_detail_red = 0x7f080084;
		public static final int push_transparent = 0x7f080075;
		public static final int question_sub_txt = 0x7f080087;
		public static final int red = 0x7f080070;
		public static final int shoot_detail_intro_txt_color = 0x7f08007f;
		public static final int shoot_detail_title_txt_color = 0x7f080080;
		public static final int simple_gird_default = 0x7f08006e;
		public static final int simple_gird_press = 0x7f08006f;
		public static final int title_color = 0x7f080077;
		public static final int toutiao_text_color = 0x7f080089;
		public static final int transparent = 0x7f080074;
		public static final int umeng_socialize_color_group = 0x7f08000e;
		public static final int umeng_socialize_comments_bg = 0x7f08000d;
		public static final int umeng_socialize_divider = 0x7f080011;
		public static final int umeng_socialize_edit_bg = 0x7f080018;
		public static final int umeng_socialize_grid_divider_line = 0x7f080019;
		public static final int umeng_socialize_list_item_bgcolor = 0x7f080010;
		public static final int umeng_socialize_list_item_textcolor = 0x7f08000f;
		public static final int umeng_socialize_text_friends_list = 0x7f080014;
		public static final int umeng_socialize_text_share_content = 0x7f080015;
		public static final int umeng_socialize_text_time = 0x7f080012;
		public static final int umeng_socialize_text_title = 0x7f080013;
		public static final int umeng_socialize_text_ucenter = 0x7f080017;
		public static final int umeng_socialize_ucenter_bg = 0x7f080016;
		public static final int white = 0x7f080072;
		public static final int zgws_all_transparent = 0x7f080020;
		public static final int zgws_app_ver_color = 0x7f08003b;
		public static final int zgws_bg_color = 0x7f080034;
		public static final int zgws_black = 0x7f08001d;
		public static final int zgws_blue = 0x7f08001b;
		public static final int zgws_checked_click_transparent = 0x7f080031;
		public static final int zgws_collection_date_color = 0x7f08003c;
		public static final int zgws_collection_type_bar_color = 0x7f08003d;
		public static final int zgws_column_title_color = 0x7f080039;
		public static final int zgws_comment_bar_color = 0x7f080041;
		public static final int zgws_dark_gray = 0x7f080047;
		public static final int zgws_dt_time_txt_color = 0x7f08003a;
		public static final int zgws_gray_color = 0x7f08004e;
		public static final int zgws_green_color = 0x7f08004f;
		public static final int zgws_holo_blue = 0x7f080053;
		public static final int zgws_itemTitleColor = 0x7f08004a;
		public static final int zgws_list_content_color = 0x7f080050;
		public static final int zgws_list_food_intro_txt_color = 0x7f080036;
		public static final int zgws_list_item_select_color = 0x7f080032;
		public static final int zgws_list_news_txt_color = 0x7f080035;
		public static final int zgws_list_selected = 0x7f080037;
		public static final int zgws_live_list_group_item_bg = 0x7f08004c;
		public static final int zgws_live_list_item_bg = 0x7f08004b;
		public static final int zgws_loadingcolor = 0x7f080045;
		public static final int zgws_local_title_press = 0x7f08003e;
		public static final int zgws_login_bg = 0x7f080023;
		public static final int zgws_media_choice_bg_select_color = 0x7f080043;
		public static final int zgws_media_choice_line_color = 0x7f080042;
		public static final int zgws_model_news_content = 0x7f080028;
		public static final int zgws_model_news_item_normal = 0x7f08002b;
		public static final int zgws_model_news_item_press = 0x7f08002c;
		public static final int zgws_model_news_title = 0x7f080026;
		public static final int zgws_model_news_title_readed = 0x7f080027;
		public static final int zgws_model_xianchang = 0x7f08002a;
		public static final int zgws_model_zhuanti = 0x7f080029;
		public static final int zgws_movie_detail_red = 0x7f080044;
		public static final int zgws_news_activity_bg = 0x7f08002d;
		public static final int zgws_news_bg_color = 0x7f08002e;
		public static final int zgws_news_intro_color = 0x7f08002f;
		public static final int zgws_news_report_txt_color = 0x7f080030;
		public static final int zgws_null_color = 0x7f080038;
		public static final int zgws_programme_guide_orange = 0x7f08004d;
		public static final int zgws_push_item_default_color = 0x7f080051;
		public static final int zgws_push_item_select_color = 0x7f080052;
		public static final int zgws_push_transparent = 0x7f08001f;
		public static final int zgws_red = 0x7f08001a;
		public static final int zgws_scene_news_default_color = 0x7f080033;
		public static final int zgws_selectedTabTxtColor = 0x7f080024;
		public static final int zgws_shoot_detail_intro_txt_color = 0x7f08003f;
		public static final int zgws_shoot_detail_title_txt_color = 0x7f080040;
		public static final int zgws_text_dark_gray = 0x7f080048;
		public static final int zgws_text_gray = 0x7f080049;
		public static final int zgws_text_mark = 0x7f080025;
		public static final int zgws_title_bg = 0x7f080022;
		public static final int zgws_title_color = 0x7f080021;
		public static final int zgws_transparent = 0x7f08001e;
		public static final int zgws_user_nickname_color = 0x7f080046;
		public static final int zgws_white = 0x7f08001c;
    }
    public static final class drawable {
        public static final int add_pic_default = 2130837504;
        public static final int add_pic_select = 2130837505;
        public static final int adv_item_bg = 2130837508;
        public static final int adv_text_bg = 2130837509;
        public static final int anim_hand = 2130837510;
        public static final int back_white = 2130837511;
        public static final int back_wihte_default = 2130837512;
        public static final int back_wihte_press = 2130837513;
        public static final int big_video_icon_default = 2130837515;
        public static final int big_video_icon_select = 2130837516;
        public static final int book_bg = 2130837517;
        public static final int book_frame_bg = 2130837518;
        public static final int bottom_bar_bg = 2130837522;
        public static final int broke_default = 2130837535;
        public static final int broke_press = 2130837536;
        public static final int btn_default = 2130837544;
        public static final int btn_default_10 = 2130837545;
        public static final int btn_default_2 = 2130837546;
        public static final int btn_default_3 = 2130837547;
        public static final int btn_default_4 = 2130837548;
        public static final int btn_default_5 = 2130837549;
        public static final int btn_default_6 = 2130837550;
        public static final int btn_default_7 = 2130837551;
        public static final int btn_default_8 = 2130837552;
        public static final int btn_default_9 = 2130837553;
        public static final int btn_news_up_click = 2130837554;
        public static final int btn_select = 2130837555;
        public static final int btn_select_10 = 2130837556;
        public static final int btn_select_2 = 2130837557;
        public static final int btn_select_3 = 2130837558;
        public static final int btn_select_4 = 2130837559;
        public static final int btn_select_5 = 2130837560;
        public static final int btn_select_6 = 2130837561;
        public static final int btn_select_7 = 2130837562;
        public static final int btn_select_8 = 2130837563;
        public static final int btn_select_9 = 2130837564;
        public static final int call_phone_icon = 2130837565;
        public static final int camera_default = 2130837566;
        public static final int camera_select = 2130837567;
        public static final int clear_finish = 2130837569;
        public static final int collection = 2130837570;
        public static final int collection_del_default = 2130837571;
        public static final int collection_del_select = 2130837572;
        public static final int collection_edit_default = 2130837573;
        public static final int collection_edit_select = 2130837574;
        public static final int collection_icon = 2130837575;
        public static final int collection_null = 2130837576;
        public static final int column_lead_bg = 2130837598;
        public static final int column_select = 2130837600;
        public static final int com_facebook_button_background = 2130837601;
        public static final int com_facebook_button_icon = 2130837602;
        public static final int com_facebook_button_like_background = 2130837603;
        public static final int com_facebook_button_like_icon_selected = 2130837604;
        public static final int com_facebook_button_login_silver_background = 2130837605;
        public static final int com_facebook_button_send_background = 2130837606;
        public static final int com_facebook_button_send_icon = 2130837607;
        public static final int com_facebook_close = 2130837608;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837609;
        public static final int com_facebook_profile_picture_blank_square = 2130837610;
        public static final int com_facebook_tooltip_black_background = 2130837611;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837612;
        public static final int com_facebook_tooltip_black_topnub = 2130837613;
        public static final int com_facebook_tooltip_black_xout = 2130837614;
        public static final int com_facebook_tooltip_blue_background = 2130837615;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837616;
        public static final int com_facebook_tooltip_blue_topnub = 2130837617;
        public static final int com_facebook_tooltip_blue_xout = 2130837618;
        public static final int comment_alpha_bg = 2130837619;
        public static final int comment_big_bg = 2130837620;
        public static final int comment_close_default = 2130837621;
        public static final int comment_close_select = 2130837622;
        public static final int comment_input_bg = 2130837623;
        public static final int date_program_line = 2130837625;
        public static final int detail_back_default = 2130837628;
        public static final int detail_back_select = 2130837629;
        public static final int detail_comment_default = 2130837631;
        public static final int detail_comment_icon = 2130837632;
        public static final int detail_comment_select = 2130837633;
        public static final int down_default = 2130837635;
        public static final int down_select = 2130837636;
        public static final int download_pic_default = 2130837637;
        public static final int download_pic_select = 2130837638;
        public static final int dt_live = 2130837639;
        public static final int dt_pause_default = 2130837640;
        public static final int dt_pause_select = 2130837641;
        public static final int dt_play_default = 2130837642;
        public static final int dt_play_select = 2130837643;
        public static final int email = 2130837645;
        public static final int enter_click = 2130837647;
        public static final int enter_default = 2130837648;
        public static final int enter_press = 2130837649;
        public static final int exit_user_default = 2130837650;
        public static final int exit_user_select = 2130837651;
        public static final int finish_default = 2130837652;
        public static final int finish_select = 2130837653;
        public static final int font_add_default = 2130837654;
        public static final int font_add_select = 2130837655;
        public static final int font_jian_default = 2130837656;
        public static final int font_jian_select = 2130837657;
        public static final int forget_pwd_default = 2130837658;
        public static final int forget_pwd_default_3 = 2130837659;
        public static final int forget_pwd_default_4 = 2130837660;
        public static final int forget_pwd_default_5 = 2130837661;
        public static final int forget_pwd_default_7 = 2130837662;
        public static final int forget_pwd_default_8 = 2130837663;
        public static final int forget_pwd_default_9 = 2130837664;
        public static final int forget_pwd_select = 2130837665;
        public static final int forget_pwd_select_3 = 2130837666;
        public static final int forget_pwd_select_4 = 2130837667;
        public static final int forget_pwd_select_5 = 2130837668;
        public static final int forget_pwd_select_7 = 2130837669;
        public static final int forget_pwd_select_8 = 2130837670;
        public static final int forget_pwd_select_9 = 2130837671;
        public static final int h_list_scrollbar = 2130837674;
        public static final int hand_alpha_line = 2130837675;
        public static final int hand_alpha_point_bg = 2130837676;
        public static final int hand_point_bg = 2130837677;
        public static final int history_icon = 2130837678;
        public static final int home_item_bg_default = 2130837681;
        public static final int home_item_bg_press = 2130837682;
        public static final int home_lead_left = 2130837683;
        public static final int home_lead_right = 2130837684;
        public static final int ic_back_from_media_chooser_header_bar = 2130837702;
        public static final int ic_baoliao_login_nor = 2130837703;
        public static final int ic_baoliao_login_pre = 2130837704;
        public static final int ic_camera_purple = 2130837705;
        public static final int ic_camera_white = 2130837706;
        public static final int ic_check_selected = 2130837707;
        public static final int ic_check_unselected = 2130837708;
        public static final int ic_clear_input = 2130837709;
        public static final int ic_home_title_font = 2130837710;
        public static final int ic_login_baoliao_log = 2130837712;
        public static final int ic_no_baoliao = 2130837713;
        public static final int ic_no_search = 2130837714;
        public static final int ic_selection_done_media_chooser = 2130837715;
        public static final int ic_video_purple = 2130837716;
        public static final int ic_video_white = 2130837717;
        public static final int item_back_bg = 2130837719;
        public static final int item_bg = 2130837720;
        public static final int keyboard_default = 2130837721;
        public static final int keyboard_select = 2130837722;
        public static final int lack_item = 2130837723;
        public static final int launch_icon = 2130837729;
        public static final int list_scrollbar = 2130837732;
        public static final int list_select = 2130837733;
        public static final int loading = 2130837734;
        public static final int loading_data = 2130837735;
        public static final int login_account_icon = 2130837740;
        public static final int login_pwd_icon = 2130837741;
        public static final int login_success = 2130837743;
        public static final int map_refresh_default = 2130837747;
        public static final int media_choice_bg_default = 2130837748;
        public static final int media_choice_bg_select = 2130837749;
        public static final int media_choice_line = 2130837750;
        public static final int menu_column_default = 2130837751;
        public static final int menu_right_line = 2130837752;
        public static final int menu_user_icon_default = 2130837753;
        public static final int menu_user_icon_select = 2130837754;
        public static final int messenger_bubble_large_blue = 2130837755;
        public static final int messenger_bubble_large_white = 2130837756;
        public static final int messenger_bubble_small_blue = 2130837757;
        public static final int messenger_bubble_small_white = 2130837758;
        public static final int messenger_button_blue_bg_round = 2130837759;
        public static final int messenger_button_blue_bg_selector = 2130837760;
        public static final int messenger_button_send_round_shadow = 2130837761;
        public static final int messenger_button_white_bg_round = 2130837762;
        public static final int messenger_button_white_bg_selector = 2130837763;
        public static final int more_column_bar_default = 2130837764;
        public static final int more_column_bar_select = 2130837765;
        public static final int more_column_default = 2130837766;
        public static final int more_column_select = 2130837767;
        public static final int movie_bottom_bar_bg = 2130837768;
        public static final int movie_call_default = 2130837769;
        public static final int movie_call_phone_icon = 2130837770;
        public static final int movie_call_select = 2130837771;
        public static final int movie_detail_bg_default=0x7f02010c;
        public static final int movie_detail_bg_select=0x7f02010d;
        public static final int movie_detail_icon=0x7f02010e;
        public static final int movie_program_null=0x7f02010f;
        public static final int movie_star_default=0x7f020110;
        public static final int movie_star_select=0x7f020111;
        public static final int nearby_location_default=0x7f020112;
        public static final int nearby_location_select=0x7f020113;
        public static final int nearby_search_bg=0x7f020114;
        public static final int nearby_search_icon=0x7f020115;
        public static final int nearby_select_txt_color=0x7f020116;
        public static final int nearby_v_line=0x7f020117;
        public static final int news_default_bg=0x7f020119;
        public static final int news_detail_bottom_bar=0x7f02011a;
        public static final int news_detail_icon=0x7f02011b;
        public static final int news_detail_input=0x7f02011c;
        public static final int news_item_bg=0x7f02011d;
        public static final int news_loading=0x7f02011f;
        public static final int news_up_normal=0x7f020121;
        public static final int next_page=0x7f020123;
        public static final int night_icon=0x7f020124;
        public static final int no_movie_player_icon=0x7f020125;
        public static final int not_comment_bg=0x7f020126;
        public static final int opinion_reply=0x7f020127;
        public static final int progress_loading=0x7f020130;
        public static final int progrom_bg=0x7f020131;
        public static final int public_opinion_content=0x7f020133;
        public static final int push_list_point=0x7f020134;
        public static final int push_off=0x7f020135;
        public static final int push_on=0x7f020136;
        public static final int quest_sub_default=0x7f020138;
        public static final int quest_sub_press=0x7f020139;
        public static final int question_bg_default=0x7f02013a;
        public static final int question_bg_press=0x7f02013b;
        public static final int question_sub_default=0x7f02013c;
        public static final int question_sub_press=0x7f02013d;
        public static final int register_chechbox_bg=0x7f020140;
        public static final int request_progress=0x7f020141;
        public static final int right_item_select=0x7f020143;
        public static final int rigister_check_false=0x7f020145;
        public static final int rigister_check_true=0x7f020146;
        public static final int save_column=0x7f020147;
        public static final int save_column_bar=0x7f020148;
        public static final int scrollbar=0x7f020149;
        public static final int search_btn_default=0x7f02014a;
        public static final int search_btn_select=0x7f02014b;
        public static final int search_icon=0x7f02014c;
        public static final int selector_camera_button=0x7f020150;
        public static final int selector_check=0x7f020151;
        public static final int selector_video_button=0x7f020152;
        public static final int send_ask_default=0x7f020153;
        public static final int send_ask_press=0x7f020154;
        public static final int send_code_default=0x7f020155;
        public static final int send_code_select=0x7f020156;
        public static final int send_comment_default=0x7f020157;
        public static final int send_comment_select=0x7f020159;
        public static final int setting_icon=0x7f02015a;
        public static final int settting_user_bg=0x7f02015b;
        public static final int shadow=0x7f02015d;
        public static final int shake_umeng_socialize_close=0x7f02015e;
        public static final int shake_umeng_socialize_close_button_style=0x7f02015f;
        public static final int shake_umeng_socialize_close_pressed=0x7f020160;
        public static final int shake_umeng_socialize_edittext_corner=0x7f020161;
        public static final int shake_umeng_socialize_imgview_border=0x7f020162;
        public static final int shake_umeng_socialize_preview_edit_corners_style=0x7f020163;
        public static final int shake_umeng_socialize_shake_layout_corner=0x7f020164;
        public static final int shake_umeng_socialize_share_btn_style=0x7f020165;
        public static final int share_blue_default=0x7f020166;
        public static final int share_blue_press=0x7f020167;
        public static final int share_default=0x7f020168;
        public static final int share_pic_default=0x7f02016a;
        public static final int share_pic_select=0x7f02016b;
        public static final int share_select=0x7f02016c;
        public static final int shoot_detail_head=0x7f02016d;
        public static final int shoot_lead_bg=0x7f02016e;
        public static final int shoot_release_default=0x7f02016f;
        public static final int shoot_release_select=0x7f020170;
        public static final int simple_gird_default=0x7f020171;
        public static final int simple_gird_press=0x7f020172;
        public static final int skip_to=0x7f020173;
        public static final int small_video_icon_default=0x7f020174;
        public static final int small_video_icon_select=0x7f020175;
        public static final int sub_item_bg=0x7f020179;
        public static final int suggess_send_default=0x7f02017b;
        public static final int suggess_send_select=0x7f02017c;
        public static final int sun_icon=0x7f02017d;
        public static final int thumb_default=0x7f020180;
        public static final int thumb_select=0x7f020181;
        public static final int title_bar_bg=0x7f020182;
        public static final int title_bar_bg_defalut=0x7f020183;
        public static final int title_bar_bg_select=0x7f020184;
        public static final int top_bar_bg=0x7f020186;
        public static final int tour_item_bg_default=0x7f020187;
        public static final int tour_item_bg_press=0x7f020188;
        public static final int transprent_drawable=0x7f0202f8;
        public static final int tv_player=0x7f02018a;
        public static final int tv_player_select=0x7f02018b;
        public static final int umeng_socialize_action_back=0x7f02018c;
        public static final int umeng_socialize_action_back_normal=0x7f02018d;
        public static final int umeng_socialize_action_back_selected=0x7f02018e;
        public static final int umeng_socialize_action_like=0x7f02018f;
        public static final int umeng_socialize_action_personal_icon=0x7f020190;
        public static final int umeng_socialize_action_personal_normal=0x7f020191;
        public static final int umeng_socialize_action_personal_selected=0x7f020192;
        public static final int umeng_socialize_action_share_icon=0x7f020193;
        public static final int umeng_socialize_action_share_normal=0x7f020194;
        public static final int umeng_socialize_action_share_selected=0x7f020195;
        public static final int umeng_socialize_action_unlike=0x7f020196;
        public static final int umeng_socialize_actionbar_bg=0x7f020197;
        public static final int umeng_socialize_at_button=0x7f020198;
        public static final int umeng_socialize_at_normal=0x7f020199;
        public static final int umeng_socialize_at_selected=0x7f02019a;
        public static final int umeng_socialize_bind_bg=0x7f02019b;
        public static final int umeng_socialize_button_blue=0x7f02019c;
        public static final int umeng_socialize_button_grey=0x7f02019d;
        public static final int umeng_socialize_button_grey_blue=0x7f02019e;
        public static final int umeng_socialize_button_login=0x7f02019f;
        public static final int umeng_socialize_button_login_normal=0x7f0201a0;
        public static final int umeng_socialize_button_login_pressed=0x7f0201a1;
        public static final int umeng_socialize_button_red=0x7f0201a2;
        public static final int umeng_socialize_button_red_blue=0x7f0201a3;
        public static final int umeng_socialize_button_white=0x7f0201a4;
        public static final int umeng_socialize_button_white_blue=0x7f0201a5;
        public static final int umeng_socialize_checked=0x7f0201a6;
        public static final int umeng_socialize_comment_bg=0x7f0201a7;
        public static final int umeng_socialize_comment_icon=0x7f0201a8;
        public static final int umeng_socialize_comment_item_bg_shape=0x7f0201a9;
        public static final int umeng_socialize_comment_normal=0x7f0201aa;
        public static final int umeng_socialize_comment_selected=0x7f0201ab;
        public static final int umeng_socialize_commnet_header_bg=0x7f0201ac;
        public static final int umeng_socialize_default_avatar=0x7f0201ad;
        public static final int umeng_socialize_divider_line=0x7f0201ae;
        public static final int umeng_socialize_douban_off=0x7f0201af;
        public static final int umeng_socialize_douban_on=0x7f0201b0;
        public static final int umeng_socialize_evernote=0x7f0201b1;
        public static final int umeng_socialize_evernote_gray=0x7f0201b2;
        public static final int umeng_socialize_facebook=0x7f0201b3;
        public static final int umeng_socialize_facebook_close=0x7f0201b4;
        public static final int umeng_socialize_facebook_off=0x7f0201b5;
        public static final int umeng_socialize_fetch_image=0x7f0201b6;
        public static final int umeng_socialize_fetch_location_disabled=0x7f0201b7;
        public static final int umeng_socialize_flickr=0x7f0201b8;
        public static final int umeng_socialize_flickr_gray=0x7f0201b9;
        public static final int umeng_socialize_follow_check=0x7f0201ba;
        public static final int umeng_socialize_follow_off=0x7f0201bb;
        public static final int umeng_socialize_follow_on=0x7f0201bc;
        public static final int umeng_socialize_gmail_off=0x7f0201bd;
        public static final int umeng_socialize_gmail_on=0x7f0201be;
        public static final int umeng_socialize_google=0x7f0201bf;
        public static final int umeng_socialize_instagram_off=0x7f0201c0;
        public static final int umeng_socialize_instagram_on=0x7f0201c1;
        public static final int umeng_socialize_kakao=0x7f0201c2;
        public static final int umeng_socialize_kakao_gray=0x7f0201c3;
        public static final int umeng_socialize_laiwang=0x7f0201c4;
        public static final int umeng_socialize_laiwang_dynamic=0x7f0201c5;
        public static final int umeng_socialize_laiwang_dynamic_gray=0x7f0201c6;
        public static final int umeng_socialize_laiwang_gray=0x7f0201c7;
        public static final int umeng_socialize_light_bar_bg=0x7f0201c8;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f0201c9;
        public static final int umeng_socialize_line=0x7f0201ca;
        public static final int umeng_socialize_line_gray=0x7f0201cb;
        public static final int umeng_socialize_linkedin=0x7f0201cc;
        public static final int umeng_socialize_linkedin_gray=0x7f0201cd;
        public static final int umeng_socialize_location_grey=0x7f0201ce;
        public static final int umeng_socialize_location_ic=0x7f0201cf;
        public static final int umeng_socialize_location_mark=0x7f0201d0;
        public static final int umeng_socialize_location_off=0x7f0201d1;
        public static final int umeng_socialize_location_on=0x7f0201d2;
        public static final int umeng_socialize_nav_bar_bg=0x7f0201d3;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f0201d4;
        public static final int umeng_socialize_oauth_check=0x7f0201d5;
        public static final int umeng_socialize_oauth_check_off=0x7f0201d6;
        public static final int umeng_socialize_oauth_check_on=0x7f0201d7;
        public static final int umeng_socialize_pinterest=0x7f0201d8;
        public static final int umeng_socialize_pinterest_gray=0x7f0201d9;
        public static final int umeng_socialize_pocket=0x7f0201da;
        public static final int umeng_socialize_pocket_gray=0x7f0201db;
        public static final int umeng_socialize_pulltorefresh_arrow=0x7f0201dc;
        public static final int umeng_socialize_pv=0x7f0201dd;
        public static final int umeng_socialize_qq_off=0x7f0201de;
        public static final int umeng_socialize_qq_on=0x7f0201df;
        public static final int umeng_socialize_qzone_off=0x7f0201e0;
        public static final int umeng_socialize_qzone_on=0x7f0201e1;
        public static final int umeng_socialize_refersh=0x7f0201e2;
        public static final int umeng_socialize_renren_off=0x7f0201e3;
        public static final int umeng_socialize_renren_on=0x7f0201e4;
        public static final int umeng_socialize_search_icon=0x7f0201e5;
        public static final int umeng_socialize_shape_solid_black=0x7f0201e6;
        public static final int umeng_socialize_shape_solid_grey=0x7f0201e7;
        public static final int umeng_socialize_share_music=0x7f0201e8;
        public static final int umeng_socialize_share_pic=0x7f0201e9;
        public static final int umeng_socialize_share_to_button=0x7f0201ea;
        public static final int umeng_socialize_share_transparent_corner=0x7f0201eb;
        public static final int umeng_socialize_share_video=0x7f0201ec;
        public static final int umeng_socialize_shareboard_item_background=0x7f0201ed;
        public static final int umeng_socialize_sidebar_normal=0x7f0201ee;
        public static final int umeng_socialize_sidebar_selected=0x7f0201ef;
        public static final int umeng_socialize_sidebar_selector=0x7f0201f0;
        public static final int umeng_socialize_sina_off=0x7f0201f1;
        public static final int umeng_socialize_sina_on=0x7f0201f2;
        public static final int umeng_socialize_sms_off=0x7f0201f3;
        public static final int umeng_socialize_sms_on=0x7f0201f4;
        public static final int umeng_socialize_switchimage_choose=0x7f0201f5;
        public static final int umeng_socialize_switchimage_unchoose=0x7f0201f6;
        public static final int umeng_socialize_title_back_bt=0x7f0201f7;
        public static final int umeng_socialize_title_back_bt_normal=0x7f0201f8;
        public static final int umeng_socialize_title_back_bt_selected=0x7f0201f9;
        public static final int umeng_socialize_title_right_bt=0x7f0201fa;
        public static final int umeng_socialize_title_right_bt_normal=0x7f0201fb;
        public static final int umeng_socialize_title_right_bt_selected=0x7f0201fc;
        public static final int umeng_socialize_title_tab_button_left=0x7f0201fd;
        public static final int umeng_socialize_title_tab_button_right=0x7f0201fe;
        public static final int umeng_socialize_title_tab_left_normal=0x7f0201ff;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f020200;
        public static final int umeng_socialize_title_tab_right_normal=0x7f020201;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f020202;
        public static final int umeng_socialize_tumblr=0x7f020203;
        public static final int umeng_socialize_tumblr_gray=0x7f020204;
        public static final int umeng_socialize_twitter=0x7f020205;
        public static final int umeng_socialize_tx_off=0x7f020206;
        public static final int umeng_socialize_tx_on=0x7f020207;
        public static final int umeng_socialize_wechat=0x7f020208;
        public static final int umeng_socialize_wechat_gray=0x7f020209;
        public static final int umeng_socialize_whatsapp=0x7f02020a;
        public static final int umeng_socialize_whatsapp_gray=0x7f02020b;
        public static final int umeng_socialize_window_shadow_pad=0x7f02020c;
        public static final int umeng_socialize_wxcircle=0x7f02020d;
        public static final int umeng_socialize_wxcircle_gray=0x7f02020e;
        public static final int umeng_socialize_x_button=0x7f02020f;
        public static final int umeng_socialize_yixin=0x7f020210;
        public static final int umeng_socialize_yixin_circle=0x7f020211;
        public static final int umeng_socialize_yixin_circle_gray=0x7f020212;
        public static final int umeng_socialize_yixin_gray=0x7f020213;
        public static final int umeng_socialize_ynote=0x7f020214;
        public static final int umeng_socialize_ynote_gray=0x7f020215;
        public static final int update_content_bg=0x7f020216;
        public static final int update_left_btn_bg_default=0x7f020217;
        public static final int update_left_btn_bg_select=0x7f020218;
        public static final int update_right_btn_bg_default=0x7f020219;
        public static final int update_right_btn_bg_select=0x7f02021a;
        public static final int upload_baoliao_default=0x7f02021b;
        public static final int upload_baoliao_select=0x7f02021c;
        public static final int upload_camera_default=0x7f02021d;
        public static final int upload_camera_default_10=0x7f02021e;
        public static final int upload_camera_default_2=0x7f02021f;
        public static final int upload_camera_default_3=0x7f020220;
        public static final int upload_camera_default_4=0x7f020221;
        public static final int upload_camera_default_5=0x7f020222;
        public static final int upload_camera_default_6=0x7f020223;
        public static final int upload_camera_default_7=0x7f020224;
        public static final int upload_camera_default_8=0x7f020225;
        public static final int upload_camera_default_9=0x7f020226;
        public static final int upload_camera_select=0x7f020227;
        public static final int upload_camera_select_10=0x7f020228;
        public static final int upload_camera_select_2=0x7f020229;
        public static final int upload_camera_select_3=0x7f02022a;
        public static final int upload_camera_select_4=0x7f02022b;
        public static final int upload_camera_select_5=0x7f02022c;
        public static final int upload_camera_select_6=0x7f02022d;
        public static final int upload_camera_select_7=0x7f02022e;
        public static final int upload_camera_select_8=0x7f02022f;
        public static final int upload_camera_select_9=0x7f020230;
        public static final int upload_media_default=0x7f020231;
        public static final int upload_media_default_10=0x7f020232;
        public static final int upload_media_default_2=0x7f020233;
        public static final int upload_media_default_3=0x7f020234;
        public static final int upload_media_default_4=0x7f020235;
        public static final int upload_media_default_5=0x7f020236;
        public static final int upload_media_default_6=0x7f020237;
        public static final int upload_media_default_7=0x7f020238;
        public static final int upload_media_default_8=0x7f020239;
        public static final int upload_media_default_9=0x7f02023a;
        public static final int upload_media_select=0x7f02023b;
        public static final int upload_media_select_10=0x7f02023c;
        public static final int upload_media_select_2=0x7f02023d;
        public static final int upload_media_select_3=0x7f02023e;
        public static final int upload_media_select_4=0x7f02023f;
        public static final int upload_media_select_5=0x7f020240;
        public static final int upload_media_select_6=0x7f020241;
        public static final int upload_media_select_7=0x7f020242;
        public static final int upload_media_select_8=0x7f020243;
        public static final int upload_media_select_9=0x7f020244;
        public static final int user_head_default=0x7f020247;
        public static final int user_head_select=0x7f020249;
        public static final int video_max=0x7f02024b;
        public static final int video_min=0x7f02024c;
        public static final int wap_back_default=0x7f02024e;
        public static final int wap_back_select=0x7f02024f;
        public static final int wap_go_default=0x7f020250;
        public static final int wap_go_select=0x7f020251;
        public static final int wap_refresh_default=0x7f020252;
        public static final int wap_refresh_select=0x7f020253;
        public static final int weather_icon=0x7f020258;
        public static final int weather_line=0x7f020259;
        public static final int weather_list_bg=0x7f02025a;
        public static final int weather_wumai=0x7f02025d;
        public static final int weibo_icon=0x7f020261;
        public static final int white_back_default=0x7f020262;
        public static final int zgws_account_manager_item_normal=0x7f020266;
        public static final int zgws_account_manager_item_press=0x7f020267;
        public static final int zgws_adv_close_normal=0x7f020268;
        public static final int zgws_adv_colse_press=0x7f020269;
        public static final int zgws_adv_default=0x7f02026a;
        public static final int zgws_back_white=0x7f02026b;
        public static final int zgws_baodao_detail_icon=0x7f02026c;
        public static final int zgws_big_video_icon_default=0x7f02026d;
        public static final int zgws_big_video_icon_select=0x7f02026e;
        public static final int zgws_bottom_bar_bg=0x7f02026f;
        public static final int zgws_cancel_collection=0x7f020270;
        public static final int zgws_choose_location_line=0x7f020271;
        public static final int zgws_clear_finish=0x7f020272;
        public static final int zgws_collection=0x7f020273;
        public static final int zgws_collection_success=0x7f020274;
        public static final int zgws_column_select=0x7f020275;
        public static final int zgws_comment_alpha_bg=0x7f020276;
        public static final int zgws_comment_big_bg=0x7f020277;
        public static final int zgws_comment_copy_default=0x7f020278;
        public static final int zgws_comment_copy_pressed=0x7f020279;
        public static final int zgws_comment_detail_default=0x7f02027a;
        public static final int zgws_comment_detail_pressed=0x7f02027b;
        public static final int zgws_comment_input_bg=0x7f02027c;
        public static final int zgws_comment_list_line=0x7f02027d;
        public static final int zgws_comment_popup_bg=0x7f02027e;
        public static final int zgws_comment_share_default=0x7f02027f;
        public static final int zgws_comment_share_pressed=0x7f020280;
        public static final int zgws_comperss_load_pg=0x7f020281;
        public static final int zgws_content_bg=0x7f020282;
        public static final int zgws_detail_comment_default=0x7f020283;
        public static final int zgws_detail_comment_icon=0x7f020284;
        public static final int zgws_detail_comment_select=0x7f020285;
        public static final int zgws_dialog2_bg=0x7f020286;
        public static final int zgws_dialog_update_content_bg=0x7f020287;
        public static final int zgws_dialog_update_left_btn_bg_default=0x7f020288;
        public static final int zgws_dialog_update_left_btn_bg_select=0x7f020289;
        public static final int zgws_dialog_update_right_btn_bg_default=0x7f02028a;
        public static final int zgws_dialog_update_right_btn_bg_select=0x7f02028b;
        public static final int zgws_down_default=0x7f02028c;
        public static final int zgws_down_select=0x7f02028d;
        public static final int zgws_edit_del_bg=0x7f02028e;
        public static final int zgws_finish_default=0x7f02028f;
        public static final int zgws_finish_select=0x7f020290;
        public static final int zgws_green_btn_default=0x7f020291;
        public static final int zgws_green_btn_press=0x7f020292;
        public static final int zgws_hand_alpha_line=0x7f020293;
        public static final int zgws_hand_alpha_point_bg=0x7f020294;
        public static final int zgws_hand_point_bg=0x7f020295;
        public static final int zgws_history_icon=0x7f020296;
        public static final int zgws_home_big_bg=0x7f020297;
        public static final int zgws_input_comment_bg=0x7f020299;
        public static final int zgws_lack_item=0x7f02029a;
        public static final int zgws_list_default=0x7f02029b;
        public static final int zgws_list_divider_line=0x7f02029c;
        public static final int zgws_list_scrollbar=0x7f02029d;
        public static final int zgws_login_account_icon=0x7f02029e;
        public static final int zgws_login_pwd_icon=0x7f02029f;
        public static final int zgws_main_recomment_default=0x7f0202a0;
        public static final int zgws_menu_column_default=0x7f0202a1;
        public static final int zgws_menu_right_line=0x7f0202a2;
        public static final int zgws_model_news_line=0x7f0202a3;
        public static final int zgws_model_news_video_icon=0x7f0202a4;
        public static final int zgws_movie_call_phone_icon=0x7f0202a5;
        public static final int zgws_movie_detail_icon=0x7f0202a6;
        public static final int zgws_movie_star_default=0x7f0202a7;
        public static final int zgws_nearby_search_icon=0x7f0202a8;
        public static final int zgws_nearby_select_txt_color=0x7f0202a9;
        public static final int zgws_nearby_v_line=0x7f0202aa;
        public static final int zgws_network_error=0x7f0202ab;
        public static final int zgws_news_default=0x7f0202ac;
        public static final int zgws_news_detail_bottom_bar=0x7f0202ad;
        public static final int zgws_news_detail_icon=0x7f0202ae;
        public static final int zgws_news_detail_input=0x7f0202af;
        public static final int zgws_news_detail_input_normal=0x7f0202b0;
        public static final int zgws_news_detail_input_press=0x7f0202b1;
        public static final int zgws_news_item_mark=0x7f0202b2;
        public static final int zgws_news_loading=0x7f0202b3;
        public static final int zgws_news_picture_big_default=0x7f0202b4;
        public static final int zgws_next_page=0x7f0202b5;
        public static final int zgws_no_movie_player_icon=0x7f0202b6;
        public static final int zgws_play_big_default=0x7f0202b7;
        public static final int zgws_play_default=0x7f0202b8;
        public static final int zgws_progrom_bg=0x7f0202b9;
		public static final int adv_calendar_normal=0x7f020002;
		public static final int adv_calendar_selected=0x7f020003;
		public static final int cancel_collection=0x7f020040;
		public static final int collection_null_bg=0x7f020049;
		public static final int collection_pic_default=0x7f02004a;
		public static final int collection_pic_select=0x7f02004b;
		public static final int collection_success=0x7f02004c;
		public static final int comment_list_line=0x7f020078;
		public static final int detail_white_back_click=0x7f020082;
		public static final int empty_photo=0x7f02008e;
		public static final int home_big_bg=0x7f0200af;
		public static final int home_title_bg=0x7f0200b9;
		public static final int home_title_bg_10=0x7f0200ba;
		public static final int home_title_bg_2=0x7f0200bb;
		public static final int home_title_bg_3=0x7f0200bc;
		public static final int home_title_bg_4=0x7f0200bd;
		public static final int home_title_bg_5=0x7f0200be;
		public static final int home_title_bg_6=0x7f0200bf;
		public static final int home_title_bg_7=0x7f0200c0;
		public static final int home_title_bg_8=0x7f0200c1;
		public static final int home_title_bg_9=0x7f0200c2;
		public static final int ic_launcher=0x7f0200cf;
		public static final int landscape_00=0x7f0200dc;
		public static final int landscape_01=0x7f0200dd;
		public static final int landscape_02=0x7f0200de;
		public static final int landscape_03=0x7f0200df;
		public static final int landscape_04=0x7f0200e0;
		public static final int list_default=0x7f0200e3;
		public static final int map_pop_bg=0x7f0200f2;
		public static final int network_error=0x7f020118;
		public static final int news_list_bg=0x7f02011e;
		public static final int news_up_press=0x7f020122;
		public static final int point_bg=0x7f02012b;
		public static final int point_manager_checkno=0x7f02012c;
		public static final int point_manager_checkon=0x7f02012d;
		public static final int progress_circular=0x7f02012e;
		public static final int progrom_item_bg=0x7f020132;
		public static final int request_success=0x7f020142;
		public static final int send_comment_disable=0x7f020158;
		public static final int share_icon=0x7f020169;
		public static final int subject_img_browser_bottom_bg=0x7f02017a;
		public static final int title_line=0x7f020185;
		public static final int weather_dayu=0x7f020256;
		public static final int weather_duoyun=0x7f020257;
		public static final int weather_qing=0x7f02025c;
		public static final int weather_xiaoyu=0x7f02025e;
		public static final int weather_xue=0x7f02025f;
		public static final int weather_yin=0x7f020260;
		public static final int zgws_img_list_bg=0x7f020298;
		public static final int zgws_progrom_item_bg=0x7f0202ba;
		public static final int zgws_push_list_point=0x7f0202bb;
		public static final int zgws_quickcontactbar_bg=0x7f0202bc;
		public static final int zgws_refresh_progress=0x7f0202bd;
		public static final int zgws_report_bg=0x7f0202be;
		public static final int zgws_report_head_img_default=0x7f0202bf;
		public static final int zgws_report_num=0x7f0202c0;
		public static final int zgws_request_progress=0x7f0202c1;
		public static final int zgws_request_success=0x7f0202c2;
		public static final int zgws_right_icon_default=0x7f0202c3;
		public static final int zgws_right_item_select=0x7f0202c4;
		public static final int zgws_right_menu_left_line=0x7f0202c5;
		public static final int zgws_rollup=0x7f0202c6;
		public static final int zgws_save_column_bar=0x7f0202c7;
		public static final int zgws_scene_detail_big_img_bg=0x7f0202c8;
		public static final int zgws_scene_detail_img_bg=0x7f0202c9;
		public static final int zgws_scene_location_icon=0x7f0202ca;
		public static final int zgws_scrollbar=0x7f0202cb;
		public static final int zgws_second_title_bg=0x7f0202cc;
		public static final int zgws_selected_back_icon_normal=0x7f0202cd;
		public static final int zgws_selected_back_icon_press=0x7f0202ce;
		public static final int zgws_setting_icon=0x7f0202cf;
		public static final int zgws_setting_item_normal=0x7f0202d0;
		public static final int zgws_setting_item_press=0x7f0202d1;
		public static final int zgws_settting_user_bg=0x7f0202d2;
		public static final int zgws_shadow=0x7f0202d3;
		public static final int zgws_shadowright=0x7f0202d4;
		public static final int zgws_share_default=0x7f0202d5;
		public static final int zgws_share_pic_default=0x7f0202d6;
		public static final int zgws_share_pic_select=0x7f0202d7;
		public static final int zgws_share_select=0x7f0202d8;
		public static final int zgws_shoot_detail_head=0x7f0202d9;
		public static final int zgws_small_video_icon_default=0x7f0202da;
		public static final int zgws_small_video_icon_select=0x7f0202db;
		public static final int zgws_thumb_default=0x7f0202dc;
		public static final int zgws_thumb_select=0x7f0202dd;
		public static final int zgws_title_bar_bg=0x7f0202de;
		public static final int zgws_title_bar_bg_select=0x7f0202df;
		public static final int zgws_title_layout_line=0x7f0202e0;
		public static final int zgws_title_line=0x7f0202e1;
		public static final int zgws_top_bar_bg=0x7f0202e2;
		public static final int zgws_unfold=0x7f0202e3;
		public static final int zgws_update_content_bg=0x7f0202e4;
		public static final int zgws_update_left_btn_bg_default=0x7f0202e5;
		public static final int zgws_update_left_btn_bg_select=0x7f0202e6;
		public static final int zgws_update_right_btn_bg_default=0x7f0202e7;
		public static final int zgws_update_right_btn_bg_select=0x7f0202e8;
		public static final int zgws_video_del_icon=0x7f0202e9;
		public static final int zgws_video_max=0x7f0202ea;
		public static final int zgws_video_min=0x7f0202eb;
		public static final int zgws_wap_back_default=0x7f0202ec;
		public static final int zgws_wap_back_select=0x7f0202ed;
		public static final int zgws_wap_go_default=0x7f0202ee;
		public static final int zgws_wap_go_select=0x7f0202ef;
		public static final int zgws_wap_refresh_default=0x7f0202f0;
		public static final int zgws_wap_refresh_select=0x7f0202f1;
		public static final int zgws_white_back_default=0x7f0202f2;
		public static final int zgws_world_advert_bg=0x7f0202f3;
		public static final int zgws_xianchang_detail_default=0x7f0202f4;
		public static final int zgws_xiangchang_small_default=0x7f0202f5;
		public static final int zgws_xlist_scrollbar=0x7f0202f6;
		public static final int zhuanti_top_default=0x7f0202f7;
    }
    public static final class dimen {
        public static final int about_height = 2131296451;
        public static final int about_width = 2131296450;
        public static final int alphabet_size = 2131296275;
        public static final int app_ver_txt_size = 2131296417;
        public static final int arrow_bottom = 2131296473;
        public static final int bianmin_bike_img_height = 2131296440;
        public static final int bianmin_huoche_img_height = 2131296439;
        public static final int bianmin_huoche_img_width = 2131296438;
        public static final int book_hot_img_height = 2131296460;
        public static final int book_hot_news_list_img_height = 2131296436;
        public static final int book_hot_news_list_img_width = 2131296437;
        public static final int book_news_list_img_height = 2131296435;
        public static final int book_news_list_img_width = 2131296434;
        public static final int city_height = 2131296467;
        public static final int city_width = 2131296466;
        public static final int com_facebook_likeboxcountview_border_radius = 2131296261;
        public static final int com_facebook_likeboxcountview_border_width = 2131296262;
        public static final int com_facebook_likeboxcountview_caret_height = 2131296260;
        public static final int com_facebook_likeboxcountview_caret_width = 2131296259;
        public static final int com_facebook_likeboxcountview_text_padding = 2131296264;
        public static final int com_facebook_likeboxcountview_text_size = 2131296263;
        public static final int com_facebook_likeview_edge_padding = 2131296257;
        public static final int com_facebook_likeview_internal_padding = 2131296258;
        public static final int com_facebook_likeview_text_size = 2131296256;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131296267;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131296266;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131296265;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131296268;
        public static final int com_facebook_share_button_padding_bottom = 2131296269;
        public static final int com_facebook_share_button_padding_left = 2131296270;
        public static final int com_facebook_share_button_padding_right = 2131296271;
        public static final int com_facebook_share_button_padding_top = 2131296272;
        public static final int com_facebook_share_button_text_size = 2131296273;
        public static final int com_facebook_tooltip_horizontal_padding = 2131296274;
        public static final int comment_date_txt_size = 2131296419;
        public static final int comment_input_height = 2131296420;
        public static final int dt_program_txt_size = 2131296413;
        public static final int error_txt_size = 2131296429;
        public static final int guideItem = 2131296470;
        public static final int hand_line_width = 2131296452;
        public static final int home_flags_height = 2131296464;
        public static final int home_img_size = 2131296456;
        public static final int home_img_size_width = 2131296457;
        public static final int home_item_horsp = 2131296468;
        public static final int home_item_virsp = 2131296469;
        public static final int home_news_img_height = 2131296406;
        public static final int home_news_txt_img_height = 2131296407;
        public static final int home_text_size = 2131296465;
        public static final int hot_play_video_margin = 2131296411;
        public static final int img_list_margin = 2131296431;
        public static final int itemheight = 2131296459;
        public static final int leftMenu_padding = 2131296461;
        public static final int left_column_txt_size = 2131296416;
        public static final int left_grid_vertical_spacing = 2131296428;
        public static final int list_food_intro_txt_size = 2131296415;
        public static final int list_item_height = 2131296449;
        public static final int list_news_img_height = 2131296410;
        public static final int list_news_img_width = 2131296409;
        public static final int list_news_txt_size = 2131296412;
        public static final int list_title_txt_size = 2131296414;
        public static final int main_title_bg_hegiht = 2131296405;
        public static final int main_title_txt_size = 2131296404;
        public static final int menu_column_height = 2131296425;
        public static final int menu_column_img_height = 2131296427;
        public static final int menu_column_img_width = 2131296426;
        public static final int movie_img_height = 2131296433;
        public static final int movie_img_width = 2131296432;
        public static final int newGuide = 2131296471;
        public static final int news_advert_img_height = 2131296408;
        public static final int page_three_lead_top = 2131296463;
        public static final int question_item_height = 2131296455;
        public static final int right_item_padding = 2131296448;
        public static final int scroll_bar_width = 2131296454;
        public static final int shadow_width = 2131296401;
        public static final int simple_conver_txt_height = 2131296402;
        public static final int simple_gird_height = 2131296403;
        public static final int slidingmenu_offset = 2131296400;
        public static final int start_page_top = 2131296472;
        public static final int text_padding_top = 2131296458;
        public static final int tiyan_bottom = 2131296462;
        public static final int txt_height = 2131296453;
        public static final int umeng_socialize_pad_window_height = 2131296276;
        public static final int umeng_socialize_pad_window_width = 2131296277;
        public static final int upload_img_grid_height = 2131296424;
        public static final int upload_img_height = 2131296422;
        public static final int upload_img_wdith = 2131296423;
        public static final int upload_label_txt_size = 2131296421;
        public static final int weather_current_img_height = 2131296447;
        public static final int weather_current_img_width = 2131296446;
        public static final int weather_list_img_height = 2131296443;
        public static final int weather_list_img_width = 2131296442;
        public static final int weather_num_img_height = 2131296445;
        public static final int weather_num_img_width = 2131296444;
        public static final int weather_txt_size = 2131296441;
        public static final int world_advert_height = 2131296430;
        public static final int xianqing_techan_height = 2131296418;
        public static final int zgws_account_item_maginLR = 2131296357;
        public static final int zgws_app_ver_txt_size = 2131296306;
        public static final int zgws_arrow_bottom = 2131296399;
        public static final int zgws_bianmin_bike_img_height = 2131296329;
        public static final int zgws_bianmin_huoche_img_height = 2131296328;
        public static final int zgws_bianmin_huoche_img_width = 2131296327;
        public static final int zgws_book_hot_news_list_img_height = 2131296326;
        public static final int zgws_book_hot_news_list_img_width = 2131296325;
        public static final int zgws_book_news_list_img_height = 2131296324;
        public static final int zgws_book_news_list_img_width = 2131296323;
        public static final int zgws_column_margin_top = 2131296347;
        public static final int zgws_comment_date_txt_size = 2131296308;
        public static final int zgws_comment_input_height = 2131296309;
        public static final int zgws_comment_title_size = 2131296379;
        public static final int zgws_content_margin_top = 2131296389;
        public static final int zgws_current_weather_height = 2131296382;
        public static final int zgws_current_weather_width = 2131296381;
        public static final int zgws_dt_program_txt_size = 2131296302;
        public static final int zgws_error_txt_size = 2131296318;
        public static final int zgws_event_padding_left_right = 2131296386;
        public static final int zgws_event_title_top = 2131296385;
        public static final int zgws_font_left = 2131296378;
        public static final int zgws_gridHeight = 2131296374;
        public static final int zgws_gridWidth = 2131296373;
        public static final int zgws_hand_line_width = 2131296337;
        public static final int zgws_home_news_img_height = 2131296296;
        public static final int zgws_home_news_txt_img_height = 2131296297;
        public static final int zgws_img_list_margin = 2131296320;
        public static final int zgws_index_title_height = 2131296394;
        public static final int zgws_item_title_marginLeft = 2131296364;
        public static final int zgws_item_title_size = 2131296365;
        public static final int zgws_leak_pri_item_height = 2131296380;
        public static final int zgws_left_column_txt_size = 2131296305;
        public static final int zgws_left_grid_vertical_spacing = 2131296317;
        public static final int zgws_line_margin_top = 2131296388;
        public static final int zgws_list_food_intro_txt_size = 2131296304;
        public static final int zgws_list_magin_lr = 2131296398;
        public static final int zgws_list_news_img_height = 2131296300;
        public static final int zgws_list_news_img_width = 2131296299;
        public static final int zgws_list_news_txt_size = 2131296301;
        public static final int zgws_list_title_txt_size = 2131296303;
        public static final int zgws_listviewItemImageH = 2131296351;
        public static final int zgws_listviewItemImageW = 2131296350;
        public static final int zgws_localwearth_height = 2131296383;
        public static final int zgws_localwearth_width = 2131296384;
        public static final int zgws_main_title_bg_hegiht = 2131296295;
        public static final int zgws_main_title_txt_size = 2131296294;
        public static final int zgws_maingridheight = 2131296376;
        public static final int zgws_menu_column_height = 2131296314;
        public static final int zgws_menu_column_img_height = 2131296316;
        public static final int zgws_menu_column_img_width = 2131296315;
        public static final int zgws_model_news_atlas_item_height = 2131296348;
        public static final int zgws_model_news_atlas_item_width = 2131296349;
        public static final int zgws_model_news_content_marginTop = 2131296359;
        public static final int zgws_model_news_content_size = 2131296358;
        public static final int zgws_model_news_title_size = 2131296352;
        public static final int zgws_model_picture_atlas_item_height = 2131296369;
        public static final int zgws_model_picture_big_item_height = 2131296363;
        public static final int zgws_movie_img_height = 2131296322;
        public static final int zgws_movie_img_width = 2131296321;
        public static final int zgws_news_advert_img_height = 2131296298;
        public static final int zgws_news_list_intro_txt_size = 2131296281;
        public static final int zgws_news_list_margin_lr = 2131296361;
        public static final int zgws_news_list_report_txt_size = 2131296282;
        public static final int zgws_news_list_title_txt_size = 2131296280;
        public static final int zgws_news_nickname_txt_size = 2131296284;
        public static final int zgws_news_recommend_height = 2131296291;
        public static final int zgws_news_recommend_width = 2131296290;
        public static final int zgws_news_report_num_txt_size = 2131296283;
        public static final int zgws_order_explain_image_height = 2131296397;
        public static final int zgws_padding_large = 2131296342;
        public static final int zgws_padding_medium = 2131296341;
        public static final int zgws_padding_small = 2131296340;
        public static final int zgws_page_three_lead_top = 2131296353;
        public static final int zgws_pic_grid_img_height = 2131296393;
        public static final int zgws_pic_grid_item_height = 2131296392;
        public static final int zgws_popupmargatleft = 2131296390;
        public static final int zgws_pricture_intro_height = 2131296391;
        public static final int zgws_progress_draw_size = 2131296344;
        public static final int zgws_progress_padd = 2131296345;
        public static final int zgws_progress_size = 2131296343;
        public static final int zgws_recomment_height = 2131296377;
        public static final int zgws_recommentheight = 2131296375;
        public static final int zgws_report_img_height = 2131296288;
        public static final int zgws_report_img_margin_top = 2131296289;
        public static final int zgws_report_img_width = 2131296287;
        public static final int zgws_report_padding_top = 2131296292;
        public static final int zgws_report_user_head_height = 2131296286;
        public static final int zgws_report_user_head_width = 2131296285;
        public static final int zgws_report_user_nickName_width = 2131296293;
        public static final int zgws_right_menu_txt_size = 2131296372;
        public static final int zgws_scene_big_img_height = 2131296356;
        public static final int zgws_scene_big_img_width = 2131296355;
        public static final int zgws_scene_img_height = 2131296367;
        public static final int zgws_scene_img_width = 2131296368;
        public static final int zgws_scene_pop_more_width = 2131296338;
        public static final int zgws_scene_pop_width = 2131296339;
        public static final int zgws_second_title_height = 2131296362;
        public static final int zgws_shadow_width = 2131296279;
        public static final int zgws_slidingmenu_offset = 2131296278;
        public static final int zgws_sub_title_text_size = 2131296387;
        public static final int zgws_titleTextSize = 2131296371;
        public static final int zgws_title_location_maginLeft = 2131296360;
        public static final int zgws_tiyan_bottom = 2131296346;
        public static final int zgws_toastSize = 2131296370;
        public static final int zgws_tv_detail_image_height = 2131296396;
        public static final int zgws_tv_list_item_height = 2131296395;
        public static final int zgws_upload_img_grid_height = 2131296313;
        public static final int zgws_upload_img_height = 2131296311;
        public static final int zgws_upload_img_wdith = 2131296312;
        public static final int zgws_upload_label_txt_size = 2131296310;
        public static final int zgws_weather_current_img_height = 2131296336;
        public static final int zgws_weather_current_img_width = 2131296335;
        public static final int zgws_weather_list_img_height = 2131296332;
        public static final int zgws_weather_list_img_width = 2131296331;
        public static final int zgws_weather_num_img_height = 2131296334;
        public static final int zgws_weather_num_img_width = 2131296333;
        public static final int zgws_weather_txt_size = 2131296330;
        public static final int zgws_world_advert_height = 2131296319;
        public static final int zgws_xc_video_img_max_height = 2131296366;
        public static final int zgws_xianchang_report = 2131296354;
        public static final int zgws_xianqing_techan_height = 2131296307;
    }
    public static final class id {
		public static final int ImageView01=0x7f0e0255;
		public static final int TextView01=0x7f0e0256;
		public static final int accordion=0x7f0e0016;
		public static final int adv=0x7f0e0428;
		public static final int advFlipper=0x7f0e0118;
		public static final int advPoint=0x7f0e0429;
		public static final int adver_page_wrapper=0x7f0e0376;
		public static final int advertframeLayout=0x7f0e0119;
		public static final int afterDescendants=0x7f0e0043;
		public static final int alPhaFrameLayout=0x7f0e042a;
		public static final int alertView=0x7f0e042b;
		public static final int all=0x7f0e0040;
		public static final int always=0x7f0e002d;
		public static final int alwaysScroll=0x7f0e0046;
		public static final int animation=0x7f0e0041;
		public static final int anyRtl=0x7f0e0037;
		public static final int appNameTV=0x7f0e042c;
		public static final int askSelectLay=0x7f0e042d;
		public static final int atlas_detail_bottom=0x7f0e037b;
		public static final int atlas_detail_index=0x7f0e037c;
		public static final int atlas_detail_top=0x7f0e0377;
		public static final int atlas_detial_title=0x7f0e037d;
		public static final int auto=0x7f0e002a;
		public static final int automatic=0x7f0e0000;
		public static final int backArrowImageViewFromMediaChooserHeaderView=0x7f0e0352;
		public static final int beforeDescendants=0x7f0e0044;
		public static final int beginning=0x7f0e0012;
		public static final int blocksDescendants=0x7f0e0045;
		public static final int bottom=0x7f0e000c;
		public static final int bottomLine=0x7f0e042e;
		public static final int box_count=0x7f0e0009;
		public static final int btnAlbum=0x7f0e042f;
		public static final int btnAsk=0x7f0e0430;
		public static final int btnBack=0x7f0e0431;
		public static final int btnCallPhone=0x7f0e02b7;
		public static final int btnCamera=0x7f0e0432;
		public static final int btnCancel=0x7f0e0433;
		public static final int btnClearHistory=0x7f0e0434;
		public static final int btnClick=0x7f0e0435;
		public static final int btnDel=0x7f0e0436;
		public static final int btnExitUser=0x7f0e0437;
		public static final int btnHead=0x7f0e0382;
		public static final int btnLocation=0x7f0e0438;
		public static final int btnLogin=0x7f0e0439;
		public static final int btnMovieDetail=0x7f0e01b4;
		public static final int btnPageItem=0x7f0e01cf;
		public static final int btnPlay=0x7f0e043a;
		public static final int btnPlayerVideo=0x7f0e01b5;
		public static final int btnRegister=0x7f0e043b;
		public static final int btnRight=0x7f0e043c;
		public static final int btnSearch=0x7f0e043d;
		public static final int btnSure=0x7f0e043e;
		public static final int btnTheatreDetail=0x7f0e02b8;
		public static final int btnUpdate=0x7f0e043f;
		public static final int btnUserLogin=0x7f0e0440;
		public static final int btnfix=0x7f0e038a;
		public static final int btnxwxc=0x7f0e0388;
		public static final int btnzgws=0x7f0e0389;
		public static final int button=0x7f0e000a;
		public static final int cameraImageViewFromMediaChooserHeaderBar=0x7f0e0355;
		public static final int cancelBtn=0x7f0e029b;
		public static final int cancelButton=0x7f0e038c;
		public static final int cbAgreementCheck=0x7f0e0441;
		public static final int center=0x7f0e000f;
		public static final int checkTextViewFromMediaChooserGridItemRowView=0x7f0e034f;
		public static final int com_facebook_body_frame=0x7f0e00bc;
		public static final int com_facebook_button_xout=0x7f0e00be;
		public static final int com_facebook_fragment_container=0x7f0e00ba;
		public static final int com_facebook_login_activity_progress_bar=0x7f0e00bb;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0e00c0;
		public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0e00bf;
		public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0e00bd;
		public static final int commentTitle=0x7f0e00c5;
		public static final int contentBtnLayout=0x7f0e029a;
		public static final int contentEdit=0x7f0e02a2;
		public static final int contentLayout=0x7f0e0299;
		public static final int content_frame=0x7f0e0104;
		public static final int cubein=0x7f0e0017;
		public static final int cubeout=0x7f0e0018;
		public static final int cursor=0x7f0e01bb;
		public static final int cutlineview=0x7f0e011f;
		public static final int dayHotViewFlipper=0x7f0e03fc;
		public static final int defaultPosition=0x7f0e0030;
		public static final int dialog=0x7f0e02ac;
		public static final int disabled=0x7f0e0047;
		public static final int display_always=0x7f0e0001;
		public static final int doneImageViewFromMediaChooserHeaderView=0x7f0e0354;
		public static final int email=0x7f0e0442;
		public static final int emailIcon=0x7f0e0259;
		public static final int end=0x7f0e0013;
		public static final int etAccount=0x7f0e0443;
		public static final int etCode=0x7f0e0444;
		public static final int etComment=0x7f0e0445;
		public static final int etContent=0x7f0e0446;
		public static final int etNickName=0x7f0e0447;
		public static final int etPhone=0x7f0e0448;
		public static final int etPhoneCode=0x7f0e0449;
		public static final int etPhoneNum=0x7f0e044a;
		public static final int etSearch=0x7f0e044b;
		public static final int etSuggess=0x7f0e044c;
		public static final int etTitle=0x7f0e044d;
		public static final int etUserPwd=0x7f0e044e;
		public static final int firstStrong=0x7f0e0038;
		public static final int flOne=0x7f0e0143;
		public static final int flThree=0x7f0e0152;
		public static final int flTwo=0x7f0e014a;
		public static final int flcontent=0x7f0e041e;
		public static final int fliphorizontal=0x7f0e0019;
		public static final int flipvertical=0x7f0e001a;
		public static final int fllist=0x7f0e044f;
		public static final int flnew_picture_wrapper=0x7f0e03a9;
		public static final int frameImgFour=0x7f0e03f0;
		public static final int frameImgOne=0x7f0e03e6;
		public static final int frameImgSix=0x7f0e03f6;
		public static final int frameImgThree=0x7f0e03ec;
		public static final int frameImgTwo=0x7f0e03e9;
		public static final int frameImgfive=0x7f0e03f3;
		public static final int frameLayoutHead=0x7f0e0380;
		public static final int frameLayoutOne=0x7f0e015a;
		public static final int frameLayoutThree=0x7f0e0164;
		public static final int frameLayoutTwo=0x7f0e015f;
		public static final int frameLayoutVideoImg=0x7f0e0397;
		public static final int frameLoadLayout=0x7f0e0450;
		public static final int frameMoreColumn=0x7f0e01a7;
		public static final int frameSubjectImgLayout=0x7f0e016c;
		public static final int framgeTxtNewsLayout=0x7f0e038f;
		public static final int ggview=0x7f0e011e;
		public static final int gone=0x7f0e0021;
		public static final int gravity=0x7f0e0039;
		public static final int gridViewFromMediaChooser=0x7f0e0350;
		public static final int gridViewMain=0x7f0e0185;
		public static final int guideViewPager=0x7f0e0451;
		public static final int half_textview=0x7f0e0298;
		public static final int hardware=0x7f0e0031;
		public static final int headIcon=0x7f0e02a4;
		public static final int header=0x7f0e0304;
		public static final int high=0x7f0e002b;
		public static final int historyFrameLayout=0x7f0e01d8;
		public static final int historyListView=0x7f0e0452;
		public static final int homeFrameLayout=0x7f0e004f;
		public static final int homeLayout=0x7f0e00a7;
		public static final int home_head_travel=0x7f0e011d;
		public static final int home_landscape_container=0x7f0e0453;
		public static final int horizontal=0x7f0e0024;
		public static final int horizontal_scrollview=0x7f0e0454;
		public static final int ibtnAdvert=0x7f0e011c;
		public static final int ibtnBack=0x7f0e0455;
		public static final int ibtnBigVideoOne=0x7f0e0398;
		public static final int ibtnCamera=0x7f0e0456;
		public static final int ibtnClick=0x7f0e0093;
		public static final int ibtnClickActivity=0x7f0e0457;
		public static final int ibtnClose=0x7f0e0458;
		public static final int ibtnCollection=0x7f0e0459;
		public static final int ibtnDel=0x7f0e045a;
		public static final int ibtnDownload=0x7f0e045b;
		public static final int ibtnFont=0x7f0e01e9;
		public static final int ibtnForgetPwd=0x7f0e045c;
		public static final int ibtnGo=0x7f0e0367;
		public static final int ibtnInput=0x7f0e045d;
		public static final int ibtnItemImg=0x7f0e045e;
		public static final int ibtnKeyBoard=0x7f0e045f;
		public static final int ibtnLeft=0x7f0e0460;
		public static final int ibtnLvyou=0x7f0e0461;
		public static final int ibtnMoreColumn=0x7f0e01a8;
		public static final int ibtnRefresh=0x7f0e0368;
		public static final int ibtnRight=0x7f0e0462;
		public static final int ibtnSecondSubjectImgOne=0x7f0e0176;
		public static final int ibtnSecondSubjectImgThree=0x7f0e0179;
		public static final int ibtnSecondSubjectImgTwo=0x7f0e017c;
		public static final int ibtnSendCode=0x7f0e0463;
		public static final int ibtnShare=0x7f0e0464;
		public static final int ibtnSub=0x7f0e0465;
		public static final int ibtnSubjectDel=0x7f0e00ac;
		public static final int ibtnSubjectImgOne=0x7f0e00b0;
		public static final int ibtnSubjectImgThree=0x7f0e00b3;
		public static final int ibtnSubjectImgTwo=0x7f0e00b6;
		public static final int ibtnSubjectTxtNewsAdvert=0x7f0e016f;
		public static final int ibtnThemeClick=0x7f0e02bf;
		public static final int ibtnTxtNewsAdvert=0x7f0e0392;
		public static final int ibtnUp=0x7f0e0466;
		public static final int ibtnUpload=0x7f0e0467;
		public static final int ibtnVideoIcon=0x7f0e0200;
		public static final int ibtnVideoNewsAdvert=0x7f0e039a;
		public static final int ibtnVideoOne=0x7f0e015c;
		public static final int ibtnVideoThree=0x7f0e0166;
		public static final int ibtnVideoTwo=0x7f0e0161;
		public static final int ibtn_back=0x7f0e03d1;
		public static final int ibtncollection=0x7f0e03db;
		public static final int ibtndownloadphoto=0x7f0e0468;
		public static final int id_menu_map_addMaker=0x7f0e0426;
		public static final int id_menu_map_common=0x7f0e0422;
		public static final int id_menu_map_myLoc=0x7f0e0425;
		public static final int id_menu_map_site=0x7f0e0423;
		public static final int id_menu_map_style=0x7f0e0427;
		public static final int id_menu_map_traffic=0x7f0e0424;
		public static final int ifContentScrolls=0x7f0e002e;
		public static final int imageViewFromMediaChooserBucketRowView=0x7f0e034c;
		public static final int imageViewFromMediaChooserGridItemRowView=0x7f0e034e;
		public static final int indexViewPager=0x7f0e0469;
		public static final int inherit=0x7f0e0033;
		public static final int inline=0x7f0e000d;
		public static final int inputContent=0x7f0e046a;
		public static final int insideInset=0x7f0e0026;
		public static final int insideOverlay=0x7f0e0027;
		public static final int invisible=0x7f0e0022;
		public static final int itbnBrowser=0x7f0e046b;
		public static final int itemFrameLayout=0x7f0e046c;
		public static final int itemIcon=0x7f0e046d;
		public static final int itemName=0x7f0e046e;
		public static final int item_img=0x7f0e0188;
		public static final int item_title=0x7f0e0189;
		public static final int ivActivityImg=0x7f0e046f;
		public static final int ivActivityTxt=0x7f0e0470;
		public static final int ivAdvertImg=0x7f0e011a;
		public static final int ivAdvertItem=0x7f0e0373;
		public static final int ivAlertIcon=0x7f0e0471;
		public static final int ivBigPricture=0x7f0e0372;
		public static final int ivCallImg=0x7f0e0182;
		public static final int ivChoicePic=0x7f0e0472;
		public static final int ivClearIcon=0x7f0e0473;
		public static final int ivCloseAdv=0x7f0e0405;
		public static final int ivCollectionNull=0x7f0e0474;
		public static final int ivDefaultImg=0x7f0e03c3;
		public static final int ivEmpty=0x7f0e0475;
		public static final int ivEnterApp=0x7f0e0476;
		public static final int ivHistoryIcon=0x7f0e01dc;
		public static final int ivItemImg=0x7f0e0477;
		public static final int ivItemMark=0x7f0e0408;
		public static final int ivLeft=0x7f0e0378;
		public static final int ivLeftItemImg=0x7f0e0478;
		public static final int ivLvyouImg=0x7f0e0479;
		public static final int ivMovieDayIcon=0x7f0e01d1;
		public static final int ivMovieImg=0x7f0e01aa;
		public static final int ivMoviePoint=0x7f0e035c;
		public static final int ivNewsImg=0x7f0e047a;
		public static final int ivNewsImgOne=0x7f0e0144;
		public static final int ivNewsImgThree=0x7f0e0153;
		public static final int ivNewsImgTwo=0x7f0e014b;
		public static final int ivNewsMoreImgOne=0x7f0e01f4;
		public static final int ivNewsMoreImgThree=0x7f0e01f6;
		public static final int ivNewsMoreImgTwo=0x7f0e01f5;
		public static final int ivNewsSmOne=0x7f0e013a;
		public static final int ivNewsSmThree=0x7f0e0140;
		public static final int ivNewsSmTwo=0x7f0e013d;
		public static final int ivNewsTxtImg=0x7f0e0390;
		public static final int ivNewsTxtOne=0x7f0e0393;
		public static final int ivNewsTxtTwo=0x7f0e0395;
		public static final int ivNewsType_flash=0x7f0e03b2;
		public static final int ivNewsType_picture=0x7f0e03a7;
		public static final int ivNewsVideoImg=0x7f0e01ff;
		public static final int ivNewsVideoOne=0x7f0e015b;
		public static final int ivNewsVideoThree=0x7f0e0165;
		public static final int ivNewsVideoTwo=0x7f0e0160;
		public static final int ivNotComment=0x7f0e047b;
		public static final int ivPageImg=0x7f0e01ce;
		public static final int ivPhoneIcon=0x7f0e0064;
		public static final int ivPicBrowser=0x7f0e03c2;
		public static final int ivPlay=0x7f0e047c;
		public static final int ivPoint=0x7f0e022e;
		public static final int ivPointLine=0x7f0e0359;
		public static final int ivPointOne=0x7f0e0358;
		public static final int ivPointThree=0x7f0e035b;
		public static final int ivPointTwo=0x7f0e035a;
		public static final int ivPwdIcon=0x7f0e0067;
		public static final int ivRecommendImg=0x7f0e040f;
		public static final int ivReportIcon=0x7f0e040b;
		public static final int ivReportImg=0x7f0e03bd;
		public static final int ivRightItemImg=0x7f0e047d;
		public static final int ivSearchIcon=0x7f0e005e;
		public static final int ivSecondSubjectImgOne=0x7f0e0175;
		public static final int ivSecondSubjectImgThree=0x7f0e0178;
		public static final int ivSecondSubjectImgTwo=0x7f0e017b;
		public static final int ivShootImg=0x7f0e047e;
		public static final int ivShowImg_five=0x7f0e03f4;
		public static final int ivShowImg_four=0x7f0e03f1;
		public static final int ivShowImg_one=0x7f0e03e7;
		public static final int ivShowImg_six=0x7f0e03f7;
		public static final int ivShowImg_three=0x7f0e03ed;
		public static final int ivShowImg_two=0x7f0e03ea;
		public static final int ivShowMore=0x7f0e0387;
		public static final int ivStartIcon=0x7f0e02b2;
		public static final int ivStartImg=0x7f0e02b0;
		public static final int ivSubjectImgOne=0x7f0e00af;
		public static final int ivSubjectImgThree=0x7f0e00b2;
		public static final int ivSubjectImgTwo=0x7f0e00b5;
		public static final int ivSubjectNewsImg=0x7f0e016d;
		public static final int ivThemeImg=0x7f0e02bd;
		public static final int ivUserHead=0x7f0e0106;
		public static final int ivWeatherImg=0x7f0e0262;
		public static final int ivWeathreImg=0x7f0e047f;
		public static final int iv_adv_close=0x7f0e0375;
		public static final int iv_home_landscape=0x7f0e0480;
		public static final int iv_next=0x7f0e0481;
		public static final int iv_pre=0x7f0e0482;
		public static final int iv_xc_report_adv=0x7f0e0404;
		public static final int ivhasvod=0x7f0e03c1;
		public static final int ivhead=0x7f0e0062;
		public static final int ivhelptop=0x7f0e03de;
		public static final int ivnews_atlas_one=0x7f0e039f;
		public static final int ivnews_atlas_three=0x7f0e03a1;
		public static final int ivnews_atlas_two=0x7f0e03a0;
		public static final int ivnews_picture=0x7f0e03a3;
		public static final int ivnews_video=0x7f0e03aa;
		public static final int ivpicture=0x7f0e03b8;
		public static final int ivpicture_one=0x7f0e03b4;
		public static final int ivpicture_three=0x7f0e03b6;
		public static final int ivpicture_two=0x7f0e03b5;
		public static final int ivplayerfive=0x7f0e03f5;
		public static final int ivplayerfour=0x7f0e03f2;
		public static final int ivplayerone=0x7f0e03e8;
		public static final int ivplayersix=0x7f0e03f8;
		public static final int ivplayerthree=0x7f0e03ee;
		public static final int ivplayertwo=0x7f0e03eb;
		public static final int ivpointitem=0x7f0e0371;
		public static final int ivshowcommicon=0x7f0e03d7;
		public static final int ivshowicon=0x7f0e00e2;
		public static final int ivshowleft=0x7f0e03d4;
		public static final int ivuserhead=0x7f0e03e0;
		public static final int ivuserheadimg=0x7f0e0381;
		public static final int ivzhuanti_img=0x7f0e041f;
		public static final int jazzyViewPager=0x7f0e02b9;
		public static final int large=0x7f0e0003;
		public static final int layPage=0x7f0e0483;
		public static final int layoutPopView=0x7f0e01a2;
		public static final int leadPager=0x7f0e01e3;
		public static final int left=0x7f0e0010;
		public static final int left_menu_frame=0x7f0e0191;
		public static final int line=0x7f0e00d7;
		public static final int lineView=0x7f0e036f;
		public static final int listView=0x7f0e0484;
		public static final int listViewFrameLayout=0x7f0e01d4;
		public static final int llAccountWrapper=0x7f0e0082;
		public static final int llAgreement=0x7f0e0485;
		public static final int llAlert=0x7f0e0486;
		public static final int llBottomBarLayout=0x7f0e0274;
		public static final int llBottomLayout=0x7f0e03c7;
		public static final int llCommentBarLayout=0x7f0e0403;
		public static final int llCommentBarLayout_wrapper=0x7f0e0402;
		public static final int llContentLayout=0x7f0e0487;
		public static final int llDtItemLayout=0x7f0e0488;
		public static final int llExitLayout=0x7f0e0489;
        public static final int llLoadingLayout=0x7f0e04c7;
        public static final int llSearch=0x7f0e04c9;
        public static final int localWebView=0x7f0e04d1;
        public static final int mGridView=0x7f0e04fb;
        public static final int mPullRefreshView=0x7f0e04fc;
        public static final int mediaChoiceView=0x7f0e04d6;
        public static final int mediaGridView=0x7f0e04d7;
        public static final int name=0x7f0e04fd;
        public static final int nearByMapView=0x7f0e04fe;
        public static final int nearbyItemGridView=0x7f0e04ff;
        public static final int news_img_iv=0x7f0e0500;
        public static final int operation=0x7f0e0501;
        public static final int password=0x7f0e0502;
        public static final int phoneNum=0x7f0e0503;
        public static final int play1=0x7f0e0504;
        public static final int play2=0x7f0e0505;
        public static final int pullView=0x7f0e0506;
        public static final int queContent=0x7f0e0507;
        public static final int rayBaoliao=0x7f0e04e4;
        public static final int rayLogin=0x7f0e0508;
        public static final int rayLoginBaoliao=0x7f0e04e5;
        public static final int rlAdvertLayout=0x7f0e0509;
        public static final int rlCommentBarLayout=0x7f0e04ed;
        public static final int rlCommentInputLayout=0x7f0e050a;
        public static final int rlLeftLayout=0x7f0e050b;
        public static final int rlRightLayout=0x7f0e050c;
        public static final int rlTitleLayout=0x7f0e04f0;
        public static final int rlViewFlipperBottomPoint=0x7f0e050d;
        public static final int scrollLayout=0x7f0e04f9;
        public static final int scrollView=0x7f0e04fa;
        public static final int shootCameraLeadLayout=0x7f0e00e8;
        public static final int state=0x7f0e0243;
        public static final int stateLay=0x7f0e0242;
        public static final int submit=0x7f0e020d;
        public static final int time=0x7f0e0240;
        public static final int tvAlertError=0x7f0e006a;
        public static final int tvClickLoad=0x7f0e019a;
        public static final int tvCodeTime=0x7f0e0254;
        public static final int tvCommentBar=0x7f0e02aa;
        public static final int tvContent=0x7f0e00cc;
        public static final int tvCurrNum=0x7f0e0096;
        public static final int tvDate=0x7f0e00cb;
        public static final int tvDateTxt=0x7f0e00ab;
        public static final int tvGetCode=0x7f0e0086;
        public static final int tvHistoryKey=0x7f0e01dd;
        public static final int tvImgListIcon=0x7f0e02a7;
        public static final int tvLvyouName=0x7f0e00df;
        public static final int tvNewsTxt=0x7f0e00a1;
        public static final int tvNewssummary=0x7f0e01fc;
        public static final int tvNickName=0x7f0e00ca;
        public static final int tvNullSearch=0x7f0e01da;
        public static final int tvNum=0x7f0e020e;
        public static final int tvPhone=0x7f0e0250;
        public static final int tvPhoneInfo=0x7f0e02b4;
        public static final int tvRegisterAgreement=0x7f0e024e;
        public static final int tvShootIntro=0x7f0e02a9;
        public static final int tvShootTitle=0x7f0e02a3;
        public static final int tvSubmit=0x7f0e0088;
        public static final int tvTitle=0x7f0e004c;
        public static final int tvTypeTxt=0x7f0e00aa;
        public static final int tvUpNum=0x7f0e00d0;
        public static final int tv_nodata_baoliao=0x7f0e0206;
        public static final int tvcontentnoti=0x7f0e00e5;
        public static final int txtAdvertTitle=0x7f0e0361;
        public static final int txtLeftTitle=0x7f0e0226;
        public static final int txtRightTitle=0x7f0e022b;
        public static final int uiCommentView=0x7f0e00c9;
        public static final int uiNotDataView=0x7f0e0209;
        public static final int uploadCameraView=0x7f0e0347;
        public static final int userName=0x7f0e0257;
        public static final int videoPlay=0x7f0e00a9;
        public static final int video_play_iv=0x7f0e01f2;
        public static final int viewPager=0x7f0e0094;
    }
    public static final class layout {
		public static final int item_grid = 2130903125;

		public static final int activity_home_media_chooser = 2130903041;
		public static final int view_loading_media_chooser = 2130903284;
		public static final int view_grid_item_media_chooser = 2130903281;
		public static final int view_grid_bucket_item_media_chooser = 2130903280;
		public static final int view_grid_layout_media_chooser = 2130903282;
		public static final int view_header_bar_media_chooser = 2130903283;
	    public static final int photo_simple_bottom_layout = 2130903189;
	    public static final int zgws_photo_simple_bottom_layout = 2130903355;
	    public static final int subject_photo_bottom_layout = 2130903227;
	    public static final int zgws_subject_photo_bottom_layout = 2130903363;
	    public static final int subject_photo_top_layout = 2130903228;
	    public static final int zgws_subject_photo_top_layout = 2130903364;
	    public static final int hand_layout = 2130903099;
	    public static final int zgws_hand_layout = 2130903322;
	    public static final int zgws_zhuanti_activity = 2130903384;
		public static final int activity_noviceguide = 2130903045;
		public static final int start_pager_activity = 2130903224;
		public static final int zgws_guid_activity = 2130903321;
		public static final int ptr_header = 2130903195;
		public static final int landa_animation_layout = 2130903129;

        public static final int activity_update_account = 2130903047;
        public static final int push_list_item = 2130903200;
        public static final int login_activity = 2130903139;
        public static final int forgetpwd_activity = 2130903089;

        public static final int pull_listview_layout = 2130903199;
        public static final int listview_layout = 2130903135;
        public static final int zgws_listview_layout = 2130903332;
        public static final int list_item_service_layout = 2130903133;

        public static final int home_news_layout = 2130903110;
        public static final int zgws_home_news_layout = 2130903326;
        public static final int list_with_adv_layout = 2130903134;

        public static final int home_advert_layout = 2130903102;//广告布局
        public static final int zgws_home_advert_layout = 2130903324;//广告布局
        public static final int advert_list_layout = 2130903049;//幻灯 listview布局
        public static final int advert_news_page_layout = 2130903050;//广告的listview布局----
        public static final int advert_page_item_layout = 2130903051;//item布局----
        public static final int advert_page_layout = 2130903052;//滑动幻灯布局
        public static final int viewpager_layout = 2130903286;//滑动幻灯布局


        public static final int home_news_sm_layout = 2130903111;
        public static final int zgws_home_news_sm_layout = 2130903327;

        public static final int home_news_txt_layout = 2130903112;
        public static final int zgws_home_news_txt_layout = 2130903328;

        public static final int home_news_video_layout = 2130903114;
        public static final int zgws_home_news_video_layout = 2130903329;

        public static final int conveniently_shoot_item_layout = 2130903076;//便捷拍
        public static final int zgws_conveniently_shoot_item_layout = 2130903314;//便捷拍

        public static final int custom_shoot_layout = 2130903081;//自定义拍
        public static final int pic_item_layout = 2130903190;//图片item
        public static final int piclist_activity = 2130903191;//图片重新选择页面
        public static final int lead_camera_layout = 2130903130;//图片拍照

        //话题拍
        public static final int theme_item_layout = 2130903232;

        public static final int zgws_item_grid = 2130903330;
        public static final int item_guide_item = 2130903126;
        public static final int item_type_header = 2130903127;
        public static final int item_type_list = 2130903128;

        //个人中心
        public static final int new_lead_activity = 2130903165;
        public static final int zgws_lead_camera_layout = 2130903331;//拍摄界面
        public static final int zgws_del_media_layout = 2130903315;//删除
        public static final int zgws_message_activity = 2130903334;//消息
        public static final int zgws_message_item_layout = 2130903335;//消息item
        public static final int zgws_config_activity = 2130903313;//设置

        public static final int find_pwd_activity = 2130903087;
        public static final int media_choice_layout = 2130903144;
        public static final int media_choice_view_layout = 2130903145;
        public static final int update_ver_dialog = 2130903275;//版本更新
        public static final int zgws_update_ver_dialog = 2130903369;//版本更新

        public static final int wather_shoot_item_layout = 2130903290;//天气拍
        public static final int xianqing_lvyou_item_layout = 2130903293;//休闲旅游
        public static final int saying_upload_layout = 2130903210;//我有话说
        public static final int exit_user_layout = 2130903086;///退出用户
        public static final int update_password_activity = 2130903274;///修改密码


        public static final int city_item_layout = 2130903061;//城市item
        public static final int city_layout = 2130903062;//城市列表

        public static final int my_baoliao_layout = 2130903159;//我的爆料
        public static final int my_question_layout = 2130903160;//我的提问
        public static final int login_myquestion_layout = 2130903140;//我的之前填过的提问

        public static final int collection_item_layout = 2130903063;//收藏
        public static final int collection_news_activity = 2130903064;//收藏新闻页面
        public static final int collection_news_subject_item_layout = 2130903065;//收藏专题item

        public static final int comment_input_layout = 2130903070;//评论框
        public static final int comment_layout = 2130903073;//评论列表
        public static final int comment_item_layout = 2130903072;//评论item
        public static final int comment_my_item_layout = 2130903074;//评论item

        /* 评论输入框 */
        public static final int comment_input_view_layout = 2130903071;
        public static final int comment_edit_bar_layout = 2130903069;

        public static final int register_activity = 2130903204;//注册页面
        public static final int register_check_phone_activity = 2130903205;//电话认证页面
        public static final int register_email_activity = 2130903206;//邮箱认证页面
        public static final int register_information_activity = 2130903207;//信息注册页面
        public static final int pwd_success_activity = 2130903201;//密码重置成功页面
        public static final int news_content_activity = 2130903166;//咨询内容
        public static final int news_search_layout = 2130903175;//搜索框
        public static final  int news_page_item_layout = 2130903173;


        public static final  int more_column_bar_layout = 2130903153;

        public static final int public_opinion_layout = 2130903196;
        public static final int opinion_submit_layout = 2130903186;
        public static final int public_question_layout = 2130903197;
        public static final int question_submit_layout = 2130903203;

        public static final int opinion_txt_item_layout = 2130903187;
        public static final int question_item_layout = 2130903202;
        public static final int opinion_reply_item = 2130903185;
        /*分段listview*/
        public static final int multi_column_image_list_layout = 2130903158;
        /*分段listview end */

        public static final int news_list_head_layout = 2130903170;
        public static final int scenic_spot_layout = 2130903211;
        public static final int strategy_activity_layout = 2130903225;

        public static final int nearby_activity = 2130903161;
        public static final int nearby_item_layout = 2130903163;

        public static final int nearby_history_item_layout = 2130903162;
        public static final int weather_item_layout = 2130903292;

        public static final int nearby_map_activity = 2130903164;

        public static final int custom_notification = 2130903080;

        public static final int main_layout = 2130903142;
        public static final int map_popview = 2130903143;
        public static final int suggess_submit_activity = 2130903229;


        public static final int news_txt_item_layout = 2130903178;
		/*视频item */
        public static final int news_video_item_layout = 2130903179;
        public static final int simple_gird_item_layout = 2130903222;
        public static final int sm_release_item_layout = 2130903223;
        public static final int podcast_item_layout = 2130903192;
        public static final int podcast_list_layout = 2130903193;

        /*现场item */
        public static final int xinhua_ejj_item = 2130903295;

        /* 通用标题栏 */
        public static final int title_bar_layout = 2130903235;
        public static final int title_layout = 2130903236;
        public static final int zgws_title_layout = 2130903366;
        public static final int zgws_title_tab_layout = 2130903367;

        public static final int alert_view_layout = 2130903055;

        public static final int theme_shoot_item_layout = 2130903234;

        public static final int umeng_socialize_failed_load_page = 2130903259;

        public static final int simple_dialog_layout = 2130903221;

        public static final int news_more_img_item_layout = 2130903171;

        public static final int shoot_news_page_item_layout = 2130903218;
        public static final int shoot_upload_layout = 2130903219;

        public static final int theme_shoot_detail_layout = 2130903233;

        public static final int shoot_detail_head_layout = 2130903217;

        public static final int zgws_theme_shoot_item_layout = 2130903365;

        public static final int hot_line_item_layout = 2130903120;

        public static final int dt_program_item_layout = 2130903084;
        public static final int zgws_dt_program_item_layout = 2130903319;

        public static final int subject_list_detail_layout = 2130903226;
        public static final int zgws_subject_list_detail_layout = 2130903362;

        public static final int complaints_txt_item_layout = 2130903075;

        public static final int discount_news_item_layout = 2130903083;

        public static final int books_news_item_layout = 2130903060;

        public static final int theatre_detail_browser_activity = 2130903230;

        public static final int food_item_layout = 2130903088;

        public static final int theatre_detail_layout = 2130903231;

        public static final int simple_conver_layout = 2130903220;

        public static final int xinhua_viewpager_item = 2130903296;

        public static final int viewgroup_activity = 2130903285;
        public static final int zgws_scene_list_item_layout = 2130903359;

        public static final int books_comment_item_layout = 2130903059;

        public static final int not_data_view_layout = 2130903184;
        public static final int zgws_not_data_view_layout = 2130903353;
        public static final int not_data_layout = 2130903183;
        public static final int zgws_not_data_layout = 2130903352;

        public static final int hotline_page_layout = 2130903121;
        public static final int upload_img_list_layout = 2130903278;

        public static final int upload_video_list_layout = 2130903279;

        public static final int upload_camera_layout = 2130903276;
        public static final int del_media_layout = 2130903082;

        public static final int wap_detail_activity = 2130903288;
        public static final int wap_detail_fragment = 2130903289;
        public static final int zgws_wap_detail_activity = 2130903371;
        public static final int zgws_fragment_activity = 2130903320;
        public static final int zgws_web_celebrity_fragment = 2130903372;
        public static final int zgws_zhuanti_fragment = 2130903385;
        public static final int zgws_xwxcorzgws_activity = 2130903383;
        public static final int zgws_xianchang_base_layout = 2130903375;
        public static final int zgws_x_listview_layout = 2130903373;
        public static final int zgws_xianchang_list_layout = 2130903379;
        public static final int zgws_zhuanti_top_layout = 2130903386;
        public static final int zgws_xianchang_list_top_item = 2130903380;
        public static final int zgws_xianchang_item = 2130903377;
        public static final int zgws_xianchang_detail_fragment = 2130903376;
        public static final int zgws_xlistview_header = 2130903382;
        public static final int zgws_xlistview_footer = 2130903381;
        public static final int zgws_comment_list_item = 2130903312;
        public static final int zgws_comment_item_layout = 2130903310;
        public static final int zgws_comment_item_popupwindown = 2130903311;
        public static final int zgws_picture_browse_activity = 2130903356;
        public static final int zgws_news_detail_activity = 2130903341;
        public static final int zgws_news_more_img_item_layout = 2130903343;
        public static final int zgws_news_video_layout = 2130903351;
        public static final int zgws_news_atlas_layout = 2130903340;
        public static final int zgws_news_picture_layout = 2130903346;
        public static final int zgws_atlas_detial_bottom_layout = 2130903309;
        public static final int zgws_atlas_detail_activity = 2130903308;
        public static final int zgws_detail_title_layout = 2130903316;
        public static final int zgws_news_txt_item_layout = 2130903349;
        public static final int zgws_news_report_layout = 2130903347;
        public static final int zgws_scene_detail_activity = 2130903358;
        public static final int zgws_news_page_item_layout = 2130903344;
        public static final int zgws_shoot_news_page_item_layout = 2130903361;
        public static final int zgws_news_subject_item_layout = 2130903348;
        public static final int zgws_news_page_layout = 2130903345;
        public static final int zgws_news_video_item_layout = 2130903350;
        public static final int zgws_home_activity = 2130903323;
        public static final int zgws_xianchang_list_item = 2130903378;
        public static final int zgws_model_picture_item = 2130903339;
        public static final int zgws_news_flash_layout = 2130903342;
        public static final int zgws_model_picture_big_layout = 2130903338;
        public static final int zgws_model_picture_atlas_layout = 2130903337;
        public static final int zgws_model_news_item = 2130903336;
        public static final int zgws_photo_browser_item = 2130903354;
        public static final int zgws_advert_page_item_layout = 2130903302;
        public static final int zgws_advert_news_item = 2130903300;
        public static final int zgws_advert_txt_item = 2130903305;
        public static final int zgws_home_fragment = 2130903325;
        public static final int zgws_xianchang_adv_layout = 2130903374;
        public static final int zgws_advert_layout = 2130903299;
        public static final int zgws_adv_image = 2130903297;
        public static final int zgws_advert_page_layout = 2130903303;
        public static final int zgws_advert_news_page_layout = 2130903301;
        public static final int zgws_advert_pager = 2130903304;
        public static final int zgws_advert_item = 2130903298;
        public static final int zgws_viewflipper_layout = 2130903370;
        public static final int zgws_tv_item_tab = 2130903368;
        public static final int zgws_dialog2_layout = 2130903317;
        public static final int zgws_dialog_layout = 2130903318;
        public static final int zgws_main_layout = 2130903333;
        public static final int zgws_alert_view_layout = 2130903307;
        public static final int zgws_alert_layout = 2130903306;

        public static final int alert_layout = 2130903054;
        public static final int com_facebook_activity_layout = 2130903066;
        public static final int com_facebook_login_fragment = 2130903067;
        public static final int com_facebook_tooltip_bubble = 2130903068;
        public static final int ejjhome_news_layout = 2130903085;
        public static final int groupgridview_layout = 2130903098;
        public static final int home_adv_layout = 2130903101;
        public static final int home_head_travel_layout = 2130903103;
        public static final int home_subject_item_layout = 2130903116;
        public static final int horizontal_container = 2130903117;
        public static final int horizontal_fragment_navigation = 2130903118;
        public static final int horizontal_navigation_item = 2130903119;
        public static final int index_gridview = 2130903122;
        public static final int index_gridview_item = 2130903123;
        public static final int left_menu = 2130903131;
        public static final int menu_item_layout = 2130903146;
        public static final int messenger_button_send_blue_large = 2130903147;
        public static final int messenger_button_send_blue_round = 2130903148;
        public static final int messenger_button_send_blue_small = 2130903149;
        public static final int messenger_button_send_white_large = 2130903150;
        public static final int messenger_button_send_white_round = 2130903151;
        public static final int messenger_button_send_white_small = 2130903152;
        public static final int movie_detail_activity = 2130903154;
        public static final int movie_detail_layout = 2130903155;
        public static final int movie_page_item_layout = 2130903156;
        public static final int movie_program_item_layout = 2130903157;
        public static final int news_detail_activity = 2130903167;
        public static final int news_subject_item_layout = 2130903176;
        public static final int news_tab_page_layout = 2130903177;
        public static final int nodata_mybaoliao_layout = 2130903182;
        public static final int pull_gridview_layout = 2130903198;
        public static final int right_menu = 2130903208;
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903215;
        public static final int shake_umeng_socialize_share_dlg = 2130903216;
        public static final int tv_item_tab = 2130903239;
        public static final int umeng_bak_at_list = 2130903240;
        public static final int umeng_bak_at_list_item = 2130903241;
        public static final int umeng_bak_platform_item_simple = 2130903242;
        public static final int umeng_bak_platform_selector_dialog = 2130903243;
        public static final int umeng_socialize_actionbar = 2130903244;
        public static final int umeng_socialize_at_item = 2130903245;
        public static final int umeng_socialize_at_overlay = 2130903246;
        public static final int umeng_socialize_at_view = 2130903247;
        public static final int umeng_socialize_base_alert_dialog = 2130903248;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903249;
        public static final int umeng_socialize_bind_select_dialog = 2130903250;
        public static final int umeng_socialize_comment_content = 2130903251;
        public static final int umeng_socialize_comment_detail = 2130903252;
        public static final int umeng_socialize_comment_detail_nomap = 2130903253;
        public static final int umeng_socialize_comment_item = 2130903254;
        public static final int umeng_socialize_comment_more = 2130903255;
        public static final int umeng_socialize_comment_view = 2130903256;
        public static final int umeng_socialize_composer_header = 2130903257;
        public static final int umeng_socialize_facebook_login_activity_layout = 2130903258;
        public static final int umeng_socialize_full_alert_dialog = 2130903260;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903261;
        public static final int umeng_socialize_full_curtain = 2130903262;
        public static final int umeng_socialize_oauth_dialog = 2130903263;
        public static final int umeng_socialize_post_comment = 2130903264;
        public static final int umeng_socialize_post_comment_platform = 2130903265;
        public static final int umeng_socialize_post_share = 2130903266;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903267;
        public static final int umeng_socialize_shareboard_item = 2130903268;
        public static final int umeng_socialize_simple_spinner_item = 2130903269;
        public static final int umeng_socialize_titile_bar = 2130903270;
        public static final int umeng_socialize_titile_bar_comment = 2130903271;
        public static final int umeng_socialize_ucenter = 2130903272;
        public static final int umeng_socialize_ucenter_platform_item = 2130903273;
        public static final int upload_camera_view_layout = 2130903277;
        public static final int weather_activity = 2130903291;
        public static final int xianqing_techan_item_layout = 2130903294;
        public static final int zgws_reform_fragment = 2130903357;
        public static final int zgws_shoot_detail_head_layout = 2130903360;
    }
    public static final class menu {
		public static final int main = 2131558400;
    }
    public static final class raw {
		public static final int shake_sound = 2131099648;
    }
    public static final class string {
        public static final int LoginHit = 2131165389;
        public static final int QQ_APPSECRET = 2131165469;
        public static final int QQ_KEY = 2131165468;
        public static final int WX_APPSECRET = 2131165471;
        public static final int WX_KEY = 2131165470;
        public static final int app_name = 2131165368;
        public static final int bind_phone_fail = 2131165427;
        public static final int bind_phone_success = 2131165426;
        public static final int clear_cache_progress = 2131165459;
        public static final int clear_cache_success = 2131165460;
        public static final int code_check_success = 2131165425;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131165201;
        public static final int com_facebook_image_download_unknown_error = 2131165197;
        public static final int com_facebook_internet_permission_error_message = 2131165195;
        public static final int com_facebook_internet_permission_error_title = 2131165194;
        public static final int com_facebook_like_button_liked = 2131165185;
        public static final int com_facebook_like_button_not_liked = 2131165184;
        public static final int com_facebook_loading = 2131165193;
        public static final int com_facebook_loginview_cancel_action = 2131165192;
        public static final int com_facebook_loginview_log_in_button = 2131165187;
        public static final int com_facebook_loginview_log_in_button_long = 2131165188;
        public static final int com_facebook_loginview_log_out_action = 2131165191;
        public static final int com_facebook_loginview_log_out_button = 2131165186;
        public static final int com_facebook_loginview_logged_in_as = 2131165189;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131165190;
        public static final int com_facebook_requesterror_password_changed = 2131165202;
        public static final int com_facebook_requesterror_permissions = 2131165204;
        public static final int com_facebook_requesterror_reconnect = 2131165203;
        public static final int com_facebook_send_button_text = 2131165199;
        public static final int com_facebook_share_button_text = 2131165198;
        public static final int com_facebook_tooltip_default = 2131165196;
        public static final int commentError = 2131165419;
        public static final int error_save_null_sdcard = 2131165456;
        public static final int error_save_photo = 2131165454;
        public static final int error_sugesstion = 2131165447;
        public static final int file = 2131165381;
        public static final int file_size_exeeded = 2131165377;
        public static final int files = 2131165382;
        public static final int flickr_content = 2131165207;
        public static final int flickr_no_client = 2131165206;
        public static final int flickr_no_content = 2131165208;
        public static final int flickr_showword = 2131165205;
        public static final int image = 2131165369;
        public static final int images_tab = 2131165371;
        public static final int input_code_null = 2131165420;
        public static final int input_content_hint = 2131165466;
        public static final int input_email_account = 2131165422;
        public static final int input_email_null = 2131165423;
        public static final int input_emial_error = 2131165424;
        public static final int input_name_error = 2131165417;
        public static final int input_name_hint = 2131165464;
        public static final int input_name_null = 2131165414;
        public static final int input_newPwd = 2131165433;
        public static final int input_new_pwd = 2131165443;
        public static final int input_nickname = 2131165428;
        public static final int input_oldPwd = 2131165432;
        public static final int input_phone_account = 2131165421;
        public static final int input_phone_error = 2131165416;
        public static final int input_phone_hint = 2131165465;
        public static final int input_phone_null = 2131165415;
        public static final int input_pwd = 2131165429;
        public static final int input_pwd_error = 2131165418;
        public static final int input_question_note = 2131165467;
        public static final int kakao_content = 2131165211;
        public static final int kakao_no_client = 2131165210;
        public static final int kakao_no_content = 2131165212;
        public static final int kakao_showword = 2131165209;
        public static final int line_content = 2131165218;
        public static final int line_no_client = 2131165217;
        public static final int line_no_content = 2131165219;
        public static final int line_showword = 2131165216;
        public static final int linkedin_content = 2131165222;
        public static final int linkedin_no_client = 2131165221;
        public static final int linkedin_showword = 2131165220;
        public static final int login_error = 2131165439;
        public static final int login_label = 2131165449;
        public static final int login_not_exists = 2131165440;
        public static final int login_success = 2131165437;
        public static final int login_to_see_baoliao = 2131165391;
        public static final int max_limit_file = 2131165374;
        public static final int max_limit_reach_error = 2131165373;
        public static final int mb = 2131165379;
        public static final int messenger_send_button_text = 2131165200;
        public static final int network_error = 2131165387;
        public static final int no_media_file_available = 2131165383;
        public static final int no_need_clear_cache = 2131165461;
        public static final int notdata_in_my_baoliao = 2131165390;
        public static final int notdata_text_loading = 2131165452;
        public static final int notdata_text_reload = 2131165451;
        public static final int plaese_select_file = 2131165380;
        public static final int please_wait_text = 2131165375;
        public static final int pocket_content = 2131165225;
        public static final int pocket_no_client = 2131165224;
        public static final int pocket_showword = 2131165223;
        public static final int pull_to_refresh_pull_label = 2131165226;
        public static final int pull_to_refresh_refreshing_label = 2131165228;
        public static final int pull_to_refresh_release_label = 2131165227;
        public static final int pull_to_refresh_tap_label = 2131165229;
        public static final int pwd_format_error = 2131165431;
        public static final int pwd_len_error = 2131165430;
        public static final int refreshing = 2131165376;
        public static final int register_error = 2131165436;
        public static final int register_success = 2131165435;
        public static final int reset_pwd = 2131165438;
        public static final int save_column_fail = 2131165401;
        public static final int save_column_suceess = 2131165400;
        public static final int save_phone_ing = 2131165458;
        public static final int searching = 2131165450;
        public static final int selected_file_size = 2131165378;
        public static final int service_error = 2131165463;
        public static final int share_content = 2131165444;
        public static final int soft_share_content = 2131165445;
        public static final int status_cancel_collection_suceess = 2131165404;
        public static final int status_collection_error = 2131165403;
        public static final int status_collection_suceess = 2131165402;
        public static final int status_comment_fail = 2131165406;
        public static final int status_comment_input_error = 2131165408;
        public static final int status_comment_not_null = 2131165407;
        public static final int status_comment_success = 2131165405;
        public static final int status_get_code_exists = 2131165411;
        public static final int status_get_code_fail = 2131165413;
        public static final int status_get_code_not_exists = 2131165412;
        public static final int status_get_code_success = 2131165410;
        public static final int status_sending = 2131165409;
        public static final int status_uploading = 2131165457;
        public static final int str_baoliao = 2131165392;
        public static final int str_baoliao_error = 2131165395;
        public static final int str_baoliao_login = 2131165396;
        public static final int str_city = 2131165386;
        public static final int str_load_image_failed = 2131165399;
        public static final int str_load_image_success = 2131165398;
        public static final int str_loading_photo = 2131165397;
        public static final int str_paike = 2131165393;
        public static final int str_search = 2131165453;
        public static final int str_upload = 2131165394;
        public static final int submit_shoot_error = 2131165442;
        public static final int success_save_photo = 2131165455;
        public static final int success_sugesstion = 2131165446;
        public static final int suggess_null = 2131165448;
        public static final int support_skill = 2131165462;
        public static final int tumblr_content = 2131165287;
        public static final int tumblr_no_client = 2131165286;
        public static final int tumblr_no_content = 2131165288;
        public static final int tumblr_showword = 2131165285;
        public static final int umeng_example_home_btn_plus = 2131165278;
        public static final int umeng_socialize_back = 2131165233;
        public static final int umeng_socialize_cancel_btn_str = 2131165281;
        public static final int umeng_socialize_comment = 2131165231;
        public static final int umeng_socialize_comment_detail = 2131165232;
        public static final int umeng_socialize_content_hint = 2131165280;
        public static final int umeng_socialize_friends = 2131165235;
        public static final int umeng_socialize_img_des = 2131165283;
        public static final int umeng_socialize_laiwang_default_content = 2131165215;
        public static final int umeng_socialize_login = 2131165246;
        public static final int umeng_socialize_login_qq = 2131165245;
        public static final int umeng_socialize_msg_hor = 2131165241;
        public static final int umeng_socialize_msg_min = 2131165240;
        public static final int umeng_socialize_msg_sec = 2131165239;
        public static final int umeng_socialize_near_At = 2131165234;
        public static final int umeng_socialize_network_break_alert = 2131165230;
        public static final int umeng_socialize_send = 2131165236;
        public static final int umeng_socialize_send_btn_str = 2131165282;
        public static final int umeng_socialize_share = 2131165284;
        public static final int umeng_socialize_share_content = 2131165244;
        public static final int umeng_socialize_text_add_custom_platform = 2131165277;
        public static final int umeng_socialize_text_authorize = 2131165248;
        public static final int umeng_socialize_text_choose_account = 2131165247;
        public static final int umeng_socialize_text_comment_hint = 2131165252;
        public static final int umeng_socialize_text_douban_key = 2131165274;
        public static final int umeng_socialize_text_friend_list = 2131165253;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131165214;
        public static final int umeng_socialize_text_laiwang_key = 2131165213;
        public static final int umeng_socialize_text_loading_message = 2131165268;
        public static final int umeng_socialize_text_login_fail = 2131165251;
        public static final int umeng_socialize_text_qq_key = 2131165271;
        public static final int umeng_socialize_text_qq_zone_key = 2131165272;
        public static final int umeng_socialize_text_renren_key = 2131165273;
        public static final int umeng_socialize_text_sina_key = 2131165270;
        public static final int umeng_socialize_text_tencent_key = 2131165269;
        public static final int umeng_socialize_text_tencent_no_connection = 2131165255;
        public static final int umeng_socialize_text_tencent_no_install = 2131165258;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165256;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131165257;
        public static final int umeng_socialize_text_ucenter = 2131165250;
        public static final int umeng_socialize_text_unauthorize = 2131165249;
        public static final int umeng_socialize_text_visitor = 2131165254;
        public static final int umeng_socialize_text_waitting = 2131165259;
        public static final int umeng_socialize_text_waitting_message = 2131165267;
        public static final int umeng_socialize_text_waitting_qq = 2131165264;
        public static final int umeng_socialize_text_waitting_qzone = 2131165265;
        public static final int umeng_socialize_text_waitting_redirect = 2131165266;
        public static final int umeng_socialize_text_waitting_share = 2131165279;
        public static final int umeng_socialize_text_waitting_weixin = 2131165260;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131165261;
        public static final int umeng_socialize_text_waitting_yixin = 2131165262;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131165263;
        public static final int umeng_socialize_text_weixin_circle_key = 2131165276;
        public static final int umeng_socialize_text_weixin_key = 2131165275;
        public static final int umeng_socialize_tip_blacklist = 2131165237;
        public static final int umeng_socialize_tip_loginfailed = 2131165238;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131165242;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131165243;
        public static final int update_error = 2131165441;
        public static final int update_success = 2131165434;
        public static final int url_error = 2131165388;
        public static final int user_agreement = 2131165384;
        public static final int user_login = 2131165385;
        public static final int video = 2131165370;
        public static final int videos_tab = 2131165372;
        public static final int whatsapp_content = 2131165291;
        public static final int whatsapp_no_client = 2131165290;
        public static final int whatsapp_no_content = 2131165292;
        public static final int whatsapp_showword = 2131165289;
        public static final int xlistview_footer_hint_normal = 2131165366;
        public static final int xlistview_footer_hint_ready = 2131165367;
        public static final int xlistview_header_hint_loading = 2131165365;
        public static final int xlistview_header_hint_normal = 2131165363;
        public static final int xlistview_header_hint_ready = 2131165364;
        public static final int ynote_content = 2131165295;
        public static final int ynote_no_client = 2131165294;
        public static final int ynote_no_content = 2131165296;
        public static final int ynote_showword = 2131165293;
        public static final int zgws_about_ui_QQ_detail = 2131165349;
        public static final int zgws_about_ui_address = 2131165350;
        public static final int zgws_about_ui_address_detail = 2131165351;
        public static final int zgws_about_ui_chuanzhen = 2131165347;
        public static final int zgws_about_ui_chuanzhen_detail = 2131165348;
        public static final int zgws_about_ui_dianhua = 2131165345;
        public static final int zgws_about_ui_dianhua_detail = 2131165346;
        public static final int zgws_about_ui_intro = 2131165344;
        public static final int zgws_account = 2131165325;
        public static final int zgws_account_manage_label = 2131165337;
        public static final int zgws_alert_nowifi = 2131165355;
        public static final int zgws_app_name = 2131165297;
        public static final int zgws_bind_phone_fail = 2131165319;
        public static final int zgws_bind_phone_success = 2131165318;
        public static final int zgws_clear_cache_progress = 2131165352;
        public static final int zgws_clear_cache_success = 2131165353;
        public static final int zgws_code_check_success = 2131165317;
        public static final int zgws_error_save_null_sdcard = 2131165342;
        public static final int zgws_error_save_photo = 2131165340;
        public static final int zgws_error_sugesstion = 2131165335;
        public static final int zgws_input_code_null = 2131165315;
        public static final int zgws_input_new_pwd = 2131165333;
        public static final int zgws_input_nickname = 2131165320;
        public static final int zgws_input_phone_account = 2131165316;
        public static final int zgws_input_phone_error = 2131165314;
        public static final int zgws_input_phone_null = 2131165313;
        public static final int zgws_input_pwd = 2131165321;
        public static final int zgws_login_error = 2131165327;
        public static final int zgws_login_not_exists = 2131165328;
        public static final int zgws_login_success = 2131165326;
        public static final int zgws_network_error = 2131165299;
        public static final int zgws_pwd_len_error = 2131165322;
        public static final int zgws_register_error = 2131165324;
        public static final int zgws_register_success = 2131165323;
        public static final int zgws_save_column_fail = 2131165302;
        public static final int zgws_save_column_suceess = 2131165301;
        public static final int zgws_save_phone_ing = 2131165343;
        public static final int zgws_searching = 2131165339;
        public static final int zgws_select_location_title = 2131165338;
        public static final int zgws_status_cancel_collection_suceess = 2131165305;
        public static final int zgws_status_collection_error = 2131165304;
        public static final int zgws_status_collection_suceess = 2131165303;
        public static final int zgws_status_comment_fail = 2131165307;
        public static final int zgws_status_comment_success = 2131165306;
        public static final int zgws_status_get_code_exists = 2131165310;
        public static final int zgws_status_get_code_fail = 2131165312;
        public static final int zgws_status_get_code_not_exists = 2131165311;
        public static final int zgws_status_get_code_success = 2131165309;
        public static final int zgws_status_sending = 2131165308;
        public static final int zgws_submit_shoot_error = 2131165332;
        public static final int zgws_submit_shoot_success = 2131165331;
        public static final int zgws_success_save_photo = 2131165341;
        public static final int zgws_success_sugesstion = 2131165334;
        public static final int zgws_suggess_null = 2131165336;
        public static final int zgws_support_skill = 2131165354;
        public static final int zgws_update_error = 2131165330;
        public static final int zgws_update_success = 2131165329;
        public static final int zgws_user_login = 2131165298;
        public static final int zgws_write_baodao = 2131165300;
        public static final int zgws_xianchang_result = 2131165356;
        public static final int zgws_xlistview_footer_hint_normal = 2131165361;
        public static final int zgws_xlistview_footer_hint_ready = 2131165362;
        public static final int zgws_xlistview_header_hint_loading = 2131165359;
        public static final int zgws_xlistview_header_hint_normal = 2131165357;
        public static final int zgws_xlistview_header_hint_ready = 2131165358;
        public static final int zgws_xlistview_header_last_time = 2131165360;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131361854;
        public static final int AppTheme = 2131361855;
        public static final int Dialog_Fullscreen = 2131361817;
        public static final int MessengerButton = 2131361799;
        public static final int MessengerButtonText = 2131361806;
        public static final int MessengerButtonText_Blue = 2131361807;
        public static final int MessengerButtonText_Blue_Large = 2131361808;
        public static final int MessengerButtonText_Blue_Small = 2131361809;
        public static final int MessengerButtonText_White = 2131361810;
        public static final int MessengerButtonText_White_Large = 2131361811;
        public static final int MessengerButtonText_White_Small = 2131361812;
        public static final int MessengerButton_Blue = 2131361800;
        public static final int MessengerButton_Blue_Large = 2131361801;
        public static final int MessengerButton_Blue_Small = 2131361802;
        public static final int MessengerButton_White = 2131361803;
        public static final int MessengerButton_White_Large = 2131361804;
        public static final int MessengerButton_White_Small = 2131361805;
        public static final int Notitle_Fullscreen = 2131361818;
        public static final int Theme_UMDefault = 2131361828;
        public static final int Theme_UMDialog = 2131361827;
        public static final int all_wrap_content = 2131361867;
        public static final int alll_fill_parent = 2131361866;
        public static final int com_facebook_button = 2131361793;
        public static final int com_facebook_button_like = 2131361794;
        public static final int com_facebook_button_send = 2131361797;
        public static final int com_facebook_button_share = 2131361798;
        public static final int com_facebook_loginview_default_style = 2131361795;
        public static final int com_facebook_loginview_silver_style = 2131361796;
        public static final int comment_list_item_txtview = 2131361872;
        public static final int dialog_style = 2131361856;
        public static final int dt_time_txt = 2131361876;
        public static final int height_fill_parent = 2131361869;
        public static final int lan_DialogWindowAnim = 2131361814;
        public static final int list_food_intro_item_txtview = 2131361877;
        public static final int list_news_item_txtview = 2131361870;
        public static final int list_opinions_item_txtview = 2131361871;
        public static final int movieRatingBar = 2131361883;
        public static final int news_advert_txtview = 2131361880;
        public static final int notitleDialog = 2131361816;
        public static final int ptr_arrow = 2131361860;
        public static final int ptr_header = 2131361859;
        public static final int ptr_headerContainer = 2131361858;
        public static final int ptr_last_updated = 2131361864;
        public static final int ptr_spinner = 2131361861;
        public static final int ptr_text = 2131361863;
        public static final int ptr_textwrapper = 2131361862;
        public static final int push_dialog = 2131361865;
        public static final int question_sub_line = 2131361884;
        public static final int right_menu_item_line = 2131361875;
        public static final int right_menu_item_txt = 2131361874;
        public static final int scrshot_dlg_style = 2131361813;
        public static final int shoot_detail_intro_txtview = 2131361881;
        public static final int shoot_detail_title_txtview = 2131361882;
        public static final int snapshotDialogWindowAnim = 2131361815;
        public static final int theme_shoot_item_txtview = 2131361878;
        public static final int tooltip_bubble_text = 2131361792;
        public static final int umeng_socialize_action_bar_item_im = 2131361820;
        public static final int umeng_socialize_action_bar_item_tv = 2131361821;
        public static final int umeng_socialize_action_bar_itemlayout = 2131361819;
        public static final int umeng_socialize_dialog_anim_fade = 2131361825;
        public static final int umeng_socialize_dialog_animations = 2131361824;
        public static final int umeng_socialize_divider = 2131361829;
        public static final int umeng_socialize_edit_padding = 2131361831;
        public static final int umeng_socialize_list_item = 2131361830;
        public static final int umeng_socialize_popup_dialog = 2131361823;
        public static final int umeng_socialize_popup_dialog_anim = 2131361822;
        public static final int umeng_socialize_shareboard_animation = 2131361826;
        public static final int update_dialog_style = 2131361857;
        public static final int upload_label_txtview = 2131361879;
        public static final int width_fill_parent = 2131361868;
        public static final int xianqing_lvyou_item_txtview = 2131361873;
        public static final int zgws_AnimBottom = 2131361851;
        public static final int zgws_Dialog = 2131361853;
        public static final int zgws_MyDialogStyleBottom = 2131361852;
        public static final int zgws_all_fill_parent = 2131361835;
        public static final int zgws_all_wrap_content = 2131361836;
        public static final int zgws_comment_list_item_txtview = 2131361840;
        public static final int zgws_dialog_style = 2131361832;
        public static final int zgws_dt_time_txt = 2131361844;
        public static final int zgws_height_fill_parent = 2131361838;
        public static final int zgws_list_food_intro_item_txtview = 2131361845;
        public static final int zgws_list_news_item_txtview = 2131361839;
        public static final int zgws_news_advert_txtview = 2131361848;
        public static final int zgws_push_dialog = 2131361834;
        public static final int zgws_right_menu_item_line = 2131361843;
        public static final int zgws_right_menu_item_txt = 2131361842;
        public static final int zgws_shoot_detail_intro_txtview = 2131361849;
        public static final int zgws_shoot_detail_title_txtview = 2131361850;
        public static final int zgws_theme_shoot_item_txtview = 2131361846;
        public static final int zgws_update_dialog_style = 2131361833;
        public static final int zgws_upload_label_txtview = 2131361847;
        public static final int zgws_width_fill_parent = 2131361837;
        public static final int zgws_xianqing_lvyou_item_txtview = 2131361841;
    }
    public static final class styleable {

        public static final int AbsListView_cacheColorHint = 6;

        public static final int AbsListView_drawSelectorOnTop = 1;

        public static final int AbsListView_listSelector = 0;

        public static final int AbsListView_scrollingCache = 3;

        public static final int AbsListView_smoothScrollbar = 8;

        public static final int AbsListView_stackFromBottom = 2;

        public static final int AbsListView_textFilterEnabled = 4;

        public static final int AbsListView_transcriptMode = 5;

        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;

        public static final int[] AbsListView = {
                0x7f010074, 0x7f010075, 0x7f010076, 0x7f010077,
                0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b,
                0x7f01007c, 0x7f01007d, 0x7f01007e
        };

        public static final int CircleProgressBar_Inside_Interval = 4;

        public static final int CircleProgressBar_Paint_Color = 3;

        public static final int CircleProgressBar_Paint_Width = 2;

        public static final int CircleProgressBar_fill = 1;

        public static final int CircleProgressBar_max = 0;

        public static final int[] CircleProgressBar = {
                0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b
        };

        public static final int JazzyViewPager_style = 0;

        public static final int[] JazzyViewPager = {
                0x7f010020
        };

        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;

        public static final int[] ListView = {
                0x7f01007f, 0x7f010080, 0x7f010081,
                0x7f010082, 0x7f010083
        };

        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;

        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;

        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;

        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;

        public static final int[] PinterestLikeAdapterView = {
                0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026
        };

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

        public static final int[] View = {
                0x7f010027, 0x7f010028, 0x7f010029,
                0x7f01002a, 0x7f01002b, 0x7f01002c,
                0x7f01002d, 0x7f01002e, 0x7f01002f,
                0x7f010030, 0x7f010031, 0x7f010032,
                0x7f010033, 0x7f010034, 0x7f010035,
                0x7f010036, 0x7f010037, 0x7f010038,
                0x7f010039, 0x7f01003a, 0x7f01003b,
                0x7f01003c, 0x7f01003d, 0x7f01003e,
                0x7f01003f, 0x7f010040, 0x7f010041,
                0x7f010042, 0x7f010043, 0x7f010044,
                0x7f010045, 0x7f010046, 0x7f010047,
                0x7f010048, 0x7f010049, 0x7f01004a,
                0x7f01004b, 0x7f01004c, 0x7f01004d,
                0x7f01004e, 0x7f01004f, 0x7f010050,
                0x7f010051, 0x7f010052, 0x7f010053,
                0x7f010054, 0x7f010055, 0x7f010056,
                0x7f010057, 0x7f010058, 0x7f010059,
                0x7f01005a, 0x7f01005b, 0x7f01005c,
                0x7f01005d, 0x7f01005e, 0x7f01005f,
                0x7f010060, 0x7f010061, 0x7f010062,
                0x7f010063, 0x7f010064, 0x7f010065,
                0x7f010066, 0x7f010067, 0x7f010068,
                0x7f010069
        };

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

        public static final int[] ViewGroup = {
                0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d,
                0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071,
                0x7f010072, 0x7f010073
        };

        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;

        public static final int[] ViewPagerIndicator = {
                0x7f010016
        };

        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;

        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;

        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;

        public static final int com_facebook_like_view_com_facebook_object_id = 1;

        public static final int com_facebook_like_view_com_facebook_object_type = 2;

        public static final int com_facebook_like_view_com_facebook_style = 3;

        public static final int[] com_facebook_like_view = {
                0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
                0x7f01000a, 0x7f01000b
        };

        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;

        public static final int com_facebook_login_view_com_facebook_login_text = 1;

        public static final int com_facebook_login_view_com_facebook_logout_text = 2;

        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;

        public static final int[] com_facebook_login_view = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };

        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;

        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;

        public static final int[] com_facebook_profile_picture_view = {
                0x7f010004, 0x7f010005
        };

        public static final int tabPagerStyleable_defalutTabTxtColor = 2;

        public static final int tabPagerStyleable_leftArrowDrawable = 4;

        public static final int tabPagerStyleable_rightArrowDrawable = 5;

        public static final int tabPagerStyleable_selectedTabBg = 3;

        public static final int tabPagerStyleable_selectedTabTxtColor = 1;

        public static final int tabPagerStyleable_tabScrollViewBg = 6;

        public static final int tabPagerStyleable_visiableArrow = 0;

        public static final int[] tabPagerStyleable = {
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
                0x7f010010, 0x7f010011, 0x7f010012
        };

        public static final int xListView_isEnglish = 0;

        public static final int[] xListView = {
                0x7f010013
        };

        public static final int zgws_JazzyViewPager_fadeEnabled = 1;

        public static final int zgws_JazzyViewPager_outlineColor = 3;

        public static final int zgws_JazzyViewPager_outlineEnabled = 2;

        public static final int zgws_JazzyViewPager_zgws_style = 0;

        public static final int[] zgws_JazzyViewPager = {
                0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f
        };
    }
    public static final class xml {

        public static final int ask_to_click = 0x7f050001;

        public static final int add_pic_click = 0x7f050000;

        public static final int baoliao_login_click = 0x7f050002;

        public static final int big_video_icon_click = 0x7f050003;

        public static final int btn_click = 0x7f050004;

        public static final int btn_click_10 = 0x7f050005;

        public static final int btn_click_2 = 0x7f050006;

        public static final int btn_click_3 = 0x7f050007;

        public static final int btn_click_4 = 0x7f050008;

        public static final int btn_click_5 = 0x7f050009;

        public static final int btn_click_6 = 0x7f05000a;

        public static final int btn_click_7 = 0x7f05000b;

        public static final int btn_click_8 = 0x7f05000c;

        public static final int btn_click_9 = 0x7f05000d;

        public static final int camera_click = 0x7f05000e;

        public static final int city_item_click = 0x7f05000f;

        public static final int collection_del_click = 0x7f050010;

        public static final int collection_edit_click = 0x7f050011;

        public static final int comment_close_click = 0x7f050012;

        public static final int detail_back_click = 0x7f050013;

        public static final int detail_comment_click = 0x7f050014;

        public static final int download_click = 0x7f050015;

        public static final int download_pic_click = 0x7f050016;

        public static final int dt_pause_click = 0x7f050017;

        public static final int dt_player_click = 0x7f050018;

        public static final int dt_thumb_click = 0x7f050019;

        public static final int edit_finish_click = 0x7f05001a;

        public static final int exit_user_click = 0x7f05001b;

        public static final int font_add_click = 0x7f05001c;

        public static final int font_jian_click = 0x7f05001d;

        public static final int forget_pwd_click = 0x7f05001e;

        public static final int forget_pwd_click_10 = 0x7f05001f;

        public static final int forget_pwd_click_2 = 0x7f050020;

        public static final int forget_pwd_click_3 = 0x7f050021;

        public static final int forget_pwd_click_4 = 0x7f050022;

        public static final int forget_pwd_click_5 = 0x7f050023;

        public static final int forget_pwd_click_6 = 0x7f050024;

        public static final int forget_pwd_click_7 = 0x7f050025;

        public static final int forget_pwd_click_8 = 0x7f050026;

        public static final int forget_pwd_click_9 = 0x7f050027;

        public static final int keyboard_click = 0x7f050028;

        public static final int list_click = 0x7f050029;

        public static final int list_trans_click = 0x7f05002a;

        public static final int map_refresh_click = 0x7f05002b;

        public static final int media_choice_click = 0x7f05002c;

        public static final int menu_column_item_click = 0x7f05002d;

        public static final int menu_user_click = 0x7f05002e;

        public static final int more_column_bar_click = 0x7f05002f;

        public static final int more_column_click = 0x7f050030;

        public static final int movie_call_click = 0x7f050031;

        public static final int movie_detail_click = 0x7f050032;

        public static final int movie_star_bg = 0x7f050033;

        public static final int news_progress = 0x7f050034;

        public static final int play_seekbar_style = 0x7f050035;

        public static final int questiojn_bg_click = 0x7f050036;

        public static final int question_ask_click = 0x7f050037;

        public static final int question_sub_click = 0x7f050038;

        public static final int request_progressbar = 0x7f050039;

        public static final int right_menu_item_click = 0x7f05003a;

        public static final int save_column_click = 0x7f05003b;

        public static final int search_btn_click = 0x7f05003c;

        public static final int send_ask_click = 0x7f05003d;

        public static final int send_code_click = 0x7f05003e;

        public static final int send_comment_click = 0x7f05003f;

        public static final int share_blue_click = 0x7f050040;

        public static final int share_click = 0x7f050041;

        public static final int share_pic_click = 0x7f050042;

        public static final int shoot_upload_click = 0x7f050043;

        public static final int simple_conver_list_click = 0x7f050044;

        public static final int simple_conver_nor = 0x7f050045;

        public static final int simple_conver_pre = 0x7f050046;

        public static final int simple_gird_click = 0x7f050047;

        public static final int small_video_icon_click = 0x7f050048;

        public static final int suggestion_send_click = 0x7f050049;

        public static final int tour_item_click = 0x7f05004a;

        public static final int tv_player_click = 0x7f05004b;

        public static final int update_left_btn_click = 0x7f05004c;

        public static final int update_right_btn_click = 0x7f05004d;

        public static final int upload_baoliao_click = 0x7f05004e;

        public static final int upload_broke_click = 0x7f05004f;

        public static final int upload_camera_click = 0x7f050050;

        public static final int upload_camera_click_10 = 0x7f050051;

        public static final int upload_camera_click_2 = 0x7f050052;

        public static final int upload_camera_click_3 = 0x7f050053;

        public static final int upload_camera_click_4 = 0x7f050054;

        public static final int upload_camera_click_5 = 0x7f050055;

        public static final int upload_camera_click_6 = 0x7f050056;

        public static final int upload_camera_click_7 = 0x7f050057;

        public static final int upload_camera_click_8 = 0x7f050058;

        public static final int upload_camera_click_9 = 0x7f050059;

        public static final int upload_media_click = 0x7f05005a;

        public static final int upload_media_click_10 = 0x7f05005b;

        public static final int upload_media_click_2 = 0x7f05005c;

        public static final int upload_media_click_3 = 0x7f05005d;

        public static final int upload_media_click_4 = 0x7f05005e;

        public static final int upload_media_click_5 = 0x7f05005f;

        public static final int upload_media_click_6 = 0x7f050060;

        public static final int upload_media_click_7 = 0x7f050061;

        public static final int upload_media_click_8 = 0x7f050062;

        public static final int upload_media_click_9 = 0x7f050063;

        public static final int user_head_click = 0x7f050064;

        public static final int user_location_click = 0x7f050065;

        public static final int wap_back_click = 0x7f050066;

        public static final int wap_go_click = 0x7f050067;

        public static final int wap_refresh_click = 0x7f050068;

        public static final int white_back_click = 0x7f050069;

        public static final int zgws_account_manager_click = 0x7f05006a;

        public static final int zgws_adv_close_click = 0x7f05006b;

        public static final int zgws_back_wihte_click = 0x7f05006c;

        public static final int zgws_big_video_icon_click = 0x7f05006d;

        public static final int zgws_choice_pic_click = 0x7f05006e;

        public static final int zgws_comment_detail_click = 0x7f05006f;

        public static final int zgws_dialog_update_left_btn_click = 0x7f050070;

        public static final int zgws_dialog_update_right_btn_click = 0x7f050071;

        public static final int zgws_download_click = 0x7f050072;

        public static final int zgws_edit_finish_click = 0x7f050073;

        public static final int zgws_green_btn_click = 0x7f050074;

        public static final int zgws_list_click = 0x7f050075;

        public static final int zgws_list_item_bg = 0x7f050076;

        public static final int zgws_list_trans_click = 0x7f050077;

        public static final int zgws_listitem_click = 0x7f050078;

        public static final int zgws_menu_column_item_click = 0x7f050079;

        public static final int zgws_news_detail_inputl_click = 0x7f05007a;

        public static final int zgws_news_progress = 0x7f05007b;

        public static final int zgws_play_seekbar_style = 0x7f05007c;

        public static final int zgws_request_progressbar = 0x7f05007d;

        public static final int zgws_right_menu_item_click = 0x7f05007e;

        public static final int zgws_scene_news_click = 0x7f05007f;

        public static final int zgws_share_pic_click = 0x7f050080;

        public static final int zgws_small_progressbar = 0x7f050081;

        public static final int zgws_small_video_icon_click = 0x7f050082;

        public static final int zgws_title_back_icon_click = 0x7f050083;

        public static final int zgws_update_left_btn_click = 0x7f050084;

        public static final int zgws_update_right_btn_click = 0x7f050085;

        public static final int zgws_wap_back_click = 0x7f050086;

        public static final int zgws_wap_go_click = 0x7f050087;

        public static final int zgws_wap_refresh_click = 0x7f050088;
    }
}
