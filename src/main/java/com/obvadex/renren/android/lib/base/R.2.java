package com.obvadex.renren.android.lib.base;

/**
 * Resource identifiers of the base library: nested color, dimen and drawable
 * constants. Some colour and dimension values are set in static blocks.
 */
public final class R {
    public static final class color {



        public static final int black;
        public static final int white;

        // 透明
        public static final int transparent;

        public static final int trans = 2131100697;



        // 60%透明黑色
        public static final int sixty_percent_alpha_black = 2131100680;
        // 30%透明黑色
        public static final int thirty_percent_alpha_black = 2131100693;
        // 20%透明黑色
        public static final int twenty_percent_alpha_black = 2131100704;
        public static final int voip_ten_percent_alpha_black = 2131100716;
        public static final int subscribe_service_btn_bg_color = 2131100681;
        public static final int transparent_titlebar_pressed = 2131100702;

        public static final int v5_0_1_light = 2131100705;

        public static final int v5_0_1_light_gray = 2131100706;

        public static final int bg_7F8194;
        public static final int c_4652EC;
        public static final int c_565658;
        public static final int c_FF9000;
        public static final int c_a8a8a8;
        public static final int c_6F3C0F;
        public static final int c_d5d5d5;
        public static final int c_ff4c84ff;

        public static final int vc_0_0_1_newsfeed_shadow_color = 2131100712;

        public static final int vc_0_0_1_interaction_button_text = 2131100707;

        //session list background colors
        public static final int session_list_bg_color = 2131100678;
        public static final int session_list_bg_pressed_color = 2131100679;

        //tab textcolor
        public static final int tab_gray_text = 2131100688;
        public static final int tab_red = 2131100689;

        //title text color
        public static final int title_color = 2131100694;
        public static final int gray_white;
        public static final int red;
        public static final int c_9fa2b6;
        public static final int c_FF23AA;
        public static final int c_F418BE;
        public static final int c_333333;
        public static final int c_EF1593;
        public static final int c_FFB913;
        public static final int c_8618D7;
        public static final int c_C711C9;
        public static final int c_F2F6FD;
        public static final int c_BEC4D6;
        public static final int c_FE5932;
        public static final int c_323232;
        public static final int c_D911B6;
        public static final int c_FF4891;
        public static final int c_FFE400;
        public static final int c_870EC0;
        public static final int c_BE0DBB;
        public static final int c_FF237B;
        public static final int c_FF64A2;
        public static final int c_FF5C3D;
        public static final int c_FF7200;
        public static final int c_5C10DC;
        public static final int c_80000000;
        public static final int c_FF8A26;
        public static final int c_FF226B;
        public static final int color_f5;
        public static final int c_9FA2B6;
        public static final int c_A411C9;
        public static final int c_FF3451;
        public static final int c_2a2a2a;
        public static final int c_4F29CC;
        public static final int white_pressed = 2131100776;

        public static final int transparent_black_30_percent = 2131100700;
        public static final int transparent_black_60_percent = 2131100701;
        public static final int transparent_white_80_percent = 2131100703;
        public static final int vc_0_0_1_newsfeed_button_seperator_color = 2131100708;
        public static final int vc_0_0_1_newsfeed_item_background = 2131100709;
        public static final int vc_0_0_1_newsfeed_item_comment_background = 2131100710;
        public static final int vc_0_0_1_newsfeed_pull_down_bg = 2131100711;
        public static final int vc_0_0_1_voice_widget_terminal_background_color = 2131100713;
        public static final int vc_0_1_mi_at_grid_bg = 2131100714;
        public static final int vc_0_1_mi_at_grid_name = 2131100715;

