package net.dravator.d1040;
public final class R {
    public static final class anim {
		public static final int adv__in_up=0x7f040000;

		public static final int adv_out_down=0x7f040001;

		public static final int alpha_in=0x7f040002;

		public static final int anim_bottom_in=0x7f040003;

		public static final int anim_bottom_list_in=0x7f040004;

		public static final int anim_bottom_out=0x7f040005;

		public static final int anim_left_in=0x7f040006;

		public static final int anim_left_out=0x7f040007;

		public static final int anim_right_in=0x7f040008;

		public static final int anim_right_out=0x7f040009;

		public static final int anim_top_in=0x7f04000a;

		public static final int anim_top_out=0x7f04000b;

		public static final int bottom_in=0x7f04000c;

		public static final int bottom_out=0x7f04000d;

		public static final int home_switch_in=0x7f04000e;

		public static final int home_switch_out_radom1=0x7f04000f;

		public static final int home_switch_out_radom2=0x7f040010;

		public static final int home_switch_out_radom3=0x7f040011;

		public static final int home_switch_out_radom4=0x7f040012;

		public static final int photo_push_bottom_in=0x7f040013;

		public static final int photo_push_bottom_out=0x7f040014;

		public static final int photo_push_top_in=0x7f040015;

		public static final int photo_push_top_out=0x7f040016;

		public static final int push_bottom_in=0x7f040017;

		public static final int push_bottom_in2=0x7f040018;

		public static final int push_bottom_out=0x7f040019;

		public static final int push_left_in=0x7f04001a;

		public static final int push_left_out=0x7f04001b;

		public static final int push_out=0x7f04001c;

		public static final int push_right_in=0x7f04001d;

		public static final int push_right_out=0x7f04001e;

		public static final int right_in=0x7f04001f;

		public static final int right_out=0x7f040020;

		public static final int score_business_query_enter=0x7f040021;

		public static final int score_business_query_exit=0x7f040022;

		public static final int shake_umeng_socialize_cycle_5=0x7f040023;

		public static final int shake_umeng_socialize_dlg_alpha=0x7f040024;

		public static final int shake_umeng_socialize_dlg_scale=0x7f040025;

		public static final int shake_umeng_socialize_edit_anim=0x7f040026;

		public static final int shake_umeng_socialize_imageview_rotate=0x7f040027;

		public static final int shake_umeng_socialize_scrshot_dlg=0x7f040028;

		public static final int shrink_fade_out=0x7f040029;

		public static final int top_in=0x7f04002a;

		public static final int top_out=0x7f04002b;

		public static final int translate_to_up_show=0x7f04002c;

		public static final int translate_up_to_hide=0x7f04002d;

		public static final int umeng_socialize_fade_in=0x7f04002e;

		public static final int umeng_socialize_fade_out=0x7f04002f;

		public static final int umeng_socialize_shareboard_animation_in=0x7f040030;

		public static final int umeng_socialize_shareboard_animation_out=0x7f040031;

		public static final int umeng_socialize_slide_in_from_bottom=0x7f040032;

		public static final int umeng_socialize_slide_out_from_bottom=0x7f040033;
    }
    public static final class array {
		public static final int appconfing=0x7f0b0008;

		public static final int item_height=0x7f0b0007;

		public static final int jazzy_effects=0x7f0b0004;

		public static final int marketconfig=0x7f0b0009;

		public static final int nearyby_color=0x7f0b0006;

		public static final int nearyby_key=0x7f0b0005;

		public static final int zgws_jazzy_effects=0x7f0b0000;

		public static final int zgws_local_arr=0x7f0b0001;

		public static final int zgws_nearyby_color=0x7f0b0003;

		public static final int zgws_nearyby_key=0x7f0b0002;
    }
    public static final class attr {
		public static final int Inside_Interval=0x7f01001b;

		public static final int Paint_Color=0x7f01001a;

		public static final int Paint_Width=0x7f010019;

		public static final int absListViewStyle=0x7f010021;

		public static final int accessibilityFocusable=0x7f010069;

		public static final int addStatesFromChildren=0x7f010071;

		public static final int alpha=0x7f010059;

		public static final int alwaysDrawnWithCache=0x7f010070;

		public static final int animateLayoutChanges=0x7f01006a;

		public static final int animationCache=0x7f01006e;

		public static final int cacheColorHint=0x7f01007a;

		public static final int choiceMode=0x7f01007d;

		public static final int clickable=0x7f01004b;

		public static final int clipChildren=0x7f01006b;

		public static final int clipToPadding=0x7f01006c;

		public static final int com_facebook_auxiliary_view_position=0x7f01000a;

		public static final int com_facebook_confirm_logout=0x7f010000;

		public static final int com_facebook_foreground_color=0x7f010006;

		public static final int com_facebook_horizontal_alignment=0x7f01000b;

		public static final int com_facebook_is_cropped=0x7f010005;

		public static final int com_facebook_login_text=0x7f010001;

		public static final int com_facebook_logout_text=0x7f010002;

		public static final int com_facebook_object_id=0x7f010007;

		public static final int com_facebook_object_type=0x7f010008;

		public static final int com_facebook_preset_size=0x7f010004;

		public static final int com_facebook_style=0x7f010009;

		public static final int com_facebook_tooltip_mode=0x7f010003;

		public static final int contentDescription=0x7f010056;

		public static final int defalutTabTxtColor=0x7f01000e;

		public static final int descendantFocusability=0x7f010072;

		public static final int dividerHeight=0x7f01007f;

		public static final int dividerPadding=0x7f010015;

		public static final int drawSelectorOnTop=0x7f010075;

		public static final int drawingCacheQuality=0x7f01004f;

		public static final int duplicateParentState=0x7f010051;

		public static final int fadeEnabled=0x7f01001d;

		public static final int fadeScrollbars=0x7f010039;

		public static final int fadingEdge=0x7f010043;

		public static final int fadingEdgeLength=0x7f010045;

		public static final int fastScrollAlwaysVisible=0x7f01007e;

		public static final int fastScrollEnabled=0x7f01007b;

		public static final int fill=0x7f010018;

		public static final int filterTouchesWhenObscured=0x7f01004e;

		public static final int fitsSystemWindows=0x7f010035;

		public static final int focusable=0x7f010032;

		public static final int focusableInTouchMode=0x7f010033;

		public static final int footerDividersEnabled=0x7f010081;

		public static final int hapticFeedbackEnabled=0x7f010055;

		public static final int headerDividersEnabled=0x7f010080;

		public static final int id=0x7f010027;

		public static final int importantForAccessibility=0x7f010068;

		public static final int isEnglish=0x7f010013;

		public static final int isScrollContainer=0x7f010038;

		public static final int keepScreenOn=0x7f010050;

		public static final int layerType=0x7f010064;

		public static final int layoutAnimation=0x7f01006d;

		public static final int layoutDirection=0x7f010065;

		public static final int leftArrowDrawable=0x7f010010;

		public static final int listSelector=0x7f010074;

		public static final int listViewStyle=0x7f010022;

		public static final int longClickable=0x7f01004c;

		public static final int max=0x7f010017;

		public static final int minHeight=0x7f010052;

		public static final int minWidth=0x7f010053;

		public static final int nextFocusDown=0x7f010049;

		public static final int nextFocusForward=0x7f01004a;

		public static final int nextFocusLeft=0x7f010046;

		public static final int nextFocusRight=0x7f010047;

		public static final int nextFocusUp=0x7f010048;

		public static final int onClick=0x7f010057;

		public static final int outlineColor=0x7f01001f;

		public static final int outlineEnabled=0x7f01001e;

		public static final int overScrollFooter=0x7f010083;

		public static final int overScrollHeader=0x7f010082;

		public static final int overScrollMode=0x7f010058;

		public static final int padding=0x7f01002b;

		public static final int paddingBottom=0x7f01002f;

		public static final int paddingEnd=0x7f010031;

		public static final int paddingLeft=0x7f01002c;

		public static final int paddingRight=0x7f01002e;

		public static final int paddingStart=0x7f010030;

		public static final int paddingTop=0x7f01002d;

		public static final int persistentDrawingCache=0x7f01006f;

		public static final int plaColumnNumber=0x7f010023;

		public static final int plaColumnPaddingLeft=0x7f010025;

		public static final int plaColumnPaddingRight=0x7f010026;

		public static final int plaLandscapeColumnNumber=0x7f010024;

		public static final int pstsDividerColor=0x7f010087;

		public static final int pstsDividerPadding=0x7f01008a;

		public static final int pstsIndicatorColor=0x7f010084;

		public static final int pstsIndicatorHeight=0x7f010088;

		public static final int pstsIndicatorTextSize=0x7f01008c;

		public static final int pstsScrollOffset=0x7f01008e;

		public static final int pstsShouldExpand=0x7f010090;

		public static final int pstsTabBackground=0x7f01008f;

		public static final int pstsTabDefaultColor=0x7f010085;

		public static final int pstsTabDefaultTextSize=0x7f01008d;

		public static final int pstsTabPaddingLeftRight=0x7f01008b;

		public static final int pstsTextAllCaps=0x7f010091;

		public static final int pstsUnderlineColor=0x7f010086;

		public static final int pstsUnderlineHeight=0x7f010089;

		public static final int requiresFadingEdge=0x7f010044;

		public static final int rightArrowDrawable=0x7f010011;

		public static final int rotation=0x7f01005e;

		public static final int rotationX=0x7f01005f;

		public static final int rotationY=0x7f010060;

		public static final int saveEnabled=0x7f01004d;

		public static final int scaleX=0x7f010061;

		public static final int scaleY=0x7f010062;

		public static final int scrollX=0x7f010029;

		public static final int scrollY=0x7f01002a;

		public static final int scrollbarAlwaysDrawHorizontalTrack=0x7f010041;

		public static final int scrollbarAlwaysDrawVerticalTrack=0x7f010042;

		public static final int scrollbarDefaultDelayBeforeFade=0x7f01003b;

		public static final int scrollbarFadeDuration=0x7f01003a;

		public static final int scrollbarSize=0x7f01003c;

		public static final int scrollbarStyle=0x7f010037;

		public static final int scrollbarThumbHorizontal=0x7f01003d;

		public static final int scrollbarThumbVertical=0x7f01003e;

		public static final int scrollbarTrackHorizontal=0x7f01003f;

		public static final int scrollbarTrackVertical=0x7f010040;

		public static final int scrollbars=0x7f010036;

		public static final int scrollingCache=0x7f010077;

		public static final int selectedTabBg=0x7f01000f;

		public static final int selectedTabTxtColor=0x7f01000d;

		public static final int smoothScrollbar=0x7f01007c;

		public static final int soundEffectsEnabled=0x7f010054;

		public static final int splitMotionEvents=0x7f010073;

		public static final int stackFromBottom=0x7f010076;

		public static final int style=0x7f010020;

		public static final int tabScrollViewBg=0x7f010012;

		public static final int tag=0x7f010028;

		public static final int textAlignment=0x7f010067;

		public static final int textDirection=0x7f010066;

		public static final int textFilterEnabled=0x7f010078;

		public static final int transcriptMode=0x7f010079;

		public static final int transformPivotX=0x7f01005c;

		public static final int transformPivotY=0x7f01005d;

		public static final int translationX=0x7f01005a;

		public static final int translationY=0x7f01005b;

		public static final int verticalScrollbarPosition=0x7f010063;

		public static final int visiableArrow=0x7f01000c;

		public static final int vpiTabPageIndicatorStyle=0x7f010016;

		public static final int visibility=0x7f010034;

		public static final int zgws_showDividers=0x7f010014;

		public static final int zgws_style=0x7f01001c;
    }
    public static final class color {
		public static final int agreeColor=0x7f08005e;

		public static final int agreeColor_10=0x7f080067;

		public static final int agreeColor_2=0x7f08005f;

		public static final int agreeColor_3=0x7f080060;

		public static final int agreeColor_4=0x7f080061;

		public static final int agreeColor_5=0x7f080062;

		public static final int agreeColor_6=0x7f080063;

		public static final int agreeColor_7=0x7f080064;

		public static final int agreeColor_8=0x7f080065;

		public static final int agreeColor_9=0x7f080066;

		public static final int all_transparent=0x7f080076;

		public static final int app_ver_color=0x7f08007c;

		public static final int ask_to_press=0x7f080086;

		public static final int background_tab_pressed=0x7f08008d;

		public static final int background_window=0x7f08008c;

		public static final int bg_color=0x7f080078;

		public static final int black=0x7f080073;

		public static final int blue=0x7f080071;

		public static final int bottom_bar_text_color_default=0x7f08008e;

		public static final int bottom_bar_text_color_select=0x7f080090;

		public static final int collection_date_color=0x7f08007d;

		public static final int collection_type_bar_color=0x7f08007e;

		public static final int com_facebook_blue=0x7f080000;

