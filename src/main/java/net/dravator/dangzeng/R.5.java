package net.dravator.dangzeng;

public final class R {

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
}