        static {
            bg_7F8194 = 2131099685;
            black = 2131099686;
            c_2a2a2a = 2131099715;
            c_323232 = 2131099716;
            c_333333 = 2131099718;
            c_4652EC = 2131099727;
            c_4F29CC = 2131099736;
            c_565658 = 2131099744;
            c_5C10DC = 2131099745;
            c_6F3C0F = 2131099758;
            c_80000000 = 2131099768;
            c_8618D7 = 2131099773;
            c_870EC0 = 2131099774;
            c_9FA2B6 = 2131099789;
            c_9fa2b6 = 2131099790;
            c_A411C9 = 2131099793;
            c_BE0DBB = 2131099801;
            c_BEC4D6 = 2131099802;
            c_C711C9 = 2131099804;
            c_D911B6 = 2131099813;
            c_EF1593 = 2131099832;
            c_F2F6FD = 2131099837;
            c_F418BE = 2131099840;
            c_FE5932 = 2131099854;
            c_FF226B = 2131099858;
            c_FF237B = 2131099859;
            c_FF23AA = 2131099860;
            c_FF3451 = 2131099863;
            c_FF4891 = 2131099868;
            c_FF5C3D = 2131099875;
            c_FF64A2 = 2131099879;
            c_FF7200 = 2131099883;
            c_FF8A26 = 2131099887;
            c_FF9000 = 2131099888;
            c_FFB913 = 2131099895;
            c_FFE400 = 2131099908;
            c_a8a8a8 = 2131099944;
            c_d5d5d5 = 2131099947;
            c_ff4c84ff = 2131099952;
            color_f5 = 2131099972;
            gray_white = 2131100111;
            red = 2131100659;
            transparent = 2131100699;
            white = 2131100774;
        }

        private color() {}
    }

    public static final class dimen {

        public static final int default_tabhost_height = 2131165290;
        public static final int header_footer_top_bottom_padding = 2131165498;

        public static final int header_footer_left_right_padding = 2131165497;

        public static final int indicator_corner_radius = 2131165506;
        public static final int indicator_internal_padding = 2131165507;
        public static final int indicator_right_padding = 2131165508;

        public static final int flipper_head_height = 2131165482;
        public static final int friend_list_group_title_height = 2131165490;
        public static final int friend_list_title_line_height = 2131165491;
        public static final int friend_list_total_title__height = 2131165492;
        public static final int tabs_photo_height = 2131165948;
        public static final int vc_0_0_1_newsfeed_border_width = 2131166002;
        public static final int vc_0_0_1_newsfeed_refresh_head_height = 2131166003;
        public static final int discover_listItem_personal_concern_marR = 2131165344;
        public static final int discover_listItem_personal_tx = 2131165352;
        public static final int discover_listItem_personal_topheight2 = 2131165351;
        public static final int discover_listItem_personal_topheight = 2131165350;
        public static final int discover_listItem_personal_schoolText_top = 2131165349;
        public static final int discover_listItem_personal_mariginTop = 2131165348;
        public static final int discover_listItem_personal_mariginLR = 2131165347;
        public static final int discover_listItem_personal_mariginBottom = 2131165346;
        public static final int discover_listItem_personal_image = 2131165345;
        public static final int discover_relationship_listItem_downheight = 2131165357;
        public static final int discover_relationship_listitem_divider = 2131165358;
        public static final int discover_relationship_menuItem_width = 2131165359;
        public static final int discover_relationship_divider = 2131165356;
        public static final int discover_name_gender_padding = 2131165353;
        public static final int discover_hot_star_header = 2131165343;
        public static final int discover_guard_open_btn_corner = 2131165342;
        public static final int discover_guard_detail_rank_corner = 2131165341;
        public static final int discover_onlinestar_item_miniwidth = 2131165354;
        public static final int discover_onlinestar_sponsorwidth = 2131165355;
        public static final int rightmenu_marginT = 2131165932;
        public static final int rightmenu_marginL = 2131165931;
        public static final int common_button_width_middle = 2131165279;
        public static final int common_button_width_small = 2131165280;

        public static final int common_button_semi_circle_radius = 2131165278;

        public static final int common_button_radius = 2131165277;

        public static final int common_button_height_big = 2131165274;

        public static final int common_button_height_middle = 2131165275;

        public static final int common_button_height_small = 2131165276;
        public static final int common_button_font_middle = 2131165272;

        public static final int common_button_font_small = 2131165273;
        public static final int common_button_font_big = 2131165271;

        public static final int tabhost_height = 2131165947;
        public static final int tabhost_bottomextra_height = 2131165946;
        public static final int soft_input_hide_show_check = 2131165933;
        public static final int reward_dialog_main_head_size = 2131165930;
        public static final int recharge_tokens_margin_width = 2131165929;


        public static final int titlebar_title_text_size = 2131165966;
        public static final int titlebar_rightbtn_text_size_small = 2131165965;
        public static final int titlebar_rightbtn_text_size = 2131165964;
        public static final int titlebar_height = 2131165962;
        public static final int titlebar_imagebtn_width = 2131165963;

        public static final int pickerview_textsize = 2131165921;

        public static final int gift_mall_item_radius = 2131165495;
        public static final int gift_mall_item_height = 2131165493;
        public static final int gift_mall_item_height_selected = 2131165494;
        public static final int gift_mall_item_width = 2131165496;