		public static final int com_facebook_button_background_color=0x7f080005;

		public static final int com_facebook_button_background_color_disabled=0x7f080006;

		public static final int com_facebook_button_background_color_pressed=0x7f080007;

		public static final int com_facebook_button_like_background_color_selected=0x7f080008;

		public static final int com_facebook_button_login_silver_background_color=0x7f080009;

		public static final int com_facebook_button_login_silver_background_color_pressed=0x7f08000a;

		public static final int com_facebook_button_send_background_color=0x7f08000b;

		public static final int com_facebook_button_send_background_color_pressed=0x7f08000c;

		public static final int com_facebook_likeboxcountview_border_color=0x7f080002;

		public static final int com_facebook_likeboxcountview_text_color=0x7f080003;

		public static final int com_facebook_likeview_text_color=0x7f080001;

		public static final int com_facebook_share_button_text_color=0x7f080004;

		public static final int comment_bar_color=0x7f080081;

		public static final int dt_time_txt_color=0x7f08007b;

		public static final int gray=0x7f080069;

		public static final int gray_color=0x7f080088;

		public static final int holo_blue=0x7f08008a;

		public static final int home_title_bg=0x7f080054;

		public static final int home_title_bg_10=0x7f08005d;

		public static final int home_title_bg_2=0x7f080055;

		public static final int home_title_bg_3=0x7f080056;

		public static final int home_title_bg_4=0x7f080057;

		public static final int home_title_bg_5=0x7f080058;

		public static final int home_title_bg_6=0x7f080059;

		public static final int home_title_bg_7=0x7f08005a;

		public static final int home_title_bg_8=0x7f08005b;

		public static final int home_title_bg_9=0x7f08005c;

		public static final int horizon_select=0x7f08006d;

		public static final int horizon_text=0x7f08006c;

		public static final int light_black=0x7f080068;

		public static final int light_gray=0x7f08006a;

		public static final int list_divider_bg=0x7f080085;

		public static final int list_food_intro_txt_color=0x7f08007a;

		public static final int list_news_txt_color=0x7f080079;

		public static final int main_blue_text_color=0x7f080091;

		public static final int media_choice_bg_select_color=0x7f080083;

		public static final int media_choice_line_color=0x7f080082;

		public static final int move_bg=0x7f08006b;

		public static final int movie_detail_red=0x7f080084;

		public static final int news_group_page=0x7f08008b;

		public static final int push_transparent=0x7f080075;

		public static final int question_sub_txt=0x7f080087;

		public static final int red=0x7f080070;

		public static final int shoot_detail_intro_txt_color=0x7f08007f;

		public static final int shoot_detail_title_txt_color=0x7f080080;

		public static final int simple_gird_default=0x7f08006e;

		public static final int simple_gird_press=0x7f08006f;

		public static final int tab_text_color_default=0x7f08008f;

		public static final int title_color=0x7f080077;

		public static final int toutiao_text_color=0x7f080089;

		public static final int transparent=0x7f080074;

		public static final int umeng_socialize_color_group=0x7f08000e;

		public static final int umeng_socialize_comments_bg=0x7f08000d;

		public static final int umeng_socialize_divider=0x7f080011;

		public static final int umeng_socialize_edit_bg=0x7f080018;

		public static final int umeng_socialize_grid_divider_line=0x7f080019;

		public static final int umeng_socialize_list_item_bgcolor=0x7f080010;

		public static final int umeng_socialize_list_item_textcolor=0x7f08000f;

		public static final int umeng_socialize_text_friends_list=0x7f080014;

		public static final int umeng_socialize_text_share_content=0x7f080015;

		public static final int umeng_socialize_text_time=0x7f080012;

		public static final int umeng_socialize_text_title=0x7f080013;

		public static final int umeng_socialize_text_ucenter=0x7f080017;

		public static final int umeng_socialize_ucenter_bg=0x7f080016;

		public static final int voiceProgressBg=0x7f080092;

		public static final int white=0x7f080072;

		public static final int zgws_all_transparent=0x7f080020;

		public static final int zgws_app_ver_color=0x7f08003b;

		public static final int zgws_bg_color=0x7f080034;

		public static final int zgws_black=0x7f08001d;

		public static final int zgws_blue=0x7f08001b;

		public static final int zgws_checked_click_transparent=0x7f080031;

		public static final int zgws_collection_date_color=0x7f08003c;

		public static final int zgws_collection_type_bar_color=0x7f08003d;

		public static final int zgws_column_title_color=0x7f080039;

		public static final int zgws_comment_bar_color=0x7f080041;

		public static final int zgws_dark_gray=0x7f080047;

		public static final int zgws_dt_time_txt_color=0x7f08003a;

		public static final int zgws_gray_color=0x7f08004e;

		public static final int zgws_green_color=0x7f08004f;

		public static final int zgws_holo_blue=0x7f080053;

		public static final int zgws_itemTitleColor=0x7f08004a;

		public static final int zgws_list_content_color=0x7f080050;

		public static final int zgws_list_food_intro_txt_color=0x7f080036;

		public static final int zgws_list_item_select_color=0x7f080032;

		public static final int zgws_list_news_txt_color=0x7f080035;

		public static final int zgws_list_selected=0x7f080037;

		public static final int zgws_live_list_group_item_bg=0x7f08004c;

		public static final int zgws_live_list_item_bg=0x7f08004b;

		public static final int zgws_loadingcolor=0x7f080045;

		public static final int zgws_local_title_press=0x7f08003e;

		public static final int zgws_login_bg=0x7f080023;

		public static final int zgws_media_choice_bg_select_color=0x7f080043;

		public static final int zgws_media_choice_line_color=0x7f080042;

		public static final int zgws_model_news_content=0x7f080028;

		public static final int zgws_model_news_item_normal=0x7f08002b;

		public static final int zgws_model_news_item_press=0x7f08002c;

		public static final int zgws_model_news_title=0x7f080026;

		public static final int zgws_model_news_title_readed=0x7f080027;

		public static final int zgws_model_xianchang=0x7f08002a;

		public static final int zgws_model_zhuanti=0x7f080029;

		public static final int zgws_movie_detail_red=0x7f080044;

		public static final int zgws_news_activity_bg=0x7f08002d;

		public static final int zgws_news_bg_color=0x7f08002e;

		public static final int zgws_news_intro_color=0x7f08002f;

		public static final int zgws_news_report_txt_color=0x7f080030;

		public static final int zgws_null_color=0x7f080038;

		public static final int zgws_programme_guide_orange=0x7f08004d;

		public static final int zgws_push_item_default_color=0x7f080051;

		public static final int zgws_push_item_select_color=0x7f080052;

		public static final int zgws_push_transparent=0x7f08001f;

		public static final int zgws_red=0x7f08001a;

		public static final int zgws_scene_news_default_color=0x7f080033;

		public static final int zgws_selectedTabTxtColor=0x7f080024;

		public static final int zgws_shoot_detail_intro_txt_color=0x7f08003f;

		public static final int zgws_shoot_detail_title_txt_color=0x7f080040;

		public static final int zgws_text_dark_gray=0x7f080048;

		public static final int zgws_text_gray=0x7f080049;

		public static final int zgws_text_mark=0x7f080025;

		public static final int zgws_title_bg=0x7f080022;

		public static final int zgws_title_color=0x7f080021;

		public static final int zgws_transparent=0x7f08001e;

		public static final int zgws_user_nickname_color=0x7f080046;

