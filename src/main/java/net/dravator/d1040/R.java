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
}