        public static final int dp_0 = 2131165360;
        public static final int dp_0_5 = 2131165361;
        public static final int dp__0_5 = 2131165443;
        public static final int dp_1 = 2131165362;
        public static final int dp_1_5 = 2131165386;
        public static final int dp_2 = 2131165387;
        public static final int dp_3 = 2131165404;
        public static final int dp_4 = 2131165414;
        public static final int dp_5 = 2131165422;
        public static final int dp_6 = 2131165428;
        public static final int dp_7 = 2131165433;
        public static final int dp_8 = 2131165437;
        public static final int dp_9 = 2131165440;
        public static final int dp_10 = 2131165363;
        public static final int dp_11 = 2131165364;
        public static final int dp_12 = 2131165368;
        public static final int dp_13 = 2131165370;
        public static final int dp_14 = 2131165373;
        public static final int dp_110 = 2131165365;
        public static final int dp_113 = 2131165366;
        public static final int dp_117 = 2131165367;
        public static final int dp_120 = 2131165369;
        public static final int dp_130 = 2131165371;
        public static final int dp_132 = 2131165372;
        public static final int dp_145 = 2131165374;
        public static final int dp_188 = 2131165382;
        public static final int dp_75 = 2131165436;
        public static final int dp_199 = 2131165385;
        public static final int dp_32 = 2131165407;
        public static final int dp_42 = 2131165416;
        public static final int dp_16 = 2131165377;
        public static final int dp_71 = 2131165434;
        public static final int dp_20 = 2131165388;
        public static final int dp_45 = 2131165419;
        public static final int dp_28 = 2131165401;
        public static final int dp_29 = 2131165403;
        public static final int dp_30 = 2131165405;
        public static final int dp_48 = 2131165420;
        public static final int dp_68 = 2131165432;
        public static final int dp_80 = 2131165438;
        public static final int dp_44 = 2131165418;
        public static final int dp_85 = 2131165439;
        public static final int dp_62 = 2131165430;
        public static final int dp_260 = 2131165398;
        public static final int dp_33 = 2131165408;
        public static final int dp_15 = 2131165375;
        public static final int dp_150 = 2131165376;
        public static final int dp_58 = 2131165427;
        public static final int dp_200 = 2131165389;
        public static final int dp_23 = 2131165394;
        public static final int dp_210 = 2131165391;
        public static final int dp_43 = 2131165417;
        public static final int dp_175 = 2131165380;
        public static final int dp_72 = 2131165435;
        public static final int dp_24 = 2131165395;
        public static final int dp_270 = 2131165400;
        public static final int dp_220 = 2131165393;
        public static final int dp_195 = 2131165384;
        public static final int dp_280 = 2131165402;
        public static final int dp_26 = 2131165397;
        public static final int dp_22 = 2131165392;
        public static final int dp_350 = 2131165411;
        public static final int dp_300 = 2131165406;
        public static final int dp_49 = 2131165421;
        public static final int dp_35 = 2131165410;
        public static final int dp_60 = 2131165429;
        public static final int dp_21 = 2131165390;
        public static final int dp_40 = 2131165415;
        public static final int dp_90 = 2131165441;
        public static final int dp_52 = 2131165424;
        public static final int dp_36 = 2131165412;
        public static final int dp_17 = 2131165379;
        public static final int dp_56 = 2131165426;
        public static final int dp_54 = 2131165425;
        public static final int dp_66 = 2131165431;
        public static final int dp_18 = 2131165381;
        public static final int dp_98 = 2131165442;
        public static final int dp_160 = 2131165378;
        public static final int dp_25 = 2131165396;
        public static final int dp_50 = 2131165423;
        public static final int dp_19 = 2131165383;
        public static final int dp_34 = 2131165409;
        public static final int dp_38 = 2131165413;
        public static final int dp_27 = 2131165399;

        public static final int fontsize_10 = 2131165483;
        public static final int fontsize_11 = 2131165484;
        public static final int fontsize_12 = 2131165485;
        public static final int fontsize_13 = 2131165486;
        public static final int fontsize_14 = 2131165487;
        public static final int fontsize_15 = 2131165488;
        public static final int fontsize_16 = 2131165489;
        public static final int newsfeed_type_popupwindow_width_1 = 2131165905;
        public static final int vc_0_0_1_1px = 2131166001;

        public static final int profile_2015_common_margin_left = 2131165922;