		public static final int zgws_white=0x7f08001c;
    }
    public static final class drawable {
        public static final int add_pic_default=0x7f020000;
        public static final int add_pic_select=0x7f020001;
        public static final int adv_calendar_normal=0x7f020002;
        public static final int adv_calendar_selected=0x7f020003;
        public static final int adv_item_bg=0x7f020004;
        public static final int adv_text_bg=0x7f020005;
        public static final int anim_hand=0x7f020006;
        public static final int back_white=0x7f020007;
        public static final int back_wihte_default=0x7f020008;
        public static final int back_wihte_press=0x7f020009;
        public static final int bg_sub_menu=0x7f02000a;
        public static final int big_video_icon_default=0x7f02000b;
        public static final int big_video_icon_select=0x7f02000c;
        public static final int book_bg=0x7f02000d;
        public static final int book_frame_bg=0x7f02000e;
        public static final int bottom_bar_baoliao_click=0x7f02000f;
        public static final int bottom_bar_baoliao_default=0x7f020010;
        public static final int bottom_bar_baoliao_select=0x7f020011;
        public static final int bottom_bar_bg=0x7f020012;
        public static final int bottom_bar_community_click=0x7f020013;
        public static final int bottom_bar_community_default=0x7f020014;
        public static final int bottom_bar_community_select=0x7f020015;
        public static final int bottom_bar_huodong_default=0x7f020016;
        public static final int bottom_bar_huodong_selelct=0x7f020017;
        public static final int bottom_bar_mine_click=0x7f020018;
        public static final int bottom_bar_mine_default=0x7f020019;
        public static final int bottom_bar_mine_select=0x7f02001a;
        public static final int bottom_bar_news_click=0x7f02001b;
        public static final int bottom_bar_news_default=0x7f02001c;
        public static final int bottom_bar_news_select=0x7f02001d;
        public static final int bottom_bar_text_color=0x7f02001e;
        public static final int broke_default=0x7f02001f;
        public static final int broke_press=0x7f020020;
        public static final int btn_column_bg=0x7f020021;
        public static final int btn_column_delete_click=0x7f020022;
        public static final int btn_column_edit_close_click=0x7f020023;
        public static final int btn_column_edit_show_click=0x7f020024;
        public static final int btn_column_finish_click=0x7f020025;
        public static final int btn_column_item_click=0x7f020026;
        public static final int btn_column_item_delete_click=0x7f020027;
        public static final int btn_default=0x7f020028;
        public static final int btn_default_10=0x7f020029;
        public static final int btn_default_2=0x7f02002a;
        public static final int btn_default_3=0x7f02002b;
        public static final int btn_default_4=0x7f02002c;
        public static final int btn_default_5=0x7f02002d;
        public static final int btn_default_6=0x7f02002e;
        public static final int btn_default_7=0x7f02002f;
        public static final int btn_default_8=0x7f020030;
        public static final int btn_default_9=0x7f020031;
        public static final int btn_news_up_click=0x7f020032;
        public static final int btn_select=0x7f020033;
        public static final int btn_select_10=0x7f020034;
        public static final int btn_select_2=0x7f020035;
        public static final int btn_select_3=0x7f020036;
        public static final int btn_select_4=0x7f020037;
        public static final int btn_select_5=0x7f020038;
        public static final int btn_select_6=0x7f020039;
        public static final int btn_select_7=0x7f02003a;
        public static final int btn_select_8=0x7f02003b;
        public static final int btn_select_9=0x7f02003c;
        public static final int call_phone_icon=0x7f02003d;
        public static final int camera_default=0x7f02003e;
        public static final int camera_select=0x7f02003f;
        public static final int cancel_collection=0x7f020040;
        public static final int clear_finish=0x7f020041;
        public static final int collection=0x7f020042;
        public static final int collection_del_default=0x7f020043;
        public static final int collection_del_select=0x7f020044;
        public static final int collection_edit_default=0x7f020045;
        public static final int collection_edit_select=0x7f020046;
        public static final int collection_icon=0x7f020047;
        public static final int collection_null=0x7f020048;
        public static final int collection_null_bg=0x7f020049;
        public static final int collection_pic_default=0x7f02004a;
        public static final int collection_pic_select=0x7f02004b;
        public static final int collection_success=0x7f02004c;
        public static final int column_btn_bg=0x7f02004d;
        public static final int column_delete_normal=0x7f02004e;
        public static final int column_delete_press=0x7f02004f;
        public static final int column_edit_close_normal=0x7f020050;
        public static final int column_edit_close_press=0x7f020051;
        public static final int column_edit_show_normal=0x7f020052;
        public static final int column_edit_show_press=0x7f020053;
        public static final int column_finish_normal=0x7f020054;
        public static final int column_finish_press=0x7f020055;
        public static final int column_item_default=0x7f020056;
        public static final int column_item_delet_default=0x7f020057;
        public static final int column_item_delete_normal=0x7f020058;
        public static final int column_item_delete_press=0x7f020059;
        public static final int column_item_new=0x7f02005a;
        public static final int column_item_no_delete_default=0x7f02005b;
        public static final int column_item_normal=0x7f02005c;
        public static final int column_item_press=0x7f02005d;
        public static final int column_lead_bg=0x7f02005e;
        public static final int column_news_icon=0x7f02005f;
        public static final int column_select=0x7f020060;
        public static final int com_facebook_button_background=0x7f020061;
        public static final int com_facebook_button_icon=0x7f020062;
        public static final int com_facebook_button_like_background=0x7f020063;
        public static final int com_facebook_button_like_icon_selected=0x7f020064;
        public static final int com_facebook_button_login_silver_background=0x7f020065;
        public static final int com_facebook_button_send_background=0x7f020066;
        public static final int com_facebook_button_send_icon=0x7f020067;
        public static final int com_facebook_close=0x7f020068;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020069;
        public static final int com_facebook_profile_picture_blank_square=0x7f02006a;
        public static final int com_facebook_tooltip_black_background=0x7f02006b;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f02006c;
        public static final int com_facebook_tooltip_black_topnub=0x7f02006d;
        public static final int com_facebook_tooltip_black_xout=0x7f02006e;
        public static final int com_facebook_tooltip_blue_background=0x7f02006f;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020070;
        public static final int com_facebook_tooltip_blue_topnub=0x7f020071;
        public static final int com_facebook_tooltip_blue_xout=0x7f020072;
        public static final int comment_alpha_bg=0x7f020073;
        public static final int comment_big_bg=0x7f020074;
        public static final int comment_close_default=0x7f020075;
        public static final int comment_close_select=0x7f020076;
        public static final int comment_input_bg=0x7f020077;
        public static final int comment_list_line=0x7f020078;
        public static final int date_program_line=0x7f020079;
        public static final int dayu_big=0x7f02007a;
        public static final int detail_back_click=0x7f02007b;
        public static final int detail_back_default=0x7f02007c;
        public static final int detail_back_select=0x7f02007d;
        public static final int detail_black_comment_icon=0x7f02007e;
        public static final int detail_comment_default=0x7f02007f;
        public static final int detail_comment_icon=0x7f020080;
        public static final int detail_comment_select=0x7f020081;
        public static final int detail_white_back_click=0x7f020082;
        public static final int down_default=0x7f020083;
        public static final int down_select=0x7f020084;
        public static final int download_pic_default=0x7f020085;
        public static final int download_pic_select=0x7f020086;
        public static final int dt_live=0x7f020087;
        public static final int dt_pause_default=0x7f020088;
        public static final int dt_pause_select=0x7f020089;
        public static final int dt_play_default=0x7f02008a;
        public static final int dt_play_select=0x7f02008b;
        public static final int duoyun_big=0x7f02008c;
        public static final int email=0x7f02008d;
        public static final int empty_photo=0x7f02008e;
        public static final int enter_click=0x7f02008f;
        public static final int enter_default=0x7f020090;
        public static final int enter_press=0x7f020091;
        public static final int exit_user_default=0x7f020092;
        public static final int exit_user_select=0x7f020093;
        public static final int finish_default=0x7f020094;
        public static final int finish_select=0x7f020095;
        public static final int font_add_default=0x7f020096;
        public static final int font_add_select=0x7f020097;
        public static final int font_jian_default=0x7f020098;
        public static final int font_jian_select=0x7f020099;
        public static final int forget_pwd_default=0x7f02009a;
        public static final int forget_pwd_default_3=0x7f02009b;
        public static final int forget_pwd_default_4=0x7f02009c;
        public static final int forget_pwd_default_5=0x7f02009d;
        public static final int forget_pwd_default_7=0x7f02009e;
        public static final int forget_pwd_default_8=0x7f02009f;
        public static final int forget_pwd_default_9=0x7f0200a0;
        public static final int forget_pwd_select=0x7f0200a1;
        public static final int forget_pwd_select_3=0x7f0200a2;
        public static final int forget_pwd_select_4=0x7f0200a3;
        public static final int forget_pwd_select_5=0x7f0200a4;
        public static final int forget_pwd_select_7=0x7f0200a5;
        public static final int forget_pwd_select_8=0x7f0200a6;
        public static final int forget_pwd_select_9=0x7f0200a7;
        public static final int guid_one=0x7f0200a8;
        public static final int guid_two=0x7f0200a9;
        public static final int h_list_scrollbar=0x7f0200aa;
        public static final int hand_alpha_line=0x7f0200ab;
        public static final int hand_alpha_point_bg=0x7f0200ac;
        public static final int hand_point_bg=0x7f0200ad;
        public static final int history_icon=0x7f0200ae;
        public static final int home_big_bg=0x7f0200af;
        public static final int home_bottom_bar_bg=0x7f0200b0;
        public static final int home_item_bg_default=0x7f0200b1;
        public static final int home_item_bg_press=0x7f0200b2;
        public static final int home_lead_left=0x7f0200b3;
        public static final int home_lead_right=0x7f0200b4;
        public static final int home_local=0x7f0200b5;
        public static final int home_local_icon=0x7f0200b6;
        public static final int home_search=0x7f0200b7;
        public static final int home_search_icon=0x7f0200b8;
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
        public static final int home_top=0x7f0200c3;
        public static final int home_wenzhen_icon=0x7f0200c4;
        public static final int horizontal_line=0x7f0200c5;
        public static final int ic_back_from_media_chooser_header_bar=0x7f0200c6;
        public static final int ic_baoliao_login_nor=0x7f0200c7;
        public static final int ic_baoliao_login_pre=0x7f0200c8;
        public static final int ic_camera_purple=0x7f0200c9;
        public static final int ic_camera_white=0x7f0200ca;
        public static final int ic_check_selected=0x7f0200cb;
        public static final int ic_check_unselected=0x7f0200cc;
        public static final int ic_clear_input=0x7f0200cd;
        public static final int ic_home_title_font=0x7f0200ce;
        public static final int ic_launcher=0x7f0200cf;
        public static final int ic_login_baoliao_log=0x7f0200d0;
        public static final int ic_no_baoliao=0x7f0200d1;
        public static final int ic_no_search=0x7f0200d2;
        public static final int ic_selection_done_media_chooser=0x7f0200d3;
        public static final int ic_video_purple=0x7f0200d4;
        public static final int ic_video_white=0x7f0200d5;
        public static final int invite_code_icon=0x7f0200d6;
        public static final int item_back_bg=0x7f0200d7;
        public static final int item_bg=0x7f0200d8;
        public static final int keyboard_default=0x7f0200d9;
        public static final int keyboard_select=0x7f0200da;
        public static final int lack_item=0x7f0200db;
        public static final int landscape_00=0x7f0200dc;
        public static final int landscape_01=0x7f0200dd;
        public static final int landscape_02=0x7f0200de;
        public static final int landscape_03=0x7f0200df;
        public static final int landscape_04=0x7f0200e0;
        public static final int launch_icon=0x7f0200e1;
        public static final int list_click=0x7f0200e2;
        public static final int list_default=0x7f0200e3;
        public static final int list_scrollbar=0x7f0200e4;
        public static final int list_select=0x7f0200e5;
        public static final int loading=0x7f0200e6;
        public static final int loading_data=0x7f0200e7;
        public static final int local_icon=0x7f0200e8;
        public static final int local_item_close=0x7f0200e9;
        public static final int local_item_open=0x7f0200ea;
        public static final int local_point=0x7f0200eb;
        public static final int login_account_icon=0x7f0200ec;
        public static final int login_pwd_icon=0x7f0200ed;
        public static final int login_qq=0x7f0200ee;
        public static final int login_success=0x7f0200ef;
        public static final int login_weibo=0x7f0200f0;
        public static final int login_weixin=0x7f0200f1;
        public static final int map_pop_bg=0x7f0200f2;
        public static final int map_refresh_default=0x7f0200f3;
        public static final int media_choice_bg_default=0x7f0200f4;
        public static final int media_choice_bg_select=0x7f0200f5;
        public static final int media_choice_line=0x7f0200f6;
        public static final int menu_column_default=0x7f0200f7;
        public static final int menu_right_line=0x7f0200f8;
        public static final int menu_user_icon_default=0x7f0200f9;
        public static final int menu_user_icon_select=0x7f0200fa;
        public static final int messenger_bubble_large_blue=0x7f0200fb;
        public static final int messenger_bubble_large_white=0x7f0200fc;
        public static final int messenger_bubble_small_blue=0x7f0200fd;
        public static final int messenger_bubble_small_white=0x7f0200fe;
        public static final int messenger_button_blue_bg_round=0x7f0200ff;
        public static final int messenger_button_blue_bg_selector=0x7f020100;
        public static final int messenger_button_send_round_shadow=0x7f020101;
        public static final int messenger_button_white_bg_round=0x7f020102;
        public static final int messenger_button_white_bg_selector=0x7f020103;
        public static final int more_column_bar_default=0x7f020104;
        public static final int more_column_bar_select=0x7f020105;
        public static final int more_column_default=0x7f020106;
        public static final int more_column_select=0x7f020107;
        public static final int movie_bottom_bar_bg=0x7f020108;
        public static final int movie_call_default=0x7f020109;
        public static final int movie_call_phone_icon=0x7f02010a;
        public static final int movie_call_select=0x7f02010b;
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
        public static final int network_error=0x7f020118;
        public static final int news_default_bg=0x7f020119;
        public static final int news_detail_bottom_bar=0x7f02011a;
        public static final int news_detail_icon=0x7f02011b;
        public static final int news_detail_input=0x7f02011c;
        public static final int news_item_bg=0x7f02011d;
        public static final int news_list_bg=0x7f02011e;
        public static final int news_loading=0x7f02011f;
        public static final int news_tag_bg=0x7f020120;
        public static final int news_up_normal=0x7f020121;
        public static final int news_up_press=0x7f020122;
        public static final int next_page=0x7f020123;
        public static final int night_icon=0x7f020124;
        public static final int no_movie_player_icon=0x7f020125;
        public static final int not_comment_bg=0x7f020126;
        public static final int opinion_reply=0x7f020127;
        public static final int pause_normal=0x7f020128;
        public static final int play_normal=0x7f020129;
        public static final int play_press=0x7f02012a;
        public static final int point_bg=0x7f02012b;
        public static final int point_manager_checkno=0x7f02012c;
        public static final int point_manager_checkon=0x7f02012d;
        public static final int progress_circular=0x7f02012e;
        public static final int progress_load=0x7f02012f;
        public static final int progress_loading=0x7f020130;
        public static final int progrom_bg=0x7f020131;
        public static final int progrom_item_bg=0x7f020132;
        public static final int public_opinion_content=0x7f020133;
        public static final int push_list_point=0x7f020134;
        public static final int push_off=0x7f020135;
        public static final int push_on=0x7f020136;
        public static final int qing_big=0x7f020137;
        public static final int quest_sub_default=0x7f020138;
        public static final int quest_sub_press=0x7f020139;
        public static final int question_bg_default=0x7f02013a;
        public static final int question_bg_press=0x7f02013b;
        public static final int question_sub_default=0x7f02013c;
        public static final int question_sub_press=0x7f02013d;
        public static final int rectangle_button_bg=0x7f02013e;
        public static final int rectangle_edit_text_bg=0x7f02013f;
        public static final int register_chechbox_bg=0x7f020140;
        public static final int request_progress=0x7f020141;
        public static final int request_success=0x7f020142;
        public static final int right_item_select=0x7f020143;
        public static final int right_weixin_icon=0x7f020144;
        public static final int rigister_check_false=0x7f020145;
        public static final int rigister_check_true=0x7f020146;
        public static final int save_column=0x7f020147;
        public static final int save_column_bar=0x7f020148;
        public static final int scrollbar=0x7f020149;
        public static final int search_btn_default=0x7f02014a;
        public static final int search_btn_select=0x7f02014b;
        public static final int search_icon=0x7f02014c;
        public static final int second_column_bg=0x7f02014d;
        public static final int seek_bar_bg=0x7f02014e;
        public static final int seek_thumb=0x7f02014f;
        public static final int selector_camera_button=0x7f020150;
        public static final int selector_check=0x7f020151;
        public static final int selector_video_button=0x7f020152;
        public static final int send_ask_default=0x7f020153;
        public static final int send_ask_press=0x7f020154;
        public static final int send_code_default=0x7f020155;
        public static final int send_code_select=0x7f020156;
        public static final int send_comment_default=0x7f020157;
        public static final int send_comment_disable=0x7f020158;
        public static final int send_comment_select=0x7f020159;
        public static final int setting_icon=0x7f02015a;
        public static final int settting_user_bg=0x7f02015b;
        public static final int sh_songjiang=0x7f02015c;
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
        public static final int share_icon=0x7f020169;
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
        public static final int songjiang=0x7f020176;
        public static final int songjiangbao=0x7f020177;
        public static final int start_img_bg=0x7f020178;
        public static final int sub_item_bg=0x7f020179;
        public static final int subject_img_browser_bottom_bg=0x7f02017a;
        public static final int suggess_send_default=0x7f02017b;
        public static final int suggess_send_select=0x7f02017c;
        public static final int sun_icon=0x7f02017d;
        public static final int tabs_pattern=0x7f02017e;
        public static final int tabs_pattern_diagonal=0x7f02017f;
        public static final int thumb_default=0x7f020180;
        public static final int thumb_select=0x7f020181;
        public static final int title_bar_bg=0x7f020182;
        public static final int title_bar_bg_defalut=0x7f020183;
        public static final int title_bar_bg_select=0x7f020184;
        public static final int title_line=0x7f020185;
        public static final int top_bar_bg=0x7f020186;
        public static final int tour_item_bg_default=0x7f020187;
        public static final int tour_item_bg_press=0x7f020188;
        public static final int tuijian_news=0x7f020189;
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
        public static final int transprent_drawable = 0x7f0202f8;
        public static final int user_head_default=0x7f020247;
        public static final int user_head_login=0x7f0202f9;
        public static final int voice_play_click=0x7f0202fa;
        public static final int weather_dayu=0x7f020256;
        public static final int weather_duoyun=0x7f020257;
        public static final int weather_qing=0x7f02025c;
        public static final int weather_xue=0x7f02025f;
        public static final int weather_yin=0x7f020260;
        public static final int xue_big=0x7f0202fb;
        public static final int yin_big=0x7f0202fc;
        public static final int zgws_list_default=0x7f02029b;
    }
    public static final class dimen {
        public static final int about_height=0x7f0900c3;
        public static final int about_width=0x7f0900c2;
        public static final int alphabet_size=0x7f090013;
        public static final int app_ver_txt_size=0x7f0900a1;
        public static final int arrow_bottom=0x7f0900d9;
        public static final int bianmin_bike_img_height=0x7f0900b8;
        public static final int bianmin_huoche_img_height=0x7f0900b7;
        public static final int bianmin_huoche_img_width=0x7f0900b6;
        public static final int book_hot_img_height=0x7f0900cc;
        public static final int book_hot_news_list_img_height=0x7f0900b4;
        public static final int book_hot_news_list_img_width=0x7f0900b5;
        public static final int book_news_list_img_height=0x7f0900b3;
        public static final int book_news_list_img_width=0x7f0900b2;
        public static final int city_height=0x7f0900d3;
        public static final int city_width=0x7f0900d2;
        public static final int com_facebook_likeboxcountview_border_radius=0x7f090005;
        public static final int com_facebook_likeboxcountview_border_width=0x7f090006;
        public static final int com_facebook_likeboxcountview_caret_height=0x7f090004;
        public static final int com_facebook_likeboxcountview_caret_width=0x7f090003;
        public static final int com_facebook_likeboxcountview_text_padding=0x7f090008;
        public static final int com_facebook_likeboxcountview_text_size=0x7f090007;
        public static final int com_facebook_likeview_edge_padding=0x7f090001;
        public static final int com_facebook_likeview_internal_padding=0x7f090002;
        public static final int com_facebook_likeview_text_size=0x7f090000;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f09000b;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f09000a;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f090009;
        public static final int com_facebook_share_button_compound_drawable_padding=0x7f09000c;
        public static final int com_facebook_share_button_padding_bottom=0x7f09000d;
        public static final int com_facebook_share_button_padding_left=0x7f09000e;
        public static final int com_facebook_share_button_padding_right=0x7f09000f;
        public static final int com_facebook_share_button_padding_top=0x7f090010;
        public static final int com_facebook_share_button_text_size=0x7f090011;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f090012;
        public static final int comment_date_txt_size=0x7f0900a3;
        public static final int comment_input_height=0x7f0900a4;
        public static final int dt_program_txt_size=0x7f09009d;
        public static final int error_txt_size=0x7f0900ad;
        public static final int guideItem=0x7f0900d6;
        public static final int hand_line_width=0x7f0900c4;
        public static final int home_flags_height=0x7f0900d0;
        public static final int home_img_size=0x7f0900c8;
        public static final int home_img_size_width=0x7f0900c9;
        public static final int home_item_horsp=0x7f0900d4;
        public static final int home_item_virsp=0x7f0900d5;
        public static final int home_news_atlas_item_height=0x7f0900dc;
        public static final int home_news_atlas_item_width=0x7f0900dd;
        public static final int home_news_img_height=0x7f090096;
        public static final int home_news_txt_img_height=0x7f090097;
        public static final int home_text_size=0x7f0900d1;
        public static final int hot_play_video_margin=0x7f09009b;
        public static final int img_list_margin=0x7f0900af;
        public static final int itemheight=0x7f0900cb;
        public static final int leftMenu_padding=0x7f0900cd;
        public static final int left_column_txt_size=0x7f0900a0;
        public static final int left_grid_vertical_spacing=0x7f0900ac;
        public static final int list_food_intro_txt_size=0x7f09009f;
        public static final int list_item_height=0x7f0900c1;
        public static final int list_news_img_height=0x7f09009a;
        public static final int list_news_img_width=0x7f090099;
        public static final int list_news_txt_size=0x7f09009c;
        public static final int list_onlytitle_item_height=0x7f0900da;
        public static final int list_title_txt_size=0x7f09009e;
        public static final int main_title_bg_hegiht=0x7f090095;
        public static final int main_title_txt_size=0x7f090094;
        public static final int menu_column_height=0x7f0900a9;
        public static final int menu_column_img_height=0x7f0900ab;
        public static final int menu_column_img_width=0x7f0900aa;
        public static final int movie_img_height=0x7f0900b1;
        public static final int movie_img_width=0x7f0900b0;
        public static final int newGuide=0x7f0900d7;
        public static final int news_advert_img_height=0x7f090098;
        public static final int page_three_lead_top=0x7f0900cf;
        public static final int question_item_height=0x7f0900c7;
        public static final int right_item_padding=0x7f0900c0;
        public static final int scroll_bar_width=0x7f0900c6;
        public static final int shadow_width=0x7f090091;
        public static final int simple_conver_txt_height=0x7f090092;
        public static final int simple_gird_height=0x7f090093;
        public static final int slidingmenu_offset=0x7f090090;
        public static final int start_page_top=0x7f0900d8;
        public static final int tab_layout_height=0x7f0900db;
        public static final int text_padding_top=0x7f0900ca;
        public static final int tiyan_bottom=0x7f0900ce;
        public static final int txt_height=0x7f0900c5;
        public static final int umeng_socialize_pad_window_height=0x7f090014;
        public static final int umeng_socialize_pad_window_width=0x7f090015;
        public static final int upload_img_grid_height=0x7f0900a8;
        public static final int upload_img_height=0x7f0900a6;
        public static final int upload_img_wdith=0x7f0900a7;
        public static final int upload_label_txt_size=0x7f0900a5;
        public static final int weather_current_img_height=0x7f0900bf;
        public static final int weather_current_img_width=0x7f0900be;
        public static final int weather_list_img_height=0x7f0900bb;
        public static final int weather_list_img_width=0x7f0900ba;
        public static final int weather_num_img_height=0x7f0900bd;
        public static final int weather_num_img_width=0x7f0900bc;
        public static final int weather_txt_size=0x7f0900b9;
        public static final int world_advert_height=0x7f0900ae;
        public static final int xianqing_techan_height=0x7f0900a2;
        public static final int zgws_account_item_maginLR=0x7f090065;
        public static final int zgws_app_ver_txt_size=0x7f090032;
        public static final int zgws_arrow_bottom=0x7f09008f;
        public static final int zgws_bianmin_bike_img_height=0x7f090049;
        public static final int zgws_bianmin_huoche_img_height=0x7f090048;
        public static final int zgws_bianmin_huoche_img_width=0x7f090047;
        public static final int zgws_book_hot_news_list_img_height=0x7f090046;
        public static final int zgws_book_hot_news_list_img_width=0x7f090045;
        public static final int zgws_book_news_list_img_height=0x7f090044;
        public static final int zgws_book_news_list_img_width=0x7f090043;
        public static final int zgws_column_margin_top=0x7f09005b;
        public static final int zgws_comment_date_txt_size=0x7f090034;
        public static final int zgws_comment_input_height=0x7f090035;
        public static final int zgws_comment_title_size=0x7f09007b;
        public static final int zgws_content_margin_top=0x7f090085;
        public static final int zgws_current_weather_height=0x7f09007e;
        public static final int zgws_current_weather_width=0x7f09007d;
        public static final int zgws_dt_program_txt_size=0x7f09002e;
        public static final int zgws_error_txt_size=0x7f09003e;
        public static final int zgws_event_padding_left_right=0x7f090082;
        public static final int zgws_event_title_top=0x7f090081;
        public static final int zgws_font_left=0x7f09007a;
        public static final int zgws_gridHeight=0x7f090076;
        public static final int zgws_gridWidth=0x7f090075;
        public static final int zgws_hand_line_width=0x7f090051;
        public static final int zgws_home_news_img_height=0x7f090028;
        public static final int zgws_home_news_txt_img_height=0x7f090029;
        public static final int zgws_img_list_margin=0x7f090040;
        public static final int zgws_index_title_height=0x7f09008a;
        public static final int zgws_item_title_marginLeft=0x7f09006c;
        public static final int zgws_item_title_size=0x7f09006d;
        public static final int zgws_leak_pri_item_height=0x7f09007c;
        public static final int zgws_left_column_txt_size=0x7f090031;
        public static final int zgws_left_grid_vertical_spacing=0x7f09003d;
        public static final int zgws_line_margin_top=0x7f090084;
        public static final int zgws_list_food_intro_txt_size=0x7f090030;
        public static final int zgws_list_magin_lr=0x7f09008e;
        public static final int zgws_list_news_img_height=0x7f09002c;
        public static final int zgws_list_news_img_width=0x7f09002b;
        public static final int zgws_list_news_txt_size=0x7f09002d;
        public static final int zgws_list_title_txt_size=0x7f09002f;
        public static final int zgws_listviewItemImageH=0x7f09005f;
        public static final int zgws_listviewItemImageW=0x7f09005e;
        public static final int zgws_localwearth_height=0x7f09007f;
        public static final int zgws_localwearth_width=0x7f090080;
        public static final int zgws_main_title_bg_hegiht=0x7f090027;
        public static final int zgws_main_title_txt_size=0x7f090026;
        public static final int zgws_maingridheight=0x7f090078;
        public static final int zgws_menu_column_height=0x7f09003a;
        public static final int zgws_menu_column_img_height=0x7f09003c;
        public static final int zgws_menu_column_img_width=0x7f09003b;
        public static final int zgws_model_news_atlas_item_height=0x7f09005c;
        public static final int zgws_model_news_atlas_item_width=0x7f09005d;
        public static final int zgws_model_news_content_marginTop=0x7f090067;
        public static final int zgws_model_news_content_size=0x7f090066;
        public static final int zgws_model_news_title_size=0x7f090060;
        public static final int zgws_model_picture_atlas_item_height=0x7f090071;
        public static final int zgws_model_picture_big_item_height=0x7f09006b;
        public static final int zgws_movie_img_height=0x7f090042;
        public static final int zgws_movie_img_width=0x7f090041;
        public static final int zgws_news_advert_img_height=0x7f09002a;
        public static final int zgws_news_list_intro_txt_size=0x7f090019;
        public static final int zgws_news_list_margin_lr=0x7f090069;
        public static final int zgws_news_list_report_txt_size=0x7f09001a;
        public static final int zgws_news_list_title_txt_size=0x7f090018;
        public static final int zgws_news_nickname_txt_size=0x7f09001c;
        public static final int zgws_news_recommend_height=0x7f090023;
        public static final int zgws_news_recommend_width=0x7f090022;
        public static final int zgws_news_report_num_txt_size=0x7f09001b;
        public static final int zgws_order_explain_image_height=0x7f09008d;
        public static final int zgws_padding_large=0x7f090056;
        public static final int zgws_padding_medium=0x7f090055;
        public static final int zgws_padding_small=0x7f090054;
        public static final int zgws_page_three_lead_top=0x7f090061;
        public static final int zgws_pic_grid_img_height=0x7f090089;
        public static final int zgws_pic_grid_item_height=0x7f090088;
        public static final int zgws_popupmargatleft=0x7f090086;
        public static final int zgws_pricture_intro_height=0x7f090087;
        public static final int zgws_progress_draw_size=0x7f090058;
        public static final int zgws_progress_padd=0x7f090059;
        public static final int zgws_progress_size=0x7f090057;
        public static final int zgws_recomment_height=0x7f090079;
        public static final int zgws_recommentheight=0x7f090077;
        public static final int zgws_report_img_height=0x7f090020;
        public static final int zgws_report_img_margin_top=0x7f090021;
        public static final int zgws_report_img_width=0x7f09001f;
        public static final int zgws_report_padding_top=0x7f090024;
        public static final int zgws_report_user_head_height=0x7f09001e;
        public static final int zgws_report_user_head_width=0x7f09001d;
        public static final int zgws_report_user_nickName_width=0x7f090025;
        public static final int zgws_right_menu_txt_size=0x7f090074;
        public static final int zgws_scene_big_img_height=0x7f090064;
        public static final int zgws_scene_big_img_width=0x7f090063;
        public static final int zgws_scene_img_height=0x7f09006f;
        public static final int zgws_scene_img_width=0x7f090070;
        public static final int zgws_scene_pop_more_width=0x7f090052;
        public static final int zgws_scene_pop_width=0x7f090053;
        public static final int zgws_second_title_height=0x7f09006a;
        public static final int zgws_shadow_width=0x7f090017;
        public static final int zgws_slidingmenu_offset=0x7f090016;
        public static final int zgws_sub_title_text_size=0x7f090083;
        public static final int zgws_titleTextSize=0x7f090073;
        public static final int zgws_title_location_maginLeft=0x7f090068;
        public static final int zgws_tiyan_bottom=0x7f09005a;
        public static final int zgws_toastSize=0x7f090072;
        public static final int zgws_tv_detail_image_height=0x7f09008c;
        public static final int zgws_tv_list_item_height=0x7f09008b;
        public static final int zgws_upload_img_grid_height=0x7f090039;
        public static final int zgws_upload_img_height=0x7f090037;
        public static final int zgws_upload_img_wdith=0x7f090038;
        public static final int zgws_upload_label_txt_size=0x7f090036;
        public static final int zgws_weather_current_img_height=0x7f090050;
        public static final int zgws_weather_current_img_width=0x7f09004f;
        public static final int zgws_weather_list_img_height=0x7f09004c;
        public static final int zgws_weather_list_img_width=0x7f09004b;
        public static final int zgws_weather_num_img_height=0x7f09004e;
        public static final int zgws_weather_num_img_width=0x7f09004d;
        public static final int zgws_weather_txt_size=0x7f09004a;
        public static final int zgws_world_advert_height=0x7f09003f;
        public static final int zgws_xc_video_img_max_height=0x7f09006e;
        public static final int zgws_xianchang_report=0x7f090062;
        public static final int zgws_xianqing_techan_height=0x7f090033;
    }
    public static final class id {
        public static final int seekBarVoice=2131624805;
        public static final int select=2131624517;
        public static final int sendBtn=2131624609;
        public static final int shootCameraLeadLayout=2131624168;
        public static final int singleChoice=2131624010;
        public static final int skipTo=2131624101;
        public static final int slideBar=2131624677;
        public static final int small=2131623941;
        public static final int software=2131623986;
        public static final int stack=2131623965;
        public static final int standard=2131623947;
        public static final int state=2131624515;
        public static final int stateLay=2131624514;
        public static final int subjectFrameOne=2131624110;
        public static final int subjectFrameThree=2131624113;
        public static final int subjectFrameTwo=2131624116;
        public static final int subjectSecondFrameOne=2131624308;
        public static final int subjectSecondFrameThree=2131624311;
        public static final int subjectSecondFrameTwo=2131624314;
        public static final int submit=2131624461;
        public static final int tabTVNavigation=2131624297;
        public static final int tablet=2131623966;
        public static final int tagView=2131624334;
        public static final int text=2131624510;
        public static final int textContainer=2131624468;
        public static final int textEnd=2131623994;
        public static final int textHead=2131624466;
        public static final int textStart=2131623995;
        public static final int textview=2131624327;
        public static final int threeLayout=2131624277;
        public static final int time=2131624512;
        public static final int title=2131624674;
        public static final int titleBar=2131624641;
        public static final int titleBarFrameLayout=2131624640;
        public static final int titleLayout=2131624093;
        public static final int titleTextViewFromMediaChooserHeaderBar=2131624787;
        public static final int title_layout=2131624166;
        public static final int title_wrapper=2131624957;
        public static final int toolbar_layout=2131624599;
        public static final int top=2131623950;
        public static final int tvActivityState=2131624623;
        public static final int tvAddress=2131624190;
        public static final int tvAftTomorrow=2131624063;
        public static final int tvAfterDay=2131624378;
        public static final int tvAlertError=2131624042;
        public static final int tvAlertTitle=2131624169;
        public static final int tvAlertTxt=2131624090;
        public static final int tvAppVer=2131624563;
        public static final int tvAsk=2131624458;
        public static final int tvAuthorLabel=2131624368;
        public static final int tvAuthorTxt=2131624369;
        public static final int tvBigAdvertTxtNewsTitle=2131624219;
        public static final int tvBigTxtNewsTitle=2131624849;
        public static final int tvBigVideoNewsTitle=2131624857;
        public static final int tvBookName=2131624098;
        public static final int tvBottomTips=2131624188;
        public static final int tvCacheSize=2131624585;
        public static final int tvCai=2131624173;
        public static final int tvCenter=2131624484;
        public static final int tvClickLoad=2131624346;
        public static final int tvCodeTime=2131624532;
        public static final int tvColumnsTips=2131624185;
        public static final int tvComment=2131624174;
        public static final int tvCommentBar=2131624618;
        public static final int tvComplainTxt=2131624147;
        public static final int tvComplainsummary=2131624148;
        public static final int tvContent=2131624140;
        public static final int tvContentLabel=2131624570;
        public static final int tvCurrNum=2131624086;
        public static final int tvCurrentDay=2131624376;
        public static final int tvDaoYan=2131624385;
        public static final int tvDaoYanTxt=2131624384;
        public static final int tvDate=2131624139;
        public static final int tvDateTxt=2131624107;
        public static final int tvDelContent=2131624170;
        public static final int tvDetailTimeLen=2131624393;
        public static final int tvDiQu=2131624389;
        public static final int tvDiQuTxt=2131624388;
        public static final int tvDing=2131624172;
        public static final int tvDirectLabel=2131624366;
        public static final int tvDirectTxt=2131624367;
        public static final int tvEmail=2131624509;
        public static final int tvEndTime=2131624177;
        public static final int tvFoodIntro=2131624184;
        public static final int tvFoodTitle=2131624183;
        public static final int tvGetCode=2131624070;
        public static final int tvHistoryKey=2131624413;
        public static final int tvHouTianWeather=2131624195;
        public static final int tvImgListIcon=2131624615;
        public static final int tvLeiXing=2131624391;
        public static final int tvLeiXingTxt=2131624390;
        public static final int tvLocal=2131624353;
        public static final int tvLocalAppName=2131624341;
        public static final int tvLocalAreaName=2131624344;
        public static final int tvLoginQQ=2131624047;
        public static final int tvLoginWeiXin=2131624049;
        public static final int tvLoginWeibo=2131624048;
        public static final int tvLongUserName=2131624895;
        public static final int tvLvyouName=2131624159;
        public static final int tvMessage=2131624860;
        public static final int tvMovieDetailName=2131624383;
        public static final int tvMovieIntro=2131624396;
        public static final int tvMovieName=2131624363;
        public static final int tvMoviePrice=2131624403;
        public static final int tvMovieStar=2131624365;
        public static final int tvMovieTime=2131624402;
        public static final int tvNameLabel=2131624568;
        public static final int tvNearbyKey=2131624415;
        public static final int tvNewReportContent=2131624894;
        public static final int tvNewsAtlasTitle=2131624429;
        public static final int tvNewsAtlasTitle_0=2131624228;
        public static final int tvNewsAtlasTitle_1=2131624234;
        public static final int tvNewsAtlasTitle_2=2131624239;
        public static final int tvNewsIntro=2131624973;
        public static final int tvNewsMoreTitle=2131624435;
        public static final int tvNewsSmTitleOne=2131624251;
        public static final int tvNewsSmTitleThree=2131624257;
        public static final int tvNewsSmTitleTwo=2131624254;
        public static final int tvNewsSource=2131624243;
        public static final int tvNewsTag=2131624452;
        public static final int tvNewsTagOne=2131624244;
        public static final int tvNewsTagThree=2131624280;
        public static final int tvNewsTagTwo=2131624272;
        public static final int tvNewsTime=2131624451;
        public static final int tvNewsTitle=2131624449;
        public static final int tvNewsTxt=2131624097;
        public static final int tvNewsTxtOne=2131624263;
        public static final int tvNewsTxtThree=2131624278;
        public static final int tvNewsTxtTitleOne=2131624852;
        public static final int tvNewsTxtTitleTwo=2131624854;
        public static final int tvNewsTxtTwo=2131624270;
        public static final int tvNewsVideoTitleOne=2131624285;
        public static final int tvNewsVideoTitleThree=2131624295;
        public static final int tvNewsVideoTitleTwo=2131624290;
        public static final int tvNewssummary=2131624444;
        public static final int tvNewssummaryOne=2131624264;
        public static final int tvNewssummaryThree=2131624279;
        public static final int tvNewssummaryTwo=2131624271;
        public static final int tvNickName=2131624138;
        public static final int tvNullSearch=2131624410;
        public static final int tvNum=2131624462;
        public static final int tvOneSubjectTitle=2131624305;
        public static final int tvPageContent=2131624908;
        public static final int tvPageNum=2131624906;
        public static final int tvPagetitle=2131624907;
        public static final int tvPhone=2131624528;
        public static final int tvPhoneInfo=2131624628;
        public static final int tvPhoneLabel=2131624037;
        public static final int tvPhoneNum=2131624324;
        public static final int tvPhoneType=2131624323;
        public static final int tvPushTime=2131624507;
        public static final int tvPwdLabel=2131624040;
        public static final int tvRank=2131624229;
        public static final int tvRecommedIntro=2131624979;
        public static final int tvRecommendReportNum=2131624978;
        public static final int tvRecommendReportNum_t=2131624977;
        public static final int tvRecommendTitle=2131624976;
        public static final int tvRegister=2131624050;
        public static final int tvRegisterAgreement=2131624526;
        public static final int tvReply=2131624460;
        public static final int tvReportNum=2131624972;
        public static final int tvReportTime=2131624896;
        public static final int tvRight=2131624826;
        public static final int tvSJTitle=2131624053;
        public static final int tvSJTitlePing=2131624054;
        public static final int tvShangYing=2131624395;
        public static final int tvShangYingTxt=2131624394;
        public static final int tvShootIntro=2131624617;
        public static final int tvShootTitle=2131624611;
        public static final int tvStartTime=2131624176;
        public static final int tvState=2131624445;
        public static final int tvSubjectDateTxt=2131624120;
        public static final int tvSubjectTitle=2131624109;
        public static final int tvSubjectTxtNewsTitle=2131624302;
        public static final int tvSubjectTypeTxt=2131624119;
        public static final int tvSubmit=2131624072;
        public static final int tvTheatreDetail=2131624635;
        public static final int tvTheatreName=2131624634;
        public static final int tvThemeName=2131624638;
        public static final int tvTime=2131624861;
        public static final int tvTimeLabel=2131624370;
        public static final int tvTimeLen=2131624371;
        public static final int tvTimeLenTxt=2131624392;
        public static final int tvTitle=2131624012;
        public static final int tvToday=2131624060;
        public static final int tvTomorrow=2131624061;
        public static final int tvTomorrowWeather=2131624194;
        public static final int tvTomrrow=2131624377;
        public static final int tvTuiJian=2131624225;
        public static final int tvTwoSubjectTitle=2131624307;
        public static final int tvTypeTxt=2131624106;
        public static final int tvUpNum=2131624144;
        public static final int tvUpdateContent=2131624774;
        public static final int tvUpdateTitle=2131624773;
        public static final int tvUserLogin=2131624544;
        public static final int tvUserName=2131624199;
        public static final int tvVoiceTime=2131624804;
        public static final int tvWeather=2131624192;
        public static final int tvWeatherImg=2131624193;
        public static final int tvWeatherNum=2131624813;
        public static final int tvWeek=2131624191;
        public static final int tvZhuYan=2131624387;
        public static final int tvZhuYanTxt=2131624386;
        public static final int tv_nodata_baoliao=2131624454;
        public static final int tv_xc_browses=2131624961;
        public static final int tv_xc_reportNum=2131624960;
        public static final int tv_xc_title=2131624959;
        public static final int tvbaodaonumber=2131624920;
        public static final int tvcommentmsg=2131624838;
        public static final int tvcommentsendtime=2131624837;
        public static final int tvcommenttitle=2131624836;
        public static final int tvcontent=2131624506;
        public static final int tvcontentnoti=2131624165;
        public static final int tvdetailTitle=2131624918;
        public static final int tvneedreport=2131624924;
        public static final int tvnews_atlas_title=2131624862;
        public static final int tvnews_flash_title=2131624880;
        public static final int tvnews_picture_title=2131624869;
        public static final int tvnews_value_flash=2131624881;
        public static final int tvnews_value_picture=2131624870;
        public static final int tvnews_value_video=2131624877;
        public static final int tvnews_video_title=2131624876;
        public static final int tvpicture_title=2131624887;
        public static final int tvshowaddress=2131624954;
        public static final int tvshowdetailmsgfull=2131624932;
        public static final int tvshowjizheinfo=2131624931;
        public static final int tvshowjoinnumber=2131624921;
        public static final int tvshowmore=2131624953;
        public static final int tvshowtime=2131624930;
        public static final int tvtitle=2131624320;
        public static final int tvtvProgramName=2131624178;
        public static final int tvzhuanti_subTitle=2131624993;
        public static final int tvzhuanti_title=2131624992;
        public static final int twoLayout=2131624269;
        public static final int txtAdvertTitle=2131624801;
        public static final int txtLeftTitle=2131624486;
        public static final int txtRightTitle=2131624491;
        public static final int txtTitle=2131624326;
        public static final int typeLay=2131624333;
        public static final int typeName=2131624332;
        public static final int uiCommentView=2131624137;
        public static final int uiNotDataView=2131624457;
        public static final int uiTheatreDetailView=2131624381;
        public static final int umeng_socialize_action_comment_im=2131624658;
        public static final int umeng_socialize_action_comment_tv=2131624659;
        public static final int umeng_socialize_action_like_tv=2131624663;
        public static final int umeng_socialize_action_pv_im=2131624671;
        public static final int umeng_socialize_action_pv_tv=2131624672;
        public static final int umeng_socialize_action_share_im=2131624666;
        public static final int umeng_socialize_action_share_tv=2131624667;
        public static final int umeng_socialize_action_user_center_im=2131624669;
        public static final int umeng_socialize_action_user_center_tv=2131624670;
        public static final int umeng_socialize_alert_body=2131624680;
        public static final int umeng_socialize_alert_button=2131624682;
        public static final int umeng_socialize_alert_footer=2131624681;
        public static final int umeng_socialize_avatar_imv=2131624647;
        public static final int umeng_socialize_bind_cancel=2131624689;
        public static final int umeng_socialize_bind_douban=2131624687;
        public static final int umeng_socialize_bind_no_tip=2131624688;
        public static final int umeng_socialize_bind_qzone=2131624683;
        public static final int umeng_socialize_bind_renren=2131624686;
        public static final int umeng_socialize_bind_sina=2131624685;
        public static final int umeng_socialize_bind_tel=2131624684;
        public static final int umeng_socialize_comment_avatar=2131624692;
        public static final int umeng_socialize_comment_bt=2131624657;
        public static final int umeng_socialize_comment_item=2131624690;
        public static final int umeng_socialize_comment_item_content=2131624694;
        public static final int umeng_socialize_comment_item_has_location=2131624696;
        public static final int umeng_socialize_comment_item_name=2131624693;
        public static final int umeng_socialize_comment_item_profile_gp=2131624691;
        public static final int umeng_socialize_comment_item_time=2131624695;
        public static final int umeng_socialize_comment_list=2131624706;
        public static final int umeng_socialize_comment_list_progress=2131624707;
        public static final int umeng_socialize_comment_more_root=2131624700;
        public static final int umeng_socialize_comment_write=2131624705;
        public static final int umeng_socialize_content=2131624701;
        public static final int umeng_socialize_divider=2131624772;
        public static final int umeng_socialize_first_area=2131624711;
        public static final int umeng_socialize_first_area_title=2131624710;
        public static final int umeng_socialize_follow=2131624716;
        public static final int umeng_socialize_follow_check=2131624717;
        public static final int umeng_socialize_follow_layout=2131624734;
        public static final int umeng_socialize_full_alert_dialog_divider=2131624714;
        public static final int umeng_socialize_full_alert_dialog_item_icon=2131624649;
        public static final int umeng_socialize_full_alert_dialog_item_status=2131624651;
        public static final int umeng_socialize_full_alert_dialog_item_text=2131624650;
        public static final int umeng_socialize_funcation_area=2131624656;
        public static final int umeng_socialize_ic=2131624760;
        public static final int umeng_socialize_icon=2131624769;
        public static final int umeng_socialize_info=2131624699;
        public static final int umeng_socialize_like_bt=2131624660;
        public static final int umeng_socialize_like_bt_progress=2131624664;
        public static final int umeng_socialize_like_bt_show=2131624661;
        public static final int umeng_socialize_like_icon=2131624662;
        public static final int umeng_socialize_line_edit=2131624704;
        public static final int umeng_socialize_line_serach=2131624675;
        public static final int umeng_socialize_list_fds=2131624644;
        public static final int umeng_socialize_list_fds_root=2131624646;
        public static final int umeng_socialize_list_progress=2131624645;
        public static final int umeng_socialize_list_recently_fds_root=2131624643;
        public static final int umeng_socialize_load_error=2131624758;
        public static final int umeng_socialize_location_ic=2131624724;
        public static final int umeng_socialize_location_progressbar=2131624725;
        public static final int umeng_socialize_loginAddr=2131624765;
        public static final int umeng_socialize_loginButton=2131624764;
        public static final int umeng_socialize_loginNm=2131624762;
        public static final int umeng_socialize_login_switch=2131624763;
        public static final int umeng_socialize_map=2131624697;
        public static final int umeng_socialize_map_invisable=2131624698;
        public static final int umeng_socialize_msg=2131624770;
        public static final int umeng_socialize_pb=2131624703;
        public static final int umeng_socialize_platforms_lv=2131624654;
        public static final int umeng_socialize_platforms_lv_second=2131624655;
        public static final int umeng_socialize_post_comment_bottom_area=2131624721;
        public static final int umeng_socialize_post_comment_edittext=2131624727;
        public static final int umeng_socialize_post_comment_fetch_img=2131624728;
        public static final int umeng_socialize_post_comment_location=2131624722;
        public static final int umeng_socialize_post_comment_previewImg=2131624723;
        public static final int umeng_socialize_post_comment_titlebar=2131624720;
        public static final int umeng_socialize_post_cws_ic=2131624729;
        public static final int umeng_socialize_post_cws_selected=2131624730;
        public static final int umeng_socialize_post_fetch_image=2131624742;
        public static final int umeng_socialize_post_ws_area=2131624726;
        public static final int umeng_socialize_progress=2131624678;
        public static final int umeng_socialize_second_area=2131624713;
        public static final int umeng_socialize_second_area_title=2131624712;
        public static final int umeng_socialize_share_area=2131624766;
        public static final int umeng_socialize_share_at=2131624736;
        public static final int umeng_socialize_share_bottom_area=2131624733;
        public static final int umeng_socialize_share_bt=2131624665;
        public static final int umeng_socialize_share_config_area=2131624768;
        public static final int umeng_socialize_share_edittext=2131624740;
        public static final int umeng_socialize_share_info=2131624653;
        public static final int umeng_socialize_share_location=2131624735;
        public static final int umeng_socialize_share_previewImg=2131624737;
        public static final int umeng_socialize_share_previewImg_progressbar=2131624739;
        public static final int umeng_socialize_share_previewImg_remove=2131624738;
        public static final int umeng_socialize_share_root=2131624731;
        public static final int umeng_socialize_share_titlebar=2131624732;
        public static final int umeng_socialize_share_tv=2131624767;
        public static final int umeng_socialize_share_word_num=2131624741;
        public static final int umeng_socialize_shareboard_image=2131624747;
        public static final int umeng_socialize_shareboard_pltform_name=2131624748;
        public static final int umeng_socialize_spinner_img=2131624749;
        public static final int umeng_socialize_spinner_txt=2131624750;
        public static final int umeng_socialize_switcher=2131624642;
        public static final int umeng_socialize_text=2131624702;
        public static final int umeng_socialize_text_view=2131624648;
        public static final int umeng_socialize_tipinfo=2131624679;
        public static final int umeng_socialize_title=2131624652;
        public static final int umeng_socialize_title_bar_leftBt=2131624751;
        public static final int umeng_socialize_title_bar_middleTv=2131624752;
        public static final int umeng_socialize_title_bar_middle_tab=2131624753;
        public static final int umeng_socialize_title_bar_rightBt=2131624756;
        public static final int umeng_socialize_title_bar_rightBt_progress=2131624757;
        public static final int umeng_socialize_title_middle_left=2131624754;
        public static final int umeng_socialize_title_middle_right=2131624755;
        public static final int umeng_socialize_title_tv=2131624761;
        public static final int umeng_socialize_titlebar=2131624715;
        public static final int umeng_socialize_toggle=2131624771;
        public static final int umeng_socialize_ucenter_info=2131624759;
        public static final int umeng_socialize_user_center_bt=2131624668;
        public static final int umeng_xp_ScrollView=2131624709;
        public static final int unknown=2131623944;
        public static final int uploadCameraView=2131624775;
        public static final int uploadErrorView=2131624914;
        public static final int uploadLay=2131624503;
        public static final int userLoginLayout=2131624542;
        public static final int userName=2131624535;
        public static final int vertical=2131623973;
        public static final int visible=2131623971;
        public static final int videoPlay=2131624105;
        public static final int videoPlayOne=2131624261;
        public static final int videoPlayThree=2131624276;
        public static final int videoPlayTwo=2131624268;
        public static final int video_play_iv=2131624434;
        public static final int view=2131624467;
        public static final int viewBottomLine=2131624099;
        public static final int viewEnd=2131623996;
        public static final int viewLine=2131624400;
        public static final int viewOne=2131624472;
        public static final int viewPager=2131624084;
        public static final int viewStart=2131623997;
        public static final int viewSubjectBottomLine=2131624121;
        public static final int viewThree=2131624479;
        public static final int viewTwo=2131624476;
        public static final int voicePlayView=2131624426;
        public static final int vpicture_top=2131624883;
        public static final int weather=2131624811;
        public static final int weatherGridView=2131624814;
        public static final int webView=2131624718;
        public static final int xianchang_detial=2131624846;
        public static final int xianchang_normal=2131624967;
        public static final int xianchang_top=2131624966;
        public static final int xc_top_recommend=2131624974;
        public static final int xlistview_footer_content=2131624980;
        public static final int xlistview_footer_hint_textview=2131624983;
        public static final int xlistview_footer_progressbar=2131624982;
        public static final int xlistview_header_content = 2131624984;
        public static final int xlistview_header_hint_textview = 2131624988;
        public static final int xlistview_header_progressbar = 2131624986;
        public static final int xlistview_header_text = 2131624987;
        public static final int xlistview_header_time = 2131624989;
        public static final int yes = 2131623999;
        public static final int zoomin = 2131623967;
        public static final int zoomout = 2131623968;
        public static final int ContainerFour=0x7f0e048a;
        public static final int ContainerOne=0x7f0e048b;
        public static final int ContainerThree=0x7f0e048c;
        public static final int ContainerTwo=0x7f0e048d;
        public static final int TV_Info=0x7f0e048e;
        public static final int TV_Title=0x7f0e048f;
        public static final int adv=0x7f0e0428;
        public static final int alertView=0x7f0e042b;
        public static final int bookImg=0x7f0e0490;
        public static final int btnBack=0x7f0e0431;
        public static final int btnCancel=0x7f0e0433;
        public static final int btnClearHistory=0x7f0e0434;
        public static final int btnDel=0x7f0e0436;
        public static final int btnGetCheckCode=0x7f0e0491;
        public static final int btnLogin=0x7f0e0439;
        public static final int btnRegister=0x7f0e043b;
        public static final int btnRight=0x7f0e043c;
        public static final int btnSearch=0x7f0e043d;
        public static final int btnSure=0x7f0e043e;
        public static final int btnUserLogin=0x7f0e0440;
        public static final int btn_cancel=0x7f0e0492;
        public static final int btn_pick_photo=0x7f0e0493;
        public static final int btn_take_photo=0x7f0e0494;
        public static final int etCheckNum=0x7f0e0495;
        public static final int etContent=0x7f0e0446;
        public static final int etInviteCode=0x7f0e0496;
        public static final int etPhoneNum=0x7f0e044a;
        public static final int etSearch=0x7f0e044b;
        public static final int etTitle=0x7f0e044d;
        public static final int etUserPwd=0x7f0e044e;
        public static final int exitUserView=0x7f0e0497;
        public static final int flColumns=0x7f0e0498;
        public static final int fllist=0x7f0e044f;
        public static final int frameLoadLayout=0x7f0e0450;
        public static final int frameMoreColumn=0x7f0e01a7;
        public static final int girdview=0x7f0e0499;
        public static final int gridviewPoint=0x7f0e049a;
        public static final int guideViewPager=0x7f0e0451;
        public static final int gvBottomColumns=0x7f0e049b;
        public static final int gvTopColumns=0x7f0e049c;
        public static final int historyListView=0x7f0e0452;
        public static final int homeBottom=0x7f0e049d;
        public static final int homeFrameLayout=0x7f0e004f;
        public static final int home_head_travel=0x7f0e011d;
        public static final int ibtnBack=0x7f0e0455;
        public static final int ibtnCamera=0x7f0e0456;
        public static final int ibtnClickActivity=0x7f0e0457;
        public static final int ibtnCloumns=0x7f0e049e;
        public static final int ibtnCollection=0x7f0e0459;
        public static final int ibtnColumnOperate=0x7f0e049f;
        public static final int ibtnDownload=0x7f0e045b;
        public static final int ibtnExitUser=0x7f0e04a0;
        public static final int ibtnFont=0x7f0e01e9;
        public static final int ibtnForgetPwd=0x7f0e045c;
        public static final int ibtnGo=0x7f0e0367;
        public static final int ibtnInput=0x7f0e045d;
        public static final int ibtnKeyBoard=0x7f0e045f;
        public static final int ibtnLvyou=0x7f0e0461;
        public static final int ibtnPlayVoice=0x7f0e04a1;
        public static final int ibtnPush=0x7f0e04a2;
        public static final int ibtnRefresh=0x7f0e0368;
        public static final int ibtnSearch=0x7f0e04a3;
        public static final int ibtnShare=0x7f0e0464;
        public static final int ibtnUp=0x7f0e0466;
        public static final int ibtnUpload=0x7f0e0467;
        public static final int ibtnUserHead=0x7f0e04a4;
        public static final int img=0x7f0e04a5;
        public static final int imgNote=0x7f0e04a6;
        public static final int itbnAbout=0x7f0e04a7;
        public static final int itbnClearCache=0x7f0e04a8;
        public static final int itbnLogin=0x7f0e04a9;
        public static final int itbnShare=0x7f0e04aa;
        public static final int itbnSuggess=0x7f0e04ab;
        public static final int itbnUpdateVer=0x7f0e04ac;
        public static final int itbnYinDao=0x7f0e04ad;
        public static final int ivActivityTxt=0x7f0e0470;
        public static final int ivAdvertImgOne=0x7f0e04ae;
        public static final int ivAftTomorrow=0x7f0e04af;
        public static final int ivClearIcon=0x7f0e0473;
        public static final int ivEditAccount=0x7f0e04b0;
        public static final int ivEmpty=0x7f0e0475;
        public static final int ivEnterApp=0x7f0e0476;
        public static final int ivIcon=0x7f0e04b1;
        public static final int ivImg=0x7f0e04b2;
        public static final int ivItemAdv=0x7f0e04b3;
        public static final int ivLocal=0x7f0e04b4;
        public static final int ivLocalAreaIcon=0x7f0e04b5;
        public static final int ivLvyouImg=0x7f0e0479;
        public static final int ivNewsAtlas00=0x7f0e04b6;
        public static final int ivNewsAtlas01=0x7f0e04b7;
        public static final int ivNewsAtlas02=0x7f0e04b8;
        public static final int ivNewsAtlasOne=0x7f0e04b9;
        public static final int ivNewsAtlasThree=0x7f0e04ba;
        public static final int ivNewsAtlasTwo=0x7f0e04bb;
        public static final int ivNewsImg=0x7f0e047a;
        public static final int ivNewsImgOne=0x7f0e0144;
        public static final int ivNewsType_flash=0x7f0e03b2;
        public static final int ivNewsType_picture=0x7f0e03a7;
        public static final int ivSHSJ=0x7f0e04bc;
        public static final int ivSJ=0x7f0e04bd;
        public static final int ivSJB=0x7f0e04be;
        public static final int ivSearch=0x7f0e04bf;
        public static final int ivStartIcon=0x7f0e02b2;
        public static final int ivStartImg=0x7f0e02b0;
        public static final int ivToday=0x7f0e04c0;
        public static final int ivTomorrow=0x7f0e04c1;
        public static final int ivUserHead=0x7f0e0106;
        public static final int ivWeatherImg=0x7f0e0262;
        public static final int ivnews_atlas_one=0x7f0e039f;
        public static final int ivnews_atlas_three=0x7f0e03a1;
        public static final int ivnews_atlas_two=0x7f0e03a0;
        public static final int ivnews_picture=0x7f0e03a3;
        public static final int ivnews_video=0x7f0e03aa;
        public static final int leftMenu=0x7f0e04c2;
        public static final int left_menu_frame=0x7f0e0191;
        public static final int lineTitle=0x7f0e04c3;
        public static final int listView=0x7f0e0484;
        public static final int llBindOs=0x7f0e04c4;
        public static final int llCollectionLayout=0x7f0e04c5;
        public static final int llInViteCode=0x7f0e04c6;
        public static final int llLoadingLayout=0x7f0e04c7;
        public static final int llNewsLayoutOne=0x7f0e04c8;
        public static final int llSearch=0x7f0e04c9;
        public static final int llSearchLayout=0x7f0e04ca;
        public static final int llSettingLayout=0x7f0e04cb;
        public static final int llVioceLayout=0x7f0e04cc;
        public static final int llWeatherLayout=0x7f0e04cd;
        public static final int llWeiXinLayout=0x7f0e04ce;
        public static final int llWeiboLayout=0x7f0e04cf;
        public static final int loadBar=0x7f0e04d0;
        public static final int localWebView=0x7f0e04d1;
        public static final int mListView=0x7f0e04d2;
        public static final int mainFrameLayout=0x7f0e04d3;
        public static final int mainInfoFrame=0x7f0e04d4;
        public static final int mainView=0x7f0e04d5;
        public static final int mediaChoiceView=0x7f0e04d6;
        public static final int mediaGridView=0x7f0e04d7;
        public static final int navLinearLayout=0x7f0e04d8;
        public static final int newsFive=0x7f0e04d9;
        public static final int newsFour=0x7f0e04da;
        public static final int newsOne=0x7f0e04db;
        public static final int newsSix=0x7f0e04dc;
        public static final int newsThree=0x7f0e04dd;
        public static final int newsTwo=0x7f0e04de;
        public static final int news_atlas_0=0x7f0e04df;
        public static final int pageHead=0x7f0e04e0;
        public static final int pageImg=0x7f0e04e1;
        public static final int pop_layout=0x7f0e04e2;
        public static final int proloading=0x7f0e04e3;
        public static final int rayBaoliao=0x7f0e04e4;
        public static final int rayLoginBaoliao=0x7f0e04e5;
        public static final int rdbtnBaoLiao=0x7f0e04e6;
        public static final int rdbtnCommunity=0x7f0e04e7;
        public static final int rdbtnMine=0x7f0e04e8;
        public static final int rdbtnNews=0x7f0e04e9;
        public static final int right_menu_frame=0x7f0e04ea;
        public static final int rlBaoliao=0x7f0e04eb;
        public static final int rlBottomLayout=0x7f0e04ec;
        public static final int rlCommentBarLayout=0x7f0e04ed;
        public static final int rlComments=0x7f0e04ee;
        public static final int rlTitle=0x7f0e04ef;
        public static final int rlTitleLayout=0x7f0e04f0;
        public static final int rlTouGao=0x7f0e04f1;
        public static final int rlTuiJian=0x7f0e04f2;
        public static final int rlWeatchWrapper=0x7f0e04f3;
        public static final int rllCollection=0x7f0e04f4;
        public static final int rllInvite=0x7f0e04f5;
        public static final int rllJiFen=0x7f0e04f6;
        public static final int rllSetting=0x7f0e04f7;
        public static final int rollingTextview=0x7f0e04f8;
        public static final int scrollLayout=0x7f0e04f9;
        public static final int scrollView=0x7f0e04fa;
    }
    public static final class raw {
        public static final int shake_sound = 2131099648;
    }
    public static final class integer {
        public static final int home_anim_duration_gone = 2131492869;
        public static final int home_anim_duration_move = 2131492868;
        public static final int home_anim_move_x = 2131492864;
        public static final int home_anim_move_x_negative = 2131492865;
        public static final int home_anim_move_y = 2131492866;
        public static final int home_anim_move_y_negative = 2131492867;
    }
    public static final class menu {
        public static final int main = 2131558400;
    }
    public static final class layout {
        public static final int activity_bottom_bar_home = 2130903040;
        public static final int activity_home_media_chooser = 2130903041;
        public static final int activity_imagezoom = 2130903042;
        public static final int activity_local = 2130903043;
        public static final int activity_main_login = 2130903044;
        public static final int activity_noviceguide = 2130903045;
        public static final int activity_sm_local = 2130903046;
        public static final int activity_update_account = 2130903047;
        public static final int activtiy_invite_code = 2130903048;
        public static final int advert_list_layout = 2130903049;
        public static final int advert_news_page_layout = 2130903050;
        public static final int advert_page_item_layout = 2130903051;
        public static final int advert_page_layout = 2130903052;
        public static final int advert_page_with_num_layout = 2130903053;
        public static final int alert_layout = 2130903054;
        public static final int alert_view_layout = 2130903055;
        public static final int app_item_layout = 2130903056;
        public static final int base_news_page_layout = 2130903057;
        public static final int book_hot_item_layout = 2130903058;
        public static final int books_comment_item_layout = 2130903059;
        public static final int books_news_item_layout = 2130903060;
        public static final int city_item_layout = 2130903061;
        public static final int city_layout = 2130903062;
        public static final int collection_item_layout = 2130903063;
        public static final int collection_news_activity = 2130903064;
        public static final int collection_news_subject_item_layout = 2130903065;
        public static final int com_facebook_activity_layout = 2130903066;
        public static final int com_facebook_login_fragment = 2130903067;
        public static final int com_facebook_tooltip_bubble = 2130903068;
        public static final int comment_edit_bar_layout = 2130903069;
        public static final int comment_input_layout = 2130903070;
        public static final int comment_input_view_layout = 2130903071;
        public static final int comment_item_layout = 2130903072;
        public static final int comment_layout = 2130903073;
        public static final int comment_my_item_layout = 2130903074;
        public static final int complaints_txt_item_layout = 2130903075;
        public static final int conveniently_shoot_item_layout = 2130903076;
        public static final int convent_item_layout = 2130903077;
        public static final int conver_item_layout = 2130903078;
        public static final int convert_grid_item_layout = 2130903079;
        public static final int custom_notification = 2130903080;
        public static final int custom_shoot_layout = 2130903081;
        public static final int del_media_layout = 2130903082;
        public static final int discount_news_item_layout = 2130903083;
        public static final int dt_program_item_layout = 2130903084;
        public static final int ejjhome_news_layout = 2130903085;
        public static final int exit_user_layout = 2130903086;
        public static final int find_pwd_activity = 2130903087;
        public static final int food_item_layout = 2130903088;
        public static final int forgetpwd_activity = 2130903089;
        public static final int fragment_columns_edit = 2130903090;
        public static final int fragment_community = 2130903091;
        public static final int fragment_convent_list = 2130903092;
        public static final int fragment_home_activity = 2130903093;
        public static final int fragment_huodong = 2130903094;
        public static final int fragment_mine = 2130903095;
        public static final int fragment_second_colums = 2130903096;
        public static final int grid_simple_conver_layout = 2130903097;
        public static final int groupgridview_layout = 2130903098;
        public static final int hand_layout = 2130903099;
        public static final int home_activity = 2130903100;
        public static final int home_adv_layout = 2130903101;
        public static final int home_advert_layout = 2130903102;
        public static final int home_head_travel_layout = 2130903103;
        public static final int home_item_altas_layout = 2130903104;
        public static final int home_item_altas_one_layout = 2130903105;
        public static final int home_item_big_layout = 2130903106;
        public static final int home_item_big_one_layout = 2130903107;
        public static final int home_item_layout = 2130903108;
        public static final int home_list_item_adv_layout = 2130903109;
        public static final int home_news_layout = 2130903110;
        public static final int home_news_sm_layout = 2130903111;
        public static final int home_news_txt_layout = 2130903112;
        public static final int home_news_txt_one_layout = 2130903113;
        public static final int home_news_video_layout = 2130903114;
        public static final int home_nm_fragment = 2130903115;
        public static final int home_subject_item_layout = 2130903116;
        public static final int horizontal_container = 2130903117;
        public static final int horizontal_fragment_navigation = 2130903118;
        public static final int horizontal_navigation_item = 2130903119;
        public static final int hot_line_item_layout = 2130903120;
        public static final int hotline_page_layout = 2130903121;
        public static final int index_gridview = 2130903122;
        public static final int index_gridview_item = 2130903123;
        public static final int input_alertview_layout = 2130903124;
        public static final int item_grid = 2130903125;
        public static final int item_guide_item = 2130903126;
        public static final int item_type_header = 2130903127;
        public static final int item_type_list = 2130903128;
        public static final int landa_animation_layout = 2130903129;
        public static final int lead_camera_layout = 2130903130;
        public static final int left_menu = 2130903131;
        public static final int left_menu_layout = 2130903132;
        public static final int list_item_service_layout = 2130903133;
        public static final int list_with_adv_layout = 2130903134;
        public static final int listview_layout = 2130903135;
        public static final int local_child_item_layout = 2130903136;
        public static final int local_grid_item_layout = 2130903137;
        public static final int local_parent_item = 2130903138;
        public static final int login_activity = 2130903139;
        public static final int login_myquestion_layout = 2130903140;
        public static final int main_adv_layout = 2130903141;
        public static final int main_layout = 2130903142;
        public static final int map_popview = 2130903143;
        public static final int media_choice_layout = 2130903144;
        public static final int media_choice_view_layout = 2130903145;
        public static final int menu_item_layout = 2130903146;
        public static final int messenger_button_send_blue_large = 2130903147;
        public static final int messenger_button_send_blue_round = 2130903148;
        public static final int messenger_button_send_blue_small = 2130903149;
        public static final int messenger_button_send_white_large = 2130903150;
        public static final int messenger_button_send_white_round = 2130903151;
        public static final int messenger_button_send_white_small = 2130903152;
        public static final int more_column_bar_layout = 2130903153;
        public static final int movie_detail_activity = 2130903154;
        public static final int movie_detail_layout = 2130903155;
        public static final int movie_page_item_layout = 2130903156;
        public static final int movie_program_item_layout = 2130903157;
        public static final int multi_column_image_list_layout = 2130903158;
        public static final int my_baoliao_layout = 2130903159;
        public static final int my_question_layout = 2130903160;
        public static final int nearby_activity = 2130903161;
        public static final int nearby_history_item_layout = 2130903162;
        public static final int nearby_item_layout = 2130903163;
        public static final int nearby_map_activity = 2130903164;
        public static final int new_lead_activity = 2130903165;
        public static final int news_content_activity = 2130903166;
        public static final int news_detail_activity = 2130903167;
        public static final int news_group_activity = 2130903168;
        public static final int news_item_atlas_layout = 2130903169;
        public static final int news_list_head_layout = 2130903170;
        public static final int news_more_img_item_layout = 2130903171;
        public static final int news_onlytitle_txt_item_layout = 2130903172;
        public static final int news_page_item_layout = 2130903173;
        public static final int news_page_layout = 2130903174;
        public static final int news_search_layout = 2130903175;
        public static final int news_subject_item_layout = 2130903176;
        public static final int news_tab_page_layout = 2130903177;
        public static final int news_txt_item_layout = 2130903178;
        public static final int news_video_item_layout = 2130903179;
        public static final int nm_grid_column_layout = 2130903180;
        public static final int nm_news_txt_item_layout = 2130903181;
        public static final int nodata_mybaoliao_layout = 2130903182;
        public static final int not_data_layout = 2130903183;
        public static final int not_data_view_layout = 2130903184;
        public static final int opinion_reply_item = 2130903185;
        public static final int opinion_submit_layout = 2130903186;
        public static final int opinion_txt_item_layout = 2130903187;
        public static final int page_item_layout = 2130903188;
        public static final int photo_simple_bottom_layout = 2130903189;
        public static final int pic_item_layout = 2130903190;
        public static final int piclist_activity = 2130903191;
        public static final int podcast_item_layout = 2130903192;
        public static final int podcast_list_layout = 2130903193;
        public static final int point_grid_item_layout = 2130903194;
        public static final int ptr_header = 2130903195;
        public static final int public_opinion_layout = 2130903196;
        public static final int public_question_layout = 2130903197;
        public static final int pull_gridview_layout = 2130903198;
        public static final int pull_listview_layout = 2130903199;
        public static final int push_list_item = 2130903200;
        public static final int pwd_success_activity = 2130903201;
        public static final int question_item_layout = 2130903202;
        public static final int question_submit_layout = 2130903203;
        public static final int register_activity = 2130903204;
        public static final int register_check_phone_activity = 2130903205;
        public static final int register_email_activity = 2130903206;
        public static final int register_information_activity = 2130903207;
        public static final int right_menu = 2130903208;
        public static final int right_menu_layout = 2130903209;
        public static final int saying_upload_layout = 2130903210;
        public static final int scenic_spot_layout = 2130903211;
        public static final int second_fragment_layout = 2130903212;
        public static final int select_picpopup_activity = 2130903213;
        public static final int setting_activity = 2130903214;
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903215;
        public static final int shake_umeng_socialize_share_dlg = 2130903216;
        public static final int shoot_detail_head_layout = 2130903217;
        public static final int shoot_news_page_item_layout = 2130903218;
        public static final int shoot_upload_layout = 2130903219;
        public static final int simple_conver_layout = 2130903220;
        public static final int simple_dialog_layout = 2130903221;
        public static final int simple_gird_item_layout = 2130903222;
        public static final int sm_release_item_layout = 2130903223;
        public static final int start_pager_activity = 2130903224;
        public static final int strategy_activity_layout = 2130903225;
        public static final int subject_list_detail_layout = 2130903226;
        public static final int subject_photo_bottom_layout = 2130903227;
        public static final int subject_photo_top_layout = 2130903228;
        public static final int suggess_submit_activity = 2130903229;
        public static final int theatre_detail_browser_activity = 2130903230;
        public static final int theatre_detail_layout = 2130903231;
        public static final int theme_item_layout = 2130903232;
        public static final int theme_shoot_detail_layout = 2130903233;
        public static final int theme_shoot_item_layout = 2130903234;
        public static final int title_bar_layout = 2130903235;
        public static final int title_layout = 2130903236;
        public static final int title_tab_layout = 2130903237;
        public static final int title_tab_layout_2 = 2130903238;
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
        public static final int umeng_socialize_failed_load_page = 2130903259;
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
        public static final int update_password_activity = 2130903274;
        public static final int update_ver_dialog = 2130903275;
        public static final int upload_camera_layout = 2130903276;
        public static final int upload_camera_view_layout = 2130903277;
        public static final int upload_img_list_layout = 2130903278;
        public static final int upload_video_list_layout = 2130903279;
        public static final int view_grid_bucket_item_media_chooser = 2130903280;
        public static final int view_grid_item_media_chooser = 2130903281;
        public static final int view_grid_layout_media_chooser = 2130903282;
        public static final int view_header_bar_media_chooser = 2130903283;
        public static final int view_loading_media_chooser = 2130903284;
        public static final int viewgroup_activity = 2130903285;
        public static final int viewpager_layout = 2130903286;
        public static final int voice_play_view_layout = 2130903287;
        public static final int wap_detail_activity = 2130903288;
        public static final int wap_detail_fragment = 2130903289;
        public static final int wather_shoot_item_layout = 2130903290;
        public static final int weather_activity = 2130903291;
        public static final int weather_item_layout = 2130903292;
        public static final int xianqing_lvyou_item_layout = 2130903293;
        public static final int xianqing_techan_item_layout = 2130903294;
        public static final int xinhua_ejj_item = 2130903295;
        public static final int xinhua_viewpager_item = 2130903296;
        public static final int zgws_adv_image = 2130903297;
        public static final int zgws_advert_item = 2130903298;
        public static final int zgws_advert_layout = 2130903299;
        public static final int zgws_advert_news_item = 2130903300;
        public static final int zgws_advert_news_page_layout = 2130903301;
        public static final int zgws_advert_page_item_layout = 2130903302;
        public static final int zgws_advert_page_layout = 2130903303;
        public static final int zgws_advert_pager = 2130903304;
        public static final int zgws_advert_txt_item = 2130903305;
        public static final int zgws_alert_layout = 2130903306;
        public static final int zgws_alert_view_layout = 2130903307;
        public static final int zgws_atlas_detail_activity = 2130903308;
        public static final int zgws_atlas_detial_bottom_layout = 2130903309;
        public static final int zgws_comment_item_layout = 2130903310;
        public static final int zgws_comment_item_popupwindown = 2130903311;
        public static final int zgws_comment_list_item = 2130903312;
        public static final int zgws_config_activity = 2130903313;
        public static final int zgws_conveniently_shoot_item_layout = 2130903314;
        public static final int zgws_del_media_layout = 2130903315;
        public static final int zgws_detail_title_layout = 2130903316;
        public static final int zgws_dialog2_layout = 2130903317;
        public static final int zgws_dialog_layout = 2130903318;
        public static final int zgws_dt_program_item_layout = 2130903319;
        public static final int zgws_fragment_activity = 2130903320;
        public static final int zgws_guid_activity = 2130903321;
        public static final int zgws_hand_layout = 2130903322;
        public static final int zgws_home_activity = 2130903323;
        public static final int zgws_home_advert_layout = 2130903324;
        public static final int zgws_home_fragment = 2130903325;
        public static final int zgws_home_news_layout = 2130903326;
        public static final int zgws_home_news_sm_layout = 2130903327;
        public static final int zgws_home_news_txt_layout = 2130903328;
        public static final int zgws_home_news_video_layout = 2130903329;
        public static final int zgws_item_grid = 2130903330;
        public static final int zgws_lead_camera_layout = 2130903331;
        public static final int zgws_listview_layout = 2130903332;
        public static final int zgws_main_layout = 2130903333;
        public static final int zgws_message_activity = 2130903334;
        public static final int zgws_message_item_layout = 2130903335;
        public static final int zgws_model_news_item = 2130903336;
        public static final int zgws_model_picture_atlas_layout = 2130903337;
        public static final int zgws_model_picture_big_layout = 2130903338;
        public static final int zgws_model_picture_item = 2130903339;
        public static final int zgws_news_atlas_layout = 2130903340;
        public static final int zgws_news_detail_activity = 2130903341;
        public static final int zgws_news_flash_layout = 2130903342;
        public static final int zgws_news_more_img_item_layout = 2130903343;
        public static final int zgws_news_page_item_layout = 2130903344;
        public static final int zgws_news_page_layout = 2130903345;
        public static final int zgws_news_picture_layout = 2130903346;
        public static final int zgws_news_report_layout = 2130903347;
        public static final int zgws_news_subject_item_layout = 2130903348;
        public static final int zgws_news_txt_item_layout = 2130903349;
        public static final int zgws_news_video_item_layout = 2130903350;
        public static final int zgws_news_video_layout = 2130903351;
        public static final int zgws_not_data_layout = 2130903352;
        public static final int zgws_not_data_view_layout = 2130903353;
        public static final int zgws_photo_browser_item = 2130903354;
        public static final int zgws_photo_simple_bottom_layout = 2130903355;
        public static final int zgws_picture_browse_activity = 2130903356;
        public static final int zgws_reform_fragment = 2130903357;
        public static final int zgws_scene_detail_activity = 2130903358;
        public static final int zgws_scene_list_item_layout = 2130903359;
        public static final int zgws_shoot_detail_head_layout = 2130903360;
        public static final int zgws_shoot_news_page_item_layout = 2130903361;
        public static final int zgws_subject_list_detail_layout = 2130903362;
        public static final int zgws_subject_photo_bottom_layout = 2130903363;
        public static final int zgws_subject_photo_top_layout = 2130903364;
        public static final int zgws_theme_shoot_item_layout = 2130903365;
        public static final int zgws_title_layout = 2130903366;
        public static final int zgws_title_tab_layout = 2130903367;
        public static final int zgws_tv_item_tab = 2130903368;
        public static final int zgws_update_ver_dialog = 2130903369;
        public static final int zgws_viewflipper_layout = 2130903370;
        public static final int zgws_wap_detail_activity = 2130903371;
        public static final int zgws_web_celebrity_fragment = 2130903372;
        public static final int zgws_x_listview_layout = 2130903373;
        public static final int zgws_xianchang_adv_layout = 2130903374;
        public static final int zgws_xianchang_base_layout = 2130903375;
        public static final int zgws_xianchang_detail_fragment = 2130903376;
        public static final int zgws_xianchang_item = 2130903377;
        public static final int zgws_xianchang_list_item = 2130903378;
        public static final int zgws_xianchang_list_layout = 2130903379;
        public static final int zgws_xianchang_list_top_item = 2130903380;
        public static final int zgws_xlistview_footer = 2130903381;
        public static final int zgws_xlistview_header = 2130903382;
        public static final int zgws_xwxcorzgws_activity = 2130903383;
        public static final int zgws_zhuanti_activity = 2130903384;
        public static final int zgws_zhuanti_fragment = 2130903385;
        public static final int zgws_zhuanti_top_layout = 2130903386;
    }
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
    public static final class string {
        public static final int WX_APPSECRET=0x7f07011f;
        public static final int WX_KEY=0x7f07011e;
        public static final int app_name=0x7f0700b8;
        public static final int clear_cache_progress=0x7f070113;
        public static final int clear_cache_success=0x7f070114;
        public static final int input_pwd=0x7f0700f5;
        public static final int login_error=0x7f0700ff;
        public static final int login_label=0x7f070109;
        public static final int login_success=0x7f0700fd;
        public static final int network_error=0x7f0700cb;
        public static final int no_need_clear_cache=0x7f070115;
        public static final int pwd_len_error=0x7f0700f6;
        public static final int reset_pwd=0x7f0700fe;
        public static final int service_error=0x7f070117;
        public static final int status_cancel_collection_suceess=0x7f0700dc;
        public static final int status_collection_suceess=0x7f0700da;
        public static final int status_sending=0x7f0700e1;
        public static final int str_search=0x7f07010d;
        public static final int submit_shoot_error=0x7f070102;
        public static final int user_login=0x7f0700c9;
    }
}