        public static final int profile_details_2015_common_left_drawablePadding = 2131165924;
        public static final int profile_details_2015_common_right_icon_height = 2131165925;
        public static final int profile_details_2015_common_right_icon_width = 2131165926;
        public static final int profile_details_2015_common_item_height = 2131165923;
        public static final int profile_details_2015_visitor_text_size = 2131165928;
        public static final int profile_details_2015_stroke = 2131165927;

        public static final int sp_8 = 2131165944;
        public static final int sp_9 = 2131165945;
        public static final int sp_10 = 2131165934;
        public static final int sp_11 = 2131165935;
        public static final int sp_12 = 2131165936;
        public static final int sp_13;
        public static final int sp_14 = 2131165938;
        public static final int sp_15 = 2131165939;
        public static final int sp_16 = 2131165940;
        public static final int sp_17 = 2131165941;
        public static final int sp_18 = 2131165942;
        public static final int sp_25 = 2131165943;

        static {
            sp_13 = 2131165937;
        }

        private dimen() {}
    }


    public static final class drawable {
        public static final int a = 2131230726;
        public static final int account_head = 2131230806;
        public static final int activity_froget_to_reset_pwd_dismiss = 2131230807;
        public static final int activity_froget_to_reset_pwd_open = 2131230808;
        public static final int activity_froget_to_reset_pwd_unopen = 2131230809;
        public static final int ad_loading_img = 2131230810;
        public static final int add_account_icon = 2131230811;
        public static final int alipay_icon_square = 2131230813;
        public static final int approach_light = 2131230814;
        public static final int arrow_icon = 2131230815;
        public static final int b = 2131230818;
        public static final int back_icon = 2131230819;
        public static final int back_white = 2131230820;
        public static final int bcg_bt_week_star_dialog = 2131230821;
        public static final int bcg_week_star_dialog = 2131230822;
        public static final int bg_12_b3ffffff = 2131230823;
        public static final int bg_12_e6ffffff = 2131230824;
        public static final int bg_14_fffffff = 2131230825;
        public static final int bg_1affffff_6 = 2131230826;
        public static final int bg_4_ff4652ec = 2131230827;
        public static final int bg_4_ffd2d8e7 = 2131230828;
        public static final int bg_4_ffffffff = 2131230829;
        public static final int bg_4_ffffffff_stroke = 2131230830;
        public static final int bg_avatar_frame_list_select = 2131230831;
        public static final int bg_blue = 2131230832;
        public static final int bg_car_party_fffe5932 = 2131230833;
        public static final int bg_cavs_activity_top = 2131230834;
        public static final int bg_cb_publish_live_notice = 2131230835;
        public static final int bg_chat_list_fragment_empty_tip_jump = 2131230836;
        public static final int bg_chat_list_message_popo = 2131230837;
        public static final int bg_chat_live_session_list_bg = 2131230838;
        public static final int bg_circle_fff15353 = 2131230839;
        public static final int bg_customer_toast = 2131230840;
        public static final int bg_dialog_frame_bg = 2131230841;
        public static final int bg_dialog_main_activity = 2131230842;
        public static final int bg_dialog_mount_detail_echange_count = 2131230843;
        public static final int bg_dialog_mount_detail_user = 2131230844;
        public static final int bg_dialog_user_privacy_protocol = 2131230845;
        public static final int bg_dialog_user_privacy_protocol_bottom_checked = 2131230846;
        public static final int bg_dialog_user_privacy_protocol_bottom_unchecked = 2131230847;
        public static final int bg_dialog_voice_live_admin_add_manager = 2131230848;
        public static final int bg_dialog_voice_live_admin_add_manager_add = 2131230849;
        public static final int bg_dialog_voice_live_admin_add_manager_binded = 2131230850;
        public static final int bg_dialog_voice_live_admin_manager_et = 2131230851;
        public static final int bg_dismiss_app_dialog = 2131230852;
        public static final int bg_edit_user_information_index_background_list = 2131230853;
        public static final int bg_ff4c84ff_6 = 2131230854;
        public static final int bg_ff57b756_6 = 2131230855;
        public static final int bg_filter_check = 2131230856;
        public static final int bg_fragment_hot_rank_top = 2131230857;
        public static final int bg_fragment_wind_rank_top = 2131230858;
        public static final int bg_game_board_result_score_dialog = 2131230859;
        public static final int bg_game_board_result_score_dialog_bottom_cancel = 2131230860;
        public static final int bg_game_board_result_score_dialog_bottom_confirm = 2131230861;
        public static final int bg_game_board_seat_pop_drawing = 2131230862;
        public static final int bg_game_board_seat_pop_failure = 2131230863;
        public static final int bg_game_board_seat_pop_quite = 2131230864;
        public static final int bg_game_board_seat_pop_right = 2131230865;
        public static final int bg_game_board_voice_live_room_change_word = 2131230866;
        public static final int bg_game_board_voice_live_room_chose_word_bg = 2131230867;
        public static final int bg_game_board_voice_live_room_chose_word_ing = 2131230868;
        public static final int bg_game_board_voice_live_room_time = 2131230869;
        public static final int bg_game_board_voice_live_room_tip = 2131230870;
        public static final int bg_game_board_voice_live_room_top = 2131230871;
        public static final int bg_gift_duobei = 2131230872;
        public static final int bg_green = 2131230873;
        public static final int bg_grey = 2131230874;
        public static final int bg_honor_wall_info = 2131230875;
        public static final int bg_include_voice_live_room_new_message = 2131230876;
        public static final int bg_item_chat_follow_list_index = 2131230877;
        public static final int bg_item_chat_message_list_left_text = 2131230878;
        public static final int bg_item_chat_message_list_right_text = 2131230879;
        public static final int bg_item_dialog_car_party_create_label_selected = 2131230880;
        public static final int bg_item_personal_collect_voice_live_list_go_live = 2131230881;
        public static final int bg_item_personal_collection_live_add_colloction = 2131230882;
        public static final int bg_knapsack_empty = 2131230883;
        public static final int bg_knapsack_gift = 2131230884;
        public static final int bg_live_broadcast_background = 2131230885;
        public static final int bg_live_center = 2131230886;
        public static final int bg_live_center_top_card = 2131230887;
        public static final int bg_live_del_watch_history = 2131230888;
        public static final int bg_live_room_rank_1st = 2131230889;
        public static final int bg_live_star_rank_week_head = 2131230890;
        public static final int bg_live_topic_no_data = 2131230891;
        public static final int bg_login_pwd_bottom = 2131230892;
        public static final int bg_login_pwd_login = 2131230893;
        public static final int bg_login_pwd_top = 2131230894;
        public static final int bg_mount_mall_list_exp = 2131230895;
        public static final int bg_my_honor_wall = 2131230896;
        public static final int bg_my_honor_wall_achievement = 2131230897;
        public static final int bg_my_honor_wall_exercise = 2131230898;
        public static final int bg_orange = 2131230901;
        public static final int bg_personal_task_list_top = 2131230902;
        public static final int bg_popu_ios_single_choose = 2131230903;
        public static final int bg_popu_live_bottom_beauty = 2131230904;
        public static final int bg_popu_live_bottom_more = 2131230905;
        public static final int bg_protocal = 2131230906;
        public static final int bg_protocal_submit = 2131230907;
        public static final int bg_recent_visitors_open_vip = 2131230908;
        public static final int bg_send_gift = 2131230909;
        public static final int bg_send_gift_purple = 2131230910;
        public static final int bg_shape_6_fff3f6fc = 2131230911;
        public static final int bg_shixin_blue = 2131230912;
        public static final int bg_shixin_blue_chat = 2131230913;
        public static final int bg_shixin_mine_blue = 2131230914;
        public static final int bg_special_gifts_more_fold = 2131230915;
        public static final int bg_special_send_gifts_ten_fold = 2131230916;
        public static final int bg_splash = 2131230917;
        public static final int bg_star_ranking_activity_top = 2131230918;
        public static final int bg_tem_voice_live_room_gift_top_name_circle = 2131230919;
        public static final int bg_tem_voice_live_room_gift_top_name_rectangle = 2131230920;
        public static final int bg_text_danmu_center = 2131230921;
        public static final int bg_token_money_recharge_list = 2131230922;
        public static final int bg_un_selected_circle = 2131230923;
        public static final int bg_user_center_recharge = 2131230924;
        public static final int bg_verified_input_info_pic = 2131230925;
        public static final int bg_video_live_room_input_bottom_view = 2131230926;
        public static final int bg_video_live_room_pk_bottom = 2131230927;
        public static final int bg_video_live_room_pk_info = 2131230928;
        public static final int bg_video_live_room_pk_progressbar = 2131230929;
        public static final int bg_video_live_room_pk_top = 2131230930;
    }


}
